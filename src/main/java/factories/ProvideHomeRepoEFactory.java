/*
 * Yields a ViewModelFactory from SignupModule.provideHomeRepoE, built from an OtpPasswordValidator
 * and a SignupRemoteRepo. Those two arrive as providers and are dereferenced only when get() is
 * called. Nothing is memoized here, so each get() call repeats the module call with whatever
 * instances the providers hand back at that moment.
 */
package factories;

import app.kc.OtpPasswordValidator;
import app.kc.SignupRemoteRepo;
import app.login.viewmodel.ViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProvideHomeRepoEFactory implements Factory<ViewModelFactory> {
  private final SignupModule module;

  private final Provider<OtpPasswordValidator> otpPasswordValidatorProvider;

  private final Provider<SignupRemoteRepo> signupRemoteRepoProvider;

  public ProvideHomeRepoEFactory(SignupModule module,
      Provider<OtpPasswordValidator> otpPasswordValidatorProvider,
      Provider<SignupRemoteRepo> signupRemoteRepoProvider) {
    this.module = module;
    this.otpPasswordValidatorProvider = otpPasswordValidatorProvider;
    this.signupRemoteRepoProvider = signupRemoteRepoProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Pulls the validator and then the repo, the same order as the module method's parameters.
    // Both are fetched again on every call.
    return provideHomeRepoE(module, otpPasswordValidatorProvider.get(), signupRemoteRepoProvider.get());
  }

  public static ProvideHomeRepoEFactory create(SignupModule module,
      Provider<OtpPasswordValidator> otpPasswordValidatorProvider,
      Provider<SignupRemoteRepo> signupRemoteRepoProvider) {
    return new ProvideHomeRepoEFactory(module, otpPasswordValidatorProvider, signupRemoteRepoProvider);
  }

  /**
   * Static variant for callers that already hold the module and both arguments. It skips the
   * providers entirely.
   */
  public static ViewModelFactory provideHomeRepoE(SignupModule instance,
      OtpPasswordValidator remoteDataSource, SignupRemoteRepo apiService) {
    // The module result is checked for null before it is returned as a ViewModelFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeRepoE(remoteDataSource, apiService));
  }
}
