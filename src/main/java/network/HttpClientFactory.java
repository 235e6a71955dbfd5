/*
 * This Dagger Factory builds the OkHttpClient by passing a HttpLoggingInterceptor from its
 * provider to NetworkModule.provideHttpClient. It is one link in the chain: the interceptor feeds
 * this client, the client feeds RetrofitFactory, and the Retrofit feeds ApiFactory. Nothing is
 * cached here.
 */
package network;

import app.di4.NetworkModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger factory for the gift-card HTTP client, taken from app.di4.NetworkModule.provideHttpClient.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public HttpClientFactory(NetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is pulled on each call, so a new client may get a new interceptor unless the
    // provider is scoped.
    return provideHttpClient(module, loggingInterceptorProvider.get());
  }

  public static HttpClientFactory create(NetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new HttpClientFactory(module, loggingInterceptorProvider);
  }

  public static OkHttpClient provideHttpClient(NetworkModule instance, HttpLoggingInterceptor loggingInterceptor) {
    // Rejects a null client from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(loggingInterceptor));
  }
}
