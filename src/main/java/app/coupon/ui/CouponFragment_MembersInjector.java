/*
 * Fills CouponFragment's viewModelFactory field: injectMembers takes a factory from the provider
 * given at construction and passes it to the static injectViewModelFactory, which assigns the
 * package-visible field directly.
 */
package app.coupon.ui;

import app.di3.ViewModelFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CouponFragment_MembersInjector implements MembersInjector<CouponFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CouponFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(CouponFragment instance) {
    // A fresh get() per injected fragment; whether instances are shared depends on the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @Named
  @InjectedFieldSignature("app.coupon.ui.CouponFragment.viewModelFactory")
  public static void injectViewModelFactory(CouponFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
