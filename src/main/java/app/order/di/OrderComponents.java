/*
 * Assembles the app's object graph with Dagger: a builder collects module instances, and a private
 * component holds one lazily created, cached provider for each dependency. build() requires the
 * network and app modules, fills any missing feature module with a default instance, and hands all
 * twenty to the component constructor. The constructor wires every provider in two passes, and
 * later providers read fields set by earlier ones, so the order of assignments is load-bearing.
 * Each inject method routes a screen, activity or the application object to a private helper that
 * calls get() on one or two providers and writes the results into that target.
 */
package app.order.di;

import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkBuilderRequirement;

import android.app.Application;

import app.aboutus.AboutUsLoader;
import app.melrovan.MelroVanFragment;
import app.melrovan.CakeListFragment;
import app.melrovan.RepoAltMembersInjector;
import app.melrovan.RepoMembersInjector;
import app.teldelor.TeldeLorBuilder;
import app.cart.facade.CartDbFacade;
import app.cart.facade.CartInteractor;
import app.cart.facade.CartRequestBuilder;
import velneza.ScheduleTimeFragment;
import velneza.ScheduleTimeFragmentMembersInjector;
import menu.CartFragmentListener;
import menu.SearchFragmentMembersInjector;
import nornelio.CartOptionsSheet;
import app.combo.ComboDbRepository;
import app.combo.ui.ComboSelectionFragment;
import app.combo.ui.NamedFieldInjector;
import app.contactus.remote.ContactUsRemoteDataSource;
import app.context.ApiFieldInjector;
import app.context.OrderApplication;
import coupon.CouponPresenter;
import app.coupon.ui.CouponFragment;
import app.coupon.ui.CouponFragment_MembersInjector;
import app.coupon.ui.CouponListFragment;
import app.coupon.ui.CouponListFragmentMembersInjector;
import app.dialog.OffersFragment;
import app.dialog.OffersFragmentMembersInjector;
import ui.faq.FaqAnswerFragment;
import ui.faq.FaqAnswerFragmentMembersInjector;
import ui.faq.FaqListFragment;
import ui.faq.FaqListFragmentMembersInjector;
import app.faq.data.FaqRemoteDataSource;
import app.faq5.FaqDetailRemote;
import app.favorites.FavoritesLoader;
import app.favourites.FavouritesFragment;
import app.favourites.FavouritesFragment_MembersInjector;
import app.home.menu.ContentInjector;
import app.home.menu.DeliverySplashFragment;
import app.home.menu.MenuFragment2;
import app.home.menu.MenuFragmentInjector;
import app.home.menu.MenuProductFragment;
import app.home.menu.NamedDependencyInjector;
import app.home.menu.SessionInjector;
import app.home.menu.StoreCategoryFragment;
import app.home.menu.StoreMenuFragment;
import app.home.menu.StoreMenuFragment_MembersInjector;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import dagger.internal.DoubleCheck;
import app.alranex.AlraNexInteractor;
import app.alranex.MenuRemoteDataUseCase;
import app.alranex.MenuRenderUseCase;
import app.di7.AboutUsModule;
import app.di7.AboutUsPresenterFactory;
import app.di7.AboutUsRemoteApiFactory;
import app.di7.AboutUsRemoteDataFactory;
import app.di7.AboutUsRepoFactory;
import app.di7.ApiFactory;
import app.di7.AppModule;
import app.di7.ApplicationCacheFactory;
import app.di7.ApplicationFactory;
import app.di7.CakeDbDataFactory;
import app.di7.CakeModule;
import app.di7.CakeNamedFactory;
import app.di7.CakeServiceFactory;
import app.di7.CartDbDataFactory;
import app.di7.CartDbDataFactory2;
import app.di7.NamedCartServiceFactory;
import app.di7.CartModule;
import app.di7.CartRemoteApiFactory;
import app.di7.CartRemoteDataFactory;
import app.di7.CartRepoFactory;
import app.di7.CartRepoFactory2;
import app.di7.ComboDbDataFactory;
import app.di7.ComboModule;
import app.di7.CouponModule;
import app.di7.ComboRepositoryFactory;
import app.di7.ContactUsDataSourceFactory;
import app.di7.ContactUsModule;
import app.di7.ContactUsPresenterFactory;
import app.di7.ContactUsRemoteApiFactory;
import app.di7.ContactUsRemoteDataFactory;
import app.di7.CouponRemoteApiFactory;
import app.di7.CouponRemoteDataFactory;
import app.di7.CouponRepoFactory;
import app.di7.FAQRemoteDataFactory;
import app.di7.FAQRepoFactory;
import app.di7.FaqDataWrapperFactory;
import app.di7.FaqRemoteDataFactory;
import app.di7.FaqDetailsModule;
import app.di7.FaqDetailsRemoteApiFactory;
import app.di7.FaqModule;
import app.di7.NamedFaqServiceFactory;
import app.di7.FaqRemoteApiFactory;
import app.di7.FaqServiceFactory;
import app.di7.FavoritesModule;
import app.di7.FavoritesRemoteApiFactory;
import app.di7.FavoritesRemoteDataFactory;
import app.di7.FavoritesRepoFactory;
import app.di7.GatewayServiceBFactory;
import app.di7.GatewayServiceCFactory;
import app.di7.GatewayServiceFactory;
import app.di7.GsonFactory;
import app.di7.HttpLoggingInterceptorFactory;
import app.di7.LocationCheckerFactory;
import app.di7.MenuDataFactory;
import app.di7.MenuDbDataFactory;
import app.di7.MenuModule;
import app.di7.MenuPresenterFactory;
import app.di7.NamedMenuCacheFactory;
import app.di7.MenuRemoteApiFactory;
import app.di7.MenuRemoteDataFactory;
import app.di7.MenuRepoFactory;
import app.di7.MenuRepoProviderFactory;
import app.di7.NamedCartFactory;
import app.di7.NamedCartSourceFactory;
import app.di7.NamedDataSourceFactory;
import app.di7.NamedFavoritesFactory;
import app.di7.NamedNewsFactory;
import app.di7.NamedTermsFactory;
import app.di7.NamedTransactionFactory;
import app.di7.NetworkModule;
import app.di7.NewsModule;
import app.di7.NewsRemoteApiFactory;
import app.di7.NewsRemoteDataFactory;
import app.di7.NewsRepositoryFactory;
import app.di7.NewsSourceFactory;
import app.di7.NotificationModule;
import app.di7.NotificationRemoteApiFactory;
import app.di7.NotificationRemoteDataFactory;
import app.di7.NotificationRepositoryFactory;
import app.di7.NotificationSourceFactory;
import app.di7.OfferModule;
import app.di7.OfferRemoteApiFactory;
import app.di7.OfferSourceFactory;
import app.di7.OffersRemoteDataFactory;
import app.di7.OffersUseCaseFactory;
import app.di7.OkHttpClientFactory;
import app.di7.OrderDataSourceFactory;
import app.di7.OrderHelperFactory;
import app.di7.OrderPresenterFactory;
import app.di7.OrderRepoFactory;
import app.di7.PaymentGatewayModule;
import app.di7.PaymentGatewayNamedFactory;
import app.di7.PaymentGatewayRemoteApiFactory;
import app.di7.PaymentGatewayRepoFactory;
import app.di7.PaymentGatewayServiceFactory;
import app.di7.NamedGatewayServiceFactory;
import app.di7.ProfileAltProviderFactory;
import app.di7.ProfileMainProviderFactory;
import app.di7.ProfileThirdProviderFactory;
import app.di7.RetrofitFactory;
import app.di7.SearchDbDataFactory;
import app.di7.SearchFilterFactory;
import app.di7.SearchModule;
import app.di7.SearchRepositoryFactory;
import app.di7.SearchSourceFactory;
import app.di7.ServiceFactory;
import app.di7.SingleSourceRepoAltFactory;
import app.di7.SingleSourceRepoFactory;
import app.di7.StoreDataSourceFactory;
import app.di7.StoreDbDataFactory;
import app.di7.StoreDbFactory;
import app.di7.StoreFactory;
import app.di7.StoreHistoryProviderFactory;
import app.di7.StoreModule;
import app.di7.StorePresenterFactory;
import app.di7.StoreRemoteApiFactory;
import app.di7.StoreRemoteDataFactory;
import app.di7.StoreRepoFactory;
import app.di7.StoreServiceFactory;
import app.di7.TermsConditionModule;
import app.di7.TermsConditionRemoteApiFactory;
import app.di7.TermsRepoFactory;
import app.di7.TncRemoteDataFactory;
import app.di7.TransactionDbDataFactory;
import app.di7.TransactionModule;
import app.di7.TransactionProviderFactory;
import app.di7.TransactionRemoteApiFactory;
import app.di7.TransactionRemoteDataFactory;
import app.di7.TransactionRepositoryFactory;
import app.di7.TransactionStoreFactory;
import app.di7.TripleSourceRepoAltFactory;
import app.di7.TripleSourceRepoFactory;
import app.storedata.LocationChecker;
import app.storedata.NearbyRepository;
import app.storedata.StoreLocalSource;
import newsremote.NewsFetchUseCase;
import app.notification.NotificationListUseCase;
import app.notification.view.NotificationListFragment;
import app.notification.view.NotificationListFragment_MembersInjector;
import app.offers.OffersRemoteRepo;
import app.pastorder.PastOrderDetailFragment;
import app.pastorder.PastOrderDetailFragment_MembersInjector;
import app.pastorder.PastOrderFragment;
import app.pastorder.PastOrderFragment_MembersInjector;
import app.payment.ui.PaymentOptionFragment;
import app.payment.ui.PaymentOptionFragmentInjector;
import app.payment.ui.PaymentResultFragment;
import app.payment.ui.PaymentResultFragmentMembersInjector;
import paymentgateway.PaymentGatewayRepoImpl;
import app.pickup.view.HomeFragment2;
import app.pickup.view.HomeFragmentInjector;
import app.pickup.view.MenuDetailFragmentInjector;
import app.pickup.view.PickupStoreListFragment;
import app.pickup.view.PickupStoreListFragmentMembersInjector;
import app.pickup.view.StoreMapFragment;
import app.search.MenuSearchUseCase;
import app.search.SearchUseCase;
import news.ShareFragment;
import news.ShareFragment_MembersInjector;
import store.StoreFragment;
import store.StoreFragmentMembersInjector;
import app.store.repo.StoreRemoteRepo;
import app.store.repo.StoreSyncRepo;
import app.terms.TermsRepository;
import app.transaction.TransactionHelper;
import app.transaction.TransactionStoreSaver;
import app.transaction.TransactionUseCase;
import app.di3.ViewModelFactory;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.tt.order.about_us.data.remote.AboutUsRemoteApi;
import com.tt.order.about_us.data.repository.AboutUsRepo;
import com.tt.order.about_us.presentation.fragment.AboutUsFragment;
import com.tt.order.about_us.presentation.fragment.AboutUsFragment_MembersInjector;
import com.tt.order.contact_us.data.remote.ContactUsRemoteApi;
import com.tt.order.contact_us.data.repository.ContactUsRepo;
import com.tt.order.contact_us.presentation.fragment.ContactUsFragmentMore;
import com.tt.order.contact_us.presentation.fragment.ContactUsFragmentMore_MembersInjector;
import com.tt.order.core.application.di.component.OrderComponent;
import com.tt.order.core.network.Api;
import com.tt.order.coupon.data.datasource.remote.CouponRemoteApi;
import com.tt.order.coupon.data.repository.CouponsRepo;
import com.tt.order.faq.data.remote.FAQRemoteApi;
import com.tt.order.faq.data.repository.FAQRepo;
import com.tt.order.faq.presentation.fragment.FAQFragment;
import com.tt.order.faq.presentation.fragment.FaqFragmentMembersInjector;
import com.tt.order.faqdetails.data.remote.FAQDetailsRemoteApi;
import com.tt.order.faqdetails.data.repository.FAQDetailRepo;
import com.tt.order.favorities.data.remote.FavoritesRemoteApi;
import com.tt.order.favorities.data.repository.FavortiesRepo;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.inapp_notification.data.remote.NotificationRemoteApi;
import com.tt.order.inapp_notification.data.repository.NotificationRepo;
import com.tt.order.news.data.remote.NewRemoteApi;
import com.tt.order.news.data.repository.NewsRepo;
import com.tt.order.news.presentation.fragment.NewsFragment;
import com.tt.order.news.presentation.fragment.NewsFragmentMembersInjector;
import com.tt.order.order.teldelor.data.repository.CakeRepo;
import com.tt.order.order.cart.data.datasource.remote.CartRemoteApi;
import com.tt.order.order.cart.data.repository.CartRepo;
import com.tt.order.order.cart.presentation.view.fragment.CartFragment;
import com.tt.order.order.cart.presentation.view.fragment.CartFragmentMembersInjector;
import com.tt.order.order.combo.data.repository.ComboRepo;
import com.tt.order.order.menu.data.datasource.remote.MenuRemoteApi;
import com.tt.order.order.menu.data.repository.MenuRepo;
import com.tt.order.order.menu.presentation.view.fragment.DineHomeFragment;
import com.tt.order.order.menu.presentation.view.fragment.DineHomeFragmentMembersInjector;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragment;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragmentMembersInjector;
import com.tt.order.order.offer.data.datasource.remote.OfferRemoteApi;
import com.tt.order.order.offer.data.repository.OffersRepo;
import com.tt.order.order.offer.presentation.view.fragment.OfferDetailFragment;
import com.tt.order.order.offer.presentation.view.fragment.OfferDetailFragment_MembersInjector;
import com.tt.order.order.order_tracking.presentation.view.fragment.OrderDetailFragment;
import com.tt.order.order.order_tracking.presentation.view.fragment.OrderDetailFragmentInjector;
import com.tt.order.order.past_order.data.datasource.remote.TransactionRemoteApi;
import com.tt.order.order.past_order.data.repository.TransactionRepo;
import com.tt.order.order.past_order.presentation.view.activity.FeedBackActivity;
import com.tt.order.order.past_order.presentation.view.activity.FeedBackActivityInjector;
import com.tt.order.order.past_order.presentation.view.fragment.FeedBackFragment;
import com.tt.order.order.past_order.presentation.view.fragment.FeedBackFragmentMembersInjector;
import com.tt.order.order.stores.data.datasource.remote.StoreRemoteApi;
import com.tt.order.order.stores.data.repository.StoreRepo;
import com.tt.order.order.stores.presentation.view.fragment.AllStoreFragment;
import com.tt.order.order.stores.presentation.view.fragment.AllStoreFragmentMembersInjector;
import com.tt.order.payment_gateway.data.datasource.PaymentGatewayRemoteApi;
import com.tt.order.payment_gateway.data.repository.PaymentGatewayRepo;
import com.tt.order.search.data.repository.SearchRepo;
import com.tt.order.terms_condition.data.remote.TermsConditionRemoteApi;
import com.tt.order.terms_condition.data.repository.TermsandConidtionRepo;
import com.tt.order.terms_condition.presentation.fragment.TermsConditionFragmentMore;
import com.tt.order.terms_condition.presentation.fragment.TermsConditionFragmentMore_MembersInjector;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Only entry point is builder(); the component type itself is private, so callers see the result
 * only through the OrderComponent interface.
 */
