/*
 * Builds the profile feature's object graph and injects it into the profile screens and
 * ProfileApp. Builder.build supplies a DataComponent and a NetworkModule, creating defaults when
 * none are set, and constructs ProfileComponentImpl. Its initialize method wires every provider
 * once: Gson, logging interceptor, OkHttp client, Retrofit, Api, ProfileApi, remote data, two use
 * cases and eight ProfileViewModelFactory providers. Each provider is wrapped in DoubleCheck, so
 * its object is created on the first get() and reused afterward. Each screen's inject overload
 * hands that screen its matching factory through a static injector, while ProfileApp receives the
 * Api and the component itself.
 */
package profile.injection;

import app.di5.ApiFactory;
import app.di5.GsonFactory;
import app.di5.HttpClientFactory;
import app.di5.LoggingInterceptorFactory;
import app.di5.NetworkModule;
import app.di5.RetrofitFactory;

import app2.ProfileApp;
import app2.TokenApiMembersInjector;

import app.profile.nav.EditEmailScreenInjector;
import app.profile.nav.EditMobileScreenMembersInjector;
import app.profile.nav.EditProfileScreenInjector;
import app.profile.nav.EmailOtpScreenMembersInjector;
import app.profile.nav.MobileOtpScreenMembersInjector;
import app.profile.nav.PersonalDetailsScreenInjector;
import app.profile.nav.ProfilePasswordScreenInjector;
import app.profile.nav.ProfileScreenMembersInjector;

import app.profile.viewmodel.ProfileViewModelFactory;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.rp.profile.core.application.di.component.AppComponent;
import com.rp.profile.core.common.refreshtoken.Api;
import com.rp.profile.data.remote.ProfileApi;
import com.rp.profile.data.repository.ProfileRepo;
import com.rp.profile.presentation.view.fragment.EditEmailScreen;
import com.rp.profile.presentation.view.fragment.EditMobileScreen;
import com.rp.profile.presentation.view.fragment.EditProfileScreen;
import com.rp.profile.presentation.view.fragment.EmailOtpScreen;
import com.rp.profile.presentation.view.fragment.MobileOtpScreen;
import com.rp.profile.presentation.view.fragment.PersonalDetailsScreen;
import com.rp.profile.presentation.view.fragment.ProfilePasswordScreen;
import com.rp.profile.presentation.view.fragment.ProfileScreen;

import dagger.internal.DaggerGenerated;

import di.profile.AppModule;
import di.profile.DataComponent;
import di.profile.ProfileApiFactory;
import di.profile.ProfileRemoteDataFactory;
import di.profile.ProvideFifthViewModelFactoryFactory;
import di.profile.ProvideEighthViewModelFactoryFactory;
import di.profile.ProvideFourthViewModelFactoryFactory;
import di.profile.ProvideSixthViewModelFactoryFactory;
import di.profile.ProvideSeventhViewModelFactoryFactory;
import di.profile.ProvideSecondViewModelFactoryFactory;
import di.profile.ProvideThirdViewModelFactoryFactory;
import di.profile.ProvideProfileRemoteUseCaseFactory;
import di.profile.ProvideFirstViewModelFactoryFactory;
import di.profile.ProvideProfileUseCaseFactory;

import okhttp3.OkHttpClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import app.profile.usecase.ProfileRemoteUseCase;
import app.profile.validation.ProfileUseCase;

@DaggerGenerated
public final class ProfileComponent {
  /**
   * Entry point; the returned Builder needs no setter calls because build() fills in default
   * modules.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds every provider in one instance, so objects cached by DoubleCheck are shared only among
   * injections made through that same instance.
   */
  private static final class ProfileComponentImpl implements AppComponent{
    
    /**
     * Shared by RetrofitFactory and both use-case factories, so all three get the same Gson
     * object.
     */
    private Provider<Gson> gsonProvider;

    private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<Api> apiProvider;

    private Provider<ProfileApi> profileApiProvider;

    private Provider<ProfileRepo.ProfileRemoteData> profileRemoteDataProvider;

    /**
     * Holds the ProfileUseCase despite its field name; it is passed together with
     * tokenRefreshProvider into every screen factory.
     */
    private Provider<ProfileUseCase> profileRepoProvider;

    /**
     * Holds the ProfileRemoteUseCase.
     */
    private Provider<ProfileRemoteUseCase> tokenRefreshProvider;

