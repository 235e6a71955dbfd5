/*
 * Turns a CartRemoteApi into CartRemoteData through CartModule.provideRemoteSource, taking the api
 * from its provider on each get(). It sits one step after CartRemoteApiFactory, whose product is
 * the type this factory's provider yields.
 */
package app.di7;

import com.tt.order.order.cart.data.datasource.remote.CartRemoteApi;
import com.tt.order.order.cart.data.repository.CartRepo.CartRemoteData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartRemoteDataFactory implements Factory<CartRemoteData> {
  private final CartModule module;

  private final Provider<CartRemoteApi> apiProvider;

  public CartRemoteDataFactory(CartModule module, Provider<CartRemoteApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public CartRemoteData get() {
    // The api is fetched anew per call; this factory keeps no CartRemoteData between calls.
    return provideRemoteData(module, apiProvider.get());
  }

  public static CartRemoteDataFactory create(CartModule module,
      Provider<CartRemoteApi> apiProvider) {
    return new CartRemoteDataFactory(module, apiProvider);
  }

  /**
   * Works with an api the caller already holds; a null from the module throws a
   * NullPointerException.
   */
  public static CartRemoteData provideRemoteData(CartModule module, CartRemoteApi api) {
    // Calls provideCartRemoteData; the result is wrapped by dagger.internal.Preconditions.d.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideRemoteSource(api));
  }
}
