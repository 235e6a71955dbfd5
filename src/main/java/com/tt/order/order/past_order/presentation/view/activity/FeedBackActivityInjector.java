/*
 * Writes the ViewModelFactory straight into FeedBackActivity's field, so that field must stay
 * non-private in this package.
 */
package com.tt.order.order.past_order.presentation.view.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.di3.ViewModelFactory;

import javax.inject.Named;

/**
 * Sets the named ViewModelFactory on FeedBackActivity's package-visible field.
 */
@QualifierMetadata
@DaggerGenerated
public final class FeedBackActivityInjector {
  @Named("")
  @InjectedFieldSignature("com.tt.order.order.past_order.presentation.view.activity.FeedBackActivity.viewModelFactory")
  public static void injectViewModelFactory(FeedBackActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
