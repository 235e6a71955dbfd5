/*
 * Supplies the Api to Dagger. Each call to get pulls a Retrofit from its provider and hands it,
 * with the NetworkModule, to the static provideApi. That method builds the Api through the module
 * and throws through Preconditions.checkNotNull if the module returns null.
 */
package app.di5;

import com.rp.profile.core.common.refreshtoken.Api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;
import dagger.internal.Preconditions;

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
    // A Retrofit is requested from the provider on every get, so whether instances are shared
    // depends on that provider's scope.
    return provideApi(module, retrofitProvider.get());
  }

  public static ApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiFactory(module, retrofitProvider);
  }

  public static Api provideApi(NetworkModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideApi(retrofit));
  }
}
