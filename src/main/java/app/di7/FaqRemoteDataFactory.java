/*
 * Turns a FAQDetailsRemoteApi into a FAQDetailRepo.FAQRemoteData through
 * FaqDetailsModule.provideFaqRemoteData. Its output type is the input that FaqDataWrapperFactory
 * expects, which makes it the first step of the FAQ detail chain.
 */
package app.di7;

import com.tt.order.faqdetails.data.remote.FAQDetailsRemoteApi;
import com.tt.order.faqdetails.data.repository.FAQDetailRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaqRemoteDataFactory implements Factory<FAQDetailRepo.FAQRemoteData> {
  private final FaqDetailsModule module;

  /**
   * Read each time get() runs, so the API object is resolved for each request rather than held by
   * this factory.
   */
  private final Provider<FAQDetailsRemoteApi> remoteApiProvider;

  public FaqRemoteDataFactory(
      FaqDetailsModule module, Provider<FAQDetailsRemoteApi> remoteApiProvider) {
    this.module = module;
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public FAQDetailRepo.FAQRemoteData get() {
    return provideChecked(module, remoteApiProvider.get());
  }

  public static FaqRemoteDataFactory create(
      FaqDetailsModule module, Provider<FAQDetailsRemoteApi> remoteApiProvider) {
    return new FaqRemoteDataFactory(module, remoteApiProvider);
  }

  /**
   * A null from the module throws NullPointerException here, before the value reaches any
   * consumer.
   */
  public static FAQDetailRepo.FAQRemoteData provideChecked(
      FaqDetailsModule module, FAQDetailsRemoteApi remoteApi) {
    return Preconditions.checkNotNull(module.provideFaqRemoteData(remoteApi));
  }
}
