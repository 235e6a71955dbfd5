/*
 * Supplies a ViewModelFactory by taking OffersRemoteRepo from its provider and passing it to
 * OfferModule.provideOfferSourceFirst.
 */
package app.di7;

import app.di3.ViewModelFactory;
import app.offers.OffersRemoteRepo;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferSourceFactory implements Factory<ViewModelFactory> {
    private final OfferModule module;

    /**
     * Provider of the repository, which is the only input besides the module.
     */
    private final Provider<OffersRemoteRepo> offerRepositoryProvider;

    public OfferSourceFactory(OfferModule module,
                              Provider<OffersRemoteRepo> offerRepositoryProvider) {
        this.module = module;
        this.offerRepositoryProvider = offerRepositoryProvider;
    }

    public static OfferSourceFactory create(OfferModule module,
                                            Provider<OffersRemoteRepo> offerRepositoryProvider) {
        return new OfferSourceFactory(module, offerRepositoryProvider);
    }

    /**
     * Static form taking the repository directly. The result passes through
     * Preconditions.checkNotNull.
     */
    public static ViewModelFactory provideOfferSource(OfferModule instance,
                                                      OffersRemoteRepo offersRemoteRepo) {
        // Calls provideOfferSourceFirst rather than the second or third offer provider, so the
        // result is the object that method builds. A null result makes checkNotNull throw
        // NullPointerException.
        return Preconditions.checkNotNull(instance.provideOfferSourceFirst(offersRemoteRepo));
    }

    @Override
    public ViewModelFactory get() {
        // The repository is resolved on each call and the module runs again each time; no result
        // is cached here.
        return provideOfferSource(module, offerRepositoryProvider.get());
    }
}