    /**
     * Each of the eight factory providers comes from a different Provide…Factory, so no two screen
     * types share one factory object. Repeated injections of the same screen type through this
     * component get the same cached factory.
     */
    private Provider<ProfileViewModelFactory> profileScreenMembersProvider;

    private Provider<ProfileViewModelFactory> personalDetailsMembersProvider;

    private Provider<ProfileViewModelFactory> profilePasswordMembersProvider;

    private Provider<ProfileViewModelFactory> editProfileMembersProvider;

    private Provider<ProfileViewModelFactory> editEmailMembersProvider;

    private Provider<ProfileViewModelFactory> emailOtpMembersProvider;

    private Provider<ProfileViewModelFactory> mobileOtpMembersProvider;

    private Provider<ProfileViewModelFactory> editMobileMembersProvider;

    /**
     * Self-reference that injectBaseMembers hands to ProfileApp, so it gets this component rather
     * than a new one.
     */
    private final ProfileComponentImpl component = this;

    /**
     * Providers are assigned in dependency order because each create call takes fields already
     * assigned above it; moving a line earlier would pass a null field. For example,
     * retrofitProvider needs gsonProvider and okHttpClientProvider, and okHttpClientProvider needs
     * loggingInterceptorProvider. Nothing is built here yet; each object is made on its first
     * get().
     */
    private void initialize(final DataComponent dataComponent, final NetworkModule networkModule) {
      this.gsonProvider = DoubleCheck.provider(GsonFactory.create(networkModule));
      this.loggingInterceptorProvider = DoubleCheck.provider(LoggingInterceptorFactory.create(networkModule));
      this.okHttpClientProvider = DoubleCheck.provider(HttpClientFactory.create(networkModule, loggingInterceptorProvider));
      this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(networkModule, gsonProvider, okHttpClientProvider));
      // apiProvider, built from networkModule, and profileApiProvider, built from dataComponent,
      // both read the same cached Retrofit.
      this.apiProvider = DoubleCheck.provider(ApiFactory.create(networkModule, retrofitProvider));
      this.profileApiProvider = DoubleCheck.provider(ProfileApiFactory.create(dataComponent, retrofitProvider));
      this.profileRemoteDataProvider = DoubleCheck.provider(ProfileRemoteDataFactory.create(dataComponent, profileApiProvider));
      // Both use cases share the same remote data and Gson instances.
      this.profileRepoProvider = DoubleCheck.provider(ProvideProfileUseCaseFactory.create(dataComponent, profileRemoteDataProvider, gsonProvider));
      this.tokenRefreshProvider = DoubleCheck.provider(ProvideProfileRemoteUseCaseFactory.create(dataComponent, profileRemoteDataProvider, gsonProvider));
      this.profileScreenMembersProvider = DoubleCheck.provider(ProvideFirstViewModelFactoryFactory.create(dataComponent, profileRepoProvider, tokenRefreshProvider));
      this.personalDetailsMembersProvider = DoubleCheck.provider(ProvideSecondViewModelFactoryFactory.create(dataComponent, profileRepoProvider, tokenRefreshProvider));
      this.profilePasswordMembersProvider = DoubleCheck.provider(ProvideThirdViewModelFactoryFactory.create(dataComponent, profileRepoProvider, tokenRefreshProvider));
      this.editProfileMembersProvider = DoubleCheck.provider(ProvideFourthViewModelFactoryFactory.create(dataComponent, profileRepoProvider, tokenRefreshProvider));
      this.editEmailMembersProvider = DoubleCheck.provider(ProvideFifthViewModelFactoryFactory.create(dataComponent, profileRepoProvider, tokenRefreshProvider));
      this.emailOtpMembersProvider = DoubleCheck.provider(ProvideSixthViewModelFactoryFactory.create(dataComponent, profileRepoProvider, tokenRefreshProvider));
      this.mobileOtpMembersProvider = DoubleCheck.provider(ProvideSeventhViewModelFactoryFactory.create(dataComponent, profileRepoProvider, tokenRefreshProvider));
      this.editMobileMembersProvider = DoubleCheck.provider(ProvideEighthViewModelFactoryFactory.create(dataComponent, profileRepoProvider, tokenRefreshProvider));
    }

