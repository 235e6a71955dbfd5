/*
 * Supplies the cart ViewModelFactory by gathering three cart objects (a CartInteractor, a
 * CartDbFacade and a CartRequestBuilder) and passing them to CartModule.provideNamedCartAll. get()
 * resolves the providers in that order before the module runs, and the static method null-checks
 * the result. NamedCartSourceFactory hands the module only the CartInteractor, whereas this path
 * also supplies the database facade and the request builder.
 */
package app.di7;

import app.cart.facade.CartDbFacade;
import app.cart.facade.CartInteractor;
import app.cart.facade.CartRequestBuilder;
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
public final class NamedCartFactory implements Factory<ViewModelFactory> {
  private final CartModule module;

  private final Provider<CartInteractor> cartProvider;

  private final Provider<CartDbFacade> associateProvider;

  private final Provider<CartRequestBuilder> orderProvider;

  public NamedCartFactory(CartModule module, Provider<CartInteractor> cartProvider,
      Provider<CartDbFacade> associateProvider, Provider<CartRequestBuilder> orderProvider) {
    this.module = module;
    this.cartProvider = cartProvider;
    this.associateProvider = associateProvider;
    this.orderProvider = orderProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Arguments are evaluated left to right, so the interactor is obtained first, then the facade,
    // then the builder; an exception from any provider stops the call before provideNamedCartAll
    // runs.
    return provideNamedCart(module, cartProvider.get(), associateProvider.get(), orderProvider.get());
  }

  public static NamedCartFactory create(CartModule module, Provider<CartInteractor> cartProvider,
      Provider<CartDbFacade> associateProvider, Provider<CartRequestBuilder> orderProvider) {
    return new NamedCartFactory(module, cartProvider, associateProvider, orderProvider);
  }

  public static ViewModelFactory provideNamedCart(CartModule instance, CartInteractor cart,
      CartDbFacade associate, CartRequestBuilder order) {
    return Preconditions.checkNotNull(instance.provideNamedCartAll(cart, associate, order));
  }
}
