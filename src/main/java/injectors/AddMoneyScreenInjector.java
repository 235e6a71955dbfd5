/*
 * Assigns a wallet ViewModelFactory into AddMoneyScreen's viewModelFactory field through one
 * static call used for member injection.
 */
package injectors;

import com.rp.e_wallet.presentation.view.fragment.AddMoneyScreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

import app.wallet.viewmodel.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class AddMoneyScreenInjector {
  /**
   * Writes the field directly without a null check, so a null argument is stored as is.
   */
  @Named
  @InjectedFieldSignature("com.rp.e_wallet.presentation.view.fragment.AddMoneyScreen.viewModelFactory")
  public static void injectAddMoneyScreen(AddMoneyScreen instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
