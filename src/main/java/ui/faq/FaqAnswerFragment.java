/*
 * Shows one FAQ question and its HTML answer, taken from the fragment arguments, and reacts to
 * status results from FaqViewModel. onCreateView inflates the layout once and keeps the binding.
 * So initialize (inject, create the view model, wire the binding, start observing) runs only on
 * the first call. onDestroyView detaches the root so a later onCreateView can return it again.
 * Results arrive in handleUiEvent, which either changes view-model visibility values through
 * applyUiState or shows a single-button dialog.
 */
package ui.faq;

import app.util.AppEvent;
import app.util.AppUtils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.tt.order.home.view.HomeActivity;
import com.tt.order.core.utils.alertdialog.SingleButtonConfirmationDialog;

import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

import app.databinding.LoadingShimmerBinding;
import app.faq3.FaqResponse;
import app.faq4.FaqViewModel;
import app.di3.ViewModelFactory;
import app.order2.ApiResult;
import com.danbro.app.R;
import app.context.OrderApplication;

import app.base2.BaseFragment;

public class FaqAnswerFragment extends BaseFragment
{
    /**
     * Must be set before initialize creates the view model; initialize requests injection first
     * for that.
     */
    @Inject
    @Named
    ViewModelFactory viewModelFactory;
    FaqViewModel viewModel;
    LoadingShimmerBinding binding;
    FaqResponse.FaqItem faqItem;
    /**
     * At most one dialog is held; a showing one is dismissed before a new one replaces it.
     */
    private SingleButtonConfirmationDialog dialog;
    
    private void setupKeyListener() {
        // The view must hold focus to receive key events, so focus is requested before the
        // listener is set.
        this.getView().requestFocus();
        this.getView().setOnKeyListener((view, keyCode, event) -> this.handleBackKey(view, keyCode, event));
    }
    
    private boolean handleBackKey(final View view, final int keyCode, final KeyEvent event) {
        // Action 1 is KeyEvent.ACTION_UP and key 4 is KEYCODE_BACK, so the back key is handled
        // once per press, on release; other keys are left unhandled.
        if (event.getAction() == 1 && keyCode == 4) {
            this.getActivity().onBackPressed();
            return true;
        }
        return false;
    }
    
    private void handleUiEvent(final ApiResult apiResult) {
        // Loading, shimmer, snackbar and hide-progress statuses change views; survey success, no
        // connection and failure show a dialog; any other status is ignored. The casts expect data
        // to be a String or null.
        switch (apiResult.status) {
            case LOADING: {
                this.applyUiState(apiResult.status, (String)apiResult.data);
                break;
            }
            case SHIMMER_ENABLE: {
                this.applyUiState(apiResult.status, (String)apiResult.data);
                break;
            }
            case SNACK_BAR: {
                this.applyUiState(apiResult.status, (String)apiResult.data);
                break;
            }
            case SUCCESS_SURVEY: {
                // The result's data becomes the dialog title here.
                this.showSingleButtonDialog(this.getActivity(), (String)apiResult.data, this.getResources().getString(R.string.dialogText));
                break;
            }
            case NO_INTERNET_CONNECTION: {
                this.showSingleButtonDialog(this.getActivity(), this.getResources().getString(R.string.noInternetMessage), this.getResources().getString(R.string.dialogText));
                break;
            }
            case FAILED: {
                this.showSingleButtonDialog(this.getActivity(), this.getResources().getString(R.string.failureMessage), this.getResources().getString(R.string.dialogText));
                break;
            }
            case HIDE_PROGRESS: {
                this.applyUiState(apiResult.status, (String)apiResult.data);
                break;
            }
        }
    }
    
    private void dismissDialog() {
        this.dialog.dismiss();
    }
    
    private void onBackClicked(final View view) {
        // Pops the top back stack entry directly, while the back key goes through the activity's
        // onBackPressed.
        this.getFragmentManager().popBackStack();
    }
    
    private void observeUiEvents() {
        // With this fragment as owner, delivery stops once the fragment is destroyed.
        this.viewModel.getResults().observe(this, this::handleUiEvent);
    }
    
