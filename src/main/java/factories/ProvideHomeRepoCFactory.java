/*
 * Produces a ViewModelFactory by calling SignupModule.provideHomeRepoC with a validator and a
 * remote repo. Both come from providers that were captured in the constructor. Dependencies are
 * fetched only inside get(), so creating this factory triggers no work; each get() call builds its
 * inputs and asks the module once.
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
public final class ProvideHomeRepoCFactory implements Factory<ViewModelFactory> {
  private final SignupModule module;

  private final Provider<OtpPasswordValidator> otpPasswordValidatorProvider;

  private final Provider<SignupRemoteRepo> signupRemoteRepoProvider;

  public ProvideHomeRepoCFactory(SignupModule module,
      Provider<OtpPasswordValidator> otpPasswordValidatorProvider,
      Provider<SignupRemoteRepo> signupRemoteRepoProvider) {
    this.module = module;
    this.otpPasswordValidatorProvider = otpPasswordValidatorProvider;
    this.signupRemoteRepoProvider = signupRemoteRepoProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The validator is fetched first, then the repo, in the order the module method takes them.
    // Neither value is cached by this class.
    return provideHomeRepoC(module, otpPasswordValidatorProvider.get(), signupRemoteRepoProvider.get());
  }

  public static ProvideHomeRepoCFactory create(SignupModule module,
      Provider<OtpPasswordValidator> otpPasswordValidatorProvider,
      Provider<SignupRemoteRepo> signupRemoteRepoProvider) {
    return new ProvideHomeRepoCFactory(module, otpPasswordValidatorProvider, signupRemoteRepoProvider);
  }

  /**
   * A static path that works without constructing the factory. A null from provideHomeRepoC raises
   * an exception instead of being returned.
   */
  public static ViewModelFactory provideHomeRepoC(SignupModule instance,
      OtpPasswordValidator remoteDataSource, SignupRemoteRepo apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeRepoC(remoteDataSource, apiService));
  }
}
