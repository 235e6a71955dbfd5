/*
 * Dagger members injector for FeedBackFragment. It sets the fragment's viewModelFactory field from
 * a provider when injectMembers is called.
 */
package com.tt.order.order.past_order.presentation.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.di3.ViewModelFactory;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedBackFragmentMembersInjector implements MembersInjector<FeedBackFragment> {
  // Held until injection; a new get() is called for every injected instance.
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FeedBackFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(FeedBackFragment instance) {
    // Pulls a factory from the provider on each call, so scoping decides whether fragments share
    // one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the package-private field directly, which requires this class to live in the fragment's
  // package.
  @Named("")
  @InjectedFieldSignature("com.tt.order.order.past_order.presentation.view.fragment.FeedBackFragment.viewModelFactory")
  public static void injectViewModelFactory(FeedBackFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
