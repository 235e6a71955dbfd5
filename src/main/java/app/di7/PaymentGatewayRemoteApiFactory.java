/*
 * Creates PaymentGatewayRemoteApi by taking Retrofit from its provider and passing it to
 * PaymentGatewayModule.providePaymentGatewayRemoteApi. Each get() resolves Retrofit and calls the
 * module again. Its state is just the module and the Retrofit provider, so any reuse of the api
 * depends on what wraps this factory.
 */
package app.di7;

import com.tt.order.payment_gateway.data.datasource.PaymentGatewayRemoteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentGatewayRemoteApiFactory implements Factory<PaymentGatewayRemoteApi> {
  private final PaymentGatewayModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PaymentGatewayRemoteApiFactory(PaymentGatewayModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentGatewayRemoteApi get() {
    // Retrofit is resolved per call rather than stored, so the factory never holds its own
    // Retrofit.
    return provideApi(module, retrofitProvider.get());
  }

  public static PaymentGatewayRemoteApiFactory create(PaymentGatewayModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PaymentGatewayRemoteApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance when Retrofit is already at hand; a null from the module
   * raises a NullPointerException.
   */
  public static PaymentGatewayRemoteApi provideApi(PaymentGatewayModule module, Retrofit retrofit) {
    // The module result passes through dagger.internal.Preconditions.d before it is returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.providePaymentGatewayRemoteApi(retrofit));
  }
}
