/*
 * Builds the OkHttpClient for a Dagger graph. get() first pulls an HttpLoggingInterceptor from its
 * provider and then passes it to NetworkModule.provideOkHttpClient, so the client is built around
 * whatever interceptor the provider returns at that moment.
 */
package app.di9;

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
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Held as a Provider so the interceptor is resolved on each get(), not when the factory is
   * built.
   */
  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  public OkHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, interceptorProvider.get());
  }

  public static OkHttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new OkHttpClientFactory(module, interceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      HttpLoggingInterceptor interceptor) {
    // A module that returns null throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(interceptor));
  }
}
