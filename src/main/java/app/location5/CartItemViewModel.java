/*
 * Drives one product row in a menu or cart list through Android data binding, exposing observable
 * text and visibility fields and handling the row's add, plus and minus buttons. The constructors
 * fill the display fields from the product's first variant and pick the fragment as a menu or cart
 * update callback. They then start a database lookup on a background thread, and its result
 * arrives on the main thread and calls bindProduct. The product's extraNote carries the cart
 * quantity as text, and its count value (1 or 2) chooses which button state bindProduct shows.
 * Clicks set pendingActionId and forward a quantity plus a numeric request code to the OrderUtil
 * singleton, and results come back through the cartUtilCallback methods. Those methods update the
 * quantity field or open the customize, previous-selection, out-of-stock and discard dialogs.
 */
package app.location5;

import app.analytics3.CartEvents;
import app.context.OrderApplication;
import app.databinding.OrderItemBinding2;
import app.databinding.ProfileDetailBinding;
import app.payment2.StatusResult;
import app.rx.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.tt.order.core.database.AppDatabase;
import storage.PreferenceStore;
import app.store.StoreInfo;
import com.danbro.app.R;
import app.util.AppUtils;
import app.util.LocationHelper;
import app.util.NumberConverter;
import app.util.SnackbarHelper;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.BaseObservable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.tt.order.core.utils.alertdialog.ConfirmationDialog;
import com.tt.order.core.utils.callback.OnUpdateCallBack;
import com.tt.order.core.utils.callback.OnUpdateCartCallBack;
import com.tt.order.core.utils.others.AppConstant;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import com.tt.order.order.cart.presentation.view.fragment.CartFragment;
import com.tt.order.order.core.CartSnackBar;
import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.core.OrderUtil;
import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.data.model.ProductImageInfo;
import com.tt.order.order.menu.data.model.ProductVariant2;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragment;
import com.tt.order.order.menu.presentation.view.others.MenuCustomizeDialog;
import com.tt.order.order.menu.presentation.view.others.MenuPreviousSelectionDialog;

import io.reactivex.SingleEmitter;

import java.lang.reflect.Type;

/**
 * Implements cartUtilCallback so onClick can hand this instance to OrderUtil.setup, and is itself
 * the click listener for the three quantity buttons.
 */
public class CartItemViewModel extends BaseObservable implements OrderUtil.cartUtilCallback, View.OnClickListener {


    /**
     * Used by addToCartWithMessage for the analytics call and for reading the CartId preference.
     */
    Context context;
    /**
     * Holds the image path of the product image flagged as default, or an empty string when there
     * is none.
     */
    private final ObservableField<String> selectedOption = new ObservableField<>();
    private final ObservableField<String> price = new ObservableField<>();
    private final ObservableField<String> unit = new ObservableField<>();

    /**
     * Always set to the same fixed text, and returned by both getDeliveryTime and getDeliveryMsg.
     */
    private final ObservableField<String> deliveryTime = new ObservableField<>();
    private final ObservableField<String> description = new ObservableField<>();
    /**
     * Filled from the product type value in bindImageAndOptions, not from the product image list.
     */
    private ObservableField<String> imageUrl = new ObservableField<>();
    private ObservableInt imageVisibility = new ObservableInt(View.VISIBLE);

    /**
     * Starts GONE and is only ever switched to VISIBLE, by updateStoreServedVisibility.
     */
    private ObservableInt storeServedVisibility = new ObservableInt(View.GONE);

    private ObservableInt quantityVisibility = new ObservableInt(View.GONE);
    private ObservableInt tagVisibility = new ObservableInt(View.GONE);

    private MutableLiveData<Drawable> deliveryInfo = new MutableLiveData<>();

    /**
     * enabled and opacity change together: false with 0.2 when the item restriction is reached,
     * true with 1 otherwise.
     */
    private ObservableField<Boolean> enabled = new ObservableField<>(true);
    private ObservableField<Float> opacity = new ObservableField<>(1.0f);
    /**
     * Quantity as text. It can be null until first set, and nextQuantity writes "0" into it when
     * it is null or empty.
     */
    private ObservableField<String> quantity = new ObservableField<>();
    private ObservableInt controlsVisibility = new ObservableInt(View.VISIBLE);
    private ObservableInt addVisibility = new ObservableInt(View.GONE);
    private ObservableInt minusVisibility = new ObservableInt(View.GONE);
    private ObservableInt loadingVisibility = new ObservableInt(View.GONE);
    /**
     * INVISIBLE rather than GONE, so the price and repeat views keep their layout space while
     * hidden.
     */
    private ObservableInt priceVisibility = new ObservableInt(View.INVISIBLE);
    private ObservableInt repeatVisibility = new ObservableInt(View.INVISIBLE);

    /**
     * The current product, replaced by updateProduct. Its extraNote holds the cart quantity as a
     * string and its count (1 or 2) selects the row state in bindProduct.
     */
    MenuProduct product;

    /**
     * Its store id is compared with the cart item's store in loadCartQuantity, so an item in
     * another store's cart counts as not added.
     */
    public StoreInfo menuContext;
    /**
     * Id of the last button that started a cart action. onCartActionSuccess reads it to decide
     * whether to add, open customization, or do nothing.
     */
    public int pendingActionId;
    /**
     * Set only when the fragment is a MenuFragment; cartCallback is set only for a CartFragment.
     */
    OnUpdateCallBack menuCallback;
    OnUpdateCartCallBack cartCallback;

    Fragment fragment;
    ConstraintLayout layout;
    private CompositeDisposable disposables;
    Boolean flag;