@DaggerGenerated
public final class OrderComponents {
  /**
   * Returns a fresh builder each call, so two callers never share module state through it.
   */
  public static OrderComponentBuilder builder() {
    return new OrderComponentBuilder();
  }

  /**
   * Collects module instances before the component exists; every field starts null and is resolved
   * in build(), either to a supplied module or to a default.
   */
  public static final class OrderComponentBuilder {
    /**
     * Required. build() rejects a null value here, and gson, cache, logging, the HTTP client,
     * Retrofit and the api binding all read this module.
     */
    private NetworkModule networkModule;

    /**
     * Required like networkModule; the application provider reads it, and the cache provider
     * depends on that in turn.
     */
    private AppModule appModule;

    private StoreModule storeModule;

    /**
     * Optional; when left null, build() creates one MenuModule. The menu chain and all five menu
     * view-model factories then share that one instance.
     */
    private MenuModule menuModule;

    /**
     * No setter in this builder writes this field, or any of transaction, payment, favorites,
     * contact, terms, news, notification, faq, faq-details, combo and cake. build() therefore
     * gives them their default instances on the first call.
     */
    private CartModule cartModule;

    /**
     * Holds a CouponModule despite its name. Only profileModule(...) writes it; couponModule(...)
     * leaves it alone, and the whole coupon chain reads it.
     */
    private CouponModule profileModule;

    private TransactionModule transactionModule;

    private PaymentGatewayModule paymentGatewayModule;

    private SearchModule searchModule;

    private FavoritesModule favoritesModule;

    private AboutUsModule aboutUsModule;

    private OfferModule offerModule;

    private ContactUsModule contactUsModule;

    private TermsConditionModule termsConditionModule;

    private NewsModule newsModule;

    private NotificationModule notificationModule;

    private FaqModule faqModule;

    private FaqDetailsModule faqDetailsModule;

    private ComboModule comboModule;

    private CakeModule cakeModule;

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private OrderComponentBuilder() {
    }

    /**
     * Rejects null at the call site with NullPointerException, instead of letting build() fail
     * later. Calling it twice keeps the last value.
     */
    public OrderComponentBuilder networkModule(NetworkModule networkModule) {
      this.networkModule = checkNotNull(networkModule);
      return this;
    }

    /**
     * The AppModule is required, and build() fails without it.
     */
    public OrderComponentBuilder appModule(AppModule appModule) {
      this.appModule = checkNotNull(appModule);
      return this;
    }

    /**
     * A supplied StoreModule replaces the default; the store chain, including the shared store
     * view-model factory, then reads this instance.
     */
    public OrderComponentBuilder storeModule(StoreModule storeModule) {
      this.storeModule = checkNotNull(storeModule);
      return this;
    }

    /**
     * Same pattern as the other setters: non-null check, overwrite, return this for chaining.
     */
    public OrderComponentBuilder menuModule(MenuModule menuModule) {
      this.menuModule = checkNotNull(menuModule);
      return this;
    }

