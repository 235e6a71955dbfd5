/*
 * Builds a GiftCardViewModelFactory from a GiftCardRemoteSource using
 * GiftCardModule.provideServiceFromRepoAlt. It is one of several factories in this package that
 * yield the same GiftCardViewModelFactory type. They differ only in which module method they call
 * and which inputs they need, so the factory in use decides which module method produces the
 * result.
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
public final class ServiceFromRepoAltFactory implements Factory<GiftCardViewModelFactory> {
  private final GiftCardModule module;

  private final Provider<GiftCardRemoteSource> useCaseProvider;

  public ServiceFromRepoAltFactory(GiftCardModule module,
      Provider<GiftCardRemoteSource> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GiftCardViewModelFactory get() {
    return provideServiceFromRepoAlt(module, useCaseProvider.get());
  }

  public static ServiceFromRepoAltFactory create(GiftCardModule module,
      Provider<GiftCardRemoteSource> useCaseProvider) {
    return new ServiceFromRepoAltFactory(module, useCaseProvider);
  }

  public static GiftCardViewModelFactory provideServiceFromRepoAlt(GiftCardModule instance,
      GiftCardRemoteSource useCase) {
    // A null from provideServiceFromRepoAlt throws a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideServiceFromRepoAlt(useCase));
  }
}
