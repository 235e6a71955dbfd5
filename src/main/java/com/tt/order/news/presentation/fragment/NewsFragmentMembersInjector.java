/*
 * Fills NewsFragment.viewModelFactory from a Provider. injectMembers fetches a value from the
 * provider on each call and passes it to the static injectViewModelFactory, which assigns the
 * field directly. For that reason the field has to stay non-private and reachable from this
 * package.
 */
package com.tt.order.news.presentation.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.di3.ViewModelFactory;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NewsFragmentMembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public NewsFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @Named
  @InjectedFieldSignature("com.tt.order.news.presentation.fragment.NewsFragment.viewModelFactory")
  public static void injectViewModelFactory(NewsFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