    private void showSingleButtonDialog(final Context context, final String title, final String message) {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
            this.dialog = null;
        }
        // A ColorDrawable of 0 makes the window background fully transparent; requireNonNull
        // throws if the dialog has no window.
        Objects.requireNonNull((this.dialog = new SingleButtonConfirmationDialog(context, title, message, this.getResources().getString(R.string.dialogButton))).getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        // Not cancelable, so the button callback set below is the way the dialog closes.
        this.dialog.setCancelable(false);
        this.dialog.show();
        this.dialog.setCallback(this::dismissDialog);
    }
    
    private void applyUiState(final AppEvent appEvent, final String s) {
        switch (appEvent) {
            case LOADING: {
                break;
            }
            case SHIMMER_ENABLE: {
                // The shimmer shows and the other views hide.
                this.viewModel.progressVisibility.setValue(View.VISIBLE);
                this.viewModel.listVisibility.setValue(View.GONE);
                this.viewModel.emptyVisibility.setValue(View.GONE);
                this.viewModel.contentVisibility.setValue(View.GONE);
                break;
            }
            case SNACK_BAR: {
                AppUtils.showErrorMessage(this.binding.getRoot(), s);
                break;
            }
            case NO_INTERNET_CONNECTION: {
                this.viewModel.progressVisibility.setValue(View.GONE);
                this.viewModel.listVisibility.setValue(View.GONE);
                this.viewModel.contentVisibility.setValue(View.GONE);
                this.viewModel.emptyVisibility.setValue(View.GONE);
                break;
            }
            case HIDE_PROGRESS: {
                // Hide-progress reveals the list and hides the progress, empty and content views.
                this.viewModel.progressVisibility.setValue(View.GONE);
                this.viewModel.emptyVisibility.setValue(View.GONE);
                this.viewModel.contentVisibility.setValue(View.GONE);
                this.viewModel.listVisibility.setValue(View.VISIBLE);
                break;
            }
        }
    }
    
    protected int getLayoutId() {
        return R.layout.faq_ans_fragment;
    }
    
    protected void initialize() {
        OrderApplication.getInstance().getOrderComponent().injectAccountHolder(this);
        // Scoped to this fragment, so each FaqAnswerFragment gets its own FaqViewModel.
        this.viewModel = ViewModelProviders.of(this, this.viewModelFactory).get(FaqViewModel.class);
        this.binding.setLifecycleOwner(this);
        this.binding.setState(this.viewModel);
        this.observeUiEvents();
        if (this.getArguments() != null) {
            // Arguments, when present, must carry a FaqItem under quesModel, the key
            // FaqListFragment.onQuestionTapped writes.
            this.faqItem = (FaqResponse.FaqItem)this.getArguments().getParcelable("quesModel");
            this.binding.titleText.setText(this.faqItem.getQuestion());
            this.binding.subtitleText.setText(Html.fromHtml(this.faqItem.getAnswer()));
        }
        AppUtils.logScreenView("FAQ Answer", this.getClass().getName());
    }
    
    protected void setupClickListeners() {
        this.binding.logoImage.setOnClickListener(view -> this.onBackClicked(view));
    }
    
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
    }
    
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // A kept binding is returned as is, so initialize and the click listener run only on the
        // first inflation.
        if (this.binding != null) {
            return this.binding.getRoot();
        }
        this.binding = (LoadingShimmerBinding)DataBindingUtil.inflate(layoutInflater, this.getLayoutId(), viewGroup, false);
        this.initialize();
        this.setupClickListeners();
        return this.binding.getRoot();
    }
    
    public void onDestroyView() {
        super.onDestroyView();
        if (this.binding != null) {
            final ViewGroup viewGroup = (ViewGroup)this.binding.getRoot().getParent();
            if (viewGroup != null) {
                // Removes the kept root from its old parent; without this, returning it from a
                // later onCreateView would fail, because a view can have only one parent.
                viewGroup.removeView(this.binding.getRoot());
            }
        }
    }
    
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle bundle) {
        super.onViewCreated(view, bundle);
        HomeActivity.setPendingAction(27);
        // Runs here because setupKeyListener needs getView, which is null until onCreateView has
        // returned.
        this.setupKeyListener();
        AppCompatActivity activity = (AppCompatActivity)this.getActivity();
    }
}
