/*
 * Produces a ContactUsRemoteDataSource by reading a ContactUsRepo.ContactUsRemoteData from its
 * provider and passing it to the module. Its output type is the input that
 * ContactUsPresenterFactory asks for.
 */
package app.di7;

import app.contactus.remote.ContactUsRemoteDataSource;
import dagger.internal.Preconditions;
import com.tt.order.contact_us.data.repository.ContactUsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactUsDataSourceFactory implements Factory<ContactUsRemoteDataSource> {
  private final ContactUsModule module;

  private final Provider<ContactUsRepo.ContactUsRemoteData> dataProvider;

  public ContactUsDataSourceFactory(ContactUsModule module,
      Provider<ContactUsRepo.ContactUsRemoteData> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public ContactUsRemoteDataSource get() {
    return provideContactUsDataSource(module, dataProvider.get());
  }

  public static ContactUsDataSourceFactory create(ContactUsModule module,
      Provider<ContactUsRepo.ContactUsRemoteData> dataProvider) {
    return new ContactUsDataSourceFactory(module, dataProvider);
  }

  public static ContactUsRemoteDataSource provideContactUsDataSource(ContactUsModule instance,
      ContactUsRepo.ContactUsRemoteData data) {
    // Delegates to ContactUsModule.provideContactUsRepo, so a rename on either side must keep this
    // call in step with ContactUsModule. A null result throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideContactUsRepo(data));
  }
}
