/*
 * Builds the cart ViewModelFactory by passing a CartDbFacade to
 * CartModule.provideNamedCartService. It closes the local cart chain that starts at
 * CartRepoFactory. The facade provider sits in a field named apiProvider despite its type.
 */
package app.di7;

import app.cart.facade.CartDbFacade;
import app.di3.ViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NamedCartServiceFactory implements Factory<ViewModelFactory> {
  private final CartModule module;

  private final Provider<CartDbFacade> apiProvider;

  public NamedCartServiceFactory(CartModule module, Provider<CartDbFacade> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The facade is fetched anew on every call, and no ViewModelFactory is cached here.
    return provideRepo(module, apiProvider.get());
  }

  public static NamedCartServiceFactory create(CartModule module, Provider<CartDbFacade> apiProvider) {
    return new NamedCartServiceFactory(module, apiProvider);
  }

  /**
   * The parameter named api is the CartDbFacade; a null from the module ends in a
   * NullPointerException.
   */
  public static ViewModelFactory provideRepo(CartModule module, CartDbFacade api) {
    // The module result is wrapped by dagger.internal.Preconditions.d before being returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideNamedCartService(api));
  }
}
