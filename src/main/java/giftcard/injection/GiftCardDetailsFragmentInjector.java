/*
 * Gives a GiftCardDetailsFragment its GiftCardViewModelFactory by writing the fragment's
 * viewModelFactory field. Each injectMembers call resolves the provider and then calls the static
 * injectPresenter, which assigns the value and nothing else. The provider is the only state this
 * injector keeps.
 */
package giftcard.injection;

import com.rp.giftcard.presentation.view.fragments.GiftCardDetailsFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import app.giftcard.viewmodel.GiftCardViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class GiftCardDetailsFragmentInjector implements MembersInjector<GiftCardDetailsFragment> {
   private final Provider<GiftCardViewModelFactory> presenterProvider;

   public GiftCardDetailsFragmentInjector(Provider<GiftCardViewModelFactory> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   @Override
   public void injectMembers(GiftCardDetailsFragment instance) {
      // The fragment sees the factory only after this call returns.
      injectPresenter(instance, presenterProvider.get());
   }

   @Named
   @InjectedFieldSignature("com.rp.giftcard.presentation.view.fragments.GiftCardDetailsFragment.viewModelFactory")
   public static void injectPresenter(GiftCardDetailsFragment instance,
                                      GiftCardViewModelFactory presenter) {
      instance.viewModelFactory = presenter;
   }
}
