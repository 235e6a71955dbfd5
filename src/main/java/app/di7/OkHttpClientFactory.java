package app.di7;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.logging.HttpLoggingInterceptor;
import network.HttpCache;
import network.HttpClient;

/**
 * Builds the HttpClient from the cache and the logging interceptor, and RetrofitFactory depends on
 * it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OkHttpClientFactory implements Factory<HttpClient> {
  private final NetworkModule module;

  private final Provider<HttpCache> repoProvider;

  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  public OkHttpClientFactory(NetworkModule module, Provider<HttpCache> repoProvider,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public HttpClient get() {
    // The cache is resolved before the interceptor, and each comes from its own provider on every
    // call.
    return provideOkHttpClient(module, repoProvider.get(), interceptorProvider.get());
  }

  public static OkHttpClientFactory create(NetworkModule module, Provider<HttpCache> repoProvider,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new OkHttpClientFactory(module, repoProvider, interceptorProvider);
  }

  /**
   * The parameter named repo is the HttpCache, and it is passed first to match
   * provideOkHttpClient.
   */
  public static HttpClient provideOkHttpClient(NetworkModule instance, HttpCache repo,
      HttpLoggingInterceptor interceptor) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(repo, interceptor));
  }
}
