/*
 * Builds a ViewModelFactory through SignupModule.provideHomeRepoB. The module is given an
 * OtpPasswordValidator and a SignupRemoteRepo taken from two injected providers. The providers are
 * stored at construction and read only when get() runs, so both dependencies are resolved lazily,
 * once per call, and passed straight to the module.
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
public final class ProvideHomeRepoBFactory implements Factory<ViewModelFactory> {
  private final SignupModule module;

  private final Provider<OtpPasswordValidator> otpPasswordValidatorProvider;

  private final Provider<SignupRemoteRepo> signupRemoteRepoProvider;

  public ProvideHomeRepoBFactory(SignupModule module,
      Provider<OtpPasswordValidator> otpPasswordValidatorProvider,
      Provider<SignupRemoteRepo> signupRemoteRepoProvider) {
    this.module = module;
    this.otpPasswordValidatorProvider = otpPasswordValidatorProvider;
    this.signupRemoteRepoProvider = signupRemoteRepoProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Both providers are asked on every call. Whether the same validator and repo are reused
    // therefore depends on how the caller wrapped those providers.
    return provideHomeRepoB(module, otpPasswordValidatorProvider.get(), signupRemoteRepoProvider.get());
  }

  public static ProvideHomeRepoBFactory create(SignupModule module,
      Provider<OtpPasswordValidator> otpPasswordValidatorProvider,
      Provider<SignupRemoteRepo> signupRemoteRepoProvider) {
    return new ProvideHomeRepoBFactory(module, otpPasswordValidatorProvider, signupRemoteRepoProvider);
  }

  /**
   * If the module returns null, this throws here instead of handing null back to the caller.
   */
  public static ViewModelFactory provideHomeRepoB(SignupModule instance,
      OtpPasswordValidator remoteDataSource, SignupRemoteRepo apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeRepoB(remoteDataSource, apiService));
  }
}
