/*
 * Dagger factory that builds a ViewModelFactory from a HomeViewModel and a CouponParser through
 * HomeModule.provideHomeNamedUseCaseAlt. It has the same inputs and output type as
 * HomeCombinerFactory. get() resolves both providers and passes their values, in order, to the
 * static method.
 */
package app.di10;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.home.repository.HomeViewModel;
import app.home.repository.CouponParser;
import app.viewmodel4.ViewModelFactory;

import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeMergerFactory implements Factory<ViewModelFactory> {
    private final HomeModule module;

    private final Provider<HomeViewModel> firstProvider;

    private final Provider<CouponParser> secondProvider;

    public HomeMergerFactory(HomeModule module, Provider<HomeViewModel> firstProvider, Provider<CouponParser> secondProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static HomeMergerFactory create(HomeModule module, Provider<HomeViewModel> firstProvider,
                                           Provider<CouponParser> secondProvider) {
        return new HomeMergerFactory(module, firstProvider, secondProvider);
    }


    /**
     * Calls the Alt module method, which is the only difference from HomeCombinerFactory. The
     * first argument must be the HomeViewModel and the second the CouponParser. A null result
     * throws NullPointerException.
     */
    public static ViewModelFactory provideHomeMerger(HomeModule instance, HomeViewModel first, CouponParser second) {
        return Preconditions.checkNotNull(instance.provideHomeNamedUseCaseAlt(first, second));
    }

    @Override
    public ViewModelFactory get() {
        // Both providers are queried anew on every call, so each call can yield a fresh
        // ViewModelFactory.
        return provideHomeMerger(module, firstProvider.get(), secondProvider.get());
    }
}
