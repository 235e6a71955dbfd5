/*
 * Builds the payment gateway ViewModelFactory by passing a PaymentGatewayRepoImpl to
 * PaymentGatewayModule.provideNamedGatewayServiceB. The repository comes from a provider resolved
 * on every get(). This factory holds no ViewModelFactory between calls.
 */
package app.di7;

import app.di3.ViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import paymentgateway.PaymentGatewayRepoImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NamedGatewayServiceFactory implements Factory<ViewModelFactory> {
  private final PaymentGatewayModule module;

  /**
   * Supplies the PaymentGatewayRepoImpl, which is resolved at each get() and not in the
   * constructor.
   */
  private final Provider<PaymentGatewayRepoImpl> provider;

  public NamedGatewayServiceFactory(PaymentGatewayModule module,
      Provider<PaymentGatewayRepoImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModelFactory get() {
    return provideViewModelFactory(module, provider.get());
  }

  public static NamedGatewayServiceFactory create(PaymentGatewayModule module,
      Provider<PaymentGatewayRepoImpl> provider) {
    return new NamedGatewayServiceFactory(module, provider);
  }

  /**
   * Accepts an already resolved repository; if the module returns null, a NullPointerException is
   * thrown.
   */
  public static ViewModelFactory provideViewModelFactory(PaymentGatewayModule module,
      PaymentGatewayRepoImpl repo) {
    // Uses provideNamedGatewayServiceB; the result passes through dagger.internal.Preconditions.d.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideNamedGatewayServiceB(repo));
  }
}
