/*
 * Dagger factory that supplies an OkHttpClient, not an interceptor, by passing an
 * HttpLoggingInterceptor to NetworkModule.provideHttpClient. Its input comes from
 * LoggingInterceptorFactory, and its output feeds RetrofitFactory as the HTTP client.
 */
package app.di10;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InterceptorFactory implements Factory<OkHttpClient> {

    private final NetworkModule module;

    private final Provider<HttpLoggingInterceptor> provider;

    public InterceptorFactory(NetworkModule module, Provider<HttpLoggingInterceptor> provider) {

        this.module = module;
        this.provider = provider;
    }

    public static InterceptorFactory create(NetworkModule module, Provider<HttpLoggingInterceptor> provider) {
        return new InterceptorFactory(module, provider);
    }


    /**
     * Returns the client the module builds around the given interceptor; a null result throws
     * NullPointerException.
     */
    public static OkHttpClient provideInterceptor(NetworkModule instance, HttpLoggingInterceptor provider) {
        return Preconditions.checkNotNull(instance.provideHttpClient(provider));
    }

    @Override
    public OkHttpClient get() {
        // The interceptor provider is read on every call, so the factory itself does not hold one
        // client.
        return provideInterceptor(module, provider.get());
    }
}
