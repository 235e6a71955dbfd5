/*
 * Sets the two injected fields of AllStoreFragment, the store API and the named view model
 * factory, from the providers given to create. injectMembers asks each provider for a value on
 * every call and assigns storeRemoteApi first, then viewModelFactory. The static inject methods
 * write the fragment's package-visible fields directly, so they can be used without an injector
 * instance.
 */
package com.tt.order.order.stores.presentation.view.fragment;

import com.tt.order.order.stores.data.datasource.remote.StoreRemoteApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.di3.ViewModelFactory;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AllStoreFragmentMembersInjector implements MembersInjector<AllStoreFragment> {
  @Override
  public void injectMembers(AllStoreFragment instance) {
    // A new get() is made on each injection, so whether instances are shared depends on how the
    // providers are scoped.
    injectStoreRemoteApi(instance, storeRemoteApiProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<AllStoreFragment> create(Provider<StoreRemoteApi> storeRemoteApiProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AllStoreFragmentMembersInjector(storeRemoteApiProvider, viewModelFactoryProvider);
  }

  @InjectedFieldSignature("com.tt.order.order.stores.presentation.view.fragment.AllStoreFragment.storeRemoteApi")
  public static void injectStoreRemoteApi(AllStoreFragment instance, StoreRemoteApi storeRemoteApi) {
    instance.storeRemoteApi = storeRemoteApi;
  }

  @Named("viewModelFactory")
  @InjectedFieldSignature("com.tt.order.order.stores.presentation.view.fragment.AllStoreFragment.viewModelFactory")
  public static void injectViewModelFactory(AllStoreFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  private final Provider<StoreRemoteApi> storeRemoteApiProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private AllStoreFragmentMembersInjector(Provider<StoreRemoteApi> storeRemoteApiProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.storeRemoteApiProvider = storeRemoteApiProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }
}
