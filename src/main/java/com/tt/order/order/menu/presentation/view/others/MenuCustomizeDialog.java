/*
 * Shows a dialog for customising a menu product that comes in the "product_data" argument,
 * choosing one of two layouts from the product's selected flag and filling a RecyclerView with
 * option rows. refreshOptions builds a fresh CustomisationListAdapter from the rows returned by
 * buildSelectionList. The dialog passes itself to the adapter, so it receives that adapter's
 * callbacks: a changed variant rebuilds the whole list, while addon requests and a reached maximum
 * count go on to the host through CustomizeAddonCallback. Button clicks also reach the host
 * through that callback. isRepeatOrder is kept in the saved-state bundle across re-creation, and
 * isSingleChoice is recomputed on each list build.
 */
package com.tt.order.order.menu.presentation.view.others;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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

import app.analytics3.ShopEventLogger;
import app.context.OrderApplication;
import app.databinding.ListBinding2;
import app.databinding.RecyclerListBinding2;
import app.location5.CartItemViewModel2;
import com.danbro.app.R;

import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.menu.data.model.AddonSelection;
import com.tt.order.order.menu.data.model.JsonModel;
import com.tt.order.order.menu.data.model.MenuProduct;

import menuview.CustomisationListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MenuCustomizeDialog extends DialogFragment implements View.OnClickListener,
        CustomisationCallBack, CustomisationQuantityCallBack, CustomisationAddonsCallBack,
        CustomisationMaxCountCallBack {

    /**
     * Only one of the two bindings is inflated, chosen in onCreateView by
     * productData.getSelected(), and the other stays null; the null checks in onViewCreated,
     * refreshOptions and showProgress use this to tell which layout is live.
     */
    ListBinding2 standardBinding;
    RecyclerListBinding2 detailBinding;
    CartItemViewModel2 customizePresenter;
    LinearLayoutManager layoutManager;
    CustomisationListAdapter optionsAdapter;
    MenuProduct productData;
    boolean isRepeatOrder=false;
    /**
     * Written by buildSelectionList, which runs as an earlier constructor argument, so the adapter
     * always receives the value from the build that made its rows.
     */
    boolean isSingleChoice =false;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Context.getColor(int) needs API 23, which is why the transparent background and status
        // bar colour are set only from Build.VERSION_CODES.M on; drawing system bar backgrounds is
        // what lets setStatusBarColor take effect.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().setStatusBarColor(getActivity().getColor(R.color.statusBar));
        }
        return dialog;
    }

    @Override
    public void onCustomisationChanged(Integer position, String skuCode, String type) {
        // Each change replaces the adapter with a new one, for example type "RESET" with several
        // variants returns to the full list with every addon unselected.
        showProgress();
        refreshOptions(position, skuCode, type);
    }

    @Override
    public void onAddonsRequested() {
        // Reported to the host the same way as a confirm click, action R.id.btnConfirm with
        // quantity 0.
        if (addonCallback != null) {
            addonCallback.onAddonAction(R.id.btnConfirm, 0);
        }
    }

    /**
     * action is a view id, or the literal 428 from onMaxCountReached, and qty is 0 except for 428,
     * where it carries the maximum count.
     */
    public interface CustomizeAddonCallback {
        void onAddonAction(int action, int qty);
    }

    /**
     * Stays null until setAddonCallback is called, and every forwarding method checks it, so
     * before that the addon, count and button events have no effect.
     */
    private CustomizeAddonCallback addonCallback;

    public void setAddonCallback(CustomizeAddonCallback callback) {
        this.addonCallback = callback;
    }

    @Override
    public void onMaxCountReached(int maxCount) {
        if (addonCallback != null) {
            addonCallback.onAddonAction(428, maxCount);
        }
    }

    public MenuCustomizeDialog() {

    }

    /**
     * Only this constructor sets isRepeatOrder; the framework re-creates fragments through the
     * no-argument one, so the value is kept in the saved state and restored in onCreate.
     */
    public MenuCustomizeDialog(boolean isRepeatOrder) {
        this.isRepeatOrder = isRepeatOrder;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the flag only on re-creation; a fresh instance keeps the value from its
        // constructor.
        if (savedInstanceState != null) {
            isRepeatOrder = savedInstanceState.getBoolean("is_repeat_order", isRepeatOrder);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("is_repeat_order", isRepeatOrder);
    }


    @Override
    public void onClick(View v) {
        // This check stands apart from the if/else chain below, but because the ids differ only
        // one branch acts, and both confirm and add-to-cart report R.id.btnConfirm.
        if (v.getId() == R.id.btnConfirm) {
            if (addonCallback != null) {
                addonCallback.onAddonAction(R.id.btnConfirm, 0);
            }
        }
        if(v.getId()==R.id.btnAddToCart){
            if (addonCallback != null) {
                addonCallback.onAddonAction(R.id.btnConfirm, 0);
            }
        }
        else if (v.getId() == R.id.btnClose) {
            if(addonCallback!=null){
                addonCallback.onAddonAction(R.id.btnClose,0);
                // A logging failure is caught so that dismiss still runs; close dismisses only
                // when a callback is set.
                try {
                    ShopEventLogger.trackTimestamp(getActivity(),"Customise_Close");
                }catch (Exception ex){

                }
                dismiss();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // onCreateView runs before onViewCreated, so productData is in place before the first
        // refreshOptions call there.
        if (getArguments() != null) {
            productData = getArguments().getParcelable("product_data");
        }
        // A selected product gets the combo layout and any other product the menu layout; if the
        // binding already exists, its root view is reused instead of inflating again.
        if(productData.getSelected()) {
            if (detailBinding != null) {
                return detailBinding.getRoot();
            }
            detailBinding = DataBindingUtil.inflate(inflater, R.layout.combo_food_customizable_layout, container, false);
            setShowsDialog(true);
            return detailBinding.getRoot();
        }else{
            if (standardBinding != null) {
                return standardBinding.getRoot();
            }
            standardBinding = DataBindingUtil.inflate(inflater, R.layout.menu_customizable_layout, container, false);
            setShowsDialog(true);
            return standardBinding.getRoot();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is set on each resume, and it consumes the back key after dismissing so the
        // event does not go further.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) // dismiss the dialog on back press
                {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        customizePresenter = new CartItemViewModel2();
        // standardBinding is non-null only for a product that is not selected.
        if(standardBinding!=null) {
            standardBinding.emptyView.setOnClickListener(this);
            standardBinding.titleView.setOnClickListener(this);
            standardBinding.priceView.setText(productData.getProductName());
        }
            // With a null position and SKU, a product with more than one variant takes the first
            // branch of buildSelectionList and lists every addon group.
            refreshOptions(null, null, "");
            // detailBinding exists here only because getSelected() chose the combo layout in
            // onCreateView.
            if(productData!= null && productData.getSelected()){
                detailBinding.emptyText.setOnClickListener(this);
                detailBinding.subtitleText.setOnClickListener(this);
                detailBinding.headerText.setOnClickListener(this);
                detailBinding.countText.setText(OrderApplication.getAppContext().getString(R.string.selectedLabel));
            }
    }

    // Rows of view type 115 carry the product, rows of view type 116 an addon group.
    public List<JsonModel> buildSelectionList(Integer position, String skuCode, String type) {
        // Three branches each clear every addon's selection on productData itself and add a
        // product row when variants exist. With more than one variant and no concrete choice,
        // every non-empty addon group is listed. With exactly one variant, groups are listed when
        // a variantSelection entry matches getGroupKey(), and otherwise only when an entry matches
        // skuCode. For example, three variants, position 2, SKU "X" and type "" take the last
        // branch, where each group gets one row per entry whose SKU equals "X", ignoring case.
        try {
            List<JsonModel> optionsList = new ArrayList<>();
            // type is read only when position is non-null and skuCode non-empty; a null type there
            // throws, and the catch returns an empty list.
            if (productData.getProductVariantsModel().getProductVariants() != null && productData.getProductVariantsModel().getProductVariants().size() > 1 && (position == null || TextUtils.isEmpty(skuCode) || type.equalsIgnoreCase("RESET"))) {
                isSingleChoice = false;
                optionsList = new ArrayList<>();
                if (productData != null) {
                    if (productData.getProductVariantsModel().getProductVariants() != null
                            && !productData.getProductVariantsModel().getProductVariants().isEmpty()) {
                        JsonModel jsonModel = new JsonModel(115, OrderUseCase.toJsonProduct(productData));
                        optionsList.add(jsonModel);
                    }
                    if (productData.getAddon() != null && productData.getAddon().getCustomizeAddons() != null) {
                        for (int i = 0; i < productData.getAddon().getCustomizeAddons().size(); i++) {
                            if (productData.getAddon().getCustomizeAddons().get(i).getAddons() != null && !productData.getAddon().getCustomizeAddons().get(i).getAddons().isEmpty()) {
                                for (int j = 0; j < productData.getAddon().getCustomizeAddons().get(i).getAddons().size(); j++) {
                                    // Clearing on the model keeps earlier picks from showing in
                                    // the rebuilt list.
                                    productData.getAddon().getCustomizeAddons().get(i).getAddons().get(j).setSelected(false);
                                }
                                JsonModel jsonModel = new JsonModel(116, OrderUseCase.toJsonHeader(new AddonSelection(productData.getAddon().getCustomizeAddons().get(i), null)));
                                optionsList.add(jsonModel);
                            }
                        }
                    }
                }
            } else if (productData.getProductVariantsModel().getProductVariants() != null && productData.getProductVariantsModel().getProductVariants().size() == 1) {
                isSingleChoice = true;
                optionsList = new ArrayList<>();
                if (productData != null) {
                    if (productData.getProductVariantsModel().getProductVariants() != null
                            && !productData.getProductVariantsModel().getProductVariants().isEmpty()) {
                        JsonModel jsonModel = new JsonModel(115, OrderUseCase.toJsonProduct(productData));
                      optionsList.add(jsonModel);
                    }
                    if (productData.getAddon() != null && productData.getAddon().getCustomizeAddons() != null) {
                        for (int i = 0; i < productData.getAddon().getCustomizeAddons().size(); i++) {
                            // Groups with no variantSelection are skipped in this branch, unlike
                            // the first branch.
                            if (productData.getAddon().getCustomizeAddons().get(i).getAddons() != null && !productData.getAddon().getCustomizeAddons().get(i).getAddons().isEmpty() && productData.getAddon().getCustomizeAddons().get(i).getVariantSelection() != null) {
                                for (int j = 0; j < productData.getAddon().getCustomizeAddons().get(i).getAddons().size(); j++) {
                                    productData.getAddon().getCustomizeAddons().get(i).getAddons().get(j).setSelected(false);
                                }
                                for (int j = 0; j < productData.getAddon().getCustomizeAddons().get(i).getVariantSelection().size(); j++) {
                                    // Two entries in one group that both match produce two rows
                                    // for that group.
                                    if (productData.getGroupKey() != null && !TextUtils.isEmpty(productData.getGroupKey()) && productData.getGroupKey().equalsIgnoreCase(productData.getAddon().getCustomizeAddons().get(i).getVariantSelection().get(j).getSkuCode())) {
                                        JsonModel jsonModel = new JsonModel(116, OrderUseCase.toJsonHeader(new AddonSelection(productData.getAddon().getCustomizeAddons().get(i), productData.getAddon().getCustomizeAddons().get(i).getVariantSelection().get(j))));
                                     optionsList.add(jsonModel);
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Also reached when the variant list is null, and then no product row is added.
                isSingleChoice = true;
                optionsList = new ArrayList<>();
                if (productData != null) {
                    if (productData.getProductVariantsModel().getProductVariants() != null
                            && !productData.getProductVariantsModel().getProductVariants().isEmpty()) {
                        JsonModel jsonModel = new JsonModel(115, OrderUseCase.toJsonProduct(productData));
                        optionsList.add(jsonModel);
                    }
                    if (productData.getAddon() != null && productData.getAddon().getCustomizeAddons() != null) {
                        for (int i = 0; i < productData.getAddon().getCustomizeAddons().size(); i++) {
                            if (productData.getAddon().getCustomizeAddons().get(i).getAddons() != null && !productData.getAddon().getCustomizeAddons().get(i).getAddons().isEmpty() && productData.getAddon().getCustomizeAddons().get(i).getVariantSelection() != null) {
                                for (int j = 0; j < productData.getAddon().getCustomizeAddons().get(i).getAddons().size(); j++) {
                                    productData.getAddon().getCustomizeAddons().get(i).getAddons().get(j).setSelected(false);
                                }
                                for (int j = 0; j < productData.getAddon().getCustomizeAddons().get(i).getVariantSelection().size(); j++) {
                                    if (skuCode != null && !TextUtils.isEmpty(skuCode) && skuCode.equalsIgnoreCase(productData.getAddon().getCustomizeAddons().get(i).getVariantSelection().get(j).getSkuCode())) {
                                        JsonModel jsonModel = new JsonModel(116, OrderUseCase.toJsonHeader(new AddonSelection(productData.getAddon().getCustomizeAddons().get(i), productData.getAddon().getCustomizeAddons().get(i).getVariantSelection().get(j))));
                                        optionsList.add(jsonModel);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return optionsList;
        } catch (Exception ex) {
            // Any exception, such as a null variants model, yields an empty list, so the adapter
            // shows no rows.
            return new ArrayList<>();
        }
    }


    public void refreshOptions(Integer position, String skuCode, String type) {
        try {
            // If the product is selected but detailBinding is null, control falls to the else
            // branch, where standardBinding is also null, and nothing is built.
            if (productData.getSelected() && detailBinding!=null) {
                detailBinding.itemList.setHasFixedSize(true);
                // A new layout manager and adapter are made on every call instead of updating the
                // existing adapter.
                layoutManager =
                        new LinearLayoutManager(OrderApplication.getAppContext());
                detailBinding.itemList.setLayoutManager(layoutManager);
                optionsAdapter =
                        new CustomisationListAdapter(buildSelectionList(position, skuCode, type), productData, this, isRepeatOrder, isSingleChoice);
                detailBinding.itemList.setAdapter(optionsAdapter);

            } else {
                if (standardBinding!=null) {
                    standardBinding.recyclerView.setHasFixedSize(true);
                    layoutManager =
                            new LinearLayoutManager(OrderApplication.getAppContext());
                    standardBinding.recyclerView.setLayoutManager(layoutManager);
                    optionsAdapter =
                            new CustomisationListAdapter(buildSelectionList(position, skuCode, type), productData, this, isRepeatOrder, isSingleChoice);
                    standardBinding.recyclerView.setAdapter(optionsAdapter);
                }
            }
        } catch (Exception e) {
            // Exceptions are swallowed, so a failed refresh leaves the previous adapter in place.
            e.getMessage();
        }
    }

    /**
     * The combo layout has no emptyView, so for a selected product this shows nothing.
     */
    public void showProgress() {
        if(standardBinding!=null){
            standardBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }

}
