/*
 * Writes ScheduleTimeFragment's package-visible viewModelFactory field from a Provider.
 * injectMembers fetches a value from the provider on each call and passes it to the static
 * injectViewModelFactory, which can also be called directly with an existing factory.
 */
package velneza;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.di3.ViewModelFactory;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ScheduleTimeFragmentMembersInjector implements MembersInjector<ScheduleTimeFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ScheduleTimeFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ScheduleTimeFragment instance) {
    // A value is fetched from the provider on every injection rather than cached in this injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @Named
  @InjectedFieldSignature("velneza.ScheduleTimeFragment.viewModelFactory")
  public static void injectViewModelFactory(ScheduleTimeFragment instance,
      ViewModelFactory viewModelFactory) {
    // Direct field assignment works only because the field is not private and this class sits in
    // the same package.
    instance.viewModelFactory = viewModelFactory;
  }
}
