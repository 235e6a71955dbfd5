/*
 * Supplies FAQRemoteData for dependency injection: each get asks the injected provider for an
 * FAQRemoteApi and passes it to the module's provideFaqRemoteData, rejecting a null result.
 */
package app.di7;

import com.tt.order.faq.data.remote.FAQRemoteApi;
import com.tt.order.faq.data.repository.FAQRepo.FAQRemoteData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FAQRemoteDataFactory implements Factory<FAQRemoteData> {
  private final FaqModule module;

  private final Provider<FAQRemoteApi> apiProvider;

  /**
   * The API provider is only stored here and is first called inside get, so building the factory
   * needs no API instance yet.
   */
  public FAQRemoteDataFactory(FaqModule module, Provider<FAQRemoteApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public FAQRemoteData get() {
    // Each call resolves the API provider and builds a new remote data object through the module.
    return provideRemoteData(module, apiProvider.get());
  }

  public static FAQRemoteDataFactory create(FaqModule module,
      Provider<FAQRemoteApi> apiProvider) {
    return new FAQRemoteDataFactory(module, apiProvider);
  }

  /**
   * Usable without a factory instance; a null from the module raises NullPointerException instead
   * of being returned.
   */
  public static FAQRemoteData provideRemoteData(FaqModule module, FAQRemoteApi api) {
    // The module's provideFaqRemoteData result passes through dagger.internal.Preconditions.d.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideFaqRemoteData(api));
  }
}
