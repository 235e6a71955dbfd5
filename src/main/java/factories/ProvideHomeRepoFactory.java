/*
 * Supplies a ViewModelFactory by calling SignupModule.provideHomeRepo with a validator and a
 * remote repo. Both are obtained from providers captured at construction. The providers are
 * consulted only inside get(), so building the factory costs nothing. Each get() call resolves
 * both dependencies once and delegates to the module without caching.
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
public final class ProvideHomeRepoFactory implements Factory<ViewModelFactory> {
  private final SignupModule module;

  private final Provider<OtpPasswordValidator> otpPasswordValidatorProvider;

  private final Provider<SignupRemoteRepo> signupRemoteRepoProvider;

  public ProvideHomeRepoFactory(SignupModule module,
      Provider<OtpPasswordValidator> otpPasswordValidatorProvider,
      Provider<SignupRemoteRepo> signupRemoteRepoProvider) {
    this.module = module;
    this.otpPasswordValidatorProvider = otpPasswordValidatorProvider;
    this.signupRemoteRepoProvider = signupRemoteRepoProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Both providers are dereferenced on every call. Reuse of the validator or repo is up to how
    // those providers were set up.
    return provideHomeRepo(module, otpPasswordValidatorProvider.get(), signupRemoteRepoProvider.get());
  }

  public static ProvideHomeRepoFactory create(SignupModule module,
      Provider<OtpPasswordValidator> otpPasswordValidatorProvider,
      Provider<SignupRemoteRepo> signupRemoteRepoProvider) {
    return new ProvideHomeRepoFactory(module, otpPasswordValidatorProvider, signupRemoteRepoProvider);
  }

  /**
   * Usable without a factory instance. A null from the module raises an exception instead of being
   * returned.
   */
  public static ViewModelFactory provideHomeRepo(SignupModule instance,
      OtpPasswordValidator remoteDataSource, SignupRemoteRepo apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeRepo(remoteDataSource, apiService));
  }
}
