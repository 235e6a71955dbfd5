/*
 * Dagger factory that builds a ViewModelFactory from a MenuViewModel via
 * HomeModule.provideMoreNamedUseCase. Its input comes from HomeDataWrapperFactory.
 */
package app.di10;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.home.repository.MenuViewModel;
import app.viewmodel4.ViewModelFactory;

import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeWrapperFactory implements Factory<ViewModelFactory> {
    private final HomeModule module;

    private final Provider<MenuViewModel> provider;

    public HomeWrapperFactory(HomeModule module, Provider<MenuViewModel> provider) {

        this.module = module;
        this.provider = provider;
    }

    public static HomeWrapperFactory create(HomeModule module, Provider<MenuViewModel> provider) {
        return new HomeWrapperFactory(module, provider);
    }

    /**
     * Static entry point; a null result from the module is turned into a NullPointerException.
     */
    public static ViewModelFactory provideHomeWrapper(HomeModule instance, MenuViewModel provider) {
        return Preconditions.checkNotNull(instance.provideMoreNamedUseCase(provider));
    }

    @Override
    public ViewModelFactory get() {
        // The MenuViewModel is requested anew from its provider on every call.
        return provideHomeWrapper(module, provider.get());
    }

}
