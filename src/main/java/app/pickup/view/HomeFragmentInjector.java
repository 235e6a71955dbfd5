/*
 * Fills HomeFragment2's viewModelFactory field from a Provider: injectMembers takes one
 * ViewModelFactory from the provider on each call and hands it to the static helper, which writes
 * the field directly. This has to happen before HomeFragment2's onCreateView asks
 * ViewModelProviders for its view model.
 */
package app.pickup.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.di3.ViewModelFactory;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class HomeFragmentInjector implements MembersInjector<HomeFragment2> {

    private final Provider<ViewModelFactory> viewModelFactory;

    public HomeFragmentInjector(Provider<ViewModelFactory> viewModelFactory) {


        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(HomeFragment2 instance) {
        injectViewModelFactory(instance, viewModelFactory.get());
    }


    /**
     * Writes the field directly, so the field has to stay visible within app.pickup.view.
     */
    @Named
    @InjectedFieldSignature("app.pickup.view.HomeFragment2.viewModelFactory")
    public static void injectViewModelFactory(HomeFragment2 instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
