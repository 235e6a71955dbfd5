/*
 * Builds the contact-us chain. Retrofit creates ContactUsRemoteApi, ContactUsRemoteDataImpl wraps
 * it as the repository's remote data, ContactUsRemoteDataSource wraps that, and a ViewModelFactory
 * receives the data source. Each step is @Singleton, so one component shares a single instance of
 * every link, and the ViewModelFactory holds the same data source that any other consumer gets.
 */
package app.di7;

import com.tt.order.contact_us.data.remote.ContactUsRemoteApi;
import com.tt.order.contact_us.data.repository.ContactUsRepo;

import app.contactus.ContactUsRemoteDataImpl;
import app.contactus.remote.ContactUsRemoteDataSource;
import app.di3.ViewModelFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public class ContactUsModule {

    @Singleton
    @Provides
    ContactUsRemoteApi provideContactUsApi(Retrofit retrofit) {
        return retrofit.create(ContactUsRemoteApi.class);
    }

    @Singleton
    @Provides
    ContactUsRepo.ContactUsRemoteData provideContactUsRemoteData(ContactUsRemoteApi contactUs) {
        return new ContactUsRemoteDataImpl(contactUs);
    }

    @Singleton
    @Provides
    ContactUsRemoteDataSource provideContactUsRepo(ContactUsRepo.ContactUsRemoteData impl) {
        return new ContactUsRemoteDataSource(impl);
    }

    @Singleton
    @Provides
    @Named
    ViewModelFactory provideContactUsPresenter(ContactUsRemoteDataSource dataSource) {
        return new ViewModelFactory(dataSource);
    }
}
