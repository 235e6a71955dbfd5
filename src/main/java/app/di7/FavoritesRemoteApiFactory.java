/*
 * Supplies a FavoritesRemoteApi by taking the Retrofit instance from its provider and passing it
 * to FavoritesModule.provideFavoritesApi. get() is the path used for injection, while create() and
 * the static method let callers build the factory or the value directly; no value is stored, so
 * every get() repeats the module call.
 */
package app.di7;

import com.tt.order.favorities.data.remote.FavoritesRemoteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoritesRemoteApiFactory implements Factory<FavoritesRemoteApi> {
  private final FavoritesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FavoritesRemoteApiFactory(FavoritesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavoritesRemoteApi get() {
    // retrofitProvider.get() runs before the module call, so a failure while building Retrofit
    // surfaces here before any API object exists.
    return provideFavoritesRemoteApi(module, retrofitProvider.get());
  }

  public static FavoritesRemoteApiFactory create(FavoritesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FavoritesRemoteApiFactory(module, retrofitProvider);
  }

  /**
   * The result passes through Preconditions.checkNotNull, so the module method must never return null
   * for this binding.
   */
  public static FavoritesRemoteApi provideFavoritesRemoteApi(FavoritesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideFavoritesApi(retrofit));
  }
}
