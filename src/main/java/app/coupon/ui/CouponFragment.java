/*
 * Shows the user's coupons as a cover-flow carousel in a ViewPager and keeps a local database copy
 * of them. onCreate reads the coupon list, start page and flags from the arguments.
 * onActivityCreated builds the progress HUD, injects the view model factory, then either shows the
 * argument list or, when opened from a notification, requests coupons online; it then saves the
 * list and starts observing the view model. A successful response replaces the coupon list, saves
 * it and rebuilds the carousel. Offline, coupons whose expiry day is before today are dropped
 * before display, and onStart toggles containers by connectivity.
 */
package app.coupon.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import app.analytics3.LocationEventLogger;
import app.context.OrderApplication;
import app.coupon2.CartCouponViewModel;
import app.databinding.CoverFlowHomeBinding;
import app.di3.ViewModelFactory;
import log.Logger2;
import com.danbro.app.R;
import app.payment2.StatusResult;
import com.tt.order.core.database.AppDatabase;
import storage.PreferenceStore;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.LocationHelper;
import app.util.NumberConverter;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.tt.order.core.utils.others.AppConstant;
import com.tt.order.core.utils.others.HideBottomNavigation;
import com.tt.order.coupon.data.datamodel.CouponDataResponse;
import com.tt.order.coupon.data.datamodel.CouponTab;
import com.tt.order.coupon.data.datasource.database.dao.CouponDao;
import com.tt.order.coupon.presentation.view.adapter.ListCouponAdapter;
import com.tt.order.home.view.HomeActivity;
import com.tt.util.coverflow.CoverFlow;
import com.tt.util.coverflow.core.PagerContainer;

import coupon2.CouponPagerAdapter;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

