/*
 * Builds a ViewModelFactory by handing a MenuRemoteDataUseCase, an AlraNexInteractor and a
 * MenuRenderUseCase to MenuModule.provideNamedMenuHelper. The three inputs come from Providers
 * that are read on every get(). It has the same shape as GatewayServiceFactory and
 * GatewayServiceBFactory, which call provideNamedMenuPresenter and provideNamedMenuController
 * instead.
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
public final class GatewayServiceCFactory implements Factory<ViewModelFactory> {
  private final MenuModule module;

  private final Provider<MenuRemoteDataUseCase> usecase1Provider;

  private final Provider<AlraNexInteractor> usecase2Provider;

  private final Provider<MenuRenderUseCase> usecase3Provider;

  public GatewayServiceCFactory(
      MenuModule module,
      Provider<MenuRemoteDataUseCase> usecase1Provider,
      Provider<AlraNexInteractor> usecase2Provider,
      Provider<MenuRenderUseCase> usecase3Provider) {
    this.module = module;
    this.usecase1Provider = usecase1Provider;
    this.usecase2Provider = usecase2Provider;
    this.usecase3Provider = usecase3Provider;
  }

  /**
   * The three providers are read left to right and passed in the order usecase1, usecase2,
   * usecase3. Swapping argument positions would not compile, because each position has a distinct
   * type.
   */
  @Override
  public ViewModelFactory get() {
    return provideChecked(module, usecase1Provider.get(), usecase2Provider.get(), usecase3Provider.get());
  }

  public static GatewayServiceCFactory create(
      MenuModule module,
      Provider<MenuRemoteDataUseCase> usecase1Provider,
      Provider<AlraNexInteractor> usecase2Provider,
      Provider<MenuRenderUseCase> usecase3Provider) {
    return new GatewayServiceCFactory(module, usecase1Provider, usecase2Provider, usecase3Provider);
  }

  /**
   * A null from provideNamedMenuHelper throws NullPointerException, so a missing helper fails at
   * lookup rather than at first use.
   */
  public static ViewModelFactory provideChecked(
      MenuModule module,
      MenuRemoteDataUseCase usecase1,
      AlraNexInteractor usecase2,
      MenuRenderUseCase usecase3) {
    return Preconditions.checkNotNull(module.provideNamedMenuHelper(usecase1, usecase2, usecase3));
  }
}
