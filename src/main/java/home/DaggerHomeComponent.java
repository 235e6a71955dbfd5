/*
 * Assembles the home feature's object graph. A Builder collects an optional network module, and
 * build() fills in defaults. HomeComponentImpl then wires memoized providers from the network
 * layer (Gson, logging interceptor, HTTP client, Retrofit) up through the home remote API, remote
 * data, view models and ViewModelFactory instances. The application and the home screens call the
 * inject methods, which read those providers and assign the results into their fields. Because
 * every provider is wrapped in DoubleCheck, all injections from one component share the same
 * network stack and data objects.
 */
package home;

import app.di10.ContextModule;
import app.di10.GsonFactory;
import app.di10.HomeCombinerFactory;
import app.di10.HomeDataRouteFactory;
import app.di10.HomeDataWrapperFactory;
import app.di10.HomeDependencyFactory;
import app.di10.HomeMergerFactory;
import app.di10.HomeModule;
import app.di10.HomeRemoteApiFactory;
import app.di10.HomeRemoteDataFactory;
import app.di10.HomeRouteFactory;
import app.di10.HomeSourceFactory;
import app.di10.HomeWrapperFactory;
import app.di10.InterceptorFactory;
import app.di10.LoggingInterceptorFactory;
import app.di10.NetworkModule;
import app.di10.RefreshTokenApiFactory;
import app.di10.RetrofitFactory;
import app.home.repository.CouponParser;
import app.home.repository.HomeRepositoryImpl;
import app.home.repository.HomeViewModel;
import app.home.repository.MenuViewModel;
import app.injection.fragment.HomeFragmentInjector;
import app.injection.fragment.MoreScreenInjector;
import app.injection.fragment.RewardsFragmentInjector;
import app.viewmodel4.ViewModelFactory;
import app3.MainApplication;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.rp.home.core.application.di.component.HomeComponent;
import com.rp.home.core.utils.refreshtoken.Api;
import com.rp.home.data.repository.HomeRepo;
import com.rp.home.data.source.remote.HomeRemoteApi;
import com.rp.home.presentation.view.fragments.HomeFragment;
import com.rp.home.presentation.view.fragments.MoreScreen;
import com.rp.home.presentation.view.fragments.RewardsFragment;
import com.rp.home.presentation.view.fragments.GameRewardsFragment;

