/*
 * Fills PaymentOptionFragment's viewModelFactory field from a provider; injectMembers asks the
 * provider for a value on each call and assigns it directly to the package-private field.
 */
package app.payment.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.di3.ViewModelFactory;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PaymentOptionFragmentInjector implements MembersInjector<PaymentOptionFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PaymentOptionFragmentInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PaymentOptionFragment instance) {
    // Must run before the fragment builds its view model in initData.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @Named
  @InjectedFieldSignature("payment.PaymentOptionFragment.viewModelFactory")
  public static void injectViewModelFactory(PaymentOptionFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
