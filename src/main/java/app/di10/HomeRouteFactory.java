/*
 * Dagger factory that turns a HomeRepositoryImpl into a ViewModelFactory through
 * HomeModule.provideRewardsNamedUseCase. Its input is the output of HomeDataRouteFactory, so the
 * chain runs from remote data to repository to ViewModelFactory.
 */
package app.di10;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.home.repository.HomeRepositoryImpl;
import app.viewmodel4.ViewModelFactory;

import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeRouteFactory implements Factory<ViewModelFactory> {
    private final HomeModule module;

    private final Provider<HomeRepositoryImpl> provider;

    public HomeRouteFactory(HomeModule module, Provider<HomeRepositoryImpl> provider) {

        this.module = module;
        this.provider = provider;
    }

    public static HomeRouteFactory create(HomeModule module, Provider<HomeRepositoryImpl> provider) {
        return new HomeRouteFactory(module, provider);
    }


    /**
     * A null from provideRewardsNamedUseCase becomes a NullPointerException here.
     */
    public static ViewModelFactory provideHomeRoute(HomeModule instance, HomeRepositoryImpl provider) {
        return Preconditions.checkNotNull(instance.provideRewardsNamedUseCase(provider));
    }

    @Override
    public ViewModelFactory get() {
        // The repository is fetched from its provider on each call, then passed to the module.
        return provideHomeRoute(module, provider.get());
    }

}
