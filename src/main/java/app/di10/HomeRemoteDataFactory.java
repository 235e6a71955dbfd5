/*
 * Dagger factory that wraps HomeRemoteApi as HomeRepo.HomeRemoteData via
 * HomeModule.provideHomeRemoteData. It sits between HomeRemoteApiFactory and the factories that
 * consume HomeRemoteData: route, wrapper and source.
 */
package app.di10;

import com.rp.home.data.repository.HomeRepo;
import com.rp.home.data.source.remote.HomeRemoteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeRemoteDataFactory implements Factory<HomeRepo.HomeRemoteData> {
    private final HomeModule module;

    private final Provider<HomeRemoteApi> provider;

    public HomeRemoteDataFactory(HomeModule module, Provider<HomeRemoteApi> provider) {

        this.module = module;
        this.provider = provider;
    }

    public static HomeRemoteDataFactory create(HomeModule module, Provider<HomeRemoteApi> provider) {
        return new HomeRemoteDataFactory(module, provider);
    }


    /**
     * Throws NullPointerException if the module returns null.
     */
    public static HomeRepo.HomeRemoteData provideHomeRemoteData(HomeModule instance, HomeRemoteApi provider) {
        return Preconditions.checkNotNull(instance.provideHomeRemoteData(provider));
    }

    @Override
    public HomeRepo.HomeRemoteData get() {
        // The API comes from its provider on every call, so this factory keeps no state beyond the
        // module and provider it was built with.
        return provideHomeRemoteData(module, provider.get());
    }
}
