/*
 * Builder fills in any module that was not supplied, and AppComponentImpl wires every provider in
 * its constructor, before either inject method can run. Wiring only wraps factories: DoubleCheck
 * calls the underlying factory on the first get(). For the splash screen, that first get() happens
 * in injectSplash and pulls the chain from Gson through Retrofit, SignUpApi and the data providers
 * up to the presenter. A second component built from a second builder has its own, separate
 * instances.
 */
package com.rp.main.core.application.di.component;

import app.di8.AppModule;
import app.di8.SignUpApiFactory;
import app.di8.SignupCoordinatorFactory;
import app.di8.SignupLocalDataFactory;
import app.di8.SignupLocalRepoFactory;
import app.di8.SignupModule;
import app.di8.SignupRemoteDataFactory;
import app.di8.SignupRemoteRepoFactory;
import app.di8.SignupSourceFactory;
import app.di9.GsonFactory;
import app.di9.LoggingInterceptorFactory;
import app.di9.NetworkModule;
import app.di9.OkHttpClientFactory;
import app.di9.RetrofitFactory;
import app.injection.application.DanbroAppInjector;
import app.splash.SplashActivityMembersInjector;
import app.startup.DeliverableStoreSync;
import app.startup.SignupDataSource;
import app.startup.StartupDataUseCase;
import app.viewmodel5.SplashPresenter;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.rp.main.SplashActivity;
import com.rp.main.core.application.DanbroApp;
import com.rp.main.data.repository.SignupRepo;
import com.rp.main.data.source.remote.SignUpApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Builds the main graph: the app receives the component itself, the splash screen its
 * SplashPresenter, made over SignUpApi on NetworkModule's Retrofit.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Private, so components are only made through builder().
   */
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a fresh Builder with no modules set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * SignupModule has no setter, so build always supplies a new default one.
   */
  public static final class Builder {
    private SignupModule signupModule;

    /**
     * Stays null unless networkModule() is called; build then supplies a default.
     */
    private NetworkModule networkModule;

    private Builder() {
    }

    /**
     * AppModule provides nothing, so it is only checked for null.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      // Returns the builder so calls can be chained.
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      // Rejects null at once with a NullPointerException rather than at build time.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Each call makes a new AppComponentImpl with its own providers, so building twice gives two
     * independent graphs.
     */
    public AppComponent build() {
      if (signupModule == null) {
        this.signupModule = new SignupModule();
      }
      // A default NetworkModule is used when none was passed in.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new AppComponentImpl(signupModule, networkModule);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    /**
     * Holds the component itself, which injectDanbroApp hands to the app.
     */
    private final AppComponentImpl appComponentImpl = this;

    private Provider<Gson> gsonProvider;

    private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<SignUpApi> signUpApiProvider;

    private Provider<SignupRepo.SignupLocalData> signupLocalDataProvider;

    private Provider<SignupRepo.SignupRemoteData> signupRemoteDataProvider;

    private Provider<DeliverableStoreSync> localRepoProvider;

    private Provider<StartupDataUseCase> remoteRepoProvider;

    private Provider<SignupDataSource> signupSourceProvider;

    private Provider<SplashPresenter> splashPresenterProvider;

    /**
     * All providers are assigned here, so they are ready before any inject method is called.
     */
    private AppComponentImpl(SignupModule signupModuleParam, NetworkModule networkModuleParam) {
      initialize(signupModuleParam, networkModuleParam);
    }

    /**
     * Each provider is built from ones assigned on earlier lines, and each is scoped, so one
     * instance of every binding is shared for the life of the component.
     */
    private void initialize(final SignupModule signupModuleParam,
        final NetworkModule networkModuleParam) {
      // The order of these lines matters: each one reads providers assigned on lines above it, and
      // moving a line above its dependency would pass null into the factory.
      this.gsonProvider = DoubleCheck.provider(GsonFactory.create(networkModuleParam));
      this.loggingInterceptorProvider = DoubleCheck.provider(LoggingInterceptorFactory.create(networkModuleParam));
      // Uses the logging interceptor provider from the previous line.
      this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModuleParam, loggingInterceptorProvider));
      // Retrofit depends on both the Gson and the OkHttp providers above.
      this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(networkModuleParam, gsonProvider, okHttpClientProvider));
      this.signUpApiProvider = DoubleCheck.provider(SignUpApiFactory.create(signupModuleParam, retrofitProvider));
      // The local and remote data providers both take signUpApiProvider, so they share one
      // SignUpApi.
      this.signupLocalDataProvider = DoubleCheck.provider(SignupLocalDataFactory.create(signupModuleParam, signUpApiProvider));
      this.signupRemoteDataProvider = DoubleCheck.provider(SignupRemoteDataFactory.create(signupModuleParam, signUpApiProvider));
      // localRepoProvider supplies a DeliverableStoreSync, built from the local data and the
      // shared Gson.
      this.localRepoProvider = DoubleCheck.provider(SignupLocalRepoFactory.create(signupModuleParam, signupLocalDataProvider, gsonProvider));
      // remoteRepoProvider supplies a StartupDataUseCase, built from the remote data and the same
      // Gson.
      this.remoteRepoProvider = DoubleCheck.provider(SignupRemoteRepoFactory.create(signupModuleParam, signupRemoteDataProvider, gsonProvider));
      // The only provider here that depends on nothing but the module.
      this.signupSourceProvider = DoubleCheck.provider(SignupSourceFactory.create(signupModuleParam));
      // The presenter is built last because it needs the source, the remoteRepo and the localRepo
      // providers.
      this.splashPresenterProvider = DoubleCheck.provider(SignupCoordinatorFactory.create(signupModuleParam, signupSourceProvider, remoteRepoProvider, localRepoProvider));
    }

    /**
     * Public entry point; delegates to the private injector below.
     */
    @Override
    public void injectApp(DanbroApp app) {
      injectDanbroApp(app);
    }

    /**
     * Public entry point for the splash screen; delegates to the private injector below.
     */
    @Override
    public void injectSplash(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Returns the instance for chaining; callers here discard it.
     */
    @CanIgnoreReturnValue
    private DanbroApp injectDanbroApp(DanbroApp instance) {
      // Hands the app this component, not a new one, so the app and later injections share the
      // same providers.
      DanbroAppInjector.injectAppComponent(instance, appComponentImpl);
      return instance;
    }

    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // On the first injection, this get() is what creates the presenter and everything below it
      // in the chain.
      SplashActivityMembersInjector.injectPresenter(instance, splashPresenterProvider.get());
      return instance;
    }
  }
}
