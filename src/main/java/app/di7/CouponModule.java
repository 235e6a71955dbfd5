/*
 * Binds the coupon chain: Retrofit creates CouponRemoteApi, CouponRemoteDataSource wraps it as
 * CouponsRepo.CouponRemoteData, CouponPresenter takes that data, and three named ViewModelFactory
 * bindings each wrap the same scoped CouponPresenter.
 */
package app.di7;

import com.tt.order.coupon.data.datasource.remote.CouponRemoteApi;
import com.tt.order.coupon.data.repository.CouponsRepo;

import app.coupon.remote.CouponRemoteDataSource;
import app.di3.ViewModelFactory;
import coupon.CouponPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public class CouponModule {

    @Provides
    @Singleton
    CouponPresenter provideCouponRepository(CouponsRepo.CouponRemoteData couponRemoteDataSource) {
        return new CouponPresenter(couponRemoteDataSource);
    }

    /**
     * This provider and the two below differ only in method name, and each builds its own
     * ViewModelFactory around the one presenter.
     */
    @Provides
    @Named
    @Singleton
    ViewModelFactory provideCouponSourceFirst(CouponPresenter firstCouponSource) {
        return new ViewModelFactory(firstCouponSource);
    }

    @Provides
    @Named
    @Singleton
    ViewModelFactory provideCouponSourceSecond(CouponPresenter secondCouponSource) {
        return new ViewModelFactory(secondCouponSource);
    }

    @Provides
    @Named
    @Singleton
    ViewModelFactory provideCouponSourceThird(CouponPresenter thirdCouponSource) {
        return new ViewModelFactory(thirdCouponSource);
    }

    @Provides
    @Singleton
    CouponRemoteApi provideCouponRemoteApi(Retrofit retrofit) {
        // Retrofit.create returns an object implementing the interface, and its requests use the
        // base URL and converters configured on the injected Retrofit.
        return retrofit.create(CouponRemoteApi.class);
    }

    @Provides
    @Singleton
    CouponsRepo.CouponRemoteData provideCouponRemoteData(CouponRemoteApi remoteApi) {
        return new CouponRemoteDataSource(remoteApi);
    }


}
