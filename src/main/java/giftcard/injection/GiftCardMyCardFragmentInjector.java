/*
 * Writes a GiftCardViewModelFactory, drawn from the stored provider, into GiftCardMyCardFragment's
 * viewModelFactory field. injectMembers does the provider lookup. The static injectPresenter only
 * assigns, so it can also be called with a factory obtained elsewhere.
 */
package giftcard.injection;

import com.rp.giftcard.presentation.view.fragments.GiftCardMyCardFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import app.giftcard.viewmodel.GiftCardViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class GiftCardMyCardFragmentInjector implements MembersInjector<GiftCardMyCardFragment> {
   /**
    * This is the injector's only state, and it is asked once per injectMembers call.
    */
   private final Provider<GiftCardViewModelFactory> presenterProvider;

   public GiftCardMyCardFragmentInjector(Provider<GiftCardViewModelFactory> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   @Override
   public void injectMembers(GiftCardMyCardFragment instance) {
      injectPresenter(instance, presenterProvider.get());
   }

   @Named
   @InjectedFieldSignature("com.rp.giftcard.presentation.view.fragments.GiftCardMyCardFragment.viewModelFactory")
   public static void injectPresenter(GiftCardMyCardFragment instance,
                                      GiftCardViewModelFactory presenter) {
      // A repeated call overwrites the earlier value.
      instance.viewModelFactory = presenter;
   }
}
