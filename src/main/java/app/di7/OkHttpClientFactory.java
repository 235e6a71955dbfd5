/*
 * Supplies the OkHttpClient by combining an OkHttp Cache and an HttpLoggingInterceptor through
 * NetworkModule.provideOkHttpClient. It sits in the middle of the network chain: its inputs match
 * the outputs of ApplicationCacheFactory and HttpLoggingInterceptorFactory, and its output is what
 * RetrofitFactory takes alongside Gson.
 */
package app.di7;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Supplies the Cache, which is passed first to provideOkHttpClient.
   */
  private final Provider<Cache> repoProvider;

  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  public OkHttpClientFactory(NetworkModule module, Provider<Cache> repoProvider,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The cache is resolved before the interceptor, and both are fetched again on every call since
    // nothing is stored.
    return provideOkHttpClient(module, repoProvider.get(), interceptorProvider.get());
  }

  public static OkHttpClientFactory create(NetworkModule module, Provider<Cache> repoProvider,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new OkHttpClientFactory(module, repoProvider, interceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, Cache repo,
      HttpLoggingInterceptor interceptor) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(repo, interceptor));
  }
}
