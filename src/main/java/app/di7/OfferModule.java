/*
 * Binds the offer chain: Retrofit creates OfferRemoteApi, OffersRemoteDataSource wraps it as
 * OffersRepo.RemoteOfferData, OffersRemoteRepo takes that data, and three named ViewModelFactory
 * providers each wrap the one scoped OffersRemoteRepo.
 */
package app.di7;

import com.tt.order.order.offer.data.datasource.remote.OfferRemoteApi;
import com.tt.order.order.offer.data.repository.OffersRepo;

import app.di3.ViewModelFactory;
import app.offers.OffersRemoteRepo;
import app.offers.data.OffersRemoteDataSource;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public class OfferModule {

    /**
     * Receives the same OffersRemoteRepo binding as the second and third providers below; only the
     * method names differ.
     */
    @Provides
    @Named
    @Singleton
    ViewModelFactory provideOfferSourceFirst(OffersRemoteRepo firstCouponSource) {
        return new ViewModelFactory(firstCouponSource);
    }

    @Provides
    @Singleton
    OfferRemoteApi provideOfferRemoteApi(Retrofit retrofit) {
        // The returned object implements OfferRemoteApi and sends its calls through the
        // configuration of the injected Retrofit.
        return retrofit.create(OfferRemoteApi.class);
    }

    @Provides
    @Singleton
    OffersRepo.RemoteOfferData provideOfferRemoteData(OfferRemoteApi remoteApi) {
        return new OffersRemoteDataSource(remoteApi);
    }


    @Provides
    @Singleton
    OffersRemoteRepo provideOfferRepository(OffersRepo.RemoteOfferData remoteOfferData) {
        return new OffersRemoteRepo(remoteOfferData);
    }

    @Provides
    @Named
    @Singleton
    ViewModelFactory provideOfferSourceSecond(OffersRemoteRepo offerRepository) {
        return new ViewModelFactory(offerRepository);
    }


    @Provides
    @Named
    @Singleton
    ViewModelFactory provideOfferSourceThird(OffersRemoteRepo offerRepository) {
        return new ViewModelFactory(offerRepository);
    }


}
