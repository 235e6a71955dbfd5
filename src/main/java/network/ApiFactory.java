/*
 * This Dagger Factory builds the refresh-token Api. Each get() takes a Retrofit from
 * retrofitProvider and passes it to NetworkModule.provideApi. The factory caches nothing, so how
 * often the Api is built depends on how the component wraps it. The static provideApi lets a
 * component call the module directly.
 */
package network;

import com.rp.giftcard.core.common.refreshtoken.Api;

import app.di4.NetworkModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for the gift-card refresh-token Api, taken from app.di4.NetworkModule.provideApi.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiFactory implements Factory<Api> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Api get() {
    // A Retrofit is fetched on every call, so whether it is shared depends on how retrofitProvider
    // is scoped.
    return provideApi(module, retrofitProvider.get());
  }

  public static ApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiFactory(module, retrofitProvider);
  }

  public static Api provideApi(NetworkModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, since this binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideApi(retrofit));
  }
}