public class CouponFragment
        extends Fragment
        implements ListCouponAdapter.OnCouponApplied {
    /**
     * Static, so shared by every instance; written when a page is selected and read by
     * updateViewState to pick the coupon for the details view.
     */
    public static int selectedPosition;
    /**
     * Used as a multiplier of screen width for the carousel height, not as an angle: 1.57 on a
     * 1080 px wide screen gives 1695 px.
     */
    public static float coverflowAngle = 1.57f;
    /**
     * The host activity, cast in setupViews; onResume relies on it being set by then.
     */
    HideBottomNavigation bottomNavigation;
    /**
     * Filled by the injectGiftHolder call in onActivityCreated, which must run before the view
     * model is requested.
     */
    @Inject
    @Named
    ViewModelFactory viewModelFactory;
    private CoverFlowHomeBinding binding;
    private CartCouponViewModel couponViewModel;
    /**
     * Starts as the argument list and is replaced by each successful online response; stays null
     * when the fragment has no arguments.
     */
    private ArrayList<CouponTab> coupons;
    /**
     * Kept across showCoupons calls, so an empty or null result re-attaches the previous adapter
     * instead of clearing the pager.
     */
    private CouponPagerAdapter pagerAdapter;
    private boolean fromNotification = false;
    /**
     * Read only when the notification flag is set; 0 otherwise.
     */
    private int notificationCouponId;
    private int currentPage = 0;
    private KProgressHUD progressHud;
    /**
     * Chooses which tracking event a page view logs and is passed on to the pager adapter and
     * detail fragment.
     */
    private boolean fromCa = false;
    /**
     * Page shown first: the argument value, or the index of the notification coupon when one
     * matches.
     */
    private int startPosition;

    private void goBack() {
        getActivity().onBackPressed();
    }

    private void fetchOnlineCoupons() {
        // Offline, or before the view model exists, no request is made.
        if (AppUtils.isConnected2(getActivity())) {
            if (couponViewModel != null) {
                couponViewModel.fetchCouponList();
            }
        }
    }

    /**
     * Percentage is a fraction of the screen width, truncated toward zero: 0.5 on a 1080 px screen
     * gives 540.
     */
    public static int helperGetPercentOfSysWidthRealMetrics(float percentage) {
        return (int) (double) (AppUtils.getSystemScreenWidth() * percentage);
    }

    private void hideProgress() {
        // Any exception, including a HUD not yet built before onActivityCreated, is ignored.
        try {
            if (progressHud.isShowing()) {

                progressHud.dismiss();
            }
        } catch (Exception e) {
            // fail silently
        }
    }

    private void showCoupons(ArrayList<CouponTab> couponsList) {
        try {
            ArrayList<CouponTab> result;
            // Offline, only coupons still valid today are shown; online, the list is shown as
            // given and may be null.
            if (!AppUtils.isConnected2(getActivity())) {
                result = (ArrayList<CouponTab>) filterExpiredCoupons(couponsList).clone();
            } else {
                result = couponsList;
            }
            binding.carouselContainer.setOverlapEnabled(true);
            final ViewPager viewPager = binding.carouselContainer.getViewPager();
            // Sizing happens before the adapter is set, so the cover flow lays out in its final
            // size.
            sizePagerContainer(binding.carouselContainer);

            if (result != null && !result.isEmpty()) {
                // set paging if from notification
                if (this.fromNotification) {
                    // Counts matching coupon ids; with duplicate ids, startPosition ends on the
                    // last match, and with none it keeps its argument value.
                    int cnt = 0;
                    for (int i = 0; i < result.size(); i++) {
                        if (result.get(i).getCouponId().intValue() == notificationCouponId) {
                            startPosition = i;
                            cnt++;
                        }
                    }
                    if (cnt == 0) {
                        AppUtils.showErrorMessage(binding.getRoot(),
                                getString(R.string.coupon_not_found));
                    }
                }
                pagerAdapter = new CouponPagerAdapter(getChildFragmentManager(),
                        getActivity(), result, true, fromCa);
            } else {
                AppUtils.showErrorMessage(binding.getRoot(),
                        getString(R.string.coupon_not_found));
            }


            if (pagerAdapter != null) {
                // Keeps three pages on each side alive so neighbouring cards stay rendered during
                // the cover-flow swipe.
                viewPager.setOffscreenPageLimit(3);
                viewPager.setAdapter(pagerAdapter);
                // Pages shrink by a 0.30 scale away from the centre, with a 235 dp pager margin
                // and 17 dp side margin.
                new CoverFlow.Builder()
                        .setViewPager(viewPager)
                        .setScale(0.30f)
                        .setPagerMargin(AppUtils.dpToPx(235, requireActivity()))
                        .setSpaceSize(0.0f)
                        .setSideMargin(AppUtils.dpToPx(17, getActivity()))

                        .build();

                // Set after the adapter and cover flow so the start page gets the cover-flow
                // transform.
                viewPager.setCurrentItem(startPosition);
                // Posted so elevation runs after the current layout pass, when the first page's
                // view can exist.
                viewPager.post(() -> elevateFirstPage(viewPager));

                // Event tracking
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageSelected(int position) {
                        // Stored in both the instance field and the static field the details view
                        // reads.
                        currentPage = viewPager.getCurrentItem();
                        selectedPosition = currentPage;


                        // Index or logging failures are ignored so a page change never crashes the
                        // screen.
                        try {
                            // Indexes the shown list, so the position matches the displayed page
                            // even after offline filtering.
                            if (!fromCa)
                                LocationEventLogger.trackCouponView(getActivity(), "Coupon_clicked",
                                        result.get(position).getCouponId().toString());
                            else
                                LocationEventLogger.trackCouponUsage(getActivity(), "Coupon_Viewed",
                                        result.get(position).getCouponId().toString());
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        } catch (Exception e) {
            //fail silently
        }

    }

    /**
     * Clears the whole coupon table, then for each coupon counts stored rows with the same id,
     * user and language. As the table was just emptied, the first occurrence of an id finds 0 and
     * is inserted; a second coupon with the same id finds that row and goes to the update branch.
     * A null list throws inside the loop and ends in the log call below.
     */
    private void saveCouponsToDatabase() {
        try {
            AppDatabase.getInstance().couponDao().deleteAll();

            for (CouponTab coupon : coupons) {

                CouponDao couponDao = AppDatabase.getInstance().couponDao();
                // Rows are keyed by coupon id, the stored "mobile_number_code" preference and the
                // current language code.
                int itemCount = couponDao.getCouponCount(coupon.getCouponId(),
                        PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("mobile_number_code"), LocationHelper.INSTANCE.getLanguageCode());


                if (itemCount == 0) {
                    coupon.setStoreId(coupon.getStoreId());
                    coupon.setCouponType("STORE_COUPONS");
                    coupon.setLocale(LocationHelper.INSTANCE.getLanguageCode());
                    coupon.setUserId(PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("mobile_number_code"));
                    // New rows get start, end and expiry timestamps parsed with a full
                    // date-and-time pattern.
                    coupon.setStartLongDate(DateUtils.toTimeMillis("yyyy-MM-dd " +
                            "HH:mm:ss", "yyyy-MM-dd HH:mm:ss", coupon.getStartDate()));

                    coupon.setEndLongDate(DateUtils.toTimeMillis("yyyy-MM-dd " +
                            "HH:mm:ss", "yyyy-MM-dd HH:mm:ss", coupon.getEndDate()));

                    coupon.setExpiryLongDate(DateUtils.toTimeMillis("yyyy-MM-dd " +
                            "HH:mm:ss", "yyyy-MM-dd HH:mm:ss", coupon.getExpiryDate()));

                    AppDatabase.getInstance().couponDao().insertCoupon(coupon);
                } else {
                    // Status is compared ignoring case; a null status throws and stops the
                    // remaining coupons.
                    if (coupon.getStatus().equalsIgnoreCase("OFFLINE")) {
                        AppDatabase.getInstance().couponDao().countByStatus(coupon.getCouponId(),
                                PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("mobile_number_code"), LocationHelper.INSTANCE.getLanguageCode());
                    } else {
                        CouponDao couponDaoFetch = AppDatabase.getInstance().couponDao();
                        List<CouponTab> couponsFetch = couponDaoFetch.getCoupons(coupon.getCouponId(),
                                PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("mobile_number_code"), LocationHelper.INSTANCE.getLanguageCode());
                        // Existing rows are refreshed with start and end parsed by a date-only
                        // pattern; expiry is not updated here.
                        for (CouponTab item : couponsFetch) {
                            item.setStoreId(coupon.getStoreId());
                            item.setCouponType("STORE_COUPONS");
                            item.setLocale(LocationHelper.INSTANCE.getLanguageCode());
                            item.setUserId(PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("mobile_number_code"));
                            item.setStartLongDate(DateUtils.toTimeMillis("yyyy-MM-dd", "yyyy-MM-dd",
                                    coupon.getStartDate()));
                            item.setEndLongDate(DateUtils.toTimeMillis("yyyy-MM-dd", "yyyy-MM-dd",
                                    coupon.getEndDate()));
                            AppDatabase.getInstance().couponDao().updateCoupon(item);

                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure stops the loop; rows already deleted or inserted stay as they are.
            Logger2.logError("insertAndUpdateCoupon Exception", e.getMessage());
        }
    }

    private void setupViews() {
        // The host activity must implement HideBottomNavigation, or this cast throws.
        bottomNavigation = (HideBottomNavigation) getActivity();
        binding.logoImage.setOnClickListener(this::onBackClick);
        binding.titleText.setVisibility(View.GONE);
        binding.titleText.setBackground(getResources().getDrawable(R.drawable.title_background));
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // From a notification the carousel is filled when the online response arrives; otherwise
        // the argument list is shown at once.
        if (fromNotification) {
            showProgress();
            fetchOnlineCoupons(); // opened from a notification: load the coupons online
        } else {
            showCoupons(coupons);
        }
    }


    private void elevateFirstPage(ViewPager viewPager) {
        if (viewPager.getAdapter() != null) {
            // Asks the adapter for page 0 to get its fragment, which is cast to Fragment.
            Fragment firstPageFragment = (Fragment) viewPager.getAdapter().instantiateItem(viewPager, 0);
            try {

                // Elevation is applied only once the page's view exists; errors appear as a
                // message.
                if (firstPageFragment.getView() != null)
                    ViewCompat.setElevation(firstPageFragment.getView(), 8f);
            } catch (Exception e) {


                AppUtils.showErrorMessage(binding.getRoot(), e.getMessage());
            }

        }
    }


    private void onBackClick(View view) {
        goBack();

    }

    /**
     * Every status hides the progress HUD. Any other status than SUCCESS shows its data, when
     * present, as a message.
     */
    private void onCouponResponse(StatusResult couponResource) {
        switch (couponResource.getStatus()) {
            case SUCCESS:
                hideProgress();
                if (couponResource.getData() != null && couponResource.getData()
                        instanceof CouponDataResponse) {
                    CouponDataResponse couponContent = (CouponDataResponse) couponResource.getData();
                    if (couponContent != null && couponContent.getCouponTabs() != null) {
                        // The field is replaced before saving, because saveCouponsToDatabase and
                        // updateViewState both read it.
                        coupons = (ArrayList<CouponTab>) couponContent.getCouponTabs();
                        saveCouponsToDatabase(); // store online coupons to database table
                        // Display the coupons
                        showCoupons(coupons);
                    }
                }

                break;
            default:
                hideProgress();
                // The status data's text is shown as the error message.
                if (couponResource.getData() != null) {
                    AppUtils.showErrorMessage(binding.getRoot(),
                            couponResource.getData().toString());
                }
                break;
        }
    }


    private void sizePagerContainer(PagerContainer container) {
        // Height follows screen width and width is a fixed 298 dp, e.g. 1695 px by 298 dp on a
        // 1080 px screen.
        container.getLayoutParams().height =
                helperGetPercentOfSysWidthRealMetrics(coverflowAngle);
        container.getLayoutParams().width =
                (int) AppUtils.dpToPx(298.0f, getActivity());
        container.requestLayout();
    }

    private void observeCoupons() {
        // Bound to the view lifecycle, so responses stop reaching the fragment once its view is
        // destroyed.
        couponViewModel.getState().observe(getViewLifecycleOwner(),
                this::onCouponResponse);
    }

    /**
     * Expects the expiry string to start as year-month-day, with year at 0–4, month at 5–7 and day
     * at 8–10. The month number becomes an English short name, e.g. "03" gives index 2, "March",
     * "Mar", and "dd-Mon-yyyy" is parsed back. Today is formatted and reparsed to drop its time,
     * so a coupon expiring today is kept.
     */
    private ArrayList<CouponTab> filterExpiredCoupons(ArrayList<CouponTab> currCoupons) {
        ArrayList<CouponTab> coupons = new ArrayList<>();
        for (CouponTab item : currCoupons
        ) {

            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMMM-yyyy", new Locale("en"));
            try {
                String dd = item.getExpiryDate().substring(8, 10);
                int mm = NumberConverter.INSTANCE.safeParseInt(item.getExpiryDate().substring(5, 7));
                String yyyy = item.getExpiryDate().substring(0, 4);
                DateFormatSymbols dfs = new DateFormatSymbols(new Locale("en"));
                String monthsName = dfs.getMonths()[mm - 1].substring(0, 3);
                Date endDate = null;
                endDate = sdf.parse(dd + "-" + monthsName + "-" + yyyy);

                Date compareDate = null;
                compareDate = sdf.parse(sdf.format(new Date()));
                if (endDate.compareTo(compareDate) > 0 || endDate.compareTo(compareDate) == 0) {
                    coupons.add(item);
                }


            } catch (ParseException | NullPointerException | NumberFormatException e) {


                AppUtils.showErrorMessage(binding.getRoot(), e.getMessage());

            }
        }
        return coupons;
    }

    private void updateViewState() {
        try {
            RelativeLayout rlCoupons = binding.getRoot().findViewById(R.id.rl_coupons);
            RelativeLayout rlEmpty = binding.getRoot().findViewById(R.id.rl_empty);
            CouponDetailFragment2 detailFragment = null;
            // Builds a detail fragment only for an in-range selection; it serves only to decide
            // whether to look up the details control.
            if (coupons != null && selectedPosition >= 0 && selectedPosition < coupons.size()) {
                detailFragment = CouponDetailFragment2.newInstance(coupons.get(selectedPosition), fromCa);
            }
            TextView openDetails = null;

            if (detailFragment != null) {
                openDetails = binding.getRoot().findViewById(R.id.open_details);
            }


            // Offline, the coupon or empty container is shown by list emptiness and the details
            // control is disabled at 0.4 alpha.
            if (!AppUtils.isConnected2(getActivity())) {
                binding.titleText.setVisibility(View.GONE);
                if (coupons != null && !coupons.isEmpty()) {
                    rlCoupons.setVisibility(View.VISIBLE);
                    rlEmpty.setVisibility(View.GONE);
                } else {
                    rlEmpty.setVisibility(View.VISIBLE);
                    rlCoupons.setVisibility(View.GONE);
                }
                if (openDetails != null) {
                    openDetails.setEnabled(false);
                    openDetails.setAlpha(0.4f);
                }

            } else {
                // Online, both containers are hidden and the details control is re-enabled at full
                // alpha.
                binding.titleText.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.GONE);
                rlCoupons.setVisibility(View.GONE);
                if (openDetails != null) {
                    openDetails.setEnabled(true);
                    openDetails.setAlpha(1f);
                }
            }
        } catch (Exception e) {
            // fail silently
        }
    }

    private void showProgress() {
        try {
            // Errors, such as a HUD not yet built, are ignored.
            if (!progressHud.isShowing()) {
                progressHud.show();
            }
        } catch (Exception e) {

            //fail silently
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Built before setupViews, which may show it straight away on the notification path.
        progressHud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setWindowColor(getResources().getColor(R.color.progress_background))
                .setAnimationSpeed(2)
                .setCancellable(false);

        // Must precede the provider call so the factory field is set.
        OrderApplication.getInstance().getOrderComponent().injectGiftHolder(this);
        couponViewModel = ViewModelProviders.of(this,
                viewModelFactory).get(CartCouponViewModel.class);
        setupViews();
        // Saves whatever list is current; on the notification path it is still the argument value
        // at this point.
        saveCouponsToDatabase();
        // Observing starts after the request; the response is handled by onCouponResponse.
        observeCoupons();
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        HomeActivity.setPendingAction(14);
        if (getArguments() != null) {
            // Missing keys give a null list, page 0 and false flags.
            coupons = getArguments().getParcelableArrayList(AppConstant.COUPON_CONTENT_PARAM);
            startPosition = getArguments().getInt(AppConstant.POSITION_KEY, 0);
            fromCa = getArguments().getBoolean("from_ca", false);
        }
        if (getArguments() != null) {
            fromNotification = getArguments().getBoolean("Notification", false);
        }

        if (getArguments() != null && fromNotification) {
            // The coupon to open is read only when the notification flag is set.
            notificationCouponId = getArguments().getInt("COUPON_ID", 0);
        }


    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @androidx.annotation.Nullable ViewGroup container,
                             @androidx.annotation.Nullable Bundle savedInstanceState) {
        // Every view method reads this binding, so they must run only after onCreateView.
        binding = DataBindingUtil.inflate(inflater, R.layout.cover_flow_home, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on setupViews, called from onActivityCreated, having set the host reference
        // first.
        bottomNavigation.onClose();


    }

    @Override
    public void onStart() {
        super.onStart();

        // Rechecked on each start so containers and the details control match current connectivity
        // and selection.
        updateViewState();
    }

}
