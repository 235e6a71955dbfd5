/*
 * Builds a ViewModelFactory from three menu use cases through
 * MenuModule.provideNamedMenuController. get() pulls a MenuRemoteDataUseCase, an AlraNexInteractor
 * and a MenuRenderUseCase from their providers and passes them positionally to provideChecked.
 * GatewayServiceFactory and GatewayServiceCFactory take the same three inputs and differ only in
 * the module method they call.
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
public final class GatewayServiceBFactory implements Factory<ViewModelFactory> {
  private final MenuModule module;

  private final Provider<MenuRemoteDataUseCase> usecase1Provider;

  private final Provider<AlraNexInteractor> usecase2Provider;

  private final Provider<MenuRenderUseCase> usecase3Provider;

  public GatewayServiceBFactory(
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
   * Java evaluates arguments left to right, so the remote data use case is resolved first, then
   * the interactor, then the render use case. A failure in an earlier provider stops the later
   * ones from being read.
   */
  @Override
  public ViewModelFactory get() {
    return provideChecked(module, usecase1Provider.get(), usecase2Provider.get(), usecase3Provider.get());
  }

  public static GatewayServiceBFactory create(
      MenuModule module,
      Provider<MenuRemoteDataUseCase> usecase1Provider,
      Provider<AlraNexInteractor> usecase2Provider,
      Provider<MenuRenderUseCase> usecase3Provider) {
    return new GatewayServiceBFactory(module, usecase1Provider, usecase2Provider, usecase3Provider);
  }

  /**
   * Throws NullPointerException when provideNamedMenuController returns null.
   */
  public static ViewModelFactory provideChecked(
      MenuModule module,
      MenuRemoteDataUseCase usecase1,
      AlraNexInteractor usecase2,
      MenuRenderUseCase usecase3) {
    return Preconditions.checkNotNull(module.provideNamedMenuController(usecase1, usecase2, usecase3));
  }
}