    /**
     * Keeps the product given to the constructor. updateProduct does not change it, so discard
     * analytics report this product's id.
     */
    MenuProduct lastProduct;
    /**
     * Each constructor sets only one of these two bindings. bindClickListeners uses cartBinding
     * when it is non-null and falls back to menuBinding otherwise.
     */
    ProfileDetailBinding menuBinding;
    OrderItemBinding2 cartBinding;

    // ---------------- CONSTRUCTOR ----------------

    public CartItemViewModel(MenuProduct product,
                             StoreInfo menuContext,
                             Fragment fragment,
                             OrderItemBinding2 binding,
                             ConstraintLayout layout,
                             Context context,
                             Boolean flag) {

        // product and menuContext must be set before initFromProduct, which reads the field rather
        // than the parameter.
        this.product = product;
        this.menuContext = menuContext;
        this.context = context;

        initFromProduct();

        this.fragment = fragment;

        // The casts assume the fragment also implements the matching callback interface; otherwise
        // they throw ClassCastException.
        if (fragment instanceof MenuFragment) {
            this.menuCallback = (OnUpdateCallBack) fragment;
        }
        if (fragment instanceof CartFragment) {
            this.cartCallback = (OnUpdateCartCallBack) fragment;
        }

        this.layout = layout;
        this.flag = flag;
        // The lookup result is posted to the main thread. When construction runs on the main
        // thread, it arrives after the constructor returns, so cartBinding is assigned by then.
        checkCartAvailability(product);
        this.lastProduct = product;
        this.cartBinding = binding;
    }

    /**
     * Same flow as the cart-row constructor, but for a menu detail binding.
     */
    public CartItemViewModel(MenuProduct product,
                             StoreInfo menuContext,
                             Fragment fragment,
                             ProfileDetailBinding binding,
                             ConstraintLayout layout,
                             Context context,
                             Boolean flag) {

        this.product = product;
        this.menuContext = menuContext;
        this.context = context;

        initFromProduct();

        this.fragment = fragment;

        if (fragment instanceof MenuFragment) {
            this.menuCallback = (OnUpdateCallBack) fragment;
        }
        if (fragment instanceof CartFragment) {
            this.cartCallback = (OnUpdateCartCallBack) fragment;
        }

        this.layout = layout;
        this.flag = flag;
        checkCartAvailability(product);
        this.lastProduct = product;
        this.menuBinding = binding;
        // Marks the product that was passed in, after the async cart lookup has already started.
        product.setIsFrom("CROSS_SELL");
    }

    // ---------------- PRIVATE HELPERS ----------------

    private void updateDeliveryState(MenuProduct product) {

        // Reads GLOBAL_DELIVERY, where a missing value counts as enabled. Any exception is
        // swallowed, leaving the visibilities the caller just set.
        try {

            Boolean globalDelivery =
                    PreferenceStore.getInstance(OrderApplication.getAppContext())
                            .getBoolean("GLOBAL_DELIVERY");

            if (globalDelivery == null || globalDelivery) {

                // With delivery enabled, position 3 hides controls, add and price and shows minus;
                // any other position only hides minus.
                if (product.getPosition() == 3) {

                    setControlsVisibility(View.GONE);
                    setAddVisibility(View.GONE);
                    setMinusVisibility(View.VISIBLE);
                    priceVisibility.set(View.INVISIBLE);

                } else {
                    setMinusVisibility(View.GONE);
                }

            } else {

                // delivery disabled
                setLoadingVisibility(View.VISIBLE);
                // With delivery disabled, the loading view replaces both the quantity controls and
                // the add button.
                setControlsVisibility(View.GONE);
                setAddVisibility(View.GONE);
            }

        } catch (Exception ignored) {}
    }

    /**
     * Called at the end of setVisibilityForStatus, so it overrides that method's controls and add
     * settings.
     */
    private void updateButtonVisibility(MenuProduct product) {
        try{
            int mode=2;
            // Price shows only when maxCount is 2 and the product has customizations. The repeat
            // view shows whenever customizations exist, whatever maxCount is.
            if (product.getMaxCount()==mode && OrderUseCase.hasCustomizations(product))
                priceVisibility.set(View.VISIBLE);
            else
                priceVisibility.set(View.INVISIBLE);

            if (OrderUseCase.hasCustomizations(product))
                repeatVisibility.set(View.VISIBLE);
            else
                repeatVisibility.set(View.INVISIBLE);
        }catch (Exception e){

        }


    }

    private void updateStoreServedVisibility(MenuProduct product) {
        // The label match ignores case; any other or null label leaves the current visibility
        // unchanged.
        if (product.getLabel() != null &&
                product.getLabel().equalsIgnoreCase("STORE_SERVED_BY")) {
            storeServedVisibility.set(View.VISIBLE);
        }
    }

    private void initFromProduct() {

        // When the product, its variant model or its variant list is missing or empty, nothing is
        // rebound, so after updateProduct the previous product's text and visibilities stay.
        if (product != null &&
                product.getProductVariantsModel() != null &&
                !product.getProductVariantsModel().getProductVariants().isEmpty()) {

            ProductVariant2 variant2 = product.getProductVariantsModel().getProductVariants().get(0);

            bindImageAndOptions(product);
            bindDescription(product);
            setDeliveryTime();
            updateStoreServedVisibility(product);
            setQuantityVisibility(View.VISIBLE);
            try {
                // Price and currency come from the first variant only. A failure here leaves the
                // previous price, while the button visibilities are still updated.
                setPrice(variant2.getStorePrice(), variant2.getCurrencyCode());
            } catch (Exception ignored) {}
            updateButtonVisibility(product);
        }
    }

    private void setUnit(String unit) {
        if (unit != null) this.unit.set(unit);
    }

