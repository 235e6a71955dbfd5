/*
 * A Dagger members injector for DanbroApp. Each injectMembers call takes one AppComponent from the
 * provider and writes it into the instance's appComponent field through the static
 * injectAppComponent. Callers that already hold a component can call that static method alone.
 */
package app.injection.application;

import com.rp.main.core.application.DanbroApp;
import com.rp.main.core.application.di.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DanbroAppInjector implements MembersInjector<DanbroApp> {
  private final Provider<AppComponent> appComponentProvider;

  public DanbroAppInjector(Provider<AppComponent> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public void injectMembers(DanbroApp instance) {
    injectAppComponent(instance, appComponentProvider.get());
  }

  @InjectedFieldSignature("com.rp.main.core.application.DanbroApp.appComponent")
  public static void injectAppComponent(DanbroApp instance, AppComponent appComponent) {
    // This is a plain field write with no null check, so a null component is stored as it is.
    instance.appComponent = appComponent;
  }
}
