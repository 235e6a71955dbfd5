/*
 * Yields a GiftCardViewModelFactory from a ContactsLoader via
 * GiftCardModule.provideServiceFromSourceWrapper. It takes the same single input as
 * ServiceFromSourceFactory and differs from it only in the module method it calls, so the factory
 * in use decides which variant is returned.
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
public final class ServiceFromSourceWrapperFactory implements Factory<GiftCardViewModelFactory> {
  private final GiftCardModule module;

  private final Provider<ContactsLoader> sourceProvider;

  public ServiceFromSourceWrapperFactory(GiftCardModule module,
      Provider<ContactsLoader> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public GiftCardViewModelFactory get() {
    // A failure in sourceProvider.get() propagates before the module method runs.
    return provideServiceFromSourceWrapper(module, sourceProvider.get());
  }

  public static ServiceFromSourceWrapperFactory create(GiftCardModule module,
      Provider<ContactsLoader> sourceProvider) {
    return new ServiceFromSourceWrapperFactory(module, sourceProvider);
  }

  public static GiftCardViewModelFactory provideServiceFromSourceWrapper(GiftCardModule instance,
      ContactsLoader source) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideServiceFromSourceWrapper(source));
  }
}
