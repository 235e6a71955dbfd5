/*
 * Dagger members injector that writes a ViewModelFactory into a ComboSelectionFragment's
 * viewModelFactory field. injectMembers takes a factory from the provider on every call and hands
 * it to the static injectDependency. Other generated code can call injectDependency directly when
 * it already holds a factory.
 */
package app.combo.ui;

import app.di3.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NamedFieldInjector implements MembersInjector<ComboSelectionFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public NamedFieldInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ComboSelectionFragment instance) {
    injectDependency(instance, viewModelFactoryProvider.get());
  }

  @Named
  @InjectedFieldSignature("app.combo.ui.ComboSelectionFragment.viewModelFactory")
  public static void injectDependency(ComboSelectionFragment instance, ViewModelFactory viewModelFactory) {
    // This is a plain assignment, so the field must be visible from this package, and any earlier
    // value is overwritten.
    instance.viewModelFactory = viewModelFactory;
  }
}
