/*
 * Dagger members injector that sets the api field of an OrderApplication from a Provider of Api.
 * injectMembers fetches one Api per call and passes it to the static injectApi, which assigns it
 * directly.
 */
package app.context;

import com.tt.order.core.network.Api;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ApiFieldInjector implements MembersInjector<OrderApplication> {
  private final Provider<Api> apiProvider;

  public ApiFieldInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(OrderApplication instance) {
    injectApi(instance, apiProvider.get());
  }

  @InjectedFieldSignature("app.context.OrderApplication.api")
  public static void injectApi(OrderApplication instance, Api api) {
    instance.api = api;
  }
}
