/*
 * Creates a GiftCardViewModelFactory through GiftCardModule.provideServiceFromSource from a
 * ContactsLoader alone, with no GiftCardRemoteSource involved. get() resolves the loader and
 * delegates to the static method, and callers who already hold a loader can call that method
 * directly.
 */
package app.giftcard.di;

import app.giftcard.viewmodel.GiftCardViewModelFactory;
import app.giftcard2.ContactsLoader;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ServiceFromSourceFactory implements Factory<GiftCardViewModelFactory> {
  private final GiftCardModule module;

  private final Provider<ContactsLoader> sourceProvider;

  public ServiceFromSourceFactory(GiftCardModule module,
      Provider<ContactsLoader> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public GiftCardViewModelFactory get() {
    // The loader provider is queried anew on each call, and this class keeps no result.
    return provideServiceFromSource(module, sourceProvider.get());
  }

  public static ServiceFromSourceFactory create(GiftCardModule module,
      Provider<ContactsLoader> sourceProvider) {
    return new ServiceFromSourceFactory(module, sourceProvider);
  }

  public static GiftCardViewModelFactory provideServiceFromSource(GiftCardModule instance,
      ContactsLoader source) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideServiceFromSource(source));
  }
}
