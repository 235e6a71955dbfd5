/*
 * Sets the viewModelFactory field of a GiftCardAddContactFragment to a GiftCardViewModelFactory
 * from its provider. The instance method injectMembers fetches the value and hands it to the
 * static injectPresenter, whose InjectedFieldSignature names the exact field being written.
 */
package giftcard.injection;

import com.rp.giftcard.presentation.view.fragments.GiftCardAddContactFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import app.giftcard.viewmodel.GiftCardViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class GiftCardAddContactFragmentInjector implements MembersInjector<GiftCardAddContactFragment> {
   private final Provider<GiftCardViewModelFactory> presenterProvider;

   public GiftCardAddContactFragmentInjector(Provider<GiftCardViewModelFactory> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   @Override
   public void injectMembers(GiftCardAddContactFragment instance) {
      // The provider is queried again on every call, and this injector keeps no copy of the value.
      injectPresenter(instance, presenterProvider.get());
   }

   @Named
   @InjectedFieldSignature("com.rp.giftcard.presentation.view.fragments.GiftCardAddContactFragment.viewModelFactory")
   public static void injectPresenter(GiftCardAddContactFragment instance,
                                      GiftCardViewModelFactory presenter) {
      // This is a plain field write, so calling it again overwrites the earlier value.
      instance.viewModelFactory = presenter;
   }
}
