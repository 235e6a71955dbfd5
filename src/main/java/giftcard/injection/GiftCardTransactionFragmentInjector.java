/*
 * Sets GiftCardTransactionFragment's viewModelFactory to a GiftCardViewModelFactory from its
 * provider. injectMembers resolves the provider and delegates to the static injectPresenter.
 * Because of this split, a component that already holds a factory can skip the provider and call
 * the assignment directly.
 */
package giftcard.injection;

import com.rp.giftcard.presentation.view.fragments.GiftCardTransactionFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import app.giftcard.viewmodel.GiftCardViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class GiftCardTransactionFragmentInjector implements MembersInjector<GiftCardTransactionFragment> {
   private final Provider<GiftCardViewModelFactory> presenterProvider;

   public GiftCardTransactionFragmentInjector(Provider<GiftCardViewModelFactory> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   @Override
   public void injectMembers(GiftCardTransactionFragment instance) {
      // The provider is resolved afresh each time, and this injector stores nothing apart from the
      // provider.
      injectPresenter(instance, presenterProvider.get());
   }

   @Named
   @InjectedFieldSignature("com.rp.giftcard.presentation.view.fragments.GiftCardTransactionFragment.viewModelFactory")
   public static void injectPresenter(GiftCardTransactionFragment instance,
                                      GiftCardViewModelFactory presenter) {
      instance.viewModelFactory = presenter;
   }
}
