/*
 * Supplies the StartupDataUseCase binding. Each get call draws a SignupRepo.SignupRemoteData and a
 * Gson from their providers and passes both to the module's provideRemoteRepo. It mirrors
 * SignupLocalRepoFactory on the remote side. Its result type is what SignupCoordinatorFactory
 * hands to provideSignupCoordinator as remoteRepo.
 */
package app.di8;

import com.rp.main.data.repository.SignupRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.startup.StartupDataUseCase;

import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SignupRemoteRepoFactory implements Factory<StartupDataUseCase> {
  private final SignupModule module;

  /**
   * Supplies the remote data object, which is the type SignupRemoteDataFactory builds from
   * SignUpApi.
   */
  private final Provider<SignupRepo.SignupRemoteData> remoteDataProvider;

  /**
   * Supplies the Gson instance the module receives alongside the remote data.
   */
  private final Provider<com.google.gson.Gson> gsonProvider;

  public SignupRemoteRepoFactory(SignupModule module,
      Provider<SignupRepo.SignupRemoteData> remoteDataProvider, Provider<com.google.gson.Gson> gsonProvider) {
    this.module = module;
    this.remoteDataProvider = remoteDataProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StartupDataUseCase get() {
    // Remote data is fetched before Gson, and both are fetched again on every get call.
    return provideRemoteRepo(module, remoteDataProvider.get(), gsonProvider.get());
  }

  public static SignupRemoteRepoFactory create(SignupModule module,
      Provider<SignupRepo.SignupRemoteData> remoteDataProvider, Provider<com.google.gson.Gson> gsonProvider) {
    return new SignupRemoteRepoFactory(module, remoteDataProvider, gsonProvider);
  }

  /**
   * The StartupDataUseCase binding comes from the module's provideRemoteRepo. The result passes
   * through Preconditions.checkNotNullFromProvides before return.
   */
  public static StartupDataUseCase provideRemoteRepo(SignupModule instance,
      SignupRepo.SignupRemoteData remoteData, com.google.gson.Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteRepo(remoteData, gson));
  }
}
