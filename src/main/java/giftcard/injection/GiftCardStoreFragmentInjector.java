/*
 * Supplies GiftCardStoreFragment's viewModelFactory field with a GiftCardViewModelFactory.
 * injectMembers asks the provider for a value and forwards it to the static injectPresenter, whose
 * InjectedFieldSignature records which field is set. The fragment lives in another package, so the
 * assignment needs the field to be public.
 */
package giftcard.injection;

import com.rp.giftcard.presentation.view.fragments.GiftCardStoreFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import app.giftcard.viewmodel.GiftCardViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class GiftCardStoreFragmentInjector implements MembersInjector<GiftCardStoreFragment> {
   private final Provider<GiftCardViewModelFactory> presenterProvider;

   public GiftCardStoreFragmentInjector(Provider<GiftCardViewModelFactory> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   @Override
   public void injectMembers(GiftCardStoreFragment instance) {
      // Nothing is cached, so every call queries the provider.
      injectPresenter(instance, presenterProvider.get());
   }

   @Named
   @InjectedFieldSignature("com.rp.giftcard.presentation.view.fragments.GiftCardStoreFragment.viewModelFactory")
   public static void injectPresenter(GiftCardStoreFragment instance,
                                      GiftCardViewModelFactory presenter) {
      instance.viewModelFactory = presenter;
   }
}
