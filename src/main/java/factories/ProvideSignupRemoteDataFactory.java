/*
 * Wraps a SignUpApi into a SignupRepo.SignupRemoteData by calling
 * SignupModule.provideSignupRemoteData. The API comes from an injected provider that is consulted
 * only in get(). This sits one step above the SignUpApi factory in the chain, and each get()
 * performs one provider read and one module call, with nothing stored between calls.
 */
package factories;

import com.rp.login.data.repository.SignupRepo;
import com.rp.login.data.source.remote.SignUpApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProvideSignupRemoteDataFactory implements Factory<SignupRepo.SignupRemoteData> {
  private final SignupModule module;

  private final Provider<SignUpApi> signUpApiProvider;

  public ProvideSignupRemoteDataFactory(SignupModule module,
      Provider<SignUpApi> signUpApiProvider) {
    this.module = module;
    this.signUpApiProvider = signUpApiProvider;
  }

  @Override
  public SignupRepo.SignupRemoteData get() {
    // Resolving the SignUpApi provider can cascade down to Retrofit and the HTTP client.
    return provideSignupRemoteData(module, signUpApiProvider.get());
  }

  public static ProvideSignupRemoteDataFactory create(SignupModule module,
      Provider<SignUpApi> signUpApiProvider) {
    return new ProvideSignupRemoteDataFactory(module, signUpApiProvider);
  }

  /**
   * Static path for callers that already hold a SignUpApi. A null result from the module ends in
   * an exception.
   */
  public static SignupRepo.SignupRemoteData provideSignupRemoteData(SignupModule instance,
      SignUpApi signUpApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignupRemoteData(signUpApi));
  }
}
