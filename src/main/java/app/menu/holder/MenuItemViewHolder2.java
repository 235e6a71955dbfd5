/*
 * Binds one menu product row in a RecyclerView and turns taps on it into cart actions. bindItem
 * stores the ProductItem, list, position and store, and creates the data-bound view model on first
 * use. onClick records the tapped view id and product, then prepares either ComboOrderUtil (when
 * the product's selected flag is set) or OrderUtil with this holder as callback, and starts an add
 * or an availability check. Replies come back through the overridden callback methods: they route
 * into processAddToCart, the customise, repeat, offer or discard dialogs, or quantity updates.
 * Those updates are read from and written to the caption text of the quantity control.
 */
package app.menu.holder;

import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.tt.order.core.utils.alertdialog.ConfirmationDialog;
import com.tt.order.core.utils.alertdialog.SingleButtonConfirmationDialog;
import com.tt.order.core.utils.callback.OnUpdateCallBack;
import com.tt.order.core.utils.others.AppConstant;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.cart.data.datasource.database.ShoppingCartItemDao;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import com.tt.order.order.combo.presentation.view.callbacks.OnMaxQuantityCallBack;
import com.tt.order.order.combo.presentation.view.callbacks.OnQuantityUpdate;
import com.tt.order.order.core.CartSnackBar;
import com.tt.order.order.core.ComboOrderUtil;
import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.core.OrderUtil;
import com.tt.order.order.menu.data.model.ProductImageInfo;
import com.tt.order.order.menu.presentation.view.fragment.CustomDialog;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragment;
import com.tt.order.order.menu.presentation.view.others.AddRemoveCallback;
import com.tt.order.order.menu.presentation.view.others.MenuCustomizeDialog;
import com.tt.order.order.menu.presentation.view.others.MenuPreviousSelectionDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.analytics.AnalyticsKey;
import app.analytics.ScreenEventLogger;
import app.analytics3.AnalyticsTracker;
import app.analytics3.CartEvents;
import app.analytics3.FirebaseAnalyticsTracker;
import app.analytics3.ShopEventLogger;
import app.melrovan.MelroVanFragment;
import app.cart.model.CartItem2;
import menu.CartFragmentListener;
import app.combo.ui.ComboSelectionFragment;
import app.context.OrderApplication;
import app.databinding.ProductDetailBinding3;
import app.home.menu.MenuProductFragment;
import app.location5.MenuListModel;
import app.location5.OrderItemViewModel2;
import com.danbro.app.R;
import app.payment2.StatusResult;
import app.database.converters.SessionStore;
import com.tt.order.core.database.AppDatabase;
import storage.PreferenceStore;
import app.store.StoreInfo;
import app.util.AppEvent;
import app.util.AppUtils;
import app.util.FacebookEventLogger;
import app.util.FragmentUtils;
import app.util.LocationHelper;
import app.util.NumberConverter;
import app.util.SnackbarHelper;

/**
 * Implements both utilities' cartUtilCallback interfaces, so results reach this one holder whether
 * a tap was routed to OrderUtil or ComboOrderUtil.
 */
public class MenuItemViewHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener, OrderUtil.cartUtilCallback, ComboOrderUtil.cartUtilCallback {
    /**
     * Assigned only in bindItem, when the binding has no view model yet. Caption, visibility,
     * transition and cart summary changes all go through it.
     */
    OrderItemViewModel2 presenter;
    ProductDetailBinding3 binding;
    ConstraintLayout rootLayout;
    /**
     * Index of this row in menuItems; updateMenuItem replaces the entry at this index.
     */
    int position;
    StoreInfo store;
    /**
     * Current row from bindItem; onClick copies its product into the product field before doing
     * anything else.
     */
    com.tt.order.order.menu.data.model.ProductItem menuItem;
    List<com.tt.order.order.menu.data.model.ProductItem> menuItems;
    boolean isEditable = false;
    /**
     * The count passed to bindItem; for products with the selected flag it is compared with
     * maxQuantity before each add.
     */
    int currentQuantity = 0;
    /**
     * Set by onClick and read later by processAddToCart, so the status callback knows which button
     * started the flow.
     */
    int clickedId;
    boolean isAddMode;
    Fragment fragment;
    /**
     * Null until the first click; onClick sets it from menuItem. Most callbacks and dialog
     * handlers dereference it.
     */
    com.tt.order.order.menu.data.model.MenuProduct product;
    private boolean fromSearch;
    OnUpdateCallBack updateCallback;
    AddRemoveCallback addRemoveCallback;
    private OnMaxQuantityCallBack maxQuantityCallback;
    private OnQuantityUpdate quantityUpdateCallback;
    /**
     * Refreshed only in onClick, and only for products with the selected flag, from the combo cart
     * DAO count for categoryId.
     */
    int maxQuantity = 0;
    /**
     * The groupKey from bindItem, passed to the combo DAO count and to ComboOrderUtil.initialize.
     */
    private String categoryId = "";
    private MenuListModel menuListModel;
    /**
     * Product captured at bind time unless bindItem is told to skip it; onQuantityChanged updates
     * its quantity and count and hands it to addRemoveCallback.
     */
    private com.tt.order.order.menu.data.model.MenuProduct lastProduct;

    /**
     * The optional callbacks come only from the fragment's type. A MenuFragment supplies
     * updateCallback, and a ComboSelectionFragment supplies both the max-quantity and
     * quantity-update callbacks. Any other fragment leaves them null, and each later use checks
     * for null. The casts throw ClassCastException if such a fragment does not implement the
     * interface.
     */
    public MenuItemViewHolder2(@NonNull ProductDetailBinding3 itemView, ConstraintLayout rootLayout, StoreInfo store, Fragment fragment, AddRemoveCallback callback, boolean isAddMode) {
        super(itemView.getRoot());
        this.binding = itemView;
        this.rootLayout = rootLayout;
        this.store = store;
        this.fragment = fragment;
        if (fragment instanceof MenuFragment) {
            updateCallback = (OnUpdateCallBack) fragment;
        }
        this.addRemoveCallback = callback;
        this.isAddMode = isAddMode;

        if (fragment instanceof ComboSelectionFragment) {
            maxQuantityCallback = (OnMaxQuantityCallBack) fragment;
            quantityUpdateCallback = (OnQuantityUpdate) fragment;
        }
    }


    /**
     * Rebuilds the product's short name from OrderUseCase.buildAddonsId and asks the matching
     * utility to recheck availability with the current addons. It runs after the customise dialog
     * confirms for type 404.
     */
    private void refreshCartItem() {
        // The id is written into shortName before the availability check, so the check sees the
        // new addon combination.
        product.setShortName(OrderUseCase.buildAddonsId(product, null));

        if (product.getSelected())
            ComboOrderUtil.INSTANCE.checkAvailabilityWithAddons(product);
        else
            OrderUtil.INSTANCE.checkAvailabilityWithAddons(product);
    }

