/*
 * Supplies Retrofit to Dagger from two upstream providers, Gson and OkHttpClient; Retrofit is in
 * turn the input that ApiFactory asks for. On get, Gson is read before the client. Both then go
 * with the NetworkModule into provideRetrofit, which builds through the module and null-checks the
 * result.
 */
package app.di5;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  public RetrofitFactory(NetworkModule module, Provider<com.google.gson.Gson> gsonProvider,
      Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are asked on every call, and a failure in either stops before the module is
    // reached.
    return provideRetrofit(module, gsonProvider.get(), httpClientProvider.get());
  }

  public static RetrofitFactory create(NetworkModule module,
      Provider<com.google.gson.Gson> gsonProvider, Provider<OkHttpClient> httpClientProvider) {
    return new RetrofitFactory(module, gsonProvider, httpClientProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule module, com.google.gson.Gson gson,
      OkHttpClient httpClient) {
    return Preconditions.checkNotNull(module.provideRetrofit(gson, httpClient));
  }
}
