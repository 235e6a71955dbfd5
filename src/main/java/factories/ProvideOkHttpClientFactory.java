/*
 * Builds an OkHttpClient through NetworkModule.provideOkHttpClient, passing in an
 * HttpLoggingInterceptor taken from an injected provider. The interceptor is fetched only when
 * get() runs, so constructing this factory does not create one. The client is not cached here, so
 * each get() produces whatever the module returns for that call.
 */
package factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public ProvideOkHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor provider is read on each call. If that provider is not memoized, every
    // client gets its own interceptor.
    return provideOkHttpClient(module, loggingInterceptorProvider.get());
  }

  public static ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new ProvideOkHttpClientFactory(module, loggingInterceptorProvider);
  }

  /**
   * A null client returned by the module raises an exception instead of being handed out.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(loggingInterceptor));
  }
}
