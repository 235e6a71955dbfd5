/*
 * Fills the two injected fields of a MainApplication. injectMembers takes one value from each
 * Provider, component first and then api, and passes each value to a static setter that assigns
 * the matching field. The setters can also be called on their own with a value already in hand.
 * The Api value is stored in the field netComponent.
 */
package app;

import com.rp.ralnolor.core.application.di.component.AppComponent;
import com.rp.ralnolor.core.common.refreshtoken.Api;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RefreshTokenInjector implements MembersInjector<MainApplication> {
  private final Provider<AppComponent> component;

  private final Provider<Api> api;

  public RefreshTokenInjector(Provider<AppComponent> component, Provider<Api> api) {
    this.component = component;
    this.api = api;
  }

  @Override
  public void injectMembers(MainApplication instance) {
    injectComponent(instance, component.get());
    injectApi(instance, api.get());
  }

  @InjectedFieldSignature("app.MainApplication.appComponent")
  public static void injectComponent(MainApplication instance, AppComponent component) {
    instance.appComponent = component;
  }

  @InjectedFieldSignature("app.MainApplication.netComponent")
  public static void injectApi(MainApplication instance, Api api) {
    instance.netComponent = api;
  }
}
