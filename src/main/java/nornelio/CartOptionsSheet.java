/*
 * Bottom sheet that offers three jumps: store list, address list and past orders. Each click swaps
 * the host activity's fragmentContainer and then dismisses the sheet. onCreateDialog styles the
 * window before the view exists. onCreateView injects, inflates the binding and hooks the back key
 * on the already created dialog. onViewCreated records a pending action on HomeActivity and only
 * then wires the clicks. The back key closes the sheet and passes the press on to the activity.
 */
package nornelio;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tt.order.address.view.fragment.AddressListFragment;
import com.tt.order.core.utils.others.AppConstant;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.core.CartSnackBar;
import com.tt.order.order.stores.presentation.view.fragment.AllStoreFragment;

import app.analytics3.StoreEvents;
import app.context.OrderApplication;
import app.databinding.PriceSummaryBinding;
import com.danbro.app.R;
import app.pastorder.PastOrderFragment;
import app.util.FragmentUtils;

public class CartOptionsSheet extends BottomSheetDialogFragment {

    /**
     * Assigned in onCreateView; showCartSnackBar and bindClickListeners dereference it, so both
     * must run after inflation.
     */
    private PriceSummaryBinding binding;

    //Method to show the cart Snackbar with menu
    private void showCartSnackBar() {
        // The snackbar is anchored on this sheet's root view, so it needs a live binding.
        CartSnackBar.INSTANCE.showWithMenu(binding.getRoot(), false, 1, null, null, null, null);

    }

    private void bindClickListeners() {
        // The three text views map to stores, addresses and past orders respectively, whatever
        // their names suggest.
        binding.amountText2.setOnClickListener(this::onStoreClick);
        binding.amountText3.setOnClickListener(this::onAddressClick);
        binding.amountText4.setOnClickListener(this::onOptionClick);
    }

    /**
     * Consumes only the back key by returning true; every other key returns false so the dialog's
     * default handling still applies.
     */
    private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
            getActivity().onBackPressed();
            return true;
        }
        return false;
    }

    private void onStoreClick(View v) {

        showCartSnackBar();
        if (getActivity() instanceof HomeActivity) {
            HomeActivity activity = (HomeActivity) getActivity();
            // The navigation model is reset only when the host is a HomeActivity; other hosts skip
            // this step.
            activity.navigationModel.update(null);
        }
        // Any exception from the analytics call is swallowed so the navigation below still
        // happens.
        try {
            StoreEvents.sendCustomerOnly(getActivity(), "View_FNB_Stores");
        } catch (Exception ignored) {
        }
        Fragment fragment = new AllStoreFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt(AppConstant.MORE, AppConstant.DEFAULT_STATUS);
        fragment.setArguments(bundle);
        // The new screen replaces the container content before the sheet is dismissed.
        FragmentUtils.replaceFragment(getActivity(), fragment, R.id.fragmentContainer, 3);
        dismiss();
    }

    /**
     * Unlike the other two handlers, this one neither shows the cart snackbar nor resets
     * navigation, and it passes the string "BottomSheet" under "more" instead of the int status.
     */
    private void onAddressClick(View v) {
        Fragment fragment = new AddressListFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("more", "BottomSheet");
        fragment.setArguments(bundle);
        FragmentUtils.replaceFragment(getActivity(), fragment, R.id.fragmentContainer, 3);
        dismiss();

    }

    private void onOptionClick(View v) {

        showCartSnackBar();
        if (getActivity() instanceof HomeActivity) {
            HomeActivity activity = (HomeActivity) getActivity();
            activity.navigationModel.update(null);
        }
        Fragment fragment = new PastOrderFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt(AppConstant.MORE, AppConstant.DEFAULT_STATUS);
        fragment.setArguments(bundle);
        FragmentUtils.replaceFragment(getActivity(), fragment, R.id.fragmentContainer, 3);
        dismiss();

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // A dim amount of 0.9 darkens the content behind strongly; FLAG_DIM_BEHIND below is what
        // makes the dim apply.
        layoutParams.dimAmount = 0.9f;
        dialog.getWindow().setAttributes(layoutParams);

        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // A transparent window background lets the layout's own background define the sheet's
        // visible shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Context.getColor(int) exists only from API 23, hence the M guard; older devices keep the
        // default status bar colour.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
            dialog.getWindow().setStatusBarColor(getActivity().getColor(R.color.statusBar));
        // The animation style is written into the window's current attributes, and it sets how the
        // sheet enters and leaves.
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        return dialog;
    }

    public void setDialogKeyListener() {
        // getDialog() is null when the fragment is not showing as a dialog, so the listener is
        // only attached when one exists.
        if (getDialog() != null) {
            getDialog().setOnKeyListener(this::onDialogKey);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection happens before inflation, so injected members are ready for the layout
        // binding.
        OrderApplication.getInstance().getOrderComponent().injectMenuItemHolder(this);


        binding = DataBindingUtil.inflate(inflater, R.layout.fnb_more_layout, container, false);
        // Hands this fragment to the layout's binding expressions.
        binding.setFragment(this);

        // By this point the DialogFragment has already built its dialog, so the key listener lands
        // on it.
        setDialogKeyListener();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HomeActivity.setPendingAction(19);
        // The cast assumes the host is a HomeActivity; any other host throws ClassCastException
        // here.
        HomeActivity activity = (HomeActivity) requireActivity();
        activity.setPendingStatus(null);
        // Listeners are wired only after the view exists, because they read fields of the binding.
        bindClickListeners();
    }


}
