/*
 * Dagger factory that creates the HomeRemoteApi from a Retrofit instance via
 * HomeModule.provideHomeRemoteApi. Its output feeds HomeRemoteDataFactory, which wraps it as
 * HomeRepo.HomeRemoteData.
 */
package app.di10;

import com.rp.home.data.source.remote.HomeRemoteApi;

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
public final class HomeRemoteApiFactory implements Factory<HomeRemoteApi> {

    private final HomeModule module;

    private final Provider<Retrofit> provider;

    public HomeRemoteApiFactory(HomeModule module, Provider<Retrofit> provider) {

        this.module = module;
        this.provider = provider;
    }

    public static HomeRemoteApiFactory create(HomeModule module, Provider<Retrofit> provider) {
        return new HomeRemoteApiFactory(module, provider);
    }


    /**
     * A null API from the module is rejected here with a NullPointerException.
     */
    public static HomeRemoteApi provideHomeRemoteApi(HomeModule instance, Retrofit provider) {
        return Preconditions.checkNotNull(instance.provideHomeRemoteApi(provider));
    }

    @Override
    public HomeRemoteApi get() {
        // Retrofit is requested from its provider on each call before the module is asked for the
        // API.
        return provideHomeRemoteApi(module, provider.get());
    }
}
