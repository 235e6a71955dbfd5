/*
 * Produces TNCRemoteData from TermsConditionRemoteApi through
 * TermsConditionModule.provideRemoteData, which wraps the api in a TncRemoteDataSource. The api
 * comes from a provider resolved on each get(). This is the step after
 * TermsConditionRemoteApiFactory in the terms chain.
 */
package app.di7;

import com.tt.order.terms_condition.data.remote.TermsConditionRemoteApi;
import com.tt.order.terms_condition.data.repository.TermsandConidtionRepo.TNCRemoteData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TncRemoteDataFactory implements Factory<TNCRemoteData> {
  private final TermsConditionModule module;

  private final Provider<TermsConditionRemoteApi> apiProvider;

  public TncRemoteDataFactory(TermsConditionModule module,
      Provider<TermsConditionRemoteApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public TNCRemoteData get() {
    // Nothing is cached here; each call fetches the api and asks the module again.
    return provideRemoteData(module, apiProvider.get());
  }

  public static TncRemoteDataFactory create(TermsConditionModule module,
      Provider<TermsConditionRemoteApi> apiProvider) {
    return new TncRemoteDataFactory(module, apiProvider);
  }

  /**
   * Takes an already resolved api; if the module returns null, a NullPointerException is thrown
   * instead of returning it.
   */
  public static TNCRemoteData provideRemoteData(TermsConditionModule module,
      TermsConditionRemoteApi api) {
    // The module's provideRemoteData result passes through dagger.internal.Preconditions.d.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideRemoteData(api));
  }
}
