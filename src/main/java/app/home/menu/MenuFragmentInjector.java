/*
 * Dagger members injector that sets MenuFragment2's viewModelFactory field. Each injectMembers
 * call takes a value from the provider and hands it to the static injectViewModelFactory, which
 * writes the field.
 */
package app.home.menu;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.di3.ViewModelFactory;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MenuFragmentInjector implements MembersInjector<MenuFragment2> {
  /**
   * Read once per injection. MenuFragment2 triggers its injection itself from onCreateView.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MenuFragmentInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(MenuFragment2 instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @Named
  @InjectedFieldSignature("app.home.menu.MenuFragment2.viewModelFactory")
  public static void injectViewModelFactory(MenuFragment2 instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
