/*
 * Shows one coupon's details: its artwork, expiry text, a barcode of its code and a product
 * section list, plus actions to share it, enlarge the barcode or go on to order. Setup runs
 * through initView, setupListeners and observeState. On first creation it runs from onViewCreated;
 * when a kept binding is reused it runs from onCreateView, and viewBound stops a second run. The
 * coupon either comes parcelled in the arguments or is looked up by couponId through
 * CouponViewModel, whose events reach handleState. A missing code is read from PreferenceStore
 * under the coupon id, where handleState stores codes it receives.
 */
package com.tt.order.order.offer.presentation.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics3.OrderEvents;
import app.context.OrderApplication;
import barcode.BarcodeGenerator;
import app.databinding.PageDetailBinding;
import app.di3.ViewModelFactory;
import app.dialog.DeliveryDialogFragment;
import app.dialog.ImageDialogFragment;
import io.reactivex.disposables.CompositeDisposable;
import log.Logger2;
import app.home.menu.HomeFragment2;
import app.order.model2.Coupon;
import storage.PreferenceStore;
import com.danbro.app.R;
import app.payment2.StatusResult;
import section.MenuSectionAdapter;
import com.bumptech.glide.request.target.SimpleTarget;
import app.util.AppUtils;
import app.util.FragmentUtils;
import app.util.NumberConverter;
import app.coupon.CouponViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.transition.Transition;
import com.tt.order.core.utils.alertdialog.SingleButtonConfirmationDialog;
import com.tt.order.core.utils.barcode.BarcodeCallback;
import com.tt.order.core.utils.others.AppConstant;
import com.tt.order.home.view.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormatSymbols;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

public class OfferDetailFragment extends Fragment implements View.OnClickListener, OfferCustomDialog.OfferDialogCallBack {

    private PageDetailBinding binding;
    private CouponViewModel viewModel;
    /**
     * Starts empty rather than null and is replaced only when the arguments carry a couponId.
     */
    private String couponId = "";
    private MenuSectionAdapter adapter;
    @Inject
    @Named
    ViewModelFactory viewModelFactory;
    private Coupon coupon;
    /**
     * Read from the "from" argument. A value of 133 makes back navigation finish the host activity
     * and tags the view event with the home screen name. Values 2 and 131 select screen 1 instead
     * of 51.
     */
    private int fromSource;
    private Context context;
    private String dateText;
    /**
     * Service flags re-read from PreferenceStore on every onCreateView. The footer action sends
     * the user straight to the one mode that is set, or to a chooser otherwise.
     */
    private Boolean deliveryComingSoon, pickupEnabled, curbsideEnabled;
    /**
     * Set when barcode generation succeeds and passed as is to the enlarged barcode dialog, so it
     * is null there until then.
     */
    private Bitmap barcodeBitmap;
    /**
     * Filled by the Glide load in bindCoupon. Sharing attaches an image only once this is set.
     */
    private Bitmap shareBitmap;
    /**
     * Becomes true once onCreateView reuses an existing binding, so onViewCreated does not run the
     * setup a second time. It is never reset.
     */
    private boolean viewBound;

    /**
     * Writes the bitmap as a PNG into the app's external Pictures folder under a timestamped name,
     * so repeated shares do not overwrite each other. On Android N and later the file is exposed
     * through FileProvider with the authority packageName + ".provider", and getUriForFile needs a
     * provider declared under that authority. Older versions use a plain file URI. A failed write
     * is only logged, and a URI to the file is still returned.
     */
    private Uri createShareImageUri(Bitmap bitmap) {
        // Save bitmap to a file in external storage
        File imageFile = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
        } catch (IOException e) {
            Logger2.logError(OfferDetailFragment.class.getSimpleName(), e.getMessage());
        }

