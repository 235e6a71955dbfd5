/*
 * Supplies the OkHttpClient to Dagger. Each call to get takes an HttpLoggingInterceptor from its
 * provider and passes it, with the NetworkModule, to provideHttpClient, which builds the client
 * through the module. The interceptor is fetched on every get, so how long the client and
 * interceptor live follows the scope of the providers wired into this factory.
 */
package app.di5;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Source of the interceptor handed to the module; it is read only inside get.
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public HttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideHttpClient(module, loggingInterceptorProvider.get());
  }

  public static HttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new HttpClientFactory(module, loggingInterceptorProvider);
  }

  public static OkHttpClient provideHttpClient(NetworkModule module,
      HttpLoggingInterceptor loggingInterceptor) {
    // The module method is provideOkHttpClient but it returns okhttp3.OkHttpClient. A null result
    // fails the not-null check.
    return Preconditions.checkNotNull(module.provideOkHttpClient(loggingInterceptor));
  }
}
