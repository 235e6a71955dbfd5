/*
 * Produces the ViewModelFactory of PaymentGatewayModule.provideNamedGatewayServiceA from the
 * paymentgateway.PaymentGatewayRepoImpl that its Provider returns. That input type is the output
 * of PaymentGatewayServiceFactory, which itself follows PaymentGatewayRepoFactory, so the three
 * factories mirror the module's chain.
 */
package app.di7;

import paymentgateway.PaymentGatewayRepoImpl;

import app.di3.ViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentGatewayNamedFactory implements Factory<ViewModelFactory> {
  private final PaymentGatewayModule module;

  /**
   * Read on every get(), so the factory keeps no service of its own.
   */
  private final Provider<PaymentGatewayRepoImpl> serviceProvider;

  public PaymentGatewayNamedFactory(
      PaymentGatewayModule module, Provider<PaymentGatewayRepoImpl> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ViewModelFactory get() {
    return provideChecked(module, serviceProvider.get());
  }

  public static PaymentGatewayNamedFactory create(
      PaymentGatewayModule module, Provider<PaymentGatewayRepoImpl> serviceProvider) {
    return new PaymentGatewayNamedFactory(module, serviceProvider);
  }

  /**
   * A null result from the module throws NullPointerException.
   */
  public static ViewModelFactory provideChecked(
      PaymentGatewayModule module, PaymentGatewayRepoImpl service) {
    return Preconditions.checkNotNull(module.provideNamedGatewayServiceA(service));
  }
}
