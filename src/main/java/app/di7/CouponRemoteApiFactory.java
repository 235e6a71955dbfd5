/*
 * Turns the Retrofit from its provider into a CouponRemoteApi through
 * CouponModule.provideCouponRemoteApi. Its output is the input type of CouponRemoteDataFactory.
 */
package app.di7;

import dagger.internal.Preconditions;
import com.tt.order.coupon.data.datasource.remote.CouponRemoteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponRemoteApiFactory implements Factory<CouponRemoteApi> {
  private final CouponModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CouponRemoteApiFactory(CouponModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CouponRemoteApi get() {
    // Retrofit is requested on every call, and this class keeps no copy of the API it returns.
    return provideCouponRemoteApi(module, retrofitProvider.get());
  }

  public static CouponRemoteApiFactory create(CouponModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CouponRemoteApiFactory(module, retrofitProvider);
  }

  public static CouponRemoteApi provideCouponRemoteApi(CouponModule instance, Retrofit retrofit) {
    // A null API from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideCouponRemoteApi(retrofit));
  }
}
