/*
 * A Dagger members injector for HomeFragment. Each injectMembers call takes a ViewModelFactory
 * from the provider and assigns it to the fragment's viewModelFactory field through the static
 * injectViewModelFactory, which callers that hold a factory can use directly.
 */
package app.injection.fragment;

import com.rp.home.presentation.view.fragments.HomeFragment;

import app.viewmodel4.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class HomeFragmentInjector implements MembersInjector<HomeFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public HomeFragmentInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The factory is fetched on every call, so a fragment that is injected again gets whatever the
    // provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @Named
  @InjectedFieldSignature("com.rp.home.presentation.view.fragments.HomeFragment.viewModelFactory")
  public static void injectViewModelFactory(HomeFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
