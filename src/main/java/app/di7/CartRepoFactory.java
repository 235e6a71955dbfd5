/*
 * Builds the CartDbFacade from CartDbData through CartModule.provideRepository, taking the data
 * from its provider on each get(). NamedCartServiceFactory takes a provider of CartDbFacade, so
 * the local cart chain runs from CartDbData to this facade to a ViewModelFactory.
 */
package app.di7;

import app.cart.facade.CartDbFacade;

import com.tt.order.order.cart.data.repository.CartRepo.CartDbData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartRepoFactory implements Factory<CartDbFacade> {
  private final CartModule module;

  private final Provider<CartDbData> dbDataProvider;

  public CartRepoFactory(CartModule module, Provider<CartDbData> dbDataProvider) {
    this.module = module;
    this.dbDataProvider = dbDataProvider;
  }

  @Override
  public CartDbFacade get() {
    // No facade is cached here; each call resolves the data provider and asks the module again.
    return provideRepo(module, dbDataProvider.get());
  }

  public static CartRepoFactory create(CartModule module, Provider<CartDbData> dbDataProvider) {
    return new CartRepoFactory(module, dbDataProvider);
  }

  /**
   * A null from provideRepository is turned into a NullPointerException.
   */
  public static CartDbFacade provideRepo(CartModule module, CartDbData dbData) {
    // Calls provideCartRepository; the result is wrapped by dagger.internal.Preconditions.d.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideRepository(dbData));
  }
}
