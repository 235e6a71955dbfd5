/*
 * Fills the view-model factory field of an EditMobileScreen fragment from a Provider handed to
 * create. The private constructor only keeps that provider. injectMembers asks the provider for a
 * factory on each call and passes it to the static injectPresenter, which assigns the fragment's
 * presenter field.
 */
package app.profile.nav;

import com.rp.profile.presentation.view.fragment.EditMobileScreen;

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
public final class EditMobileScreenMembersInjector implements MembersInjector<EditMobileScreen> {
  @Override
  public void injectMembers(EditMobileScreen instance) {
    // There is one provider lookup per injected fragment. Whether each lookup returns a new
    // factory depends on how the provider was bound.
    injectPresenter(instance, profileViewModelFactoryProvider.get());
  }

  public static MembersInjector<EditMobileScreen> create(
      Provider<ProfileViewModelFactory> profileViewModelFactoryProvider) {
    return new EditMobileScreenMembersInjector(profileViewModelFactoryProvider);
  }

  @Named
  @InjectedFieldSignature("com.rp.profile.presentation.view.fragment.EditMobileScreen.presenter")
  public static void injectPresenter(EditMobileScreen instance,
      ProfileViewModelFactory presenter) {
    // Plain field write: the fragment's presenter field must be visible to this package for the
    // assignment to compile.
    instance.presenter = presenter;
  }

  private final Provider<ProfileViewModelFactory> profileViewModelFactoryProvider;

  private EditMobileScreenMembersInjector(
      Provider<ProfileViewModelFactory> profileViewModelFactoryProvider) {
    this.profileViewModelFactoryProvider = profileViewModelFactoryProvider;
  }
}
