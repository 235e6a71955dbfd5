/*
 * Dagger factory that assembles Retrofit from a Gson and an OkHttpClient via
 * NetworkModule.provideRetrofit. Its inputs come from GsonFactory and InterceptorFactory, and its
 * output is the Retrofit consumed by HomeRemoteApiFactory and RefreshTokenApiFactory.
 */
package app.di10;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RetrofitFactory implements Factory<Retrofit> {

    private final NetworkModule module;

    private final Provider<Gson> gsonProvider;

    /**
     * Despite its name, this provider yields the OkHttpClient, not an interceptor.
     */
    private final Provider<OkHttpClient> interceptorProvider;

    public RetrofitFactory(NetworkModule module, Provider<Gson> gsonProvider,
                           Provider<OkHttpClient> interceptorProvider) {

        this.module = module;
        this.gsonProvider = gsonProvider;
        this.interceptorProvider = interceptorProvider;
    }

    public static RetrofitFactory create(NetworkModule module, Provider<Gson> gsonProvider,
                                         Provider<OkHttpClient> interceptorProvider) {
        return new RetrofitFactory(module, gsonProvider, interceptorProvider);
    }

    /**
     * Gson is the first argument and the client the second; a null Retrofit from the module throws
     * NullPointerException.
     */
    public static Retrofit provideRetrofit(NetworkModule instance, Gson gson, OkHttpClient client) {
        return Preconditions.checkNotNull(instance.provideRetrofit(gson, client));
    }

    @Override
    public Retrofit get() {
        // Both providers are queried on every call before the module builds Retrofit.
        return provideRetrofit(module, gsonProvider.get(), interceptorProvider.get());
    }

}