    /**
     * Feeds the coupon chain: remote API, remote data, presenter, and the three view-model
     * factories that share that presenter.
     */
    public OrderComponentBuilder profileModule(CouponModule profileModule) {
      this.profileModule = checkNotNull(profileModule);
      return this;
    }

    /**
     * Used by the search chain, which builds settingsViewModelFactory for CartFragmentListener.
     */
    public OrderComponentBuilder searchModule(SearchModule searchModule) {
      this.searchModule = checkNotNull(searchModule);
      return this;
    }

    /**
     * Read only by the about-us chain, which ends in aboutUsViewModelFactory.
     */
    public OrderComponentBuilder aboutUsModule(AboutUsModule aboutUsModule) {
      this.aboutUsModule = checkNotNull(aboutUsModule);
      return this;
    }

    /**
     * Read by the offer chain in the first pass and again by offerSourceProvider in the second.
     */
    public OrderComponentBuilder offerModule(OfferModule offerModule) {
      this.offerModule = checkNotNull(offerModule);
      return this;
    }

    /**
     * The coupon chain is built from the profileModule instance, so a CouponModule given here is
     * only checked for null.
     */
    @Deprecated
    public OrderComponentBuilder couponModule(CouponModule couponModule) {
      checkNotNull(couponModule);
      return this;
    }

    /**
     * Validates, defaults, then constructs. It writes the defaults back into the builder, so a
     * second build() reuses the same module objects, but it gets its own component, whose
     * providers cache their own instances.
     */
    public OrderComponent build() {
      // The network and app modules must be supplied; the rest fall back to defaults.
      checkBuilderRequirement(networkModule, NetworkModule.class);
      checkBuilderRequirement(appModule, AppModule.class);
      // Each default is created only when the field is null, so a module passed through a setter
      // is never replaced. For example, storeModule(custom) keeps custom, while an untouched
      // menuModule becomes new MenuModule().
      if (storeModule == null) {
        this.storeModule = new StoreModule();
      }
      if (menuModule == null) {
        this.menuModule = new MenuModule();
      }
      // With no setter for cartModule, this branch always runs on the first build().
      if (cartModule == null) {
        this.cartModule = new CartModule();
      }
      // Same null-then-default rule; a CouponModule given only through couponModule(...) is not
      // stored, so this default is used unless profileModule(...) was called.
      if (profileModule == null) {
        this.profileModule = new CouponModule();
      }
      if (transactionModule == null) {
        this.transactionModule = new TransactionModule();
      }
      if (paymentGatewayModule == null) {
        this.paymentGatewayModule = new PaymentGatewayModule();
      }
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      if (favoritesModule == null) {
        this.favoritesModule = new FavoritesModule();
      }
      if (aboutUsModule == null) {
        this.aboutUsModule = new AboutUsModule();
      }
      if (offerModule == null) {
        this.offerModule = new OfferModule();
      }
      if (contactUsModule == null) {
        this.contactUsModule = new ContactUsModule();
      }
      if (termsConditionModule == null) {
        this.termsConditionModule = new TermsConditionModule();
      }
      if (newsModule == null) {
        this.newsModule = new NewsModule();
      }
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      if (faqModule == null) {
        this.faqModule = new FaqModule();
      }
      if (faqDetailsModule == null) {
        this.faqDetailsModule = new FaqDetailsModule();
      }
      if (comboModule == null) {
        this.comboModule = new ComboModule();
      }
      if (cakeModule == null) {
        this.cakeModule = new CakeModule();
      }
      // The arguments go in the exact positional order of the OrderComponentImpl constructor.
      // Several share a type with no other parameter, but swapping two parameters of the same type
      // would compile and wire the wrong module.
      return new OrderComponentImpl(networkModule, appModule, storeModule, menuModule, cartModule, profileModule, transactionModule, paymentGatewayModule, searchModule, favoritesModule, aboutUsModule, offerModule, contactUsModule, termsConditionModule, newsModule, notificationModule, faqModule, faqDetailsModule, comboModule, cakeModule);
    }
  }

  /**
   * Holds one Provider field per binding. All are set once in the constructor and then only read
   * by the inject helpers. Every provider is wrapped by DoubleCheck, so each binding is created
   * once per component.
   */
  private static final class OrderComponentImpl implements OrderComponent {
    private final OrderComponentImpl self = this;

    /**
     * These four network providers are the root of the graph. gson and httpClient feed retrofit,
     * which every remote API provider reads, so the first remote call pulls this whole chain into
     * existence.
     */
    private Provider<Gson> gson;

    private Provider<Application> application;

    private Provider<Cache> cache;

    private Provider<HttpLoggingInterceptor> loggingInterceptor;

    private Provider<OkHttpClient> httpClient;

    /**
     * Declared among the network fields but assigned only in initializeProvidersB. Its one reader,
     * injectOrderApplication, runs after construction, when it is already set.
     */
    private Provider<Api> api;

    private Provider<Retrofit> retrofit;

    /**
     * Besides feeding remoteStore, this is injected directly into three targets: the menu-package
     * HomeFragment2, DineHomeFragment and StoreMenuFragment, plus AllStoreFragment. They all
     * receive the same cached API instance.
     */
    private Provider<StoreRemoteApi> storeRemoteApi;

    private Provider<LocationChecker> locationChecker;

    /**
     * Shared by four store providers (nearbyRepository, storeLocalSource, storeRemoteRepo,
     * storeSyncRepo), so all of them see one StoreDbData object.
     */
    private Provider<StoreRepo.StoreDbData> storeDbData;

    private Provider<StoreRepo.RemoteStore> remoteStore;

    private Provider<NearbyRepository> nearbyRepository;

    private Provider<StoreLocalSource> storeLocalSource;

    /**
     * Built from the store module, and handed out by five helpers: both HomeFragment2 types,
     * DineHomeFragment, StoreMenuFragment and AllStoreFragment. Because of DoubleCheck, they all
     * receive the very same ViewModelFactory object.
     */
    private Provider<ViewModelFactory> viewModelFactory;

    private Provider<TransactionRemoteApi> transactionRemoteApi;

    private Provider<TransactionRepo.TransactionRemoteData> transactionRemoteData;

    private Provider<TransactionUseCase> transactionUseCase;

    private Provider<TransactionRepo.TransactionDbData> transactionDbData;

    private Provider<TransactionStoreSaver> transactionStoreSaver;

    private Provider<TransactionHelper> transactionHelper;

    /**
     * The past-order and past-order-detail factories are separate providers over the same
     * transactionUseCase, transactionStoreSaver and transactionHelper. The two fragments get
     * different factory objects that share those three collaborators.
     */
    private Provider<ViewModelFactory> pastOrderViewModelFactory;

    private Provider<ViewModelFactory> pastOrderDetailViewModelFactory;

    private Provider<MenuRepo.MenuDbData> menuDbData;

    private Provider<MenuRemoteApi> menuRemoteApi;

    private Provider<MenuRepo.RemoteMenuData> remoteMenuData;

    private Provider<MenuRemoteDataUseCase> menuRemoteDataUseCase;

    private Provider<AlraNexInteractor> alraNexInteractor;

    private Provider<MenuRenderUseCase> menuRenderUseCase;

    private Provider<ViewModelFactory> menuFragment2ViewModelFactory;

    private Provider<SearchRepo.SearchDbData> searchDbData;

    private Provider<MenuSearchUseCase> menuSearchUseCase;

    private Provider<SearchUseCase> searchUseCase;

    private Provider<ViewModelFactory> settingsViewModelFactory;

    private Provider<ViewModelFactory> menuFragmentViewModelFactory;

    private Provider<CartRemoteApi> cartRemoteApi;

    private Provider<CartRepo.CartRemoteData> cartRemoteData;

    private Provider<CartRepo.CartDbData> cartDbData;

    /**
     * One CartInteractor per component, shared by the schedule-time, cart, order-detail and
     * namedCartSource view-model factories.
     */
    private Provider<CartInteractor> cartInteractor;

    private Provider<ViewModelFactory> scheduleTimeViewModelFactory;

    private Provider<CartDbFacade> cartDbFacade;

    private Provider<CartRequestBuilder> cartRequestBuilder;

    private Provider<ViewModelFactory> cartViewModelFactory;

    private Provider<ViewModelFactory> orderDetailViewModelFactory;

    private Provider<ViewModelFactory> cartDetailViewModelFactory;

    private Provider<ViewModelFactory> feedBackViewModelFactory;

    private Provider<CouponRemoteApi> couponRemoteApi;

    private Provider<CouponsRepo.CouponRemoteData> couponRemoteData;

    /**
     * The coupon list, coupon fragment and profile-main view-model factories all wrap this one
     * presenter instance.
     */
    private Provider<CouponPresenter> couponPresenter;

    private Provider<ViewModelFactory> couponListViewModelFactory;

    private Provider<ViewModelFactory> couponFragmentViewModelFactory;

    private Provider<ViewModelFactory> profileMainViewModelFactory;

    private Provider<ViewModelFactory> storeCategoryViewModelFactory;

    private Provider<FavoritesRemoteApi> favoritesRemoteApi;

    private Provider<FavortiesRepo.FavortiesRemoteData> favoritesRemoteData;

