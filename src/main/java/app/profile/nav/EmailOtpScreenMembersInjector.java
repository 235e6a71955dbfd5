/*
 * Sets the view-model factory on an EmailOtpScreen fragment. create wraps a Provider of
 * ProfileViewModelFactory. Each injectMembers call takes one factory from that provider and hands
 * it to the static injectPresenter, which writes it into the fragment.
 */
package app.profile.nav;

import com.rp.profile.presentation.view.fragment.EmailOtpScreen;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import app.profile.viewmodel.ProfileViewModelFactory;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailOtpScreenMembersInjector implements MembersInjector<EmailOtpScreen> {
  @Override
  public void injectMembers(EmailOtpScreen instance) {
    // The factory is fetched at injection time, not when this injector is created, so the provider
    // is consulted once per fragment injected.
    injectPresenter(instance, profileViewModelFactoryProvider.get());
  }

  public static MembersInjector<EmailOtpScreen> create(
      Provider<ProfileViewModelFactory> profileViewModelFactoryProvider) {
    return new EmailOtpScreenMembersInjector(profileViewModelFactoryProvider);
  }

  @Named
  @InjectedFieldSignature("com.rp.profile.presentation.view.fragment.EmailOtpScreen.presenter")
  public static void injectPresenter(EmailOtpScreen instance,
      ProfileViewModelFactory presenter) {
    // Assigns the fragment's profileViewModelFactory field. The parameter keeps the name
    // presenter.
    instance.profileViewModelFactory = presenter;
  }

  private final Provider<ProfileViewModelFactory> profileViewModelFactoryProvider;

  private EmailOtpScreenMembersInjector(
      Provider<ProfileViewModelFactory> profileViewModelFactoryProvider) {
    this.profileViewModelFactoryProvider = profileViewModelFactoryProvider;
  }
}
