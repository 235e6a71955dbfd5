/*
 * Injects a wallet ViewModelFactory into WalletDetailScreen's viewModelFactory field via one
 * static method used for member injection.
 */
package injectors;

import com.rp.e_wallet.presentation.view.fragment.WalletDetailScreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

import app.wallet.viewmodel.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class WalletDetailScreenInjector {
  /**
   * Writes the field directly with no validation, so a null argument is stored as is.
   */
  @Named
  @InjectedFieldSignature("com.rp.e_wallet.presentation.view.fragment.WalletDetailScreen.viewModelFactory")
  public static void injectWalletDetailScreen(WalletDetailScreen instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
