/*
 * Declares the Dagger component that does member injection for the app's activities, fragments,
 * sheets and the application object. Each abstract method takes one target object, and Dagger
 * generates code that fills that object's @Inject fields and methods; the lookup uses only the
 * parameter type, never the method name. The component lists no modules, so its bindings come from
 * @Inject constructors, and @Singleton bindings live as long as the component instance the caller
 * keeps. Three default inject overloads forward to named methods, so those pages can call
 * inject(this).
 */
package com.tt.order.core.application.di.component;

import app.favourites.FavouritesFragment;

import store.StoreFragment;

import app.dialog.OffersFragment;

import com.tt.order.about_us.presentation.fragment.AboutUsFragment;
import com.tt.order.contact_us.presentation.fragment.ContactUsFragmentMore;
import com.tt.order.faq.presentation.fragment.FAQFragment;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.news.presentation.fragment.NewsFragment;
import com.tt.order.order.cart.presentation.view.fragment.CartFragment;
import com.tt.order.order.menu.presentation.view.fragment.DineHomeFragment;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragment;
import com.tt.order.order.offer.presentation.view.fragment.OfferDetailFragment;
import com.tt.order.order.order_tracking.presentation.view.fragment.OrderDetailFragment;
import com.tt.order.order.past_order.presentation.view.activity.FeedBackActivity;
import com.tt.order.order.past_order.presentation.view.fragment.FeedBackFragment;
import com.tt.order.order.stores.presentation.view.fragment.AllStoreFragment;
import com.tt.order.terms_condition.presentation.fragment.TermsConditionFragmentMore;

import app.context.OrderApplication;
import app.melrovan.MelroVanFragment;
import app.melrovan.CakeListFragment;
import app.combo.ui.ComboSelectionFragment;
import app.coupon.ui.CouponFragment;
import app.coupon.ui.CouponListFragment;
import app.home.menu.DeliverySplashFragment;
import app.home.menu.MenuFragment2;
import app.home.menu.MenuProductFragment;
import app.home.menu.StoreCategoryFragment;
import app.home.menu.StoreMenuFragment;
import app.notification.view.NotificationListFragment;
import app.pastorder.PastOrderDetailFragment;
import app.pastorder.PastOrderFragment;
import app.payment.ui.PaymentOptionFragment;
import app.payment.ui.PaymentResultFragment;
import app.pickup.view.HomeFragment2;
import app.pickup.view.PickupStoreListFragment;
import app.pickup.view.StoreMapFragment;
import menu.CartFragmentListener;
import news.ShareFragment;
import ui.faq.FaqAnswerFragment;
import ui.faq.FaqListFragment;
import nornelio.CartOptionsSheet;
import velneza.ScheduleTimeFragment;

import dagger.Component;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton-scoped bindings are tied to one instance of this component; building a second
 * component gives a second set of those objects.
 */
@Singleton
@Component
public interface OrderComponent {

    /**
     * The parameter's declared type decides which members get filled, so passing a subclass
     * injects only the members visible on PaymentResultFragment. Call it before reading any
     * injected field, because those fields stay null until then.
     */
    void injectTrackingHolder(PaymentResultFragment trackingHolder);

    void injectDineHomeFragment(DineHomeFragment dineHomeFragment);

    void injectPaymentHolder(MenuProductFragment paymentHolder);

    void injectCartHolder(FaqListFragment cartHolder);

    void injectCartFragment(CartFragment cartFragment);

    void injectOfferFragment(OfferDetailFragment offerFragment);

    void injectMenuHolder(PastOrderFragment menuHolder);

    void injectNewsFragment(NewsFragment newsFragment);

    void injectOrderDetailFragment(OrderDetailFragment orderDetailFragment);

    void injectAddressHolder(CouponListFragment addressHolder);

    void injectStoreHolder(PaymentOptionFragment storeHolder);

    void injectCouponHolder(@NotNull CakeListFragment couponHolder);

    void injectHomeActivity(HomeActivity homeActivity);

    void injectBillHolder(StoreFragment billHolder);

    void injectLocationHolder(NotificationListFragment locationHolder);

    void injectProfileHolder(StoreCategoryFragment profileHolder);

    void injectMenuItemHolder(CartOptionsSheet menuItemHolder);

    void injectSearchHolder(ScheduleTimeFragment searchHolder);

    void injectFavoriteHolder(HomeFragment2 favoriteHolder);

    void injectGiftHolder(CouponFragment giftHolder);

    /**
     * The application object is injected through the same component, so it gets the same singleton
     * instances as the screens.
     */
    void injectNetworkHolder(OrderApplication networkHolder);

    void injectReviewHolder(OffersFragment reviewHolder);

    void injectPromoHolder(CartFragmentListener promoHolder);

    void injectContactUsFragment(ContactUsFragmentMore contactUsFragment);

    void injectSettingsHolder(@NotNull DeliverySplashFragment settingsHolder);

    void injectFeedBackActivity(FeedBackActivity feedBackActivity);

    void injectAllStoreFragment(AllStoreFragment allStoreFragment);

    void injectHelpHolder(PastOrderDetailFragment helpHolder);

    void injectFaqFragment(FAQFragment faqFragment);

    void injectLoginHolder(PickupStoreListFragment loginHolder);

    void injectAccountHolder(FaqAnswerFragment accountHolder);

    /**
     * Fully qualified because app.pickup.view.HomeFragment2 is already imported. The two HomeFragment2
     * classes are distinct and each needs its own method.
     */
    void injectWalletHolder(app.home.menu.HomeFragment2 walletHolder);

    void injectTrackerHolder(MenuFragment2 trackerHolder);

    void injectAboutUsFragment(AboutUsFragment aboutUsFragment);

    void injectTermsFragment(TermsConditionFragmentMore termsFragment);

    void injectOfferHolder(StoreMenuFragment offerHolder);

    void injectMenuFragment(MenuFragment menuFragment);

    void injectLocaleHolder(StoreMapFragment localeHolder);

    void injectDeliveryHolder(@NotNull MelroVanFragment deliveryHolder);

    void injectAddressBookHolder(FavouritesFragment addressBookHolder);

    void injectCurrencyHolder(ComboSelectionFragment currencyHolder);

    void injectFeedBackFragment(FeedBackFragment feedBackFragment);

    void injectDialogHolder(ShareFragment dialogHolder);

    // The content pages inject themselves through inject(this).
    default void inject(ContactUsFragmentMore contactUsFragment) {
        injectContactUsFragment(contactUsFragment);
    }

    default void inject(TermsConditionFragmentMore termsFragment) {
        injectTermsFragment(termsFragment);
    }

    default void inject(NewsFragment newsFragment) {
        injectNewsFragment(newsFragment);
    }
}
