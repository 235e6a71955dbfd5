/*
 * Shows one press release in a WebView page with its date, title and cover image, and shares it
 * through the system chooser. A release arrives either as a parcelable argument or, by its id,
 * from the list that NewsViewModel loads. HomeViewModel's state LiveData flows through handleEvent
 * into applyState, which sets the visibility LiveData the layout binds to. Sharing downloads the
 * cover on a background task, saves it as a PNG and attaches its URI, or falls back to a text-only
 * share.
 */
package news;

import app.util.AppEvent;
import app.util.AppUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.tt.order.core.utils.others.AppConstant;
import com.tt.order.home.view.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.inject.Inject;
import javax.inject.Named;

import app.databinding.WebPageBinding5;

import app.pressrelease2.PressRelease;

import app.pressrelease2.PressReleaseEnvelope;

import app.pressrelease.PressReleaseResponse;

import app.di3.ViewModelFactory;

import com.danbro.app.R;

import app.order2.ApiResult;

import home.viewmodel.HomeViewModel;
import home.viewmodel.NewsViewModel;

import app.context.OrderApplication;

import app.payment2.FullscreenChromeClient;

import app.base2.BaseFragment;

import log.Logger2;

import app.database.converters.SessionStore;

public class ShareFragment extends BaseFragment {
    /**
     * Kept for the fragment's whole life so onCreateView can hand back the same view tree.
     * onDestroyView detaches this tree instead of clearing it.
     */
    WebPageBinding5 binding;
    /**
     * Written by ShareFragment_MembersInjector, and it must be set before initView builds view
     * models from it.
     */
    @Inject
    @Named
    ViewModelFactory viewModelFactory;
    private HomeViewModel viewModel;
    /**
     * Holds the last envelope from a NEWS_RESPONSE event; share() never reads it.
     */
    private PressReleaseEnvelope newsData;
    /**
     * The release currently shown. Both argument paths set it, and share() reads its image path
     * and title.
     */
    private PressReleaseResponse.PressRelease pressData;
    Bitmap shareBitmap = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    protected int getLayoutId() {
        return R.layout.news_detail_screen_news;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A later onCreateView, such as on return from the back stack, reuses the kept tree
        // without running initView or setClickListeners again.
        if (binding != null)
            return binding.getRoot();
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initView();
        setClickListeners();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // An Android view can have only one parent, so the kept root is removed from its old
            // container. Otherwise, adding it again on the next onCreateView would throw
            // IllegalStateException.
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(binding.getRoot());
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void initView() {
        // Injection has to come first, because the next line builds the view model from
        // viewModelFactory.
        OrderApplication.getInstance().getOrderComponent().injectDialogHolder(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setWebInfo(viewModel);

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setBackgroundColor(getResources().getColor(R.color.background));
        // A plain WebViewClient keeps navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient());

        binding.webView.setWebChromeClient(new FullscreenChromeClient(this));
        observeState();
        if (getArguments() != null) {
            // When arguments exist they must carry a "source" string. If it equals
            // AppConstant.HOME_VALUE, HomeActivity gets pending action 50.
            if (getArguments().getString("source").equals(AppConstant.HOME_VALUE)) {
                HomeActivity.setPendingAction(50);


            }
            // A release passed as a whole is shown at once, while the id route below waits for the
            // news list.
            if (getArguments().getParcelable("PRESS_DATA") != null) {
                applyState(AppEvent.HIDE_PROGRESS,"");
                pressData = (PressReleaseResponse.PressRelease) getArguments().getParcelable("PRESS_DATA");
                bindPressData(pressData);
            } else if (getArguments().getString("pressReleaseOid") != null) {
                // A link names the release by its id: it is taken from the press releases the news list loads.
                NewsViewModel news = ViewModelProviders.of(this, viewModelFactory).get(NewsViewModel.class);
                news.getEvents().observe(this, result -> {
                    // Other events and empty results are ignored, and each later NEWS_RESPONSE
                    // runs the match again.
                    if (result.status != AppEvent.NEWS_RESPONSE || result.data == null) return;
                    for (PressReleaseResponse.PressRelease release : ((PressReleaseResponse) result.data).getPressReleaseList()) {
                        // Ids are compared as text, so an argument "42" matches a release whose
                        // getPressReleaseOid() gives 42. If several releases match, the last one
                        // in the list stays bound and is the one shared.
                        if (getArguments().getString("pressReleaseOid").equals(String.valueOf(release.getPressReleaseOid()))) {
                            applyState(AppEvent.HIDE_PROGRESS, "");
                            pressData = release;
                            bindPressData(pressData);
                        }
                    }
                });
                news.observeConnection();
            }

        }
        AppUtils.logScreenView("News", getClass().getName());

    }

    protected void setClickListeners() {

        binding.shareButton.setOnClickListener(this::onShareClick);
        binding.backButton.setOnClickListener(this::onBackClick);
    }

    private void onShareClick(View v) {
        share();
    }

    private void onBackClick(View v) {
        getActivity().onBackPressed();
    }

    private void observeState() {
        viewModel.getState().observe(this, this::handleEvent);
    }

    /**
     * Every status except NEWS_RESPONSE goes to applyState with its data cast to String, so those
     * events must carry a String or null. LOADING reaches applyState but has no case there, so it
     * changes nothing.
     */
    private void handleEvent(ApiResult orderInfo) {
        switch (orderInfo.status) {
            case SHIMMER_ENABLE:
                applyState(orderInfo.status, (String) orderInfo.data);
                break;
            case NO_INTERNET_CONNECTION:
                applyState(orderInfo.status, (String) orderInfo.data);
                break;
            case FAILED:
                applyState(orderInfo.status, (String) orderInfo.data);
                break;
            case HIDE_PROGRESS:
                applyState(orderInfo.status, (String) orderInfo.data);

                break;
            case LOADING:
                applyState(orderInfo.status, (String) orderInfo.data);
                break;
            case SNACK_BAR:
                applyState(orderInfo.status, (String) orderInfo.data);
                break;

            case NEWS_RESPONSE:

                // A NEWS_RESPONSE must carry a PressReleaseEnvelope. A null envelope, or one
                // without a release, shows the newsError text through the FAILED state.
                newsData = (PressReleaseEnvelope) orderInfo.data;
                if (newsData != null && newsData.getPressRelease() != null) {
                    bindNewsData(newsData.getPressRelease());
                } else {
                    applyState(AppEvent.FAILED, OrderApplication.getAppContext().getString(R.string.newsError));
                }
                break;
            default:
                break;
        }
    }

    /**
     * With an image path, the share waits for the download in loadAndShare; otherwise a text share
     * starts at once. A title of Launch becomes a newline, Launch, then two newlines, and without
     * a release or title the recommendation line is sent.
     */
    private void share() {
        try {
            if (pressData != null && pressData.getImagePath() != null) {
                loadAndShare(pressData.getImagePath());
            } else {
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Example Shop");
                shareIntent.putExtra(Intent.EXTRA_TEXT, pressData != null && pressData.getTitle() != null ? "\n" + pressData.getTitle() + "\n\n" : "\nLet me recommend you this application\n\n");
                // Started from the screen's activity, in its task.
                getActivity().startActivity(Intent.createChooser(shareIntent, "Share Using"));
            }
        } catch (Exception e) {
            // Exceptions from building or starting the chooser stop here, so the tap simply ends.
            e.toString();
        }
    }

    /**
     * Same steps as bindPressData, but for the release type that arrives in the state stream's
     * envelope.
     */
    private void bindNewsData(PressRelease pressRelease) {
        if (pressRelease.getPublishFromDate() != null && !pressRelease.getPublishFromDate().isEmpty()) {
            // date part "yyyy-MM-dd" shown as "dd.MM.yyyy"
            String dateTimeYear = (pressRelease.getPublishFromDate().split(" ")[0]).trim();
            // The date part must split into three dash-separated pieces; fewer pieces throw
            // ArrayIndexOutOfBoundsException on the index reads below.
            String[] d = dateTimeYear.split("-");
            String day = (d[2]);
            String month = (d[1]);
            String year = (d[0]);
            binding.urlText.setText(day + "." + month + "." + year);
        } else
            binding.urlText.setText("");
        // Content is loaded as HTML with a null base URL, so relative links in it have nothing to
        // resolve against. Without content, the WebView keeps what it showed before.
        if (pressRelease.getContent() != null)
            binding.webView.loadDataWithBaseURL(null, pressRelease.getContent(), "text/html", "UTF-8", null);
        // String concatenation turns a null title into the text null.
        binding.titleText.setText("" + pressRelease.getTitle());
        if (pressRelease.getImagePath() != null) {
            // The cover goes into the image view bound as refreshButton, with the placeholder
            // drawable used while loading and on error.
            loadImage(binding.refreshButton, pressRelease.getImagePath(), getActivity().getDrawable(R.drawable.placeholder));
        }
    }

    /**
     * Glide decodes the image as a bitmap at immediate priority, caches both source and
     * transformed data on disk, and center-crops it. The placeholder stays in place while loading
     * and replaces a failed load.
     */
    private void loadImage(ImageView imageView, String imageUrl, Drawable placeHolder) {
        Glide.with(imageView.getContext()).asBitmap().load(imageUrl).dontAnimate().priority(com.bumptech.glide.Priority.IMMEDIATE)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .error(placeHolder)
                .placeholder(placeHolder).centerCrop()
                .into(imageView);
    }

    private void bindPressData(PressReleaseResponse.PressRelease pressRelease) {
        if (pressRelease.getPublishFromDate() != null && !pressRelease.getPublishFromDate().isEmpty()) {
            // date part "yyyy-MM-dd" shown as "dd.MM.yyyy"
            String dateTimeYear = (pressRelease.getPublishFromDate().split(" ")[0]).trim();
            String[] d = dateTimeYear.split("-");
            String day = (d[2]);
            String month = (d[1]);
            String year = (d[0]);
            binding.urlText.setText(day + "." + month + "." + year);
        } else
            binding.urlText.setText("");
        if (pressRelease.getContent() != null)
            binding.webView.loadDataWithBaseURL(null, pressRelease.getContent(), "text/html", "UTF-8", null);
        binding.titleText.setText("" + pressRelease.getTitle());
        if (pressRelease.getImagePath() != null) {
            loadImage(binding.refreshButton, pressRelease.getImagePath(), getActivity().getDrawable(R.drawable.placeholder));
        }
    }

    /**
     * Changes the screen only through the view model's visibility LiveData and messages; SNACK_BAR
     * shows a message and leaves every visibility as it is.
     */
    private void applyState(AppEvent state, String message) {
        switch (state) {

            case SHIMMER_ENABLE:
                viewModel.loadingVisibility.setValue(View.VISIBLE);
                viewModel.errorVisibility.setValue(View.GONE);
                viewModel.emptyVisibility.setValue(View.GONE);
                viewModel.contentVisibility.setValue(View.GONE);
                break;
            // FAILED makes contentVisibility visible, which this layout uses for the error panel,
            // and posts the message through the view model.
            case FAILED:
                viewModel.loadingVisibility.setValue(View.GONE);
                viewModel.emptyVisibility.setValue(View.GONE);
                viewModel.errorVisibility.setValue(View.GONE);
                viewModel.contentVisibility.setValue(View.VISIBLE);
                viewModel.postMessage(message);
                break;
            case NO_INTERNET_CONNECTION:
                viewModel.loadingVisibility.setValue(View.GONE);
                viewModel.errorVisibility.setValue(View.GONE);
                viewModel.contentVisibility.setValue(View.GONE);
                viewModel.emptyVisibility.setValue(View.VISIBLE);
                break;
            case SNACK_BAR:
                AppUtils.showErrorMessage(binding.getRoot(), message);
                break;
            case HIDE_PROGRESS:
                // In this layout errorVisibility drives pageLayout (the page) and contentVisibility
                // the error panel (WebPageBinding6), so the page is shown with errorVisibility.
                viewModel.loadingVisibility.setValue(View.GONE);
                viewModel.emptyVisibility.setValue(View.GONE);
                viewModel.contentVisibility.setValue(View.GONE);
                viewModel.errorVisibility.setValue(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Downloads on AsyncTask's background thread and shares from onPostExecute on the main thread.
     * A download or decode failure yields a null bitmap, which leads to a text-only share.
     */
    private void loadAndShare(final String imageUrl) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                Bitmap bitmap = null;
                HttpURLConnection connection = null;

                try {
                    URL url = new URL(imageUrl);
                    // Firebase Performance wraps the connection so that this request is measured.
                    connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    connection.setDoInput(true);
                    connection.connect();
                    try (InputStream input = connection.getInputStream()) {
                        // decodeStream returns null for data it cannot decode.
                        bitmap = BitmapFactory.decodeStream(input);
                    }
                } catch (IOException e) {
                    System.out.println(e);
                } finally {
                    if (connection != null)
                        connection.disconnect();
                }

                return bitmap;
            }

            @SuppressLint
            ("Range")
            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                try {
                    shareBitmap = bitmap;
                    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Example Shop");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, pressData != null && pressData.getTitle() != null ? "\n" + pressData.getTitle() + "\n\n" : "\nLet me recommend you this application\n\n");
                    if (shareBitmap != null) {
                        Uri uri = saveBitmapToUri(shareBitmap);
                        if (uri != null) {
                            shareIntent.setType("image/*");
                            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        }
                    }
                    // getActivity() returns null once the fragment is detached, so a download that
                    // ends after the screen is left throws here, and the catch below ends the
                    // share.
                    getActivity().startActivity(Intent.createChooser(shareIntent, "Share Using"));

                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }.execute();
    }

    /**
     * Writes the bitmap to a new PNG in the app's external Pictures folder, named with the current
     * milliseconds so each share gets its own file. It returns a URI for that file, or null if any
     * step fails.
     */
    private Uri saveBitmapToUri(Bitmap bitmap) {
        Uri uri = null;
        try {


            File file = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream stream = new FileOutputStream(file);
            // PNG is lossless, so the quality value 90 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
            try {
                // A failed close is only logged, and the URI is still built from the file.
                stream.close();
            } catch (IOException e) {
                Logger2.logError(ShareFragment.class.getSimpleName(), e.getMessage());
            }
            // From Android N, passing a file URI to another app throws FileUriExposedException, so
            // a FileProvider content URI is used there. Its authority, the package name plus
            // .provider, must match a provider declared for the app.
            uri = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ?
                    FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", file) : Uri.fromFile(file);
        } catch (Exception e) {
            Logger2.logError(ShareFragment.class.getSimpleName(), e.getMessage());
        }
        return uri;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Written on every resume, including the return from the share chooser.
        SessionStore.INSTANCE.putString("CURRENT LOCATION CALL", "TRUE");
    }
}
