/*
 * Dagger factory for CouponParser that has no inputs besides the module: it only calls
 * HomeModule.provideHomeUseCase and null-checks the result.
 */
package app.di10;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.home.repository.CouponParser;

import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeDependencyFactory implements Factory<CouponParser> {
    private final HomeModule module;

    public HomeDependencyFactory(HomeModule module) {
        this.module = module;
    }

    public static HomeDependencyFactory create(HomeModule module) {
        return new HomeDependencyFactory(module);
    }

    /**
     * Static entry point used when the module instance is at hand. A null result from the module
     * becomes a NullPointerException.
     */
    public static CouponParser provideHomeDependency(HomeModule instance) {
        return Preconditions.checkNotNull(instance.provideHomeUseCase());
    }

    @Override
    public CouponParser get() {
        return provideHomeDependency(module);
    }
}
