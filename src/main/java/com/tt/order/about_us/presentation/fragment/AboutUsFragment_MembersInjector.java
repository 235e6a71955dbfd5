/*
 * Dagger's member injector for the fragment: each injectMembers call takes a ViewModelFactory from
 * the provider and assigns it straight to the fragment's package-visible field. The static
 * injectViewModelFactory performs just that assignment, so it works with any instance and factory
 * passed to it.
 */
package com.tt.order.about_us.presentation.fragment;

import app.di3.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AboutUsFragment_MembersInjector implements MembersInjector<AboutUsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AboutUsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(AboutUsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }


  @Named
  @InjectedFieldSignature("com.tt.order.about_us.presentation.fragment.AboutUsFragment.viewModelFactory")
  public static void injectViewModelFactory(AboutUsFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
