/*
 * Supplies a ProfileRepo.ProfileRemoteData by asking the provider for a ProfileApi and handing it
 * to the DataComponent's provideProfileRemoteData method. Each get() repeats both steps, so this
 * class keeps no instance between calls.
 */
package di.profile;

import com.rp.profile.data.remote.ProfileApi;
import com.rp.profile.data.repository.ProfileRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileRemoteDataFactory implements Factory<ProfileRepo.ProfileRemoteData> {
  private final DataComponent module;

  private final Provider<ProfileApi> providerProvider;

  public ProfileRemoteDataFactory(DataComponent module, Provider<ProfileApi> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ProfileRepo.ProfileRemoteData get() {
    // The ProfileApi is pulled from its provider on every call, before the module method runs.
    return proxyProvide(module, providerProvider.get());
  }

  public static ProfileRemoteDataFactory create(DataComponent module,
      Provider<ProfileApi> providerProvider) {
    return new ProfileRemoteDataFactory(module, providerProvider);
  }

  /**
   * Static path for callers that already hold a ProfileApi, so a null from the module is stopped
   * here and never handed on.
   */
  public static ProfileRepo.ProfileRemoteData proxyProvide(DataComponent instance,
      ProfileApi provider) {
    // The module's result goes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideProfileRemoteData(provider));
  }
}
