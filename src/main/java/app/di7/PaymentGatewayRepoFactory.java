/*
 * Yields the PaymentGatewayRepo that PaymentGatewayModule.providePaymentGatewayRepo builds around
 * a PaymentGatewayRemoteApi. The API comes from a Provider read at each get(). The repo it returns
 * is the input that PaymentGatewayServiceFactory expects.
 */
package app.di7;

import com.tt.order.payment_gateway.data.datasource.PaymentGatewayRemoteApi;
import com.tt.order.payment_gateway.data.repository.PaymentGatewayRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentGatewayRepoFactory implements Factory<PaymentGatewayRepo> {
  private final PaymentGatewayModule module;

  private final Provider<PaymentGatewayRemoteApi> remoteApiProvider;

  public PaymentGatewayRepoFactory(
      PaymentGatewayModule module, Provider<PaymentGatewayRemoteApi> remoteApiProvider) {
    this.module = module;
    this.remoteApiProvider = remoteApiProvider;
  }

  /**
   * Nothing is cached here; each call fetches the API and calls the module again.
   */
  @Override
  public PaymentGatewayRepo get() {
    return provideChecked(module, remoteApiProvider.get());
  }

  public static PaymentGatewayRepoFactory create(
      PaymentGatewayModule module, Provider<PaymentGatewayRemoteApi> remoteApiProvider) {
    return new PaymentGatewayRepoFactory(module, remoteApiProvider);
  }

  /**
   * Throws NullPointerException when the module returns null, so a missing repo fails at lookup
   * instead of at its later use.
   */
  public static PaymentGatewayRepo provideChecked(
      PaymentGatewayModule module, PaymentGatewayRemoteApi remoteApi) {
    return Preconditions.checkNotNull(module.providePaymentGatewayRepo(remoteApi));
  }
}
