/*
 * Wraps a CouponRemoteApi from its provider into CouponsRepo.CouponRemoteData via
 * CouponModule.provideCouponRemoteData. By type it sits between CouponRemoteApiFactory and
 * CouponRepoFactory. The constructor only stores its arguments; all work happens in get(), which
 * reads the provider and calls the static method.
 */
package app.di7;

import dagger.internal.Preconditions;
import com.tt.order.coupon.data.datasource.remote.CouponRemoteApi;
import com.tt.order.coupon.data.repository.CouponsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponRemoteDataFactory implements Factory<CouponsRepo.CouponRemoteData> {
  private final CouponModule module;

  private final Provider<CouponRemoteApi> apiProvider;

  public CouponRemoteDataFactory(CouponModule module,
      Provider<CouponRemoteApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public CouponsRepo.CouponRemoteData get() {
    return provideCouponRemoteData(module, apiProvider.get());
  }

  public static CouponRemoteDataFactory create(CouponModule module,
      Provider<CouponRemoteApi> apiProvider) {
    return new CouponRemoteDataFactory(module, apiProvider);
  }

  public static CouponsRepo.CouponRemoteData provideCouponRemoteData(CouponModule instance,
      CouponRemoteApi api) {
    // Throws NullPointerException rather than returning null when the module yields nothing.
    return Preconditions.checkNotNull(instance.provideCouponRemoteData(api));
  }
}
