/*
 * Lets the user choose a delivery date and lists the time slots loaded for that date and store.
 * Picking a slot or tapping addText opens the cart dialog and pops this screen. onCreateView
 * inflates once, injects the factory, gets the view model and starts observing its results.
 * onViewCreated reads the arguments, creates the adapter and submits today's date. Each later date
 * pick submits again through submitSchedule into viewModel.init, and renderState turns each result
 * status into view visibility. The binding is kept across view destruction and handed back on
 * return.
 */
package velneza;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.cart.data.model.ScheduleRequest;
import com.tt.order.order.cart.presentation.view.cartadapter.ScheduleTimeAdapter;
import com.tt.order.order.cart.presentation.view.fragment.CartFragment;
import com.tt.order.order.core.CartSnackBar;
import com.tt.util.datepicker.DatePickerDialog;
import com.tt.util.datepicker.DatePickerBuilder;
import com.tt.util.datepicker.DatePickerView;

import app.cart.ui.CartScheduleViewModel;
import app.context.OrderApplication;
import app.databinding.ProductRowBinding;
import app.di3.ViewModelFactory;
import com.danbro.app.R;
import app.order2.ApiResult;
import app.util.AppUtils;
import app.util.DateUtils;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ScheduleTimeFragment extends Fragment implements ScheduleTimeAdapter.TimeSlotSelectedCallBack, DatePickerDialog.OnDateSetListener {


    /**
     * Filled by the members injector during injectSearchHolder; it must be set before
     * ViewModelProviders.of uses it.
     */
    @Inject
    @Named
    ViewModelFactory viewModelFactory;
    ProductRowBinding binding;
    CartScheduleViewModel viewModel;
    ScheduleTimeAdapter adapter;
    int storeId;
    String deliveryType;
    ProgressDialog progressDialog;
    int selectedDay;
    /**
     * Set to today by setupDefaultDate; month is Calendar's zero-based value, and these fields
     * anchor the picker's range.
     */
    private int year, month, day;
    private Double defaultDeliveryTime;
    /**
     * Kept as day/month/year without zero padding and with a one-based month, as built in
     * setupDefaultDate and onDateSet.
     */
    String selectedDate = "";


    /**
     * Both callers pass the field itself, so the request and viewModel.init receive the same date
     * string.
     */
    private void submitSchedule(String selectedDate) {

        ScheduleRequest request = new ScheduleRequest();
        request.setScheduleTime(selectedDate);
        request.setStoreOid(storeId);

        viewModel.init(request, this.selectedDate, deliveryType);
    }

    private void renderState(ApiResult resource) {
        // A null emission is ignored and leaves the views as they were.
        if (resource == null)
            return;

        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        switch (resource.status) {
            case SUCCESS:
                binding.touchArea.setVisibility(View.GONE);
                binding.loadingBar.setVisibility(View.GONE);
                binding.optionList.setVisibility(View.VISIBLE);
                // The result data is cast to a raw List; when it is null, the slot views keep
                // their previous visibility.
                List timeSlots = (List) resource.data;
                if (timeSlots != null) {
                    // An empty list shows infoLayout and hides the list; a non-empty one hands the
                    // slots and the chosen date to the adapter.
                    if (!timeSlots.isEmpty()) {
                        adapter.setTimeSlots(timeSlots, selectedDate);
                        binding.infoLayout.setVisibility(View.GONE);
                        binding.nameText.setVisibility(View.VISIBLE);
                        binding.optionList.setVisibility(View.VISIBLE);
                    } else {
                        binding.infoLayout.setVisibility(View.VISIBLE);
                        binding.nameText.setVisibility(View.GONE);
                        binding.optionList.setVisibility(View.GONE);
                    }
                }

                break;
            case FAIL:
                // Failure hides the loader and list but leaves touchArea and infoLayout as they
                // were.
                binding.loadingBar.setVisibility(View.GONE);
                binding.optionList.setVisibility(View.GONE);
                break;
            case SHIMMER_ENABLE:
                binding.loadingBar.setVisibility(View.VISIBLE);
                binding.optionList.setVisibility(View.GONE);
                break;
            case NO_INTERNET_CONNECTION:
                // The no-internet view is made visible here; a successful load hides it
                // again.
                binding.touchArea.setVisibility(View.VISIBLE);
                binding.loadingBar.setVisibility(View.GONE);
                binding.optionList.setVisibility(View.GONE);
                break;
            default:
                // Any other status only hides the loader.
                binding.loadingBar.setVisibility(View.GONE);
                break;
        }

    }

    private void onCartSnackBarClick(View view) {
        showCartFromSnackBar();
    }

    private void observeState() {
        // Bound to the fragment's lifecycle, not the view's; registering happens once, because the
        // early return in onCreateView skips this on view recreation.
        viewModel.getResultLiveData().observe(this, this::renderState);
    }


    /**
     * Runs on every onViewCreated, so a reused view gets a fresh adapter before the date request
     * below can deliver slots into it.
     */
    private void setupRecyclerView() {
        adapter = new ScheduleTimeAdapter(this);
        binding.optionList.setAdapter(adapter);
        binding.optionList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }


    // Dates from today up to one week ahead can be picked
    private void showDatePicker(int style) {
        // Default, minimum and maximum all derive from the year, month and day captured in
        // setupDefaultDate, not from the last picked date.
        new DatePickerBuilder()
                .setContext(getActivity())
                .setCallback(ScheduleTimeFragment.this)
                .setTheme(style)
                .setCancelable(true)
                .setDefaultDate(year, month, day)
                .setMaxDate(year, month, day + 7)
                .setMinDate(year, month, day)
                .setAutoDismiss(true)
                .build()
                .show();
    }

    /**
     * Called on every view creation, so each return to this screen resets the date to today and
     * reloads its slots.
     */
    private void setupDefaultDate() {

        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DATE);
        // For example, day 9 with Calendar month 0 becomes "9/1/" followed by the year, because
        // the month is shifted to one-based.
        selectedDate = day + "/" + (month + 1) + "/" + year;
        // The unpadded d/M/yyyy string is reformatted to the dd - MMM - yyyy pattern for display.
        binding.priceText.setText(DateUtils.convertDate("dd - MMM - yyyy", "d/M/yyyy", selectedDate));
        submitSchedule(selectedDate);
        // Tapping either the date text or the image opens the same picker.
        binding.priceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(R.style.datePickerTheme);
            }
        });

        binding.productImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(R.style.datePickerTheme);
            }
        });
    }


    @Override
    public void onDateSet(DatePickerView view, int year, int monthOfYear, int dayOfMonth) {
        // selectedDay is only stored here; the request is driven by selectedDate.
        selectedDay = dayOfMonth;
        // Built in the same d/M/yyyy form as setupDefaultDate, assuming monthOfYear is zero-based
        // like Calendar.
        this.selectedDate = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
        binding.priceText.setText(DateUtils.convertDate("dd - MMM - yyyy", "d/M/yyyy", selectedDate));

        submitSchedule(selectedDate);

    }

    /**
     * Opens the cart dialog under the same tag that OfferDetailsFragment checks, then pops the top
     * back-stack entry to leave this screen.
     */
    public void showCartFromSnackBar() {

        CartFragment fragment = new CartFragment();
        Bundle bundle = new Bundle();
        bundle.putString("source", "CART_SNACKBAR");
        bundle.putString("parentsource", "CART_SNACKBAR");
        fragment.setArguments(bundle);
        fragment.show(getActivity().getSupportFragmentManager(), "add_photo_dialog_fragment");
        getActivity().getSupportFragmentManager().popBackStack();
    }


    @Override
    public void onTimeSlotSelected(String timeSlot) {
        // Produces exactly the same cart dialog and back-stack pop as showCartFromSnackBar.
        CartFragment fragment = new CartFragment();
        Bundle bundle = new Bundle();
        bundle.putString("source", "CART_SNACKBAR");
        bundle.putString("parentsource", "CART_SNACKBAR");
        fragment.setArguments(bundle);
        fragment.show(getActivity().getSupportFragmentManager(), "add_photo_dialog_fragment");
        getActivity().getSupportFragmentManager().popBackStack();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The pending action is recorded on every view creation, including when the view is
        // reused.
        HomeActivity.setPendingAction(42);

        // Reuse the already inflated view when coming back to this fragment
        if (binding != null) {
            return binding.getRoot();
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.schedule_time_fragment_layout, container, false);
        // Injection runs only on first inflation, ahead of ViewModelProviders.of, which needs the
        // injected factory.
        OrderApplication.getInstance().getOrderComponent().injectSearchHolder(this);
        // The view model is scoped to this fragment, so it survives across the reused view.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CartScheduleViewModel.class);
        binding.setProduct(viewModel);
        observeState();
        AppUtils.logScreenView("Schedule Time", getClass().getName());
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // The kept root view is detached from its old parent so onCreateView can return it
            // again; adding a view that still has a parent throws IllegalStateException.
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(binding.getRoot());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Any cart snackbar is hidden while this screen is shown.
        CartSnackBar.INSTANCE.dismissSnackBar();
        CartSnackBar.setSnackBarMode(-1);

        if (getArguments() != null) {
            storeId = getArguments().getInt("store_id");
            deliveryType = getArguments().getString("DELIVERY_TYPE");
            // getDouble returns 0.0 for a missing key, so the null check always passes and a
            // missing value takes the View.VISIBLE branch.
            defaultDeliveryTime = getArguments().getDouble("DefaultDeliveryTime");
            if (defaultDeliveryTime != null && defaultDeliveryTime != 0) {
                // A non-zero default delivery time sets the visibility field to 5; otherwise it
                // gets View.VISIBLE.
                viewModel.scheduleVisibility.set(5);
            } else {
                viewModel.scheduleVisibility.set(View.VISIBLE);
            }
        }
        setupRecyclerView();
        // Ordered after setupRecyclerView because this submits a request whose results renderState
        // pushes into the adapter.
        setupDefaultDate();
        binding.addText.setOnClickListener(this::onCartSnackBarClick);

    }

}
