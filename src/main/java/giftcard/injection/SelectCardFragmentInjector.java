/*
 * Injects a GiftCardViewModelFactory into SelectCardFragment's viewModelFactory field. The
 * constructor stores the provider, and injectMembers resolves it on each call. The static
 * injectPresenter then writes the result straight into the fragment, with the target field named
 * by its InjectedFieldSignature.
 */
package giftcard.injection;

import com.rp.giftcard.presentation.view.fragments.SelectCardFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import app.giftcard.viewmodel.GiftCardViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class SelectCardFragmentInjector implements MembersInjector<SelectCardFragment> {
   private final Provider<GiftCardViewModelFactory> presenterProvider;

   public SelectCardFragmentInjector(Provider<GiftCardViewModelFactory> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   @Override
   public void injectMembers(SelectCardFragment instance) {
      injectPresenter(instance, presenterProvider.get());
   }

   @Named
   @InjectedFieldSignature("com.rp.giftcard.presentation.view.fragments.SelectCardFragment.viewModelFactory")
   public static void injectPresenter(SelectCardFragment instance,
                                      GiftCardViewModelFactory presenter) {
      // This overwrites any value already in the field, so injecting twice keeps the second
      // factory.
      instance.viewModelFactory = presenter;
   }
}
