/*
 * Fills StoreMapFragment's viewModelFactory field: injectMembers takes one ViewModelFactory from
 * the provider on each call and passes it to the static helper, which assigns the field directly.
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
public final class MenuDetailFragmentInjector implements MembersInjector<StoreMapFragment> {
    @Override
    public void injectMembers(StoreMapFragment instance) {
        MenuDetailFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    }

    private final Provider<ViewModelFactory> viewModelFactory;

    public MenuDetailFragmentInjector(Provider<ViewModelFactory> viewModelFactory
    ) {

        this.viewModelFactory = viewModelFactory;
    }



    /**
     * Because it assigns the field directly, StoreMapFragment's viewModelFactory must stay
     * accessible within app.pickup.view.
     */
    @Named
    @InjectedFieldSignature("app.pickup.view.StoreMapFragment.viewModelFactory")
    public static void injectViewModelFactory(StoreMapFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