    /**
     * A currency code is stored in unit and the price gets a leading space. With no code, unit
     * keeps its old value and the price has no space.
     */
    private void setPrice(double price, String unit) {
        if (unit != null) {
            setUnit(unit);
            this.price.set(" " + AppUtils.formatPrice2(price));
        } else {
            this.price.set("" + AppUtils.formatPrice2(price));
        }
    }

    private void setDeliveryTime() {
        deliveryTime.set("20-30 mins");
    }

    private void setDescription(String desc) {
        if (desc != null) description.set(AppUtils.identity(desc));
    }

    private void bindDescription(MenuProduct product) {
        // Checks the parameter but reads this.product; at its only call site both are the same
        // object.
        if (product.getProductDesc() != null && !product.getProductDesc().isEmpty()) {
            setDescription(this.product.getProductDesc());
        }
    }

    private void setSelectedOption(String option) {
        // Null and empty both become an empty string, so the bound view never receives null from
        // here.
        if (option != null && !option.isEmpty()) {
            selectedOption.set(option);
        } else {
            selectedOption.set("");
        }
    }

    private void setImageUrl(String url) {
        if (url != null && !url.isEmpty()) {
            imageUrl.set(url);
        }
    }

    /**
     * Each default image with a path overwrites the previous one, so the last match wins. For
     * example, images A and B both flagged default give B.
     */
    private void bindImageAndOptions(MenuProduct product) {

        boolean isSelected = false;

        if (product.getProductType() != null) {
            setImageUrl(product.getProductType());
            setImageVisibility(View.VISIBLE);
        } else {
            setImageVisibility(View.GONE);
        }

        if (product.getProductImages() != null && !product.getProductImages().isEmpty()) {
            for (ProductImageInfo opt : product.getProductImages()) {
                if (opt.getIsDefault() != null && opt.getIsDefault() && opt.getImgPath() != null) {
                    isSelected = true;
                    setSelectedOption(opt.getImgPath());
                }
            }
            if (!isSelected) {
                setSelectedOption(null);
            }
        } else {
            setSelectedOption(null);
        }
    }

    public void setOpacity(Float value) {
        opacity.set(value);
    }

    public void setEnabled(Boolean enabled) {
        this.enabled.set(enabled);
    }

    public void setControlsVisibility(int controlsVisibility) {
        this.controlsVisibility.set(controlsVisibility);
    }

    public void setAddVisibility(int addVisibility) {
        this.addVisibility.set(addVisibility);
    }

    @Bindable
    public ObservableInt getRepeatVisibility() {
        return repeatVisibility;
    }

    @Bindable
    public ObservableInt getPriceVisibility() {
        return priceVisibility;
    }

    public void setMinusVisibility(int minusVisibility) {
        this.minusVisibility.set(minusVisibility);
    }

    public void setImageVisibility(int imageVisibility) {
        this.imageVisibility.set(imageVisibility);
    }


    public void setLoadingVisibility(int loadingVisibility) {
        this.loadingVisibility.set(loadingVisibility);
    }

    public ObservableInt getLoadingVisibility() {
        return loadingVisibility;
    }




    public ObservableField<String> getDescription() {
        return description;
    }

    public ObservableField<String> getSelectedOption() {
        return selectedOption;
    }

    public ObservableField<Boolean> getEnabled() {
        return enabled;
    }

    public ObservableField<Float> getOpacity() {
        return opacity;
    }

    public ObservableField<String> getPrice() {
        return price;
    }

    public ObservableField<String> getUnit() {
        return unit;
    }


    public ObservableInt getQuantityVisibility() {
        return quantityVisibility;
    }

    public void setQuantityVisibility(int quantityVisibility) {
        this.quantityVisibility.set(quantityVisibility);
    }

    
    public ObservableField<String> getDeliveryTime() {
        return deliveryTime;
    }
    public ObservableField<String> getDeliveryMsg() { return deliveryTime; }

    public ObservableInt getControlsVisibility() {
        return controlsVisibility;
    }
    public ObservableInt getChatVisibility() { return storeServedVisibility; }
    public ObservableInt visibleControlsButtons() { return controlsVisibility; }

    public ObservableInt getAddVisibility() {
        return addVisibility;
    }
    public ObservableInt visibleToAddButton() { return addVisibility; }

    public ObservableInt getMinusVisibility() {
        return minusVisibility;
    }

    public ObservableInt getImageVisibility() {
        return imageVisibility;
    }

    public ObservableField<String> getImageUrl() {
        return imageUrl;
    }

