/*
 * Dagger members injector that sets an EditProfileScreen's profileViewModelFactory field.
 * injectMembers asks the provider for a factory on each call and passes it to the static
 * injectPresenter. That method can also be called directly, for example with a test factory.
 */
package app.profile.nav;

import app.profile.viewmodel.ProfileViewModelFactory;

import com.rp.profile.presentation.view.fragment.EditProfileScreen;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class EditProfileScreenInjector implements MembersInjector<EditProfileScreen> {
  private final Provider<ProfileViewModelFactory> profileViewModelFactoryProvider;

  public EditProfileScreenInjector(Provider<ProfileViewModelFactory> profileViewModelFactoryProvider) {
    this.profileViewModelFactoryProvider = profileViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(EditProfileScreen instance) {
    // The provider's binding decides whether each injection gets a new factory or a shared one.
    injectPresenter(instance, profileViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.rp.profile.presentation.view.fragment.EditProfileScreen.profileViewModelFactory")
  @Named
  public static void injectPresenter(EditProfileScreen instance, ProfileViewModelFactory profileViewModelFactory) {
    instance.profileViewModelFactory = profileViewModelFactory;
  }
}
