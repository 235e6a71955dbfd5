/*
 * Dagger factory that builds a MenuViewModel from HomeRepo.HomeRemoteData via
 * HomeModule.provideMoreUseCase. It takes the same input type as HomeDataRouteFactory and
 * HomeSourceFactory, so all three draw on one kind of remote data source. get() fetches that
 * source and delegates to the static method.
 */
package app.di10;

import com.rp.home.data.repository.HomeRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.home.repository.MenuViewModel;

import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeDataWrapperFactory implements Factory<MenuViewModel> {

    private final HomeModule module;

    private final Provider<HomeRepo.HomeRemoteData> provider;

    public HomeDataWrapperFactory(HomeModule module, Provider<HomeRepo.HomeRemoteData> provider) {

        this.module = module;
        this.provider = provider;
    }

    public static HomeDataWrapperFactory create(HomeModule module, Provider<HomeRepo.HomeRemoteData> provider) {
        return new HomeDataWrapperFactory(module, provider);
    }


    /**
     * A null from provideMoreUseCase is turned into a NullPointerException here.
     */
    public static MenuViewModel provideHomeDataWrapper(HomeModule instance, HomeRepo.HomeRemoteData provider) {
        return Preconditions.checkNotNull(instance.provideMoreUseCase(provider));
    }

    @Override
    public MenuViewModel get() {
        // Each call asks the provider again; this factory holds no instance of its own.
        return provideHomeDataWrapper(module, provider.get());
    }
}
