/*
 * Declares the terms and conditions chain. Retrofit creates TermsConditionRemoteApi,
 * TncRemoteDataSource wraps it as TNCRemoteData, TermsRepository takes that, and a named
 * ViewModelFactory is built on the repository. Every binding is @Singleton, so within one
 * component each is created once and shared.
 */
package app.di7;

import com.tt.order.terms_condition.data.remote.TermsConditionRemoteApi;
import com.tt.order.terms_condition.data.repository.TermsandConidtionRepo.TNCRemoteData;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import app.di3.ViewModelFactory;

import retrofit2.Retrofit;

import termsdata.TncRemoteDataSource;

import app.terms.TermsRepository;

@Module
public class TermsConditionModule {

    @Provides
    @Singleton
    TermsConditionRemoteApi provideTermsApi(Retrofit retrofit) {
        // Retrofit builds a runtime proxy implementing the interface from its annotations.
        return retrofit.create(TermsConditionRemoteApi.class);
    }

    @Provides
    @Singleton
    TNCRemoteData provideRemoteData(TermsConditionRemoteApi api) {
        return new TncRemoteDataSource(api);
    }

    @Provides
    @Singleton
    TermsRepository provideRepo(TNCRemoteData source) {
        return new TermsRepository(source);
    }

    @Provides
    @Named
    @Singleton
    ViewModelFactory provideNamedViewModelFactory(TermsRepository source) {
        return new ViewModelFactory(source);
    }


}