    private Provider<FavoritesLoader> favoritesLoader;

    private Provider<ViewModelFactory> favouritesViewModelFactory;

    private Provider<AboutUsRemoteApi> aboutUsRemoteApi;

    private Provider<AboutUsRepo.AboutUsRemoteData> aboutUsRemoteData;

    private Provider<AboutUsLoader> aboutUsLoader;

    private Provider<ViewModelFactory> aboutUsViewModelFactory;

    private Provider<ViewModelFactory> offersViewModelFactory;

    private Provider<ViewModelFactory> offerDetailViewModelFactory;

    private Provider<NewRemoteApi> newsRemoteApi;

    private Provider<NewsRepo.NewsRemoteData> newsRemoteData;

    private Provider<NewsFetchUseCase> newsFetchUseCase;

    private Provider<ViewModelFactory> newsViewModelFactory;

    private Provider<FAQRemoteApi> faqRemoteApi;

    private Provider<FAQRepo.FAQRemoteData> faqRemoteData;

    private Provider<FaqRemoteDataSource> faqRemoteDataSource;

    private Provider<ViewModelFactory> faqViewModelFactory;

    private Provider<FAQDetailsRemoteApi> faqDetailsRemoteApi;

    private Provider<FAQDetailRepo.FAQRemoteData> faqDetailRemoteData;

    private Provider<FaqDetailRemote> faqDetailRemote;

    private Provider<ViewModelFactory> faqDetailViewModelFactory;

    private Provider<ContactUsRemoteApi> contactUsRemoteApi;

    private Provider<ContactUsRepo.ContactUsRemoteData> contactUsRemoteData;

    private Provider<ContactUsRemoteDataSource> contactUsRemoteDataSource;

    private Provider<ViewModelFactory> contactUsViewModelFactory;

    private Provider<TermsConditionRemoteApi> termsConditionRemoteApi;

    private Provider<TermsandConidtionRepo.TNCRemoteData> tncRemoteData;

    private Provider<TermsRepository> termsRepo;

    private Provider<ViewModelFactory> termsViewModelFactory;

    private Provider<NotificationRemoteApi> notificationRemoteApi;

    private Provider<NotificationRepo.NotificationRemoteData> notificationRemoteData;

    private Provider<NotificationListUseCase> notificationListUseCase;

    private Provider<ViewModelFactory> notificationListViewModelFactory;

    private Provider<StoreRemoteRepo> storeRemoteRepo;

    private Provider<StoreSyncRepo> storeSyncRepo;

    private Provider<ViewModelFactory> pickupStoreListViewModelFactory;

    private Provider<ViewModelFactory> storeMapViewModelFactory;

    private Provider<ViewModelFactory> namedCartSourceViewModelFactory;

    private Provider<ViewModelFactory> shareViewModelFactory;

    /**
     * Built from the same four store inputs as viewModelFactory, but through a separate provider.
     * StoreFragment therefore gets a different ViewModelFactory object from the five targets that
     * use viewModelFactory.
     */
    private Provider<ViewModelFactory> storeFragmentViewModelFactory;

    private Provider<ViewModelFactory> menuProductViewModelFactory;

    private Provider<ComboRepo.ComboDbData> comboDbData;

    private Provider<ComboDbRepository> comboDbRepository;

    private Provider<ViewModelFactory> comboSelectionViewModelFactory;

    private Provider<ViewModelFactory> namedTransactionViewModelFactory;

    /**
     * The two initialize calls must run in this order. initializeProvidersB reads retrofit,
     * offersRemoteRepo and the three menu providers, which only initializeProvidersA assigns.
     * Calling B first would hand those factories null providers.
     */
    private OrderComponentImpl(NetworkModule networkModuleParam, AppModule appModuleParam,
        StoreModule storeModuleParam, MenuModule menuModuleParam, CartModule cartModuleParam,
        CouponModule profileModuleParam, TransactionModule transactionModuleParam,
        PaymentGatewayModule paymentGatewayModuleParam, SearchModule searchModuleParam,
        FavoritesModule favoritesModuleParam, AboutUsModule aboutUsModuleParam,
        OfferModule offerModuleParam, ContactUsModule contactUsModuleParam,
        TermsConditionModule termsConditionModuleParam, NewsModule newsModuleParam,
        NotificationModule notificationModuleParam, FaqModule faqModuleParam,
        FaqDetailsModule faqDetailsModuleParam, ComboModule comboModuleParam,
        CakeModule cakeModuleParam) {

      // Wires the network, store, transaction, menu, search, cart, coupon, favorites, about-us,
      // offer, news, faq, contact, terms, notification and combo chains.
      initializeProvidersA(networkModuleParam, appModuleParam, storeModuleParam, menuModuleParam, cartModuleParam, profileModuleParam, transactionModuleParam, paymentGatewayModuleParam, searchModuleParam, favoritesModuleParam, aboutUsModuleParam, offerModuleParam, contactUsModuleParam, termsConditionModuleParam, newsModuleParam, notificationModuleParam, faqModuleParam, faqDetailsModuleParam, comboModuleParam, cakeModuleParam);
      // Wires what remains: the offer source, cake, delivery splash, api and payment providers.
      // The same twenty modules are passed, though only some are read.
      initializeProvidersB(networkModuleParam, appModuleParam, storeModuleParam, menuModuleParam, cartModuleParam, profileModuleParam, transactionModuleParam, paymentGatewayModuleParam, searchModuleParam, favoritesModuleParam, aboutUsModuleParam, offerModuleParam, contactUsModuleParam, termsConditionModuleParam, newsModuleParam, notificationModuleParam, faqModuleParam, faqDetailsModuleParam, comboModuleParam, cakeModuleParam);
    }

    /**
     * Although declared after the constructor, these offer fields are assigned in
     * initializeProvidersA; the declaration position has no effect on when they are set.
     */
    private Provider<OfferRemoteApi> offerRemoteApi;

    private Provider<OffersRepo.RemoteOfferData> remoteOfferData;

    private Provider<OffersRemoteRepo> offersRemoteRepo;

    private Provider<ViewModelFactory> offerSourceProvider;

    /**
     * Start of the cake chain, assigned in initializeProvidersB: cakeDbData feeds teldeLorBuilder,
     * which both the cake-list and MelroVan view-model factories share.
     */
    private Provider<CakeRepo.CakeDbData> cakeDbData;

    private Provider<TeldeLorBuilder> teldeLorBuilder;

    private Provider<ViewModelFactory> cakeListViewModelFactory;

    private Provider<ViewModelFactory> melroVanViewModelFactory;

    private Provider<PaymentGatewayRemoteApi> paymentGatewayRemoteApi;

    private Provider<PaymentGatewayRepo> paymentGatewayRepo;

    /**
     * Shared by the payment-option and payment-result view-model factories, so both screens work
     * against one PaymentGatewayRepoImpl instance.
     */
    private Provider<PaymentGatewayRepoImpl> paymentGatewayRepoImpl;

    private Provider<ViewModelFactory> paymentOptionViewModelFactory;

    private Provider<ViewModelFactory> deliverySplashViewModelFactory;

    private Provider<ViewModelFactory> paymentResultViewModelFactory;

