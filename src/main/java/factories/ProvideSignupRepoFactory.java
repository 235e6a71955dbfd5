/*
 * Creates a SignupRemoteRepo by passing remote sign-up data and a Gson instance to
 * SignupModule.provideSignupRepo. Both inputs are held as providers and resolved only when get()
 * runs. Its output is the SignupRemoteRepo that the home-repo ViewModelFactory factories consume,
 * so calling get() here can pull in the remote data, the API and the network stack beneath them.
 */
package factories;

import app.kc.SignupRemoteRepo;

import com.rp.login.data.repository.SignupRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProvideSignupRepoFactory implements Factory<SignupRemoteRepo> {
  private final SignupModule module;

  private final Provider<SignupRepo.SignupRemoteData> remoteDataProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  public ProvideSignupRepoFactory(SignupModule module,
      Provider<SignupRepo.SignupRemoteData> remoteDataProvider,
      Provider<com.google.gson.Gson> gsonProvider) {
    this.module = module;
    this.remoteDataProvider = remoteDataProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SignupRemoteRepo get() {
    // Remote data is resolved first and Gson second. Both are fetched again on every call.
    return provideSignupRepo(module, remoteDataProvider.get(), gsonProvider.get());
  }

  public static ProvideSignupRepoFactory create(SignupModule module,
      Provider<SignupRepo.SignupRemoteData> remoteDataProvider,
      Provider<com.google.gson.Gson> gsonProvider) {
    return new ProvideSignupRepoFactory(module, remoteDataProvider, gsonProvider);
  }

  /**
   * Usable without constructing the factory. If the module returns null, this throws instead of
   * returning it.
   */
  public static SignupRemoteRepo provideSignupRepo(SignupModule instance,
      SignupRepo.SignupRemoteData remoteDataSource, com.google.gson.Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignupRepo(remoteDataSource, gson));
  }
}
