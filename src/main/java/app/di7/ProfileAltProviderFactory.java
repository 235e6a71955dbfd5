/*
 * Turns a CouponPresenter into a ViewModelFactory through CouponModule.provideCouponSourceSecond,
 * taking the presenter from providerProvider on each get(). It has the same shape as
 * ProfileMainProviderFactory and ProfileThirdProviderFactory, but it calls the second
 * coupon-source method.
 */
package app.di7;

import app.di3.ViewModelFactory;

import coupon.CouponPresenter;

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
public final class ProfileAltProviderFactory implements Factory<ViewModelFactory> {
  private final CouponModule module;

  private final Provider<CouponPresenter> providerProvider;

  public ProfileAltProviderFactory(CouponModule module,
      Provider<CouponPresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The presenter is resolved anew on every call; the factory stores only the module and the
    // provider.
    return provideProfileAlt(module, providerProvider.get());
  }

  public static ProfileAltProviderFactory create(CouponModule module,
      Provider<CouponPresenter> providerProvider) {
    return new ProfileAltProviderFactory(module, providerProvider);
  }

  // The static name does not match the module method it calls; a null from
  // provideCouponSourceSecond makes checkNotNull throw NullPointerException.
  public static ViewModelFactory provideProfileAlt(CouponModule instance,
      CouponPresenter provider) {
    return Preconditions.checkNotNull(instance.provideCouponSourceSecond(provider));
  }
}
