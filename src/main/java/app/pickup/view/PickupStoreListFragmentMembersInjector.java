package app.pickup.view;

import app.di3.ViewModelFactory;

/**
 * Sets the view model factory field of a PickupStoreListFragment.
 */
public final class PickupStoreListFragmentMembersInjector {

    public static void injectViewModelFactory(PickupStoreListFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