    /**
     * This method is used to show the list of variants of that particular product to customize
     * based on the variant present the user show the addons of each variant if any with each of them
     */
    private void showCustomizeAddons(com.tt.order.order.menu.data.model.MenuProduct product, int clickedId, int type) {

        try {
            // A failure in analytics is swallowed so the customise dialog still opens.
            ShopEventLogger.trackProduct(OrderApplication.getAppContext(), "Menu_Product_Customise", product.getProductId().toString());
        } catch (Exception e) {

        }

        // Earlier selections are cleared on the product before it is parcelled into the dialog, so
        // the dialog starts empty.
        OrderUseCase.clearSelections(product);
        MenuCustomizeDialog dialog = new MenuCustomizeDialog();
        Bundle bundle = new Bundle();
        // The callback gets an action: btnConfirm validates and applies the selection, 428 shows a
        // max-limit message with status, and anything else shows the cart snackbar.
        dialog.setAddonCallback((action, status) -> {
            if (action == R.id.btnConfirm) {
                // extraNote carries the quantity as text. A null value, "0" or the literal "null"
                // means no variant was picked, which leads to the "select one" message naming the
                // variant group in the outer else.
                if (product.getExtraNote() != null && !product.getExtraNote().equalsIgnoreCase("0") && !product.getExtraNote().equalsIgnoreCase("null")) {
                    String message = "";
                    int quantity = 0;
                    boolean isValid = true;
                    String code = "";
                    // Finds the sku code of the variant marked hidden; if several are hidden the
                    // last one wins, and if none is hidden code keeps its initial value.
                    for (int index = 0; index < product.getProductVariantsModel().getProductVariants().size(); index++) {
                        if (product.getProductVariantsModel().getProductVariants().get(index).isHidden()) {
                            code = product.getProductVariantsModel().getProductVariants().get(index).getSkuCode();
                        }
                    }

                    // The first pass only decides whether any addon group linked to that sku is
                    // mandatory. The isSelected value set here matters only when no group is
                    // mandatory, in which case isValid stays true anyway.
                    boolean hasMandatory = false;
                    boolean isSelected;
                    if (product.getAddon().getCustomizeAddons() != null) {
                        for (int i = 0; i < product.getAddon().getCustomizeAddons().size(); i++) {
                            if (product.getAddon().getCustomizeAddons().get(i).getVariantSelection() != null && product.getAddon().getCustomizeAddons().get(i).getVariantSelection().size() > 0) {
                                for (int j = 0; j < product.getAddon().getCustomizeAddons().get(i).getVariantSelection().size(); j++) {
                                    if (product.getAddon().getCustomizeAddons().get(i).getVariantSelection().get(j).getSkuCode().equalsIgnoreCase(code)) {
                                        if (product.getAddon().getCustomizeAddons().get(i).getIsMandatory() != null && product.getAddon().getCustomizeAddons().get(i).getIsMandatory()) {
                                            hasMandatory = true;
                                        }
                                    }
                                }
                            }
                        }
                        isSelected = false;
                    } else {
                        isSelected = true;
                    }

                    // The second pass stops at the first mandatory group that fails, so message
                    // and quantity name that group. Example: maxQuantity 2, addon positions 1 and
                    // null, one addon selected. selectedCount is 1, which differs from 2, so the
                    // snackbar reads "msg_select_one 2 <label>".
                    if (hasMandatory) {
                        // a mandatory group must have a selection matching its max quantity
                        boolean limitMismatch = false;
                        groups:
                        for (int i = 0; i < product.getAddon().getCustomizeAddons().size(); i++) {
                            // The null check sits in the loop condition, so groups without a
                            // variant selection are skipped rather than failing.
                            for (int j = 0; product.getAddon().getCustomizeAddons().get(i).getVariantSelection() != null && j < product.getAddon().getCustomizeAddons().get(i).getVariantSelection().size(); j++) {
                                if (product.getAddon().getCustomizeAddons().get(i).getVariantSelection().get(j).getSkuCode().equalsIgnoreCase(code)) {
                                    if (Boolean.TRUE.equals(product.getAddon().getCustomizeAddons().get(i).getIsMandatory())) {
                                        message = product.getAddon().getCustomizeAddons().get(i).getLabelName();
                                        isSelected = false;
                                        int selectedCount = 0;
                                        for (int addonSize = 0; addonSize < product.getAddon().getCustomizeAddons().get(i).getAddons().size(); addonSize++) {
                                            if (product.getAddon().getCustomizeAddons().get(i).getAddons().get(addonSize).getPosition() != null) {
                                                // The addon's position value is summed as its chosen
                                                // count; null positions add nothing.
                                                selectedCount = selectedCount + product.getAddon().getCustomizeAddons().get(i).getAddons().get(addonSize).getPosition();
                                            }
                                            if (product.getAddon().getCustomizeAddons().get(i).getAddons().get(addonSize).isSelected()) {
                                                isSelected = true;
                                            }
                                        }

                                        // Recorded before the checks, so the error message can
                                        // show the required count.
                                        quantity = product.getAddon().getCustomizeAddons().get(i).getVariantSelection().get(j).maxQuantity;

                                        // A maxQuantity of 0 disables the exact-count rule; the
                                        // group then only needs one selected addon.
                                        if (isSelected && product.getAddon().getCustomizeAddons().get(i).getVariantSelection().get(j).maxQuantity != 0 && selectedCount != product.getAddon().getCustomizeAddons().get(i).getVariantSelection().get(j).maxQuantity) {
                                            limitMismatch = true;
                                            break groups;
                                        }

                                        if (!isSelected) {
                                            break groups;
                                        }
                                    }
                                }
                            }
                        }
                        isValid = !limitMismatch && isSelected;
                    }

                    if (!isValid) {
                        // A quantity of 0 means the group has no count rule, so the message leaves
                        // the number out.
                        if (quantity == 0) {
                            View view = dialog.getView();
                            SnackbarHelper.showStyledSnackbar(view, OrderApplication.getAppContext().getString(R.string.msg_select_one) + " " + message);
                        } else {
                            View view = dialog.getView();
                            SnackbarHelper.showStyledSnackbar(view, OrderApplication.getAppContext().getString(R.string.msg_select_one) + " " + quantity + " " + message);
                        }
                    } else {
                        // Type 401 comes from processAddToCart. The add buttons go through
                        // addToCart and log the add, while increase_button forwards the quantity
                        // straight to the utility. Type 404 comes from the repeat dialog's edit
                        // button and only refreshes the cart item.
                        if (type == 401) {
                            if (NumberConverter.INSTANCE.safeParseInt(product.getExtraNote()) > 0) {
                                if (clickedId == R.id.add_button || clickedId == R.id.add_text) {

                                    // addToCart updates the caption and forwards extraNote to the
                                    // utility with 401.
                                    addToCart(product, 401);

                                    HashMap<String, String> map = new HashMap<>();
                                    if (store != null) {
                                        map.put(String.valueOf(AnalyticsKey.store_name), store.getStoreName());
                                    }

                                    if (product != null) {
                                        map.put(String.valueOf(AnalyticsKey.category_name), product.getSecondaryText());
                                        map.put("data", product.getProductName());
                                    }

                                    // The channel is "pickup" only when the stored DELIVERY_TYPE
                                    // equals PICKUP ignoring case; every other value logs
                                    // "delivery".
                                    if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase("PICKUP")) {
                                        map.put(String.valueOf(AnalyticsKey.channel_type), "pickup");
                                    } else {
                                        map.put(String.valueOf(AnalyticsKey.channel_type), "delivery");
                                    }

                                    ScreenEventLogger.INSTANCE.logScreenEvent(AnalyticsKey.product_listing, AnalyticsKey.add_to_cart, MenuItemViewHolder2.class.getName(), map);

                                    HashMap<String, String> hashMap = new HashMap<>();
                                    hashMap.put("product_id", String.valueOf(product.getProductId()));
                                    hashMap.put("sku_code", String.valueOf(product.getGroupKey()));

                                } else if (clickedId == R.id.increase_button) {
                                    // Combo products go to ComboOrderUtil.addToCart and others to
                                    // OrderUtil.handleProductSelection, both with the quantity
                                    // already held in extraNote.
                                    if (product.getSelected())
                                        ComboOrderUtil.INSTANCE.addToCart(product.getExtraNote(), 401);
                                    else
                                        OrderUtil.INSTANCE.handleProductSelection(product.getExtraNote(), 401);
                                }
                            }
                        } else if (type == 404) {
                            if (NumberConverter.INSTANCE.safeParseInt(product.getExtraNote()) > 0) {

                                //Refresh Cart Item and its data
                                refreshCartItem();
                            }
                        }
                        // The dialog is dismissed only after a valid confirm; on validation errors
                        // it stays open with the snackbar.
                        dialog.dismiss();
                    }
                } else {
                    View view = dialog.getView();
                    SnackbarHelper.showStyledSnackbar(view, OrderApplication.getAppContext().getString(R.string.msg_select_one) + " " + product.getProductVariantsModel().getVariantName());
                }
            } else if (action == 428) {
                // The snackbar is anchored to the dialog's view so it shows above the dialog, and
                // status is inserted as text into order_variant_max_limit.
                View view = dialog.getView();
                SnackbarHelper.showStyledSnackbar(view, OrderApplication.getAppContext().getString(R.string.order_variant_max_limit, String.valueOf(status)));
            } else {
                // In add mode nothing is shown; otherwise the snackbar gets the fragment only when
                // it is a MenuFragment.
                if (!isAddMode) {
                    CartSnackBar.INSTANCE.showWithMenu(rootLayout, true, 1, null, null, fragment instanceof MenuFragment ? (MenuFragment) fragment : null, null);
                }
            }
        });

