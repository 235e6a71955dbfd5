/*
 * Turns a CouponPresenter into a ViewModelFactory through CouponModule.provideCouponSourceThird,
 * taking the presenter from providerProvider on each get(). It has the same shape as the Main and
 * Alt factories, but it calls the third coupon-source method.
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
public final class ProfileThirdProviderFactory implements Factory<ViewModelFactory> {
  private final CouponModule module;

  private final Provider<CouponPresenter> providerProvider;

  public ProfileThirdProviderFactory(CouponModule module,
      Provider<CouponPresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The presenter is resolved anew on every call; the factory stores only the module and the
    // provider.
    return provideProfileThird(module, providerProvider.get());
  }

  public static ProfileThirdProviderFactory create(CouponModule module,
      Provider<CouponPresenter> providerProvider) {
    return new ProfileThirdProviderFactory(module, providerProvider);
  }

  // The static name does not match the module method it calls; a null from
  // provideCouponSourceThird makes checkNotNull throw NullPointerException.
  public static ViewModelFactory provideProfileThird(CouponModule instance,
      CouponPresenter provider) {
    return Preconditions.checkNotNull(instance.provideCouponSourceThird(provider));
  }
}
