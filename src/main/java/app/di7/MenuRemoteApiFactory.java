/*
 * Gives the MenuRemoteApi that MenuModule.provideMenuRemoteApi makes from a Retrofit instance
 * obtained through a Provider. That Provider is only read when get() runs, so constructing this
 * factory does not need a Retrofit yet.
 */
package app.di7;

import com.tt.order.order.menu.data.datasource.remote.MenuRemoteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuRemoteApiFactory implements Factory<MenuRemoteApi> {
  private final MenuModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MenuRemoteApiFactory(MenuModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MenuRemoteApi get() {
    return provideChecked(module, retrofitProvider.get());
  }

  public static MenuRemoteApiFactory create(
      MenuModule module, Provider<Retrofit> retrofitProvider) {
    return new MenuRemoteApiFactory(module, retrofitProvider);
  }

  /**
   * Static entry for callers that already hold a Retrofit; a null result from the module throws
   * NullPointerException.
   */
  public static MenuRemoteApi provideChecked(MenuModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideMenuRemoteApi(retrofit));
  }
}
