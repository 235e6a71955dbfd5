/*
 * Supplies TermsConditionRemoteApi by taking Retrofit from its provider and passing it to
 * TermsConditionModule.provideTermsApi. TncRemoteDataFactory takes a provider of this same api
 * type, so this is the first step after Retrofit in the terms chain. Only the module and provider
 * are stored.
 */
package app.di7;

import com.tt.order.terms_condition.data.remote.TermsConditionRemoteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TermsConditionRemoteApiFactory implements Factory<TermsConditionRemoteApi> {
  private final TermsConditionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TermsConditionRemoteApiFactory(TermsConditionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TermsConditionRemoteApi get() {
    // Retrofit is resolved on each call, and no api is cached here.
    return provideRemoteApi(module, retrofitProvider.get());
  }

  public static TermsConditionRemoteApiFactory create(TermsConditionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TermsConditionRemoteApiFactory(module, retrofitProvider);
  }

  /**
   * Works with a Retrofit the caller already holds; a null from provideTermsApi throws a
   * NullPointerException.
   */
  public static TermsConditionRemoteApi provideRemoteApi(TermsConditionModule module,
      Retrofit retrofit) {
    // The module's provideTermsApi result passes through dagger.internal.Preconditions.d before it is returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideTermsApi(retrofit));
  }
}
