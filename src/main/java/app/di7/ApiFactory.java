/*
 * Supplies the Api service by taking a Retrofit from its provider and passing it to
 * NetworkModule.provideApi. This factory keeps only the module and the provider, so every get()
 * asks the module again instead of reusing an earlier Api.
 */
package app.di7;

import com.tt.order.core.network.Api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiFactory implements Factory<Api> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Api get() {
    return provideApi(module, retrofitProvider.get());
  }

  public static ApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiFactory(module, retrofitProvider);
  }

  /**
   * Static, so a caller that already holds a Retrofit needs no factory instance; if the module
   * returns null, a NullPointerException is thrown instead.
   */
  public static Api provideApi(NetworkModule module, Retrofit retrofit) {
    // The module result is wrapped by dagger.internal.Preconditions.d.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideApi(retrofit));
  }
}
