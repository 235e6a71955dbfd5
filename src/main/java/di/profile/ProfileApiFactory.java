package di.profile;

import com.rp.profile.data.remote.ProfileApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds a ProfileApi from the Retrofit instance supplied by the provider; each get() calls the module
 * again, so nothing is cached.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileApiFactory implements Factory<ProfileApi> {
  private final DataComponent module;

  private final Provider<Retrofit> providerProvider;

  public ProfileApiFactory(DataComponent module, Provider<Retrofit> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ProfileApi get() {
    return proxyProvide(module, providerProvider.get());
  }

  public static ProfileApiFactory create(DataComponent module,
      Provider<Retrofit> providerProvider) {
    return new ProfileApiFactory(module, providerProvider);
  }

  public static ProfileApi proxyProvide(DataComponent instance, Retrofit provider) {
    // The module's result goes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideProfileApi(provider));
  }
}
