package di.profile;

import com.rp.profile.data.remote.ProfileApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.p_2;

/**
 * Builds a ProfileApi from the p_2 instance supplied by the provider; each get() calls the module
 * again, so nothing is cached.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileApiFactory implements Factory<ProfileApi> {
  private final DataComponent module;

  private final Provider<p_2> providerProvider;

  public ProfileApiFactory(DataComponent module, Provider<p_2> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ProfileApi get() {
    return proxyProvide(module, providerProvider.get());
  }

  public static ProfileApiFactory create(DataComponent module,
      Provider<p_2> providerProvider) {
    return new ProfileApiFactory(module, providerProvider);
  }

  public static ProfileApi proxyProvide(DataComponent instance, p_2 provider) {
    // The module's result goes through el.b_2.d before it is returned.
    return el.b_2.d(instance.provideProfileApi(provider));
  }
}
