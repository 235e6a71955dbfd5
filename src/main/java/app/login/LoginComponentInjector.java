/*
 * Dagger members injector that fills a LoginApplication's loginComponent field from the provider.
 * injectMembers calls the provider once per injection, so whether instances share one component
 * depends on how the provider is bound. The static injectLoginComponent lets the field be set
 * directly.
 */
package app.login;

import com.rp.login.core.application.di.component.LoginComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LoginComponentInjector implements MembersInjector<LoginApplication> {
  private final Provider<LoginComponent> loginComponentProvider;

  public LoginComponentInjector(Provider<LoginComponent> loginComponentProvider) {
    this.loginComponentProvider = loginComponentProvider;
  }

  @Override
  public void injectMembers(LoginApplication instance) {
    injectLoginComponent(instance, loginComponentProvider.get());
  }

  @InjectedFieldSignature("login.LoginApplication.loginComponent")
  public static void injectLoginComponent(LoginApplication instance, LoginComponent loginComponent) {
    instance.loginComponent = loginComponent;
  }
}
