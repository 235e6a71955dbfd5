package factories;

import app.kc.OtpPasswordValidator;
import app.kc.SignupRemoteRepo;
import loginviewmodel.LoginViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import daggerutil.NullChecks;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProvideHomeRepoEFactory implements Factory<LoginViewModelFactory> {
  private final RepositoryModule module;

  private final Provider<OtpPasswordValidator> otpPasswordValidatorProvider;

  private final Provider<SignupRemoteRepo> signupRemoteRepoProvider;

  public ProvideHomeRepoEFactory(RepositoryModule module,
      Provider<OtpPasswordValidator> otpPasswordValidatorProvider,
      Provider<SignupRemoteRepo> signupRemoteRepoProvider) {
    this.module = module;
    this.otpPasswordValidatorProvider = otpPasswordValidatorProvider;
    this.signupRemoteRepoProvider = signupRemoteRepoProvider;
  }

  @Override
  public LoginViewModelFactory get() {
    // Resolves both dependencies freshly on every call, so unscoped providers give new objects
    // each time.
    return provideHomeRepoE(module, otpPasswordValidatorProvider.get(), signupRemoteRepoProvider.get());
  }

  public static ProvideHomeRepoEFactory create(RepositoryModule module,
      Provider<OtpPasswordValidator> otpPasswordValidatorProvider,
      Provider<SignupRemoteRepo> signupRemoteRepoProvider) {
    return new ProvideHomeRepoEFactory(module, otpPasswordValidatorProvider, signupRemoteRepoProvider);
  }

  public static LoginViewModelFactory provideHomeRepoE(RepositoryModule instance,
      OtpPasswordValidator remoteDataSource, SignupRemoteRepo apiService) {
    // The module result is checked for null before it is returned as a LoginViewModelFactory.
    return NullChecks.checkNotNullFromProvides(instance.provideHomeRepoE(remoteDataSource, apiService));
  }
}
