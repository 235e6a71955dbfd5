/*
 * Produces the ContactUsRepo.ContactUsRemoteData binding. get() resolves a ContactUsRemoteApi from
 * contactUsProvider and passes it to ContactUsModule.provideContactUsRemoteData, which wraps it in
 * ContactUsRemoteDataImpl.
 */
package app.di7;

import com.tt.order.contact_us.data.remote.ContactUsRemoteApi;
import com.tt.order.contact_us.data.repository.ContactUsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactUsRemoteDataFactory implements Factory<ContactUsRepo.ContactUsRemoteData> {
  private final ContactUsModule module;

  private final Provider<ContactUsRemoteApi> contactUsProvider;

  public ContactUsRemoteDataFactory(ContactUsModule module,
      Provider<ContactUsRemoteApi> contactUsProvider) {
    this.module = module;
    this.contactUsProvider = contactUsProvider;
  }

  @Override
  public ContactUsRepo.ContactUsRemoteData get() {
    // The API provider is looked up again on each call; the factory holds only the module and the
    // provider.
    return provideContactUsRemoteData(module, contactUsProvider.get());
  }

  public static ContactUsRemoteDataFactory create(ContactUsModule module,
      Provider<ContactUsRemoteApi> contactUsProvider) {
    return new ContactUsRemoteDataFactory(module, contactUsProvider);
  }

  // Can be called without creating a factory; checkNotNull turns a null result from the module
  // into a NullPointerException instead of returning it.
  public static ContactUsRepo.ContactUsRemoteData provideContactUsRemoteData(ContactUsModule instance,
      ContactUsRemoteApi contactUs) {
    return Preconditions.checkNotNull(instance.provideContactUsRemoteData(contactUs));
  }
}
