/*
 * Supplies a CartRequestBuilder by calling CartModule.provideCacheFlag, which takes no other
 * inputs, and null-checking the result; each get() makes a fresh call because nothing is cached
 * here.
 */
package app.di7;

import app.cart.facade.CartRequestBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartDbDataFactory2 implements Factory<CartRequestBuilder> {
  private final CartModule module;

  public CartDbDataFactory2(CartModule module) {
    this.module = module;
  }

  @Override
  public CartRequestBuilder get() {
    return provideCartDbData(module);
  }

  public static CartDbDataFactory2 create(CartModule module) {
    return new CartDbDataFactory2(module);
  }

  public static CartRequestBuilder provideCartDbData(CartModule instance) {
    // A null from provideCacheFlag is rejected with NullPointerException rather than injected.
    return Preconditions.checkNotNull(instance.provideCacheFlag());
  }
}
