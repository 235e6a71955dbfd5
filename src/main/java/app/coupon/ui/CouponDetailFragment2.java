/*
 * Shows one coupon's details and, once the coupon has a code, a CODE_128 barcode for it. The
 * coupon arrives as a parcelable argument from newInstance. onViewCreated splits its expiry into
 * day, month abbreviation and year, fills the text views, and then either starts barcode
 * generation or leaves the claim button visible. A CouponViewModel2, observed through
 * java.util.Observer, reports claim results, barcode clicks and errors back into update. Barcode
 * bitmaps are built off the main thread by BarcodeGenerateTask, which reads the shared couponCode
 * field. A KProgressHUD, gated by the resumed flag, is shown when the view is built and is
 * dismissed either by the delayed reveal runnable or, once the body is visible, by a finished
 * barcode task.
 */
package app.coupon.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.transition.Fade;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tt.order.core.utils.barcode.BarcodeDialog;
import com.tt.order.coupon.data.datamodel.CouponTab;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.core.CartSnackBar;

import app.analytics3.LocationEventLogger;
import app.coupon2.CouponViewModel2;
import app.databinding.OrderDetailBinding;
import com.danbro.app.R;
import app.order.res.StyleIds;
import app.payment2.StatusResult;
import app.util.AppUtils;
import app.util.NumberConverter;
import app.util.SharedElementTransition;

import java.text.DateFormatSymbols;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

public class CouponDetailFragment2 extends Fragment implements Observer {

    /**
     * Kept across view rebuilds; onCreateView returns its root instead of inflating again, so the
     * setup there runs once per fragment instance.
     */
    private OrderDetailBinding binding;
    /**
     * Captured when the fragment is constructed and used as both width and height of the encoded
     * barcode, so the requested matrix is a screen-wide square.
     */
    private int barcodeSize = AppUtils.getSystemScreenWidth();
    private CouponTab coupon;
    /**
     * Created in onCreateView with this fragment registered as its observer; every notification it
     * sends arrives in update.
     */
    CouponViewModel2 barcodeViewModel;
    private String expiryText;
    /**
     * Set in onCreateView and onResume and cleared in onDetach; showProgressHud shows nothing
     * while it is false.
     */
    private boolean resumed;
    /**
     * Text that BarcodeGenerateTask encodes; it is set from the coupon itself or from a successful
     * claim before each task starts.
     */
    private String couponCode;
    /**
     * System brightness read in onViewCreated, 0 when the setting is absent, and handed to
     * restoreBrightness on detach.
     */
    private int originalBrightness;
    private KProgressHUD progressHud;
    /**
     * Read from the from_ca argument in onViewCreated.
     */
    private boolean fromCart = false;

