/*
 * Supplies a ViewModelFactory from MenuModule.provideNamedMenuPresenter, fed by three menu use
 * cases held as Providers. Each get() resolves all three again and null-checks the module's
 * result. GatewayServiceBFactory and GatewayServiceCFactory repeat this pattern with the
 * controller and helper methods.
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
public final class GatewayServiceFactory implements Factory<ViewModelFactory> {
  private final MenuModule module;

  private final Provider<MenuRemoteDataUseCase> usecase1Provider;

  private final Provider<AlraNexInteractor> usecase2Provider;

  private final Provider<MenuRenderUseCase> usecase3Provider;

  public GatewayServiceFactory(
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
   * Providers are read in argument order, with the remote data use case first, the interactor
   * second and the render use case third. If any of them fails, the module method is not called.
   */
  @Override
  public ViewModelFactory get() {
    return provideChecked(module, usecase1Provider.get(), usecase2Provider.get(), usecase3Provider.get());
  }

  public static GatewayServiceFactory create(
      MenuModule module,
      Provider<MenuRemoteDataUseCase> usecase1Provider,
      Provider<AlraNexInteractor> usecase2Provider,
      Provider<MenuRenderUseCase> usecase3Provider) {
    return new GatewayServiceFactory(module, usecase1Provider, usecase2Provider, usecase3Provider);
  }

  /**
   * Static path for callers that already hold all three use cases. A null result throws
   * NullPointerException.
   */
  public static ViewModelFactory provideChecked(
      MenuModule module,
      MenuRemoteDataUseCase usecase1,
      AlraNexInteractor usecase2,
      MenuRenderUseCase usecase3) {
    return Preconditions.checkNotNull(module.provideNamedMenuPresenter(usecase1, usecase2, usecase3));
  }
}
