/*
 * Wraps a PaymentGatewayRepo in a paymentgateway.PaymentGatewayRepoImpl through
 * PaymentGatewayModule.providePaymentGatewayService. Its input is what PaymentGatewayRepoFactory
 * returns and its output is what PaymentGatewayNamedFactory takes, which places it in the middle
 * of that chain.
 */
package app.di7;

import com.tt.order.payment_gateway.data.repository.PaymentGatewayRepo;

import paymentgateway.PaymentGatewayRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentGatewayServiceFactory implements Factory<PaymentGatewayRepoImpl> {
  private final PaymentGatewayModule module;

  /**
   * Read per get(), so the repo is resolved only when a service is requested.
   */
  private final Provider<PaymentGatewayRepo> repoProvider;

  public PaymentGatewayServiceFactory(
      PaymentGatewayModule module, Provider<PaymentGatewayRepo> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public PaymentGatewayRepoImpl get() {
    return provideChecked(module, repoProvider.get());
  }

  public static PaymentGatewayServiceFactory create(
      PaymentGatewayModule module, Provider<PaymentGatewayRepo> repoProvider) {
    return new PaymentGatewayServiceFactory(module, repoProvider);
  }

  /**
   * A null from the module throws NullPointerException.
   */
  public static PaymentGatewayRepoImpl provideChecked(
      PaymentGatewayModule module, PaymentGatewayRepo repo) {
    return Preconditions.checkNotNull(module.providePaymentGatewayService(repo));
  }
}
