/*
 * Lets Dagger obtain ContactUsRemoteApi on demand: get() pulls a Retrofit from retrofitProvider
 * and routes it through ContactUsModule.provideContactUsApi.
 */
package app.di7;

import com.tt.order.contact_us.data.remote.ContactUsRemoteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactUsRemoteApiFactory implements Factory<ContactUsRemoteApi> {
  private final ContactUsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ContactUsRemoteApiFactory(ContactUsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactUsRemoteApi get() {
    // The Retrofit is fetched from the provider on every call rather than stored, so the
    // provider's own scoping decides whether it is shared.
    return provideContactUsApi(module, retrofitProvider.get());
  }

  public static ContactUsRemoteApiFactory create(ContactUsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ContactUsRemoteApiFactory(module, retrofitProvider);
  }

  // Static form for when the module and Retrofit are already at hand; a null return from the
  // module makes checkNotNull throw NullPointerException.
  public static ContactUsRemoteApi provideContactUsApi(ContactUsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideContactUsApi(retrofit));
  }
}
