package com.tt.order.faq.presentation.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.di3.ViewModelFactory;

import javax.inject.Named;

@DaggerGenerated
@QualifierMetadata
public final class FaqFragmentMembersInjector implements MembersInjector<FAQFragment> {
  @InjectedFieldSignature("com.tt.order.faq.presentation.fragment.FAQFragment.viewModelFactory")
  @Named
  public static void injectViewModelFactory(FAQFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
