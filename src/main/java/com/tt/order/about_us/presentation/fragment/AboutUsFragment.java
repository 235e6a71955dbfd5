/*
 * Shows the about-us screen. On first view creation it inflates a data-bound layout, injects a
 * view-model factory, subscribes to the view model's event stream and asks it to fetch the
 * content. Each event either toggles the shimmer, content, failure and no-internet visibility
 * flags held by the view model, shows a snackbar or dialog, or, for a response, picks the item
 * titled "About Us" and renders its HTML and image. The share button sends that item's text, or,
 * when it has an image, a screenshot of the window saved to external storage, falling back to text
 * if capture throws.
 */
package com.tt.order.about_us.presentation.fragment;

import app.databinding.ShimmerWebBinding;
import com.danbro.app.R;
import app.context.OrderApplication;
import app.di3.ViewModelFactory;
import app.order2.ApiResult;
import app.payment2.FullscreenChromeClient;
import app.util.AppEvent;
import app.util.AppUtils;
import app.util.LocationHelper;
import app.util.TextUtil;
import viewmodel.AboutUsViewModel;
import app.database.converters.SessionStore;
import app.base2.BaseFragment;
import com.tt.order.contact_us.data.AboutUsResponse;
import log.Logger2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.core.utils.alertdialog.SingleButtonConfirmationDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

public class AboutUsFragment extends BaseFragment {
    /**
     * Kept across view recreation: onCreateView reuses it when non-null, so initViews and
     * setListeners are called from there only on the first inflation for this fragment instance.
     */
    ShimmerWebBinding binding;
    @Inject
    @Named
    ViewModelFactory viewModelFactory;
    AboutUsViewModel viewModel;
    AboutUsResponse aboutUsResponse;
    private SingleButtonConfirmationDialog dialog;
    /**
     * Set by displayAboutUs to the matching item and read by every share method; it stays null
     * until a response with an "About Us" item has been displayed.
     */
    private AboutUsResponse.AboutUsItem aboutUsItem;
    /**
     * Captured in onAttach and used for Glide requests and the placeholder drawable lookup.
     */
    private Context context;

    /**
     * Dispatches view-model events: every status except ABOUT_US_RESPONSE passes its payload, cast
     * to String, straight to updateViewState; LOADING reaches updateViewState too, which has no
     * case for it, so it changes nothing.
     */
    private void handleViewStateEvent(ApiResult event) {
        switch (event.status) {
            case HIDE_PROGRESS: {
                updateViewState(event.status, (String) event.data);
            }
            break;
            case SHIMMER_ENABLE: {
                updateViewState(event.status, (String) event.data);
            }
            break;
            case SNACK_BAR: {
                updateViewState(event.status, (String) event.data);
            }
            break;

            case NO_INTERNET_CONNECTION: {
                updateViewState(event.status, (String) event.data);
            }
            break;
            case FAILED: {
                updateViewState(event.status, (String) event.data);
            }
            break;
            case ABOUT_US_RESPONSE: {
                // A null payload is ignored, leaving the current view state as it was.
                if (event.data != null) {
                    aboutUsResponse = (AboutUsResponse) event.data;
                    // An empty or missing item list is turned into the FAILED state with the
                    // generic error text instead of showing an empty page.
                    if (aboutUsResponse != null && TextUtil.hasItems(aboutUsResponse.getItems()) && aboutUsResponse.getItems().size() > 0) {
                        displayAboutUs(aboutUsResponse);

                    } else {
                        updateViewState(AppEvent.FAILED, OrderApplication.getAppContext().getString(R.string.genericError));
                    }
                }
            }
            break;
            case LOADING:
                updateViewState(event.status, (String) event.data);
                break;

        }
    }

    /**
     * Callback for the dialog's single button; showErrorDialog assigns dialog before attaching
     * this callback.
     */
    private void dismissDialog() {
        dialog.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.about_us_layout;
    }

