/*
 * Assigns the fragment's viewModelFactory field from a Provider: injectMembers asks the provider
 * for an instance on each call and passes it to the static setter.
 */
package com.tt.order.contact_us.presentation.fragment;

import app.di3.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ContactUsFragmentMore_MembersInjector implements MembersInjector<ContactUsFragmentMore> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ContactUsFragmentMore_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ContactUsFragmentMore instance) {
    // Calls get() once per injection, so whether fragments share one factory depends on the
    // provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }


    @InjectedFieldSignature("com.tt.order.contact_us.presentation.fragment.ContactUsFragmentMore.viewModelFactory")
    @Named
    public static void injectViewModelFactory(ContactUsFragmentMore instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
