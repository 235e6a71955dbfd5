/*
 * Dagger members injector that sets StoreFragment's viewModelFactory field from the factory this
 * injector holds.
 */
package store;

import app.di3.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

@DaggerGenerated
@QualifierMetadata
public final class StoreFragmentMembersInjector implements MembersInjector<StoreFragment> {
  private ViewModelFactory viewModelFactory;

  @Override
  public void injectMembers(StoreFragment instance) {
    StoreFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory);
  }

  @Named
  @InjectedFieldSignature("store.StoreFragment.viewModelFactory")
  public static void injectViewModelFactory(StoreFragment instance,
      ViewModelFactory viewModelFactory) {
    // A direct field write, possible because StoreFragment's field is package-private and both
    // classes sit in package store.
    instance.viewModelFactory = viewModelFactory;
  }
}
