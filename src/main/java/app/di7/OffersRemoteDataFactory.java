/*
 * Produces OffersRepo.RemoteOfferData. get() resolves an OfferRemoteApi, the type
 * OfferRemoteApiFactory yields, from offerRemoteApiProvider and passes it to
 * OfferModule.provideOfferRemoteData.
 */
package app.di7;

import com.tt.order.order.offer.data.datasource.remote.OfferRemoteApi;
import com.tt.order.order.offer.data.repository.OffersRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OffersRemoteDataFactory implements Factory<OffersRepo.RemoteOfferData> {
  private final OfferModule module;

  private final Provider<OfferRemoteApi> offerRemoteApiProvider;

  public OffersRemoteDataFactory(OfferModule module,
      Provider<OfferRemoteApi> offerRemoteApiProvider) {
    this.module = module;
    this.offerRemoteApiProvider = offerRemoteApiProvider;
  }

  @Override
  public OffersRepo.RemoteOfferData get() {
    // The API is requested from its provider each time; nothing is held between calls.
    return provideOffersRemoteData(module, offerRemoteApiProvider.get());
  }

  public static OffersRemoteDataFactory create(OfferModule module,
      Provider<OfferRemoteApi> offerRemoteApiProvider) {
    return new OffersRemoteDataFactory(module, offerRemoteApiProvider);
  }

  // Usable directly when a module and an API are in hand; checkNotNull throws NullPointerException
  // if the module returns null.
  public static OffersRepo.RemoteOfferData provideOffersRemoteData(OfferModule instance,
      OfferRemoteApi offerRemoteApi) {
    return Preconditions.checkNotNull(instance.provideOfferRemoteData(offerRemoteApi));
  }
}