    public ObservableField<String> getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity.set(quantity);
    }

    /**
     * Created lazily. updateProduct clears it rather than disposing it, so it stays usable for the
     * next lookup.
     */
    public CompositeDisposable getDisposables() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        return disposables;
    }

    /**
     * Counts this product's cart rows on a new thread. Zero marks it not added (extraNote "0",
     * count 1) and binds right away; a non-zero count triggers a second lookup in
     * loadCartQuantity.
     */
    private void checkCartAvailability(MenuProduct product)
    {
        Single<Integer> observable = Single.create(emitter -> fetchQuantityCount(product, emitter));
        getDisposables().add(observable
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Integer>() {

                    @Override
                    public void onSuccess(Integer count) {
                        // The Integer count is unboxed here; errors are ignored, so on failure
                        // bindProduct never runs and the buttons get no click listener from this
                        // instance.
                        if (count == 0) {
                            product.setExtraNote("0");
                            product.setCount(1);
                            bindProduct(product);
                        } else {
                            loadCartQuantity(product);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                }));

    }

    /**
     * Both buttons only dismiss the dialog. Making it non-cancelable means back presses and
     * outside taps cannot close it.
     */
    public void showOutOfStockDialog() {
        ConfirmationDialog confirmationDialog =
                new ConfirmationDialog(
                        fragment.getContext(),
                        OrderApplication.getAppContext().getResources().getString(R.string.outOfStockMessage),
                        OrderApplication.getAppContext().getString(R.string.dialogTitle),
                        OrderApplication.getAppContext().getString(R.string.okLabel),
                        OrderApplication.getAppContext().getString(R.string.cancelLabel));

        confirmationDialog.setCallback(new ConfirmationDialog.ConfirmationCallcack() {
            @Override
            public void onConfirm() {
                confirmationDialog.dismiss();
            }

            @Override
            public void onCancel() {
                confirmationDialog.dismiss();
            }
        });

        confirmationDialog.setCancelable(false);
        confirmationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        confirmationDialog.show();
    }

    /**
     * The guard tests the field, but the branches read the parameter. maxCount values other than 1
     * or 2 leave the visibilities untouched.
     */
    public void setVisibilityForStatus(boolean isLoading, MenuProduct product) {

        // Safety guard
        if (this.product == null) return;

        if (product.getMaxCount() == 2) {
            // true shows the add button and hides the controls, and false does the reverse.
            // updateDeliveryState then applies delivery and position overrides.
            if (isLoading) {
                setControlsVisibility(View.GONE);
                setAddVisibility(View.VISIBLE);
            } else {
                setControlsVisibility(View.VISIBLE);
                setAddVisibility(View.GONE);
            }
            updateDeliveryState(product);
        } else {
            if (product.getMaxCount() == 1) {
                if (isLoading) {
                    setControlsVisibility(View.GONE);
                    setAddVisibility(View.VISIBLE);
                } else {
                    setControlsVisibility(View.VISIBLE);
                    setAddVisibility(View.GONE);
                }
                updateDeliveryState(product);
            }
        }
    }

    // ---------------- CLICK ACTIONS ----------------

    private void incrementQuantity(ShoppingCartItemModel model) {
        // Changes the cart model in place and reports the new count with code 403. For example,
        // quantity 2 becomes 3 and "3" is sent.
        model.setQuantity(model.getQuantity() + 1);
        OrderUtil.INSTANCE.notifyCartUpdate("" + model.getQuantity(), 403, model);
    }

    private void showPreviousSelectionDialog(ShoppingCartItemModel model) {

        // Repeat adds one more of the same cart line, and edit reopens customization with request
        // code 404.
        MenuPreviousSelectionDialog dialog = new MenuPreviousSelectionDialog();
        dialog.setRepeatCallback(new MenuPreviousSelectionDialog.CustomizeAddonRepeatCallback() {
            @Override
            public void onRepeatAction(int actionId) {
                if (actionId == R.id.btnRepeat) {
                    incrementQuantity(model);
                } else if (actionId == R.id.btnEdit) {
                    showCustomizeDialog(product, R.id.addButton, 404);
                }
            }
        });

        // The dialog receives both the menu product and the existing cart line through its
        // arguments.
        Bundle bundle = new Bundle();
        bundle.putParcelable("product_data", product);
        bundle.putParcelable("SHOPPING_CART_ITEM_LIST", model);
        dialog.setArguments(bundle);

        dialog.setStyle(0, R.style.dialogTheme);
        dialog.show(fragment.getFragmentManager(), OrderApplication.getAppContext().getString(R.string.dialogTag));
    }

    private void showCustomizeDialog(MenuProduct product, int triggerSource, int requestCode) {

        // Selections are cleared before the dialog opens, so every open starts from an empty
        // choice.
        OrderUseCase.clearSelections(product);

        MenuCustomizeDialog dialog = new MenuCustomizeDialog();
        dialog.setAddonCallback((action, value) -> {

            if (action == R.id.btnConfirm) {

                // Validation runs only when extraNote holds a real quantity; "0", "null" or null
                // instead prompt for the variant name.
                if (product.getExtraNote() != null && !product.getExtraNote().equalsIgnoreCase("0")
                        && !product.getExtraNote().equalsIgnoreCase("null")) {

                    String variantSku = "";
                    boolean addonActive = false;
                    boolean minValid = true;
                    int maxValue = 0;
                    String groupName = "";

                    // variantSku ends as the sku of the last hidden variant, or stays empty when
                    // no variant is hidden.
                    for (int i = 0; i < product.getProductVariantsModel().getProductVariants().size(); i++) {
                        if (product.getProductVariantsModel().getProductVariants().get(i).isHidden()) {
                            variantSku = product.getProductVariantsModel().getProductVariants().get(i).getSkuCode();
                        }
                    }

                    // The addon check applies only if some mandatory group lists that sku in its
                    // variant selection; otherwise minValid stays true and the confirm goes
                    // through.
                    for (int i = 0; i < product.getAddon().getCustomizeAddons().size(); i++) {
                        for (int j = 0; j < product.getAddon().getCustomizeAddons().get(i).getVariantSelection().size(); j++) {
                            if (product.getAddon().getCustomizeAddons().get(i).getVariantSelection().get(j).getSkuCode()
                                    .equalsIgnoreCase(variantSku)
                                    && product.getAddon().getCustomizeAddons().get(i).getIsMandatory()) {
                                addonActive = true;
                            }
                        }
                    }

                    // Each active addon group linked to the selected variant needs a selection,
                    // and its selected total has to match the required quantity when one is set.
                    if (addonActive) {
                        minValid = false;
                        maxValue = 0;
                        groupLoop:
                        for (int i = 0; i < product.getAddon().getCustomizeAddons().size(); i++) {
                            for (int j = 0; j < product.getAddon().getCustomizeAddons().get(i).getVariantSelection().size(); j++) {
                                if (product.getAddon().getCustomizeAddons().get(i).getVariantSelection().get(j).getSkuCode()
                                        .equalsIgnoreCase(variantSku)
                                        && product.getAddon().getCustomizeAddons().get(i).getIsMandatory()) {

                                    // groupName and maxValue come from the group being checked, so
                                    // the snackbar names the first group that fails.
                                    groupName = product.getAddon().getCustomizeAddons().get(i).getLabelName();
                                    minValid = false;
                                    int selected = 0;

                                    // Each addon's position value is summed as the chosen amount,
                                    // while any selected addon satisfies the minimum.
                                    for (int k = 0; k < product.getAddon().getCustomizeAddons().get(i).getAddons().size(); k++) {
                                        if (product.getAddon().getCustomizeAddons().get(i).getAddons().get(k).getPosition() != null) {
                                            selected += product.getAddon().getCustomizeAddons().get(i).getAddons().get(k).getPosition();
                                        }
                                        if (product.getAddon().getCustomizeAddons().get(i).getAddons().get(k).isSelected()) {
                                            minValid = true;
                                        }
                                    }

                                    maxValue = product.getAddon().getCustomizeAddons().get(i).getVariantSelection()
                                            .get(j).maxQuantity;

                                    // A non-zero maxQuantity demands an exact total. For example,
                                    // maxQuantity 2 with positions 1 and 0 sums to 1, which fails
                                    // and stops the loop.
                                    if (minValid && product.getAddon().getCustomizeAddons().get(i).getVariantSelection()
                                            .get(j).maxQuantity != 0
                                            && selected
                                            != product.getAddon().getCustomizeAddons().get(i).getVariantSelection()
                                            .get(j).maxQuantity) {
                                        minValid = false;
                                        break groupLoop;
                                    }
                                    if (!minValid) {
                                        break groupLoop;
                                    }
                                }
                            }
                        }
                    }

                    if (!minValid) {
                        // A maxValue of 0 means no exact count is required, so the message gives
                        // only the group name.
                        if (maxValue == 0) {
                            SnackbarHelper.showStyledSnackbar(dialog.getView(), OrderApplication.getAppContext().getString(R.string.selectionRequired)+" "+ groupName);
                        } else {
                            SnackbarHelper.showStyledSnackbar( dialog.getView(),
                                    OrderApplication.getAppContext().getString(R.string.selectionRequired) +
                                            " " + maxValue + " " + groupName);
                        }
                    } else {

                        // Request 401 with a positive quantity either adds to the cart or forwards
                        // the quantity, depending on which button opened the dialog. Request 404
                        // recomputes the addon key and rechecks availability.
                        if (requestCode == 401) {
                            if (NumberConverter.INSTANCE.safeParseInt(product.getExtraNote()) > 0) {

                                if (triggerSource == R.id.addButton) {
                                    addToCart(product, 401);
                                } else if (triggerSource == R.id.plusButton) {
                                    OrderUtil.INSTANCE.handleProductSelection(product.getExtraNote(),
                                            401);
                                }
                            }

                        } else if (requestCode == 404 &&
                                NumberConverter.INSTANCE.safeParseInt(product.getExtraNote()) > 0) {
                            refreshCartItem();
                        }

                        // The dialog closes only when validation passes; failures keep it open
                        // with a snackbar.
                        dialog.dismiss();
                    }

                } else {
                    SnackbarHelper.showStyledSnackbar( dialog.getView(),
                            OrderApplication.getAppContext().getString(R.string.selectionRequired) +
                                    " " + product.getProductVariantsModel().getVariantName());
                }

            } else if (action == 428) {
                // The value supplied with action 428 fills the placeholder of the limit message.
                SnackbarHelper.showStyledSnackbar( dialog.getView(),
                        OrderApplication.getAppContext()
                                .getString(R.string.limitReachedMessage, String.valueOf(value)));
            } else {
                // The if has no braces, so only the snackbar call depends on cartBinding being
                // present.
                if(cartBinding!=null)
                CartSnackBar.INSTANCE.showWithMenu(layout, true, 1, null, null, null, null);
            }
        });

        Bundle bundle = new Bundle();
        bundle.putParcelable("product_data", product);
        dialog.setArguments(bundle);

        dialog.setStyle(0, R.style.dialogTheme);
        dialog.show(fragment.getFragmentManager(),
                OrderApplication.getAppContext().getString(R.string.dialogTag));
    }

    @Override
    public void showDialog(StatusResult result) {
        // The result is not read; a dialog request from OrderUtil always becomes an add of one
        // more item.
        addSelectedItem();
    }

    @Override
    public void onProductSelected(String value) {
        showDiscardDialog(value);
    }

    @Override
    public void updateCartItem(int productId, String number, boolean value) {

    }

    @Override
    public void setCartVisible(boolean isAdded) {
        // Both callbacks are notified when present. The snackbar only shows for rows that are not
        // on the cart screen, and isAdded selects its state.
        if (menuCallback != null) {
            menuCallback.onUpdate(AppConstant.RELOAD_VALUE);
        }
        if (cartCallback != null) {
            cartCallback.onCartUpdated();
        }

        if (cartCallback == null) {
            if (isAdded) {
                CartSnackBar.INSTANCE.showWithMenu(layout, true, 1, null, null, null, null);
            } else {
                CartSnackBar.INSTANCE.showWithMenu(layout, false, 1, null, null, null, null);
            }
        }
    }

    // ---------------- CORE CART ACTIONS ----------------

    private void dispatchCartResult(String availability, int requestCode) {

        // 405 and 406 add the reported amount to the shown quantity, and 403 ignores it and adds
        // one. Any other code shows the reported value directly. For example, shown "2" with "3"
        // under 405 gives "5".
        if (405 == requestCode) {
            addToCartWithMessage(sumQuantity(availability));
        } else if (403 == requestCode) {
            addToCartWithMessage(nextQuantity());
        } else if (406 == requestCode) {
            addToCartWithMessage(sumQuantity(availability));
        } else {
            addToCartWithMessage(availability);
        }
    }

    private String sumQuantity(String availability) {

        String current = getQuantity().get();

        // An empty quantity counts as zero, so "" plus "3" gives "3".
        if (current.isEmpty()) current = "0";

        int total = NumberConverter.INSTANCE.safeParseInt(current)
                + NumberConverter.INSTANCE.safeParseInt(availability);

        return String.valueOf(total);
    }

    private String nextQuantity() {

        // This writes "0" into the bound field when it is empty, so the view shows 0 even before
        // the caller uses the result. For example, "4" returns "5".
        if (getQuantity().get() == null || getQuantity().get().isEmpty())
            setQuantity("0");

        String current = getQuantity().get();

        return String.valueOf(
                NumberConverter.INSTANCE.safeParseInt(current) + 1);
    }

    /**
     * At 1 or below, the row resets to quantity 0, the product is marked not added, and the cart
     * count is rechecked. The returned value is still current minus one, so "1" gives "0" and "0"
     * gives "-1".
     */
    private String decrementQuantity() {

        if (getQuantity().get() == null) {
            getQuantity().set("0");
        }

        int current = NumberConverter.INSTANCE.safeParseInt(getQuantity().get());

        if (current <= 1) {
            setVisibilityForStatus(false, product);
            setQuantity("0");
            saveCartItem(1, "0");
            OrderUtil.INSTANCE.checkCartCount();
        }

        return String.valueOf(current - 1);
    }

    /**
     * Disables the controls when the cart limit (0 means no limit) is at or below qty. Analytics
     * failures are ignored so the quantity update still applies.
     */
    public void addToCartWithMessage(String qty) {

        // 1️⃣ Guard: limit reached
        if (AppUtils.getItemRestriction() != 0 &&
                AppUtils.getItemRestriction() <= NumberConverter.INSTANCE.safeParseInt(qty)) {

            setEnabled(false);
            setOpacity(0.2f);

        } else {
            setEnabled(true);
            setOpacity(1f);
        }

        // The quantity is shown even when the limit disabled the controls.
        setQuantity(qty);

        // 2️⃣ Analytics
        try {
            // Reads the cart id from preferences for the event.
            CartEvents.sendProductQuantity(context, "Cart_Addon", String.valueOf(product.getProductId()), qty, PreferenceStore.getInstance(context).getString("CartId"), true);

        } catch (Exception e) {
            // Silent fail
        }
    }

    /**
     * Any count other than 1 is stored as 2, matching the two states bindProduct distinguishes.
     */
    public void saveCartItem(int count, String quantity)
    {
        product.setExtraNote(quantity);
        if (count == 1) {
            product.setCount(1);
        } else {
            product.setCount(2);
        }


        Type type = new com.google.gson.reflect.TypeToken<MenuProduct>() {}.getType();
        Gson gson1 = new Gson();
        gson1.toJson(product, type);
    }

    private void refreshCartItem() {
        // The addon key is rebuilt from the current selections before availability is checked with
        // addons.
        product.setShortName(OrderUseCase.buildAddonsId(product, null));

        OrderUtil.INSTANCE.checkAvailabilityWithAddons(product);
    }

    private void loadCartQuantity(MenuProduct product) {

        // Runs only when checkCartAvailability found at least one row for the product.
        Single<ShoppingCartItemModel> observable =
                Single.create(emitter -> fetchCartItem(product, emitter));

        getDisposables().add(
                observable.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<ShoppingCartItemModel>() {

                            @Override
                            public void onSuccess(ShoppingCartItemModel cartItem) {

                                // A line from another store is treated as not added, so this row
                                // shows its empty state.
                                if (cartItem.getStoreId().equals(menuContext.getStoreId())) {
                                    product.setCount(2);
                                    product.setExtraNote(String.valueOf(cartItem.getQuantity()));
                                } else {
                                    product.setCount(1);
                                    product.setExtraNote("0");
                                }

                                bindProduct(product);
                            }

                            @Override
                            public void onError(Throwable t) {
                            }
                        }));
    }

    // ---------------- CLICK ACTIONS ----------------
    public void addSelectedItem() {
        // This id matches neither branch in onCartActionSuccess, so a later success result does
        // nothing for it.
        this.pendingActionId = R.id.addSelectedButton;
        OrderUtil.INSTANCE.handleProductSelection(nextQuantity(), 404);
    }

    @Override
    public void onClick(View v) {
        // The clicked id is stored before OrderUtil is set up, because the asynchronous result
        // reads it to choose the next step.
        pendingActionId = v.getId();

        OrderUtil.INSTANCE.selectedModel = null;
        // Clears any earlier cart line and registers this row and product with OrderUtil before
        // each action.
        OrderUtil.INSTANCE.setup(product, menuContext, 0, this);

        if (v.getId() == R.id.addButton) {
            OrderUtil.INSTANCE.handleProductSelection(nextQuantity(), 404);

        } else if (v.getId() == R.id.plusButton) {

            // The plus button uses 404 for customizable products and 401 for plain ones; the add
            // button always uses 404.
            if (OrderUseCase.hasCustomizations(product)) {
                OrderUtil.INSTANCE.handleProductSelection(nextQuantity(), 404);
            } else {
                OrderUtil.INSTANCE.handleProductSelection(nextQuantity(), 401);
            }

        } else if (v.getId() == R.id.minusButton) {
            // Minus only asks for an availability check; the actual decrement happens in the
            // PRODUCT_AVAILABILITY result.
            OrderUtil.INSTANCE.checkProductAvailability(product);
        }
    }

    @Override
    public void onQuantityChanged(String availabilityStatus, int requestCode) {
        // Only request 401 switches the row to the add-visible state before the quantity is
        // applied.
        if (401 == requestCode) {
            setVisibilityForStatus(true, product);
        }
        dispatchCartResult(availabilityStatus, requestCode);
    }

    @Override
    public void onResult2(StatusResult status) {
        // SUCCESS and FAILED_ERROR take the same path.
        switch (status.getStatus()) {

            case SUCCESS:
                onCartActionSuccess();
                break;

            case VARIANT_NOT_AVILALBLE:
                showCustomizeDialog(product, R.id.addButton, 404);
                break;

            case SHOPPING_MODEL_DATA:
                showPreviousSelectionDialog((ShoppingCartItemModel) status.getData());
                break;

            case FAILED_ERROR:
                onCartActionSuccess();
                break;

            case PRODUCT_AVAILABILITY:
                // The result data is unboxed as an int; 1 allows the decrement and anything else
                // shows out of stock.
                if ((int) status.getData() == 1) {
                    // Above 1, decrementQuantity does not change the field, so both calls return
                    // the same value; for example, "3" gives "2" twice. At 1 the first call resets
                    // the row and returns 0, so nothing is forwarded.
                    if (NumberConverter.INSTANCE.safeParseInt(decrementQuantity()) != 0) {
                        OrderUtil.INSTANCE
                                .handleProductSelection(decrementQuantity(),
                                        401);
                    }
                } else {
                    showOutOfStockDialog();
                }
                break;

            case PRODUCT_AVAIL_WITH_ADDONS:
                // Only a 0 result adds the product with request 405.
                if ((int) status.getData() == 0) {
                    addToCart(product, 405);
                }
                break;

            default:
                break;
        }
    }

    private void onCartActionSuccess() {

        if (pendingActionId == R.id.addButton) {

            // The next quantity becomes the product's extraNote before the customize dialog or
            // addToCart reads it.
            product.setExtraNote(nextQuantity());
            product.setTertiaryText(product.getTertiaryText());

            if (OrderUseCase.hasCustomizations(product)) {
                showCustomizeDialog(product, R.id.addButton, 401);
            } else {
                // For plain products, skuCode is set to the first variant's price text and
                // groupKey to its sku code before adding.
                product.setSkuCode("" + product.getProductVariantsModel().getProductVariants().get(0).getStorePrice());
                product.setGroupKey(product.getProductVariantsModel().getProductVariants().get(0).getSkuCode());
                addToCart(product, 401);
            }

        } else if (pendingActionId == R.id.plusButton) {

            product.setExtraNote(nextQuantity());
            product.setTertiaryText(product.getTertiaryText());

            if (OrderUseCase.hasCustomizations(product)) {
                showCustomizeDialog(product, R.id.plusButton, 401);
            } else {
                // The plus path without customizations forwards with 404 instead of calling
                // addToCart.
                OrderUtil.INSTANCE.handleProductSelection(nextQuantity(), 404);
            }
        }
    }

    // ---------------- ADD TO CART ----------------

    private void addToCart(MenuProduct product, int requestCode) {

        // 405 forwards only a positive quantity. Every other code first shows the quantity, then
        // forwards it with 401.
        if (405 == requestCode) {

            if (product.getExtraNote() != null &&
                    NumberConverter.INSTANCE.safeParseInt(product.getExtraNote()) > 0) {
                OrderUtil.INSTANCE.handleProductSelection(product.getExtraNote(),
                        405);
            }

        } else {
            addToCartWithMessage(product.getExtraNote());
            OrderUtil.INSTANCE.handleProductSelection(product.getExtraNote(),
                    401);
        }
    }

    private void showDiscardDialog(String value) {
        String storeName;
        // The same DAO query runs up to three times on the calling thread; null or the text "null"
        // becomes an empty store name in the message.
        if ((AppDatabase.getInstance().shoppingCartItemDao().getImageUrl(LocationHelper.INSTANCE.getLanguageCode(),AppUtils.getEmptyString()
                )) == null ||
                AppDatabase.getInstance().shoppingCartItemDao().getImageUrl(LocationHelper.INSTANCE.getLanguageCode(),AppUtils.getEmptyString()
                ).equalsIgnoreCase("null")) {
            storeName = "" ;
        } else {
            storeName = AppDatabase.getInstance().shoppingCartItemDao().getImageUrl(LocationHelper.INSTANCE.getLanguageCode(),
                    AppUtils.getEmptyString());
        }

        String message = OrderApplication.getAppContext().getString(
                R.string.discardCartMessage,
                storeName
        );

        ConfirmationDialog confirmationDialog = new ConfirmationDialog(fragment.getActivity(), message,
                OrderApplication.getAppContext().getString(R.string.dialogTitle),
                OrderApplication.getAppContext().getString(R.string.discardLabel),
                OrderApplication.getAppContext().getString(R.string.cancelLabel));

        confirmationDialog.setCallback(new ConfirmationDialog.ConfirmationCallcack() {
            @Override
            public void onConfirm() {
                // Confirming records the discard and triggers the addons check with true, then
                // shows the snackbar as not added. ConfirmationDialog.onClick dismisses the dialog
                // after this callback returns.
                CartEvents.sendProductQuantity(OrderApplication.getAppContext(), "Cart_Discard",
                        lastProduct.getProductId().toString(), value, "", false);
                // Confirming passes true to OrderUtil's addon check and then shows the snackbar as
                // not added.
                OrderUtil.INSTANCE.checkAddonsDialog(true);
                CartSnackBar.INSTANCE.showWithMenu(layout, false, 1, null, null, null, null);
            }

            @Override
            public void onCancel() {
                // reset quantity etc.
                setQuantity("0");
                // Cancelling puts the row back into its not-added state, with quantity 0, count 1
                // and extraNote "0".
                setVisibilityForStatus(false, product);
                saveCartItem(1, "0");
                confirmationDialog.dismiss();
            }
        });

        confirmationDialog.setCancelable(false);
        confirmationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        confirmationDialog.show();
    }

    /**
     * Rebinds fields from the new product, then reloads its cart state asynchronously. Earlier
     * lookups in the disposable bag are cancelled first, so an older result cannot call
     * bindProduct.
     */
    public void updateProduct(MenuProduct updatedProduct, StoreInfo menuContext) {


        this.product = updatedProduct;
        this.menuContext = menuContext;

        // When the new product has no variants, initFromProduct leaves the old fields in place.
        initFromProduct();
        getDisposables().clear();
        checkCartAvailability(updatedProduct);
    }

    // ---------------- MAIN BIND LOGIC ----------------

    public void bindProduct(MenuProduct newProduct) {

        // Click listeners are attached first, so they are only bound after a cart lookup has
        // succeeded.
        bindVisibility();

        // 1️⃣ Product limit logic
        if (AppUtils.getItemRestriction() != 0 &&
                AppUtils.getItemRestriction() <= NumberConverter.INSTANCE.safeParseInt(newProduct.getExtraNote())) {

            setEnabled(false);
            setOpacity(0.2f);

        } else {
            setEnabled(true);
            setOpacity(1f);
        }

        // 2️⃣ Status-based UI
        if (newProduct.getCount() == 1) {
            setVisibilityForStatus(false, newProduct);
        } else {
            setVisibilityForStatus(true, newProduct);
            setQuantity(product.getExtraNote());
        }
    }
    // ---------------- BINDING ----------------

    private void bindVisibility() {

        // Products whose maxCount is neither 1 nor 2 get no click listener from this view model.
        if (product.getMaxCount() == 2 || product.getMaxCount() == 1) {
            bindClickListeners();
        }
    }

    private void bindClickListeners() {

        if(cartBinding!=null){
            cartBinding.addButton.setOnClickListener(this);
            cartBinding.quantityControl.minusButton.setOnClickListener(this);
            cartBinding.quantityControl.plusButton.setOnClickListener(this);
        }
        else {
            // Reached when cartBinding is null, which assumes the menu constructor supplied
            // menuBinding.
            menuBinding.addButton.setOnClickListener(this);
            menuBinding.quantityControl.minusButton.setOnClickListener(this);
            menuBinding.quantityControl.plusButton.setOnClickListener(this);
        }


    }
    // ---------------- STATIC / UTILITY ----------------

    @BindingAdapter("imageUrl")
    public static void bindImage(ImageView view, String url) {
        // Binding adapter for the imageUrl attribute. Dimension resources are cast to int, which
        // truncates fractions, and a placeholder drawable is passed.
        AppUtils.loadImage(
                view,
                url,
                (int) OrderApplication.getAppContext()
                        .getResources()
                        .getDimension(R.dimen.imageWidth),
                (int) OrderApplication.getAppContext()
                        .getResources()
                        .getDimension(R.dimen.imageHeight),
                OrderApplication.getAppContext().getDrawable(R.drawable.image_placeholder),
                true
        );
    }

    @BindingAdapter("vegType")
    public static void bindVegIcon(ImageView imageView, String gravity) {

        // Null or empty hides the icon, and any unrecognised value falls back to the veg drawable.
        if (TextUtils.isEmpty(gravity)) {
            imageView.setVisibility(View.GONE);
            return;
        }

        int resId = R.drawable.ic_veg;

        if (gravity != null && gravity.toLowerCase().equalsIgnoreCase("veg")) {
            resId = R.drawable.ic_veg;
        } else if (gravity != null && gravity.toLowerCase().equalsIgnoreCase("nonveg")) {
            resId = R.drawable.ic_non_veg;
        } else if (gravity != null && gravity.toLowerCase().equalsIgnoreCase("egg")) {
            resId = R.drawable.ic_egg;
        }

        // The same resource serves as load, error and placeholder image, so the view never stays
        // blank while the icon loads.
        Glide.with(imageView.getContext())
                .load(resId)
                .error(resId)
                .placeholder(resId)
                .priority(Priority.IMMEDIATE)
                .fitCenter()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Runs on the new-thread scheduler. The count query is keyed by language code and product id,
     * and any exception goes to onError, which the subscriber ignores.
     */
    private static void fetchQuantityCount(MenuProduct product, SingleEmitter<Integer> emitter) throws Exception {
        try {
            int count = AppDatabase.getInstance().shoppingCartItemDao()
                    .getItemCount(LocationHelper.INSTANCE.getLanguageCode(), product.getProductId(), AppUtils.getEmptyString());
            emitter.onSuccess(count);
        } catch (Exception e) {
            emitter.onError(e);
        }

    }

    private static void fetchCartItem(MenuProduct product, SingleEmitter<ShoppingCartItemModel> emitter) throws Exception {
        try {
            // Finds the cart line, then overwrites its quantity with the value from a second DAO
            // query. A missing line throws on setQuantity, and the exception is sent to onError.
            ShoppingCartItemModel productData = AppDatabase.getInstance().shoppingCartItemDao().findByStoreSku(LocationHelper.INSTANCE.getLanguageCode(),
                    product.getProductId(), AppUtils.getEmptyString());
            productData.setQuantity(AppDatabase.getInstance().shoppingCartItemDao().updateStoreStatus(LocationHelper.INSTANCE.getLanguageCode(),
                    product.getProductId(), AppUtils.getEmptyString()));
            emitter.onSuccess(productData);
        } catch (Exception e) {
            emitter.onError(e);
        }

    }

}
