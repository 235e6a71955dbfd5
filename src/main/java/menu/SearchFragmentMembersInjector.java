/*
 * A Dagger members injector for CartFragmentListener. It holds a ViewModelFactory provider and, in
 * injectMembers, writes a factory obtained from that provider into the fragment's package-visible
 * viewModelFactory field. The static injectViewModelFactory performs the same assignment with a
 * factory the caller passes in.
 */
package menu;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.di3.ViewModelFactory;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SearchFragmentMembersInjector implements MembersInjector<CartFragmentListener> {
  @Override
  public void injectMembers(CartFragmentListener instance) {
    injectViewModelFactory(instance, viewModelFactory.get());
  }

  public SearchFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  private final Provider<ViewModelFactory> viewModelFactory;

  @Named
  @InjectedFieldSignature("pk.CartFragmentListener.viewModelFactory")
  public static void injectViewModelFactory(CartFragmentListener instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
