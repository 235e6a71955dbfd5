/*
 * Builds the screen ViewModels that the androidx ViewModelProvider asks for, and hands each one
 * the data sources, use cases or repositories it needs. A caller constructs the factory with one,
 * two or three dependency objects. Each constructor checks their runtime types and stores them in
 * the matching fields, and create() later reads those fields when it picks a ViewModel by class.
 * The fields are the only state shared between construction and creation, so the constructor call
 * must supply the group the requested ViewModel reads. Any field that no branch set is still null
 * when create() passes it on.
 */
package app.di3;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.favorites.FavoritesLoader;

import app.coupon.CouponViewModel;
import app.coupon.OfferViewModel;

import app.cart.facade.CartDbFacade;
import app.cart.facade.CartInteractor;
import app.cart.facade.CartRequestBuilder;

import coupon.CouponPresenter;

import app.cart.ui.CartScheduleViewModel;
import app.cart.ui.CartViewModel;
import app.cart.ui.CartViewModel2;
import app.cart.ui.ResultViewModel;

import paymentgateway.PaymentGatewayRepoImpl;

import app.contactus.remote.ContactUsRemoteDataSource;

import app.viewmodel.ButtonViewModel;
import app.viewmodel.CartPaymentViewModel;
import app.viewmodel.OrderBindingAdapters;

import app.detail.model.HeaderViewModel;
import app.detail.model.ListHeaderViewModel;
import app.detail.model.OrderDetailViewModel;
import app.detail.model.OrderListViewModel;

import app.counter.CounterViewModel;

import app.order.details.OrderDetailsViewModel;

import app.coupon2.CartCouponViewModel;

import viewmodel.FavouritesViewModel;

import viewmodel.AboutUsViewModel;

import home.viewmodel.HomeViewModel;
import home.viewmodel.NewsViewModel;

import app.viewmodel3.FaqViewModel;


import app.contactus2.ContactUsViewModel;

import app.terms2.TermsViewModel;

import app.notify.NotificationViewModel;

import order.menu.viewmodel.DeliveryMenuViewModel;
import order.menu.viewmodel.PickupMenuViewModel;

import app.location5.LocationViewModel;
import app.location5.MenuViewModel;
import app.location5.MenuViewModel2;
import app.location5.MenuViewModel3;

import app.cake.viewmodel.CakeListViewModel;
import app.cake.viewmodel.CakeOrderViewModel;

import app.combo.ComboDbRepository;

import app.teldelor.TeldeLorBuilder;

import app.notification.NotificationListUseCase;

import app.transaction.TransactionHelper;
import app.transaction.TransactionStoreSaver;
import app.transaction.TransactionUseCase;

import app.search.MenuSearchUseCase;
import app.search.SearchUseCase;

import app.alranex.AlraNexInteractor;
import app.alranex.MenuRemoteDataUseCase;
import app.alranex.MenuRenderUseCase;

import app.store.repo.StoreRemoteRepo;
import app.store.repo.StoreSyncRepo;

import newsremote.NewsFetchUseCase;

import app.faq.data.FaqRemoteDataSource;

import app.faq5.FaqDetailRemote;

import app.aboutus.AboutUsLoader;

import app.offers.OffersRemoteRepo;

import app.combo.viewmodel.ProfileViewModel;

import app.terms.TermsRepository;

import app.storedata.LocationChecker;
import app.storedata.NearbyRepository;
import app.storedata.StoreLocalSource;

