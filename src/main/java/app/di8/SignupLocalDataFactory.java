/*
 * Builds the SignupRepo.SignupLocalData binding by passing a SignUpApi, fetched from its provider
 * on each get call, to the module's provideSignupLocalData. It takes the type SignUpApiFactory
 * makes and yields the type SignupLocalRepoFactory consumes, so it links those two.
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
public final class SignupLocalDataFactory implements Factory<SignupRepo.SignupLocalData> {
  private final SignupModule module;

  private final Provider<SignUpApi> apiProvider;

  public SignupLocalDataFactory(SignupModule module, Provider<SignUpApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public SignupRepo.SignupLocalData get() {
    return provideSignupLocalData(module, apiProvider.get());
  }

  public static SignupLocalDataFactory create(SignupModule module,
      Provider<SignUpApi> apiProvider) {
    return new SignupLocalDataFactory(module, apiProvider);
  }

  public static SignupRepo.SignupLocalData provideSignupLocalData(SignupModule instance, SignUpApi api) {
    // A null from the module is rejected here with a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSignupLocalData(api));
  }
}
