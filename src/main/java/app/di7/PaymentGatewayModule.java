/*
 * Wires the payment gateway feature as a chain. Retrofit creates PaymentGatewayRemoteApi, which
 * backs an app.paymentgateway.PaymentGatewayRepoImpl bound as PaymentGatewayRepo. That repo is
 * wrapped by paymentgateway.PaymentGatewayRepoImpl, and the wrapper feeds two @Named
 * ViewModelFactory bindings.
 */
package app.di7;

import com.tt.order.payment_gateway.data.datasource.PaymentGatewayRemoteApi;
import com.tt.order.payment_gateway.data.repository.PaymentGatewayRepo;

import app.di3.ViewModelFactory;
import paymentgateway.PaymentGatewayRepoImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public class PaymentGatewayModule {

  @Provides
  @Singleton
  PaymentGatewayRepo providePaymentGatewayRepo(PaymentGatewayRemoteApi remote) {
    // Written with its full name because the imported PaymentGatewayRepoImpl from package
    // paymentgateway is a different class with the same simple name.
    return new app.paymentgateway.PaymentGatewayRepoImpl(remote);
  }

  @Provides
  @Singleton
  PaymentGatewayRepoImpl providePaymentGatewayService(PaymentGatewayRepo repo) {
    return new PaymentGatewayRepoImpl(repo);
  }

  @Provides
  @Named
  @Singleton
  ViewModelFactory provideNamedGatewayServiceA(PaymentGatewayRepoImpl service) {
    return new ViewModelFactory(service);
  }

  @Provides
  @Singleton
  PaymentGatewayRemoteApi providePaymentGatewayRemoteApi(Retrofit retrofit) {
    return retrofit.create(PaymentGatewayRemoteApi.class);
  }

  @Provides
  @Named
  @Singleton
  ViewModelFactory provideNamedGatewayServiceB(PaymentGatewayRepoImpl service) {
    return new ViewModelFactory(service);
  }
}
