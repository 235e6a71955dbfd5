/*
 * Supplies a ViewModelFactory from a single CartInteractor through CartModule.provideNamedCartA,
 * with a null check on the result. The interactor is requested from its provider on every get()
 * call and nothing is kept here, so whether callers share one ViewModelFactory depends on how this
 * factory is wrapped.
 */
package app.di7;

import app.cart.facade.CartInteractor;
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
public final class NamedCartSourceFactory implements Factory<ViewModelFactory> {
  private final CartModule module;

  private final Provider<CartInteractor> cartProvider;

  public NamedCartSourceFactory(CartModule module, Provider<CartInteractor> cartProvider) {
    this.module = module;
    this.cartProvider = cartProvider;
  }

  @Override
  public ViewModelFactory get() {
    return provideNamedCartSource(module, cartProvider.get());
  }

  public static NamedCartSourceFactory create(CartModule module,
      Provider<CartInteractor> cartProvider) {
    return new NamedCartSourceFactory(module, cartProvider);
  }

  public static ViewModelFactory provideNamedCartSource(CartModule instance, CartInteractor cart) {
    // A null from provideNamedCartA throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideNamedCartA(cart));
  }
}
