/*
 * Dagger members injector that sets DeliverySplashFragment's viewModelFactory field. Each
 * injectMembers call takes a value from the provider and passes it to the static injectSession,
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
public final class SessionInjector implements MembersInjector<DeliverySplashFragment> {
  /**
   * Queried once per injection, so each fragment instance gets its own lookup.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SessionInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(DeliverySplashFragment instance) {
    injectSession(instance, viewModelFactoryProvider.get());
  }

  @Named
  @InjectedFieldSignature("app.home.menu.DeliverySplashFragment.viewModelFactory")
  public static void injectSession(DeliverySplashFragment instance, ViewModelFactory session) {
    instance.viewModelFactory = session;
  }
}
