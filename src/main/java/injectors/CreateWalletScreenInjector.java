/*
 * Places a wallet ViewModelFactory into CreateWalletScreen's viewModelFactory field, giving member
 * injection one static method to call.
 */
package injectors;

import com.rp.e_wallet.presentation.view.fragment.CreateWalletScreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

import app.wallet.viewmodel.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class CreateWalletScreenInjector {
  /**
   * Direct field write with no null check, so whatever value is passed, including null, is kept.
   */
  @Named
  @InjectedFieldSignature("com.rp.e_wallet.presentation.view.fragment.CreateWalletScreen.viewModelFactory")
  public static void injectCreateWalletScreen(CreateWalletScreen instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
