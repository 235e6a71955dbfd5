/*
 * Dagger members injector that sets a ProfilePasswordScreen's profileViewModelFactory field.
 * injectMembers asks the provider for a factory on each call and passes it to the static
 * injectPresenter. That method can also be called directly, for example with a test factory.
 */
package app.profile.nav;

import app.profile.viewmodel.ProfileViewModelFactory;

import com.rp.profile.presentation.view.fragment.ProfilePasswordScreen;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ProfilePasswordScreenInjector implements MembersInjector<ProfilePasswordScreen> {
  private final Provider<ProfileViewModelFactory> viewModelFactoryProvider;

  public ProfilePasswordScreenInjector(Provider<ProfileViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ProfilePasswordScreen instance) {
    // The provider's binding decides whether each injection gets a new factory or a shared one.
    injectPresenter(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.rp.profile.presentation.view.fragment.ProfilePasswordScreen.viewModelFactory")
  @Named
  public static void injectPresenter(ProfilePasswordScreen instance, ProfileViewModelFactory viewModelFactory) {
    instance.profileViewModelFactory = viewModelFactory;
  }
}
