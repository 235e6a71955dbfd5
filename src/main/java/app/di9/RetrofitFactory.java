/*
 * Builds the Retrofit instance from NetworkModule.provideRetrofit, feeding it the Gson and
 * OkHttpClient that two providers supply on each get(). It sits at the end of the chain of Gson,
 * interceptor and client factories in this package.
 */
package app.di9;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

/**
 * This class will provide the retrofit instance
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Both dependencies are providers, so they are resolved lazily on each get() rather than
   * captured at construction.
   */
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
    // Gson is requested before the client, and both providers are called on every get().
    return provideRetrofit(module, gsonProvider.get(), clientProvider.get());
  }

  public static RetrofitFactory create(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    return new RetrofitFactory(module, gsonProvider, clientProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, Gson gson, OkHttpClient client) {
    // A null Retrofit from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNull(instance.provideRetrofit(gson, client));
  }
}
