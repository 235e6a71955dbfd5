/*
 * Supplies OfferRemoteApi to Dagger by fetching a Retrofit from retrofitProvider and delegating to
 * OfferModule.provideOfferRemoteApi.
 */
package app.di7;

import com.tt.order.order.offer.data.datasource.remote.OfferRemoteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferRemoteApiFactory implements Factory<OfferRemoteApi> {
  private final OfferModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OfferRemoteApiFactory(OfferModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfferRemoteApi get() {
    // Resolves Retrofit on every call, so this factory caches nothing itself.
    return provideOfferApi(module, retrofitProvider.get());
  }

  public static OfferRemoteApiFactory create(OfferModule module,
      Provider<Retrofit> retrofitProvider) {
    return new OfferRemoteApiFactory(module, retrofitProvider);
  }

  // The static method's name differs from the module method it calls, provideOfferRemoteApi; a
  // null result there makes checkNotNull throw NullPointerException.
  public static OfferRemoteApi provideOfferApi(OfferModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideOfferRemoteApi(retrofit));
  }
}
