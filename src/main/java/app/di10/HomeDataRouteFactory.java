/*
 * Dagger factory that turns the remote data source HomeRepo.HomeRemoteData into a
 * HomeRepositoryImpl through HomeModule.provideRewardsUseCase. The remote data is fetched from the
 * injected provider on each get() call, and the module's result is null-checked before it is
 * returned.
 */
package app.di10;

import com.rp.home.data.repository.HomeRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.home.repository.HomeRepositoryImpl;

import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeDataRouteFactory implements Factory<HomeRepositoryImpl> {

    private final HomeModule module;

    private final Provider<HomeRepo.HomeRemoteData> provider;

    public HomeDataRouteFactory(HomeModule module, Provider<HomeRepo.HomeRemoteData> provider) {

        this.module = module;
        this.provider = provider;
    }

    public static HomeDataRouteFactory create(HomeModule module, Provider<HomeRepo.HomeRemoteData> provider) {
        return new HomeDataRouteFactory(module, provider);
    }


    /**
     * Throws NullPointerException when provideRewardsUseCase returns null.
     */
    public static HomeRepositoryImpl provideHomeDataRoute(HomeModule instance, HomeRepo.HomeRemoteData provider) {
        return Preconditions.checkNotNull(instance.provideRewardsUseCase(provider));
    }

    @Override
    public HomeRepositoryImpl get() {
        // The provider is read on every call, so whether the same remote data object is reused
        // depends on how that provider is scoped.
        return provideHomeDataRoute(module, provider.get());
    }
}
