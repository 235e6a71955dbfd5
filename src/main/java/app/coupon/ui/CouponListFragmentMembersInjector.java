/*
 * Dagger members injector for CouponListFragment. injectMembers takes one ViewModelFactory from
 * the provider on each call and writes it into the fragment's package-private viewModelFactory
 * field through the public static helper.
 */
package app.coupon.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import app.di3.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class CouponListFragmentMembersInjector implements MembersInjector<CouponListFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CouponListFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(CouponListFragment instance) {
    // The provider is queried on each injection; whether the same factory comes back depends on
    // the provider's binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("app.coupon.ui.CouponListFragment.viewModelFactory")
  @Named
  public static void injectViewModelFactory(CouponListFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
