/*
 * A Dagger members injector for RewardsFragment. injectMembers reads one ViewModelFactory from its
 * provider on each call and stores it in the fragment through the static injectViewModelFactory.
 * viewModelFactory stays unset until this has run.
 */
package app.injection.fragment;

import com.rp.home.presentation.view.fragments.RewardsFragment;

import app.viewmodel4.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RewardsFragmentInjector implements MembersInjector<RewardsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RewardsFragmentInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(RewardsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @Named
  @InjectedFieldSignature("com.rp.home.presentation.view.fragments.RewardsFragment.viewModelFactory")
  public static void injectViewModelFactory(RewardsFragment instance,
      ViewModelFactory viewModelFactory) {
    // This overwrites any factory set earlier, and with no null check a null from the provider is
    // stored unchanged.
    instance.viewModelFactory = viewModelFactory;
  }
}
