/*
 * Dagger members injector for CakeListFragment. injectMembers takes a ViewModelFactory from the
 * provider and hands it to the static helper, which writes it straight into the fragment's
 * viewModelFactory field.
 */
package app.melrovan;

import app.di3.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@QualifierMetadata
public final class RepoAltMembersInjector implements MembersInjector<CakeListFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RepoAltMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(CakeListFragment instance) {
    // The provider is queried on every call, so whether fragments share one factory depends on how
    // that binding is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @Named
  @InjectedFieldSignature("app.melrovan.CakeListFragment.viewModelFactory")
  public static void injectViewModelFactory(CakeListFragment instance, ViewModelFactory viewModelFactory) {
    // This is a direct field write, so viewModelFactory in CakeListFragment must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
