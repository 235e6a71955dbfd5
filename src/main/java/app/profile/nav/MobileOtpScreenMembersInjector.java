/*
 * Injects the view-model factory into a MobileOtpScreen fragment. create stores a Provider of
 * ProfileViewModelFactory. injectMembers draws one factory from it and passes it to
 * injectPresenter, a static method that assigns the fragment field directly.
 */
package app.profile.nav;

import com.rp.profile.presentation.view.fragment.MobileOtpScreen;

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
public final class MobileOtpScreenMembersInjector implements MembersInjector<MobileOtpScreen> {
  @Override
  public void injectMembers(MobileOtpScreen instance) {
    // Each injected fragment triggers one Provider.get call; the provider's binding decides
    // whether fragments share a factory.
    injectPresenter(instance, profileViewModelFactoryProvider.get());
  }

  public static MembersInjector<MobileOtpScreen> create(
      Provider<ProfileViewModelFactory> profileViewModelFactoryProvider) {
    return new MobileOtpScreenMembersInjector(profileViewModelFactoryProvider);
  }

  @Named
  @InjectedFieldSignature("com.rp.profile.presentation.view.fragment.MobileOtpScreen.viewModelFactory")
  public static void injectPresenter(MobileOtpScreen instance,
      ProfileViewModelFactory presenter) {
    // Writes the fragment's viewModelFactory field; the parameter keeps the name presenter.
    instance.viewModelFactory = presenter;
  }

  private final Provider<ProfileViewModelFactory> profileViewModelFactoryProvider;

  private MobileOtpScreenMembersInjector(
      Provider<ProfileViewModelFactory> profileViewModelFactoryProvider) {
    this.profileViewModelFactoryProvider = profileViewModelFactoryProvider;
  }
}
