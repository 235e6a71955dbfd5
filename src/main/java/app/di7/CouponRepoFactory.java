/*
 * Produces a CouponPresenter from CouponsRepo.CouponRemoteData by calling
 * CouponModule.provideCouponRepository. The bound type is CouponPresenter, so code that injects a
 * CouponPresenter is served by this factory.
 */
package app.di7;

import dagger.internal.Preconditions;
import com.tt.order.coupon.data.repository.CouponsRepo;
import coupon.CouponPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponRepoFactory implements Factory<CouponPresenter> {
  private final CouponModule module;

  private final Provider<CouponsRepo.CouponRemoteData> dataProvider;

  public CouponRepoFactory(CouponModule module,
      Provider<CouponsRepo.CouponRemoteData> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public CouponPresenter get() {
    // Each call reads the remote data from the provider before building, so nothing is kept
    // between calls.
    return provideCouponRepo(module, dataProvider.get());
  }

  public static CouponRepoFactory create(CouponModule module,
      Provider<CouponsRepo.CouponRemoteData> dataProvider) {
    return new CouponRepoFactory(module, dataProvider);
  }

  public static CouponPresenter provideCouponRepo(CouponModule instance,
      CouponsRepo.CouponRemoteData data) {
    return Preconditions.checkNotNull(instance.provideCouponRepository(data));
  }
}
