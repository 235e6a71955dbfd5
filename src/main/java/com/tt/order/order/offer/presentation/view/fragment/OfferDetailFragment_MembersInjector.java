/*
 * Sets the fragment's viewModelFactory field from a Provider, reading a value from it on each
 * injectMembers call. injectViewModelFactory writes the field directly. This works because the
 * field is package-visible and this class is in the same package.
 */
package com.tt.order.order.offer.presentation.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.di3.ViewModelFactory;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OfferDetailFragment_MembersInjector implements MembersInjector<OfferDetailFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public OfferDetailFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(OfferDetailFragment instance) {
    // Provider.get() is called on every injection, so whether fragments share one factory depends
    // on how the provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @Named
  @InjectedFieldSignature("com.tt.order.order.offer.presentation.view.fragment.OfferDetailFragment.viewModelFactory")
  public static void injectViewModelFactory(OfferDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
