/*
 * Fills MenuFragment's viewModelFactory from a Dagger provider. It asks the provider once per
 * injectMembers call and assigns the field directly through a static setter, so the field cannot
 * be private.
 */
package com.tt.order.order.menu.presentation.view.fragment;

import app.di3.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MenuFragmentMembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MenuFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @Named
  @InjectedFieldSignature("com.tt.order.order.menu.presentation.view.fragment.MenuFragment.viewModelFactory")
  public static void injectViewModelFactory(MenuFragment instance,
      ViewModelFactory viewModelFactory) {
    // Can also be called on its own to set the field without a provider.
    instance.viewModelFactory = viewModelFactory;
  }
}
