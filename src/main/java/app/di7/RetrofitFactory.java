/*
 * Supplies the Retrofit instance by passing Gson and an OkHttpClient to
 * NetworkModule.provideRetrofit and null-checking the result. Its Retrofit output is what
 * NewsRemoteApiFactory and FavoritesRemoteApiFactory request, and its client input comes from
 * OkHttpClientFactory. Each get() resolves Gson first, then the client.
 */
package app.di7;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public RetrofitFactory(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, gsonProvider.get(), clientProvider.get());
  }

  public static RetrofitFactory create(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    return new RetrofitFactory(module, gsonProvider, clientProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, Gson gson, OkHttpClient client) {
    // A null Retrofit throws NullPointerException here, before any API interface can be built from
    // it.
    return Preconditions.checkNotNull(instance.provideRetrofit(gson, client));
  }
}
