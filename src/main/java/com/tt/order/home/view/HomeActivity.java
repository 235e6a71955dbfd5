/*
 * Hosts the ordering screens as fragments in R.id.fragmentContainer, choosing the first one from
 * launch-intent extras (fragment_name, the OFFER flag, a stored shortcut tag) and from
 * push-notification extras routed through onNewIntent. Back presses are steered by two static ints
 * that other screens set through the static setters, currentScreen and pendingAction, together
 * with the per-instance pendingStatus. Permission requests, their results and activity results are
 * turned into calls on one registered permissionResults callback. Razorpay payment results are
 * passed to a PaymentOptionFragment when one fills the container, and bottom-navigation tab
 * changes arrive through the Observer callback from a ContextObservable bound to the layout.
 */
package com.tt.order.home.view;

import app.util.FragmentUtils;
import app.util.AndroidUtil;
import app.util.AppUtils;
import app.util.LocationHelper;
import app.util.SnackbarHelper;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.tt.order.about_us.presentation.fragment.AboutUsFragment;
import com.tt.order.address.view.fragment.AddressListFragment;
import com.tt.order.contact_us.presentation.fragment.ContactUsFragmentMore;
import com.tt.order.core.utils.alertdialog.CategoryDialog;
import com.tt.order.core.utils.others.AppConstant;
import com.tt.order.core.utils.others.HideBottomNavigation;
import com.tt.order.core.utils.permission.PermissionNotNowListener;
import com.tt.order.faq.presentation.fragment.FAQFragment;
import com.tt.order.news.presentation.fragment.NewsFragment;
import com.tt.order.order.cart.presentation.view.fragment.CartFragment;
import com.tt.order.order.core.OrderUtil;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragment;
import com.tt.order.order.offer.presentation.view.fragment.OfferDetailFragment;
import com.tt.order.order.order_tracking.presentation.view.fragment.OrderDetailFragment;
import com.tt.order.order.past_order.presentation.view.fragment.FeedBackFragment;
import com.tt.order.order.stores.presentation.view.fragment.AllStoreFragment;
import com.tt.order.terms_condition.presentation.fragment.TermsConditionFragmentMore;

import app.analytics.AnalyticsKey;
import app.analytics.ScreenEventLogger;
import app.analytics3.LocationEventLogger;
import app.analytics3.OrderEvents;
import app.context.OrderApplication;
import app.coupon.ui.CouponFragment;
import app.databinding.BottomSheetBinding;
import app.address.LocationPickerFragment;
import app.dialog.OffersFragment;
import app.favourites.FavouritesFragment;
import app.home.menu.DeliverySplashFragment;
import app.home.menu.HomeFragment2;
import app.home.menu.MenuProductFragment;
import app.home.menu.StoreCategoryFragment;
import app.home.menu.StoreMenuFragment;
import app.home.nav.NavigationTab;
import app.notification.view.NotificationListFragment;
import app.order.model2.Coupon;
import com.danbro.app.R;
import app.order2.LocationPermissionManager;
import app.pastorder.PastOrderDetailFragment;
import app.pastorder.PastOrderFragment;
import app.payment.ui.PaymentOptionFragment;
import app.store.StoreInfo;
import app.ui.dish.ContextObservable;
import app.location4.LocationTracker;
import listener.ToggleListener;
import permission.PermissionHelper;
import velneza.OfferDetailsFragment;
import nornelio.CartOptionsSheet;
import news.ShareFragment;
import app.database.converters.SessionStore;
import com.tt.order.core.database.AppDatabase;
import storage.PreferenceStore;
import store.StoreFragment;
import ui.faq.FaqAnswerFragment;
import ui.faq.FaqListFragment;
import log.Logger2;

import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

/**
 * Implements Observer for bottom-navigation tab changes, PermissionNotNowListener so
 * PermissionHelper can report a declined request back through onNotNow, and
 * PaymentResultWithDataListener so Razorpay checkout results reach this activity.
 */
