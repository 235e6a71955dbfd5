/*
 * Supplies a MenuRepo.RemoteMenuData by resolving a MenuRemoteApi and passing it to
 * MenuModule.provideRemoteMenuData. get() fetches the API from its provider on every call and then
 * delegates to the static method, which null-checks the module's result; nothing is cached, so any
 * reuse depends on how the provider is wrapped.
 */
package app.di7;

import com.tt.order.order.menu.data.datasource.remote.MenuRemoteApi;
import com.tt.order.order.menu.data.repository.MenuRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuRemoteDataFactory implements Factory<MenuRepo.RemoteMenuData> {
  private final MenuModule module;

  private final Provider<MenuRemoteApi> apiProvider;

  public MenuRemoteDataFactory(MenuModule module, Provider<MenuRemoteApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public MenuRepo.RemoteMenuData get() {
    return provideMenuRemoteData(module, apiProvider.get());
  }

  public static MenuRemoteDataFactory create(MenuModule module,
      Provider<MenuRemoteApi> apiProvider) {
    return new MenuRemoteDataFactory(module, apiProvider);
  }

  public static MenuRepo.RemoteMenuData provideMenuRemoteData(MenuModule instance,
      MenuRemoteApi api) {
    // A null remote source from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideRemoteMenuData(api));
  }
}
