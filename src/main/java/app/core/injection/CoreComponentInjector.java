/*
 * Supplies an AppContextHolder with its CoreComponent: injectMembers takes one CoreComponent from
 * the provider and passes it to the static injectCoreComponent, which assigns the holder's
 * component field. Callers that already hold a CoreComponent can call the static method directly
 * and skip the provider.
 */
package app.core.injection;

import com.rp.core.application.di.component.CoreComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CoreComponentInjector implements MembersInjector<AppContextHolder> {
  /**
   * Queried once per injectMembers call, so each injection gets whatever the provider returns at
   * that moment.
   */
  private final Provider<CoreComponent> coreComponentProvider;

  public CoreComponentInjector(Provider<CoreComponent> coreComponentProvider) {
    this.coreComponentProvider = coreComponentProvider;
  }

  @Override
  public void injectMembers(AppContextHolder instance) {
    injectCoreComponent(instance, coreComponentProvider.get());
  }

  @InjectedFieldSignature("app.core.injection.AppContextHolder.component")
  public static void injectCoreComponent(AppContextHolder instance, CoreComponent coreComponent) {
    // This writes the field directly, so component must stay non-private and inside a package
    // this class can reach.
    instance.component = coreComponent;
  }
}
