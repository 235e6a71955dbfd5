/*
 * Dagger factory that produces a HomeViewModel from HomeRepo.HomeRemoteData via
 * HomeModule.provideHomeRemoteUseCase. The HomeViewModel it yields is the first input of
 * HomeCombinerFactory and HomeMergerFactory.
 */
package app.di10;

import com.rp.home.data.repository.HomeRepo;

import app.home.repository.HomeViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeSourceFactory implements Factory<HomeViewModel> {

    private final HomeModule module;

    private final Provider<HomeRepo.HomeRemoteData> provider;

    public HomeSourceFactory(HomeModule module, Provider<HomeRepo.HomeRemoteData> provider) {

        this.module = module;
        this.provider = provider;
    }

    public static HomeSourceFactory create(HomeModule module, Provider<HomeRepo.HomeRemoteData> provider) {
        return new HomeSourceFactory(module, provider);
    }


    /**
     * Throws NullPointerException when the module returns null.
     */
    public static HomeViewModel provideHomeSource(HomeModule instance, HomeRepo.HomeRemoteData provider) {
        return Preconditions.checkNotNull(instance.provideHomeRemoteUseCase(provider));
    }

    @Override
    public HomeViewModel get() {
        // Each call reads the remote data provider again before delegating.
        return provideHomeSource(module, provider.get());
    }
}
