/*
 * Declares the FAQ-details chain. Retrofit becomes FAQDetailsRemoteApi, which is wrapped in
 * FaqDetailRemoteDataSource, then in FaqDetailRemote, and finally in a qualified ViewModelFactory.
 * Every provider is @Singleton, so within a component of that scope each link is built once and
 * reused.
 */
package app.di7;

import app.di3.ViewModelFactory;
import app.faq5.FaqDetailRemote;
import com.tt.order.faqdetails.data.remote.FAQDetailsRemoteApi;
import com.tt.order.faqdetails.data.repository.FAQDetailRepo;
import faq2.FaqDetailRemoteDataSource;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public class FaqDetailsModule {

    @Provides
    @Singleton
    FAQDetailsRemoteApi provideFaqDetailsApi(Retrofit retrofit) {
        return retrofit.create(FAQDetailsRemoteApi.class);
    }

    @Provides
    @Singleton
    FAQDetailRepo.FAQRemoteData provideFaqRemoteData(
            FAQDetailsRemoteApi remoteApi) {
        return new FaqDetailRemoteDataSource(remoteApi);
    }

    @Provides
    @Singleton
    FaqDetailRemote provideFaqRepo(
            FAQDetailRepo.FAQRemoteData remoteData) {
        return new FaqDetailRemote(remoteData);
    }

    @Provides
    @Named
    @Singleton
    ViewModelFactory provideNamedFaqViewModel(
            FaqDetailRemote faqDetailRemote) {
        // This ViewModelFactory is bound under @Named, so an injection site must carry the same
        // qualifier to receive it.
        return new ViewModelFactory(faqDetailRemote);
    }
}