        // The dialog reads the product from the "product_data" argument.
        bundle.putParcelable("product_data", product);
        dialog.setArguments(bundle);
        int style = R.style.dialog_theme;
        dialog.setStyle(DialogFragment.STYLE_NORMAL, style);
        // The dialog is shown only when the fragment is attached to a fragment manager; otherwise
        // the call does nothing.
        if (fragment != null && fragment.getFragmentManager() != null)
            dialog.show(fragment.getFragmentManager(), OrderApplication.getAppContext().getString(R.string.custom_action_dialog));
    }

    /**
     * Asks whether to repeat an existing cart entry or edit it. Repeat adds one to that entry's
     * quantity. Edit opens the combo selection for unselected combos, and otherwise the search
     * flow or the customise dialog with type 404.
     */
    private void showPreviousSelectionDialog(ShoppingCartItemModel cartItem) {

        MenuPreviousSelectionDialog dialog = new MenuPreviousSelectionDialog();
        dialog.setRepeatCallback(id -> {
            // The cart entry's product is stored as JSON, so it is parsed with Gson to read the
            // product id and group key.
            if (id == R.id.btnRepeat) {
                //Repeat Last Order
                HashMap<String, String> map = new HashMap<>();
                if (store != null) {
                    map.put(String.valueOf(AnalyticsKey.store_name), store.getStoreName());
                }
                map.put(String.valueOf(AnalyticsKey.category_name), product.getSecondaryText());
                if (product != null) {
                    map.put(String.valueOf(AnalyticsKey.product_name), product.getProductName());

                }

                if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase("PICKUP")) {
                    map.put(String.valueOf(AnalyticsKey.channel_type), "pickup");
                } else {
                    map.put(String.valueOf(AnalyticsKey.channel_type), "delivery");
                }

                ScreenEventLogger.INSTANCE.logScreenEvent(AnalyticsKey.product_listing, AnalyticsKey.add_to_cart, MenuItemViewHolder2.class.getName(), map);

                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("product_id", String.valueOf(new Gson().fromJson(cartItem.getProduct(), com.tt.order.order.menu.data.model.MenuProduct.class).getProductId()));
                hashMap.put("sku_code", String.valueOf(new Gson().fromJson(cartItem.getProduct(), com.tt.order.order.menu.data.model.MenuProduct.class).getGroupKey()));

                // Runs after logging, so the log records the add before the quantity change is
                // sent on.
                incrementCartQuantity(cartItem);
            } else if (id == R.id.btnEdit) {

                // Only combos without the selected flag open the combo selection; selected combos
                // fall through to customising.
                if (product.getComboDetails() != null && product.getComboDetails().isCombo() && !product.getSelected()) {

                    AppDatabase.getInstance().comboCartItemDao().countAll();
                    showProductDialog();
                } else {
                    //Customise
                    if (fromSearch) {
                        openSearchResults();
                    } else {
                        showCustomizeAddons(product, R.id.add_button, 404);
                    }

                }

            }
        });

        Bundle bundle = new Bundle();
        bundle.putParcelable("product_data", product);
        bundle.putParcelable("SHOPPING_CART_ITEM_LIST", cartItem);
        dialog.setArguments(bundle);

        int style = R.style.dialog_theme;
        dialog.setStyle(DialogFragment.STYLE_NORMAL, style);
        if (fragment != null && fragment.getFragmentManager() != null)
            dialog.show(fragment.getFragmentManager(), OrderApplication.getAppContext().getString(R.string.custom_action_dialog));
    }

    /**
     * Adds one to the cart entry and sends the new quantity with type 403. Example: quantity 2
     * becomes 3 and "3" is sent.
     */
    private void incrementCartQuantity(ShoppingCartItemModel cartItem) {

        cartItem.setQuantity(cartItem.getQuantity() + 1);

        // The combo path round-trips the entry through JSON via OrderUseCase to get the form
        // ComboOrderUtil expects; OrderUtil takes the entry directly.
        if (product.getSelected()) {
            ComboOrderUtil.INSTANCE.notifyItemChanged(cartItem.getQuantity() + "", 403, OrderUseCase.parseStoreJson(OrderUseCase.toJsonCartItem(cartItem)));
        } else {
            OrderUtil.INSTANCE.notifyCartUpdate(cartItem.getQuantity() + "", 403,
                    cartItem);
        }

    }

    /**
     * Forwards the product's extraNote quantity to the matching utility. Type 405 forwards only a
     * positive quantity and leaves the caption alone. Every other type updates the caption first
     * and is sent on as 401.
     */
    private void addToCart(com.tt.order.order.menu.data.model.MenuProduct product, int type) {
        // The delivery toggle uses the bound row's product, not the product argument.
        presenter.updateDeliveryToggle(true, menuItem.getProduct());
        // Example: type 405 with extraNote "0" or unparsable text does nothing after the toggle.
        if (405 == type) {
            if (product.getExtraNote() != null && NumberConverter.INSTANCE.safeParseInt(product.getExtraNote()) > 0) {
                if (product.getSelected())
                    ComboOrderUtil.INSTANCE.addToCart(product.getExtraNote(), 405);
                else
                    OrderUtil.INSTANCE.handleProductSelection(product.getExtraNote(), 405);
            }
        } else {
            // Example: addToCart(product, 401) with extraNote "2" sets the caption to "2", or to
            // the restriction cap, then sends "2" with 401.
            if (product.getExtraNote() != null) {
                updateQuantityState(product.getExtraNote());

                if (product.getSelected())
                    ComboOrderUtil.INSTANCE.addToCart(product.getExtraNote(), 401);
                else
                    OrderUtil.INSTANCE.handleProductSelection(product.getExtraNote(), 401);
            }

        }
    }


    /**
     * This method is to update the product count whenever product quantity is updated
     *
     * @param quantity updated product quantity
     */
    private void updateMenuItem(int variantNotReady, String quantity, boolean status) {
        // Works on the bound row's product, not the product field set by onClick.
        com.tt.order.order.menu.data.model.MenuProduct product = menuItem.getProduct();
        product.setExtraNote(quantity);

        // Codes 1 and 5 become counts 1 and 5 and any other code becomes 2. These are the same
        // count values setProductQuantity gives for zero, below-restriction and at-restriction
        // quantities.
        if (variantNotReady == 1) {
            product.setCount(1);
        } else if (variantNotReady == 5) {
            product.setCount(5);
        } else {
            product.setCount(2);
        }

        // The list entry is replaced with a new ProductItem wrapping the updated product, so the
        // adapter's list holds the new quantity and count.
        com.tt.order.order.menu.data.model.ProductItem item = new com.tt.order.order.menu.data.model.ProductItem(0, 103, product, null, null, "");

        menuItems.set(position, item);

        // Only callers passing true switch the primary and side visibility; onStatus,
        // decrementQuantity and the discard cancel pass false.
        if (status) {
            presenter.setPrimaryVisibility(View.GONE);
            presenter.setSideVisibility(View.VISIBLE);
        }
    }

    /**
     * This method is used to get next quantity text
     *
     * @return next quantity text
     */
    private String getNextQuantity() {
        // The caption is the source of truth. Empty counts as 0, so "" gives "1" and "2" gives
        // "3". Each call re-reads the caption, so two calls agree only if the caption did not
        // change between them.
        String pickup = binding.includedBinding.captionText.getText().toString();
        String quantity;
        if (pickup.isEmpty())
            quantity = "0";
        else
            quantity = pickup;
        return String.valueOf(NumberConverter.INSTANCE.safeParseInt(quantity) + 1);

    }

    /**
     * Adds val to the caption's number. Example: caption "2" and val "3" give "5"; an empty
     * caption counts as 0.
     */
    private String sumQuantity(String val) {

        String quantity;
        String pickup = binding.includedBinding.captionText.getText().toString();

        if (pickup.isEmpty())
            quantity = "0";
        else
            quantity = pickup;
        return String.valueOf(NumberConverter.INSTANCE.safeParseInt(quantity) + NumberConverter.INSTANCE.safeParseInt(val));

    }

    /**
     * Writes the quantity into extraNote and sets the count. "0" gives 1. A combo item, a
     * restriction of 0, or a quantity below the restriction gives 2; otherwise 5. Example with
     * restriction 5: "4" gives 2 and "5" gives 5. It does nothing before the first click, while
     * product is still null.
     */
    private void setProductQuantity(String value) {
        if (this.product != null) {
            this.product.setExtraNote(value);

            if (value.equalsIgnoreCase("0")) {
                this.product.setCount(1);
            } else {
                if (this.product.getSelected() || AppUtils.getItemRestriction() == 0 || NumberConverter.INSTANCE.safeParseInt(this.product.getExtraNote()) < AppUtils.getItemRestriction()) {
                    this.product.setCount(2);
                } else {
                    this.product.setCount(5);
                }
            }

        }
    }

    /**
     * Called only when bindItem creates the view model, so listeners are attached once per holder
     * and only for products whose maxCount is 1 or 2.
     */
    private void setupIfNeeded() {
        com.tt.order.order.menu.data.model.MenuProduct product = menuItem.getProduct();
        if (product.getMaxCount() == 2 || product.getMaxCount() == 1) {
            bindListeners();
        }
    }

    /**
     * Routes the row's views to onClick and resets the caption to "0", so the next-quantity
     * arithmetic starts from zero.
     */
    private void bindListeners() {
        binding.titleText.setOnClickListener(this);
        binding.actionText.setOnClickListener(this);
        binding.headerLayout.setOnClickListener(this);
        binding.includedBinding.minusButton.setOnClickListener(this);
        binding.includedBinding.plusButton.setOnClickListener(this);
        binding.includedBinding.captionText.setText("0");
    }

    /**
     * This method is used to handle the actions performed when user click the add item
     *
     * @param v clicked view
     */
    private void onAddClicked(View v) {
        // Analytics failures are swallowed so the add still goes ahead. Add mode and menu mode log
        // different event names.
        if (v.getId() == R.id.add_button || v.getId() == R.id.add_text) {
            try {
                if (isAddMode) {
                    ShopEventLogger.trackProductForCustomer(OrderApplication.getAppContext(), "Menu_Add", String.valueOf(product.getProductId()));
                } else {
                    ShopEventLogger.trackProductForCustomer(OrderApplication.getAppContext(), "Menu_Product_Add", String.valueOf(product.getProductId()));
                }
            } catch (Exception e) {

            }

            // For combo items an add is sent only when currentQuantity exceeds maxQuantity.
            // Otherwise the combo fragment, if any, is told the limit was reached. Example:
            // currentQuantity 3 and maxQuantity 2 send the caption plus one with 404.
            if (product.getSelected()) {
                if (currentQuantity > maxQuantity)
                    ComboOrderUtil.INSTANCE.addToCart(getNextQuantity(), 404);
                else if (maxQuantityCallback != null)
                    maxQuantityCallback.onMaxQuantityReached(currentQuantity);
            } else {
                FirebaseAnalyticsTracker.INSTANCE.logItemEvent(product, "SELECT_ITEM", store);
                OrderUtil.INSTANCE.handleProductSelection(getNextQuantity(), 404);
            }
        } else if (v.getId() == R.id.increase_button) {
            // On increase, products with customizations use type 404 and plain products use 401;
            // the combo limit check is the same as for add.
            if (OrderUseCase.hasCustomizations(product)) {
                if (product.getSelected()) {
                    if (currentQuantity > maxQuantity)
                        ComboOrderUtil.INSTANCE.addToCart(getNextQuantity(), 404);
                    else if (maxQuantityCallback != null)
                        maxQuantityCallback.onMaxQuantityReached(currentQuantity);
                } else {
                    OrderUtil.INSTANCE.handleProductSelection(getNextQuantity(), 404);
                }
            } else {
                if (product.getSelected()) {
                    if (currentQuantity > maxQuantity)
                        ComboOrderUtil.INSTANCE.addToCart(getNextQuantity(), 401);
                    else if (maxQuantityCallback != null)
                        maxQuantityCallback.onMaxQuantityReached(currentQuantity);
                } else {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("product_id", String.valueOf(product.getProductId()));
                    hashMap.put("sku_code", String.valueOf(product.getGroupKey()));

                    FacebookEventLogger.INSTANCE.logAddToCart(OrderApplication.getAppContext(), product);
                    OrderUtil.INSTANCE.handleProductSelection(getNextQuantity(), 401);
                }

                FirebaseAnalyticsTracker.INSTANCE.logItemEvent(product, "SELECT_ITEM", store);
            }
        }

        // Runs for every click routed here, so the menu fragment refreshes after any add attempt.
        if (updateCallback != null)
            updateCallback.onUpdate(AppConstant.ADD_REMOVE_VALUE);
    }

    /**
     * Order matters here. clickedId and product must be set, and the utility initialized with this
     * holder as callback, before onAddToCart or an availability check starts. The replies arrive
     * through this holder's callbacks and processAddToCart reads clickedId.
     */
    @Override
    public void onClick(View view) {
        boolean isCartUpdated = false;
        clickedId = view.getId();
        product = menuItem.getProduct();
        if (product.getSelected()) {
            // Only products with the selected flag read the combo cart count; others keep the
            // previous maxQuantity.
            maxQuantity = AppDatabase.getInstance().comboCartItemDao().countByKeys(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString(), categoryId);
        }

        if (product.getSelected())
            ComboOrderUtil.INSTANCE.initialize(product, store, 0, this, categoryId);
        else {
            // OrderUtil's selectedModel is reset on every non-combo click before setup.
            OrderUtil.INSTANCE.selectedModel = null;
            OrderUtil.INSTANCE.setup(product, store, 0, this);
        }

        if (view.getId() == R.id.add_button || view.getId() == R.id.add_text) {
            onAddToCart(product.getCouponOid(), view);
        } else if (view.getId() == R.id.increase_button) {
            onAddToCart(product.getCouponOid(), view);
        } else if (view.getId() == R.id.decrease_button) {
            // Decrease only starts an availability check; the quantity change happens when the
            // status callback answers.
            isCartUpdated = true;
            if (product.getSelected()) {
                ComboOrderUtil.INSTANCE.checkAvailability(product);
            } else {
                OrderUtil.INSTANCE.checkProductAvailability(product);
            }
        } else if (view.getId() == R.id.item_layout) {
            //view product
            if (!product.getSelected() && !(((AppCompatActivity) view.getContext()).getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof MenuProductFragment))
                onViewProduct(view, position);
        }
        // Only decrease notifies here; the add paths notify inside onAddClicked.
        if (updateCallback != null && isCartUpdated)
            updateCallback.onUpdate(AppConstant.ADD_REMOVE_VALUE);
    }

    /**
     * Checks the running offer before adding. When the product carries a coupon oid that differs,
     * ignoring case, from the stored offer's, the user is asked to switch offers. A matching oid,
     * a product without a coupon, or no stored offer adds at once.
     */
    public void onAddToCart(String couponOid, View view) {

        // When this DAO call returns 0, the stored offer under BOGO_OFFER_KEY is cleared, so the
        // check below finds no offer.
        if (AppDatabase.getInstance().shoppingCartItemDao().deleteByCart(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()) == 0) {
            SessionStore.INSTANCE.putObject(AppConstant.BOGO_OFFER_KEY, null);

        }

        com.tt.order.order.menu.data.model.CouponOffer couponOffer = (com.tt.order.order.menu.data.model.CouponOffer) SessionStore.INSTANCE.getObject(AppConstant.BOGO_OFFER_KEY, AppEvent.CURRENT_RUNNING_OFFER);
        if (couponOffer != null) {
            if (couponOid != null) {
                if (couponOffer.getCouponOid().equalsIgnoreCase(couponOid)) {
                    onAddClicked(view);
                } else {
                    showOfferDialog(couponOffer.getCouponName(), view);

                }
            } else {
                onAddClicked(view);
            }
        } else {
            onAddClicked(view);
        }
    }

    /**
     * Shown only when the fragment has a context. Dismiss just closes it and adds nothing. It
     * cannot be cancelled from outside, so the user must choose.
     */
    private void showOfferDialog(String couponName, View view) {
        if (fragment != null && fragment.getContext() != null) {
            CustomDialog dialog = new CustomDialog(fragment.getContext(), OrderApplication.getAppContext().getString(R.string.offer_msg) + " \" " + couponName + " \" " + OrderApplication.getAppContext().getString(R.string.offer_msg2));
            dialog.setCallback(new CustomDialog.MyWallateDialogCallcack() {
                @Override
                public void onDismissClicked() {
                    dialog.dismiss();
                }

                @Override
                public void onConfirmClicked() {
                    // Confirm first clears the stored offer, then stores a new one built from this
                    // product's coupon fields and continues the add.
                    SessionStore.INSTANCE.putObject(AppConstant.BOGO_OFFER_KEY, null);
                    // Either value of isRequired produces an offer with the same fields copied
                    // from the product.
                    if (product.getIsRequired() != null && product.getIsRequired()) {
                        com.tt.order.order.menu.data.model.CouponOffer couponOffer = new com.tt.order.order.menu.data.model.CouponOffer();
                        couponOffer.setCouponOid(product.getCouponOid());
                        couponOffer.setBogoCouponCode(product.getBogoCouponCode());
                        couponOffer.setCouponName(product.getCouponName());
                        couponOffer.setCouponMaxLimit(product.getCouponMaxLimit());
                        couponOffer.setCouponDiscount(product.getCouponDiscount());
                        couponOffer.setCouponDiscountType(product.getCouponDiscountType());
                        couponOffer.setCouponDiscountPercentage(product.getCouponDiscountPercentage());
                        couponOffer.setCouponBuyQuantity(product.getCouponBuyQuantity());
                        couponOffer.setCouponGetQuantity(product.getCouponGetQuantity());
                        couponOffer.setIsSpecificProduct(product.getIsSpecificProduct());
                        couponOffer.setFixedCouponOfferMessage(product.getFixedCouponOfferMessage());

                        SessionStore.INSTANCE.putObject(AppConstant.BOGO_OFFER_KEY, couponOffer);
                    } else {
                        com.tt.order.order.menu.data.model.CouponOffer couponOffer = new com.tt.order.order.menu.data.model.CouponOffer();
                        couponOffer.setCouponOid(product.getCouponOid());
                        couponOffer.setBogoCouponCode(product.getBogoCouponCode());
                        couponOffer.setCouponName(product.getCouponName());
                        couponOffer.setCouponMaxLimit(product.getCouponMaxLimit());
                        couponOffer.setCouponDiscount(product.getCouponDiscount());
                        couponOffer.setCouponDiscountType(product.getCouponDiscountType());
                        couponOffer.setCouponDiscountPercentage(product.getCouponDiscountPercentage());
                        couponOffer.setCouponBuyQuantity(product.getCouponBuyQuantity());
                        couponOffer.setCouponGetQuantity(product.getCouponGetQuantity());
                        couponOffer.setIsSpecificProduct(product.getIsSpecificProduct());
                        couponOffer.setFixedCouponOfferMessage(product.getFixedCouponOfferMessage());

                        SessionStore.INSTANCE.putObject(AppConstant.BOGO_OFFER_KEY, couponOffer);
                    }

                    onAddClicked(view);
                }
            });
            dialog.setCancelable(false);
            dialog.show();
        }

    }

    /**
     * This method is used to handle the actions performed when user add item to cart
     */
    private void processAddToCart() {
        // Runs when the availability check succeeds or fails with FAILED_ERROR, branching on the
        // button recorded in onClick. On add it logs and sets extraNote to the caption plus one.
        // It then picks, in order: the combo dialog for non-FIXED combos, the search flow or
        // customise dialog for customizable items, OrderUtil.addToCart for FIXED combos, and a
        // plain add otherwise.
        if (clickedId == R.id.add_button || clickedId == R.id.add_text) {

            HashMap<String, String> map = new HashMap<>();
            if (store != null) {
                map.put(String.valueOf(AnalyticsKey.store_name), store.getStoreName());
            }

            if (product != null) {
                map.put(String.valueOf(AnalyticsKey.category_name), product.getSecondaryText());
                map.put(String.valueOf(AnalyticsKey.product_name), product.getProductName());
                map.put(String.valueOf("data"), product.getProductName());
            }

            if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase("PICKUP")) {
                map.put(String.valueOf(AnalyticsKey.channel_type), "pickup");
            } else {
                map.put(String.valueOf(AnalyticsKey.channel_type), "delivery");

            }

            ScreenEventLogger.INSTANCE.logScreenEvent(AnalyticsKey.product_listing, AnalyticsKey.add_to_cart, MenuItemViewHolder2.class.getName(), map);

            product.setExtraNote(getNextQuantity());
            product.setTertiaryText(product.getTertiaryText());

            // A non-FIXED combo opens the combo selection even when it also has customizations,
            // because this test comes first.
            if (product.getComboDetails() != null && product.getComboDetails().isCombo() && !product.getComboDetails().getComboType().equalsIgnoreCase("FIXED")) {
                //Refresh Cart
                AppDatabase.getInstance().comboCartItemDao().countAll();
                showProductDialog();
            } else {
                if (OrderUseCase.hasCustomizations(product)) {
                    if (fromSearch) {
                        openSearchResults();
                    } else {
                        showCustomizeAddons(product, R.id.add_button, 401);
                    }
                } else if (product.getComboDetails() != null && product.getComboDetails().isCombo() && product.getComboDetails().getComboType().equalsIgnoreCase("FIXED")) {
                    if (product != null) {
                        OrderUtil.INSTANCE.addToCart(401);
                    }
                } else {
                    // A plain product takes its price and sku from the first variant. The
                    // formatted price is stored in skuCode, and PRODUCT_AVAILABILITY later parses
                    // it as a double for the remove-from-cart event. The list must have at least
                    // one variant.
                    product.setSkuCode("" + AppUtils.formatPrice2(product.getProductVariantsModel().getProductVariants().get(0).getStorePrice()));
                    product.setGroupKey(product.getProductVariantsModel().getProductVariants().get(0).getSkuCode());
                    if (product != null) {
                        addToCart(product, 401);
                    }

                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("product_id", String.valueOf(product.getProductId()));
                    hashMap.put("sku_code", String.valueOf(product.getGroupKey()));
                }
            }
        } else if (clickedId == R.id.increase_button) {
            // On increase, extraNote becomes the caption plus one. Customizable combos open the
            // combo dialog, other customizable items are customised with type 401, and plain items
            // are sent the next quantity with 404.
            product.setExtraNote(getNextQuantity());
            product.setTertiaryText(product.getTertiaryText());

            if (OrderUseCase.hasCustomizations(product) && product.getComboDetails() != null && product.getComboDetails().isCombo()) {
                //Refresh Cart
                AppDatabase.getInstance().comboCartItemDao().countAll();
                showProductDialog();
            } else if (OrderUseCase.hasCustomizations(product)) {
                if (fromSearch) {
                    openSearchResults();
                } else {
                    showCustomizeAddons(product, R.id.increase_button, 401);
                }
            } else if (product.getSelected()) {
                ComboOrderUtil.INSTANCE.addToCart(getNextQuantity(), 404);
            } else {
                OrderUtil.INSTANCE.handleProductSelection(getNextQuantity(), 404);
            }
        }
    }

    /**
     * Replaces the main container with MelroVanFragment for this product and adds the change to
     * the back stack. It needs a store with a brand oid and store id and a fragment attached to an
     * activity. Pickup stores log a select_item event with the category fixed to "Cake".
     */
    private void openSearchResults() {

        if (store.getIsFrom() != null && store.getIsFrom().equalsIgnoreCase("PICKUP_STORE")) {
            HashMap<String, String> map = new HashMap<>();
            map.put(String.valueOf(AnalyticsKey.store_name), store.getStoreName());
            map.put(String.valueOf(AnalyticsKey.category_name), "Cake");
            map.put(String.valueOf(AnalyticsKey.product_name), product.getProductName());
            map.put(String.valueOf(AnalyticsKey.channel_type), "pickup");

            ScreenEventLogger.INSTANCE.logScreenEvent(AnalyticsKey.product_listing, AnalyticsKey.select_item, MenuItemViewHolder2.class.getName(), map);
        }

        // The pending action is set before the transaction, so the home activity holds it when the
        // new fragment is created.
        HomeActivity.setPendingAction(59);
        Fragment melroVanFragment = new MelroVanFragment();

        Bundle bundle = new Bundle();
        bundle.putString("from", "searchValue");
        bundle.putParcelable("PRODUCT", product);
        bundle.putBoolean("MENU_FRAGMENT_UI", false);
        bundle.putBoolean("IS_ONLY_MENU_LIST", false);
        // The brand oid is narrowed to int before being stored as a long.
        bundle.putLong("brandOid", store.getBrandOid().intValue());
        bundle.putParcelable("store_data", store);
        bundle.putString("SELECTED_CATEGORY", "");
        bundle.putParcelable("MENU_LIST_MODEL", menuListModel);
        bundle.putParcelableArrayList("CAKE_CATEGORY_LIST", (ArrayList) OrderUseCase.scheduledStores);
        bundle.putString("store_id", store.getStoreId().toString());
        melroVanFragment.setArguments(bundle);

        fragment.getActivity().getSupportFragmentManager().beginTransaction().setReorderingAllowed(true).replace(R.id.fragmentContainer, melroVanFragment, MelroVanFragment.class.getSimpleName()).addToBackStack(null)
                .commit();

    }


    /**
     * Binds the given menu item to this holder.
     */
    public void bindItem(com.tt.order.order.menu.data.model.ProductItem product, final int position, final List<com.tt.order.order.menu.data.model.ProductItem> baking, StoreInfo storeInfo, boolean editable, int count, String groupKey, boolean skipSetLastProductData, boolean fromSearch) {
        // All row state is replaced on every bind, because a recycled holder may have shown
        // another product.
        menuItem = product;
        this.position = position;
        this.store = storeInfo;
        this.menuItems = baking;
        isEditable = editable;
        currentQuantity = count;
        categoryId = groupKey;
        this.fromSearch = fromSearch;
        // The first bind creates the view model and binds listeners. Later binds only swap the
        // model, so presenter keeps the first instance.
        if (binding.getViewModel() == null) {
            OrderItemViewModel2 viewModel = new OrderItemViewModel2(product, storeInfo);
            this.presenter = viewModel;
            binding.setViewModel(viewModel);
            setupIfNeeded();
        } else
            binding.getViewModel().setModel(product);

        // Image loading is skipped for products with the selected flag, and any exception while
        // loading is swallowed so the bind finishes.
        try {
            com.tt.order.order.menu.data.model.MenuProduct menuProduct = product.getProduct();
            if (menuProduct != null) {
                if (menuProduct.getProductImages() != null) {
                    if (!menuProduct.getSelected()) {
                        loadVariantImages(menuProduct);
                    }
                }
            }
        } catch (Exception exception) {
            exception.getMessage();
        }


        // The flag is OR-ed onto the existing paint flags so the old price is struck through
        // without losing the other flags.
        binding.totalText.setPaintFlags(binding.totalText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Callers can keep lastProduct from an earlier bind by passing true.
        if (!skipSetLastProductData) {
            lastProduct = product.getProduct();
        }
    }

    /**
     * Returns the caption minus one. When the caption is 1 or less it also resets the row:
     * delivery toggle off, caption "0", list entry updated, and the utility asked to recheck the
     * cart count. Example: "3" returns "2" with no side effects; "1" resets and returns "0"; an
     * empty caption returns "0" with no reset.
     */
    private String decrementQuantity() {
        String quantity;
        if (!binding.includedBinding.captionText.getText().toString().isEmpty()) {
            int value = NumberConverter.INSTANCE.safeParseInt(binding.includedBinding.captionText.getText().toString());
            if (value <= 1) {
                presenter.updateDeliveryToggle(false, product);
                quantity = "0";
                presenter.setExplicitCaption(quantity);
                updateMenuItem(1, quantity, false);
                if (product.getSelected())
                    ComboOrderUtil.INSTANCE.checkItemCount();
                else
                    OrderUtil.INSTANCE.checkCartCount();
            }
            return String.valueOf(value - 1);
        } else {
            return "0";
        }
    }

    /**
     * Refreshes the menu when the product has customizations, then shows or hides the cart
     * snackbar. A fragment that is not a MenuFragment is cast to CartFragmentListener and must
     * implement it.
     */
    @Override
    public void setCartVisible(boolean isVisible) {

        if (updateCallback != null && OrderUseCase.hasCustomizations(product)) {
            updateCallback.onUpdate(AppConstant.RELOAD_VALUE);
        }


        if (isVisible) {

            if (fragment instanceof MenuFragment) {
                CartSnackBar.INSTANCE.showWithMenu(rootLayout, true, 1, null, null, (MenuFragment) fragment, null);
            } else {
                CartSnackBar.INSTANCE.showWithMenu(rootLayout, true, 1, null, null, null, (CartFragmentListener) fragment);
            }

        } else {
            if (fragment instanceof MenuFragment) {
                CartSnackBar.INSTANCE.showWithMenu(rootLayout, false, 1, null, null, (MenuFragment) fragment, null);
            } else {
                CartSnackBar.INSTANCE.showWithMenu(rootLayout, false, 1, null, null, null, (CartFragmentListener) fragment);
            }

        }

    }

    /**
     * Reads the product from menuItems at the given position rather than from the product field.
     * Analytics errors are swallowed so navigation still happens.
     */
    void onViewProduct(View view, int position) {
        Gson gson = new Gson();
        com.tt.order.order.menu.data.model.MenuProduct product = menuItems.get(position).getProduct();
        try {
            ShopEventLogger.trackProductForCustomer(OrderApplication.getAppContext(), "Menu_Product", String.valueOf(product.getProductId()));
            FirebaseAnalyticsTracker.INSTANCE.logItemEvent(product, "VIEW_ITEM", store);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("product_id", String.valueOf(product.getProductId()));
        } catch (Exception e) {

        }

        // The select_item event is logged only for pickup stores, identified by isFrom equal to
        // PICKUP_STORE.
        if (store.getIsFrom() != null && store.getIsFrom().equalsIgnoreCase("PICKUP_STORE")) {
            HashMap<String, String> map = new HashMap<>();
            map.put(String.valueOf(AnalyticsKey.store_name), store.getStoreName());
            map.put(String.valueOf(AnalyticsKey.category_name), product.getSecondaryText());
            map.put(String.valueOf(AnalyticsKey.product_name), product.getProductName());

            if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase("PICKUP")) {
                map.put(String.valueOf(AnalyticsKey.channel_type), "pickup");
            } else {
                map.put(String.valueOf(AnalyticsKey.channel_type), "delivery");
            }

            ScreenEventLogger.INSTANCE.logScreenEvent(AnalyticsKey.product_listing, AnalyticsKey.select_item, MenuItemViewHolder2.class.getName(), map);

        }
        // Navigation is skipped entirely while the home activity's pending action is 42.
        if (HomeActivity.getPendingAction() != 42) {

            if (!fromSearch) {
                Fragment menuProductFragment = new MenuProductFragment();

                Bundle bundle = new Bundle();
                bundle.putParcelable("store_data", store);
                bundle.putParcelable("product_data", product);
                menuProductFragment.setArguments(bundle);

                FragmentUtils.replaceFragment(view.getContext(), menuProductFragment, R.id.fragmentContainer, 3);
            } else {
                // The search flow uses the product field set by onClick, not the local product
                // read above.
                openSearchResults();
            }

        }
    }

    /**
     * Shows ComboSelectionFragment as a dialog with the current product and store, but only when
     * the fragment is attached to a fragment manager.
     */
    private void showProductDialog() {
        ComboSelectionFragment comboSelectionFragment = new ComboSelectionFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("product_data", product);
        bundle.putParcelable("store_data", store);

        comboSelectionFragment.setArguments(bundle);

        int style = R.style.dialog_theme;
        comboSelectionFragment.setStyle(DialogFragment.STYLE_NORMAL, style);
        if (fragment != null && fragment.getFragmentManager() != null)
            comboSelectionFragment.show(fragment.getFragmentManager(), OrderApplication.getAppContext().getString(R.string.title_combo_selection));
    }

    /**
     * This method is to bind the product image of the default image entry
     * and the product type indicator
     *
     * @param object product to show
     */
    private void loadVariantImages(com.tt.order.order.menu.data.model.MenuProduct object) {

        // Each default image entry starts a load into imageFour, so with several defaults the last
        // one wins.
        if (object.getProductImages() != null && !object.getProductImages().isEmpty()) {

            for (ProductImageInfo model : object.getProductImages()) {
                if (model.getIsDefault() != null && model.getIsDefault()) {
                    if (model.getImgPath() != null)
                        AppUtils.loadImage(binding.imageFour, model.getImgPath(), (int) OrderApplication.getAppContext().getResources().getDimension(R.dimen.product_image_width), (int) OrderApplication.getAppContext().getResources().getDimension(R.dimen.product_image_width), OrderApplication.getAppContext().getDrawable(R.drawable.image_temp), true);
                }

                // The type icon is set once per image entry, inside the loop. Unknown types keep
                // veg_button, and the type is matched ignoring case against "veg", "nonveg" and
                // "egg".
                if (object.getProductType() != null && !object.getProductType().isEmpty()) {
                    int drawableResource = R.drawable.veg_button;

                    if (object.getProductType() != null && object.getProductType().toLowerCase().equalsIgnoreCase("veg")) {
                        drawableResource = R.drawable.veg_button;
                    } else if (object.getProductType() != null && object.getProductType().toLowerCase().equalsIgnoreCase("nonveg")) {
                        drawableResource = R.drawable.all_non_veg_button;
                    } else if (object.getProductType() != null && object.getProductType().toLowerCase().equalsIgnoreCase("egg")) {
                        drawableResource = R.drawable.ic_egg;
                    }
                    Glide
                            .with(binding.imageTwo.getContext())
                            .load(drawableResource)
                            .error(drawableResource)
                            .placeholder(drawableResource)
                            .priority(Priority.IMMEDIATE)
                            .fitCenter()
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.imageTwo);
                }
            }
        }

    }


    /**
     * Sets the row's quantity from a utility reply. Types 405 and 406 add the reply to the
     * caption, 403 uses the caption plus one, and any other type uses the reply as is. Example:
     * caption "2" with 405 and "3" gives "5". Each helper call re-reads the caption, so the
     * results agree only while the caption text is unchanged between calls.
     */
    @Override
    public void onQuantityChanged(String quantity, int type) {
        String value = quantity;
        if (405 == type) {
            updateQuantityState(sumQuantity(quantity));
            setProductQuantity(sumQuantity(quantity));
            value = sumQuantity(quantity);
        } else if (403 == type) {


            setProductQuantity(getNextQuantity());
            updateQuantityState(getNextQuantity());
            value = getNextQuantity();
        } else if (406 == type) {
            setProductQuantity(sumQuantity(quantity));
            updateQuantityState(sumQuantity(quantity));
            value = sumQuantity(quantity);
        } else {
            setProductQuantity(quantity);
            updateQuantityState(quantity);
        }

        // lastProduct gets the same count rule as setProductQuantity, with empty also treated as
        // zero. The combo test uses the clicked product's flag, not lastProduct's. lastProduct is
        // sent even when it is null.
        if (addRemoveCallback != null) {
            if (lastProduct != null) {
                lastProduct.setExtraNote(value);
                if (TextUtils.isEmpty(value) || value.equalsIgnoreCase("0")) {
                    lastProduct.setCount(1);
                } else {
                    if (product.getSelected() || AppUtils.getItemRestriction() == 0 || NumberConverter.INSTANCE.safeParseInt(value) < AppUtils.getItemRestriction()) {
                        lastProduct.setCount(2);
                    } else {
                        lastProduct.setCount(5);
                    }

                }
            }
            addRemoveCallback.onAddRemove(lastProduct, false);
        }
    }

    /**
     * Example: restriction 5 and value "7" give caption "5", transition 0.2 and a collapsed row. A
     * restriction of 0 always takes the else branch and shows the value.
     */
    private void updateQuantityState(String value) {
        // The limit uses value, the quantity being shown. At or past the restriction the
        // row dims to 0.2, collapses, and shows the restriction number. Combo items are never
        // limited.
        if (!product.getSelected() && AppUtils.getItemRestriction() != 0 && AppUtils.getItemRestriction() <= NumberConverter.INSTANCE.safeParseInt(value)) {
            presenter.setExplicitTransition(0.2F);
            presenter.setExplicitExpanded(false);
            presenter.setExplicitCaption(String.valueOf(AppUtils.getItemRestriction()));
        } else {
            presenter.setExplicitTransition(1.0f);
            presenter.setExplicitExpanded(true);
            presenter.setExplicitCaption(value);
        }
    }

    /**
     * A product-selected reply opens the same discard confirmation as an unavailable reply.
     */
    @Override
    public void onProductSelected(String value) {
        showDiscardDialog(value);
    }

    @Override
    public void onUnavailable(String value) {
        showDiscardDialog(value);
    }

    /**
     * Asks whether to discard the current cart before continuing. Confirm logs the discard, asks
     * the utility to go on with the addons dialog, and hides the cart snackbar. Cancel resets the
     * row to zero. The dialog appears only when the fragment has an activity.
     */
    private void showDiscardDialog(String value) {
        ShoppingCartItemDao shoppingCartItemDao = AppDatabase.getInstance().shoppingCartItemDao();
        // The cart name comes from the DAO's getImageUrl. A null result or the literal "null" is
        // replaced by "", and the query runs up to three times.
        String cartName = shoppingCartItemDao.getImageUrl(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()) == null
                || AppDatabase.getInstance().shoppingCartItemDao().getImageUrl(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()).equalsIgnoreCase("null") ?
                "" : AppDatabase.getInstance().shoppingCartItemDao().getImageUrl(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
        String message = OrderApplication.getAppContext().getString(R.string.msg_discard_confirmation, cartName);

        if (fragment != null && fragment.getActivity() != null) {
            ConfirmationDialog dialog = new ConfirmationDialog(fragment.getActivity(), message,
                    OrderApplication.getAppContext().getString(R.string.discard_button), OrderApplication.getAppContext().getString(R.string.action_colon),
                    OrderApplication.getAppContext().getString(R.string.action_okay));
            dialog.setCallback(new ConfirmationDialog.ConfirmationCallcack() {

                @Override
                public void onConfirm() {
                    CartEvents.sendProductQuantity(OrderApplication.getAppContext(), "Cart_Discard", product.getProductId().toString(), value, "", false);
                    if (product.getSelected())
                        ComboOrderUtil.INSTANCE.checkAddonsDialog(true);
                    else
                        OrderUtil.INSTANCE.checkAddonsDialog(true);
                    if (fragment instanceof MenuFragment) {
                        CartSnackBar.INSTANCE.showWithMenu(rootLayout, false, 1, null, null, (MenuFragment) fragment, null);
                    } else {
                        CartSnackBar.INSTANCE.showWithMenu(rootLayout, false, 1, null, null, null, (CartFragmentListener) fragment);
                    }
                }

                // Cancel undoes the attempted add on screen: caption "0", delivery toggle off, and
                // the list entry set to count 1 with quantity "0".
                @Override
                public void onCancel() {
                    presenter.setExplicitCaption("0");
                    presenter.updateDeliveryToggle(false, menuItem.getProduct());
                    updateMenuItem(1, "0", false);
                    dialog.dismiss();
                }
            });
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /**
     * In add mode the reload notice is skipped. The cart summary is always reloaded, and the combo
     * fragment, if any, is told the quantity changed.
     */
    @Override
    public void onCartChanged(boolean isReady) {

        if (!isAddMode && updateCallback != null && OrderUseCase.hasCustomizations(product)) {
            updateCallback.onUpdate(AppConstant.RELOAD_VALUE);
        }
        presenter.loadCartSummary(product);
        if (quantityUpdateCallback != null)
            quantityUpdateCallback.onQuantityUpdated();
    }

    /**
     * The reply code goes straight to updateMenuItem, where 1 and 5 become counts 1 and 5 and
     * anything else becomes 2.
     */
    @Override
    public void onStatus(int code, String quantity) {
        updateMenuItem(code, quantity, false);
    }

    /**
     * Uses the same quantity rules as onQuantityChanged but does not touch lastProduct; it
     * refreshes the cart summary afterwards.
     */
    @Override
    public void onUpdate(String quantity, int type) {
        if (405 == type) {
            updateQuantityState(sumQuantity(quantity));
            setProductQuantity(sumQuantity(quantity));
        } else if (403 == type) {
            setProductQuantity(getNextQuantity());
            updateQuantityState(getNextQuantity());
        } else if (406 == type) {
            setProductQuantity(sumQuantity(quantity));
            updateQuantityState(sumQuantity(quantity));
        } else {
            setProductQuantity(quantity);
            updateQuantityState(quantity);
        }
        presenter.loadCartSummary(product);
        if (quantityUpdateCallback != null)
            quantityUpdateCallback.onQuantityUpdated();
    }

    /**
     * The status is not read; the next quantity is always sent with 404.
     */
    @Override
    public void showDialog(StatusResult status) {
        if (product.getSelected())
            ComboOrderUtil.INSTANCE.addToCart(getNextQuantity(), 404);
        else
            OrderUtil.INSTANCE.handleProductSelection(getNextQuantity(), 404);
    }

    /**
     * This method is used to show the view when product not available
     */

    public void showUnavailableDialog() {
        // Shown only when the fragment has a context. The single button only dismisses and leaves
        // the cart unchanged.
        if (fragment != null && fragment.getContext() != null) {
            SingleButtonConfirmationDialog dialog = new SingleButtonConfirmationDialog(fragment.getContext(),
                    OrderApplication.getAppContext().getResources().getString(R.string.msg_unavailable),
                    OrderApplication.getAppContext().getString(R.string.discard_button), OrderApplication.getAppContext().getString(R.string.action_ok));
            dialog.setCallback(new SingleButtonConfirmationDialog.ConfirmationCallcack() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                }
            });
            dialog.setCancelable(false);
            // The transparent background lets the dialog layout's own shape show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
            dialog.show();
        }
    }

    /**
     * The updateProduct flag decides whether updateMenuItem also switches the primary and side
     * visibility.
     */
    @Override
    public void updateCartItem(int code, String quantity, boolean updateProduct) {
        updateMenuItem(code, quantity, updateProduct);
    }

    /**
     * The status is not read; behaves like showDialog.
     */
    @Override
    public void onResult(StatusResult status) {

        if (product.getSelected())
            ComboOrderUtil.INSTANCE.addToCart(getNextQuantity(), 404);
        else
            OrderUtil.INSTANCE.handleProductSelection(getNextQuantity(), 404);
    }

    @Override
    public void onResult2(StatusResult status) {

        // Both SUCCESS and FAILED_ERROR continue the add flow for the button recorded in onClick.
        switch (status.getStatus()) {
            case SUCCESS:
                processAddToCart();
                break;
            case SHOPPING_MODEL_DATA:
                showPreviousSelectionDialog((ShoppingCartItemModel) status.getData());

                break;
            case FAILED_ERROR:
                processAddToCart();
                break;
            case ERROR:
                SnackbarHelper.showStyledSnackbar(itemView, OrderApplication.getAppContext().getString(R.string.something_went_wrong));
                break;
            case PRODUCT_AVAILABILITY:
                // The reply data must be an Integer for this unboxing cast. A value of 1 removes
                // one unit and any other value shows the unavailable dialog.
                int quantity = (int) status.getData();
                if (quantity == 1) {

                    // The price is parsed from skuCode, where processAddToCart stored the
                    // formatted first-variant price.
                    AnalyticsTracker.INSTANCE.trackRemoveFromCart(AnalyticsKey.menu.toString(), getClass().getName(), "", AnalyticsKey.INR.toString(), NumberConverter.INSTANCE.safeParseDouble(product.getSkuCode()), product);

                    // decrementQuantity is called again for the forward. Example: caption "3"
                    // gives "2" both times, so "2" is sent with 401. Caption "1" resets the row
                    // and returns "0", so nothing is sent.
                    if (NumberConverter.INSTANCE.safeParseInt(decrementQuantity()) != 0) {
                        if (product.getSelected())
                            ComboOrderUtil.INSTANCE.addToCart(decrementQuantity(), 401);
                        else
                            OrderUtil.INSTANCE.handleProductSelection(decrementQuantity(), 401);
                    }
                } else {
                    showUnavailableDialog();
                }
                break;
            case PRODUCT_AVAIL_WITH_ADDONS:
                // Only a data value of 0 adds the item with type 405. Any exception inside is
                // swallowed, so logging after a failed step is skipped.
                quantity = (int) status.getData();
                if (quantity == 0) {
                    try {
                        // Falls back to the bound row's product if no click has set the field yet.
                        if (product == null) {
                            product = menuItem.getProduct();
                        }
                        addToCart(product, 405);
                        FacebookEventLogger.INSTANCE.logAddToCart(OrderApplication.getAppContext(), product);
                        HashMap<String, String> map = new HashMap<>();
                        if (store != null) {
                            map.put(String.valueOf(AnalyticsKey.store_name), store.getStoreName());
                        }

                        if (product != null) {
                            map.put(String.valueOf(AnalyticsKey.category_name), product.getSecondaryText());
                        }

                        if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase("PICKUP")) {
                            map.put(String.valueOf(AnalyticsKey.channel_type), "pickup");
                        } else {
                            map.put(String.valueOf(AnalyticsKey.channel_type), "delivery");
                        }

                        ScreenEventLogger.INSTANCE.logScreenEvent(AnalyticsKey.product_listing, AnalyticsKey.add_to_cart, MenuItemViewHolder2.class.getName(), map);

                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("product_id", String.valueOf(product.getProductId()));
                        hashMap.put("sku_code", String.valueOf(product.getGroupKey()));

                    } catch (Exception ex) {

                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Mirrors onResult2 for replies whose cart entry is a CartItem2. ERROR is not handled here,
     * and any other quantity removes the item.
     */
    @Override
    public void onAvailability(StatusResult status) {
        int quantity;
        switch (status.getStatus()) {
            case SUCCESS:
                processAddToCart();
                break;
            case SHOPPING_MODEL_DATA:
                // The CartItem2 is converted to the shopping-cart model through JSON so the repeat
                // dialog can take it.
                showPreviousSelectionDialog(OrderUseCase.parseCartItemJson(OrderUseCase.toJsonOrderItem((CartItem2) status.getData())));
                break;
            case FAILED_ERROR:
                processAddToCart();
                break;
            case PRODUCT_AVAILABILITY:
                // Same decrement trace as in onResult2, without the remove-from-cart event.
                quantity = (int) status.getData();
                if (quantity == 1) {
                    if (NumberConverter.INSTANCE.safeParseInt(decrementQuantity()) != 0) {
                        if (product.getSelected())
                            ComboOrderUtil.INSTANCE.addToCart(decrementQuantity(), 401);
                        else
                            OrderUtil.INSTANCE.handleProductSelection(decrementQuantity(), 401);
                    }
                } else {
                    // Any value other than 1 calls ComboOrderUtil.removeItem with the caption
                    // text, whatever the product's selected flag.
                    ComboOrderUtil.INSTANCE.removeItem(product, binding.includedBinding.captionText.getText().toString());
                }
                break;
            case PRODUCT_AVAIL_WITH_ADDONS:
                quantity = (int) status.getData();
                if (quantity == 0) {
                    try {
                        if (product == null) {
                            product = menuItem.getProduct();
                        }
                        addToCart(product, 405);
                    } catch (Exception ex) {
                    }
                }
                break;
            default:
                break;
        }
    }

}
