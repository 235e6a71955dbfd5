/*
 * Supplies the menu ViewModelFactory by combining three inputs (a MenuRemoteDataUseCase, an
 * AlraNexInteractor and a MenuRenderUseCase) through MenuModule.provideNamedMenuCoordinator. get()
 * resolves each provider and passes the results in the same order as the static method's
 * parameters, and the static method then null-checks what the module returns. The factory stores
 * only the module and the three providers, so each call builds its inputs and its result again.
 */
package app.di7;

import app.alranex.AlraNexInteractor;
import app.alranex.MenuRemoteDataUseCase;
import app.alranex.MenuRenderUseCase;
import app.di3.ViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NamedDataSourceFactory implements Factory<ViewModelFactory> {
  private final MenuModule module;

  private final Provider<MenuRemoteDataUseCase> menuRemoteDataProvider;

  private final Provider<AlraNexInteractor> couponInteractorProvider;

  private final Provider<MenuRenderUseCase> renderUseCaseProvider;

  public NamedDataSourceFactory(MenuModule module,
      Provider<MenuRemoteDataUseCase> menuRemoteDataProvider,
      Provider<AlraNexInteractor> couponInteractorProvider, Provider<MenuRenderUseCase> renderUseCaseProvider) {
    this.module = module;
    this.menuRemoteDataProvider = menuRemoteDataProvider;
    this.couponInteractorProvider = couponInteractorProvider;
    this.renderUseCaseProvider = renderUseCaseProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Arguments are evaluated left to right: the menu remote data first, then the interactor, then
    // the render use case; if any provider throws, provideNamedMenuCoordinator is not called.
    return provideNamedDataSource(module, menuRemoteDataProvider.get(), couponInteractorProvider.get(), renderUseCaseProvider.get());
  }

  public static NamedDataSourceFactory create(MenuModule module,
      Provider<MenuRemoteDataUseCase> menuRemoteDataProvider,
      Provider<AlraNexInteractor> couponInteractorProvider, Provider<MenuRenderUseCase> renderUseCaseProvider) {
    return new NamedDataSourceFactory(module, menuRemoteDataProvider, couponInteractorProvider, renderUseCaseProvider);
  }

  public static ViewModelFactory provideNamedDataSource(MenuModule instance,
      MenuRemoteDataUseCase menuRemoteData, AlraNexInteractor couponInteractor, MenuRenderUseCase renderUseCase) {
    return Preconditions.checkNotNull(instance.provideNamedMenuCoordinator(menuRemoteData, couponInteractor, renderUseCase));
  }
}
