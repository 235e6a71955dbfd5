/*
 * Builds MenuRemoteDataUseCase from MenuDbData and RemoteMenuData through
 * MenuModule.provideMenuRepo. NamedMenuCacheFactory takes this type as its first input.
 * MenuRepoFactory uses the same MenuDbData provider type, so both menu products can draw on one
 * database source.
 */
package app.di7;

import app.alranex.MenuRemoteDataUseCase;

import com.tt.order.order.menu.data.repository.MenuRepo.MenuDbData;
import com.tt.order.order.menu.data.repository.MenuRepo.RemoteMenuData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuDataFactory implements Factory<MenuRemoteDataUseCase> {
  private final MenuModule module;

  private final Provider<MenuDbData> dbDataProvider;

  private final Provider<RemoteMenuData> remoteDataProvider;

  public MenuDataFactory(MenuModule module, Provider<MenuDbData> dbDataProvider,
      Provider<RemoteMenuData> remoteDataProvider) {
    this.module = module;
    this.dbDataProvider = dbDataProvider;
    this.remoteDataProvider = remoteDataProvider;
  }

  @Override
  public MenuRemoteDataUseCase get() {
    // Java evaluates arguments left to right, so the database provider is resolved before the
    // remote one on every call; this order matters only if the providers have side effects.
    return provideMenu(module, dbDataProvider.get(), remoteDataProvider.get());
  }

  public static MenuDataFactory create(MenuModule module, Provider<MenuDbData> dbDataProvider,
      Provider<RemoteMenuData> remoteDataProvider) {
    return new MenuDataFactory(module, dbDataProvider, remoteDataProvider);
  }

  /**
   * Both inputs go to the module in the same order; a null result ends in a NullPointerException.
   */
  public static MenuRemoteDataUseCase provideMenu(MenuModule module, MenuDbData dbData,
      RemoteMenuData remote) {
    // The module result passes through dagger.internal.Preconditions.d.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideMenuRepo(dbData, remote));
  }
}
