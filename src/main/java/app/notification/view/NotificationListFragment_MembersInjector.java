/*
 * Fills NotificationListFragment's viewModelFactory field for Dagger's MembersInjector contract.
 * injectMembers asks the provider for a value on each call and passes it to the static
 * injectViewModelFactory, which does the write.
 */
package app.notification.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.di3.ViewModelFactory;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NotificationListFragment_MembersInjector implements MembersInjector<NotificationListFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public NotificationListFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(NotificationListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("app.notification.view.NotificationListFragment.viewModelFactory")
  @Named
  public static void injectViewModelFactory(NotificationListFragment instance,
      ViewModelFactory viewModelFactory) {
    // The field is written directly, which works because it is not private and this class shares
    // its package.
    instance.viewModelFactory = viewModelFactory;
  }
}
