/*
 * Fills a CouponDetailFragment's viewModelFactory field with a GiftCardViewModelFactory taken from
 * its provider. injectMembers resolves the provider once per call and delegates to the static
 * injectPresenter. That method does nothing but assign the field, so a component already holding
 * the factory can call it directly.
 */
package giftcard.injection;

import com.rp.giftcard.presentation.view.fragments.CouponDetailFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import app.giftcard.viewmodel.GiftCardViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class CouponDetailFragmentInjector implements MembersInjector<CouponDetailFragment> {
   private final Provider<GiftCardViewModelFactory> presenterProvider;

   public CouponDetailFragmentInjector(Provider<GiftCardViewModelFactory> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   @Override
   public void injectMembers(CouponDetailFragment instance) {
      injectPresenter(instance, presenterProvider.get());
   }

   @Named
   @InjectedFieldSignature("com.rp.giftcard.presentation.view.fragments.CouponDetailFragment.viewModelFactory")
   public static void injectPresenter(CouponDetailFragment instance,
                                      GiftCardViewModelFactory presenter) {
      // Until this assignment runs, the fragment's field keeps whatever value it held before.
      instance.viewModelFactory = presenter;
   }
}