    /**
     * Every line passes Provider fields, not values, to a factory. A field read here must already
     * be assigned above it, or the factory captures null and fails only when its get() runs. No
     * object is created yet; creation waits for the first get() call.
     */
    private void initializeProvidersA(NetworkModule networkModuleParam, AppModule appModuleParam,
        StoreModule storeModuleParam, MenuModule menuModuleParam, CartModule cartModuleParam,
        CouponModule profileModuleParam, TransactionModule transactionModuleParam,
        PaymentGatewayModule paymentGatewayModuleParam, SearchModule searchModuleParam,
        FavoritesModule favoritesModuleParam, AboutUsModule aboutUsModuleParam,
        OfferModule offerModuleParam, ContactUsModule contactUsModuleParam,
        TermsConditionModule termsConditionModuleParam, NewsModule newsModuleParam,
        NotificationModule notificationModuleParam, FaqModule faqModuleParam,
        FaqDetailsModule faqDetailsModuleParam, ComboModule comboModuleParam,
        CakeModule cakeModuleParam) {
      // DoubleCheck.provider caches the first object the wrapped factory returns and hands back
      // that same object on every later get(), across threads. This is what makes each binding a
      // single instance per component.
      this.gson = DoubleCheck.provider(GsonFactory.create(networkModuleParam));
      // Must precede cache, which takes this provider as input.
      this.application = DoubleCheck.provider(ApplicationFactory.create(appModuleParam));
      // Needs both the network module and the application provider, so it cannot move above the
      // application line.
      this.cache = DoubleCheck.provider(ApplicationCacheFactory.create(networkModuleParam, application));
      this.loggingInterceptor = DoubleCheck.provider(HttpLoggingInterceptorFactory.create(networkModuleParam));
      // Reads cache and loggingInterceptor, so both lines above must stay before it.
      this.httpClient = DoubleCheck.provider(OkHttpClientFactory.create(networkModuleParam, cache, loggingInterceptor));
      // Combines gson and httpClient; every remote API provider from here on reads retrofit.
      // Example: the first transactionRemoteApi.get() triggers retrofit, then httpClient, cache
      // and application, each built once.
      this.retrofit = DoubleCheck.provider(RetrofitFactory.create(networkModuleParam, gson, httpClient));
      // Reads retrofit, so it must come after it. It is also injected directly into several
      // fragments, not only used by remoteStore.
      this.storeRemoteApi = DoubleCheck.provider(StoreRemoteApiFactory.create(storeModuleParam, retrofit));
      this.locationChecker = DoubleCheck.provider(LocationCheckerFactory.create(storeModuleParam));
      this.storeDbData = DoubleCheck.provider(StoreDbDataFactory.create(storeModuleParam));
      this.remoteStore = DoubleCheck.provider(StoreRemoteDataFactory.create(storeModuleParam, storeRemoteApi));
      // Takes both storeDbData and remoteStore, so local and remote store data meet here; both
      // must be assigned first.
      this.nearbyRepository = DoubleCheck.provider(StoreFactory.create(storeModuleParam, storeDbData, remoteStore));
      this.storeLocalSource = DoubleCheck.provider(StoreDataSourceFactory.create(storeModuleParam, storeDbData));
      // Takes locationChecker, nearbyRepository and storeLocalSource; all three are assigned in
      // the lines just above.
      this.viewModelFactory = DoubleCheck.provider(StoreHistoryProviderFactory.create(storeModuleParam, locationChecker, nearbyRepository, storeLocalSource));
      // The transaction chain runs API, remote data, use case; then a separate DB data, store
      // saver and helper. Four view-model factories later reuse the last three.
      this.transactionRemoteApi = DoubleCheck.provider(TransactionRemoteApiFactory.create(transactionModuleParam, retrofit));
      this.transactionRemoteData = DoubleCheck.provider(TransactionRemoteDataFactory.create(transactionModuleParam, transactionRemoteApi));
      this.transactionUseCase = DoubleCheck.provider(TransactionProviderFactory.create(transactionModuleParam, transactionRemoteData));
      this.transactionDbData = DoubleCheck.provider(TransactionDbDataFactory.create(transactionModuleParam));
      this.transactionStoreSaver = DoubleCheck.provider(TransactionRepositoryFactory.create(transactionModuleParam, transactionDbData));
      this.transactionHelper = DoubleCheck.provider(TransactionStoreFactory.create(transactionModuleParam));
      // Although named after the menu, MenuPresenterFactory is given the transaction module and
      // providers here. The result is the past-order factory.
      this.pastOrderViewModelFactory = DoubleCheck.provider(MenuPresenterFactory.create(transactionModuleParam, transactionUseCase, transactionStoreSaver, transactionHelper));
      this.pastOrderDetailViewModelFactory = DoubleCheck.provider(TripleSourceRepoAltFactory.create(transactionModuleParam, transactionUseCase, transactionStoreSaver, transactionHelper));
      // The menu DB data feeds both menuRemoteDataUseCase and alraNexInteractor, so both read one
      // MenuDbData instance.
      this.menuDbData = DoubleCheck.provider(MenuDbDataFactory.create(menuModuleParam));
      this.menuRemoteApi = DoubleCheck.provider(MenuRemoteApiFactory.create(menuModuleParam, retrofit));
      this.remoteMenuData = DoubleCheck.provider(MenuRemoteDataFactory.create(menuModuleParam, menuRemoteApi));
      // Merges menu DB data with remote menu data. Together with alraNexInteractor and
      // menuRenderUseCase, it forms the three inputs of every menu view-model factory.
      this.menuRemoteDataUseCase = DoubleCheck.provider(MenuDataFactory.create(menuModuleParam, menuDbData, remoteMenuData));
      this.alraNexInteractor = DoubleCheck.provider(MenuRepoFactory.create(menuModuleParam, menuDbData));
      this.menuRenderUseCase = DoubleCheck.provider(MenuRepoProviderFactory.create(menuModuleParam));
      // The four menu view-model factories all take menuRemoteDataUseCase, alraNexInteractor
      // and menuRenderUseCase. These are menuFragment2, menuFragment, storeCategory and
      // menuProduct, plus deliverySplash in initializeProvidersB. This line must stay after the
      // three providers it reads.
      this.menuFragment2ViewModelFactory = DoubleCheck.provider(GatewayServiceCFactory.create(menuModuleParam, menuRemoteDataUseCase, alraNexInteractor, menuRenderUseCase));
      // The search chain runs DB data, then menuSearchUseCase. searchUseCase takes only the
      // module, and both feed settingsViewModelFactory.
      this.searchDbData = DoubleCheck.provider(SearchDbDataFactory.create(searchModuleParam));
      this.menuSearchUseCase = DoubleCheck.provider(SearchRepositoryFactory.create(searchModuleParam, searchDbData));
      this.searchUseCase = DoubleCheck.provider(SearchFilterFactory.create(searchModuleParam));
      this.settingsViewModelFactory = DoubleCheck.provider(SearchSourceFactory.create(searchModuleParam, menuSearchUseCase, searchUseCase));
      // Built by a different factory class from menuFragment2ViewModelFactory, over the same three
      // menu providers. MenuFragment and MenuFragment2 receive different objects.
      this.menuFragmentViewModelFactory = DoubleCheck.provider(NamedDataSourceFactory.create(menuModuleParam, menuRemoteDataUseCase, alraNexInteractor, menuRenderUseCase));
      // The cart chain runs API, remote data, then DB data. cartInteractor combines remote and DB
      // data, and cartDbFacade wraps the same DB data.
      this.cartRemoteApi = DoubleCheck.provider(CartRemoteApiFactory.create(cartModuleParam, retrofit));
      this.cartRemoteData = DoubleCheck.provider(CartRemoteDataFactory.create(cartModuleParam, cartRemoteApi));
      this.cartDbData = DoubleCheck.provider(CartDbDataFactory.create(cartModuleParam));
      this.cartInteractor = DoubleCheck.provider(CartRepoFactory2.create(cartModuleParam, cartRemoteData, cartDbData));
      // The schedule-time factory uses only cartInteractor; the order-detail and namedCartSource
      // factories below take the same single input through other factory classes.
      this.scheduleTimeViewModelFactory = DoubleCheck.provider(SingleSourceRepoFactory.create(cartModuleParam, cartInteractor));
      this.cartDbFacade = DoubleCheck.provider(CartRepoFactory.create(cartModuleParam, cartDbData));
      this.cartRequestBuilder = DoubleCheck.provider(CartDbDataFactory2.create(cartModuleParam));
      // The only cart factory with three inputs; it must stay after cartInteractor, cartDbFacade
      // and cartRequestBuilder.
      this.cartViewModelFactory = DoubleCheck.provider(NamedCartFactory.create(cartModuleParam, cartInteractor, cartDbFacade, cartRequestBuilder));
      this.orderDetailViewModelFactory = DoubleCheck.provider(SingleSourceRepoAltFactory.create(cartModuleParam, cartInteractor));
      this.cartDetailViewModelFactory = DoubleCheck.provider(NamedCartServiceFactory.create(cartModuleParam, cartDbFacade));
      // Placed among the cart lines but built from the transaction module and providers, which
      // were assigned further up.
      this.feedBackViewModelFactory = DoubleCheck.provider(TripleSourceRepoFactory.create(transactionModuleParam, transactionUseCase, transactionStoreSaver, transactionHelper));
      // Passes profileModuleParam, the CouponModule held in the builder's profileModule field, to
      // the coupon factories.
      this.couponRemoteApi = DoubleCheck.provider(CouponRemoteApiFactory.create(profileModuleParam, retrofit));
      this.couponRemoteData = DoubleCheck.provider(CouponRemoteDataFactory.create(profileModuleParam, couponRemoteApi));
      this.couponPresenter = DoubleCheck.provider(CouponRepoFactory.create(profileModuleParam, couponRemoteData));
      this.couponListViewModelFactory = DoubleCheck.provider(ProfileAltProviderFactory.create(profileModuleParam, couponPresenter));
      this.couponFragmentViewModelFactory = DoubleCheck.provider(ProfileThirdProviderFactory.create(profileModuleParam, couponPresenter));
      this.profileMainViewModelFactory = DoubleCheck.provider(ProfileMainProviderFactory.create(profileModuleParam, couponPresenter));
      // Another menu view-model factory over the three shared menu providers, this one for
      // StoreCategoryFragment.
      this.storeCategoryViewModelFactory = DoubleCheck.provider(GatewayServiceFactory.create(menuModuleParam, menuRemoteDataUseCase, alraNexInteractor, menuRenderUseCase));
      // Favorites, about-us, offers, news, faq, faq-details, contact-us, terms and notification
      // each follow one four-step pattern: a Retrofit-backed API, remote data, a repository or use
      // case, and a view-model factory.
      this.favoritesRemoteApi = DoubleCheck.provider(FavoritesRemoteApiFactory.create(favoritesModuleParam, retrofit));
      this.favoritesRemoteData = DoubleCheck.provider(FavoritesRemoteDataFactory.create(favoritesModuleParam, favoritesRemoteApi));
      this.favoritesLoader = DoubleCheck.provider(FavoritesRepoFactory.create(favoritesModuleParam, favoritesRemoteData));
      this.favouritesViewModelFactory = DoubleCheck.provider(NamedFavoritesFactory.create(favoritesModuleParam, favoritesLoader));
      this.aboutUsRemoteApi = DoubleCheck.provider(AboutUsRemoteApiFactory.create(aboutUsModuleParam, retrofit));
      this.aboutUsRemoteData = DoubleCheck.provider(AboutUsRemoteDataFactory.create(aboutUsModuleParam, aboutUsRemoteApi));
      this.aboutUsLoader = DoubleCheck.provider(AboutUsRepoFactory.create(aboutUsModuleParam, aboutUsRemoteData));
      this.aboutUsViewModelFactory = DoubleCheck.provider(AboutUsPresenterFactory.create(aboutUsModuleParam, aboutUsLoader));
      // offersRemoteRepo is read by two factories here and again by offerSourceProvider in
      // initializeProvidersB, which is why that pass must run after this one.
      this.offerRemoteApi = DoubleCheck.provider(OfferRemoteApiFactory.create(offerModuleParam, retrofit));
      this.remoteOfferData = DoubleCheck.provider(OffersRemoteDataFactory.create(offerModuleParam, offerRemoteApi));
      this.offersRemoteRepo = DoubleCheck.provider(OffersUseCaseFactory.create(offerModuleParam, remoteOfferData));
      this.offersViewModelFactory = DoubleCheck.provider(OrderRepoFactory.create(offerModuleParam, offersRemoteRepo));
      this.offerDetailViewModelFactory = DoubleCheck.provider(OrderDataSourceFactory.create(offerModuleParam, offersRemoteRepo));
      // newsFetchUseCase is also read below by shareViewModelFactory, so NewsFragment and
      // ShareFragment get different factories over one use case.
      this.newsRemoteApi = DoubleCheck.provider(NewsRemoteApiFactory.create(newsModuleParam, retrofit));
      this.newsRemoteData = DoubleCheck.provider(NewsRemoteDataFactory.create(newsModuleParam, newsRemoteApi));
      this.newsFetchUseCase = DoubleCheck.provider(NewsRepositoryFactory.create(newsModuleParam, newsRemoteData));
      this.newsViewModelFactory = DoubleCheck.provider(NewsSourceFactory.create(newsModuleParam, newsFetchUseCase));
      this.faqRemoteApi = DoubleCheck.provider(FaqRemoteApiFactory.create(faqModuleParam, retrofit));
      this.faqRemoteData = DoubleCheck.provider(FAQRemoteDataFactory.create(faqModuleParam, faqRemoteApi));
      this.faqRemoteDataSource = DoubleCheck.provider(FAQRepoFactory.create(faqModuleParam, faqRemoteData));
      this.faqViewModelFactory = DoubleCheck.provider(NamedFaqServiceFactory.create(faqModuleParam, faqRemoteDataSource));
      // The faq-details chain uses its own module and API, separate from the faq chain above, and
      // ends in faqDetailViewModelFactory.
      this.faqDetailsRemoteApi = DoubleCheck.provider(FaqDetailsRemoteApiFactory.create(faqDetailsModuleParam, retrofit));
      this.faqDetailRemoteData = DoubleCheck.provider(FaqRemoteDataFactory.create(faqDetailsModuleParam, faqDetailsRemoteApi));
      this.faqDetailRemote = DoubleCheck.provider(FaqDataWrapperFactory.create(faqDetailsModuleParam, faqDetailRemoteData));
      this.faqDetailViewModelFactory = DoubleCheck.provider(FaqServiceFactory.create(faqDetailsModuleParam, faqDetailRemote));
      this.contactUsRemoteApi = DoubleCheck.provider(ContactUsRemoteApiFactory.create(contactUsModuleParam, retrofit));
      this.contactUsRemoteData = DoubleCheck.provider(ContactUsRemoteDataFactory.create(contactUsModuleParam, contactUsRemoteApi));
      this.contactUsRemoteDataSource = DoubleCheck.provider(ContactUsDataSourceFactory.create(contactUsModuleParam, contactUsRemoteData));
      this.contactUsViewModelFactory = DoubleCheck.provider(ContactUsPresenterFactory.create(contactUsModuleParam, contactUsRemoteDataSource));
      this.termsConditionRemoteApi = DoubleCheck.provider(TermsConditionRemoteApiFactory.create(termsConditionModuleParam, retrofit));
      this.tncRemoteData = DoubleCheck.provider(TncRemoteDataFactory.create(termsConditionModuleParam, termsConditionRemoteApi));
      this.termsRepo = DoubleCheck.provider(TermsRepoFactory.create(termsConditionModuleParam, tncRemoteData));
      this.termsViewModelFactory = DoubleCheck.provider(NamedTermsFactory.create(termsConditionModuleParam, termsRepo));
      this.notificationRemoteApi = DoubleCheck.provider(NotificationRemoteApiFactory.create(notificationModuleParam, retrofit));
      this.notificationRemoteData = DoubleCheck.provider(NotificationRemoteDataFactory.create(notificationModuleParam, notificationRemoteApi));
      this.notificationListUseCase = DoubleCheck.provider(NotificationRepositoryFactory.create(notificationModuleParam, notificationRemoteData));
      this.notificationListViewModelFactory = DoubleCheck.provider(NotificationSourceFactory.create(notificationModuleParam, notificationListUseCase));
      // Reuses storeDbData and remoteStore, already shared by nearbyRepository, so this repository
      // reads the same local and remote store objects.
      this.storeRemoteRepo = DoubleCheck.provider(StoreRepoFactory.create(storeModuleParam, storeDbData, remoteStore));
      this.storeSyncRepo = DoubleCheck.provider(StoreDbFactory.create(storeModuleParam, storeDbData));
      // The pickup store list and store map factories take identical inputs through different
      // factory classes, so each screen gets its own factory object.
      this.pickupStoreListViewModelFactory = DoubleCheck.provider(StorePresenterFactory.create(storeModuleParam, locationChecker, storeRemoteRepo, storeSyncRepo));
      this.storeMapViewModelFactory = DoubleCheck.provider(OrderPresenterFactory.create(storeModuleParam, locationChecker, storeRemoteRepo, storeSyncRepo));
      this.namedCartSourceViewModelFactory = DoubleCheck.provider(NamedCartSourceFactory.create(cartModuleParam, cartInteractor));
      this.shareViewModelFactory = DoubleCheck.provider(NamedNewsFactory.create(newsModuleParam, newsFetchUseCase));
      // Same inputs as viewModelFactory, but a separate cached instance, used only by
      // StoreFragment.
      this.storeFragmentViewModelFactory = DoubleCheck.provider(StoreServiceFactory.create(storeModuleParam, locationChecker, nearbyRepository, storeLocalSource));
      this.menuProductViewModelFactory = DoubleCheck.provider(NamedMenuCacheFactory.create(menuModuleParam, menuRemoteDataUseCase, alraNexInteractor, menuRenderUseCase));
      // The combo chain is DB data, repository and view-model factory, with no remote API
      // involved.
      this.comboDbData = DoubleCheck.provider(ComboDbDataFactory.create(comboModuleParam));
      this.comboDbRepository = DoubleCheck.provider(ComboRepositoryFactory.create(comboModuleParam, comboDbData));
      this.comboSelectionViewModelFactory = DoubleCheck.provider(ServiceFactory.create(comboModuleParam, comboDbRepository));
      // A fourth factory over the shared transaction providers, used only by FeedBackActivity;
      // FeedBackFragment uses feedBackViewModelFactory instead.
      this.namedTransactionViewModelFactory = DoubleCheck.provider(NamedTransactionFactory.create(transactionModuleParam, transactionUseCase, transactionStoreSaver, transactionHelper));
    }

