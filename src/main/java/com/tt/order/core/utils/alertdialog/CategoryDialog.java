/*
 * Shows a dimmed, full-window dialog that lists menu categories passed in through fragment
 * arguments; DialogCategoryAdapter displays them and is given the selection and the listener.
 * onViewCreated runs setupView, which reads the arguments, builds the list, picks one of three
 * divider styles and wires up dismissal. Tapping the root view or pressing back reports ("",
 * false, false) and dismisses. The listener must be set through setOnCategoryDialogClickListener
 * before the view is created, because setupView hands it to the adapter and the dismiss paths call
 * it directly.
 */
package com.tt.order.core.utils.alertdialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.context.OrderApplication;
import app.databinding.ListPanelBinding;
import com.danbro.app.R;
import app.payment2.StatusResult;
import app.util.AppUtils;
import app.util.LocationHelper;

import com.tt.order.core.utils.others.AppConstant;
import com.tt.order.order.cart.data.datasource.database.ShoppingCartItemDao;
import com.tt.order.order.menu.data.model.CategorySummary;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import menuview.DialogCategoryAdapter;
import storage.PreferenceStore;

import com.tt.order.core.database.AppDatabase;

public class CategoryDialog extends DialogFragment implements Observer {
    /**
     * This is the same object the adapter receives, so the dialog and the list report to one
     * place.
     */
    private OnCategoryDialogClick listener;
    private ListPanelBinding binding;
    private DialogCategoryAdapter adapter;
    /**
     * Stays null when the dialog was shown without arguments, and is passed to the adapter as it
     * is.
     */
    private List<CategorySummary> categoryList;
    private String selectedCategory;

    /**
     * Focusing the root view lets it receive key events. That is how back is caught while the
     * dialog is not cancelable.
     */
    private void bindFocusAndKeyListener() {
        if (getView() != null){
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener((v, keyCode, event) -> handleKeyEvent(v,keyCode,event));
        }
    }

    private void setupView() {
        // The arguments carry a parcelable list under "categoryList" and the current selection
        // under "SELECTED_CATEGORY"; either may be absent and read as null.
        if (getArguments() != null) {
            categoryList=getArguments().getParcelableArrayList("categoryList");
            selectedCategory=getArguments().getString("SELECTED_CATEGORY");
        }
        LinearLayoutManager linearLayoutManager;
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        // Each branch calls deleteByCart again and needs a non-zero result together with a
        // particular "offerorcart" value. CART shows only the bottom divider, BOGO_OFFER_KEY only
        // the top divider, and "fixedbogocart" only the shadow; any other case hides all three.
        // These DAO calls run on the UI thread.
        ShoppingCartItemDao shoppingCartItemDao = AppDatabase.getInstance().shoppingCartItemDao();
        if(shoppingCartItemDao.deleteByCart(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString())!=0&&PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("offerorcart").equals(AppConstant.CART)) {
            binding.bottomDivider.setVisibility(View.VISIBLE);
            binding.topDivider.setVisibility(View.GONE);
            binding.shadowView.setVisibility(View.GONE);
        }else if(AppDatabase.getInstance().shoppingCartItemDao().deleteByCart(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString())!=0&&PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("offerorcart").equals(AppConstant.BOGO_OFFER_KEY)) {
            binding.bottomDivider.setVisibility(View.GONE);
            binding.topDivider.setVisibility(View.VISIBLE);
            binding.shadowView.setVisibility(View.GONE);
        }else if(AppDatabase.getInstance().shoppingCartItemDao().deleteByCart(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString())!=0&&PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("offerorcart").equals("fixedbogocart")) {
            binding.shadowView.setVisibility(View.VISIBLE);
            binding.bottomDivider.setVisibility(View.GONE);
            binding.topDivider.setVisibility(View.GONE);
        }else{
            binding.bottomDivider.setVisibility(View.GONE);
            binding.topDivider.setVisibility(View.GONE);
            binding.shadowView.setVisibility(View.GONE);
        }
        adapter = new DialogCategoryAdapter(this, categoryList,selectedCategory,listener);
        binding.recyclerView.setAdapter(adapter);

        // This has to run after onViewCreated so that getView() is non-null; earlier, the key
        // listener would silently not be attached.
        bindFocusAndKeyListener();

        // A tap on the root reports an empty, unselected, non-cake result, the same as back, so
        // the caller always hears about the dismissal.
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCategoryDialogResult( "", false,false);
                dismissDialog();
            }
        });

    }

    private boolean handleKeyEvent(View view, int keyCode, KeyEvent event) {
        // Only ACTION_UP is handled, so one back press acts once instead of on both down and up.
        // Returning true consumes the key, and false lets other keys pass through.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                listener.onCategoryDialogResult( "", false,false);
                dismissDialog();
                return true;
            }
        }
        return false;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Not cancelable, so back and outside touches reach the view handlers above, which also
        // notify the listener.
        // Set on the fragment: DialogFragment copies its own flag onto the dialog after this
        // method returns.
        setCancelable(false);
        // The translucent status flag is cleared and system-bar backgrounds enabled so that the
        // status bar colour set below takes effect.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        Drawable drawable = new ColorDrawable(Color.BLACK);
        // An alpha of 130 out of 255, about 51%, dims the screen behind the list with black.
        drawable.setAlpha(130);
        dialog.getWindow().setBackgroundDrawable(drawable);
        // Context.getColor exists only from API 23, which this guard also covers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // Set Status Bar Color In API 23 or greater (Only For Android)
            dialog.getWindow().setStatusBarColor(getActivity().getColor(R.color.statusBarColor));
        }
        return dialog;
    }

    public void dismissDialog() {
        dismiss();
    }

    public void setOnCategoryDialogClickListener(OnCategoryDialogClick listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding has to exist before setupView runs in onViewCreated, because setupView reads
        // its views directly.
        binding= DataBindingUtil.inflate(inflater, R.layout.category_popup_fragment,container,false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupView();
    }


    @Override
    public void update(Observable o, Object arg) {
        StatusResult statusResult = (StatusResult) arg;
    }

    /**
     * Arguments: the chosen category, whether one was selected, and whether it is a cake category.
     * Dismissal without a choice sends ("", false, false).
     */
    public interface OnCategoryDialogClick {
        void onCategoryDialogResult(String category, boolean selected, boolean isCakeCategory);
    }
}
