/*
 * Shows a feedback web page in a WebView and turns two fixed URLs into closing the screen or
 * opening a share screen. onCreateView inflates the binding, injects the factory, creates the view
 * model and shows its loading state. onViewCreated reads the "source" and "Feedback_Url"
 * arguments, sets up the WebView and installs the client, which hides that loading state once a
 * page finishes. A "DINE_ORDER_CONFIRMATION" source changes how the screen closes: the listener is
 * told the feedback is complete and the fragment's own manager pops. Otherwise the activity's back
 * stack is popped. The lifecycle callbacks pause and resume the WebView with the fragment.
 */
package com.tt.order.order.past_order.presentation.view.fragment;

import app.util.AppUtils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.tt.order.core.utils.others.HideBottomNavigation;
import com.tt.order.home.view.HomeActivity;

import app.di3.ViewModelFactory;

import javax.inject.Inject;
import javax.inject.Named;

import app.databinding.WebPageBinding4;

import app.context.OrderApplication;

import app.detail.model.ListHeaderViewModel;

import com.danbro.app.R;

import log.Logger2;

public class FeedBackFragment extends Fragment {

    /**
     * Log tag for the WebView client callbacks, reached through the outer instance.
     */
    private String tag= FeedBackFragment.class.getSimpleName();
    /**
     * Set only by the listener constructor; with the no-arg constructor it stays null, so
     * closeFeedback on the dine path then only pops without reporting completion.
     */
    private  FeedbackListener listener;

  /**
   * Filled by FeedBackFragmentMembersInjector during the component call in onCreateView, which
   * must run before the view model is requested.
   */
  @Inject
  @Named
  ViewModelFactory viewModelFactory;
  /**
   * Assigned in onCreateView; onViewCreated, onPause and onResume all read it, so none of them may
   * run before the view is created.
   */
  WebPageBinding4 binding;

  ListHeaderViewModel viewModel;
  /**
   * The hosting activity cast in onViewCreated; onResume uses it to hide the bottom navigation.
   */
  HideBottomNavigation hideBottomNavigation;
  /**
   * Stays null unless a "source" argument is present; it is only ever compared,
   * case-insensitively, with "DINE_ORDER_CONFIRMATION".
   */
  private String source;

 /**
  * Attached to urlText's click listener in onViewCreated.
  */
 private void onBackClick(View view){
      closeFeedback();
  }

  /*
      opens the refer-and-earn share page, then closes the feedback screen
   */
      private void openShareActivity() {
          // Any failure here is caught below and logged, including an unresolved class name or
          // missing arguments. Steps that already ran, such as starting the activity, are not
          // undone.
          try {
              Intent intent = new Intent(getActivity(), Class.forName("com.appemirates.clubapparel.refer_and_earn.ShareActivity"));
              intent.putExtra("source", "Feedback");
              intent.putExtra("brand_icon_url",getArguments().getString("brand_icon_url"));
              // getInt yields 0 when "brand_id" is absent.
              intent.putExtra("brand_id",getArguments().getInt("brand_id"));
              intent.putExtra("brand_name", getArguments().getString("brand_name"));
              startActivity(intent);
                // The dine source closes through closeFeedback. Other sources unwind every stacked
                // copy of this fragment instead.
                if(source != null && source.equalsIgnoreCase("DINE_ORDER_CONFIRMATION"))
                  closeFeedback();
              else{
                  FragmentManager manager = getActivity().getSupportFragmentManager();
                  // Walks the back stack from the top down to index 1, popping while the entry is
                  // named after this class and stopping at the first entry that is not. Index 0 is
                  // never examined. Example: names [Home, Other, FeedBack] give count 3. At i=2
                  // the entry matches and is popped; at i=1 "Other" breaks the loop, so one pop is
                  // queued.
                  for (int i=manager.getBackStackEntryCount()-1; i>0; i--){
                      if (manager.getBackStackEntryAt(i).getName() != null &&
                              manager.getBackStackEntryAt(i).getName().equalsIgnoreCase(FeedBackFragment.class.getName()))
                          manager.popBackStack();
                      else
                          break;
                  }
              }

                } catch(Exception e) {
                    Logger2.logError(FeedBackFragment.class.getSimpleName(), e.getMessage());
                }
        }


    /**
     * On the dine path the listener (if any) is told true before popping, and the fragment's own
     * manager is used. The other path pops the activity's support manager and does nothing when
     * the fragment is detached.
     */
    public void closeFeedback() {
        if(source != null && source.equalsIgnoreCase("DINE_ORDER_CONFIRMATION")) {
            if (listener != null)
                listener.onFeedbackComplete(true);
            getFragmentManager().popBackStack();
        }
        else {
            if(getActivity() != null)
                getActivity().getSupportFragmentManager().popBackStack();
        }
    }

  /**
   * Routes in-page navigations. Both shouldOverrideUrlLoading overloads hold the same rules and
   * must be kept in step.
   */
  private  class FeedbackWebViewClient extends WebViewClient {
    FeedbackWebViewClient() {}

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
        android.util.Log.i(FeedBackFragment.this.tag, "onPageStarted "+url);
    }

