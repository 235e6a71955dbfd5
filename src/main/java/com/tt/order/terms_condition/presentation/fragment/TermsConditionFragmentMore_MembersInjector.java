/*
 * Dagger-generated member injector for TermsConditionFragmentMore. The instance method
 * injectMembers sets nothing itself. The static injectViewModelFactory writes the factory straight
 * into the fragment's field. That works because viewModelFactory has package access and this class
 * sits in the same package.
 */
package com.tt.order.terms_condition.presentation.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.di3.ViewModelFactory;

import javax.inject.Named;

@DaggerGenerated
@QualifierMetadata
public final class TermsConditionFragmentMore_MembersInjector implements MembersInjector<TermsConditionFragmentMore> {
  @Override
  public void injectMembers(TermsConditionFragmentMore instance) {
    // fields are injected through injectViewModelFactory
  }

  @Named
  @InjectedFieldSignature("com.tt.order.terms_condition.presentation.fragment.TermsConditionFragmentMore.viewModelFactory")
  public static void injectViewModelFactory(TermsConditionFragmentMore instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
