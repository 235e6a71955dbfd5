/*
 * Injects a GiftCardViewModelFactory into the viewModelFactory field of
 * GiftCardAddRecipentFragment, the target named in the InjectedFieldSignature. injectMembers pulls
 * the factory from its provider and passes it to the static injectPresenter. Generated components
 * can also call injectPresenter directly when they already hold the value.
 */
package giftcard.injection;

import com.rp.giftcard.presentation.view.fragments.GiftCardAddRecipentFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import app.giftcard.viewmodel.GiftCardViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class GiftCardAddRecipientFragmentInjector implements MembersInjector<GiftCardAddRecipentFragment> {
   private final Provider<GiftCardViewModelFactory> presenterProvider;

   public GiftCardAddRecipientFragmentInjector(Provider<GiftCardViewModelFactory> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   @Override
   public void injectMembers(GiftCardAddRecipentFragment instance) {
      injectPresenter(instance, presenterProvider.get());
   }

   @Named
   @InjectedFieldSignature("com.rp.giftcard.presentation.view.fragments.GiftCardAddRecipentFragment.viewModelFactory")
   public static void injectPresenter(GiftCardAddRecipentFragment instance,
                                      GiftCardViewModelFactory presenter) {
      // The fragment lives in another package, so this direct assignment needs a public field, and
      // a later call replaces the earlier value.
      instance.viewModelFactory = presenter;
   }
}
