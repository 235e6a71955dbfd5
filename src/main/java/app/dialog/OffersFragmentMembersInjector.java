/*
 * Dagger members injector for OffersFragment: injectMembers takes a ViewModelFactory from the
 * provider on every call and stores it in the fragment's viewModelFactory field.
 */
package app.dialog;

import app.di3.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OffersFragmentMembersInjector implements MembersInjector<OffersFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public OffersFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(OffersFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @Named
  @InjectedFieldSignature("app.dialog.OffersFragment.viewModelFactory")
  public static void injectViewModelFactory(OffersFragment instance,
      ViewModelFactory viewModelFactory) {
    // The direct field write requires viewModelFactory to be non-private and visible from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
