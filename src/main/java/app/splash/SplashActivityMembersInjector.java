/*
 * Injects a SplashPresenter into a SplashActivity by assigning it directly to the activity's
 * viewModelFactory field; injectMembers leaves the instance unchanged.
 */
package app.splash;

import app.viewmodel5.SplashPresenter;

import com.rp.main.SplashActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

@QualifierMetadata
@DaggerGenerated
public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  @Override
  public void injectMembers(SplashActivity instance) {
    // The field is set through injectPresenter.
  }

  @InjectedFieldSignature("com.rp.main.SplashActivity.viewModelFactory")
  @Named
  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    instance.viewModelFactory=presenter;}
}
