package factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import daggerutil.NullChecks;

import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final DataComponent module;

  public ProvideLoggingInterceptorFactory(DataComponent module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor(module);
  }

  public static ProvideLoggingInterceptorFactory create(DataComponent module) {
    return new ProvideLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(DataComponent instance) {
    // A null return from the module's provider method fails here, before the client is created.
    return NullChecks.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}
