/*
 * Dagger factory that builds a ViewModelFactory from a HomeViewModel and a CouponParser by handing
 * both to HomeModule.provideHomeNamedUseCase. get() pulls each dependency from its provider, then
 * goes through the static provideHomeCombiner, which rejects a null result.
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
public final class HomeCombinerFactory implements Factory<ViewModelFactory> {
    private final HomeModule module;

    private final Provider<HomeViewModel> firstProvider;

    private final Provider<CouponParser> secondProvider;

    public HomeCombinerFactory(HomeModule module, Provider<HomeViewModel> firstProvider, Provider<CouponParser> secondProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static HomeCombinerFactory create(HomeModule module, Provider<HomeViewModel> firstProvider,
                                             Provider<CouponParser> secondProvider) {
        return new HomeCombinerFactory(module, firstProvider, secondProvider);
    }

    /**
     * Argument order must match the module method: HomeViewModel first, CouponParser second.
     * Differs from HomeMergerFactory only in calling provideHomeNamedUseCase instead of the Alt
     * variant.
     */
    public static ViewModelFactory provideHomeCombiner(HomeModule instance, HomeViewModel first, CouponParser second) {
        return Preconditions.checkNotNull(instance.provideHomeNamedUseCase(first, second));
    }

    @Override
    public ViewModelFactory get() {
        // Nothing is cached here: each call asks both providers again and runs the module method
        // again.
        return provideHomeCombiner(module, firstProvider.get(), secondProvider.get());
    }
}