    @Override
    protected void initViews() {
        // Injection has to run before the next line, which reads viewModelFactory to build the
        // view model.
        OrderApplication.getInstance().getOrderComponent().injectAboutUsFragment(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AboutUsViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        observeViewState();
        viewModel.fetchAboutUs();


        // JavaScript is enabled for the about-us HTML; setting a plain WebViewClient makes link
        // navigation load inside this WebView instead of being handed to another app.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new FullscreenChromeClient(this));

        AppUtils.logScreenView("More About Us", this.getClass().getName());

    }

    @Override
    protected void setListeners() {
        binding.backButton.setOnClickListener(this::onBackClicked);
        binding.shareButton.setOnClickListener(this::onShareClicked);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding != null) {
            return binding.getRoot();
        } else {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);

            // The flag is TRUE while this view is in use and is set back to FALSE in both onStop
            // and onDestroyView; the location request starts at the same moment.
            SessionStore.INSTANCE.putString("CURRENT LOCATION CALL", "TRUE");
            LocationHelper.INSTANCE.requestLocation(getActivity());
            initViews();
            setListeners();
            return binding.getRoot();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SessionStore.INSTANCE.putString("CURRENT LOCATION CALL", "FALSE");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the back button stays hidden whenever the fragment is visible,
        // whatever the layout declares.
        binding.backButton.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
        SessionStore.INSTANCE.putString("CURRENT LOCATION CALL", "FALSE");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HomeActivity.setCurrentScreen(50);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
    }

    private void onBackClicked(View view) {
        getActivity().onBackPressed();
    }

    private void onShareClicked(View view) {
        shareAboutUs();
    }

