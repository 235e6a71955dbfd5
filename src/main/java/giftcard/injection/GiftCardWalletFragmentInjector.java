/*
 * Fills GiftCardWalletFragment's viewModelFactory field with a GiftCardViewModelFactory obtained
 * from the provider given at construction. injectMembers fetches the value on each call and passes
 * it to the static injectPresenter, which performs a single field assignment and returns.
 */
package giftcard.injection;

import com.rp.giftcard.presentation.view.fragments.GiftCardWalletFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import app.giftcard.viewmodel.GiftCardViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class GiftCardWalletFragmentInjector implements MembersInjector<GiftCardWalletFragment> {
   private final Provider<GiftCardViewModelFactory> presenterProvider;

   public GiftCardWalletFragmentInjector(Provider<GiftCardViewModelFactory> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   @Override
   public void injectMembers(GiftCardWalletFragment instance) {
      injectPresenter(instance, presenterProvider.get());
   }

   @Named
   @InjectedFieldSignature("com.rp.giftcard.presentation.view.fragments.GiftCardWalletFragment.viewModelFactory")
   public static void injectPresenter(GiftCardWalletFragment instance,
                                      GiftCardViewModelFactory presenter) {
      // Until this line runs, code in the fragment that reads viewModelFactory does not see the
      // injected factory.
      instance.viewModelFactory = presenter;
   }
}
