/*
 * Supplies the HttpLoggingInterceptor to Dagger using nothing but the NetworkModule. This is the
 * type that HttpClientFactory's interceptor provider is declared to deliver.
 */
package app.di5;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Preconditions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public LoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor(module);
  }

  public static LoggingInterceptorFactory create(NetworkModule module) {
    return new LoggingInterceptorFactory(module);
  }

  /**
   * A null from the module throws here instead of entering the graph as null.
   */
  public static HttpLoggingInterceptor provideLoggingInterceptor(NetworkModule module) {
    return Preconditions.checkNotNull(module.provideLoggingInterceptor());
  }
}
