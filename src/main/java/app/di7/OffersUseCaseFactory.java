/*
 * Builds OffersRemoteRepo by calling OfferModule.provideOfferRepository with an
 * OffersRepo.RemoteOfferData taken from retitoreDataProvider on each get(). It consumes the type
 * OffersRemoteDataFactory produces, so the offer types run from Retrofit to OfferRemoteApi, then
 * RemoteOfferData, then OffersRemoteRepo.
 */
package app.di7;

import com.tt.order.order.offer.data.repository.OffersRepo;

import app.offers.OffersRemoteRepo;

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
public final class OffersUseCaseFactory implements Factory<OffersRemoteRepo> {
  private final OfferModule module;

  private final Provider<OffersRepo.RemoteOfferData> retitoreDataProvider;

  public OffersUseCaseFactory(OfferModule module,
      Provider<OffersRepo.RemoteOfferData> retitoreDataProvider) {
    this.module = module;
    this.retitoreDataProvider = retitoreDataProvider;
  }

  @Override
  public OffersRemoteRepo get() {
    return provideOffersUseCase(module, retitoreDataProvider.get());
  }

  public static OffersUseCaseFactory create(OfferModule module,
      Provider<OffersRepo.RemoteOfferData> retitoreDataProvider) {
    return new OffersUseCaseFactory(module, retitoreDataProvider);
  }

  // The module method is provideOfferRepository, not a name matching this one; checkNotNull throws
  // NullPointerException rather than passing on a null repository.
  public static OffersRemoteRepo provideOffersUseCase(OfferModule instance,
      OffersRepo.RemoteOfferData retitoreData) {
    return Preconditions.checkNotNull(instance.provideOfferRepository(retitoreData));
  }
}