import dagger.internal.DaggerGenerated;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class DaggerHomeComponent {
  /**
   * Entry point into the builder. The returned Builder starts with no modules set.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The Builder has no setter for this field, so build() always creates a new HomeModule.
     */
    private HomeModule homeModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    /**
     * Accepts a preconfigured NetworkModule. A null argument throws at once instead of falling
     * back to the default in build().
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * The argument is only null-checked. It is neither stored nor passed to the component, so
     * calling this does not change the graph.
     */
    @Deprecated
    public Builder contextModule(ContextModule contextModule) {
      Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Unset modules are replaced by default-constructed ones, so build() works even if no setter
     * was called.
     */
    public HomeComponent build() {
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new HomeComponentImpl(homeModule, networkModule);
    }
  }

  /**
   * Holds one memoized provider per binding. The fields are assigned once in initialize() and
   * afterwards only read by the inject methods.
   */
  private static final class HomeComponentImpl implements HomeComponent {
    /**
     * Self-reference handed to the application in injectMainApplication, so the app can reach this
     * component later.
     */
    private final HomeComponentImpl component = this;

    private Provider<com.google.gson.Gson> gsonProvider;

    private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    private Provider<OkHttpClient> httpClientProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<Api> apiProvider;

    private Provider<HomeRemoteApi> homeRemoteApiProvider;

    private Provider<HomeRepo.HomeRemoteData> homeRemoteDataProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<CouponParser> couponParserProvider;

    /**
     * Four fields share the ViewModelFactory type but come from different module factories. Only
     * the field name tells them apart, so swapping them would compile but inject the wrong
     * factory.
     */
    private Provider<ViewModelFactory> homeFragmentFactoryProvider;

    private Provider<MenuViewModel> menuViewModelProvider;

    private Provider<ViewModelFactory> moreScreenFactoryProvider;

    private Provider<HomeRepositoryImpl> homeRepositoryProvider;

    private Provider<ViewModelFactory> rewardsFactoryProvider;

    private Provider<ViewModelFactory> mergerFactoryProvider;

    /**
     * All wiring finishes inside the constructor, so inject methods can be called right after
     * build().
     */
    private HomeComponentImpl(HomeModule homeModuleParam, NetworkModule networkModuleParam) {
      initialize(homeModuleParam, networkModuleParam);
    }

    /**
     * Order matters: every provider is built from ones assigned on earlier lines, so moving a line
     * up would pass a null dependency. Wrapping each one in DoubleCheck means each dependency
     * is created once per component and shared by all its consumers.
     */
    private void initialize(final HomeModule homeModuleParam,
        final NetworkModule networkModuleParam) {
      // Gson and the logging interceptor have no upstream dependencies, so they head the chain.
      this.gsonProvider = DoubleCheck.provider(GsonFactory.create(networkModuleParam));
      this.loggingInterceptorProvider = DoubleCheck.provider(LoggingInterceptorFactory.create(networkModuleParam));
      this.httpClientProvider = DoubleCheck.provider(InterceptorFactory.create(networkModuleParam, loggingInterceptorProvider));
      // Both the refresh-token Api and HomeRemoteApi below are built from this single memoized
      // Retrofit, so they share one HTTP client.
      this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(networkModuleParam, gsonProvider, httpClientProvider));
      this.apiProvider = DoubleCheck.provider(RefreshTokenApiFactory.create(networkModuleParam, retrofitProvider));
      this.homeRemoteApiProvider = DoubleCheck.provider(HomeRemoteApiFactory.create(homeModuleParam, retrofitProvider));
      // Home remote data has three direct consumers below: the home view model, the menu view
      // model and the home repository. Memoizing it keeps all three on one instance.
      this.homeRemoteDataProvider = DoubleCheck.provider(HomeRemoteDataFactory.create(homeModuleParam, homeRemoteApiProvider));
      this.homeViewModelProvider = DoubleCheck.provider(HomeSourceFactory.create(homeModuleParam, homeRemoteDataProvider));
      // The coupon parser needs only the module and feeds both the home fragment factory and the
      // merger factory.
      this.couponParserProvider = DoubleCheck.provider(HomeDependencyFactory.create(homeModuleParam));
      this.homeFragmentFactoryProvider = DoubleCheck.provider(HomeCombinerFactory.create(homeModuleParam, homeViewModelProvider, couponParserProvider));
      this.menuViewModelProvider = DoubleCheck.provider(HomeDataWrapperFactory.create(homeModuleParam, homeRemoteDataProvider));
      this.moreScreenFactoryProvider = DoubleCheck.provider(HomeWrapperFactory.create(homeModuleParam, menuViewModelProvider));
      this.homeRepositoryProvider = DoubleCheck.provider(HomeDataRouteFactory.create(homeModuleParam, homeRemoteDataProvider));
      this.rewardsFactoryProvider = DoubleCheck.provider(HomeRouteFactory.create(homeModuleParam, homeRepositoryProvider));
      // Takes the same view model and coupon parser providers as the home fragment factory but
      // goes through a separate module method, so it is memoized separately.
      this.mergerFactoryProvider = DoubleCheck.provider(HomeMergerFactory.create(homeModuleParam, homeViewModelProvider, couponParserProvider));
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      // Each public inject method delegates to a private helper that assigns the fields and
      // returns the same instance.
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectMoreScreen(MoreScreen moreScreen) {
      injectMoreScreen2(moreScreen);
    }

    @Override
    public void injectTarget(MainApplication app) {
      injectMainApplication(app);
    }

    @Override
    public void injectRewardsFragment(RewardsFragment rewardsFragment) {
      injectRewardsFragment2(rewardsFragment);
    }

    @Override
    public void inject(GameRewardsFragment gameRewardsFragment) {
      // The game reward screen shares the rewards screen's factory, which holds the rewards use case.
      gameRewardsFragment.viewModelFactory = rewardsFactoryProvider.get();
    }

    @CanIgnoreReturnValue
    private MainApplication injectMainApplication(MainApplication instance) {
      // The first call builds the whole network chain (Gson, interceptor, client, Retrofit) if
      // nothing else has yet.
      instance.api = apiProvider.get();
      // Storing the component on the application gives it a handle for injecting screens later.
      instance.homeComponent = component;
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      // The factory is memoized, so every HomeFragment injected by this component receives the
      // same ViewModelFactory instance.
      HomeFragmentInjector.injectViewModelFactory(instance, homeFragmentFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MoreScreen injectMoreScreen2(MoreScreen instance) {
      // Uses the menu-based factory, so the MoreScreen and the HomeFragment do not share a
      // ViewModelFactory.
      MoreScreenInjector.injectViewModelFactory(instance, moreScreenFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RewardsFragment injectRewardsFragment2(RewardsFragment instance) {
      // Repeated RewardsFragment injections reuse one memoized factory backed by the home
      // repository.
      RewardsFragmentInjector.injectViewModelFactory(instance, rewardsFactoryProvider.get());
      return instance;
    }
  }
}
