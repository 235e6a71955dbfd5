/*
 * Produces a GiftCardRepo by feeding a GiftCardApi to GiftCardModule.provideGiftCardRepo. get()
 * resolves the API from apiProvider and delegates to the static provideGiftCardRepo, which callers
 * can also use directly with an API they already have.
 */
package app.giftcard.di;

import dagger.internal.Preconditions;

import com.rp.giftcard.data.remote.GiftCardApi;
import com.rp.giftcard.data.repository.GiftCardRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GiftCardRepoFactory implements Factory<GiftCardRepo> {
  private final GiftCardModule module;

  private final Provider<GiftCardApi> apiProvider;

  public GiftCardRepoFactory(GiftCardModule module, Provider<GiftCardApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public GiftCardRepo get() {
    return provideGiftCardRepo(module, apiProvider.get());
  }

  public static GiftCardRepoFactory create(GiftCardModule module,
      Provider<GiftCardApi> apiProvider) {
    return new GiftCardRepoFactory(module, apiProvider);
  }

  public static GiftCardRepo provideGiftCardRepo(GiftCardModule instance, GiftCardApi api) {
    // Rejects a null repo from the module with a NullPointerException, so every caller of get()
    // receives a non-null GiftCardRepo.
    return Preconditions.checkNotNull(instance.provideGiftCardRepo(api));
  }
}
