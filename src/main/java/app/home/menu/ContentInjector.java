/*
 * Dagger members injector that fills StoreCategoryFragment's viewModelFactory field. Each
 * injectMembers call takes a value from the provider and passes it to the static injectService,
 * which assigns the field directly.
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
public final class ContentInjector implements MembersInjector<StoreCategoryFragment> {
  /**
   * Queried once per injection, so each fragment instance receives whatever the provider returns
   * at that moment.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ContentInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(StoreCategoryFragment instance) {
    injectService(instance, viewModelFactoryProvider.get());
  }

  @Named
  @InjectedFieldSignature("app.home.menu.StoreCategoryFragment.viewModelFactory")
  public static void injectService(StoreCategoryFragment instance, ViewModelFactory service) {
    instance.viewModelFactory = service;
  }
}
