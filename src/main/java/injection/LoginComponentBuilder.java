/*
 * Dagger-generated builder and component for the login graph. Builder.build() fills in a default
 * NetworkModule and SignupModule if none were set, then makes LoginComponentImpl. That class wires
 * one provider chain: Gson and a logging interceptor feed OkHttp, Gson and OkHttp feed Retrofit,
 * Retrofit feeds SignUpApi, then remote data, the remote repo and a validator. Five
 * ViewModelFactory providers are built from the validator and the repo. The inject methods hand
 * each login screen the cached factory from its own provider, and injectTarget passes the
 * component itself to a LoginApplication.
 */
package injection;

import app.kc.OtpPasswordValidator;
import app.kc.SignupRemoteRepo;
import app.login.LoginApplication;
import app.login.LoginComponentInjector;
import app.login.viewmodel.ViewModelFactory;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.rp.login.core.application.di.component.LoginComponent;
import com.rp.login.data.repository.SignupRepo;
import com.rp.login.data.source.remote.SignUpApi;
import com.rp.login.presentation.view.fragments.EnterPasswordScreen;
import com.rp.login.presentation.view.fragments.ForgotPasswordScreen;
import com.rp.login.presentation.view.fragments.LoginScreen;
import com.rp.login.presentation.view.fragments.SetPasswordScreen;
import com.rp.login.presentation.view.fragments.SignInMainScreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import factories.ContextModule;
import factories.NetworkModule;
import factories.ProvideGsonFactory;
import factories.ProvideHomeRemoteDataFactory;
import factories.ProvideHomeRepoBFactory;
import factories.ProvideHomeRepoCFactory;
import factories.ProvideHomeRepoDFactory;
import factories.ProvideHomeRepoEFactory;
import factories.ProvideHomeRepoFactory;
import factories.ProvideLoggingInterceptorFactory;
import factories.ProvideOkHttpClientFactory;
import factories.ProvideRetrofitFactory;
import factories.ProvideSignUpApiFactory;
import factories.ProvideSignupRemoteDataFactory;
import factories.ProvideSignupRepoFactory;
import factories.SignupModule;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Builds the login graph: SignUpApi on the login NetworkModule's Retrofit, and one view model
 * factory per login screen.
 */
@DaggerGenerated
public final class LoginComponentBuilder {
  private LoginComponentBuilder() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * SignupModule has no setter, so build always supplies a new default one.
   */
  public static final class Builder {
    /**
     * Stays null unless networkModule() is called; build() then swaps in a default.
     */
    private NetworkModule networkModule;

    /**
     * No setter assigns this field, so it is still null when build() runs.
     */
    private SignupModule signupModule;

    private Builder() {
    }

    /**
     * ContextModule provides nothing, so it is only checked for null.
     */
    @Deprecated
    public Builder contextModule(ContextModule contextModule) {
      Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      // A null module throws at once instead of falling back to the default in build().
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public LoginComponent build() {
      // A caller that skips networkModule() gets a default NetworkModule, and Gson, the client and
      // Retrofit are built from it.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (signupModule == null) {
        this.signupModule = new SignupModule();
      }
      // The builder keeps its modules after build(), so a second build() gives a new component
      // that shares the same module objects.
      return new LoginComponentImpl(networkModule, signupModule);
    }
  }

  private static final class LoginComponentImpl implements LoginComponent {
    private final LoginComponentImpl loginComponentImpl = this;

    private Provider<Gson> gsonProvider;

    private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<SignUpApi> signUpApiProvider;

    private Provider<SignupRepo.SignupRemoteData> signupRemoteDataProvider;

    private Provider<SignupRemoteRepo> signupRemoteRepoProvider;

    private Provider<OtpPasswordValidator> otpPasswordValidatorProvider;

    private Provider<ViewModelFactory> loginScreenFactoryProvider;

    private Provider<ViewModelFactory> signInMainFactoryProvider;

    private Provider<ViewModelFactory> enterPasswordFactoryProvider;

    private Provider<ViewModelFactory> setPasswordFactoryProvider;

    private Provider<ViewModelFactory> forgotPasswordFactoryProvider;

    /**
     * All providers are built here, but each object is created only on its first get().
     */
    private LoginComponentImpl(NetworkModule networkModuleParam, SignupModule signupModuleParam) {
      initialize(networkModuleParam, signupModuleParam);
    }