/**
 * One instance serves the ViewModels whose dependencies a single constructor branch filled.
 * create() does no null check, so a factory built from the cart triple and asked for NewsViewModel
 * hands that ViewModel a null newsFetchUseCase.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Every field starts null and is written only by the constructors, at most three per instance.
     * storeLocalSource, menuRemoteDataUseCase, cartInteractor, cartDbFacade, transactionUseCase,
     * transactionStoreSaver and locationChecker can each be filled by more than one constructor
     * branch; the rest belong to a single branch.
     */
    private StoreLocalSource storeLocalSource;
    private MenuRemoteDataUseCase menuRemoteDataUseCase;
    private CartInteractor cartInteractor;
    private CartDbFacade cartDbFacade;
    private PaymentGatewayRepoImpl paymentGatewayRepo;
    private CouponPresenter couponPresenter;
    private FavoritesLoader favoritesLoader;
    private AboutUsLoader aboutUsLoader;
    private NewsFetchUseCase newsFetchUseCase;
    private FaqRemoteDataSource faqRemoteDataSource;
    private FaqDetailRemote faqDetailRemote;
    private ContactUsRemoteDataSource contactUsRemoteDataSource;
    private OffersRemoteRepo offersRemoteRepo;
    private TermsRepository termsRepository;
    private NotificationListUseCase notificationListUseCase;
    private ComboDbRepository comboDbRepository;
    private TeldeLorBuilder teldeLorBuilder;

    private TransactionUseCase transactionUseCase;
    private TransactionStoreSaver transactionStoreSaver;
    private MenuSearchUseCase menuSearchUseCase;
    private SearchUseCase searchUseCase;

    private LocationChecker locationChecker;
    private NearbyRepository nearbyRepository;
    private AlraNexInteractor alraNexInteractor;
    private MenuRenderUseCase menuRenderUseCase;
    private CartRequestBuilder cartRequestBuilder;
    private TransactionHelper transactionHelper;
    private StoreRemoteRepo storeRemoteRepo;
    private StoreSyncRepo storeSyncRepo;

    /**
     * Stores one dependency in the field of its type. The instanceof chain is tested top to bottom
     * and stops at the first match, so an object that is both a CartInteractor and a CartDbFacade
     * lands only in cartInteractor. A null argument, or an object of none of these types, matches
     * nothing and leaves every field null without an error.
     */
    public ViewModelFactory(Object dependency) {
        if (dependency instanceof StoreLocalSource) {
            this.storeLocalSource = (StoreLocalSource) dependency;
        } else if (dependency instanceof MenuRemoteDataUseCase) {
            this.menuRemoteDataUseCase = (MenuRemoteDataUseCase) dependency;
        } else if (dependency instanceof CartInteractor) {
            this.cartInteractor = (CartInteractor) dependency;
        } else if (dependency instanceof CartDbFacade) {
            this.cartDbFacade = (CartDbFacade) dependency;
        } else if (dependency instanceof PaymentGatewayRepoImpl) {
            this.paymentGatewayRepo = (PaymentGatewayRepoImpl) dependency;
        } else if (dependency instanceof CouponPresenter) {
            this.couponPresenter = (CouponPresenter) dependency;
        } else if (dependency instanceof FavoritesLoader) {
            this.favoritesLoader = (FavoritesLoader) dependency;
        } else if (dependency instanceof AboutUsLoader) {
            this.aboutUsLoader = (AboutUsLoader) dependency;
        } else if (dependency instanceof NewsFetchUseCase) {
            this.newsFetchUseCase = (NewsFetchUseCase) dependency;
        } else if (dependency instanceof FaqRemoteDataSource) {
            this.faqRemoteDataSource = (FaqRemoteDataSource) dependency;
        } else if (dependency instanceof FaqDetailRemote) {
            this.faqDetailRemote = (FaqDetailRemote) dependency;
        } else if (dependency instanceof ContactUsRemoteDataSource) {
            this.contactUsRemoteDataSource = (ContactUsRemoteDataSource) dependency;
        } else if (dependency instanceof OffersRemoteRepo) {
            this.offersRemoteRepo = (OffersRemoteRepo) dependency;
        } else if (dependency instanceof TermsRepository) {
            this.termsRepository = (TermsRepository) dependency;
        } else if (dependency instanceof NotificationListUseCase) {
            this.notificationListUseCase = (NotificationListUseCase) dependency;
        } else if (dependency instanceof ComboDbRepository) {
            this.comboDbRepository = (ComboDbRepository) dependency;
        } else if (dependency instanceof TeldeLorBuilder) {
            this.teldeLorBuilder = (TeldeLorBuilder) dependency;
        }
    }

    /**
     * Stores a pair only when both arguments match one of the two pairs in this exact order.
     * Swapped or mixed arguments, such as (SearchUseCase, MenuSearchUseCase), fall through
     * silently and leave all fields null.
     */
    public ViewModelFactory(Object first, Object second) {
        if (first instanceof TransactionUseCase
                && second instanceof TransactionStoreSaver) {
            // Sets only two of the three transaction fields. OrderListViewModel and its siblings
            // in create() also read transactionHelper, which stays null when the factory comes
            // from this constructor.
            this.transactionUseCase = (TransactionUseCase) first;
            this.transactionStoreSaver = (TransactionStoreSaver) second;

        } else if (first instanceof MenuSearchUseCase
                && second instanceof SearchUseCase) {
            // This pair feeds CounterViewModel, the only type in create() that reads
            // menuSearchUseCase and searchUseCase.
            this.menuSearchUseCase = (MenuSearchUseCase) first;
            this.searchUseCase = (SearchUseCase) second;
        }
    }

    /**
     * Stores a triple only when all three arguments match one branch in the listed order. The
     * first branch that fully matches wins, and a mismatch in any position leaves every field
     * null. Two branches start with LocationChecker, so the type of the second argument,
     * StoreLocalSource or StoreRemoteRepo, decides which group is filled.
     */
    public ViewModelFactory(Object first, Object second, Object third) {

        if (first instanceof LocationChecker
                && second instanceof StoreLocalSource
                && third instanceof NearbyRepository) {
            // Trace: new ViewModelFactory(checker, localSource, nearbyRepo) fills locationChecker,
            // storeLocalSource and nearbyRepository. These are the three fields that
            // StoreListViewModel, LocationViewModel and the app.di3 OrderDetailViewModel read,
            // each in its own argument order.
            this.locationChecker = (LocationChecker) first;
            this.storeLocalSource = (StoreLocalSource) second;
            this.nearbyRepository = (NearbyRepository) third;

        } else if (first instanceof MenuRemoteDataUseCase
                && second instanceof AlraNexInteractor
                && third instanceof MenuRenderUseCase) {
            // Feeds MenuViewModel and app.location5.CouponViewModel in (menuRemoteDataUseCase,
            // alraNexInteractor, menuRenderUseCase) order. MenuViewModel2 and MenuViewModel3 also
            // use this group but take menuRenderUseCase before alraNexInteractor.
            this.menuRemoteDataUseCase = (MenuRemoteDataUseCase) first;
            this.alraNexInteractor = (AlraNexInteractor) second;
            this.menuRenderUseCase = (MenuRenderUseCase) third;

        } else if (first instanceof CartInteractor
                && second instanceof CartDbFacade
                && third instanceof CartRequestBuilder) {
            // CartViewModel needs all three of these. ResultViewModel reads only cartDbFacade, and
            // OrderDetailsViewModel, CartScheduleViewModel and CartViewModel2 read only
            // cartInteractor, so for those the one-argument constructor is enough.
            this.cartInteractor = (CartInteractor) first;
            this.cartDbFacade = (CartDbFacade) second;
            this.cartRequestBuilder = (CartRequestBuilder) third;

        } else if (first instanceof TransactionUseCase
                && second instanceof TransactionStoreSaver
                && third instanceof TransactionHelper) {
            // The full transaction group, read by OrderListViewModel, OrderDetailViewModel,
            // ListHeaderViewModel and HeaderViewModel.
            this.transactionUseCase = (TransactionUseCase) first;
            this.transactionStoreSaver = (TransactionStoreSaver) second;
            this.transactionHelper = (TransactionHelper) third;

        } else if (first instanceof LocationChecker
                && second instanceof StoreRemoteRepo
                && third instanceof StoreSyncRepo) {
            // Feeds DeliveryMenuViewModel and PickupMenuViewModel, which receive these fields in
            // reverse order: storeSyncRepo, storeRemoteRepo, then locationChecker.
            this.locationChecker = (LocationChecker) first;
            this.storeRemoteRepo = (StoreRemoteRepo) second;
            this.storeSyncRepo = (StoreSyncRepo) third;
        }
    }


    /**
     * Picks the ViewModel by testing modelClass.isAssignableFrom against each listed class in
     * turn, and returns the first hit built from the current fields. The test is true when
     * modelClass is the listed class or a supertype of it, so a broad class that several listed
     * types extend resolves to whichever appears earliest. Simple names refer to the imports:
     * CouponViewModel is the app.coupon one and FaqViewModel the app.viewmodel3 one, while the
     * other CouponViewModel and FaqViewModel classes are written out in full. Each cast to T is
     * unchecked, hence the suppression.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Several branches share one dependency. paymentGatewayRepo goes to OrderBindingAdapters,
        // CartPaymentViewModel and ButtonViewModel, and couponPresenter to CartCouponViewModel and
        // the app.coupon2 CouponViewModel. offersRemoteRepo goes to CouponViewModel and
        // OfferViewModel, newsFetchUseCase to NewsViewModel and HomeViewModel, and teldeLorBuilder
        // to CakeListViewModel and CakeOrderViewModel.
        if (modelClass.isAssignableFrom(StoreListViewModel.class)) {
            //noinspection unchecked
            return (T) new StoreListViewModel(nearbyRepository, locationChecker, storeLocalSource);
        } else if (modelClass.isAssignableFrom(MenuViewModel.class)) {
            //noinspection unchecked
            return (T) new MenuViewModel(menuRemoteDataUseCase, alraNexInteractor, menuRenderUseCase);
        } else if (modelClass.isAssignableFrom(app.location5.CouponViewModel.class)) {
            //noinspection unchecked
            return (T) new app.location5.CouponViewModel(menuRemoteDataUseCase, alraNexInteractor, menuRenderUseCase);
        } else if (modelClass.isAssignableFrom(LocationViewModel.class)) {
            //noinspection unchecked
            return (T) new LocationViewModel(locationChecker, nearbyRepository, storeLocalSource);
        } else if (modelClass.isAssignableFrom(CartViewModel.class)) {
            //noinspection unchecked
            return (T) new CartViewModel(cartInteractor, cartDbFacade, cartRequestBuilder);
        } else if (modelClass.isAssignableFrom(ResultViewModel.class)) {
            //noinspection unchecked
            return (T) new ResultViewModel(cartDbFacade);
        } else if (modelClass.isAssignableFrom(OrderListViewModel.class)) {
            //noinspection unchecked
            return (T) new OrderListViewModel(transactionUseCase, transactionStoreSaver, transactionHelper);
        } else if (modelClass.isAssignableFrom(OrderDetailViewModel.class)) {
            //noinspection unchecked
            return (T) new OrderDetailViewModel(transactionUseCase, transactionStoreSaver, transactionHelper);
        } else if (modelClass.isAssignableFrom(ListHeaderViewModel.class)) {
            //noinspection unchecked
            return (T) new ListHeaderViewModel(transactionUseCase, transactionStoreSaver, transactionHelper);
        } else if (modelClass.isAssignableFrom(HeaderViewModel.class)) {
            //noinspection unchecked
            return (T) new HeaderViewModel(transactionUseCase, transactionStoreSaver, transactionHelper);
        } else if (modelClass.isAssignableFrom(OrderBindingAdapters.class)) {
            //noinspection unchecked
            return (T) new OrderBindingAdapters(paymentGatewayRepo);
        } else if (modelClass.isAssignableFrom(CartPaymentViewModel.class)) {
            //noinspection unchecked
            return (T) new CartPaymentViewModel(paymentGatewayRepo);
        } else if (modelClass.isAssignableFrom(ButtonViewModel.class)) {
            //noinspection unchecked
            return (T) new ButtonViewModel(paymentGatewayRepo);
        } else if (modelClass.isAssignableFrom(CounterViewModel.class)) {
            //noinspection unchecked
            return (T) new CounterViewModel(menuSearchUseCase, searchUseCase);
        } else if (modelClass.isAssignableFrom(OrderDetailsViewModel.class)) {
            //noinspection unchecked
            return (T) new OrderDetailsViewModel(cartInteractor);
        } else if (modelClass.isAssignableFrom(CartCouponViewModel.class)) {
            //noinspection unchecked
            return (T) new CartCouponViewModel(couponPresenter);
        } else if (modelClass.isAssignableFrom(app.coupon2.CouponViewModel.class)) {
            //noinspection unchecked
            return (T) new app.coupon2.CouponViewModel(couponPresenter);
        } else if (modelClass.isAssignableFrom(CartScheduleViewModel.class)) {
            //noinspection unchecked
            return (T) new CartScheduleViewModel(cartInteractor);
        } else if (modelClass.isAssignableFrom(FavouritesViewModel.class)) {
            //noinspection unchecked
            return (T) new FavouritesViewModel(favoritesLoader);
        } else if (modelClass.isAssignableFrom(AboutUsViewModel.class)) {
            //noinspection unchecked
            return (T) new AboutUsViewModel(aboutUsLoader);
        } else if (modelClass.isAssignableFrom(NewsViewModel.class)) {
            //noinspection unchecked
            return (T) new NewsViewModel(newsFetchUseCase);
        } else if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            //noinspection unchecked
            return (T) new HomeViewModel(newsFetchUseCase);
        } else if (modelClass.isAssignableFrom(FaqViewModel.class)) {
            //noinspection unchecked
            return (T) new FaqViewModel(faqRemoteDataSource);
        } else if (modelClass.isAssignableFrom(app.faq4.FaqViewModel.class)) {
            //noinspection unchecked
            return (T) new app.faq4.FaqViewModel(faqDetailRemote);
        } else if (modelClass.isAssignableFrom(ContactUsViewModel.class)) {
            //noinspection unchecked
            return (T) new ContactUsViewModel(contactUsRemoteDataSource);
        } else if (modelClass.isAssignableFrom(CouponViewModel.class)) {
            //noinspection unchecked
            return (T) new CouponViewModel(offersRemoteRepo);
        } else if (modelClass.isAssignableFrom(TermsViewModel.class)) {
            //noinspection unchecked
            return (T) new TermsViewModel(termsRepository);
        } else if (modelClass.isAssignableFrom(NotificationViewModel.class)) {
            //noinspection unchecked
            return (T) new NotificationViewModel(notificationListUseCase);
        } else if (modelClass.isAssignableFrom(DeliveryMenuViewModel.class)) {
            //noinspection unchecked
            return (T) new DeliveryMenuViewModel(storeSyncRepo, storeRemoteRepo, locationChecker);
        } else if (modelClass.isAssignableFrom(PickupMenuViewModel.class)) {
            //noinspection unchecked
            return (T) new PickupMenuViewModel(storeSyncRepo, storeRemoteRepo, locationChecker);
        } else if (modelClass.isAssignableFrom(CartViewModel2.class)) {
            //noinspection unchecked
            return (T) new CartViewModel2(cartInteractor);
        } else if (modelClass.isAssignableFrom(app.di3.OrderDetailViewModel.class)) {
            // The store detail model; OrderDetailViewModel above names the order one.
            //noinspection unchecked
            return (T) new app.di3.OrderDetailViewModel(nearbyRepository, locationChecker, storeLocalSource);
        } else if (modelClass.isAssignableFrom(MenuViewModel3.class)) {
            //noinspection unchecked
            return (T) new MenuViewModel3(menuRemoteDataUseCase, menuRenderUseCase, alraNexInteractor);
        } else if (modelClass.isAssignableFrom(ProfileViewModel.class)) {
            //noinspection unchecked
            return (T) new ProfileViewModel(comboDbRepository);
        } else if (modelClass.isAssignableFrom(OfferViewModel.class)) {
            //noinspection unchecked
            return (T) new OfferViewModel(offersRemoteRepo);
        } else if (modelClass.isAssignableFrom(CakeListViewModel.class)) {
            //noinspection unchecked
            return (T) new CakeListViewModel(teldeLorBuilder);
        } else if (modelClass.isAssignableFrom(CakeOrderViewModel.class)) {
            //noinspection unchecked
            return (T) new CakeOrderViewModel(teldeLorBuilder);
        }
        else if (modelClass.isAssignableFrom(MenuViewModel2.class)) {
            //noinspection unchecked
            return (T) new MenuViewModel2(menuRemoteDataUseCase, menuRenderUseCase, alraNexInteractor);
        } else {
            // Reached when modelClass is unrelated to every listed class; the exception reaches
            // the caller of ViewModelProvider.get.
            throw new IllegalArgumentException("Unknown ViewModel class");
        }

    }

}