        Uri photoURI;
        // Create a content URI using FileProvider
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoURI = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", imageFile);
        } else {
            photoURI = Uri.fromFile(imageFile);
        }

        return photoURI;

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read on each call, so changes in PreferenceStore are seen whenever the view is rebuilt.
        deliveryComingSoon = PreferenceStore.getInstance(OrderApplication.getAppContext()).getBoolean("isDeliveryComingsoon");
        pickupEnabled = PreferenceStore.getInstance(OrderApplication.getAppContext()).getBoolean("pickupFlag");
        curbsideEnabled = PreferenceStore.getInstance(OrderApplication.getAppContext()).getBoolean("curbsideFlag");
        // Reuse the existing binding when the view is created again
        if (binding != null) {
            // Setting this before the setup calls makes onViewCreated skip them for this pass.
            viewBound = true;
            initView();
            setupListeners();
            observeState();
            return binding.getRoot();
        } else {
            // First creation only inflates. The setup runs later in onViewCreated, once getView()
            // exists, which setupKeyListener needs.
            binding = DataBindingUtil.inflate(inflater, R.layout.layout_fragment_offer_detail_screen, container, false);
            return binding.getRoot();
        }
    }


    /**
     * Back presses reach the view's key listener only while it holds focus, so the root is made
     * focusable in touch mode and asked for focus first. With no view yet, nothing is set.
     */
    private void setupKeyListener() {
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener((v, keyCode, event) -> onKeyBack(v, keyCode, event));
        }
    }

    private void initView() {
        // Injection has to come before the next line, because ViewModelProviders uses the injected
        // viewModelFactory.
        OrderApplication.getInstance().getOrderComponent().injectOfferFragment(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CouponViewModel.class);
        binding.setOrderItem(viewModel);
        binding.setLifecycleOwner(this);
        binding.closeImage.setOnClickListener(this);
        binding.headerLayout.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.favoriteImage.setOnClickListener(this);
        binding.shareImage.setOnClickListener(this);
        binding.actionText.setOnClickListener(this);

        // With HIDE_CLAIM the claim action is hidden. Given a couponId, the parcelled coupon is
        // also kept and a lookup by code starts, and IS_SPECIFIC_COUPON additionally builds the
        // product list.
        if (getArguments() != null && getArguments().getBoolean("HIDE_CLAIM")) {
            binding.actionText.setVisibility(View.GONE);
            if (getArguments().getString("couponId") != null) {
                couponId = getArguments().getString("couponId");
                coupon = getArguments().getParcelable("COUPON_DATA");
                viewModel.loadCouponsByCode(couponId);

                if (getArguments().getBoolean("IS_SPECIFIC_COUPON")) {
                    setupCouponList();
                }

            }
        }

        // getArguments() is used without a null check from here on, so the fragment must be
        // created with arguments.
        fromSource = getArguments().getInt("from");


        if (fromSource == 2 || fromSource == 131) {
            HomeActivity.setCurrentScreen(1);
        } else {
            HomeActivity.setCurrentScreen(51);
        }
        // Any exception here, including a null coupon when none was parcelled, is only logged. The
        // view event is then skipped and setup continues.
        try {
            String screenname = AppConstant.COUPON_WITHOUT_CODE;
            String from = AppConstant.DEFAULT_SCREEN_NAME;
            if (fromSource == 133) {
                from = AppConstant.HOME_SCREEN_NAME;
            }
            // A non-empty coupon code switches the reported screen name to the with-code variant.
            // A null or empty code keeps the without-code one.
            if (coupon.getCouponCode() != null && !android.text.TextUtils.isEmpty(coupon.getCouponCode())) {
                screenname = AppConstant.COUPON_WITH_CODE;
            }

            OrderEvents.sendCouponStatus(getActivity(), "Coupon_Viewed", String.valueOf(coupon.getCouponId()), String.valueOf(coupon.getCouponTitle()), from, screenname);
        } catch (Exception e) {
            Logger2.logError(OfferDetailFragment.class.getSimpleName(), e.getMessage());
        }

        // A couponId means the coupon is looked up by code through the view model, with results
        // arriving in handleState. Otherwise the parcelled coupon is shown directly.
        if (getArguments().getString("couponId") != null) {
            couponId = getArguments().getString("couponId");
            if (couponId != null) {
                setupCouponList();
                viewModel.loadCouponsByCode(couponId);
            }

        } else {
            resetLoadingState();
            if (getArguments().getParcelable("COUPON_DATA") != null) {
                coupon = getArguments().getParcelable("COUPON_DATA");

                if (coupon != null) {
                    bindCoupon(coupon);
                    // The barcode source is chosen in order: the coupon's own code first, then the
                    // code cached under the coupon id by handleState. For example, an empty code
                    // with a cached value renders the cached value. With neither,
                    // viewModel.setCoupon is called instead.
                    if ((!TextUtils.isEmpty(coupon.getCouponCode()) && coupon.getCouponCode() != null) || (PreferenceStore.getInstance(OrderApplication.getAppContext()).getString(coupon.getCouponId().toString()) != null
                            && !TextUtils.isEmpty(PreferenceStore.getInstance(OrderApplication.getAppContext()).getString(coupon.getCouponId().toString())))) {
                        if (coupon.getCouponCode() != null && !TextUtils.isEmpty(coupon.getCouponCode())) {
                            loadBarcode(coupon.getCouponCode());
                        } else {
                            loadBarcode(PreferenceStore.getInstance(OrderApplication.getAppContext()).getString(coupon.getCouponId().toString()));
                        }
                    } else {
                        viewModel.setCoupon(coupon.getCouponId(),null);
                    }
                }
            }
        }

        AppUtils.logScreenView("Offer Details",getClass().getName());
    }

    /**
     * Consumes only the key-up of Back, returning true so the system does not also handle it. The
     * key-down and all other keys return false and pass through.
     */
    private boolean onKeyBack(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            goBack(v);
            return true;
        }
        return false;
    }

    /**
     * Dispatches one view model event. SUCCESS_COUPONS treats the data as the coupon code: it is
     * cached in PreferenceStore under the coupon id, rendered as a barcode and copied into coupon,
     * which must already be set.
     */
    private void handleState(StatusResult statusResult) {
        switch (statusResult.getStatus()) {
            case SUCCESS_COUPONS:
                PreferenceStore.getInstance(OrderApplication.getAppContext()).putString(coupon.getCouponId().toString(), statusResult.getData().toString());
                loadBarcode(statusResult.getData().toString());
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.loadingBar.setVisibility(View.GONE);
                coupon.setCouponCode(statusResult.getData().toString());
                break;
            case SUCCESS_COUPONS_DETAIL:
                // A payload of any other type leaves the current coupon and screen unchanged.
                if (statusResult.getData() instanceof Coupon) {
                    coupon = (Coupon) statusResult.getData();
                    bindCoupon(coupon);
                }
                break;
            case NO_INTERNET_CONNECTION_:
                viewModel.progressVisibility.setValue(View.VISIBLE);
                viewModel.couponListVisibility.setValue(View.GONE);
                break;
            case FAIL:
                // FAIL expects the data to be a String message; any other type throws
                // ClassCastException.
                showErrorDialog((String) statusResult.getData());
                binding.loadingBar.setVisibility(View.GONE);
                break;
            case NO_INTERNET_CONNECTION:
                viewModel.reset();
                binding.loadingBar.setVisibility(View.GONE);
                break;
            default:
                // Any other status shows the data's text as a message, so the data must not be
                // null here.
                AppUtils.showErrorMessage(binding.getRoot(), statusResult.getData().toString());
                binding.loadingBar.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * For fromSource 133 the whole host activity is finished. From anywhere else only this
     * fragment's back-stack entry is popped.
     */
    private void goBack(View v) {
        if (fromSource == 133) {
            ((Activity) getContext()).finish();
        } else {
            getFragmentManager().popBackStack();
        }
    }

    /**
     * Built with the context saved in onAttach. It is not cancelable, so only the confirm button,
     * which dismisses it, closes it. The transparent window background lets the dialog layout's
     * own shape show.
     */
    private void showErrorDialog(String msg) {
        SingleButtonConfirmationDialog dialog = new SingleButtonConfirmationDialog(context, msg, OrderApplication.getAppContext().getString(R.string.p), OrderApplication.getAppContext().getString(R.string.y1));
        dialog.setCallback(new SingleButtonConfirmationDialog.ConfirmationCallcack() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Fills the screen from a coupon, and a null coupon changes nothing. The section list is
     * filled only if setupCouponList has already created the adapter.
     */
    private void bindCoupon(Coupon coupon) {
        if (coupon != null) {
            if (adapter != null) {
                adapter.setSections(viewModel.buildMenuSections(coupon));
            }

            // emptyView is shown when the coupon has buy products, and hidden when that list is
            // null or empty.
            if (coupon.getBuyProducts() != null && !coupon.getBuyProducts().isEmpty()) {
                binding.emptyView.setVisibility(View.VISIBLE);
            } else {
                binding.emptyView.setVisibility(View.GONE);
            }
            binding.setPageInfo(coupon);
            if (getArguments() != null && getArguments().getBoolean("HIDE_CLAIM")) {
                binding.actionText.setVisibility(View.GONE);
                binding.headerLayout.setVisibility(View.GONE);
            } else {
                binding.headerLayout.setVisibility(View.VISIBLE);
                binding.actionText.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.VISIBLE);
            }
            binding.contentLayout.setVisibility(View.VISIBLE);
            if (coupon.getExpiryDate() != null) {

                // The expiry date is read by fixed positions: year 0-4, month 5-7, day 8-10. It
                // must therefore start in a YYYY-MM-DD form. For month "03" the index is 2, giving
                // "March" and then "Mar", and the text becomes the R.string.m0 prefix, "- ", the
                // day, " Mar " and the year. A short string or a month outside 1 to 12 throws, and
                // the raw expiry string is shown instead.
                try {
                    String date = coupon.getExpiryDate().substring(8, 10);
                    int monthVal = NumberConverter.INSTANCE.safeParseInt(coupon.getExpiryDate().substring(5, 7));
                    // The English locale keeps month abbreviations in English whatever the device
                    // language.
                    String monthName = new DateFormatSymbols(new Locale("en")).getMonths()[monthVal - 1].substring(0, 3);
                    dateText = date + " " + monthName + " " + coupon.getExpiryDate().substring(0, 4);
                    dateText = OrderApplication.getAppContext().getResources().getString(R.string.m0) + "- " + dateText;
                    binding.statusText.setText(dateText);
                } catch (Exception e) {
                    binding.statusText.setText(coupon.getExpiryDate());
                }
            }

            if (coupon.getCouponCode() != null && !android.text.TextUtils.isEmpty(coupon.getCouponCode())) {
                loadBarcode(coupon.getCouponCode());
                if (coupon.getIsBogoCoupon() != null && !coupon.getIsBogoCoupon()) {
                    binding.contentLayout.setVisibility(View.VISIBLE);
                }
                binding.loadingBar.setVisibility(View.GONE);
                coupon.setCouponCode(coupon.getCouponCode());
            }

            // The artwork is fetched as a bitmap only to keep it for sharing and is not shown
            // here. Sharing before it arrives sends text only.
            if (coupon.getImagePath() != null) {
                Glide.with(getActivity()).asBitmap()
                        .load(coupon.getImagePath())
                        .dontAnimate()
                        .priority(Priority.IMMEDIATE)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                shareBitmap = resource;
                            }
                        });

            }

        }
    }

    /**
     * Shows the coupon list and hides the progress, item list and footer through the view model's
     * visibility LiveData.
     */
    private void resetLoadingState() {
        viewModel.couponListVisibility.setValue(View.VISIBLE);
        viewModel.listVisibility.setValue(View.GONE);
        viewModel.progressVisibility.setValue(View.GONE);
        viewModel.footerVisibility.setValue(View.GONE);
    }

    private void setupListeners() {
        binding.backImage.setOnClickListener(this);
        setupKeyListener();
    }

    private void observeState() {
        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so a rebuilt view does not keep an earlier one.
        viewModel.getUiEvents().observe(getViewLifecycleOwner(), statusResult -> {
            handleState(statusResult);
        });
    }


    /**
     * Uses the context saved in onAttach. Each call builds a new MenuSectionAdapter, replacing any
     * earlier one.
     */
    private void setupCouponList() {
        binding.itemList.setLayoutManager(new LinearLayoutManager(context));
        binding.itemList.setNestedScrollingEnabled(true);
        adapter = new MenuSectionAdapter(context);
        binding.itemList.setAdapter(adapter);
    }


    /**
     * Kept for the dialogs and the list, which are built with this context.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Routes clicks by view id. For a specific-product coupon, the footerLayout branch goes
     * straight to the one service mode whose flag is set. For example, deliveryComingSoon false,
     * pickupEnabled true and curbsideEnabled false stores "PICKUP" and opens the pickup home with
     * IS_FROM set. Any other mix of flags opens the service chooser. A coupon that is not
     * specific-product finishes the activity.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.headerImage) {
            goBack(v);
        } else if (id == R.id.secondStepImage) {
            showBottomSheet();
        } else if (id == R.id.logoImage) {
            shareCoupon(v);
        } else if (id == R.id.footerText) {
            // This fragment is passed as the dialog's callback, so the dialog's choices arrive in
            // onDeliverySelected and resume.
            Dialog dialog = new OfferCustomDialog(context, OfferDetailFragment.this);
            dialog.setCancelable(true);
            dialog.show();
        } else if (id == R.id.firstStepImage) {
            binding.contentLayout.setVisibility(View.GONE);
        } else if (id == R.id.footerLayout) {
            if (coupon != null && coupon.getIsSpecificProduct() != null && coupon.getIsSpecificProduct()) {
                if (deliveryComingSoon && !pickupEnabled && !curbsideEnabled) {
                    PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("DELIVERY_TYPE", "DELIVERY");
                    FragmentUtils.replaceFragment(getActivity(), new HomeFragment2(), R.id.J1, 3);
                } else if (!deliveryComingSoon && pickupEnabled && !curbsideEnabled) {
                    PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("DELIVERY_TYPE", "PICKUP");
                    Fragment fragment = new app.pickup.view.HomeFragment2();
                    Bundle bundle = new Bundle();
                    bundle.putString("IS_FROM", "FIXED_PRODUCT_OFFER");
                    fragment.setArguments(bundle);
                    FragmentUtils.replaceFragment(getActivity(), fragment, R.id.J1, 3);
                } else if (!deliveryComingSoon && !pickupEnabled && curbsideEnabled) {
                    PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("DELIVERY_TYPE", "CURBSIDE");
                    Fragment fragment = new app.pickup.view.HomeFragment2();
                    Bundle bundle = new Bundle();
                    bundle.putString("IS_FROM", "FIXED_PRODUCT_OFFER");
                    fragment.setArguments(bundle);
                    FragmentUtils.replaceFragment(getActivity(), fragment, R.id.J1, 3);
                } else {
                    /*Show dialog with options to select service types ex:-Delivery,Pickup,curbside*/
                    showCategoryDialog();
                }
            } else {
                ((Activity) getContext()).finish();
            }
        }
    }

    private void shareCoupon(View v) {
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            Uri photoURI = shareBitmap != null ? createShareImageUri(shareBitmap) : null;  // Create URI using FileProvider

            if (photoURI != null) {
                sharingIntent.putExtra(Intent.EXTRA_STREAM, photoURI);  // Attach URI as a stream
                sharingIntent.setType("image/*");  // Set MIME type for image sharing
                sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // Grant permission to read the URI
            }

            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, coupon.getCouponTitle());
            String sharemsg = (coupon.getCouponTitle() != null ? coupon.getCouponTitle() : "") + "\n" +
                    (coupon.getCouponDescription() != null ? coupon.getCouponDescription() : "") + " https://play.google.com/store/apps/details?id=" + getContext().getPackageName();


            sharingIntent.putExtra(Intent.EXTRA_TEXT, sharemsg);
            startActivity(Intent.createChooser(sharingIntent, getString(R.string.J2)));
        } catch (Exception e) {
            Logger2.logError(OfferDetailFragment.class.getSimpleName(), e.getMessage());
        }
    }


    /**
     * The barcode bitmap goes into the arguments under the "IMAGE_URL" key. It is null if
     * loadBarcode has not succeeded yet.
     */
    private void showBottomSheet() {
        ImageDialogFragment imageFragment = new ImageDialogFragment();
        imageFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.b);
        Bundle bundle = new Bundle();
        bundle.putParcelable("IMAGE_URL", barcodeBitmap);
        imageFragment.setArguments(bundle);
        imageFragment.show(getActivity().getSupportFragmentManager(), "");
    }

    private void showCategoryDialog() {
        DialogFragment dialogFragment = new DeliveryDialogFragment();
        dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.b);
        dialogFragment.show(getActivity().getSupportFragmentManager(), "categoryDialog");
    }

    /**
     * Takes the footer's delivery route: stores "DELIVERY" as DELIVERY_TYPE before replacing the
     * fragment with the delivery home.
     */
    @Override
    public void onDeliverySelected() {
        PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("DELIVERY_TYPE", "DELIVERY");
        FragmentUtils.replaceFragment(getActivity(), new HomeFragment2(), R.id.J1, 3);
    }

    /**
     * Takes the same pickup route as the footer action: stores "PICKUP" and opens the pickup home
     * with IS_FROM set to FIXED_PRODUCT_OFFER.
     */
    @Override
    public void resume() {
        PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("DELIVERY_TYPE", "PICKUP");
        Fragment fragment = new app.pickup.view.HomeFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("IS_FROM", "FIXED_PRODUCT_OFFER");
        fragment.setArguments(bundle);
        FragmentUtils.replaceFragment(getActivity(), fragment, R.id.J1, 3);
    }

    /**
     * Each call uses a new CompositeDisposable that is never disposed here. On success, the barcode
     * replaces the favoriteImage background.
     */
    public void loadBarcode(String barcode) {
        BarcodeGenerator.generate(getActivity(), barcode, new CompositeDisposable(), new BarcodeCallback() {
            @Override
            public void onError(Throwable t) {

                Logger2.logError(OfferDetailFragment.class.getSimpleName(), t.getMessage());
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                // Kept so showBottomSheet can pass the same barcode to the enlarged view. A
                // failure in onError leaves both this and the background unchanged.
                barcodeBitmap = bitmap;
                BitmapDrawable background = new BitmapDrawable(binding.favoriteImage.getResources(), bitmap);
                binding.favoriteImage.setBackground(background);
            }
        });
    }

    /**
     * Runs after onCreateView. The key listener is set every time. The other setup runs only when
     * onCreateView did not already do it on a reused binding.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupKeyListener();
        if (!viewBound) {
            initView();
            setupListeners();
            observeState();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
