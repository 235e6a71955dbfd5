/*
 * Sets FAQFragment's package-visible viewModelFactory field from a Provider. injectMembers asks
 * the provider for a value on each call and hands it to the static injectViewModelFactory. That
 * static method can also be called directly to set the field on a given fragment, which must not
 * be null.
 */
package com.tt.order.faq.presentation.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.di3.ViewModelFactory;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FaqFragmentMembersInjector implements MembersInjector<FAQFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FaqFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(FAQFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.tt.order.faq.presentation.fragment.FAQFragment.viewModelFactory")
  @Named
  public static void injectViewModelFactory(FAQFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
