/*
 * Sets AddWalletScreen's viewModelFactory field from outside the class, as the member-injection
 * hook for that screen's wallet ViewModelFactory.
 */
package injectors;

import com.rp.e_wallet.presentation.view.fragment.AddWalletScreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

import app.wallet.viewmodel.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class AddWalletScreenInjector {
  /**
   * Assigns the field with no validation; a null factory is stored unchanged.
   */
  @Named
  @InjectedFieldSignature("com.rp.e_wallet.presentation.view.fragment.AddWalletScreen.viewModelFactory")
  public static void injectAddWalletScreen(AddWalletScreen instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
