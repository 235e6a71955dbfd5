/*
 * Creates a ViewModelFactory via SignupModule.provideHomeRepoD, feeding it an OtpPasswordValidator
 * and a SignupRemoteRepo. Both are read from providers held in final fields. Work is deferred
 * until get(): each call pulls fresh values from the two providers and passes them to the module.
 * This factory keeps no result of its own.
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
public final class ProvideHomeRepoDFactory implements Factory<ViewModelFactory> {
  private final SignupModule module;

  private final Provider<OtpPasswordValidator> otpPasswordValidatorProvider;

  private final Provider<SignupRemoteRepo> signupRemoteRepoProvider;

  public ProvideHomeRepoDFactory(SignupModule module,
      Provider<OtpPasswordValidator> otpPasswordValidatorProvider,
      Provider<SignupRemoteRepo> signupRemoteRepoProvider) {
    this.module = module;
    this.otpPasswordValidatorProvider = otpPasswordValidatorProvider;
    this.signupRemoteRepoProvider = signupRemoteRepoProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Each invocation reads both providers anew. Any sharing of instances comes from the providers
    // themselves, not from this method.
    return provideHomeRepoD(module, otpPasswordValidatorProvider.get(), signupRemoteRepoProvider.get());
  }

  public static ProvideHomeRepoDFactory create(SignupModule module,
      Provider<OtpPasswordValidator> otpPasswordValidatorProvider,
      Provider<SignupRemoteRepo> signupRemoteRepoProvider) {
    return new ProvideHomeRepoDFactory(module, otpPasswordValidatorProvider, signupRemoteRepoProvider);
  }

  /**
   * Can be called directly without a factory object. A null returned by the module ends in an
   * exception here.
   */
  public static ViewModelFactory provideHomeRepoD(SignupModule instance,
      OtpPasswordValidator remoteDataSource, SignupRemoteRepo apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeRepoD(remoteDataSource, apiService));
  }
}
