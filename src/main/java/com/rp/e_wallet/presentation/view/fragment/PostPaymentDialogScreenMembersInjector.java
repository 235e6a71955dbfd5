/*
 * Assigns PostPaymentDialogScreen's viewModelFactory field from a provider: injectMembers fetches
 * a factory and hands it to the static setter, which the field-signature annotation ties to that
 * field.
 */
package com.rp.e_wallet.presentation.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

import app.wallet.viewmodel.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class PostPaymentDialogScreenMembersInjector implements MembersInjector<PostPaymentDialogScreen> {
  private final javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider;

  public PostPaymentDialogScreenMembersInjector(javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PostPaymentDialogScreen instance) {
    // get() is called on every injection, so whether a factory is reused depends on the provider's
    // scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }


  @Named
  @InjectedFieldSignature("com.rp.e_wallet.presentation.view.fragment.PostPaymentDialogScreen.viewModelFactory")
  public static void injectViewModelFactory(PostPaymentDialogScreen instance,
      ViewModelFactory viewModelFactory) {
    // Direct assignment works because the field is package-private and this class shares its
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
