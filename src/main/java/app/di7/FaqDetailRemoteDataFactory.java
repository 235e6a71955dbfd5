package app.di7;

import dagger.internal.Preconditions;
import com.tt.order.faqdetails.data.remote.FAQDetailsRemoteApi;
import com.tt.order.faqdetails.data.repository.FAQDetailRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Provides the FAQ detail remote data through FaqDetailsModule.provideFaqRemoteData.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaqDetailRemoteDataFactory implements Factory<FAQDetailRepo.FAQRemoteData> {
  private final FaqDetailsModule module;

  private final Provider<FAQDetailsRemoteApi> apiProvider;

  public FaqDetailRemoteDataFactory(FaqDetailsModule module,
      Provider<FAQDetailsRemoteApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public FAQDetailRepo.FAQRemoteData get() {
    return Preconditions.checkNotNull(module.provideFaqRemoteData(apiProvider.get()));
  }

  public static FaqDetailRemoteDataFactory create(FaqDetailsModule module,
      Provider<FAQDetailsRemoteApi> apiProvider) {
    return new FaqDetailRemoteDataFactory(module, apiProvider);
  }
}
