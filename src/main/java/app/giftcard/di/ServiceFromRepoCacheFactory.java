/*
 * Supplies a GiftCardViewModelFactory by passing a GiftCardRemoteSource to
 * GiftCardModule.provideServiceFromRepoCache. It takes the same single input as
 * ServiceFromRepoFactory and ServiceFromRepoAltFactory and returns the same type; only the module
 * method differs.
 */
package app.giftcard.di;

import app.giftcard.viewmodel.GiftCardViewModelFactory;
import app.giftcard2.GiftCardRemoteSource;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ServiceFromRepoCacheFactory implements Factory<GiftCardViewModelFactory> {
  private final GiftCardModule module;

  private final Provider<GiftCardRemoteSource> useCaseProvider;

  public ServiceFromRepoCacheFactory(GiftCardModule module,
      Provider<GiftCardRemoteSource> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GiftCardViewModelFactory get() {
    // useCaseProvider is resolved first and then the module builds the result; this happens afresh
    // on each call, with no caching here.
    return provideServiceFromRepoCache(module, useCaseProvider.get());
  }

  public static ServiceFromRepoCacheFactory create(GiftCardModule module,
      Provider<GiftCardRemoteSource> useCaseProvider) {
    return new ServiceFromRepoCacheFactory(module, useCaseProvider);
  }

  public static GiftCardViewModelFactory provideServiceFromRepoCache(GiftCardModule instance,
      GiftCardRemoteSource useCase) {
    // A null from the module becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNull(instance.provideServiceFromRepoCache(useCase));
  }
}
