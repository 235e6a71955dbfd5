/*
 * Connects the data layer to the use-case layer: the ProfileRemoteData and Gson instances from the
 * two providers are handed to the DataComponent's provideProfileRemoteUseCase, and its result is
 * returned unchanged once it passes the null check. The module reference is shared by every call
 * and is never replaced after construction.
 */
package di.profile;

import app.profile.usecase.ProfileRemoteUseCase;

import com.rp.profile.data.repository.ProfileRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds the remote use case from the remote data source and Gson, fetching both from their
 * providers on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvideProfileRemoteUseCaseFactory implements Factory<ProfileRemoteUseCase> {
  private final DataComponent module;

  private final Provider<ProfileRepo.ProfileRemoteData> dataProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  public ProvideProfileRemoteUseCaseFactory(DataComponent module,
      Provider<ProfileRepo.ProfileRemoteData> dataProvider, Provider<com.google.gson.Gson> gsonProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ProfileRemoteUseCase get() {
    // Arguments are evaluated left to right, so the data source is fetched before Gson; a provider
    // that throws stops the call before the module runs.
    return proxyProvide(module, dataProvider.get(), gsonProvider.get());
  }

  public static ProvideProfileRemoteUseCaseFactory create(DataComponent module,
      Provider<ProfileRepo.ProfileRemoteData> dataProvider, Provider<com.google.gson.Gson> gsonProvider) {
    return new ProvideProfileRemoteUseCaseFactory(module, dataProvider, gsonProvider);
  }

  /**
   * Lets code that already holds the data source and a Gson build the use case without going
   * through providers.
   */
  public static ProfileRemoteUseCase proxyProvide(DataComponent instance,
      ProfileRepo.ProfileRemoteData data, com.google.gson.Gson gson) {
    // The module's result goes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideProfileRemoteUseCase(data, gson));
  }
}