    /**
     * Second wiring pass. It reads offersRemoteRepo, menuRemoteDataUseCase, alraNexInteractor,
     * menuRenderUseCase and retrofit, all assigned in initializeProvidersA, so the constructor
     * must call it second.
     */
    private void initializeProvidersB(NetworkModule networkModuleParam, AppModule appModuleParam,
        StoreModule storeModuleParam, MenuModule menuModuleParam, CartModule cartModuleParam,
        CouponModule profileModuleParam, TransactionModule transactionModuleParam,
        PaymentGatewayModule paymentGatewayModuleParam, SearchModule searchModuleParam,
        FavoritesModule favoritesModuleParam, AboutUsModule aboutUsModuleParam,
        OfferModule offerModuleParam, ContactUsModule contactUsModuleParam,
        TermsConditionModule termsConditionModuleParam, NewsModule newsModuleParam,
        NotificationModule notificationModuleParam, FaqModule faqModuleParam,
        FaqDetailsModule faqDetailsModuleParam, ComboModule comboModuleParam,
        CakeModule cakeModuleParam) {
      // Reads offersRemoteRepo from the first pass; it is the third offer factory over that
      // repository.
      this.offerSourceProvider = DoubleCheck.provider(OfferSourceFactory.create(offerModuleParam, offersRemoteRepo));
      // cakeDbData must come before teldeLorBuilder, which both cake view-model factories read.
      this.cakeDbData = DoubleCheck.provider(CakeDbDataFactory.create(cakeModuleParam));
      this.teldeLorBuilder = DoubleCheck.provider(CakeServiceFactory.create(cakeModuleParam, cakeDbData));
      this.cakeListViewModelFactory = DoubleCheck.provider(CakeNamedFactory.create(cakeModuleParam, teldeLorBuilder));
      this.melroVanViewModelFactory = DoubleCheck.provider(OrderHelperFactory.create(cakeModuleParam, teldeLorBuilder));
      // The fifth menu view-model factory, assigned here rather than with the others; it depends
      // on the first pass having set the three menu providers.
      this.deliverySplashViewModelFactory = DoubleCheck.provider(GatewayServiceBFactory.create(menuModuleParam, menuRemoteDataUseCase, alraNexInteractor, menuRenderUseCase));
      // Read by injectOrderApplication. It is built from the same cached retrofit as every feature
      // API.
      this.api = DoubleCheck.provider(ApiFactory.create(networkModuleParam, retrofit));
      // The payment chain is API, repo, then repo implementation. Both payment view-model
      // factories read that implementation, so it must be assigned before them.
      this.paymentGatewayRemoteApi = DoubleCheck.provider(PaymentGatewayRemoteApiFactory.create(paymentGatewayModuleParam, retrofit));
      this.paymentGatewayRepo = DoubleCheck.provider(PaymentGatewayRepoFactory.create(paymentGatewayModuleParam, paymentGatewayRemoteApi));
      this.paymentGatewayRepoImpl = DoubleCheck.provider(PaymentGatewayServiceFactory.create(paymentGatewayModuleParam, paymentGatewayRepo));
      this.paymentOptionViewModelFactory = DoubleCheck.provider(PaymentGatewayNamedFactory.create(paymentGatewayModuleParam, paymentGatewayRepoImpl));
      this.paymentResultViewModelFactory = DoubleCheck.provider(NamedGatewayServiceFactory.create(paymentGatewayModuleParam, paymentGatewayRepoImpl));
    }

