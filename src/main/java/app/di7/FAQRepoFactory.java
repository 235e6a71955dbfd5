/*
 * Produces a FaqRemoteDataSource from FAQRemoteData through FaqModule.provideFaqService, taking
 * the remote data from its provider on every get(). NamedFaqServiceFactory takes a provider of
 * FaqRemoteDataSource, so the FAQ chain runs from FAQRemoteData to this source to a
 * ViewModelFactory.
 */
package app.di7;

import app.faq.data.FaqRemoteDataSource;

import com.tt.order.faq.data.repository.FAQRepo.FAQRemoteData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FAQRepoFactory implements Factory<FaqRemoteDataSource> {
  private final FaqModule module;

  private final Provider<FAQRemoteData> remoteDataProvider;

  public FAQRepoFactory(FaqModule module, Provider<FAQRemoteData> remoteDataProvider) {
    this.module = module;
    this.remoteDataProvider = remoteDataProvider;
  }

  @Override
  public FaqRemoteDataSource get() {
    // The remote data is resolved per call, and no earlier result is reused.
    return provideRepo(module, remoteDataProvider.get());
  }

  public static FAQRepoFactory create(FaqModule module,
      Provider<FAQRemoteData> remoteDataProvider) {
    return new FAQRepoFactory(module, remoteDataProvider);
  }

  /**
   * If provideFaqService yields null, a NullPointerException is thrown.
   */
  public static FaqRemoteDataSource provideRepo(FaqModule module, FAQRemoteData remoteData) {
    // Calls provideFaqService; the result passes through dagger.internal.Preconditions.d before it is returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideFaqService(remoteData));
  }
}
