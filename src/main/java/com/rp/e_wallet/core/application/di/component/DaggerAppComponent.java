/*
 * Wires the e-wallet screens' dependencies. The Builder fills in default modules, build creates an
 * AppComponentImpl, and its initialize wraps one SwitchingProvider per binding in DoubleCheck.
 * Each inject method fetches a view model factory from its provider; on first use, that walks down
 * through Retrofit, WalletApi, the remote data and the remote use case plus the checkout helper,
 * and hands the factory to the screen's injector. injectAppTarget gives the app the refresh-token
 * Api and the component itself.
 */
package com.rp.e_wallet.core.application.di.component;

import app.WalletApp;
import app.di6.NetworkModule;
import app.payment3.CheckoutHelper;
import app.payment3.WalletRemoteUseCase;
import app.wallet.viewmodel.ViewModelFactory;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.rp.e_wallet.core.common.refreshtoken.Api;
import com.rp.e_wallet.data.remote.WalletApi;
import com.rp.e_wallet.data.repository.WalletRepo;
import com.rp.e_wallet.presentation.view.activity.WalletActivity;
import com.rp.e_wallet.presentation.view.fragment.AddMoneyScreen;
import com.rp.e_wallet.presentation.view.fragment.AddWalletScreen;
import com.rp.e_wallet.presentation.view.fragment.CreateWalletScreen;
import com.rp.e_wallet.presentation.view.fragment.PostPaymentDialogScreen;
import com.rp.e_wallet.presentation.view.fragment.PostPaymentDialogScreenMembersInjector;
import com.rp.e_wallet.presentation.view.fragment.TermsConditionsScreen;
import com.rp.e_wallet.presentation.view.fragment.WalletDetailScreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import injectors.AddMoneyScreenInjector;
import injectors.AddWalletScreenInjector;
import injectors.CreateWalletScreenInjector;
import injectors.TermsConditionsScreenInjector;
import injectors.WalletDetailScreenInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import wallet.di.ContextModule;
import wallet.di.WalletModule;

