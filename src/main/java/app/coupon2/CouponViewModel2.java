/*
 * Backs one coupon detail screen. loadCoupon reads the stored coupon from the local database on an
 * IO thread, then on the main thread fills observable text fields and toggles the barcode and code
 * sections. Screen events go out through java.util.Observable as StatusResult objects, so
 * observers hear of a found barcode and of taps on the action button, barcode image or terms text.
 * Static binding adapters turn a code string into a barcode background and load the banner image.
 * A static placeholder bitmap, shared by all instances, covers the case with no code.
 */
package app.coupon2;

import app.util.AppEvent;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.LocationHelper;
import app.context.OrderApplication;
import io.reactivex.schedulers.Schedulers;
import app.payment2.StatusResult;
import com.danbro.app.R;
import io.reactivex.observers.DisposableSingleObserver;
import storage.PreferenceStore;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import com.tt.order.core.database.AppDatabase;
import barcode.BarcodeGenerator;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tt.order.core.utils.barcode.BarcodeCallback;
import com.tt.order.coupon.data.datamodel.CouponTab;

import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposable;

import java.util.Observable;

public class CouponViewModel2 extends Observable {
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set only through setCouponCode, which also copies it into selectedCouponCode; loadCoupon
     * does not touch it.
     */
    private String couponCode;
    /**
     * Replaced by the coupon loaded in loadCoupon; onClick reads its code and terms.
     */
    private CouponTab coupon;
    /**
     * Start state: barcode container, barcode image and terms are hidden and the plain code is
     * visible, until updateVisibility or loadCoupon changes them.
     */
    private ObservableInt barcodeImageVisibility = new ObservableInt(View.GONE);
    private ObservableInt barcodeContainerVisibility = new ObservableInt(View.GONE);
    private ObservableInt couponCodeVisibility = new ObservableInt(View.VISIBLE);
    private ObservableInt termsVisibility = new ObservableInt(View.GONE);
    private ObservableField<String> couponCodeText = new ObservableField<>();
    private ObservableField<String> titleText = new ObservableField<>();
    private ObservableField<String> imageUrl = new ObservableField<>();
    private ObservableField<String> validityText = new ObservableField<>();
    private ObservableField<String> barcodeText = new ObservableField<>();
    private ObservableField<String> descriptionText = new ObservableField<>();
    private ObservableField<String> selectedCouponCode = new ObservableField<>();
    /**
     * One bitmap for every instance. It is set by setPlaceholderImage and shown by
     * loadBarcodeImage when the bound value is null.
     */
    private static Bitmap placeholderImage;

    /**
     * The bound string is the content passed to BarcodeGenerator, not an address to fetch. The
     * resulting bitmap becomes the view's background, not its image source.
     */
    @BindingAdapter("loadBarcodeImage")
    public static void loadBarcodeImage(final ImageView view, String url) {
        if (url != null) {
            // A fresh CompositeDisposable is made per call and not kept, so this generation is not tied
            // to the view model's own disposables.
            BarcodeGenerator.generate(view.getContext(), url, new CompositeDisposable(),
                    new BarcodeCallback() {
                        @Override
                        public void onSuccess(Bitmap bitmap) {
                            BitmapDrawable drawable = new BitmapDrawable(view.getResources(), bitmap);
                            view.setBackground(drawable);
                        }

                        // A failed generation leaves the view's current background as it is.
                        @Override
                        public void onError(Throwable throwable) {

                        }
                    });
        } else {
            // A null value shows the shared placeholder instead of starting generation.
            view.setBackground(new BitmapDrawable(view.getResources(), placeholderImage));
        }
    }
        /**
         * Every bound view gets the same size, full screen width by couponBannerHeight, whatever
         * its id.
         */
        @BindingAdapter("loadImage")
        public static void loadImage (ImageView view, String url){
            AppUtils.loadImage(view, url, AppUtils.getScreenWidth(),
                    (int) OrderApplication.getAppContext().getResources().getDimension(R.dimen.couponBannerHeight), OrderApplication.getAppContext().getDrawable(R.drawable.placeholder), false);
        }

        /**
         * Static, so one call covers all instances; until it is called, the field is null.
         */
        public static void setPlaceholderImage(Bitmap placeholderImage){
            CouponViewModel2.placeholderImage = placeholderImage;
        }

        /**
         * Every branch hides the terms and code views; a barcode, or a non-empty code without
         * one, shows the barcode container and image.
         */
        private void updateVisibility ( boolean hasBarcode, String code){
            // With hasBarcode true, the terms and code views are hidden and the barcode container
            // and image stay visible, as loadCoupon sets them just before calling this.
            if (hasBarcode) {
                termsVisibility.set(View.GONE);
                couponCodeVisibility.set(View.GONE);
                barcodeContainerVisibility.set(View.VISIBLE);
                barcodeImageVisibility.set(View.VISIBLE);
            } else {
                termsVisibility.set(View.GONE);
                // With a null or empty code, all four sections, including the barcode, are hidden.
                if (code == null || TextUtils.isEmpty(code)) {
                    termsVisibility.set(View.GONE);
                    couponCodeVisibility.set(View.GONE);
                    barcodeContainerVisibility.set(View.GONE);
                    barcodeImageVisibility.set(View.GONE);
                } else {
                    termsVisibility.set(View.GONE);
                    couponCodeVisibility.set(View.GONE);
                    barcodeContainerVisibility.set(View.VISIBLE);
                    barcodeImageVisibility.set(View.VISIBLE);
                }
            }
        }

