/*
 * Fills CartFragment's viewModelFactory field through Dagger's MembersInjector. injectMembers
 * takes one value from the provider per call and hands it to the static injectViewModelFactory,
 * which assigns the field directly.
 */
package com.tt.order.order.cart.presentation.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.di3.ViewModelFactory;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class CartFragmentMembersInjector implements MembersInjector<CartFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The provider is held rather than resolved here, so each injectMembers call gets whatever value
   * it supplies at that moment.
   */
  public CartFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(CartFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @Named
  @InjectedFieldSignature("com.tt.order.order.cart.presentation.view.fragment.CartFragment.viewModelFactory")
  public static void injectViewModelFactory(CartFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