    /**
     * Each provider is built from ones assigned on earlier lines, and each is scoped, so one
     * instance of every binding is shared for the life of the component.
     */
    private void initialize(final NetworkModule networkModuleParam,
        final SignupModule signupModuleParam) {
      // Gson is the first link in the chain; both Retrofit and the signup repo read it from this
      // one provider.
      this.gsonProvider = DoubleCheck.provider(ProvideGsonFactory.create(networkModuleParam));
      this.loggingInterceptorProvider = DoubleCheck.provider(ProvideLoggingInterceptorFactory.create(networkModuleParam));
      // The client needs the interceptor provider, so the interceptor line must run before this
      // one.
      this.okHttpClientProvider = DoubleCheck.provider(ProvideOkHttpClientFactory.create(networkModuleParam, loggingInterceptorProvider));
      // Retrofit needs both the Gson and the client providers set above; an earlier null provider
      // would be captured here.
      this.retrofitProvider = DoubleCheck.provider(ProvideRetrofitFactory.create(networkModuleParam, gsonProvider, okHttpClientProvider));
      // SignUpApi is built from the same Retrofit, so it uses that instance's client and
      // converter.
      this.signUpApiProvider = DoubleCheck.provider(ProvideSignUpApiFactory.create(signupModuleParam, retrofitProvider));
      this.signupRemoteDataProvider = DoubleCheck.provider(ProvideSignupRemoteDataFactory.create(signupModuleParam, signUpApiProvider));
      // The remote repo gets the remote data and the same shared Gson.
      this.signupRemoteRepoProvider = DoubleCheck.provider(ProvideSignupRepoFactory.create(signupModuleParam, signupRemoteDataProvider, gsonProvider));
      // The validator takes only the module, so it has no network dependency.
      this.otpPasswordValidatorProvider = DoubleCheck.provider(ProvideHomeRemoteDataFactory.create(signupModuleParam));
      // The five screen factories below each take the same validator and repo providers. They
      // differ only in which module factory builds them, and each has its own cached instance.
      this.loginScreenFactoryProvider = DoubleCheck.provider(ProvideHomeRepoFactory.create(signupModuleParam, otpPasswordValidatorProvider, signupRemoteRepoProvider));
      this.signInMainFactoryProvider = DoubleCheck.provider(ProvideHomeRepoBFactory.create(signupModuleParam, otpPasswordValidatorProvider, signupRemoteRepoProvider));
      this.enterPasswordFactoryProvider = DoubleCheck.provider(ProvideHomeRepoCFactory.create(signupModuleParam, otpPasswordValidatorProvider, signupRemoteRepoProvider));
      this.setPasswordFactoryProvider = DoubleCheck.provider(ProvideHomeRepoDFactory.create(signupModuleParam, otpPasswordValidatorProvider, signupRemoteRepoProvider));
      this.forgotPasswordFactoryProvider = DoubleCheck.provider(ProvideHomeRepoEFactory.create(signupModuleParam, otpPasswordValidatorProvider, signupRemoteRepoProvider));
    }

    @Override
    public void injectLoginScreen(LoginScreen target) {
      // get() returns the same factory on every call, so repeated injections of LoginScreen share
      // one factory.
      target.viewModelFactory = loginScreenFactoryProvider.get();
    }

    @Override
    public void injectSignInMainScreen(SignInMainScreen target) {
      target.viewModelFactory = signInMainFactoryProvider.get();
    }

    @Override
    public void injectTarget(LoginApplication target) {
      // A LoginApplication gets the whole component rather than one factory, through
      // LoginComponentInjector.
      injectLoginApplication(target);
    }

    @Override
    public void injectEnterPasswordScreen(EnterPasswordScreen target) {
      target.viewModelFactory = enterPasswordFactoryProvider.get();
    }

    @Override
    public void injectSetPasswordScreen(SetPasswordScreen target) {
      target.viewModelFactory = setPasswordFactoryProvider.get();
    }

    @Override
    public void injectForgotPasswordScreen(ForgotPasswordScreen target) {
      target.viewModelFactory = forgotPasswordFactoryProvider.get();
    }

    @CanIgnoreReturnValue
    private LoginApplication injectLoginApplication(LoginApplication instance) {
      LoginComponentInjector.injectLoginComponent(instance, loginComponentImpl);
      return instance;
    }
  }
}