    /**
     * String-URL overload. It always returns true, so the WebView never navigates by itself. Only
     * the closing URL, the share URL and the exact "Feedback_Url" argument (reloaded with loadUrl)
     * have any effect; every other link is swallowed.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        android.util.Log.i(FeedBackFragment.this.tag, "string "+ url);

          if (url.isEmpty()) {
              return true;
          }

          if (url.equals("https://www.closing-page.example/portal/")) {
              FeedBackFragment.this.closeFeedback();
          } else if (url.equals("https://www.share-page.example/")) {
              FeedBackFragment.this.openShareActivity();
          } else if (url.equals( FeedBackFragment.this.getArguments().getString("Feedback_Url"))) {
              view.loadUrl(url);
          }
          return true;
    }

    /**
     * WebResourceRequest overload. It extracts the URL string and then applies the rules of the
     * String overload.
     */
    @Override
    @RequiresApi()
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        android.util.Log.i(FeedBackFragment.this.tag, "shouldOverrideUrlLoading");
          String url = request.getUrl().toString();
          android.util.Log.i(FeedBackFragment.this.tag, "request " + url);
          if (url.isEmpty()) {
              return true;
          }

          if (url.equals("https://www.closing-page.example/portal/")) {
              FeedBackFragment.this.closeFeedback();
          } else if (url.equals("https://www.share-page.example/")) {
              FeedBackFragment.this.openShareActivity();
          } else if (url.equals( FeedBackFragment.this.getArguments().getString("Feedback_Url"))) {
              view.loadUrl(url);
          }
          return true;
      }



    @Override
    public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      android.util.Log.d(FeedBackFragment.this.tag, url);
      // Clears the loading state set visible in onCreateView.
      FeedBackFragment.this.viewModel.setVisible(false);
    }
  }

  @NonNull()
  @java.lang.Override()
  public View onCreateView(
          @NonNull()
          LayoutInflater inflater, @Nullable() ViewGroup container, @Nullable() Bundle savedInstanceState) {
    binding =  DataBindingUtil.inflate(inflater, R.layout.fragment_feed_back,  container, false);
    // Injection must precede the next line, which reads viewModelFactory.
    OrderApplication.getInstance().getOrderComponent().injectFeedBackFragment(this);
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(ListHeaderViewModel.class);
    binding.setFragment(this);
    binding.setWebState(viewModel);
    viewModel.setVisible(true);
    // With ADJUST_RESIZE the window resizes around the soft keyboard, so web form fields stay
    // visible.
    if(getActivity() != null)
        getActivity().getWindow().setSoftInputMode(  WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

      AppUtils.logScreenView("Feedback",this.getClass().getName());
    return binding.getRoot();
  }

  /**
   * pauseTimers pauses JavaScript timers for every WebView in the process; onResume restarts them.
   */
  @Override
  public void onPause() {
    super.onPause();
   binding.webView.onPause();
    binding.webView.pauseTimers();
  }

  @Override
  public void onResume() {
    super.onResume();
      // Hides the keyboard and the bottom navigation each time the screen returns to the
      // foreground.
      AppUtils.hideKeyboard(getActivity());
      hideBottomNavigation.onClose();
        binding.webView.resumeTimers();
        binding.webView.onResume();
  }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pending action set on every open; the dine source also marks screen 45, which back
        // reads to tell the tracking screen before the pop.
        HomeActivity.setPendingAction(44);
        // Throws ClassCastException when the host activity does not implement
        // HideBottomNavigation.
        hideBottomNavigation = (HideBottomNavigation) getActivity();
        if (getArguments() != null) {
            if(getArguments().getString("source") != null) {
                source = getArguments().getString("source");
                if(source.equalsIgnoreCase("DINE_ORDER_CONFIRMATION")) {
                    HomeActivity.setCurrentScreen(45);
                }
            }

            // Without "Feedback_Url" nothing is loaded and no client is installed. The loading
            // state shown in onCreateView is then not cleared by this class.
            if (getArguments().getString("Feedback_Url") != null) {
                binding.webView.getSettings().setJavaScriptEnabled(true);
                binding.webView.setScrollContainer(true);
                binding.webView.setNestedScrollingEnabled(true);
                binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                binding.webView.setVerticalScrollBarEnabled(true);
                binding.webView.getSettings().setUseWideViewPort(false);
                binding.webView.getSettings().setLoadWithOverviewMode(true);
                // Uses cached resources whenever present, even if expired, and falls back to the
                // network otherwise.
                binding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                binding.webView.getSettings().setDomStorageEnabled(true);
                binding.webView.loadUrl(getArguments().getString("Feedback_Url"));
                binding.webView.setWebViewClient(new FeedbackWebViewClient());

            }
        }
        binding.urlText.setOnClickListener(v -> onBackClick(v));
    }

    /**
     * Public no-arg constructor that the framework uses when recreating the fragment; the listener
     * stays null.
     */
    public FeedBackFragment()
    {
    }

    /**
     * Called only from closeFeedback on the dine path, always with true.
     */
    public interface FeedbackListener
    {
        void onFeedbackComplete(boolean orderSourceNeedToPlace);
    }

    /**
     * Also stores the listener in the static HomeActivity.feedbackListener field, which every
     * construction through this constructor overwrites.
     */
    public FeedBackFragment(FeedbackListener listener)
    {
        this.listener = listener;
        HomeActivity.feedbackListener = listener;
    }
}
