package com.tt.order.order.order_tracking.presentation.view.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.di3.ViewModelFactory;

import javax.inject.Named;

/**
 * Field injector for OrderDetailFragment (order tracking): the order component hands it the
 * order-detail view-model factory.
 */
@DaggerGenerated
@QualifierMetadata
public final class OrderDetailFragmentInjector {
  @Named
  @InjectedFieldSignature("com.tt.order.order.order_tracking.presentation.view.fragment.OrderDetailFragment.viewModelFactory")
  public static void injectViewModelFactory(OrderDetailFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
