/*
 * Assembles the menu ViewModelFactory from three menu products. MenuRemoteDataUseCase comes from
 * MenuDataFactory's type, AlraNexInteractor from MenuRepoFactory's, and MenuRenderUseCase from
 * MenuRepoProviderFactory's. All three go to MenuModule.provideNamedMenuCache. Because the first
 * two share a MenuDbData input upstream, this is the point where the database, remote and render
 * sides of the menu meet.
 */
package app.di7;

import app.di3.ViewModelFactory;
import app.alranex.AlraNexInteractor;
import app.alranex.MenuRemoteDataUseCase;
import app.alranex.MenuRenderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NamedMenuCacheFactory implements Factory<ViewModelFactory> {
  private final MenuModule module;

  private final Provider<MenuRemoteDataUseCase> firstProvider;

  private final Provider<AlraNexInteractor> secondProvider;

  private final Provider<MenuRenderUseCase> thirdProvider;

  public NamedMenuCacheFactory(MenuModule module, Provider<MenuRemoteDataUseCase> firstProvider,
      Provider<AlraNexInteractor> secondProvider, Provider<MenuRenderUseCase> thirdProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The three providers are resolved left to right, first, second, then third, on every call.
    // Each is asked exactly once per get(), and nothing is cached here.
    return provideCombined(module, firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static NamedMenuCacheFactory create(MenuModule module,
      Provider<MenuRemoteDataUseCase> firstProvider,
      Provider<AlraNexInteractor> secondProvider, Provider<MenuRenderUseCase> thirdProvider) {
    return new NamedMenuCacheFactory(module, firstProvider, secondProvider, thirdProvider);
  }

  /**
   * Arguments reach provideNamedMenuCache in the same positional order; a null result raises a
   * NullPointerException.
   */
  public static ViewModelFactory provideCombined(MenuModule module, MenuRemoteDataUseCase first,
      AlraNexInteractor second, MenuRenderUseCase third) {
    // The module result is wrapped by dagger.internal.Preconditions.d.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideNamedMenuCache(first, second, third));
  }
}
