/*
 * Supplies a ProfileUseCase from the same two inputs the remote use case takes, a
 * ProfileRepo.ProfileRemoteData and a Gson, by passing them to the DataComponent's
 * provideProfileUseCase. The three references are final and set once in the constructor; each
 * get() reads both providers afresh and calls the module again, so this class holds no result of
 * its own.
 */
package di.profile;

import app.profile.validation.ProfileUseCase;

import com.rp.profile.data.repository.ProfileRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvideProfileUseCaseFactory implements Factory<ProfileUseCase> {
  private final DataComponent module;

  private final Provider<ProfileRepo.ProfileRemoteData> dataProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  public ProvideProfileUseCaseFactory(DataComponent module,
      Provider<ProfileRepo.ProfileRemoteData> dataProvider, Provider<com.google.gson.Gson> gsonProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ProfileUseCase get() {
    // The data source is obtained before Gson; if either provider throws, the module method is
    // never reached.
    return proxyProvide(module, dataProvider.get(), gsonProvider.get());
  }

  public static ProvideProfileUseCaseFactory create(DataComponent module,
      Provider<ProfileRepo.ProfileRemoteData> dataProvider, Provider<com.google.gson.Gson> gsonProvider) {
    return new ProvideProfileUseCaseFactory(module, dataProvider, gsonProvider);
  }

  /**
   * Static path for callers that already hold both inputs.
   */
  public static ProfileUseCase proxyProvide(DataComponent instance, ProfileRepo.ProfileRemoteData data,
      com.google.gson.Gson gson) {
    // The module's result goes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideProfileUseCase(data, gson));
  }
}
