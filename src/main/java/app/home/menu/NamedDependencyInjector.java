/*
 * Field-injects MenuProductFragment with a single ViewModelFactory. injectMembers takes one value
 * from the provider on each call and the static helper writes it into the fragment's
 * viewModelFactory field. That field must be visible from this package.
 */
package app.home.menu;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.di3.ViewModelFactory;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class NamedDependencyInjector
    implements MembersInjector<MenuProductFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The provider is stored and only queried when injectMembers runs.
   */
  public NamedDependencyInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(MenuProductFragment instance) {
    injectNamedSource(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("app.home.menu.MenuProductFragment.viewModelFactory")
  @Named
  public static void injectNamedSource(MenuProductFragment instance,
      ViewModelFactory namedSource) {
    instance.viewModelFactory = namedSource;
  }
}
