/*
 * Lists the FAQ questions of one category and opens a FaqAnswerFragment for the question tapped.
 * initialize reads the category from the arguments, starts observing FaqViewModel results, asks
 * the view model to load that category and shows its title. A FAQ_RESPONSE result is filtered to
 * items with status ONLINE and given to a FaqAdapter; other statuses set view-model visibility
 * values or show a dialog through applyUiState. The binding is inflated once and reused across
 * view recreation. A SessionStore entry is set to TRUE on first inflation and to FALSE when the
 * view is destroyed.
 */
package ui.faq;

import app.util.AppEvent;
import app.util.AppUtils;
import app.util.FragmentUtils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tt.order.core.utils.callback.ItemTappedQuesAnsFAQ;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.core.utils.alertdialog.SingleButtonConfirmationDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

import app.databinding.ShimmerListBinding9;
import app.faq.FaqCategoryResponse;
import app.faq3.FaqResponse;
import app.faq4.FaqViewModel;
import app.di3.ViewModelFactory;
import app.order2.ApiResult;
import com.danbro.app.R;
import app.context.OrderApplication;

import adapter2.FaqAdapter;

import app.database.converters.SessionStore;

import app.base2.BaseFragment;

public class FaqListFragment extends BaseFragment implements ItemTappedQuesAnsFAQ
{
    /**
     * Must be set before initialize builds the view model; initialize requests injection first.
     */
    @Inject
    @Named
    ViewModelFactory viewModelFactory;
    FaqViewModel viewModel;
    ShimmerListBinding9 binding;
    FaqResponse faqResponse;
    private SingleButtonConfirmationDialog dialog;
    /**
     * ONLINE items gathered from FAQ_RESPONSE results; created empty in the constructor and
     * appended to, not cleared, in handleUiEvent.
     */
    List<FaqResponse.FaqItem> faqItems;
    
    public FaqListFragment() {
        this.faqItems = new ArrayList<FaqResponse.FaqItem>();
    }
    
    private void setupKeyListener() {
        this.getView().requestFocus();
        this.getView().setOnKeyListener((view, keyCode, event) -> this.handleBackKey(view, keyCode, event));
    }
    
    private boolean handleBackKey(final View view, final int keyCode, final KeyEvent event) {
        // ACTION_UP (1) with KEYCODE_BACK (4): the back press is handled once, on release.
        if (event.getAction() == 1 && keyCode == 4) {
            this.getActivity().onBackPressed();
            return true;
        }
        return false;
    }
    
