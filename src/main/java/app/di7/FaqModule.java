/*
 * Wires the FAQ feature as a chain. Retrofit builds FAQRemoteApi, which feeds a
 * FAQRepo.FAQRemoteData. That data source is wrapped by app.faq.data.FaqRemoteDataSource, and the
 * wrapper becomes the argument of a @Named ViewModelFactory.
 */
package app.di7;

import com.tt.order.faq.data.remote.FAQRemoteApi;
import com.tt.order.faq.data.repository.FAQRepo;

import app.faq.data.FaqRemoteDataSource;
import app.di3.ViewModelFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public class FaqModule {

  @Provides
  @Singleton
  FAQRemoteApi provideRemoteApi(Retrofit retrofit) {
    return retrofit.create(FAQRemoteApi.class);
  }

  @Provides
  @Singleton
  FAQRepo.FAQRemoteData provideFaqRemoteData(FAQRemoteApi api) {
    // Written with its full name because the imported FaqRemoteDataSource from app.faq.data is a
    // different class with the same simple name.
    return new app.faq.remote.FaqRemoteDataSource(api);
  }

  @Provides
  @Singleton
  FaqRemoteDataSource provideFaqService(FAQRepo.FAQRemoteData data) {
    return new FaqRemoteDataSource(data);
  }

  @Provides
  @Named
  @Singleton
  ViewModelFactory provideNamedFaqService(FaqRemoteDataSource service) {
    return new ViewModelFactory(service);
  }
}
