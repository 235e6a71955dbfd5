/*
 * Dagger factory for the HttpLoggingInterceptor. It needs only NetworkModule and calls
 * provideLoggingInterceptor, and it is the start of the chain from interceptor to OkHttpClient to
 * Retrofit.
 */
package app.di10;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoggingInterceptorFactory  implements Factory<HttpLoggingInterceptor> {

    private final NetworkModule module;

    public LoggingInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    public static LoggingInterceptorFactory create(NetworkModule module) {
        return new LoggingInterceptorFactory(module);
    }

    /**
     * A null interceptor from the module becomes a NullPointerException here.
     */
    public static HttpLoggingInterceptor provideLoggingInterceptor(NetworkModule instance) {
        return Preconditions.checkNotNull(instance.provideLoggingInterceptor());
    }

    @Override
    public HttpLoggingInterceptor get() {
        return provideLoggingInterceptor(module);
    }
}