    /**
     * Encodes data as CODE_128 into a barcodeSize square matrix and copies it into an ARGB_4444
     * bitmap, black for set modules and white otherwise. It returns null when the writer rejects
     * the content with IllegalArgumentException, while a WriterException propagates to
     * generateBarcodeSafe.
     */
    private Bitmap generateBarcodeBitmap(String data) throws WriterException {
        BitMatrix bitmatrix;
        try {
            bitmatrix = new MultiFormatWriter().encode(data, BarcodeFormat.CODE_128, barcodeSize, barcodeSize, null);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int bitmatrixWidth = bitmatrix.getWidth();
        int bitmatrixHeight = bitmatrix.getHeight();

        int[] pixels = new int[bitmatrixWidth * bitmatrixHeight];

        for (int y = 0; y < bitmatrixHeight; y++) {
            // Rows are stored back to back: with a width of 3, pixel (2, 1) lands at index 1 * 3 +
            // 2 = 5.
            int offset = y * bitmatrixWidth;

            for (int x = 0; x < bitmatrixWidth; x++) {
                pixels[offset + x] = bitmatrix.get(x, y) ? Color.BLACK :
                        Color.WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(bitmatrixWidth, bitmatrixHeight,
                Bitmap.Config.ARGB_4444);
        bitmap.setPixels(pixels, 0, barcodeSize, 0, 0, bitmatrixWidth,
                bitmatrixHeight);
        return bitmap;
    }

    /**
     * Turns a WriterException into an error message on the root view plus a null result; the
     * null-on-rejection case of generateBarcodeBitmap also passes through as null.
     */
    private Bitmap generateBarcodeSafe(String data) {
        Bitmap bitmap = null;
        try {
            bitmap = generateBarcodeBitmap(data);
        } catch (WriterException e) {
            AppUtils.showErrorMessage(binding.getRoot(), e.getMessage());
        }
        return bitmap;
    }

    /**
     * Sends the claim analytics event; any exception, including one from a null coupon or id, is
     * dropped so a tracking failure does not interrupt the claim flow.
     */
    private void trackClaimEvent() {
        try {
            LocationEventLogger.trackCouponUsage(getActivity(), "Coupon_Cliam_T2", coupon.getCouponId().toString());
        } catch (Exception e) {

        }
    }

    /**
     * Shows the cart snack bar over this fragment's root; it is called on each onViewCreated.
     */
    private void showSnackBar() {
        CartSnackBar.INSTANCE.showWithMenu(binding.getRoot(), false, 1, null, null, null, null);
    }

    /**
     * Generates the barcode off the main thread. The String parameter is ignored and the current
     * couponCode field is encoded instead, so callers must set couponCode before execute.
     */
    private class BarcodeGenerateTask extends AsyncTask<String, Bitmap, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... params) {
            return generateBarcodeSafe(couponCode);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // The fragment may have been detached while encoding ran, so resources and views are
            // touched only while it still has an activity and is added.
            Activity activity = getActivity();
            if (activity != null &&
                    CouponDetailFragment2.this.isAdded()) {
                BitmapDrawable barcode = new BitmapDrawable(
                        activity.getResources(), bitmap);
                binding.payText.setText(couponCode);
                binding.iconImage.setBackground(barcode);
            }
            // While the body is still hidden, the delayed runnable from onCreateView dismisses the
            // HUD, so here it is dismissed only once the body is visible.
            if (binding.bodyLayout.getVisibility() == View.VISIBLE) {
                toggleProgressHud();
            }
        }

        @Override
        protected void onProgressUpdate(Bitmap... bitmaps) {
            super.onProgressUpdate(bitmaps);
        }

        @Override
        protected void onPreExecute() {
            // Runs on the main thread at execute; if the HUD raised in onCreateView is already up,
            // this does nothing.
            showProgressHud();
        }
    }

    /**
     * Dismisses the HUD whenever it is showing, whether resumed or not; exceptions from the HUD,
     * including a null progressHud before onCreateView, are swallowed.
     */
    private void toggleProgressHud() {
        try {
            if (progressHud.isShowing() && resumed) {
                progressHud.dismiss();
            } else if (progressHud.isShowing() && !resumed) {
                progressHud.dismiss();
            }
        } catch (Exception ex) {

        }
    }

    public void restoreBrightness(final int sysBrightness) {

    }

    /**
     * Packs the coupon and cart flag under the argument keys that onViewCreated reads back;
     * without these arguments the coupon stays null.
     */
    public static CouponDetailFragment2 newInstance(CouponTab coupon, boolean isFromCart) {
        CouponDetailFragment2 fragment = new CouponDetailFragment2();
        Bundle args = new Bundle();
        args.putParcelable("COUPON_DATA", coupon);
        args.putBoolean("from_ca", isFromCart);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HomeActivity.setPendingAction(14);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a view rebuild the retained binding is reused, so the view model, observer,
        // transitions and HUD are not created twice and the body is not hidden again.
        if (binding != null) {
            return binding.getRoot();
        }
        // Set before showProgressHud below, which would show nothing while resumed is false.
        resumed = true;
        binding = DataBindingUtil.inflate(inflater, R.layout.coupon_details, container, false);
        barcodeViewModel = new CouponViewModel2();
        binding.setDetail(barcodeViewModel);
        barcodeViewModel.addObserver(this);
        setupSharedTransitions();
        progressHud =
                KProgressHUD.create(getActivity()).setStyle
                        (KProgressHUD.Style.SPIN_INDETERMINATE).setWindowColor
                        (getResources().getColor(R.color.progressColor)).setAnimationSpeed(2).setCancellable(false);
        // The body starts hidden under the HUD; after 100 ms the runnable dismisses the HUD and
        // reveals the body, which also lets a finished barcode task dismiss the HUD itself.
        showProgressHud();
        binding.bodyLayout.setVisibility(View.GONE);
        // The no-argument Handler binds to the looper of the calling thread, here the main thread,
        // so the runnable may touch views.
        Handler delayHandler = new Handler();
        Runnable runnable = new Runnable() {
            public void run() {
                toggleProgressHud();
                binding.bodyLayout.setVisibility(View.VISIBLE);
            }
        };
        delayHandler.postDelayed(runnable, 100);
        return binding.getRoot();


    }

    /**
     * Reads the system brightness setting and falls back to 0 when it is absent; it needs an
     * attached activity.
     */
    protected int getScreenBrightness() {
        ContentResolver cResolver = getActivity().getContentResolver();
        return Settings.System.getInt(cResolver,
                Settings.System.SCREEN_BRIGHTNESS, 0);
    }

    /**
     * View setup of shared transition customization
     */
    public void setupSharedTransitions() {

        // Shared elements enter with the transition resource in StyleIds.styleId and return with
        // SharedElementTransition, while the rest of the content fades in.
        setSharedElementEnterTransition(
                TransitionInflater.from(getContext())
                        .inflateTransition(StyleIds.styleId));

        setEnterTransition(new Fade());

        setSharedElementReturnTransition(new SharedElementTransition());
        getActivity().supportPostponeEnterTransition();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // resumed is cleared here so that a later show request, such as one from a still-running
        // barcode task, is ignored.
        restoreBrightness(originalBrightness);
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    /**
     * Opens the enlarged barcode dialog in the activity's fragment manager; the callback keeps a
     * reference to this same dialog.
     */
    private void showBarcodeDialog(String url) {
        BarcodeDialog dialog = new BarcodeDialog();
        dialog.setBarcodeText(url);
        dialog.setItemClickCallback(new BarcodeDialogCallback(dialog));
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.barcodeDialogTheme);
        dialog.show(getActivity().getSupportFragmentManager(), "Barcode");
    }

    private void updateBarcodeVisibility() {
        // A coupon that already carries a code shows its barcode straight away. One without a code
        // keeps the claim button and info visible, and its code arrives later through update on
        // SUCCESS.
        if (coupon != null) {
            if (coupon.getCouponCode() != null) {
                binding.actionButton.setVisibility(View.GONE);
                binding.infoLayout.setVisibility(View.GONE);
                binding.couponLayout.setVisibility(View.VISIBLE);
                // Must be assigned before the task runs, because doInBackground reads this field
                // rather than the execute argument.
                couponCode = coupon.getCouponCode();
                new BarcodeGenerateTask().execute("");
            } else {
                binding.actionButton.setVisibility(View.VISIBLE);
                binding.infoLayout.setVisibility(View.VISIBLE);
                binding.couponLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Does nothing for a null coupon; otherwise it fills the title, the formatted expiry, the
     * description and the terms.
     */
    private void bindCouponDetails(String expiryText) {
        if (coupon != null) {
            binding.titleText.setText(coupon.getCouponTitle());
            binding.dateText.setText(expiryText);
            binding.noteText.setText(coupon.getCouponDescription());
            binding.addressText.setText(coupon.getTermsAndCondition());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showSnackBar();
        // These are the arguments written by newInstance; without them coupon stays null, and the
        // date, text and barcode steps below are skipped.
        if (getArguments() != null) {
            coupon = getArguments().getParcelable("COUPON_DATA");
            fromCart = getArguments().getBoolean("from_ca", false);
        }
        binding.summaryLayout.setVisibility(View.VISIBLE);
        barcodeViewModel.loadCoupon(coupon);

        // Captured before anything else changes the screen, for restoreBrightness in onDetach.
        originalBrightness = getScreenBrightness();

        if (coupon != null) {

            // Expiry date is read as yyyy-MM-dd.
            String date = coupon.getExpiryDate().substring(8, 10);
            // The month digits are parsed and used as an index into the English month names after
            // subtracting 1, so month 3 reads index 2, March, which is then cut to Mar.
            int monthNum = NumberConverter.INSTANCE.safeParseInt(coupon.getExpiryDate().substring(5, 7));
            DateFormatSymbols dfs = new DateFormatSymbols(new Locale("en"));
            String month = dfs.getMonths()[monthNum - 1].substring(0, 3);
            // The first four characters are the year.
            String year = coupon.getExpiryDate().substring(0, 4);


            binding.priceText.setText(date);
            binding.totalText.setText(year);
            binding.discountText.setText(month);

            // Day, three-letter month and year are joined by hyphens and then passed to
            // bindCouponDetails.
            expiryText = date + "-" + month + "-" + year;
        }
        bindCouponDetails(expiryText);
        // Runs last so that the text fields and couponCode are in place before any barcode task
        // starts.
        updateBarcodeVisibility();
    }

    /**
     * Shows the HUD only when it is not already up and the fragment is resumed; exceptions from
     * the HUD are swallowed.
     */
    private void showProgressHud() {
        try {
            if (!progressHud.isShowing() && resumed) {
                progressHud.show();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * The argument must be a StatusResult; a null result or a notification from another Observable
     * is ignored.
     */
    @Override
    public void update(Observable o, Object arg) {
        StatusResult result = (StatusResult) arg;
        if (o instanceof CouponViewModel2 && result != null) {
            switch (result.getStatus()) {
                // A successful claim: the claim UI is swapped for the coupon layout, the returned
                // code replaces couponCode, and a new barcode is generated for it.
                case SUCCESS:
                    trackClaimEvent();
                    binding.actionButton.setVisibility(View.GONE);
                    binding.infoLayout.setVisibility(View.GONE);
                    binding.couponLayout.setVisibility(View.VISIBLE);

                    couponCode = (String) result.getData();
                    new BarcodeGenerateTask().execute("");
                    break;
                // The data is the text shown enlarged in the barcode dialog.
                case CLICK_BARCODE:
                    showBarcodeDialog((String) result.getData());
                    break;
                case NO_INTERNET_CONNECTION:
                    AppUtils.showErrorMessage(binding.getRoot(), getActivity().getResources().
                            getString(R.string.noInternetConnection));
                    break;
                case FAILED:
                    AppUtils.showErrorMessage(binding.getRoot(), (String) result.getData());
                    break;
                // The data is the terms text, shown in a dialog over the activity.
                case TERMS_CONDITION:
                    AppUtils.showTermsDialog((String) result.getData(),
                            getActivity());
                    break;
                case DEFAULT_ERROR:
                    AppUtils.showErrorMessage(binding.getRoot(), getActivity().getResources()
                            .getString(R.string.defaultError));
            }
        }
    }

}
