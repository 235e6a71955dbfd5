/*
 * Produces a Retrofit instance by passing a Gson converter source and an OkHttpClient to
 * NetworkModule.provideRetrofit. Both inputs come from providers that are dereferenced only inside
 * get(). Each get() therefore triggers one Gson fetch, one client fetch and one module call, and
 * this class caches none of the results.
 */
package factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProvideRetrofitFactory implements Factory<retrofit2.Retrofit> {
  private final NetworkModule module;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  public ProvideRetrofitFactory(NetworkModule module, Provider<com.google.gson.Gson> gsonProvider,
      Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public retrofit2.Retrofit get() {
    // Gson is fetched before the client. Resolving the client provider can in turn pull the
    // logging interceptor.
    return provideRetrofit(module, gsonProvider.get(), httpClientProvider.get());
  }

  public static ProvideRetrofitFactory create(NetworkModule module,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<OkHttpClient> httpClientProvider) {
    return new ProvideRetrofitFactory(module, gsonProvider, httpClientProvider);
  }

  /**
   * Static entry usable without a factory instance. It throws if the module yields null.
   */
  public static retrofit2.Retrofit provideRetrofit(NetworkModule instance, com.google.gson.Gson gson,
      OkHttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(gson, httpClient));
  }
}
