/*
 * Dagger's generated member injector for FavouritesFragment. It takes a ViewModelFactory from its
 * provider on each injectMembers call and writes it straight into the fragment's package-private
 * viewModelFactory field.
 */
package app.favourites;

import app.di3.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FavouritesFragment_MembersInjector implements MembersInjector<FavouritesFragment> {
  /**
   * The provider is asked for a factory once for every fragment that is injected.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FavouritesFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(FavouritesFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @Named
  @InjectedFieldSignature("app.favourites.FavouritesFragment.viewModelFactory")
  public static void injectViewModelFactory(FavouritesFragment instance,
      ViewModelFactory viewModelFactory) {
    // This assigns the field directly, which works only because the fragment field is not private
    // and both classes share a package.
    instance.viewModelFactory = viewModelFactory;
  }
}
