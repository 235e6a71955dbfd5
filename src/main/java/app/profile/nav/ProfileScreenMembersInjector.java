/*
 * Supplies a ProfileScreen fragment with its view-model factory. create wraps the given Provider
 * in a new injector. injectMembers fetches one ProfileViewModelFactory from it per call and passes
 * it to the static injectPresenter, which stores it on the fragment.
 */
package app.profile.nav;

import com.rp.profile.presentation.view.fragment.ProfileScreen;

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
public final class ProfileScreenMembersInjector implements MembersInjector<ProfileScreen> {
  private final Provider<ProfileViewModelFactory> profileViewModelFactoryProvider;

  private ProfileScreenMembersInjector(
      Provider<ProfileViewModelFactory> profileViewModelFactoryProvider) {
    this.profileViewModelFactoryProvider = profileViewModelFactoryProvider;
  }

  public static MembersInjector<ProfileScreen> create(
      Provider<ProfileViewModelFactory> profileViewModelFactoryProvider) {
    return new ProfileScreenMembersInjector(profileViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileScreen instance) {
    // The provider is queried here, at injection time, once for each fragment instance passed in.
    injectPresenter(instance, profileViewModelFactoryProvider.get());
  }

  @Named
  @InjectedFieldSignature("com.rp.profile.presentation.view.fragment.ProfileScreen.presenter")
  public static void injectPresenter(ProfileScreen instance, ProfileViewModelFactory presenter) {
    // Sets profileViewModelFactory on the fragment; the parameter keeps the name presenter.
    instance.profileViewModelFactory = presenter;
  }
}
