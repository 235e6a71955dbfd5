/*
 * Builds a GiftCardViewModelFactory from two inputs, a ContactsLoader and a GiftCardRemoteSource,
 * by way of GiftCardModule.provideServiceFromSourceAndRepoCache. get() resolves both providers and
 * delegates to the static method, which callers holding both values can use directly. Its
 * constructor has the same shape as the other ServiceFromSourceAndRepo factories, which differ
 * only in the module method they call.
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
public final class ServiceFromSourceAndRepoCacheFactory implements Factory<GiftCardViewModelFactory> {
  private final GiftCardModule module;

  private final Provider<ContactsLoader> sourceProvider;

  /**
   * Supplies the GiftCardRemoteSource, which is passed to the module as the second argument.
   */
  private final Provider<GiftCardRemoteSource> repoProvider;

  public ServiceFromSourceAndRepoCacheFactory(GiftCardModule module,
      Provider<ContactsLoader> sourceProvider, Provider<GiftCardRemoteSource> repoProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public GiftCardViewModelFactory get() {
    // Arguments are evaluated left to right, so sourceProvider is resolved before repoProvider on
    // each call.
    return provideServiceFromSourceAndRepoCache(module, sourceProvider.get(), repoProvider.get());
  }

  public static ServiceFromSourceAndRepoCacheFactory create(GiftCardModule module,
      Provider<ContactsLoader> sourceProvider, Provider<GiftCardRemoteSource> repoProvider) {
    return new ServiceFromSourceAndRepoCacheFactory(module, sourceProvider, repoProvider);
  }

  public static GiftCardViewModelFactory provideServiceFromSourceAndRepoCache(
      GiftCardModule instance, ContactsLoader source, GiftCardRemoteSource repo) {
    return Preconditions.checkNotNull(instance.provideServiceFromSourceAndRepoCache(source, repo));
  }
}
