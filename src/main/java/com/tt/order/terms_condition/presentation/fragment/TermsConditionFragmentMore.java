/*
 * Requests either the terms and conditions or the privacy policy from TermsViewModel and shows the
 * first entry as HTML in a WebView. onCreateView inflates the binding only once. It then marks a
 * location call as active in SessionStore, asks LocationHelper for a location and calls initView.
 * initView injects the factory, builds the view model, reads the source and country code from
 * SessionStore, attaches the observer and calls load. The observer passes status events to
 * handleState, which sets four visibility LiveData values, or hands a terms response to the
 * WebView. onDestroyView clears the location-call flag again.
 */
package com.tt.order.terms_condition.presentation.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.core.utils.alertdialog.SingleButtonConfirmationDialog;

import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

import app.base2.BaseFragment;
import app.databinding.WebPageBinding3;
import app.util.AppEvent;
import app.util.AppUtils;
import app.util.LocationHelper;
import app.context.OrderApplication;
import app.di3.ViewModelFactory;
import log.Logger2;
import com.danbro.app.R;
import app.database.converters.SessionStore;
import app.terms.TermsResponse;
import app.terms2.TermsViewModel;
import app.payment2.FullscreenChromeClient;

/**
 * Shows the terms and conditions or the privacy policy in a web view.
 */

public class TermsConditionFragmentMore extends BaseFragment {
    /**
     * Empty until initView reads "source" from SessionStore. Any value other than POLICY, compared
     * case-insensitively, requests TNC.
     */
    private String source = "";
    private boolean fromLogin = false;
    /**
     * Kept across view destruction. A later onCreateView returns this root instead of inflating
     * again, so initView and setListeners run only when the binding is first created.
     */
    WebPageBinding3 binding;
    /**
     * Set to true when onCreateView hands back the kept binding.
     */
    private boolean bindingReused;

    TermsResponse termsResponse;
    /**
     * The no-internet dialog currently shown. showNoInternetDialog dismisses it and replaces it.
     */
    private SingleButtonConfirmationDialog singleButtonDialog;
   /**
    * Filled by the order component in initView, through the members injector's
    * injectViewModelFactory. It must be set before the ViewModelProvider call.
    */
   @Inject
   @Named ViewModelFactory viewModelFactory;
    TermsViewModel viewModel;
    /**
     * Set in initView before buildRequest reads it, so the request body and the load call carry
     * the same value.
     */
    String countryCode;

    /**
     * Runs on every view creation, including when the binding is reused, and passes 50 to
     * HomeActivity.setPendingAction each time.
     */
    @Override
    public void onViewCreated(@NonNull View view,@Nullable Bundle bundle) {
        super.onViewCreated(view,bundle);
        HomeActivity.setPendingAction(50);

        AppCompatActivity activity = (AppCompatActivity) getActivity();

    }


    /**
     * Builds {"type":[...],"countryCode":...}. For example, a source of "policy" gives ["POLICY"],
     * while "" or any other value gives ["TNC"]. A null countryCode is stored by Gson as a JSON
     * null.
     */
    private JsonObject buildRequest(){
        JsonObject object = new JsonObject();
        JsonArray array = new JsonArray();
      if(source.equalsIgnoreCase("POLICY"))
        array.add("POLICY");
      else
        array.add("TNC");
        object.add("type",array);
        object.addProperty("countryCode",countryCode);

        return object;
    }

    /**
     * Called from the dialog's OK callback. It relies on singleButtonDialog having been set by
     * showNoInternetDialog.
     */
    private void dismissDialog() {
        singleButtonDialog.dismiss();
    }


    /**
     * Undoes the "TRUE" flag that onCreateView stored when it inflated the binding.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SessionStore.INSTANCE.putString(
                "CURRENT LOCATION CALL",
                "FALSE"
        );
    }

    protected int getLayoutId() {
        return R.layout.t_n_c_layout;
    }

    /**
     * The order matters. Injection must come before the ViewModelProvider uses the factory.
     * setLifecycleOwner lets the layout's LiveData bindings update. The observer is attached
     * before load, so results posted during load reach handleState.
     */
    protected void initView() {
        OrderApplication.getInstance().getOrderComponent().inject(this);
        viewModel =new ViewModelProvider(this,viewModelFactory).get(TermsViewModel.class);
        if (getArguments() != null){
            fromLogin = getArguments().getBoolean("FROM_LOGIN");
        }
        binding.setLifecycleOwner(this);
        binding.setWebModel(viewModel);
        source = SessionStore.INSTANCE.getString("source");
        binding.backButton.setVisibility(View.VISIBLE);
        binding.titleView.setText(getString(R.string.tvTermsAndCondition2));
        observeResponse();
        // Boolean.TRUE.equals treats a null login state as not logged in. For example, fromLogin
        // false with isLoggedIn() returning null reads "country_code" from the store, while
        // fromLogin true always uses the session's country code.
        if(fromLogin == false && !Boolean.TRUE.equals(AppUtils.isLoggedIn()))
            countryCode = SessionStore.INSTANCE.getString("country_code");
        else //get country code from location
            countryCode = SessionStore.INSTANCE.getSession().getCountryCode();
        viewModel.load(buildRequest(),countryCode);
        AppUtils.logScreenView("More Terms & Conditions", getClass().getName());


    }

    /**
     * Wired once, together with initView, since a reused binding keeps its listener.
     */
    protected void setListeners() {
        binding.backButton.setOnClickListener(v -> {
            navigateBack(v);
        });
    }
    private void navigateBack(View v){
        getActivity().onBackPressed();
    }



