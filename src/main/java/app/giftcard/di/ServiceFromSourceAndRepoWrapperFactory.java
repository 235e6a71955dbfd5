/*
 * Builds a GiftCardViewModelFactory through GiftCardModule.provideServiceFromSourceAndRepoWrapper,
 * feeding it a ContactsLoader and a GiftCardRemoteSource. It is built like the Cache, Retry and
 * plain ServiceFromSourceAndRepo factories, and swapping one of these for another changes only
 * which module method produces the result.
 */
package app.giftcard.di;

import app.giftcard.viewmodel.GiftCardViewModelFactory;
import app.giftcard2.ContactsLoader;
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
public final class ServiceFromSourceAndRepoWrapperFactory implements Factory<GiftCardViewModelFactory> {
  private final GiftCardModule module;

  private final Provider<ContactsLoader> sourceProvider;

  private final Provider<GiftCardRemoteSource> repoProvider;

  public ServiceFromSourceAndRepoWrapperFactory(GiftCardModule module,
      Provider<ContactsLoader> sourceProvider, Provider<GiftCardRemoteSource> repoProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public GiftCardViewModelFactory get() {
    // Both dependencies are resolved on every get(), the loader first, so a failing provider stops
    // the call before the module is reached.
    return provideServiceFromSourceAndRepoWrapper(module, sourceProvider.get(), repoProvider.get());
  }

  public static ServiceFromSourceAndRepoWrapperFactory create(GiftCardModule module,
      Provider<ContactsLoader> sourceProvider, Provider<GiftCardRemoteSource> repoProvider) {
    return new ServiceFromSourceAndRepoWrapperFactory(module, sourceProvider, repoProvider);
  }

  public static GiftCardViewModelFactory provideServiceFromSourceAndRepoWrapper(
      GiftCardModule instance, ContactsLoader source, GiftCardRemoteSource repo) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideServiceFromSourceAndRepoWrapper(source, repo));
  }
}
