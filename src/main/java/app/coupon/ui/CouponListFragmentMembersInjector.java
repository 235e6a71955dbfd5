package app.coupon.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

import app.di3.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class CouponListFragmentMembersInjector implements MembersInjector<CouponListFragment> {
  @InjectedFieldSignature("app.coupon.ui.CouponListFragment.viewModelFactory")
  @Named
  public static void injectViewModelFactory(CouponListFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
