/*
 * Supplies the DeliverableStoreSync binding. Each get call draws a SignupRepo.SignupLocalData and
 * a Gson from their providers and passes both to the module's provideLocalRepo. The local data
 * input is the type SignupLocalDataFactory produces. The result is the localRepo argument that
 * SignupCoordinatorFactory passes to provideSignupCoordinator.
 */
package app.di8;

import com.rp.main.data.repository.SignupRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.startup.DeliverableStoreSync;

import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SignupLocalRepoFactory implements Factory<DeliverableStoreSync> {
  private final SignupModule module;

  private final Provider<SignupRepo.SignupLocalData> localDataProvider;

  /**
   * Gson is written with its full name because it is not imported, and SignupRemoteRepoFactory
   * asks for a Gson provider of the same type.
   */
  private final Provider<com.google.gson.Gson> gsonProvider;

  public SignupLocalRepoFactory(SignupModule module, Provider<SignupRepo.SignupLocalData> localDataProvider,
      Provider<com.google.gson.Gson> gsonProvider) {
    this.module = module;
    this.localDataProvider = localDataProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DeliverableStoreSync get() {
    // Local data is resolved before Gson, and neither is kept between calls.
    return provideLocalRepo(module, localDataProvider.get(), gsonProvider.get());
  }

  public static SignupLocalRepoFactory create(SignupModule module,
      Provider<SignupRepo.SignupLocalData> localDataProvider, Provider<com.google.gson.Gson> gsonProvider) {
    return new SignupLocalRepoFactory(module, localDataProvider, gsonProvider);
  }

  /**
   * The DeliverableStoreSync binding comes from the module's provideLocalRepo. The result passes
   * through Preconditions.checkNotNullFromProvides before return.
   */
  public static DeliverableStoreSync provideLocalRepo(SignupModule instance,
      SignupRepo.SignupLocalData localData, com.google.gson.Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepo(localData, gson));
  }
}
