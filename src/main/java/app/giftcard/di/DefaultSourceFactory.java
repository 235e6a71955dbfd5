/*
 * Hands out the ContactsLoader built by GiftCardModule.provideDefaultSource, either through an
 * instance (create, then get) or through the static provideDefaultSource for callers that already
 * hold the module.
 */
package app.giftcard.di;

import app.giftcard2.ContactsLoader;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for ContactsLoader. It has no dependencies besides the GiftCardModule instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DefaultSourceFactory implements Factory<ContactsLoader> {
  private final GiftCardModule module;

  public DefaultSourceFactory(GiftCardModule module) {
    this.module = module;
  }

  @Override
  public ContactsLoader get() {
    return provideDefaultSource(module);
  }

  public static DefaultSourceFactory create(GiftCardModule module) {
    return new DefaultSourceFactory(module);
  }

  public static ContactsLoader provideDefaultSource(GiftCardModule instance) {
    // A null from the module fails here with a NullPointerException instead of reaching whoever
    // asked for the loader.
    return Preconditions.checkNotNull(instance.provideDefaultSource());
  }
}
