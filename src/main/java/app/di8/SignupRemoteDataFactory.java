/*
 * Builds the SignupRepo.SignupRemoteData binding by giving a SignUpApi, taken from its provider on
 * each get call, to the module's provideSignupRemoteData. It needs the same input type as
 * SignupLocalDataFactory, and its output type is what SignupRemoteRepoFactory consumes.
 */
package app.di8;

import com.rp.main.data.repository.SignupRepo;
import com.rp.main.data.source.remote.SignUpApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SignupRemoteDataFactory implements Factory<SignupRepo.SignupRemoteData> {
  private final SignupModule module;

  private final Provider<SignUpApi> apiProvider;

  public SignupRemoteDataFactory(SignupModule module, Provider<SignUpApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public SignupRepo.SignupRemoteData get() {
    return provideSignupRemoteData(module, apiProvider.get());
  }

  public static SignupRemoteDataFactory create(SignupModule module,
      Provider<SignUpApi> apiProvider) {
    return new SignupRemoteDataFactory(module, apiProvider);
  }

  public static SignupRepo.SignupRemoteData provideSignupRemoteData(SignupModule instance, SignUpApi api) {
    // A null return from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideSignupRemoteData(api));
  }
}