    @Override
    public void injectHomeActivity(HomeActivity fragment) {
    }

    /**
     * Routing follows the parameter type, not the interface name: a PaymentResultFragment receives
     * paymentResultViewModelFactory.
     */
    @Override
    public void injectTrackingHolder(PaymentResultFragment fragment) {
      injectCheckoutMembers(fragment);
    }

    @Override
    public void injectDineHomeFragment(DineHomeFragment fragment) {
      injectDineHomeFragment2(fragment);
    }

    /**
     * Despite the name, a MenuProductFragment is handled here and receives
     * menuProductViewModelFactory through NamedDependencyInjector.
     */
    @Override
    public void injectPaymentHolder(MenuProductFragment fragment) {
      injectMenuProductFragment(fragment);
    }

    /**
     * A FaqListFragment is handled here; its helper hands it faqDetailViewModelFactory.
     */
    @Override
    public void injectCartHolder(FaqListFragment fragment) {
      injectFaqListFragment(fragment);
    }

    @Override
    public void injectCartFragment(CartFragment fragment) {
      injectCartFragment2(fragment);
    }

    @Override
    public void injectOfferFragment(OfferDetailFragment fragment) {
      injectOfferFragment2(fragment);
    }

    /**
     * A PastOrderFragment is handled here; it receives both transactionRemoteApi and
     * pastOrderViewModelFactory.
     */
    @Override
    public void injectMenuHolder(PastOrderFragment fragment) {
      injectPastOrderFragment(fragment);
    }

    @Override
    public void injectNewsFragment(NewsFragment fragment) {
      injectNewsFragment2(fragment);
    }

    @Override
    public void injectOrderDetailFragment(OrderDetailFragment fragment) {
      injectOrderDetailFragment2(fragment);
    }

    @Override
    public void injectAddressHolder(CouponListFragment fragment) {
      injectCouponListFragment(fragment);
    }

    /**
     * A PaymentOptionFragment is handled here and receives paymentOptionViewModelFactory.
     */
    @Override
    public void injectStoreHolder(PaymentOptionFragment fragment) {
      injectDispatchMembers(fragment);
    }

    @Override
    public void injectCouponHolder(CakeListFragment fragment) {
      injectCakeListFragment(fragment);
    }

    @Override
    public void injectBillHolder(StoreFragment fragment) {
      injectStoreFragment(fragment);
    }

    @Override
    public void injectLocationHolder(NotificationListFragment fragment) {
      injectNotificationListFragment(fragment);
    }

    @Override
    public void injectProfileHolder(StoreCategoryFragment fragment) {
      injectStoreCategoryFragment(fragment);
    }

    @Override
    public void injectSearchHolder(ScheduleTimeFragment fragment) {
      injectMenuMembers(fragment);
    }

    /**
     * The parameter is app.pickup.view.HomeFragment2, the imported class. The menu-package class
     * of the same simple name goes through injectWalletHolder instead.
     */
    @Override
    public void injectFavoriteHolder(HomeFragment2 fragment) {
      injectListMembers(fragment);
    }

    @Override
    public void injectGiftHolder(CouponFragment fragment) {
      injectCouponFragment(fragment);
    }

    /**
     * Injects the OrderApplication object itself, giving it the api binding; this first get()
     * builds the network chain if nothing has yet.
     */
    @Override
    public void injectNetworkHolder(OrderApplication fragment) {
      injectOrderApplication(fragment);
    }

    @Override
    public void injectReviewHolder(OffersFragment fragment) {
      injectOffersFragment(fragment);
    }

    /**
     * A CartFragmentListener receives the search-built settingsViewModelFactory.
     */
    @Override
    public void injectPromoHolder(CartFragmentListener fragment) {
      injectSettingsMembers(fragment);
    }

    @Override
    public void injectMenuItemHolder(CartOptionsSheet fragment) {
    }

    @Override
    public void injectContactUsFragment(ContactUsFragmentMore fragment) {
      injectContactUsFragment2(fragment);
    }

    @Override
    public void injectSettingsHolder(DeliverySplashFragment fragment) {
      injectDeliverySplashFragment(fragment);
    }

    @Override
    public void injectFeedBackActivity(FeedBackActivity fragment) {
      injectFeedBackActivity2(fragment);
    }

    @Override
    public void injectAllStoreFragment(AllStoreFragment fragment) {
      injectAllStoreFragment2(fragment);
    }

    @Override
    public void injectHelpHolder(PastOrderDetailFragment fragment) {
      injectPastOrderDetailFragment(fragment);
    }

    @Override
    public void injectFaqFragment(FAQFragment fragment) {
      injectFaqFragment2(fragment);
    }

    @Override
    public void injectLoginHolder(PickupStoreListFragment fragment) {
      injectRoutingMembers(fragment);
    }

    @Override
    public void injectAccountHolder(FaqAnswerFragment fragment) {
      injectFaqAnswerFragment(fragment);
    }

    /**
     * Takes app.home.menu.HomeFragment2, written out in full because the simple name HomeFragment2
     * already refers to the pickup-view class in this file.
     */
    @Override
    public void injectWalletHolder(app.home.menu.HomeFragment2 fragment) {
      injectHomeMenuFragment(fragment);
    }

    @Override
    public void injectTrackerHolder(MenuFragment2 fragment) {
      injectMenuFragment2Members(fragment);
    }

    @Override
    public void injectAboutUsFragment(AboutUsFragment fragment) {
      injectAboutUsFragment2(fragment);
    }

    @Override
    public void injectTermsFragment(TermsConditionFragmentMore fragment) {
      injectTermsFragment2(fragment);
    }

    @Override
    public void injectOfferHolder(StoreMenuFragment fragment) {
      injectStoreMenuFragment(fragment);
    }

    @Override
    public void injectMenuFragment(MenuFragment fragment) {
      injectMenuFragment2(fragment);
    }

    /**
     * A StoreMapFragment is handled here and receives storeMapViewModelFactory.
     */
    @Override
    public void injectLocaleHolder(StoreMapFragment fragment) {
      injectBasketMembers(fragment);
    }

    @Override
    public void injectDeliveryHolder(MelroVanFragment fragment) {
      injectMelroVanFragment(fragment);
    }

    @Override
    public void injectAddressBookHolder(FavouritesFragment fragment) {
      injectFavouritesFragment(fragment);
    }

    @Override
    public void injectCurrencyHolder(ComboSelectionFragment fragment) {
      injectComboSelectionFragment(fragment);
    }

    @Override
    public void injectFeedBackFragment(FeedBackFragment fragment) {
      injectFeedBackFragment2(fragment);
    }

    @Override
    public void injectDialogHolder(ShareFragment fragment) {
      injectShareFragment(fragment);
    }

