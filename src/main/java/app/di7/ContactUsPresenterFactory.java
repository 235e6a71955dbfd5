/*
 * Builds the contact-us ViewModelFactory via ContactUsModule.provideContactUsPresenter, using a
 * ContactUsRemoteDataSource taken from the provider. get() delegates to the static method, so
 * injection and direct calls share one path and one null check.
 */
package app.di7;

import app.contactus.remote.ContactUsRemoteDataSource;
import app.di3.ViewModelFactory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactUsPresenterFactory implements Factory<ViewModelFactory> {
  private final ContactUsModule module;

  private final Provider<ContactUsRemoteDataSource> provider;

  public ContactUsPresenterFactory(ContactUsModule module,
      Provider<ContactUsRemoteDataSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModelFactory get() {
    // The dependency is fetched before the module is called, so a failure inside the data-source
    // provider surfaces here before any presenter is built.
    return provideContactUsPresenter(module, provider.get());
  }

  public static ContactUsPresenterFactory create(ContactUsModule module,
      Provider<ContactUsRemoteDataSource> provider) {
    return new ContactUsPresenterFactory(module, provider);
  }

  public static ViewModelFactory provideContactUsPresenter(ContactUsModule instance,
      ContactUsRemoteDataSource source) {
    return Preconditions.checkNotNull(instance.provideContactUsPresenter(source));
  }
}
