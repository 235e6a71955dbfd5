/*
 * Builds the AlraNexInteractor from MenuDbData through MenuModule.provideMenuDbSource, taking the
 * data from its provider on each get(). NamedMenuCacheFactory takes this interactor as its second
 * input.
 */
package app.di7;

import app.alranex.AlraNexInteractor;

import com.tt.order.order.menu.data.repository.MenuRepo.MenuDbData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuRepoFactory implements Factory<AlraNexInteractor> {
  private final MenuModule module;

  private final Provider<MenuDbData> dbDataProvider;

  public MenuRepoFactory(MenuModule module, Provider<MenuDbData> dbDataProvider) {
    this.module = module;
    this.dbDataProvider = dbDataProvider;
  }

  @Override
  public AlraNexInteractor get() {
    // The data provider is resolved per call, so no interactor is kept between calls.
    return provideRepo(module, dbDataProvider.get());
  }

  public static MenuRepoFactory create(MenuModule module, Provider<MenuDbData> dbDataProvider) {
    return new MenuRepoFactory(module, dbDataProvider);
  }

  /**
   * Null from provideMenuDbSource is turned into a NullPointerException.
   */
  public static AlraNexInteractor provideRepo(MenuModule module, MenuDbData dbData) {
    // Calls provideMenuDbSource, and the result is wrapped by dagger.internal.Preconditions.d.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideMenuDbSource(dbData));
  }
}
