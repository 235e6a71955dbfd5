/*
 * Produces a GiftCardViewModelFactory by handing a ContactsLoader and a GiftCardRemoteSource to
 * GiftCardModule.provideServiceFromSourceAndRepo. get() queries both providers on every call, so
 * nothing is held apart from the module and the two providers.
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
public final class ServiceFromSourceAndRepoFactory implements Factory<GiftCardViewModelFactory> {
  private final GiftCardModule module;

  private final Provider<ContactsLoader> sourceProvider;

  private final Provider<GiftCardRemoteSource> repoProvider;

  public ServiceFromSourceAndRepoFactory(GiftCardModule module,
      Provider<ContactsLoader> sourceProvider, Provider<GiftCardRemoteSource> repoProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public GiftCardViewModelFactory get() {
    // The loader is resolved before the remote source on each call, because Java evaluates
    // arguments left to right.
    return provideServiceFromSourceAndRepo(module, sourceProvider.get(), repoProvider.get());
  }

  public static ServiceFromSourceAndRepoFactory create(GiftCardModule module,
      Provider<ContactsLoader> sourceProvider, Provider<GiftCardRemoteSource> repoProvider) {
    return new ServiceFromSourceAndRepoFactory(module, sourceProvider, repoProvider);
  }

  public static GiftCardViewModelFactory provideServiceFromSourceAndRepo(GiftCardModule instance,
      ContactsLoader source, GiftCardRemoteSource repo) {
    // A null from the module surfaces as a NullPointerException at this call, not later in
    // whatever uses the result.
    return Preconditions.checkNotNull(instance.provideServiceFromSourceAndRepo(source, repo));
  }
}
