/*
 * Creates a GiftCardViewModelFactory from a GiftCardRemoteSource via
 * GiftCardModule.provideServiceFromRepo. Use create(module, provider) to get an instance whose
 * get() resolves the remote source each time, or call the static provideServiceFromRepo when the
 * remote source is already in hand.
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
public final class ServiceFromRepoFactory implements Factory<GiftCardViewModelFactory> {
  private final GiftCardModule module;

  private final Provider<GiftCardRemoteSource> useCaseProvider;

  public ServiceFromRepoFactory(GiftCardModule module,
      Provider<GiftCardRemoteSource> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GiftCardViewModelFactory get() {
    return provideServiceFromRepo(module, useCaseProvider.get());
  }

  public static ServiceFromRepoFactory create(GiftCardModule module,
      Provider<GiftCardRemoteSource> useCaseProvider) {
    return new ServiceFromRepoFactory(module, useCaseProvider);
  }

  public static GiftCardViewModelFactory provideServiceFromRepo(GiftCardModule instance,
      GiftCardRemoteSource useCase) {
    // A null result from the module is turned into a NullPointerException here rather than handed
    // on.
    return Preconditions.checkNotNull(instance.provideServiceFromRepo(useCase));
  }
}