    /**
     * Each screen inject method resolves its factory, creating it on the first call, passes it
     * through the injector's injectPresenter and returns the same instance, so callers may chain
     * the call or ignore the result.
     */
    @CanIgnoreReturnValue
    private EditEmailScreen injectEditEmailScreenMembers(EditEmailScreen instance) {
      EditEmailScreenInjector.injectPresenter(instance, editEmailMembersProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EditMobileScreen injectEditMobileScreenMembers(EditMobileScreen instance) {
      EditMobileScreenMembersInjector.injectPresenter(instance, editMobileMembersProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EditProfileScreen injectEditProfileScreenMembers(EditProfileScreen instance) {
      EditProfileScreenInjector.injectPresenter(instance, editProfileMembersProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EmailOtpScreen injectEmailOtpScreenMembers(EmailOtpScreen instance) {
      EmailOtpScreenMembersInjector.injectPresenter(instance, emailOtpMembersProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MobileOtpScreen injectMobileOtpScreenMembers(MobileOtpScreen instance) {
      MobileOtpScreenMembersInjector.injectPresenter(instance, mobileOtpMembersProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PersonalDetailsScreen injectPersonalDetailsScreenMembers(
        PersonalDetailsScreen instance) {
      PersonalDetailsScreenInjector.injectPresenter(instance, personalDetailsMembersProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProfileApp injectBaseMembers(ProfileApp instance) {
      TokenApiMembersInjector.injectApi(instance, apiProvider.get());
      TokenApiMembersInjector.injectAppComponent(instance, component);
      return instance;
    }

    @CanIgnoreReturnValue
    private ProfilePasswordScreen injectProfilePasswordScreenMembers(
        ProfilePasswordScreen instance) {
      ProfilePasswordScreenInjector.injectPresenter(instance, profilePasswordMembersProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProfileScreen injectProfileScreenMembers(ProfileScreen instance) {
      ProfileScreenMembersInjector.injectPresenter(instance, profileScreenMembersProvider.get());
      return instance;
    }

    /**
     * These AppComponent overloads only delegate; the argument's static type decides which factory
     * the screen receives.
     */
    @Override
    public void inject(EditProfileScreen editProfileScreen) {
      injectEditProfileScreenMembers(editProfileScreen);
    }

    @Override
    public void inject(ProfileScreen profileScreen) {
      injectProfileScreenMembers(profileScreen);
    }

    @Override
    public void inject(ProfilePasswordScreen profilePasswordScreen) {
      injectProfilePasswordScreenMembers(profilePasswordScreen);
    }

    @Override
    public void inject(EditMobileScreen editMobileScreen) {
      injectEditMobileScreenMembers(editMobileScreen);
    }

    @Override
    public void inject(PersonalDetailsScreen personalDetailsScreen) {
      injectPersonalDetailsScreenMembers(personalDetailsScreen);
    }

    @Override
    public void inject(MobileOtpScreen mobileOtpScreen) {
      injectMobileOtpScreenMembers(mobileOtpScreen);
    }

    @Override
    public void inject(EmailOtpScreen emailOtpScreen) {
      injectEmailOtpScreenMembers(emailOtpScreen);
    }

    @Override
    public void inject(ProfileApp profileApp) {
      injectBaseMembers(profileApp);
    }

    @Override
    public void inject(EditEmailScreen editEmailScreen) {
      injectEditEmailScreenMembers(editEmailScreen);
    }

    /**
     * Runs initialize during construction, so every provider exists before any inject call; only
     * Builder.build reaches this constructor.
     */
    private ProfileComponentImpl(DataComponent dataComponentParam,
        NetworkModule networkModuleParam) {

      initialize(dataComponentParam, networkModuleParam);
    }
  }

  /**
   * Collects the modules for build(); the setters return this so calls can be chained.
   */
  public static final class Builder {
    /**
     * Holds a DataComponent despite its name.
     */
    private DataComponent appModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    /**
     * Modules left unset become new instances, so build() works with no setter calls. Each build()
     * returns a new component with its own cached objects, but later builds reuse the module
     * objects stored by the first one.
     */
    public AppComponent build() {
      if (appModule == null) {
    this.appModule = new DataComponent();
  }
  if (networkModule == null) {
    this.networkModule = new NetworkModule();
  }
      return new ProfileComponentImpl(appModule, networkModule);
    }

    @Deprecated
    public Builder setAppModule(AppModule appModule) {
      // Rejects a null argument and returns this builder.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Replaces the default NetworkModule; a null argument throws instead of falling back to the
     * default.
     */
    public Builder setNetworkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
