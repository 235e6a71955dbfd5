/*
 * Builds CartRemoteApi by taking Retrofit from its provider on each get() and passing it to
 * CartModule.provideRemoteApi. CartRemoteDataFactory takes a provider of this same type, so the
 * cart remote chain runs from Retrofit to CartRemoteApi to CartRemoteData.
 */
package app.di7;

import com.tt.order.order.cart.data.datasource.remote.CartRemoteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartRemoteApiFactory implements Factory<CartRemoteApi> {
  private final CartModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CartRemoteApiFactory(CartModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The Retrofit provider is resolved on every call rather than once in the constructor, so no
   * Retrofit is held here.
   */
  @Override
  public CartRemoteApi get() {
    return provideRemoteApi(module, retrofitProvider.get());
  }

  public static CartRemoteApiFactory create(CartModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CartRemoteApiFactory(module, retrofitProvider);
  }

  /**
   * A null result from the module ends in a NullPointerException.
   */
  public static CartRemoteApi provideRemoteApi(CartModule module, Retrofit retrofit) {
    // The module's provideCartRemoteApi result is wrapped by dagger.internal.Preconditions.d.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideRemoteApi(retrofit));
  }
}
