/*
 * Supplies a GiftCardViewModelFactory built by GiftCardModule.provideServiceFromSourceAndRepoRetry
 * from a ContactsLoader and a GiftCardRemoteSource. An instance made by create keeps the module
 * and both providers. Its get() resolves the two inputs and passes them to the static method,
 * which checks that the module's result is non-null before returning it.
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
public final class ServiceFromSourceAndRepoRetryFactory implements Factory<GiftCardViewModelFactory> {
  private final GiftCardModule module;

  private final Provider<ContactsLoader> sourceProvider;

  /**
   * Its value becomes the second argument to the module method.
   */
  private final Provider<GiftCardRemoteSource> repoProvider;

  public ServiceFromSourceAndRepoRetryFactory(GiftCardModule module,
      Provider<ContactsLoader> sourceProvider, Provider<GiftCardRemoteSource> repoProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public GiftCardViewModelFactory get() {
    // Each call resolves sourceProvider and then repoProvider afresh; any reuse comes from those
    // providers or the module, not from this class.
    return provideServiceFromSourceAndRepoRetry(module, sourceProvider.get(), repoProvider.get());
  }

  public static ServiceFromSourceAndRepoRetryFactory create(GiftCardModule module,
      Provider<ContactsLoader> sourceProvider, Provider<GiftCardRemoteSource> repoProvider) {
    return new ServiceFromSourceAndRepoRetryFactory(module, sourceProvider, repoProvider);
  }

  public static GiftCardViewModelFactory provideServiceFromSourceAndRepoRetry(
      GiftCardModule instance, ContactsLoader source, GiftCardRemoteSource repo) {
    return Preconditions.checkNotNull(instance.provideServiceFromSourceAndRepoRetry(source, repo));
  }
}
