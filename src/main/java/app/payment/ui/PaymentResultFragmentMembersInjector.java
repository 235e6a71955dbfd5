package app.payment.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.di3.ViewModelFactory;

import javax.inject.Named;

/**
 * Field injector for PaymentResultFragment: the order component hands it the payment-result
 * view-model factory before onCreate builds the view model from it.
 */
@DaggerGenerated
@QualifierMetadata
public final class PaymentResultFragmentMembersInjector {
  @Named
  @InjectedFieldSignature("app.payment.ui.PaymentResultFragment.viewModelFactory")
  public static void injectViewModelFactory(PaymentResultFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
