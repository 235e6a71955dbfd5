/*
 * Builds a GiftCardApi by passing a Retrofit instance to GiftCardModule.provideGiftCardApi. get()
 * first resolves the Retrofit from its provider and then calls the static provideGiftCardApi, so a
 * Retrofit must be obtainable before the API can be made.
 */
package app.giftcard.di;

import dagger.internal.Preconditions;

import com.rp.giftcard.data.remote.GiftCardApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GiftCardApiFactory implements Factory<GiftCardApi> {
  private final GiftCardModule module;

  private final Provider<Retrofit> apiProvider;

  public GiftCardApiFactory(GiftCardModule module, Provider<Retrofit> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public GiftCardApi get() {
    // Nothing is cached: each get() pulls a Retrofit again and calls the module again.
    return provideGiftCardApi(module, apiProvider.get());
  }

  public static GiftCardApiFactory create(GiftCardModule module,
      Provider<Retrofit> apiProvider) {
    return new GiftCardApiFactory(module, apiProvider);
  }

  public static GiftCardApi provideGiftCardApi(GiftCardModule instance, Retrofit api) {
    return Preconditions.checkNotNull(instance.provideGiftCardApi(api));
  }
}
