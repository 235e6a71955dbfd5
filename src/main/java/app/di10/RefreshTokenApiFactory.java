/*
 * Dagger factory that creates the Api type from the refreshtoken package using a Retrofit
 * instance, via NetworkModule.provideApi. get() resolves Retrofit from its provider, then
 * delegates to the static method.
 */
package app.di10;

import com.rp.home.core.utils.refreshtoken.Api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RefreshTokenApiFactory implements Factory<Api> {

    private final NetworkModule module;

    private final Provider<Retrofit> provider;

    public RefreshTokenApiFactory(NetworkModule module, Provider<Retrofit> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static RefreshTokenApiFactory create(NetworkModule module, Provider<Retrofit> provider) {
        return new RefreshTokenApiFactory(module, provider);
    }

    /**
     * Throws NullPointerException if the module's provideApi returns null.
     */
    public static Api provideRefreshTokenApi(NetworkModule instance, Retrofit provider) {
        return Preconditions.checkNotNull(instance.provideApi(provider));
    }

    @Override
    public Api get() {
        // Retrofit is fetched on each call, so one factory can build the Api more than once.
        return provideRefreshTokenApi(module, provider.get());
    }

}