    /**
     * observeForever is not tied to this fragment's lifecycle, so the callback stays registered
     * while the view model's LiveData lives. Every status except TERMS_CONDITION_RESPONSE goes to
     * handleState with its data cast to String. LOADING has no case in handleState, so it changes
     * nothing.
     */
    private void observeResponse(){
        viewModel.getResult().observeForever(
                result -> {
                    Logger2.logError("AboutUsFragment","observeResponse");
                    switch (result.status){
                        case NO_INTERNET_CONNECTION:
                            handleState(result.status,(String)result.data);
                            break;
                        case LOADING:
                            handleState(result.status,(String)result.data);
                            break;
                        case SHIMMER_ENABLE:
                            handleState(result.status,(String)result.data);
                            break;
                        case HIDE_PROGRESS:
                            handleState(result.status,(String)result.data);
                            break;
                        case SNACK_BAR:
                            handleState(result.status,(String)result.data);
                            break;
                        case FAILED:
                            handleState(result.status,(String)result.data);
                            break;
                        // A non-null response with at least one entry is shown. An empty list is
                        // routed to FAILED with an empty message, and null data is ignored.
                        case TERMS_CONDITION_RESPONSE:
                            if(result.data!=null) {
                                termsResponse = (TermsResponse) result.data;
                                if (termsResponse != null && termsResponse.getTermsAndConditions().size() > 0) {
                                    loadTerms(termsResponse);
                                } else {
                                    handleState(AppEvent.FAILED,"");
                                }
                            }
                            break;
                    }
                }
        );
    }

    /**
     * Only one dialog exists at a time: a visible earlier one is dismissed and dropped first. The
     * window is made transparent so the dialog's own layout shows. It is not cancelable, so only
     * its OK callback closes it.
     */
    private void showNoInternetDialog(Context context, String title, String message) {
        if (singleButtonDialog != null && singleButtonDialog.isShowing()) {
            singleButtonDialog.dismiss();
            singleButtonDialog = null;
        }
        singleButtonDialog = new SingleButtonConfirmationDialog(context, title, message, getResources().getString(R.string.screen_ok));
        Objects.requireNonNull(singleButtonDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        singleButtonDialog.setCancelable(false);
        singleButtonDialog.show();
        singleButtonDialog.setCallback(() -> dismissDialog());
    }

    /**
     * Repeats the null and empty checks so it is safe to call on its own, and shows only the first
     * term.
     */
    private void loadTerms(TermsResponse response){
        if(response!=null && response.getTermsAndConditions()!=null && !response.getTermsAndConditions().isEmpty()){
            loadWebContent(response.getTermsAndConditions().get(0));
        }
    }


    /**
     * Enables JavaScript for the HTML content. Setting a WebViewClient makes links load inside
     * this WebView instead of leaving the app. A null base URL makes the HTML load with Android's
     * default about:blank base, decoded as UTF-8.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void loadWebContent(TermsResponse.Term response){
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new FullscreenChromeClient(this));
        binding.webView.loadDataWithBaseURL(null, response.getDescription(), "text/html", "utf-8", null);
    }

    /**
     * Each visual state sets all four visibility values, so none is left over from the previous
     * state. SNACK_BAR changes no visibility and shows s, and any status without a case is
     * ignored.
     */
    private void handleState(
            AppEvent state, String s
    ){
        switch (state){
            case SHIMMER_ENABLE:
                viewModel.errorVisibility.setValue(View.VISIBLE);
                viewModel.contentVisibility.setValue(View.GONE);
                viewModel.shimmerVisibility.setValue(View.GONE);
                viewModel.progressVisibility.setValue(View.GONE);
                break;
            case NO_INTERNET_CONNECTION:
                viewModel.errorVisibility.setValue(View.GONE);
                viewModel.contentVisibility.setValue(View.GONE);
                viewModel.progressVisibility.setValue(View.GONE);
                viewModel.shimmerVisibility.setValue(View.GONE);
                // The activity is the dialog's context, and the title and message come from string
                // resources.
                showNoInternetDialog(getActivity(), getResources().getString(R.string.no_internet_title),getResources().getString(R.string.no_internet_message));
                break;
            case HIDE_PROGRESS:
                viewModel.errorVisibility.setValue(View.GONE);
                viewModel.shimmerVisibility.setValue(View.GONE);
                viewModel.progressVisibility.setValue(View.GONE);
                viewModel.contentVisibility.setValue(View.VISIBLE);
                break;
            case FAILED:
                viewModel.errorVisibility.setValue(View.GONE);
                viewModel.shimmerVisibility.setValue(View.GONE);
                viewModel.contentVisibility.setValue(View.GONE);
                viewModel.progressVisibility.setValue(View.VISIBLE);
                break;
            case SNACK_BAR:
                AppUtils.showErrorMessage(binding.getRoot(),s);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returning early on reuse skips inflating, the location request, initView and setListeners.
     * As a result, the observer and click listener are not registered a second time.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if(binding != null){
            bindingReused = true;
            return  binding.getRoot();
        }
        binding =
                DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Marks a location call as active before the location request. onDestroyView writes
        // "FALSE" to the same key.
        SessionStore.INSTANCE.putString(
                "CURRENT LOCATION CALL",
                "TRUE"
        );
        LocationHelper.INSTANCE.requestLocation(getActivity());

        initView();
        setListeners();
        return binding.getRoot();
    }
}
