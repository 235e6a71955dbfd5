/*
 * Produces CartDbData by calling CartModule.provideDbSource, which takes no inputs. Only the
 * module is stored, so each get() makes a fresh call to the module.
 */
package app.di7;

import com.tt.order.order.cart.data.repository.CartRepo.CartDbData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartDbDataFactory implements Factory<CartDbData> {
  private final CartModule module;

  public CartDbDataFactory(CartModule module) {
    this.module = module;
  }

  @Override
  public CartDbData get() {
    return provideDbData(module);
  }

  public static CartDbDataFactory create(CartModule module) {
    return new CartDbDataFactory(module);
  }

  /**
   * A null from the module is never passed on; it raises a NullPointerException here.
   */
  public static CartDbData provideDbData(CartModule module) {
    // Built by provideCartDbData, and the result passes through dagger.internal.Preconditions.d.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideDbSource());
  }
}
