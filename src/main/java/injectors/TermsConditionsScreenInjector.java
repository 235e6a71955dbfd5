/*
 * Fills TermsConditionsScreen's viewModelFactory field with a wallet ViewModelFactory through a
 * single static method used by member injection.
 */
package injectors;

import com.rp.e_wallet.presentation.view.fragment.TermsConditionsScreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

import app.wallet.viewmodel.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class TermsConditionsScreenInjector {
  /**
   * Assigns the field without any null check; passing null leaves the field null.
   */
  @Named
  @InjectedFieldSignature("com.rp.e_wallet.presentation.view.fragment.TermsConditionsScreen.viewModelFactory")
  public static void injectTermsConditionsScreen(TermsConditionsScreen instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
