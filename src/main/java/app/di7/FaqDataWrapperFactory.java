/*
 * Yields a FaqDetailRemote from FaqDetailsModule.provideFaqRepo, given the
 * FAQDetailRepo.FAQRemoteData that its Provider returns. Its input type is what
 * FaqRemoteDataFactory makes, and its output type is what FaqServiceFactory consumes. The three
 * factories therefore run the FAQ detail chain from API to view model factory.
 */
package app.di7;

import com.tt.order.faqdetails.data.repository.FAQDetailRepo;

import app.faq5.FaqDetailRemote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaqDataWrapperFactory implements Factory<FaqDetailRemote> {
  private final FaqDetailsModule module;

  private final Provider<FAQDetailRepo.FAQRemoteData> remoteDataProvider;

  public FaqDataWrapperFactory(
      FaqDetailsModule module, Provider<FAQDetailRepo.FAQRemoteData> remoteDataProvider) {
    this.module = module;
    this.remoteDataProvider = remoteDataProvider;
  }

  /**
   * Each call reads the provider and calls the module afresh, so nothing is kept between calls.
   */
  @Override
  public FaqDetailRemote get() {
    return provideChecked(module, remoteDataProvider.get());
  }

  public static FaqDataWrapperFactory create(
      FaqDetailsModule module, Provider<FAQDetailRepo.FAQRemoteData> remoteDataProvider) {
    return new FaqDataWrapperFactory(module, remoteDataProvider);
  }

  public static FaqDetailRemote provideChecked(
      FaqDetailsModule module, FAQDetailRepo.FAQRemoteData remoteData) {
    return Preconditions.checkNotNull(module.provideFaqRepo(remoteData));
  }
}