    private void handleUiEvent(final ApiResult apiResult) {
        // Every status except FAQ_RESPONSE goes to applyUiState; statuses not listed here are
        // ignored.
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
            case NO_INTERNET_CONNECTION: {
                this.applyUiState(apiResult.status, (String)apiResult.data);
                break;
            }
            case FAILED: {
                this.applyUiState(apiResult.status, (String)apiResult.data);
                break;
            }
            case HIDE_PROGRESS: {
                this.applyUiState(apiResult.status, (String)apiResult.data);
                break;
            }
            case FAQ_RESPONSE: {
                this.faqResponse = (FaqResponse)apiResult.data;
                // Null responses and empty lists fall to the failure state with the no-data
                // message.
                if (this.faqResponse != null && this.faqResponse.getFaq().size() > 0) {
                    for (final FaqResponse.FaqItem item : this.faqResponse.getFaq()) {
                        // The status check ignores case, so ONLINE, online and Online are all
                        // kept.
                        if (item.getStatus().equalsIgnoreCase("ONLINE")) {
                            this.faqItems.add(item);
                        }
                    }
                    // Example: three items with statuses ONLINE, OFFLINE and online leave two in
                    // faqItems, which are listed; if none match, the failure state shows instead.
                    if (this.faqItems.size() > 0) {
                        this.showFaqList(this.faqItems);
                        break;
                    }
                    this.applyUiState(AppEvent.FAILED, OrderApplication.getAppContext().getString(R.string.noDataMessage));
                    break;
                }
                else {
                    this.applyUiState(AppEvent.FAILED, OrderApplication.getAppContext().getString(R.string.noDataMessage));
                    break;
                }
            }
        }
    }
    
    private void dismissDialog() {
        this.dialog.dismiss();
    }
    
    private void onBackClicked(final View view) {
        this.getActivity().onBackPressed();
    }
    
    private void observeUiEvents() {
        this.viewModel.getResults().observe(this, this::handleUiEvent);
    }
    
    private void showSingleButtonDialog(final Context context, final String title, final String message) {
        // Any showing dialog is dismissed first, so at most one is on screen.
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
            this.dialog = null;
        }
        // Transparent window background; requireNonNull throws if the dialog has no window.
        Objects.requireNonNull((this.dialog = new SingleButtonConfirmationDialog(context, title, message, this.getResources().getString(R.string.dialogButton))).getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        this.dialog.setCancelable(false);
        this.dialog.show();
        this.dialog.setCallback(this::dismissDialog);
    }
    
    private void showFaqList(final List<FaqResponse.FaqItem> list) {
        // The items are filtered to ONLINE again; only the count of matches is used, and the
        // adapter receives the given list.
        final List<FaqResponse.FaqItem> list2 = new ArrayList<FaqResponse.FaqItem>();
        for (final FaqResponse.FaqItem item : list) {
            if (item.getStatus().equalsIgnoreCase("ONLINE")) {
                list2.add(item);
            }
        }
        if (list2.size() > 0) {
            // A new adapter and LinearLayoutManager are set on each call; this fragment receives
            // tap callbacks as the ItemTappedQuesAnsFAQ.
            final FaqAdapter faqAdapter = new FaqAdapter(this.getActivity(), this);
            this.binding.listView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
            this.binding.listView.setAdapter(faqAdapter);
            faqAdapter.setItems(list);
        }
        else {
            // With no ONLINE item, the failure state shows with an empty message.
            this.applyUiState(AppEvent.FAILED, "");
        }
    }
    
    private void applyUiState(final AppEvent appEvent, final String s) {
        switch (appEvent) {
            // Loading makes no visible change.
            case LOADING: {
                break;
            }
            case SHIMMER_ENABLE: {
                this.viewModel.progressVisibility.setValue(View.VISIBLE);
                this.viewModel.listVisibility.setValue(View.GONE);
                this.viewModel.emptyVisibility.setValue(View.GONE);
                this.viewModel.contentVisibility.setValue(View.GONE);
                break;
            }
            case SNACK_BAR: {
                // s is the message carried by the result.
                AppUtils.showErrorMessage(this.binding.getRoot(), s);
                break;
            }
            case NO_INTERNET_CONNECTION: {
                this.viewModel.progressVisibility.setValue(View.GONE);
                this.viewModel.listVisibility.setValue(View.GONE);
                this.viewModel.contentVisibility.setValue(View.GONE);
                this.viewModel.emptyVisibility.setValue(View.GONE);
                // Besides hiding all four views, no connection raises a dialog.
                this.showSingleButtonDialog(this.getActivity(), this.getResources().getString(R.string.noInternetMessage), this.getResources().getString(R.string.dialogText));
                break;
            }
            case FAILED: {
                this.viewModel.progressVisibility.setValue(View.GONE);
                this.viewModel.emptyVisibility.setValue(View.GONE);
                this.viewModel.listVisibility.setValue(View.GONE);
                // The failure state shows contentVisibility and hides the rest.
                this.viewModel.contentVisibility.setValue(View.VISIBLE);
                break;
            }
            case HIDE_PROGRESS: {
                // Hide-progress shows the list and hides the progress, empty and content views.
                this.viewModel.progressVisibility.setValue(View.GONE);
                this.viewModel.emptyVisibility.setValue(View.GONE);
                this.viewModel.contentVisibility.setValue(View.GONE);
                this.viewModel.listVisibility.setValue(View.VISIBLE);
                break;
            }
        }
    }
    
    protected int getLayoutId() {
        return R.layout.faq_detail_fragment;
    }
    
    protected void initialize() {
        OrderApplication.getInstance().getOrderComponent().injectCartHolder(this);
        this.viewModel = ViewModelProviders.of(this, this.viewModelFactory).get(FaqViewModel.class);
        this.binding.setLifecycleOwner(this);
        this.binding.setViewModel(this.viewModel);
        // Observation starts before load, so the observer is registered when load begins posting
        // results.
        this.observeUiEvents();
        if (this.getArguments() != null) {
            // Arguments, when present, must carry a FaqCategory under faqCategoryId; its id is
            // loaded and its title shown.
            final FaqCategoryResponse.FaqCategory faqCategory = (FaqCategoryResponse.FaqCategory)this.getArguments().getParcelable("faqCategoryId");
            this.viewModel.load(faqCategory.getFaqCategoryId());
            this.binding.firstTextView.setText(faqCategory.getFaqCategoryTitle());
        }
        AppUtils.logScreenView("FAQ Details", this.getClass().getName());
    }
    
    protected void setupClickListeners() {
        this.binding.iconView.setOnClickListener(view -> this.onBackClicked(view));
    }
    
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
    }
    
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // A kept binding is returned unchanged, so inflation, the SessionStore write, initialize
        // and the click listener happen only on the first call.
        if (this.binding != null) {
            return this.binding.getRoot();
        }
        this.binding = (ShimmerListBinding9)DataBindingUtil.inflate(layoutInflater, this.getLayoutId(), viewGroup, false);
        // Set to TRUE only on first inflation; onDestroyView sets FALSE each time, and a later
        // onCreateView that reuses the binding does not set it back.
        SessionStore.INSTANCE.putString("CURRENT LOCATION CALL", "TRUE");
        this.initialize();
        this.setupClickListeners();
        return this.binding.getRoot();
    }
    
    public void onDestroyView() {
        super.onDestroyView();
        SessionStore.INSTANCE.putString("CURRENT LOCATION CALL", "FALSE");
        if (this.binding != null) {
            final ViewGroup viewGroup = (ViewGroup)this.binding.getRoot().getParent();
            if (viewGroup != null) {
                // Detaches the kept root from its old parent so it can be returned from a later
                // onCreateView; a view can have only one parent.
                viewGroup.removeView(this.binding.getRoot());
            }
        }
    }
    
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle bundle) {
        super.onViewCreated(view, bundle);
        HomeActivity.setPendingAction(50);
        // getView is available here, after onCreateView, which setupKeyListener needs.
        this.setupKeyListener();
        AppCompatActivity activity = (AppCompatActivity)this.getActivity();
    }
    
    @Override
    public void onQuestionTapped(final FaqResponse.FaqItem faqItem) {
        // The tapped item travels in the arguments under quesModel, the key
        // FaqAnswerFragment.initialize reads.
        final FaqAnswerFragment faqAnswerFragment = new FaqAnswerFragment();
        final Bundle arguments = new Bundle();
        arguments.putParcelable("quesModel", faqItem);
        faqAnswerFragment.setArguments(arguments);
        // The answer fragment replaces the contents of fragmentContainer through FragmentUtils.
        FragmentUtils.replaceFragment(this.getActivity(), (Fragment)faqAnswerFragment, R.id.fragmentContainer, 3);
    }
}