public class HomeActivity extends AppCompatActivity implements
        Observer,  PermissionNotNowListener, HideBottomNavigation, PaymentResultWithDataListener {
    /**
     * Written back to zero by popBackStack, resetAndFinish, onResume and the default branch of
     * handleBackAction.
     */
    int stackDepth = 0;
    /**
     * Static, so one value is shared by every instance in the process and survives activity
     * recreation. Other screens set it through setPendingAction. handleBackAction and
     * onBackPressed read it to pick a back behaviour, and handleConnectivity reloads HomeFragment2
     * on reconnect when it is 37. The initial 0 matches no case in handleBackAction, so it falls
     * to the default branch and finishes.
     */
    private static int pendingAction =0;
    /**
     * Static screen marker that onBackPressed checks before pendingAction. Several back branches
     * and openRequestedScreen put it back to 0 so the next back press takes the general path. In
     * handleBackAction, case 44 compares it with 45 to decide whether feedbackListener is
     * notified.
     */
    private static int currentScreen=0;
    /**
     * Null until onCreate inflates activity_home. contentLayout receives the global-layout
     * listener and rootLayout anchors the offline snackbar.
     */
    private BottomSheetBinding binding;
    public static int getCurrentScreen() {
        return currentScreen;
    }
    /**
     * Taken from the boolean OFFER extra in onCreate. openRequestedScreen checks it only after
     * every fragment_name from dine_action through contact_us has failed to match, so any of those
     * names takes precedence over the offer flag.
     */
    public boolean fromOffer;
    /**
     * Loaded from the SHORTCUT_TAG preference in onCreate. openRequestedScreen writes "" back to
     * that preference when it finishes, so the stored tag is consumed by one launch.
     */
    private String shortcutTag="";
    /**
     * Starts as "" so the equalsIgnoreCase chains never dereference null. It is overwritten only
     * when the fragment_name extra is non-null.
     */
    private String fragmentName="";
    /**
     * True when onCreate received a saved state. In that case setupLayoutListener skips
     * openRequestedScreen, because the FragmentManager restores the previous fragments itself.
     */
    private boolean recreated;
    /**
     * Created in onCreate, bound to the layout as sheetState, and given this activity as an
     * observer, so its notifications arrive in update().
     */
    public ContextObservable navigationModel;

    /**
     * Static hook used in handleBackAction case 44: when currentScreen is 45 it receives
     * onFeedbackComplete(true) before the pop. When it is null the call is skipped.
     */
    public  static FeedBackFragment.FeedbackListener feedbackListener;

    /**
     * Back handling compares this value with AppConstant.DEFAULT_STATUS, STATUS_PENDING and
     * STATUS_COMPLETED for currentScreen 4 and for pendingAction 4, 14, 19 and 25.
     */
    public  void setPendingStatus(Integer pendingStatus) {
        this.pendingStatus = pendingStatus;
    }

    /**
     * Boxed and null until set. Every comparison checks for null first, and a null value matches
     * none of the status constants, so those branches take their fallback.
     */
    private Integer pendingStatus;

    /**
     * Shows CartFragment as a dialog, with source "address" and store_id 0, and then pops the top
     * back-stack entry. Used by pendingAction 24 from both back-press paths.
     */
    private void openCart() {
        CartFragment fragment1 = new CartFragment();
        Bundle args = new Bundle();
        args.putString("source", "address");
        args.putInt("store_id", 0);
        fragment1.setArguments(args);
        fragment1.show(getSupportFragmentManager(), "add_photo_dialog_fragment");
        // The FragmentManager pop is queued rather than run at once, and it does nothing when the
        // back stack is empty.
        getSupportFragmentManager().popBackStack();
    }

    /**
     * Shows the same cart dialog as openCart but removes the underlying screen through
     * FragmentUtils.popFragment(this, 1). onBackPressed uses it for pendingAction 57 when
     * currentScreen is 1.
     */
    private void showCartDialog() {
        CartFragment fragment1 = new CartFragment();
        Bundle args = new Bundle();
        args.putString("source", "address");
        args.putInt("store_id", 0);
        fragment1.setArguments(args);
        fragment1.show(getSupportFragmentManager(), "add_photo_dialog_fragment");
        FragmentUtils.popFragment(this, 1);
    }

    /**
     * On a first launch, opens the requested screen before the layout listener is attached.
     */
    private void setupLayoutListener() {
        if (!recreated) {
            openRequestedScreen();
        } else if (fragmentName.equalsIgnoreCase(AppConstant.COUPON_DETAIL)) {
            // The restored CouponFragment still needs the back rules' status from the intent.
            pendingStatus = getIntent().getIntExtra(AppConstant.CA_HOME_SCREEN, 3);
        }

        // The listener fires on every layout pass of contentLayout. It is attached both on a fresh
        // launch and after recreation, so it runs after openRequestedScreen in the first case.
        binding.contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(this::onLayoutChanged);
    }

    /**
     * Runs after the delay set in postConnectivityCheck. A true flag with a snackbar showing
     * dismisses it and, for pendingAction 37, reloads HomeFragment2. Any other combination
     * re-checks the network through AppUtils.isConnected2 and shows the banner only when that
     * check says offline. For example, connected true with no snackbar reaches the else branch,
     * isConnected2 returns true, and nothing happens.
     */
    private void handleConnectivity(boolean connected) {
        if (SnackbarHelper.snackbar != null && connected) {
            SnackbarHelper.snackbar.dismiss();

            if (pendingAction == 37) {
                FragmentUtils.replaceFragment(this, new HomeFragment2(), R.id.fragmentContainer, 3);
            }
        } else {
            if (!AppUtils.isConnected2(OrderApplication.getAppContext())) {
                SnackbarHelper.showBannerSnackbar(getResources().getString(R.string.noInternet), binding.rootLayout);
            }
        }
    }

    /**
     * The no-argument Handler attaches to the Looper of the thread that runs this method, so
     * handleConnectivity later runs on that same thread, AppConstant.DEFAULT_TIMEOUT_MS after the
     * observer fired.
     */
    private void postConnectivityCheck(boolean connected) {

        new Handler().postDelayed(() -> handleConnectivity(connected), AppConstant.DEFAULT_TIMEOUT_MS);
    }



    /**
     * Runs on each global layout pass of contentLayout and reads the window's visible display
     * frame into r.
     */
    private void onLayoutChanged() {

        Rect r = new Rect();

        binding.contentLayout.getWindowVisibleDisplayFrame(r);

    }




    /**
     * Routes on fragmentName with case-insensitive matches in one else-if chain, so the first
     * match wins. Each branch copies the extras its target expects into a fresh Bundle and
     * replaces fragmentContainer. A few branches commit their own transactions with
     * addToBackStack(null) instead of using FragmentUtils. When nothing matches and fromOffer is
     * false, DeliverySplashFragment is committed.
     */
    private void openRequestedScreen(){
        // This check is a separate if, outside the fragmentName chain. After AllStoreFragment is
        // placed, the chain below still runs and the fragment it picks replaces the container
        // again, which is DeliverySplashFragment when fragmentName is "".
        if ("store_action".equalsIgnoreCase(shortcutTag)) {

            FragmentUtils.replaceFragment(this, new AllStoreFragment(), R.id.fragmentContainer,3);
        }
        if (fragmentName.equalsIgnoreCase("dine_action")) {
            Fragment fragment = new HomeFragment2();
            Bundle bundle = new Bundle();
            bundle.putString("from", getIntent().getStringExtra("from"));
            // The brandOid extra is read as an int, defaulting to 0, and stored as a long in the
            // arguments.
            bundle.putLong("brandOid", getIntent().getIntExtra("brandOid", 0));
            fragment.setArguments(bundle);
            FragmentUtils.replaceFragment(this, fragment, R.id.fragmentContainer, 3);
        } else if (fragmentName.equalsIgnoreCase("address_action")) {
            Fragment fragment = new AddressListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("from", "ProfileAddress");
            fragment.setArguments(bundle);
            FragmentUtils.replaceFragment(this, fragment, R.id.fragmentContainer, 3);
        } else if (fragmentName.equalsIgnoreCase("past_order_action")) {
            FragmentUtils.replaceFragment(this, new PastOrderFragment(), R.id.fragmentContainer, 2);
            setCurrentScreen(0);
        }else if (fragmentName.equalsIgnoreCase("DINE_ORDER_CONFIRMATION") || fragmentName.equalsIgnoreCase("PICKUP_ORDER_CONFIRMATION")) {
            Fragment fragment = new OrderDetailFragment();
            Bundle bundle = new Bundle();
            // Only the exact value FOODIE_SNACKBAR is passed through as the source. Any other
            // value, or a missing extra, becomes notificationList.
            if (getIntent().hasExtra("source") && getIntent().getStringExtra("source").equals("FOODIE_SNACKBAR")) {
                bundle.putString("source", "FOODIE_SNACKBAR");
            } else {
                bundle.putString("source", "notificationList");
            }
            bundle.putString("txnOid", getIntent().getStringExtra("txnOid"));
            fragment.setArguments(bundle);
            FragmentUtils.replaceFragment(this, fragment, R.id.fragmentContainer, 3);
        }
        else if (fragmentName.equalsIgnoreCase("DINE_ORDER_REFUND")) {
            Fragment fragment = new PastOrderDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("source", "notificationList");
            bundle.putString("txnOid", getIntent().getStringExtra("txnOid"));
            fragment.setArguments(bundle);
            FragmentUtils.replaceFragment(this, fragment, R.id.fragmentContainer, 2);
        }else if (fragmentName.equalsIgnoreCase("DINE_ORDER_FEEDBACK")) {
            Fragment fragment = new PastOrderDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("source", "notificationList");
            bundle.putString("txnOid", getIntent().getStringExtra("txnOid"));
            bundle.putString("store_id", getIntent().getStringExtra("STORE_ID"));
            bundle.putString("ReorderorNot", "YES");
            bundle.putString("txnOid", getIntent().getStringExtra("txnOid"));
            fragment.setArguments(bundle);
            FragmentUtils.replaceFragment(this, fragment, R.id.fragmentContainer, 2);
        } else if (fragmentName.equalsIgnoreCase("Add_Address")) {
            Fragment fragment = new LocationPickerFragment();
            Bundle b=new Bundle();
            // When from is absent the key is left out rather than stored as null, so the
            // fragment's own default applies.
            if(getIntent()!=null && getIntent().getStringExtra("from")!=null)
                b.putString("from",getIntent().getStringExtra("from"));
            fragment.setArguments(b);
            FragmentUtils.replaceFragment(this, fragment, R.id.fragmentContainer, 2);
        }else if (fragmentName.equalsIgnoreCase("SEARCH_ADDRESS")) {
            Fragment fragment = new LocationPickerFragment();
            Bundle bundle = new Bundle();
            bundle.putString("place_id", getIntent().getStringExtra("place_id"));
            bundle.putString("place_name", getIntent().getStringExtra("place_name"));
            bundle.putString("place_address", getIntent().getStringExtra("place_address"));
            // Missing coordinates arrive as 0.0, and the fragment cannot tell them apart from a
            // real 0.0 position.
            bundle.putDouble("latitude", getIntent().getDoubleExtra("latitude",0.0));
            bundle.putDouble("longitude", getIntent().getDoubleExtra("longitude",0.0));
            if(getIntent()!=null && getIntent().getStringExtra("from")!=null)
                bundle.putString("from",getIntent().getStringExtra("from"));
            fragment.setArguments(bundle);
            FragmentUtils.replaceFragment(this, fragment, R.id.fragmentContainer,3);
        } else if (fragmentName.equalsIgnoreCase(AppConstant.COUPON_DETAIL)) {
            Fragment fragment = new CouponFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(AppConstant.COUPON_CONTENT_PARAM, getIntent().getParcelableArrayListExtra(AppConstant.COUPON_CONTENT_PARAM));
            bundle.putInt(AppConstant.POSITION_KEY, getIntent().getIntExtra(AppConstant.POSITION_KEY,0));
            bundle.putBoolean("from_ca",true);
            bundle.putBoolean("Notification",getIntent().getBooleanExtra("Notification",false));
            bundle.putInt("COUPON_ID",getIntent().getIntExtra("COUPON_ID",0));
            // Stored before the replace so that the back logic for pendingAction 4, 19 and 25 can
            // compare it with DEFAULT_STATUS. When the extra is absent it defaults to 3.
            pendingStatus=getIntent().getIntExtra(AppConstant.CA_HOME_SCREEN, 3);
            fragment.setArguments(bundle);
            FragmentUtils.replaceFragment(this, fragment, R.id.fragmentContainer,3);
        } else if (fragmentName.equalsIgnoreCase("favorites_action")) {
            FragmentUtils.replaceFragment(this, new FavouritesFragment(), R.id.fragmentContainer,2);
            setCurrentScreen(0);
        }  else if (fragmentName.equalsIgnoreCase("About_Us")) {
            FragmentUtils.replaceFragment(this, new AboutUsFragment(), R.id.fragmentContainer,2);
            setCurrentScreen(0);
        }else if (fragmentName.equalsIgnoreCase("news")) {
            FragmentUtils.replaceFragment(this, new NewsFragment(), R.id.fragmentContainer,2);
            setCurrentScreen(0);
        }
        else if (fragmentName.equalsIgnoreCase("termsNcondition")) {
            FragmentUtils.replaceFragment(this, new TermsConditionFragmentMore(), R.id.fragmentContainer,2);
            setCurrentScreen(0);
        }
        else if (fragmentName.equalsIgnoreCase("contact_us")) {
            FragmentUtils.replaceFragment(this, new ContactUsFragmentMore(), R.id.fragmentContainer,2);
            setCurrentScreen(0);
        }

        else if (fromOffer) {
            try {
                Coupon coupon = new Gson().fromJson(String.valueOf(getIntent().getExtras().getSerializable("COUPON_DATA")), Coupon.class);
                Fragment fragment = new OfferDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putString("store_id", "");
                if (getIntent().getStringExtra("couponId") != null) {
                    bundle.putString("couponId", getIntent().getStringExtra("couponId"));
                } else if(coupon.getIsSpecificProduct()!=null && coupon.getIsSpecificProduct()){
                    bundle.putString("couponId", String.valueOf(coupon.getCouponId()));
                }
                else bundle.putParcelable("COUPON_DATA", coupon);
                bundle.putInt("from", 133);
                fragment.setArguments(bundle);
                FragmentUtils.replaceFragment(this, fragment, R.id.fragmentContainer, 3);
            } catch (Exception e) {
                Logger2.logError(HomeActivity.class.getSimpleName(), e.getMessage());
            }

        } else if (fragmentName.equalsIgnoreCase("faq")) {
            Fragment fragment = new FAQFragment();
            Bundle bundle = new Bundle();
            bundle.putString("source", AppConstant.HOME_VALUE);
            fragment.setArguments(bundle);
            FragmentUtils.replaceFragment(this, fragment, R.id.fragmentContainer, 2);
            setCurrentScreen(0);
        } else if(fragmentName.equalsIgnoreCase("news_details")) {
            Fragment fragment = new ShareFragment();
            Bundle bundle = new Bundle();
            // A pressReleaseOid extra wins. Otherwise the PRESS_DATA parcelable is forwarded.
            if (getIntent().getStringExtra("pressReleaseOid") != null) {
                bundle.putString("pressReleaseOid", getIntent().getStringExtra("pressReleaseOid"));
            }else {bundle.putParcelable("PRESS_DATA", getIntent().getParcelableExtra("PRESS_DATA"));}

            bundle.putString("source", AppConstant.HOME_VALUE);
            fragment.setArguments(bundle);
            FragmentUtils.replaceFragment(this, fragment, R.id.fragmentContainer, 3);
            setCurrentScreen(0);
        } else if (fragmentName.equalsIgnoreCase("faq_ques")) {
            Fragment fragment = new FaqListFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("faqCategoryId", getIntent().getParcelableExtra("faqCategoryId"));
            bundle.putString("source", AppConstant.HOME_VALUE);
            fragment.setArguments(bundle);
            FragmentUtils.replaceFragment(this, fragment, R.id.fragmentContainer, 3);
            setCurrentScreen(0);
        }else if (fragmentName.equalsIgnoreCase("faq_ans")) {
            Fragment fragment = new FaqAnswerFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("quesModel", getIntent().getParcelableExtra("quesModel"));
            fragment.setArguments(bundle);
            FragmentUtils.replaceFragment(this, fragment, R.id.fragmentContainer, 3);
            setCurrentScreen(0);
        }

        else if (fragmentName.equalsIgnoreCase("notificationList")) {
            FragmentUtils.replaceFragment(this, new NotificationListFragment(), R.id.fragmentContainer, 3);
        } else if (fragmentName.equalsIgnoreCase("PICKUP_STORE")) {
            if(getIntent().getStringExtra("DELIVERY_TYPE")!=null)
                PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("DELIVERY_TYPE", getIntent().getStringExtra("DELIVERY_TYPE"));
            FragmentUtils.replaceFragment(this, new app.pickup.view.HomeFragment2(), R.id.fragmentContainer,3);
        }
        else if (fragmentName.equalsIgnoreCase("ALL_STORES")) {
            Fragment fragment = new MenuFragment();
            Bundle bundle = new Bundle();
            bundle.putString("from", "menu_");
            bundle.putBoolean("MENU_FRAGMENT_UI", getIntent().getBooleanExtra("MENU_FRAGMENT_UI",false));
            bundle.putParcelable("store_data", getIntent().getParcelableExtra("store_data"));
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().setReorderingAllowed(true).replace(R.id.fragmentContainer, fragment, MenuFragment.class.getSimpleName()).addToBackStack(null).commit();
        }
        else if (fragmentName.equalsIgnoreCase("storeDetail")) {
            Fragment fragment = new StoreFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("MENU_FRAGMENT_UI", getIntent().getBooleanExtra("MENU_FRAGMENT_UI",false));
            bundle.putString("store_id", getIntent().getStringExtra("store_id"));
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().setReorderingAllowed(true).replace(R.id.fragmentContainer, fragment, MenuFragment.class.getSimpleName()).addToBackStack(null).commit();
        }
        else if (fragmentName.equalsIgnoreCase("productDetail")) {
            Fragment fragment = new MenuProductFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("from", 133);
            bundle.putString("productId", getIntent().getStringExtra("productId"));
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().setReorderingAllowed(true).replace(R.id.fragmentContainer, fragment, MenuFragment.class.getSimpleName()).addToBackStack(null).commit();
        }
        else if (fragmentName.equalsIgnoreCase("MENU_STORES")) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("store_data", getIntent().getParcelableExtra("store_data"));
            bundle.putBoolean("MENU_FRAGMENT_UI", true);
            bundle.putBoolean("IS_ONLY_MENU_LIST", true);
            bundle.putString("from", "menu_");
            Fragment fragment = new MenuFragment();
            fragment.setArguments(bundle);
            FragmentUtils.replaceFragment(this, fragment, R.id.fragmentContainer,3);
        }
        else if (fragmentName.equalsIgnoreCase("COUPON_LIST")) {

            // Forces the stored DELIVERY_TYPE to DELIVERY before the offers list opens, and logs
            // an offer_click screen event with an empty parameter map.
            PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("DELIVERY_TYPE", "DELIVERY");

            HashMap<String, String> analyticParams = new HashMap<>();

            ScreenEventLogger.instance.logScreenEvent(AnalyticsKey.dashboard, AnalyticsKey.offer_click, HomeActivity.class.getName(), analyticParams);

            Fragment fragment = new OffersFragment();
            Bundle bundle = new Bundle();
            bundle.putString("store_id", getIntent().getStringExtra("store_id"));
            // from becomes 134 when the intent carries any from extra and 133 otherwise.
            if (getIntent().getStringExtra("from") != null)
                bundle.putInt("from", 134);
            else bundle.putInt("from", 133);
            fragment.setArguments(bundle);
            FragmentUtils.replaceFragment(this, fragment, R.id.fragmentContainer, 3);

        } else if (fragmentName.equalsIgnoreCase("categoryList")) {
            if(getIntent().getStringExtra("DELIVERY_TYPE")!=null)
                PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("DELIVERY_TYPE", getIntent().getStringExtra("DELIVERY_TYPE"));
            if (!PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").isEmpty() && AppDatabase.getInstance()!=null) {
                if (AppDatabase.getInstance().shoppingCartItemDao().getItemId(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString())!=null && !PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase(AppDatabase.getInstance().shoppingCartItemDao().getItemId(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()))) {
                    AppDatabase.getInstance().shoppingCartItemDao().count2();
                    OrderUtil.INSTANCE.resetCustomerInfo();
                }
            }
            // The choice reads the intent extra, not the stored preference. PICKUP or CURBSIDE
            // opens StoreCategoryFragment, and anything else, including a missing extra, opens
            // HomeFragment2.
            if(getIntent().getStringExtra("DELIVERY_TYPE")!=null && (getIntent().getStringExtra("DELIVERY_TYPE").equalsIgnoreCase("PICKUP") || getIntent().getStringExtra("DELIVERY_TYPE").equalsIgnoreCase("CURBSIDE"))){
                Fragment fragment = new StoreCategoryFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("MENU_FRAGMENT_UI", true);
                bundle.putBoolean("PICKUP_FRAGMENT_UI", true);
                bundle.putString("store_id", getIntent().getStringExtra("store_id"));
                bundle.putInt("from", 133);
                StoreInfo store_data = new StoreInfo();
                if(getIntent()!=null && getIntent().getStringExtra("store_id")!=null)
                    store_data.setStoreId(Integer.valueOf(getIntent().getStringExtra("store_id")));
                bundle.putParcelable("store_data", store_data);
                fragment.setArguments(bundle);
                FragmentUtils.replaceFragment(this, fragment, R.id.fragmentContainer,3);
            }else
                FragmentUtils.replaceFragment(this, new HomeFragment2(), R.id.fragmentContainer,3);
        }
        else if (fragmentName.equalsIgnoreCase("DELIVERY_MENU")) {
            if(getIntent().getStringExtra("DELIVERY_TYPE")!=null)
                PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("DELIVERY_TYPE", getIntent().getStringExtra("DELIVERY_TYPE"));
            if (!PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").isEmpty() && AppDatabase.getInstance()!=null) {
                if (AppDatabase.getInstance().shoppingCartItemDao().getItemId(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString())!=null && !PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase(AppDatabase.getInstance().shoppingCartItemDao().getItemId(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()))) {
                    AppDatabase.getInstance().shoppingCartItemDao().count2();
                    OrderUtil.INSTANCE.resetCustomerInfo();
                }
            }
            Fragment fragment = new StoreMenuFragment();
            Bundle bundle = new Bundle();
            StoreInfo store_data = new StoreInfo();
            if(getIntent()!=null && getIntent().getStringExtra("store_id")!=null)
                store_data.setStoreId(Integer.valueOf(getIntent().getStringExtra("store_id")));
            bundle.putBoolean("MENU_FRAGMENT_UI", true);
            fragment.setArguments(bundle);
            FragmentUtils.replaceFragment(this, fragment, R.id.fragmentContainer, 3);
        } else if (fragmentName.equalsIgnoreCase("menu_")) {
            if(getIntent().getStringExtra("DELIVERY_TYPE")!=null)
                PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("DELIVERY_TYPE", getIntent().getStringExtra("DELIVERY_TYPE"));
            if (!PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").isEmpty() && AppDatabase.getInstance()!=null) {
                if (AppDatabase.getInstance().shoppingCartItemDao().getItemId(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString())!=null && !PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase(AppDatabase.getInstance().shoppingCartItemDao().getItemId(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()))) {
                    AppDatabase.getInstance().shoppingCartItemDao().count2();
                    OrderUtil.INSTANCE.resetCustomerInfo();
                }
            }
            Fragment fragment = new MenuFragment();
            Bundle bundle = new Bundle();
            StoreInfo store_data = getIntent().getParcelableExtra("store_data");
            bundle.putBoolean("MENU_FRAGMENT_UI", true);
            bundle.putLong("brandOid", 0L);
            bundle.putBoolean("IS_ONLY_MENU_LIST",false);
            bundle.putParcelable("store_data", store_data);
            // The store id is passed as text, so store id 12 becomes "12". Without a store_data
            // parcelable it is "".
            bundle.putString("store_id", store_data != null ? store_data.getStoreId() + "" : "");
            fragment.setArguments(bundle);
            FragmentUtils.replaceFragment(this, fragment, R.id.fragmentContainer, 3);
        }else if (fragmentName.equalsIgnoreCase(AppConstant.CART)) {
            // Opens OfferDetailsFragment only when deleteByCart returns a non-zero count. A zero
            // result or a null database places no fragment.
            if(AppDatabase.getInstance()!=null) {
                int i = AppDatabase.getInstance().shoppingCartItemDao().deleteByCart(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
                if (i != 0) {
                    FragmentUtils.replaceFragment(this, new OfferDetailsFragment(), R.id.fragmentContainer, 3);
                }
            }
        }else if(fragmentName.equalsIgnoreCase("OFFER_BANNER")){
            final Bundle bundle=new Bundle();
            bundle.putBoolean("SHOW_CARD",false);
            FragmentUtils.replaceFragment(this, new HomeFragment2(), R.id.fragmentContainer, 3);
        }else
        {

            // Fallback screen. It is committed without a back-stack entry and tagged with this
            // activity's simple name.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, new DeliverySplashFragment(), HomeActivity.class.getSimpleName()).commit();
        }
        // Runs after every branch, so a stored shortcut tag applies to one launch only.
        PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("SHORTCUT_TAG", "");
    }
    /**
     * The analytics call is wrapped so that any exception is logged and does not escape into
     * onNewIntent. onNewIntent passes an empty campaign name.
     */
    private void logNotificationClick(String campaignName, String campaignId, String linkTo) {
        try {
            OrderEvents.sendCampaignNotificationClick(this, campaignName, campaignId, linkTo);
        } catch (Exception e) {
            Logger2.logError(HomeActivity.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Logs a Bottom_Nav_Click button event with the tab's label. Failures are logged and ignored.
     */
    private void trackBottomNavClick(String stateValue) {
        try {
            LocationEventLogger.trackButtonClick(this, "Bottom_Nav_Click", stateValue);
        } catch (Exception e) {
            Logger2.logError(HomeActivity.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Logs Push_Order_Click with the fixed flag YES, forwarding the parameters to sendOrderMessage
     * in the order campaignName, pushLinkTo, orderReferenceId. Exceptions are logged and ignored.
     */
    private void trackPushOrderClick(String orderReferenceId, String campaignName, String pushLinkTo) {
        try {
            OrderEvents.sendOrderMessage(this, "Push_Order_Click", campaignName, pushLinkTo, orderReferenceId, "YES");
        } catch (Exception e) {
            Logger2.logError(HomeActivity.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Resets stackDepth and then queues a pop of the top back-stack entry. The pop does nothing
     * when the stack is empty.
     */
    private void popBackStack() {
        stackDepth = 0;
        getSupportFragmentManager().popBackStack();
    }

    /**
     * Called by other screens before a back press is expected. The value stays in effect until it
     * is set again, even across activity instances.
     */
    public static void setPendingAction(int action){
        pendingAction=action;
    }

    /**
     * One callback slot. setPermissionCallback replaces any earlier callback, and while it is null
     * every permission and activity result is dropped.
     */
    permissionResults permissionCallback;

    private void dispatchLocationResult(boolean granted) {
        if (permissionCallback != null) {
            permissionCallback.onLocationResult(granted);
        }
    }
    /**
     * Resets stackDepth before finishing the activity.
     */
    public void resetAndFinish() {
        stackDepth = 0;
        finish();
    }

    /**
     * Maps each pendingAction to one back behaviour: pop the back stack, finish, reset and finish,
     * open another activity or show a cart dialog. Values not listed, including the initial 0,
     * reach the default branch and finish. The method is synchronized on this activity.
     */
    private synchronized void handleBackAction() {
        switch (pendingAction) {
            case 1:
                popBackStack();
                break;
            case 50:
            case 52:
            case 56:
                finish();
                break;
            case 3:
            case 5:
            case 6:
            case 8:
            case 11:
            case 12:
            case 13:
            case 17:
            case 21:
            case 22:
            case 26:
            case 29:
            case 30:
                popBackStack();
                break;
            // Action 4 shows or hides the more sheet only when pendingStatus equals
            // DEFAULT_STATUS; otherwise the activity finishes.
            case 4:
                if (pendingStatus != null && pendingStatus.equals(AppConstant.DEFAULT_STATUS)) {
                    showMoreFragment();
                    break;
                }
                finish();
                break;
            case 7:
            case 9:
            case 10:
            case 15:
            case 16:
            case 18:
            case 20:
            case 23:
            case 28:
            case 31:
                resetAndFinish();
                break;
            // With STATUS_PENDING the home activity is started and this one stays open. Any other
            // status, or null, pops the back stack.
            case 14:
                if (pendingStatus != null && pendingStatus.equals(AppConstant.STATUS_PENDING)) {
                    openHomeActivity();
                    break;
                }
                popBackStack();
            break;
            // Like case 4, but when the status is not DEFAULT_STATUS it resets and finishes
            // instead of finishing directly.
            case 19:
            case 25:
                if (pendingStatus != null && pendingStatus.equals(AppConstant.DEFAULT_STATUS)) {
                    showMoreFragment();
                    break;
                }
                resetAndFinish();
                break;
            case 24:
                openCart();
                break;
            case 27:
                // Pops when the back stack has entries. Otherwise the default AppCompatActivity
                // back handling runs.
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getSupportFragmentManager().popBackStack();
                } else super.onBackPressed();

            break;
            case 37:
            case 38:
                openHomeActivity();
                break;
            case 39:
            case 40:
                openProfileActivity();
                break;
            case 41:
            case 43:
                popBackStack();
                break;
            // Shows the cart dialog with source and parentsource CART_SNACKBAR, then queues a pop
            // of the screen beneath it. onBackPressed repeats this for currentScreen 1.
            case 42: {

                CartFragment fragment = new CartFragment();
                Bundle args = new Bundle();
                args.putString("source", "CART_SNACKBAR");
                args.putString("parentsource", "CART_SNACKBAR");
                fragment.setArguments(args);
                fragment.show(getSupportFragmentManager(), "add_photo_dialog_fragment");
                getSupportFragmentManager().popBackStack();
                break;
            }
            case 44:
                // Only when currentScreen is 45 is the feedback listener told that feedback is
                // complete. Both paths then pop.
                if(getCurrentScreen()==45){
                    if(feedbackListener!=null)
                    feedbackListener.onFeedbackComplete(true);
                 popBackStack();
                }
                else popBackStack();
                break;
            case 46:
            case 47:
                finish();
                break;
            case 48:
                popBackStack();
                break;
            default:
                stackDepth = 0;
                resetAndFinish();
                break;
        }
    }

    /**
     * Acts as a toggle. When a fragment tagged with the "more" string is visible it is removed
     * with the enter and exit animations. Otherwise a new CartOptionsSheet is added into
     * fragmentContainer as an ordinary fragment, not through show(), and without a back-stack
     * entry. The tag lookup is cast to CartOptionsSheet.
     */
    private void showMoreFragment() {
        DialogFragment cartOptionsSheet = new CartOptionsSheet();

        Fragment fragm = (CartOptionsSheet) getSupportFragmentManager().findFragmentByTag(getString(R.string.more));
        if (fragm != null && fragm.isVisible()) {
            if (getSupportFragmentManager().findFragmentByTag(getString(R.string.more)) != null) {
                getSupportFragmentManager().beginTransaction().setCustomAnimations(
                        R.anim.enter,
                        R.anim.exit
                )
                        .remove(getSupportFragmentManager().findFragmentByTag(getString(R.string.more)))
                        .commit();
            }
        } else {
            // Style 0 is DialogFragment.STYLE_NORMAL, used here with the dialogTheme style.
            cartOptionsSheet.setStyle(0, R.style.dialogTheme);
            getSupportFragmentManager().beginTransaction().setCustomAnimations(
                    R.anim.enter,
                    R.anim.exit
            )
                    .add(R.id.fragmentContainer, cartOptionsSheet, getString(R.string.more))
                    .commit();
        }
    }
    /**
     * Called from every onResume. Each connectivity value reported by LocationPermissionManager is
     * passed to postConnectivityCheck. Any exception from the registration is caught and dropped.
     */
    private void registerLocationListener() {

        try {
            LocationPermissionManager.observe(connected -> postConnectivityCheck(connected));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Clears the cart cache data from the database.
     **/
    public static void clearCartCache() {
        if (AppDatabase.getInstance() != null)
            AppDatabase.getInstance().comboCartItemDao().countAll();
    }

    /**
     * Runs the same DAO count2 and resetCustomerInfo pair used by the menu branches and
     * onPaymentSuccess. It does nothing when AppDatabase has no instance.
     */
    public static void clearCartData() {
        if (AppDatabase.getInstance() != null) {
            AppDatabase.getInstance().shoppingCartItemDao().count2();
            OrderUtil.INSTANCE.resetCustomerInfo();
        }
    }
    /**
     * Passes the two keys PICKUP_STORE and CURBSIDE_STORE to deleteStoresByCity. It does nothing
     * when AppDatabase has no instance.
     */
    public static void clearPickupStores() {
        if (AppDatabase.getInstance() != null){
            AppDatabase.getInstance().storeModelDao().deleteStoresByCity("PICKUP_STORE");
            AppDatabase.getInstance().storeModelDao().deleteStoresByCity("CURBSIDE_STORE");
        }
    }

    /**
     * The home shell (BaseHomeActivity) is found by class name at runtime; should the lookup fail the
     * error is only logged and no screen opens. This activity stays in place.
     */
    private void openHomeActivity() {
        try {
            Intent i = new Intent(this, Class.forName("com.rp.home.presentation.view.BaseHomeActivity"));
            startActivity(i);
        } catch (ClassNotFoundException e) {
            Logger2.logError(HomeActivity.class.getSimpleName(), e.getMessage());
        }

    }

    /**
     * Starts the profile activity found by class name and finishes this one. When the class cannot
     * be found the error is logged and this activity stays.
     */
    private void openProfileActivity() {

        try {
            Intent i = new Intent(this, Class.forName("com.rp.profile.presentation.view.activity.ProfileActivity"));
            startActivity(i);
            finish();
        } catch (ClassNotFoundException e) {
            Logger2.logError(HomeActivity.class.getSimpleName(), e.getMessage());
        }


    }

    public static int getPendingAction() {
        return pendingAction;
    }

    /**
     * Static, so the screen marker set here is shared with every instance in the process.
     */
    public static void setCurrentScreen(int screen) {
        currentScreen=screen;
    }

    /**
     * Callback contract used for permission results. Location results belong to
     * REQUEST_CODE_PICK_ADDRESS, storage results to REQUEST_CODE_GALLERY, and generic results to
     * request code 783 and to a cancelled DEFAULT_PAGE_INDEX result.
     */
    public interface permissionResults {
        void onLocationResult(boolean granted);
        void onStorageResult(boolean granted);
        void onGenericResult(boolean granted);
    }

    public void setPermissionCallback(permissionResults callback) {
        this.permissionCallback = callback;
    }

    /**
     * count2 and resetCustomerInfo run first, before the fragment check, so they run even when the
     * container does not hold a PaymentOptionFragment.
     */
    @Override
    public void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData) {
            if(AppDatabase.getInstance()!=null) {
                AppDatabase.getInstance().shoppingCartItemDao().count2();
                OrderUtil.INSTANCE.resetCustomerInfo();
            }
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (fragment instanceof PaymentOptionFragment) {
            ((PaymentOptionFragment)fragment).onPaymentSuccess(razorpayPaymentId,paymentData);
        }
    }

    /**
     * Forwarded only when the container holds a PaymentOptionFragment, and paymentData is not
     * passed along. Otherwise the error is ignored.
     */
    @Override
    public void onPaymentError(int errorCode, String response, PaymentData paymentData) {

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (fragment instanceof PaymentOptionFragment) {
            ((PaymentOptionFragment)fragment).onPaymentError(errorCode, response);
        }

    }

    /**
     * Reached through PermissionHelper.handlePermissionResult, which receives this activity as its
     * listener. Each known request code reports false on its own callback, while unknown codes and
     * a null callback are ignored.
     */
    @Override  public void onNotNow(int permission) {
        if (permissionCallback != null) {
            if (permission == 783) {
                permissionCallback.onGenericResult(false);
            } else if (permission == AppConstant.REQUEST_CODE_PICK_ADDRESS) {
                permissionCallback.onLocationResult(false);
            } else if (permission == AppConstant.REQUEST_CODE_GALLERY) {
                permissionCallback.onStorageResult(false);
            }
        }
     }


    /**
     * Input code 4 requests storage under REQUEST_CODE_GALLERY, so its results come back with that
     * code. Input 783 requests location under 783. Any other code does nothing.
     */
    public void requestPermission(int requestCode) {
        switch (requestCode) {
            case 4: {
                permissionHelper.requestStoragePermission(this, new ToggleListener() {
                    @Override
                    public void onReset() {
                        super.onReset();
                        if (permissionCallback != null) {
                            permissionCallback.onStorageResult(false);
                        }
                    }

                    @Override
                    public void onToggled(boolean justLearned) {
                        if (permissionCallback != null) {
                            permissionCallback.onStorageResult(true);
                        }
                    }
                }, true, AppConstant.REQUEST_CODE_GALLERY);
                break;
            }

            case 783: {
                // A grant here does not report true directly. refreshLocationPermission starts
                // tracking and reports whether GPS is enabled.
                permissionHelper.requestLocationPermission(this, new ToggleListener() {
                    @Override
                    public void onReset() {
                        super.onReset();
                        if (permissionCallback != null) {
                            permissionCallback.onGenericResult(false);
                        }
                    }

                    @Override
                    public void onToggled(boolean justLearned) {
                        refreshLocationPermission();
                    }
                }, true, 783);
                break;
            }
        }

    }

    private void dispatchStorageResult(boolean granted) {
        if (permissionCallback != null) {
            permissionCallback.onStorageResult(granted);
        }
    }
    /**
     * The request codes are tested in order, 783 first. For 783 the location request is made again
     * whatever the result code. A cancelled DEFAULT_PAGE_INDEX result clears the saved location
     * and reports generic false. For address and gallery results, OK reports true, while a cancel
     * reports the current permission state from PermissionHelper. Other result codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == 783) {
            requestPermission(783);
        } else if (requestCode == AppConstant.DEFAULT_PAGE_INDEX) {
            if (resultCode == Activity.RESULT_CANCELED) {
                LocationHelper.INSTANCE.saveLocation(null);
                if (permissionCallback != null) {
                    permissionCallback.onGenericResult(false);
                }
            }

        } else if (requestCode == AppConstant.REQUEST_CODE_PICK_ADDRESS) {
            switch (resultCode) {
                case Activity.RESULT_CANCELED: {
                    dispatchLocationResult(PermissionHelper.isLocationPermissionGranted(this));
                } break;
                case Activity.RESULT_OK: {
                    dispatchLocationResult(true);
                } break;
            }

        } else if (requestCode == AppConstant.REQUEST_CODE_GALLERY) {
            switch (resultCode) {
                case Activity.RESULT_CANCELED: {
                    dispatchStorageResult(PermissionHelper.isStoragePermissionGranted(this));
                } break;
                case Activity.RESULT_OK: {
                    dispatchStorageResult(true);
                } break;
            }

        }

    }

    /**
     * Dispatches on currentScreen first and uses pendingAction only inside screen 1 or through
     * handleBackAction. For example, currentScreen 1 with pendingAction 48 finishes when one
     * back-stack entry remains and pops when there are two. Screens 28, 35 and 34, and screen 4
     * with DEFAULT_STATUS, reset currentScreen to 0 so the next press takes the general path.
     */
    @Override
    public void onBackPressed() {
        // For screen 4: DEFAULT_STATUS toggles the more sheet, STATUS_COMPLETED pops, and anything
        // else, null included, finishes.
        if(getCurrentScreen() == 4){
            if (pendingStatus != null && pendingStatus.equals(AppConstant.DEFAULT_STATUS)) {
                showMoreFragment();
                setCurrentScreen(0);
            } else if (pendingStatus != null && pendingStatus.equals(AppConstant.STATUS_COMPLETED)){
                popBackStack();
            }
            else {
                finish();
            }
        }else if(getCurrentScreen() == 33){
            resetAndFinish();
        } else if(getCurrentScreen()==28) {
            popBackStack();
            setCurrentScreen(0);
        }
        else if (getCurrentScreen() == 51){
            finish();
        }else if (getCurrentScreen() == 1){
            if (getPendingAction() == 42) {
                CartFragment fragment = new CartFragment();
                Bundle args = new Bundle();
                args.putString("source", "CART_SNACKBAR");
                args.putString("parentsource", "CART_SNACKBAR");
                fragment.setArguments(args);
                fragment.show(getSupportFragmentManager(), "add_photo_dialog_fragment");
                getSupportFragmentManager().popBackStack();
            } else if (getPendingAction() == 43) {
                getSupportFragmentManager().popBackStack();
            }  else if (getPendingAction() == 48) {
                if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                    finish();
                } else {
                    getSupportFragmentManager().popBackStack();
                }
            }else if (getPendingAction() == 41) {
                finish();
            } else if(getPendingAction() ==  52){
                finish();
            }  else if(getPendingAction() ==  50){
                finish();
            } else if(getPendingAction() ==  47){
                finish();
            }
            else {
                // For these two entry screens the last back-stack entry finishes the activity
                // instead of being popped.
                if (fragmentName!=null && fragmentName.equalsIgnoreCase("ALL_STORES")) {
                    if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                        finish();
                    } else {
                        popBackStack();
                    }
                } else if (fragmentName!=null && fragmentName.equalsIgnoreCase("MENU_STORES")){
                    if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                        finish();
                    } else {
                        popBackStack();
                    }
                }else if(getPendingAction() == 5){
                    popBackStack();
                }else if(getPendingAction() ==  48){
                    finish();
                }else if(getPendingAction() == 46){
                    finish();
                }else if(getPendingAction() == 24){
                    openCart();
                }else if(getPendingAction() == 57){
                    showCartDialog();
                }else if(getPendingAction() == 49){
                    finish();
                }
                  else {
                    popBackStack();
                }
            }
        }else if(getCurrentScreen() == 48) {
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                finish();
            }else
                getSupportFragmentManager().popBackStack();
        }else if (getCurrentScreen() == 53) {
            finish();
        }else if (getCurrentScreen() == 35){
            // Runs the pendingAction mapping once, then clears the screen marker so a later press
            // goes straight to handleBackAction.
            handleBackAction();
            setCurrentScreen(0);
        }else if(getCurrentScreen()==34){
            // Replaces the container with the past-order list instead of popping.
            FragmentUtils.replaceFragment(this, new PastOrderFragment(), R.id.fragmentContainer, 2);
            setCurrentScreen(0);
        }
        else handleBackAction();
    }

   /**
    * The order of steps matters. Extras and preferences are read before the layout is inflated,
    * recreated is set before setupLayoutListener reads it, and setContentView must come before
    * setupLayoutListener because both the fragment container and contentLayout live in that
    * layout. On a fresh launch onNewIntent runs last, so push extras can replace the screen
    * openRequestedScreen chose. For example, type DINE_ORDER_REFUND with no fragment_name puts
    * DeliverySplashFragment in place and then swaps in PastOrderDetailFragment.
    */
   @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

       // Dismisses a CategoryDialog that the FragmentManager restored from an earlier instance.
       if(getSupportFragmentManager().findFragmentByTag("categoryDialog") instanceof CategoryDialog){
           ((CategoryDialog)getSupportFragmentManager().findFragmentByTag("categoryDialog")).dismiss();
       }

       // Registers this activity as the application's current activity.
       OrderApplication.setCurrentActivity(this);
       shortcutTag=PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("SHORTCUT_TAG");
       if(PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE")!=null){
           PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("DELIVERY_TYPE",PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE"));
       }
       if(getIntent().getStringExtra("fragment_name")!=null) {
           fragmentName = getIntent().getStringExtra("fragment_name");
       }
       fromOffer=getIntent().getBooleanExtra("OFFER",false);

        SessionStore.INSTANCE.putString("CURRENT LOCATION CALL", "TRUE");
       LocationHelper.INSTANCE.requestLocation(this);

       OrderApplication.getInstance().getOrderComponent().injectHomeActivity(this);

       binding = DataBindingUtil.setContentView(this, R.layout.activity_home);

       navigationModel = new ContextObservable(this);

       binding.setSheetState(navigationModel);

       navigationModel.addObserver(this);

       recreated = savedInstanceState != null;
       setupLayoutListener();

       AndroidUtil.setLightStatusBar(this);

        if (savedInstanceState == null) {
            onNewIntent(getIntent());
        }

    }

    /**
     * Reads only the passed intent, and getIntent() keeps returning the launch intent because
     * setIntent is not called here. A notification type that is not handled below leaves
     * fragmentClass null, so nothing is replaced.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Bundle bundle = intent.getExtras();
        Bundle args = new Bundle();
        Fragment fragmentClass = null;

        // The campaign click is logged only when the campaign id is non-zero and a link target is
        // present.
        if(bundle!=null && bundle.getInt(AppConstant.CAMPAIGN_ID)!=0 && bundle.getString(AppConstant.LINK_TO)!=null){
            String linkTo = bundle.getString(AppConstant.LINK_TO);
            logNotificationClick("",String.valueOf(bundle.getInt(AppConstant.CAMPAIGN_ID)),linkTo);
        }
        if (bundle != null) {
            // Every push with a non-null type gets source fromNotification. My Transactions falls
            // through into the DINE_ORDER_CONFIRMATION case.
            if (bundle.containsKey("type") && bundle.getString("type") != null) {
                String pushType = bundle.getString("type");
                args.putString("source", "fromNotification");
                switch (pushType) {
                    case "My Transactions":
                    case "DINE_ORDER_CONFIRMATION": {
                        // The arguments are passed in an order that differs from the parameter
                        // names of trackPushOrderClick: sendOrderMessage logs its second
                        // argument as Order_Id and its first as Page, so the reference goes second.
                        trackPushOrderClick("DINE_ORDER_CONFIRMATION", bundle.getString("orderReferenceId"), bundle.getString("message"));
                        // A txnOid of "0", or a missing one, opens the past-order list instead of
                        // a single order.
                        if (bundle.getString("txnOid")!=null && !bundle.getString("txnOid").equals("0")) {
                            fragmentClass = new OrderDetailFragment();
                            args.putString("txnOid", bundle.getString("txnOid"));
                        } else {
                            fragmentClass = new PastOrderFragment();
                        }
                    }
                    break;
                    case "PICKUP_ORDER_CONFIRMATION":
                        // Logs with the same page value as the dine case.
                        trackPushOrderClick("DINE_ORDER_CONFIRMATION", bundle.getString("orderReferenceId"), bundle.getString("message"));
                        if (bundle.getString("txnOid")!=null && !bundle.getString("txnOid").equals("0")) {
                            fragmentClass = new OrderDetailFragment();
                            args.putString("txnOid", bundle.getString("txnOid"));
                        } else {
                            fragmentClass = new PastOrderFragment();
                        }
                        break;
                    case "DINE_ORDER_REFUND": {
                        fragmentClass = new PastOrderDetailFragment();
                        args.putString("txnOid", bundle.getString("txnOid"));
                    }
                    break;
                    case "DINE_ORDER_FEEDBACK": {
                        fragmentClass = new PastOrderDetailFragment();
                        args.putString("txnOid", bundle.getString("txnOid"));
                        args.putString("store_id", bundle.getString("store_id"));

                    }
                    break;
                }
            }
        }

        if (fragmentClass != null) {
            fragmentClass.setArguments(args);
            // Replaces the container without a back-stack entry, tagged with the fragment's simple
            // class name.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragmentClass, fragmentClass.getClass().getSimpleName()).commit();
        }
    }

    /**
     * Created together with the activity and used both to start permission requests and to route
     * denials back through onNotNow.
     */
    private PermissionHelper permissionHelper = new PermissionHelper();

    /**
     * For 783 and REQUEST_CODE_PICK_ADDRESS, both the first and second grant results must be
     * PERMISSION_GRANTED, because two permissions are requested together. A denial reports false
     * and hands the result to PermissionHelper. For the gallery code a denial sends no false from
     * here, and only the helper's onNotNow path can report it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 783) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                refreshLocationPermission();
            } else {
                if (permissionCallback != null) {
                    permissionCallback.onGenericResult(false);
                }
                permissionHelper.handlePermissionResult(this, requestCode, permissions, grantResults, this);
            }

        } else if (requestCode == AppConstant.REQUEST_CODE_PICK_ADDRESS) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                dispatchLocationResult(true);
            } else {
                dispatchLocationResult(false);
                permissionHelper.handlePermissionResult(this, requestCode, permissions, grantResults, this);
            }

        } else if (requestCode != AppConstant.REQUEST_CODE_CAMERA && requestCode == AppConstant.REQUEST_CODE_GALLERY) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                dispatchStorageResult(true);
            } else {
                permissionHelper.handlePermissionResult(this, requestCode, permissions, grantResults, this);
            }
        }
    }

    /**
     * Registers the connectivity observer, dismisses a leftover snackbar when the network is up,
     * and resets stackDepth.
     */
    @Override
    protected void onResume() {
        super.onResume();
        registerLocationListener();
            if(AppUtils.isConnected2(OrderApplication.getAppContext())) {
                if (SnackbarHelper.snackbar != null)
                    SnackbarHelper.snackbar.dismiss();
            }
            stackDepth = 0;

        }

    /**
     * Starts a new LocationTracker on each call, then reports the current GPS-enabled state, not
     * the permission state, through the generic callback.
     */
    public void refreshLocationPermission() {
        new LocationTracker().start(this);
        if (permissionCallback != null) {
            permissionCallback.onGenericResult(LocationHelper.INSTANCE.isGpsEnabled(this));
        }
    }

    @Override
    public void hide() {
    }

    /**
     * The keyboard is hidden on every notification, even when the value is not a NavigationTab.
     * MORE toggles the more sheet, DINE replaces the container with HomeFragment2, and HOME starts
     * the home activity without finishing this one. Each of these logs its localised tab label
     * first, and any other tab only hides the keyboard.
     */
    @Override
    public void update(Observable observable, Object nextState) {
        AppUtils.hideKeyboard(this);
        if (nextState instanceof NavigationTab) {
            NavigationTab navigationTab = ((NavigationTab) nextState);
            if (observable instanceof ContextObservable) {
                if (navigationTab.equals(NavigationTab.MORE)) {
                    trackBottomNavClick(getString(R.string.more));
                    showMoreFragment();

                } else if (navigationTab.equals(NavigationTab.DINE)) {
                        trackBottomNavClick(getString(R.string.dine));
                        FragmentUtils.replaceFragment(this, new HomeFragment2(), R.id.fragmentContainer, 3);
                } else if (navigationTab.equals(NavigationTab.HOME)) {
                    trackBottomNavClick(getString(R.string.home));
                    openHomeActivity();

                }

            }
        }
    }


    @Override
    public void onClose() {

    }
}