        // Looks up the coupon, scoped to its store when one is set
        private static void requestBarcode(final CouponTab coupon, SingleEmitter<CouponTab> emitter) throws Exception {
            // Any exception from the preference, location or database calls goes to
            // emitter.onError, so the Single fails instead of throwing.
            try {
                // A store id that is null or "" picks the query without store scope. For example,
                // storeId "12" with couponId "5" uses getCouponForStore with both ids.
                if (coupon.getStoreId() != null && !coupon.getStoreId().isEmpty()) {
                    // Both queries are keyed by the "mobile_number_code" preference and the
                    // current language code as well as the ids. In RxJava 2, a null DAO result
                    // passed to onSuccess reaches the observer as a NullPointerException error.
                    emitter.onSuccess(AppDatabase.getInstance().couponDao()
                            .getCouponForStore(PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("mobile_number_code"),
                                    LocationHelper.INSTANCE.getLanguageCode(),
                                    coupon.getStoreId(),
                                    coupon.getCouponId()));
                } else {
                    emitter.onSuccess(AppDatabase.getInstance().couponDao().getCoupon(PreferenceStore.getInstance(OrderApplication.getAppContext())
                                    .getString("mobile_number_code"), LocationHelper.INSTANCE.getLanguageCode(),
                            coupon.getCouponId()));
                }
            } catch (Exception e) {
                emitter.onError(e);
            }
        }

        /**
         * Keeps the code and mirrors it into the bound selectedCouponCode field.
         */
        public void setCouponCode (String couponCode){
            this.couponCode = couponCode;
            setSelectedCouponCode(couponCode);
        }


        /**
         * Only the argument's storeId and couponId are read. Everything shown comes from the
         * database row, which also becomes this.coupon.
         */
        public void loadCoupon ( final CouponTab coupon){
            // Single.create defers the lookup until subscription, so nothing runs until the chain
            // below subscribes.
            io.reactivex.Single<CouponTab> observable2 = io.reactivex.Single.create(emitter -> requestBarcode(coupon, emitter));
        // The lookup runs on an IO thread, and results arrive on the main thread, where the
        // observable fields bound to views are written.
        Disposable disposable = observable2.subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<CouponTab>() {
                    @Override
                    public void onSuccess( final CouponTab couponTab) {
                        // Without a non-empty code, the visibility fields keep their previous
                        // values and no HAS_BARCODE event is sent, but the text fields below are
                        // still filled.
                        if (couponTab.getCouponCode() != null && !couponTab.getCouponCode().isEmpty()) {
                            // barcodeText and couponCodeText both get the same code.
                            barcodeText.set(couponTab.getCouponCode());
                            couponCodeText.set(couponTab.getCouponCode());
                            barcodeContainerVisibility.set(View.VISIBLE);
                            barcodeImageVisibility.set(View.VISIBLE);
                            updateVisibility(true, null);
                            // java.util.Observable drops a notifyObservers call unless setChanged
                            // ran first; this holds for every event sent from this class.
                            setChanged();
                            notifyObservers(new StatusResult(AppEvent.HAS_BARCODE, couponTab.getCouponCode()));
                        }
                        // Stored so that later onClick calls report this coupon's code and terms.
                        CouponViewModel2.this.coupon = couponTab;
                        titleText.set(couponTab.getCouponTitle());
                        imageUrl.set(couponTab.getImagePath());
                        validityText.set("Valid till " + DateUtils.convertDate("dd-MM-yy", "yyyy-MM-dd HH:mm:ss", couponTab.getEndDate()));
                        descriptionText.set(couponTab.getCouponDescription());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
        // Held in this instance's CompositeDisposable along with any earlier loads.
        disposables.add(disposable);
        }

        /**
         * Views with other ids send nothing. CLICK_EVENT carries an empty string. The barcode and
         * terms events carry the stored coupon's code and terms, so they depend on coupon having
         * been set by a successful loadCoupon.
         */
        public void onClick (View v){
            if (v.getId() == R.id.actionButton) {
                setChanged();
                notifyObservers(new StatusResult(AppEvent.CLICK_EVENT, ""));
            } else if (v.getId() == R.id.barcodeImage) {
                setChanged();
                notifyObservers(new StatusResult(AppEvent.CLICK_BARCODE, coupon.getCouponCode()));
            } else if (v.getId() == R.id.termsConditionText) {
                setChanged();
                notifyObservers(new StatusResult(AppEvent.TERMS_CONDITION, coupon.getTermsAndCondition()));
            }
        }

        public void setSelectedCouponCode (String selectedCouponCode){
            this.selectedCouponCode.set(selectedCouponCode);
        }

        public String getCouponCode () {
            return couponCode;
        }

        /**
         * Getters hand out the field objects themselves, so bindings see later set calls without a
         * separate notification.
         */
        public ObservableField<String> getCouponCodeText () {
            return couponCodeText;
        }

        public ObservableField<String> getDescriptionText () {
            return descriptionText;
        }

        public ObservableField<String> getImageUrl () {
            return imageUrl;
        }

        public ObservableField<String> getTitleText () {
            return titleText;
        }

        public ObservableInt getTermsVisibility () {
            return termsVisibility;
        }

        public ObservableInt getBarcodeContainerVisibility () {
            return barcodeContainerVisibility;
        }

        public ObservableInt getBarcodeImageVisibility () {
            return barcodeImageVisibility;
        }

        public ObservableInt getCouponCodeVisibility () {
            return couponCodeVisibility;
        }

        public ObservableField<String> getSelectedCouponCode () {
            return selectedCouponCode;
        }

        public ObservableField<String> getValidityText () {
            return validityText;
        }
    }
