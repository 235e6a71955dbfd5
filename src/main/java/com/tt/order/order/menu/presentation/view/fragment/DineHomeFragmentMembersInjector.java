/*
 * Fills DineHomeFragment's two injected fields from Dagger providers. injectMembers takes one
 * value from each provider per call and hands it to a static setter that assigns the field
 * directly, so both fields must stay visible within the package. DineHomeFragment needs
 * viewModelFactory set before it creates its view model.
 */
package com.tt.order.order.menu.presentation.view.fragment;

import com.tt.order.order.stores.data.datasource.remote.StoreRemoteApi;

import app.di3.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DineHomeFragmentMembersInjector implements MembersInjector<DineHomeFragment> {
  private final Provider<StoreRemoteApi> storeRemoteApiProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DineHomeFragmentMembersInjector(Provider<StoreRemoteApi> storeRemoteApiProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.storeRemoteApiProvider = storeRemoteApiProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(DineHomeFragment instance) {
    // Each provider is asked once per injection; whether it returns a new or shared instance
    // depends on its binding.
    injectStoreRemoteApi(instance, storeRemoteApiProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.tt.order.order.menu.presentation.view.fragment.DineHomeFragment.storeRemoteApi")
  public static void injectStoreRemoteApi(DineHomeFragment instance,
      StoreRemoteApi storeRemoteApi) {
    // The assignment is direct, so storeRemoteApi must not be private.
    instance.storeRemoteApi = storeRemoteApi;
  }

  @Named
  @InjectedFieldSignature("com.tt.order.order.menu.presentation.view.fragment.DineHomeFragment.viewModelFactory")
  public static void injectViewModelFactory(DineHomeFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
