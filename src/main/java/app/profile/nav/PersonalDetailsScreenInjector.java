/*
 * Dagger members injector that sets a PersonalDetailsScreen's profileViewModelFactory field.
 * injectMembers asks the provider for a factory on each call and passes it to the static
 * injectPresenter. That method can also be called directly, for example with a test factory.
 */
package app.profile.nav;

import app.profile.viewmodel.ProfileViewModelFactory;

import com.rp.profile.presentation.view.fragment.PersonalDetailsScreen;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PersonalDetailsScreenInjector implements MembersInjector<PersonalDetailsScreen> {
  private final Provider<ProfileViewModelFactory> viewModelFactoryProvider;

  public PersonalDetailsScreenInjector(Provider<ProfileViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PersonalDetailsScreen instance) {
    // The provider's binding decides whether each injection gets a new factory or a shared one.
    injectPresenter(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.rp.profile.presentation.view.fragment.PersonalDetailsScreen.viewModelFactory")
  @Named
  public static void injectPresenter(PersonalDetailsScreen instance, ProfileViewModelFactory viewModelFactory) {
    instance.profileViewModelFactory = viewModelFactory;
  }
}