/**
 * Builds the e-wallet graph: WalletApi on the wallet NetworkModule's Retrofit, and one view model
 * factory per wallet screen. The modules have no factory classes, so one SwitchingProvider calls
 * their provide methods by id.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * The constructor is private, so the builder is the only way in.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * WalletModule has no setter, so build always supplies a new default one.
   */
  public static final class Builder {
    private NetworkModule networkModule;

    private WalletModule walletModule;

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
      // A null module is rejected here; leaving this unset lets build supply a default
      // NetworkModule.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public AppComponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (walletModule == null) {
        this.walletModule = new WalletModule();
      }
      // Each build call creates a new component with its own providers and caches.
      return new AppComponentImpl(networkModule, walletModule);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final NetworkModule networkModule;

    private final WalletModule walletModule;

    /**
     * Field initializers run before the constructor body, so this self reference is already set
     * when initialize hands it to each SwitchingProvider.
     */
    private final AppComponentImpl appComponentImpl = this;

    private Provider<Gson> gsonProvider;

    private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<Api> apiProvider;

    private Provider<WalletApi> walletApiProvider;

    private Provider<WalletRepo.WalletRemoteData> walletRemoteDataProvider;

    private Provider<WalletRemoteUseCase> walletRemoteUseCaseProvider;

    private Provider<CheckoutHelper> checkoutHelperProvider;

    private Provider<ViewModelFactory> createWalletFactoryProvider;

    private Provider<ViewModelFactory> addWalletFactoryProvider;

    private Provider<ViewModelFactory> addMoneyFactoryProvider;

    private Provider<ViewModelFactory> termsConditionsFactoryProvider;

    private Provider<ViewModelFactory> walletDetailFactoryProvider;

    private Provider<ViewModelFactory> postPaymentFactoryProvider;

    private AppComponentImpl(NetworkModule networkModuleParam, WalletModule walletModuleParam) {
      this.networkModule = networkModuleParam;
      this.walletModule = walletModuleParam;
      initialize();
    }

    /**
     * Each provider reads only ones assigned on earlier lines, and each is scoped, so one instance
     * of every binding is shared for the life of the component.
     */
    private void initialize() {
      // DoubleCheck caches the first value that get returns, so id 0 runs provideGson once however
      // many providers ask for Gson.
      this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(appComponentImpl, 0));
      this.loggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(appComponentImpl, 1));
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(appComponentImpl, 2));
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(appComponentImpl, 3));
      this.apiProvider = DoubleCheck.provider(new SwitchingProvider<Api>(appComponentImpl, 4));
      this.walletApiProvider = DoubleCheck.provider(new SwitchingProvider<WalletApi>(appComponentImpl, 5));
      this.walletRemoteDataProvider = DoubleCheck.provider(new SwitchingProvider<WalletRepo.WalletRemoteData>(appComponentImpl, 6));
      this.walletRemoteUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<WalletRemoteUseCase>(appComponentImpl, 7));
      this.checkoutHelperProvider = DoubleCheck.provider(new SwitchingProvider<CheckoutHelper>(appComponentImpl, 8));
      // Ids 9 to 14 are the per-screen view model factories. Each id passed here must match its
      // case in SwitchingProvider.get, or the wrong object is built and the unchecked cast fails
      // only where it is used.
      this.createWalletFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ViewModelFactory>(appComponentImpl, 9));
      this.addWalletFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ViewModelFactory>(appComponentImpl, 10));
      this.addMoneyFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ViewModelFactory>(appComponentImpl, 11));
      this.termsConditionsFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ViewModelFactory>(appComponentImpl, 12));
      this.walletDetailFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ViewModelFactory>(appComponentImpl, 13));
      this.postPaymentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ViewModelFactory>(appComponentImpl, 14));
    }

    @Override
    public void injectCreateWalletScreen(CreateWalletScreen target) {
      // get returns the cached factory, so every CreateWalletScreen injected from this component
      // receives the same instance.
      CreateWalletScreenInjector.injectCreateWalletScreen(target, createWalletFactoryProvider.get());
    }

    @Override
    public void injectAddWalletScreen(AddWalletScreen target) {
      AddWalletScreenInjector.injectAddWalletScreen(target, addWalletFactoryProvider.get());
    }

    @Override
    public void injectAddMoneyScreen(AddMoneyScreen target) {
      AddMoneyScreenInjector.injectAddMoneyScreen(target, addMoneyFactoryProvider.get());
    }

    @Override
    public void injectTermsConditionsScreen(TermsConditionsScreen target) {
      TermsConditionsScreenInjector.injectTermsConditionsScreen(target, termsConditionsFactoryProvider.get());
    }

    @Override
    public void injectWalletDetailScreen(WalletDetailScreen target) {
      WalletDetailScreenInjector.injectWalletDetailScreen(target, walletDetailFactoryProvider.get());
    }

    @Override
    public void injectAppTarget(WalletApp target) {
      injectWalletApp(target);
    }

    @Override
    public void injectPostPaymentDialogScreen(PostPaymentDialogScreen target) {
      // This screen goes through its members injector instead of a helper in the injectors
      // package, but gets its factory the same way.
      PostPaymentDialogScreenMembersInjector.injectViewModelFactory(target, postPaymentFactoryProvider.get());
    }

    /**
     * WalletActivity has no injected fields, so there is nothing to set.
     */
    @Override
    public void inject(WalletActivity target) {
    }

    /**
     * The app gets the refresh-token Api and this component, so later screens share its graph.
     */
    @CanIgnoreReturnValue
    private WalletApp injectWalletApp(WalletApp instance) {
      // Resolving the Api builds Retrofit, and with it Gson, the logging interceptor and
      // OkHttpClient, if no screen has done so yet.
      instance.api = apiProvider.get();
      // The component itself is stored, so anything later injected through the app's field reuses
      // the cached instances.
      instance.appComponent = appComponentImpl;
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * c gives get access to the two modules and to the other cached providers.
       */
      private final AppComponentImpl c;

      private final int id;

      SwitchingProvider(AppComponentImpl c, int id) {
        this.c = c;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dependencies always come through the other DoubleCheck providers, so shared objects stay
        // single. For example, the first walletDetailFactoryProvider.get() reaches id 13, which
        // asks for the remote use case (7). That needs remote data (6), WalletApi (5) and Retrofit
        // (3), which in turn builds Gson (0) and OkHttpClient (2) with the interceptor (1); the
        // checkout helper (8) is fetched as well.
        switch (id) {
          // checkNotNullFromProvides throws NullPointerException when a provide method returns
          // null, so such a module fails here and not later in the caller.
          case 0: return (T) Preconditions.checkNotNullFromProvides(c.networkModule.provideGson());
          case 1: return (T) Preconditions.checkNotNullFromProvides(c.networkModule.provideLoggingInterceptor());
          case 2: return (T) Preconditions.checkNotNullFromProvides(c.networkModule.provideOkHttpClient(c.loggingInterceptorProvider.get()));
          case 3: return (T) Preconditions.checkNotNullFromProvides(c.networkModule.provideRetrofit(c.gsonProvider.get(), c.okHttpClientProvider.get()));
          case 4: return (T) Preconditions.checkNotNullFromProvides(c.networkModule.provideApi(c.retrofitProvider.get()));
          case 5: return (T) Preconditions.checkNotNullFromProvides(c.walletModule.provideWalletApi(c.retrofitProvider.get()));
          case 6: return (T) Preconditions.checkNotNullFromProvides(c.walletModule.provideWalletRemoteData(c.walletApiProvider.get()));
          case 7: return (T) Preconditions.checkNotNullFromProvides(c.walletModule.provideWalletRemoteUseCase(c.walletRemoteDataProvider.get()));
          case 8: return (T) Preconditions.checkNotNullFromProvides(c.walletModule.provideWalletUseCase());
          case 9: return (T) Preconditions.checkNotNullFromProvides(c.walletModule.providePrimaryWalletUseCase(c.walletRemoteUseCaseProvider.get(), c.checkoutHelperProvider.get()));
          case 10: return (T) Preconditions.checkNotNullFromProvides(c.walletModule.provideSecondaryWalletUseCase(c.walletRemoteUseCaseProvider.get(), c.checkoutHelperProvider.get()));
          case 11: return (T) Preconditions.checkNotNullFromProvides(c.walletModule.provideTertiaryWalletUseCase(c.walletRemoteUseCaseProvider.get(), c.checkoutHelperProvider.get()));
          case 12: return (T) Preconditions.checkNotNullFromProvides(c.walletModule.provideQuaternaryWalletUseCase(c.walletRemoteUseCaseProvider.get(), c.checkoutHelperProvider.get()));
          case 13: return (T) Preconditions.checkNotNullFromProvides(c.walletModule.provideQuinaryWalletUseCase(c.walletRemoteUseCaseProvider.get(), c.checkoutHelperProvider.get()));
          // Of the six factories, only this one is built without the checkout helper.
          case 14: return (T) Preconditions.checkNotNullFromProvides(c.walletModule.provideRemoteOnlyWalletUseCase(c.walletRemoteUseCaseProvider.get()));
          // An id outside 0 to 14 means initialize and this switch no longer agree.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