    /**
     * Text-only share: the HTML description is converted to plain text, or a fixed recommendation
     * line is sent when the description is null. The two-argument Html.fromHtml exists from API
     * 24, which is why the method requires API N. captureScreenshot uses it as its fallback.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void shareAboutUsText() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Crumbleton");
        shareIntent.putExtra(Intent.EXTRA_TEXT, aboutUsItem.getDescription() != null ? Html.fromHtml(aboutUsItem.getDescription(), 0).toString() : "\n" + "Let me recommend you this application" + "\n\n");
        startActivity(Intent.createChooser(shareIntent, "Share Using"));
    }

    private void observeViewState() {
        // observeForever binds the observer to no lifecycle, so events are delivered even while
        // the fragment is stopped, and it remains registered until explicitly removed.
        viewModel.getViewState().observeForever(this::handleViewStateEvent);
    }

    /**
     * Any dialog still showing is dismissed first, so one dialog from this method is open at a
     * time. Being non-cancelable, it can only be closed through its OK button, which calls
     * dismissDialog.
     */
    private void showErrorDialog(Context context, String title, String message) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = new SingleButtonConfirmationDialog(context, title, message, getResources().getString(R.string.okLabel));
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();
        dialog.setCallback(this::dismissDialog);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void shareImage(File file) {
        Uri uri;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            uri = Uri.fromFile(file);
        } else {
            uri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", file);
        }

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Crumbleton");
        shareIntent.putExtra(Intent.EXTRA_TEXT, aboutUsItem.getDescription() != null ? Html.fromHtml(aboutUsItem.getDescription(), 0).toString() : "\n" + "Let me recommend you this application" + "\n\n");
        if (uri != null) {
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        }
        startActivity(Intent.createChooser(shareIntent, "Share Using"));
    }

    /**
     * Titles are matched case-insensitively, so "about us" also matches. The loop does not stop at
     * the first match: with two matching items, both are loaded in turn and the second ends up in
     * aboutUsItem and on screen. A response with no match leaves the content unloaded.
     */
    private void displayAboutUs(AboutUsResponse response) {
        if (response != null && response.getItems() != null && !response.getItems().isEmpty()) {
            // Find the item with header "About Us"
            for (AboutUsResponse.AboutUsItem item : response.getItems()) {
                if (item.getTitle().equalsIgnoreCase("About Us")) {
                    aboutUsItem = item;
                    loadAboutUsContent(item);
                }
            }
        }
    }

    private void loadAboutUsContent(AboutUsResponse.AboutUsItem item) {
        // The description is loaded as an HTML string with a null base URL; the image is requested
        // only when a URL is present, otherwise the view keeps what the layout gives it.
        binding.webView.loadDataWithBaseURL(null, item.getDescription(), "text/html", "UTF-8", null);
        if (item.getImageUrl() != null)
            loadImage(binding.aboutUsImage, item.getImageUrl(), ContextCompat.getDrawable(context, R.drawable.placeholder));
    }

    /**
     * Decodes to a Bitmap without a fade-in, caches both source and transformed data on disk,
     * shows the placeholder while loading and again on error, and center-crops into the view.
     */
    private void loadImage(ImageView imageView, String url, Drawable placeholder) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .dontAnimate()
                .priority(Priority.IMMEDIATE)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(placeholder)
                .placeholder(placeholder)
                .centerCrop()
                .into(imageView);
    }

    /**
     * Drives four visibility flags held by the view model. Every case except SNACK_BAR sets all
     * four so exactly one of shimmer, content, failure or no-internet is visible; SNACK_BAR only
     * shows the message over the root view and leaves visibilities untouched.
     */
    private void updateViewState(AppEvent event, String message) {
        switch (event) {
            case HIDE_PROGRESS:
                viewModel.shimmerVisibility.set(View.GONE);
                viewModel.noInternetVisibility.set(View.GONE);
                viewModel.failedVisibility.set(View.GONE);
                viewModel.contentVisibility.set(View.VISIBLE);
                break;
            case SNACK_BAR:
                AppUtils.showErrorMessage(binding.getRoot(), message);
                break;
            case FAILED:
                viewModel.shimmerVisibility.set(View.GONE);
                viewModel.noInternetVisibility.set(View.GONE);
                viewModel.contentVisibility.set(View.GONE);
                viewModel.failedVisibility.set(View.VISIBLE);
                break;
            case NO_INTERNET_CONNECTION:
                viewModel.shimmerVisibility.set(View.GONE);
                viewModel.contentVisibility.set(View.GONE);
                viewModel.failedVisibility.set(View.GONE);
                // The blocking dialog is shown in addition to the no-internet panel set on the
                // next line.
                showErrorDialog(getActivity(), getResources().getString(R.string.noInternetTitle), getResources().getString(R.string.noInternetMessage));
                viewModel.noInternetVisibility.set(View.VISIBLE);
                break;
            case SHIMMER_ENABLE:
                viewModel.shimmerVisibility.set(View.VISIBLE);
                viewModel.contentVisibility.set(View.GONE);
                viewModel.noInternetVisibility.set(View.GONE);
                viewModel.failedVisibility.set(View.GONE);
                break;
        }
    }

    /**
     * Chooses the route by whether the item has an image: with one, a screenshot is captured and
     * shared; without, only text is sent. An Exception from either route is logged rather than
     * propagated to the click handler.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void shareAboutUs() {
        try {

            if (aboutUsItem.getImageUrl() != null) {
                captureScreenshot();
            } else {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Crumbleton");
                shareIntent.putExtra(Intent.EXTRA_TEXT, aboutUsItem.getDescription() != null ? Html.fromHtml(aboutUsItem.getDescription(), 0).toString() : "\n" + "Let me recommend you this application" + "\n\n");
                startActivity(Intent.createChooser(shareIntent, "Share Using"));
            }

        } catch (Exception e) {
            Logger2.logError(AboutUsFragment.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Renders the window's root view through its drawing cache and writes it as JPEG at quality
     * 100 to a file at the external storage root, named from the current time to the second, with
     * hh giving a 12-hour hour. Any Throwable during capture or writing falls back to the
     * text-only share.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void captureScreenshot() {
        Date now = new Date();
        // The file name is built from the formatted date, which contains no spaces or colons.
        CharSequence formattedDate = DateFormat.format("yyyy-MM-dd_hh-mm-ss", now);
        try {
            String mPath = Environment.getExternalStorageDirectory().toString() + "/" + formattedDate + ".jpg";
            View v1 = getActivity().getWindow().getDecorView().getRootView();
            v1.setDrawingCacheEnabled(true);
            // The cache is copied into a new Bitmap because disabling the drawing cache on the
            // next line can release the cached bitmap.
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);
            File imageFile = new File(mPath);
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            outputStream.flush();
            outputStream.close();
            shareImage(imageFile);
        } catch (Throwable e) {
            e.printStackTrace();
            shareAboutUsText();
        }
    }

}