    /**
     * Each helper calls get() on the providers it needs and passes the results to that type's
     * injector class. It returns the instance so calls can chain; the callers here ignore it.
     */
    @CanIgnoreReturnValue
    private HomeFragment2 injectListMembers(HomeFragment2 instance) {
      // viewModelFactory.get() creates the store view-model factory on its first call anywhere and
      // returns the cached one after that, so this fragment shares it with four other targets.
      HomeFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private StoreCategoryFragment injectStoreCategoryFragment(StoreCategoryFragment instance) {
      ContentInjector.injectService(instance, storeCategoryViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PickupStoreListFragment injectRoutingMembers(PickupStoreListFragment instance) {
      PickupStoreListFragmentMembersInjector.injectViewModelFactory(instance, pickupStoreListViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private StoreMapFragment injectBasketMembers(StoreMapFragment instance) {
      // StoreMapFragment is filled through MenuDetailFragmentInjector, not an injector named after
      // it; changing either side means checking this pairing.
      MenuDetailFragmentInjector.injectViewModelFactory(instance, storeMapViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PaymentResultFragment injectCheckoutMembers(PaymentResultFragment instance) {
      PaymentResultFragmentMembersInjector.injectViewModelFactory(instance, paymentResultViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CartFragmentListener injectSettingsMembers(CartFragmentListener instance) {
      // CartFragmentListener is filled through SearchFragmentMembersInjector with the search
      // chain's factory.
      SearchFragmentMembersInjector.injectViewModelFactory(instance, settingsViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private app.home.menu.HomeFragment2 injectHomeMenuFragment(app.home.menu.HomeFragment2 instance) {
      // Uses the menu-package HomeFragmentInjector, written out in full, not the imported
      // pickup-view one. The two are different classes with different methods.
      app.home.menu.HomeFragmentInjector.injectStoreRemoteApi(instance, storeRemoteApi.get());
      // The injector method is named injectNamedSource, but the value is the same shared
      // viewModelFactory that DineHomeFragment and AllStoreFragment receive.
      app.home.menu.HomeFragmentInjector.injectNamedSource(instance, viewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MenuFragment2 injectMenuFragment2Members(MenuFragment2 instance) {
      MenuFragmentInjector.injectViewModelFactory(instance, menuFragment2ViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CartFragment injectCartFragment2(CartFragment instance) {
      CartFragmentMembersInjector.injectViewModelFactory(instance, cartViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DineHomeFragment injectDineHomeFragment2(DineHomeFragment instance) {
      // Two fields are set: the store API first, then the shared store view-model factory. Neither
      // depends on the other being set first.
      DineHomeFragmentMembersInjector.injectStoreRemoteApi(instance, storeRemoteApi.get());
      DineHomeFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TermsConditionFragmentMore injectTermsFragment2(TermsConditionFragmentMore instance) {
      TermsConditionFragmentMore_MembersInjector.injectViewModelFactory(instance, termsViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OrderDetailFragment injectOrderDetailFragment2(OrderDetailFragment instance) {
      OrderDetailFragmentInjector.injectViewModelFactory(instance, orderDetailViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OfferDetailFragment injectOfferFragment2(OfferDetailFragment instance) {
      OfferDetailFragment_MembersInjector.injectViewModelFactory(instance, offerDetailViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private StoreFragment injectStoreFragment(StoreFragment instance) {
      StoreFragmentMembersInjector.injectViewModelFactory(instance, storeFragmentViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ScheduleTimeFragment injectMenuMembers(ScheduleTimeFragment instance) {
      // The schedule-time factory wraps cartInteractor, so this fragment shares that interactor
      // with the cart and order-detail screens.
      ScheduleTimeFragmentMembersInjector.injectViewModelFactory(instance, scheduleTimeViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ShareFragment injectShareFragment(ShareFragment instance) {
      ShareFragment_MembersInjector.injectViewModelFactory(instance, shareViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PaymentOptionFragment injectDispatchMembers(PaymentOptionFragment instance) {
      PaymentOptionFragmentInjector.injectViewModelFactory(instance, paymentOptionViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OffersFragment injectOffersFragment(OffersFragment instance) {
      OffersFragmentMembersInjector.injectViewModelFactory(instance, offersViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MelroVanFragment injectMelroVanFragment(MelroVanFragment instance) {
      // MelroVanFragment is filled through RepoMembersInjector. CakeListFragment below
      // uses RepoAltMembersInjector; the two are not interchangeable.
      RepoMembersInjector.injectViewModelFactory(instance, melroVanViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CouponListFragment injectCouponListFragment(CouponListFragment instance) {
      CouponListFragmentMembersInjector.injectViewModelFactory(instance, couponListViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CakeListFragment injectCakeListFragment(CakeListFragment instance) {
      // CakeListFragment and MelroVanFragment both lead back to the same teldeLorBuilder, through
      // different view-model factories.
      RepoAltMembersInjector.injectViewModelFactory(instance, cakeListViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MenuFragment injectMenuFragment2(MenuFragment instance) {
      MenuFragmentMembersInjector.injectViewModelFactory(instance, menuFragmentViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FAQFragment injectFaqFragment2(FAQFragment instance) {
      FaqFragmentMembersInjector.injectViewModelFactory(instance, faqViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NewsFragment injectNewsFragment2(NewsFragment instance) {
      NewsFragmentMembersInjector.injectViewModelFactory(instance, newsViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CouponFragment injectCouponFragment(CouponFragment instance) {
      CouponFragment_MembersInjector.injectViewModelFactory(instance, couponFragmentViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private StoreMenuFragment injectStoreMenuFragment(StoreMenuFragment instance) {
      // Same two-field pattern as DineHomeFragment and AllStoreFragment: the store remote API plus
      // the shared store view-model factory.
      StoreMenuFragment_MembersInjector.injectStoreRemoteApi(instance, storeRemoteApi.get());
      StoreMenuFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MenuProductFragment injectMenuProductFragment(MenuProductFragment instance) {
      // The value goes through NamedDependencyInjector.injectNamedSource, not a view-model-factory
      // setter.
      NamedDependencyInjector.injectNamedSource(instance, menuProductViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PastOrderDetailFragment injectPastOrderDetailFragment(PastOrderDetailFragment instance) {
      // Sets the raw transaction API alongside the detail factory. The API instance is the same
      // cached object the transaction remote data chain wraps.
      PastOrderDetailFragment_MembersInjector.injectTransactionRemoteApi(instance, transactionRemoteApi.get());
      PastOrderDetailFragment_MembersInjector.injectViewModelFactory(instance, pastOrderDetailViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationListFragment injectNotificationListFragment(NotificationListFragment instance) {
      NotificationListFragment_MembersInjector.injectViewModelFactory(instance, notificationListViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PastOrderFragment injectPastOrderFragment(PastOrderFragment instance) {
      // Receives the same cached transactionRemoteApi as PastOrderDetailFragment, but
      // pastOrderViewModelFactory in place of the detail factory.
      PastOrderFragment_MembersInjector.injectTransactionRemoteApi(instance, transactionRemoteApi.get());
      PastOrderFragment_MembersInjector.injectViewModelFactory(instance, pastOrderViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FaqAnswerFragment injectFaqAnswerFragment(FaqAnswerFragment instance) {
      // FaqAnswerFragment and FaqListFragment both receive faqDetailViewModelFactory, so after the
      // first get() they share one object.
      FaqAnswerFragmentMembersInjector.injectViewModelFactory(instance, faqDetailViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FaqListFragment injectFaqListFragment(FaqListFragment instance) {
      FaqListFragmentMembersInjector.injectViewModelFactory(instance, faqDetailViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ContactUsFragmentMore injectContactUsFragment2(ContactUsFragmentMore instance) {
      ContactUsFragmentMore_MembersInjector.injectViewModelFactory(instance, contactUsViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FeedBackActivity injectFeedBackActivity2(FeedBackActivity instance) {
      // FeedBackActivity gets namedTransactionViewModelFactory, while FeedBackFragment gets
      // feedBackViewModelFactory; both sit over the same three transaction providers.
      FeedBackActivityInjector.injectViewModelFactory(instance, namedTransactionViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FeedBackFragment injectFeedBackFragment2(FeedBackFragment instance) {
      FeedBackFragmentMembersInjector.injectViewModelFactory(instance, feedBackViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DeliverySplashFragment injectDeliverySplashFragment(DeliverySplashFragment instance) {
      // DeliverySplashFragment receives its factory through SessionInjector.injectSession, the one
      // target filled by that injector.
      SessionInjector.injectSession(instance, deliverySplashViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance) {
      FavouritesFragment_MembersInjector.injectViewModelFactory(instance, favouritesViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AboutUsFragment injectAboutUsFragment2(AboutUsFragment instance) {
      AboutUsFragment_MembersInjector.injectViewModelFactory(instance, aboutUsViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AllStoreFragment injectAllStoreFragment2(AllStoreFragment instance) {
      // Same pair as the other store-menu screens: remote store API, then the shared store
      // view-model factory.
      AllStoreFragmentMembersInjector.injectStoreRemoteApi(instance, storeRemoteApi.get());
      AllStoreFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OrderApplication injectOrderApplication(OrderApplication instance) {
      // api.get() is the first network call for the application object. It builds retrofit, the
      // HTTP client, cache and application provider if no other target has yet.
      ApiFieldInjector.injectApi(instance, api.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ComboSelectionFragment injectComboSelectionFragment(ComboSelectionFragment instance) {
      // NamedFieldInjector.injectDependency carries the combo view-model factory; it is the only
      // combo target in this component.
      NamedFieldInjector.injectDependency(instance, comboSelectionViewModelFactory.get());
      return instance;
    }
  }
}
