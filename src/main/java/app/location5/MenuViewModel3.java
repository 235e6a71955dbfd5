/*
 * Backs a product detail screen and its bottom sheet. It holds LiveData for texts, visibilities
 * and a quantity string, and reports screen events through a static ViewCallback. Setting
 * productId runs loadProduct, which searches the cached menu in AppDatabase on a new thread and
 * posts SHIMMER_ENABLE, then HIDE_PROGRESS and SUCCESS, or FAILED, to productData. addToCart
 * stores the store, reads the cart row for the product to choose an in-cart or not-in-cart
 * display, and hands this model to OrderUtil. OrderUtil answers through the cartUtilCallback
 * methods, which use pendingAction and the quantity string to decide the next event. attach must
 * run before events reach a fragment, and onCleared drops the callback and cancels pending
 * lookups.
 */
package app.location5;

import app.util.AppUtils;
import app.util.LocationHelper;
import app.util.NumberConverter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.tt.order.core.utils.callback.ViewCallback;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.core.OrderUtil;
import com.tt.order.order.menu.data.model.MenuProduct;

import app.order2.ApiResult;
import com.danbro.app.R;
import app.payment2.StatusResult;
import app.context.OrderApplication;
import app.alranex.AlraNexInteractor;
import app.alranex.MenuRemoteDataUseCase;
import app.alranex.MenuRenderUseCase;
import app.store.StoreInfo;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import com.tt.order.core.database.AppDatabase;

import io.reactivex.SingleEmitter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import com.tt.order.order.menu.data.model.Category;

/**
 * A bound product carries its cart state in two fields: count 1 means not in the cart with
 * extraNote "0", and count 2 means in the cart with extraNote holding the cart quantity as text,
 * as written by fetchCartItemStatus, checkCartStoreMatch and updateCartList and read by
 * refreshCartItem.
 */
public class MenuViewModel3 extends ViewModel implements OrderUtil.cartUtilCallback {
    /**
     * View id of the last button pressed (addButton, plusButton or minusButton); handleAddResult
     * reads it when OrderUtil reports SUCCESS or FAILED_ERROR, and acts only on the add and plus
     * ids.
     */
    public int pendingAction;
    /**
     * Receives the status sequence from loadProduct: SHIMMER_ENABLE first, then HIDE_PROGRESS
     * followed by SUCCESS with the product, or FAILED with the error message.
     */
    public MutableLiveData<ApiResult> productData = new MutableLiveData<>();
    public MutableLiveData<Integer> countData = new MutableLiveData<>();
    public MutableLiveData<Integer> cartVisibility = new MutableLiveData<>(View.GONE);
    /**
     * Written only through setRemarks, which ignores null, and exposed to the sheet as
     * getAmountText.
     */
    public MutableLiveData<String> remarks;
    public MutableLiveData<String> titleText;
    /** The product screen's panels: one of shimmer, content, error and no-internet shows. */
    public MutableLiveData<Integer> shimmerVisibility = new MutableLiveData<>(View.GONE);
    public MutableLiveData<Integer> contentVisibility = new MutableLiveData<>(View.GONE);
    public MutableLiveData<Integer> errorVisibility = new MutableLiveData<>(View.GONE);
    public MutableLiveData<Integer> noInternetVisibility = new MutableLiveData<>(View.GONE);
    // The product detail layout (ProductDetailBinding2) reads the screen states under these names.
    public final MutableLiveData<Integer> sheetTotal = contentVisibility, sheetVisible = shimmerVisibility, sheetCount = noInternetVisibility, sheetHeight = errorVisibility;
    /**
     * The constructor points this at the same LiveData object as titleText, so a value written
     * under either name shows under both.
     */
    public MutableLiveData<String> sheetTitle;
    /**
     * The constructor observes this forever, so each value set here starts a new loadProduct
     * lookup.
     */
    private final MutableLiveData<String> productId = new MutableLiveData<>();
    private final MutableLiveData<String> menuUpdate = new MutableLiveData<>();
    public MutableLiveData<Integer> addButtonVisibility;
    public MutableLiveData<Integer> plusVisibility;
    public MutableLiveData<Integer> minusVisibility;
    public MutableLiveData<Integer> counterVisibility;
    private MutableLiveData<String> subtitleText;
    private MutableLiveData<String> imageUrl;
    /**
     * Holds the product name, because bindCartItem passes getProductName to setPriceText; the
     * sheet reads it as getTimeText.
     */
    private MutableLiveData<String> priceText;
    private MutableLiveData<String> countText;
    private MutableLiveData<String> nameText, descriptionText, noteText;
    /**
     * actionEvent holds a View visibility chosen by updateButtonState, and stepperVisibility
     * starts VISIBLE while quantityVisibility starts GONE, so a new model shows the add stepper
     * until a cart lookup says otherwise.
     */
    private MutableLiveData<Integer> stepVisibility, titleVisibility,
            notesVisibility, addonVisibility, actionEvent,
            imageVisibility, maxQuantity, stepperVisibility,
            quantityVisibility;
    /**
     * Cart quantity as text, such as "3"; null or "" counts as zero in the increment and sum
     * helpers.
     */
    private MutableLiveData<String> quantity;
    /**
     * True only for products with maxCount 1 or 2, set by updateActionVisibility; the sheet reads
     * it as getFirstRowClickable.
     */
    private ObservableBoolean addonsEnabled;
    /**
     * Mirrors stepperVisibility: setStepperVisibility writes true only when the stepper is
     * VISIBLE.
     */
    private MutableLiveData<Boolean> cartVisible;
    private MutableLiveData<String> errorText;
    /**
     * Set by addToCart before the cart lookup starts; checkCartStoreMatch compares the cart row's
     * store id with it.
     */
    private StoreInfo store;
    private Context context;
    private AlraNexInteractor menuRepository;
    private MenuRenderUseCase cartRepository;
    private CompositeDisposable disposables = new CompositeDisposable();
    private MenuRemoteDataUseCase orderUseCase;
    private View rootView;
    /**
     * The product currently shown, set by bindCartItem; decrementQuantity, updateCartList,
     * handleAddResult and the click handlers use it without a null check, so a product must be
     * bound first.
     */
    private MenuProduct cartItem;
    /**
     * Static, so a single fragment receives the events of all instances; every send checks it for
     * null and is dropped when no fragment is attached.
     */
    private static ViewCallback sCallback;

    /**
     * Creates every LiveData with its starting value, shares titleText with sheetTitle, keeps the
     * three use cases and subscribes loadProduct to productId.
     */
    public MenuViewModel3(MenuRemoteDataUseCase orderUseCase, MenuRenderUseCase cartRepository, AlraNexInteractor menuRepository) {
        remarks = new MutableLiveData<>();
        titleText = new MutableLiveData<>();
        sheetTitle = titleText;
        addButtonVisibility = new MutableLiveData<>(View.GONE);
        plusVisibility = new MutableLiveData<>(View.GONE);
        minusVisibility = new MutableLiveData<>(View.GONE);
        counterVisibility = new MutableLiveData<>(View.GONE);
        subtitleText = new MutableLiveData<>();
        imageUrl = new MutableLiveData<>();
        priceText = new MutableLiveData<>();
        countText = new MutableLiveData<>();
        nameText = new MutableLiveData<>();
        descriptionText = new MutableLiveData<>();
        noteText = new MutableLiveData<>();
        stepVisibility = new MutableLiveData<>(View.GONE);
        titleVisibility = new MutableLiveData<>(View.GONE);
        notesVisibility = new MutableLiveData<>(View.GONE);
        addonVisibility = new MutableLiveData<>(View.GONE);
        // actionEvent starts INVISIBLE, not GONE, so the action keeps its layout space until
        // updateButtonState decides.
        actionEvent = new MutableLiveData<>(View.INVISIBLE);
        imageVisibility = new MutableLiveData<>(View.INVISIBLE);
        maxQuantity = new MutableLiveData<>(View.INVISIBLE);
        stepperVisibility = new MutableLiveData<>(View.VISIBLE);
        quantityVisibility = new MutableLiveData<>(View.GONE);
        quantity = new MutableLiveData<>();
        addonsEnabled = new ObservableBoolean();
        cartVisible = new MutableLiveData<>(true);
        errorText = new MutableLiveData<>();
        this.orderUseCase = orderUseCase;
        this.cartRepository = cartRepository;
        this.menuRepository = menuRepository;
        // observeForever has no lifecycle owner, so the lookup runs for every productId value for
        // as long as this model exists.
        productId.observeForever(this::loadProduct);
    }

    /**
     * The productId path (deep link productDetail): the product is looked up in the cached menu
     * and handed to the screen as SUCCESS, or FAILED when the cached menu does not hold it.
     */
    private void loadProduct(String id) {
        // Shows the shimmer before the lookup starts, so the screen has a loading state while the
        // database is read.
        productData.setValue(ApiResult.withStatus(app.util.AppEvent.SHIMMER_ENABLE, ""));
        // The lookup runs on a new thread and the result comes back on the main thread, which
        // setValue requires; the disposable is kept so onCleared can cancel a lookup still
        // running.
        getDisposables().add(Single.create((SingleEmitter<MenuProduct> emitter) -> findCachedProduct(id, emitter))
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<MenuProduct>() {
                    @Override
                    public void onSuccess(@NonNull MenuProduct product) {
                        // HIDE_PROGRESS is set before SUCCESS so observers see the progress state
                        // end and then receive the product.
                        productData.setValue(ApiResult.withStatus(app.util.AppEvent.HIDE_PROGRESS, ""));
                        productData.setValue(ApiResult.withStatus(app.util.AppEvent.SUCCESS, product));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Both a product missing from the cache and a database exception end here
                        // with the same localized message.
                        productData.setValue(ApiResult.withStatus(app.util.AppEvent.FAILED, OrderApplication.getAppContext().getString(R.string.errorMessage)));
                    }
                }));
    }

    /**
     * Collects candidates from the cached store's product list and then from each category's
     * products, all for the current language and "ONLINE", and emits the first whose id matches; a
     * duplicate id therefore resolves to the store list's entry.
     */
    private static void findCachedProduct(String id, SingleEmitter<MenuProduct> emitter) {
        try {
            String lang = LocationHelper.INSTANCE.getLanguageCode();
            int storeId = AppDatabase.getInstance().menuCategoryDao().findCachedStoreId(lang);
            List<MenuProduct> products = new ArrayList<>(AppDatabase.getInstance().exclusiveProductDao().findProducts(storeId, lang, "ONLINE"));
            // Categories whose product list is null add nothing.
            for (Category category : AppDatabase.getInstance().menuCategoryDao().findCategoriesByStore(storeId, lang, "ONLINE", AppUtils.getEmptyString())) {
                if (category.getProducts() != null) products.addAll(category.getProducts());
            }
            for (MenuProduct product : products) {
                // Compares as text, so an id of "42" matches a product whose getProductId gives
                // 42.
                if (String.valueOf(product.getProductId()).equals(id)) {
                    // Not-in-cart state, as a menu row starts; addToCart then reads the cart.
                    product.setCount(1);
                    product.setExtraNote("0");
                    emitter.onSuccess(product);
                    return;
                }
            }
            // Reached when no candidate matches; loadProduct turns this error into FAILED.
            emitter.onError(new NoSuchElementException(id));
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Counts the cart rows for the current language code, the product id and an empty string, and
     * emits the count; any exception goes to the emitter, so fetchCartItemStatus's onError handles
     * it.
     */
    private static void queryCartCount(MenuProduct cartItem, SingleEmitter<Integer> emitter) throws Exception {
        try {
            emitter.onSuccess(AppDatabase.getInstance().shoppingCartItemDao().countByStoreVariant(
                    LocationHelper.INSTANCE.getLanguageCode(),
                    cartItem.getProductId(),
                    AppUtils.getEmptyString()));
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Reads the cart row for the same keys as queryCartCount and emits it; if the DAO returns
     * null, setQuantity throws, the catch emits the error, and checkCartStoreMatch shows the
     * product as not in the cart.
     */
    private static void loadCartItem(MenuProduct cartItem, SingleEmitter<ShoppingCartItemModel> emitter) throws Exception {
        try {
            ShoppingCartItemModel cartItemModel = AppDatabase.getInstance().shoppingCartItemDao().findByStoreSku(
                    LocationHelper.INSTANCE.getLanguageCode(),
                    cartItem.getProductId(),
                    AppUtils.getEmptyString());
            // The row's quantity is replaced by the value updateStoreStatus returns for the same
            // language, product and empty-string keys before the row is emitted.
            cartItemModel.setQuantity(AppDatabase.getInstance().shoppingCartItemDao().updateStoreStatus(
                    LocationHelper.INSTANCE.getLanguageCode(),
                    cartItem.getProductId(),
                    AppUtils.getEmptyString()));
            emitter.onSuccess(cartItemModel);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Loads the URL into a square, because both width and height come from the productImageSize
     * dimension.
     */
    @BindingAdapter("productImage")
    public static void bindProductImage(ImageView imageView, String str) {
        int width = (int) OrderApplication.getAppContext().getResources().getDimension(R.dimen.productImageSize);
        int height = (int) OrderApplication.getAppContext().getResources().getDimension(R.dimen.productImageSize);
        AppUtils.loadImage(imageView, str, width, height, null, false);
    }

    // The product image view loads the given URL; any other view shows the food-type icon.
    @BindingAdapter("foodImage")
    public static void bindFoodImage(ImageView imageView, String productType) {
        // The veg icon is the default, so a null or unknown type shows it.
        int productImage = R.drawable.veg_icon;
        if (imageView.getId() != R.id.productImage) {
            // Matching ignores case, so "NonVeg" picks the non-veg icon, while a spelling such as
            // "non-veg" falls back to the veg icon.
            if (productType != null && productType.toLowerCase().equalsIgnoreCase("veg")) {
                productImage = R.drawable.veg_icon;
            } else if (productType != null && productType.toLowerCase().equalsIgnoreCase("nonveg")) {
                productImage = R.drawable.non_veg_icon;
            } else if (productType != null && productType.toLowerCase().equalsIgnoreCase("egg")) {
                productImage = R.drawable.egg_icon;
            }

            // The same icon is the placeholder and the error image, so the view never stays empty
            // while the resource loads.
            Glide.with(imageView.getContext())
                    .load(productImage)
                    .error(productImage)
                    .placeholder(productImage)
                    .fitCenter()
                    .priority(Priority.IMMEDIATE)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        } else {
            productImage = R.drawable.image_placeholder;
            Glide.with(imageView.getContext())
                    .load(productType)
                    .placeholder(productImage)
                    .fitCenter()
                    .priority(Priority.IMMEDIATE)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(productImage)
                    .into(new com.bumptech.glide.request.target.CustomTarget() {
                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            imageView.setImageDrawable(placeholder);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            imageView.setImageDrawable(errorDrawable);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable drawable) {
                            imageView.setImageDrawable(drawable);
                        }

                        @Override
                        public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                            // With no as() call Glide loads a Drawable, so this cast holds for the
                            // request built above.
                            imageView.setImageDrawable((Drawable) resource);
                            if (sCallback != null) {
                                // START tells the attached fragment that the product image has
                                // finished loading.
                                sCallback.onEvent(new StatusResult(app.util.AppEvent.START, ""));
                            }
                        }
                    });
        }
    }



    @BindingAdapter("htmlText")
    public static void bindHtmlText(TextView textView, String html) {
        // A null or empty value leaves the text view's previous content in place instead of
        // clearing it.
        if (html != null && !html.isEmpty()) {
            textView.setText(Html.fromHtml(html));
        }
    }

    /**
     * Returns the current quantity plus one without storing it, except that a null or empty
     * quantity is first stored as "0"; for example null stores "0" and returns "1", and "3"
     * returns "4".
     */
    private String incrementQuantity() {
        if (getQuantity().getValue() == null || getQuantity().getValue().isEmpty()) {
            setQuantity("0");
        }
        String qtyStr = getQuantity().getValue();
        int currentQty = NumberConverter.INSTANCE.safeParseInt(qtyStr);
        return String.valueOf(currentQty + 1);
    }


    /**
     * Adds the given amount to the current quantity and returns the sum without storing it; for
     * example a current "2" plus "3" gives "5", and an empty current counts as "0".
     */
    private String sumWithQuantity(String quantityStr) {
        String currentQtyStr = getQuantity().getValue();
        if (currentQtyStr == null || currentQtyStr.isEmpty()) {
            currentQtyStr = "0";
        }
        int currentQty = NumberConverter.INSTANCE.safeParseInt(currentQtyStr);
        int additionalQty = NumberConverter.INSTANCE.safeParseInt(quantityStr);
        return String.valueOf(currentQty + additionalQty);
    }

    /**
     * A zero count or a failed count query shows the product as not in the cart (count 1,
     * extraNote "0"); any other count goes on to checkCartStoreMatch, which decides by store.
     */
    private void fetchCartItemStatus(MenuProduct cartItem) {
        try {
            Single<Integer> cartCountObservable = Single.create(emitter ->
                    queryCartCount(cartItem, emitter));

            getDisposables().add(cartCountObservable
                    .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<Integer>() {
                        @Override
                        public void onSuccess(@NonNull Integer count) {
                            if (count == 0) {
                                cartItem.setExtraNote("0");
                                cartItem.setCount(1);
                                refreshCartItem(cartItem);
                            } else {
                                checkCartStoreMatch(cartItem);
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            cartItem.setExtraNote("0");
                            cartItem.setCount(1);
                            refreshCartItem(cartItem);
                        }
                    }));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Follows up an OrderUtil result by the last button: add writes quantity plus one into
     * extraNote and opens the add-ons dialog for customizable products or adds the item with 401;
     * plus does the same, but for a plain product it sends quantity plus one back to OrderUtil
     * with 404.
     */
    private void handleAddResult() {
        if (pendingAction == R.id.addButton) {
            // Only extraNote changes here; the quantity LiveData keeps its old value until
            // OrderUtil reports the change through onQuantityChanged.
            cartItem.setExtraNote(incrementQuantity());
            if (OrderUseCase.hasCustomizations(cartItem)) {
                postEvent(app.util.AppEvent.ADDONS_DIALOG, 401);
            } else {
                postEvent(app.util.AppEvent.ADD_ITEM_IN_CART, 401);
            }
        } else if (pendingAction == R.id.plusButton) {
            cartItem.setExtraNote(incrementQuantity());
            if (OrderUseCase.hasCustomizations(cartItem)) {
                postEvent(app.util.AppEvent.ADDONS_DIALOG, 401);
            } else {
                OrderUtil.INSTANCE.handleProductSelection(incrementQuantity(), 404);
            }
        }
    }

    /**
     * Chooses how a reported quantity applies: 405 and 406 add it to the current value, 403
     * ignores it and adds one, and any other source replaces the value; with "2" stored, 405 with
     * "3" gives "5", 403 gives "3", and 401 with "7" gives "7".
     */
    private void handleQuantityUpdate(String quantity, int source) {
        if (405 == source) {
            applyQuantity(sumWithQuantity(quantity));
        } else if (403 == source) {
            applyQuantity(incrementQuantity());
        } else if (406 == source) {
            applyQuantity(sumWithQuantity(quantity));
        } else {
            applyQuantity(quantity);
        }
    }

    /**
     * Returns the current quantity minus one; at 1 or less it also resets the product to not in
     * the cart, stores "0", pushes the reset product to the fragment and asks OrderUtil to check
     * the cart count; for example "1" resets and returns "0", and "3" returns "2" with no reset.
     */
    private String decrementQuantity() {
        String qtyStr = getQuantity().getValue();
        int currentQty = NumberConverter.INSTANCE.safeParseInt(qtyStr) ;
        if (currentQty <= 1) {
            updateCartVisibility(false, cartItem);
            setQuantity("0");
            updateCartList(1, "0");
            OrderUtil.INSTANCE.checkCartCount();

        }
        // Computed from the value read before any reset, so a current "0" returns "-1".
        return String.valueOf(currentQty - 1);
    }


    public MutableLiveData<Integer> getQuantityVisibility() {
        return quantityVisibility;
    }

    @Override
    public void setCartVisible(boolean show) {
        if (sCallback != null) {
            sCallback.onEvent(new StatusResult(app.util.AppEvent.CART_SNACKBAR, show));
        }
    }

    @Override
    public void showDialog(StatusResult statusResult) {
        onAddButtonClicked();
    }

    @Override
    public void onProductSelected(String status) {
        if (sCallback != null) {
            sCallback.onEvent(new StatusResult(app.util.AppEvent.CART_DIALOG, status));
        }
    }

    @Override
    public void onQuantityChanged(String quantity, int source) {
        if (401 == source) {
            updateCartVisibility(true, cartItem);
        }
        handleQuantityUpdate(quantity, source);
    }

    @Override
    public void onResult2(StatusResult statusResult) {
        switch (statusResult.getStatus()) {
            case SHOPPING_MODEL_DATA:
                // Handle shopping model data
                showPreviousAddonsDialog((ShoppingCartItemModel) statusResult.getData());
                break;
            case FAILED_ERROR:
                handleAddResult();
                break;
            case PRODUCT_AVAILABILITY:
                if ((Integer) statusResult.getData() == 1) {
                    OrderUtil.INSTANCE.handleProductSelection(decrementQuantity(), 401);
                } else {
                    // Handle removal from database
                    postEvent(app.util.AppEvent.REMOVE_FROM_DB, 0);
                }
                break;
            case PRODUCT_AVAIL_WITH_ADDONS:
                if ((Integer) statusResult.getData() == 0) {
                    postEvent(app.util.AppEvent.ADD_ITEM_IN_CART, 405);
                }
                break;
            case SUCCESS:
                handleAddResult();
                break;

        }
    }


    @Override
    public void updateCartItem(int cartCount, String cartValue, boolean cartUpdate) {

    }

    /**
     * Records the minus button and asks OrderUtil to check the bound product's availability;
     * handleAddResult takes no action for this button id.
     */
    public void onDeleteClicked() {
        pendingAction = R.id.minusButton;
        OrderUtil.INSTANCE.checkProductAvailability(cartItem);
    }

    public void setAddonsEnabled(Boolean enable) {
        addonsEnabled.set(enable);
    }

    public void setCountText(String count) {
        countText.setValue(count);
    }

    public void setQuantity(String quantity) {
        this.quantity.setValue(quantity);
    }


    /**
     * Enables the sheet's first row only for maxCount 1 or 2; any other maxCount disables it.
     */
    private void updateActionVisibility() {
        if (cartItem.getMaxCount() == 2 || cartItem.getMaxCount() == 1) {
            setAddonsEnabled(true);
        } else {
            setAddonsEnabled(false);
        }
    }


    /**
     * The null guard checks the bound product, while the maxCount test uses the argument; for
     * maxCount 1 or 2, visible shows the quantity and hides the stepper, hidden does the reverse,
     * and any other maxCount leaves both unchanged.
     */
    public void updateCartVisibility(boolean isVisible, MenuProduct cartItem) {
        if (this.cartItem == null) return;
        if (cartItem.getMaxCount() == 2) {
            if (isVisible) {
                setStepperVisibility(View.GONE);
                setQuantityVisibility(View.VISIBLE);
            } else {
                setStepperVisibility(View.VISIBLE);
                setQuantityVisibility(View.GONE);
            }
        } else if (cartItem.getMaxCount() == 1) {
            if (isVisible) {
                setStepperVisibility(View.GONE);
                setQuantityVisibility(View.VISIBLE);
            } else {
                setStepperVisibility(View.VISIBLE);
                setQuantityVisibility(View.GONE);
            }
        }
    }

    /**
     * Events are dropped when no fragment is attached.
     */
    private void postEvent(app.util.AppEvent event, int value) {
        if (sCallback != null) {
            sCallback.onEvent(new StatusResult(event, value));
        }
    }

    private void updateButtonState() {
        // The action shows only for maxCount 1 or 2 products that have multiple options.
        if (cartItem != null && ((cartItem.getMaxCount() == 2 && OrderUseCase.hasCustomizations(cartItem))
                || cartItem.getMaxCount() == 1 && OrderUseCase.hasCustomizations(cartItem))) {
            setActionEvent(View.VISIBLE);
        } else {
            setActionEvent(View.INVISIBLE);
        }
    }

    public void setActionEvent(int event) {
        actionEvent.setValue(event);
    }

    /**
     * The store is set before the lookup because checkCartStoreMatch compares against it; the
     * lookup is asynchronous, so OrderUtil.setup receives this model before the cart state is
     * known.
     */
    public void addToCart(StoreInfo store, MenuProduct productCategory) {
        setStore(store);
        fetchCartItemStatus(productCategory);

        OrderUtil.INSTANCE.setup(productCategory, store, 0, MenuViewModel3.this);
    }



    public void setCartVisible2(boolean visibility) {
        cartVisible.setValue(visibility);
    }

    public void setRemarks(String remarks) {
        // A null value keeps the previous remarks.
        if (remarks != null) {
            this.remarks.setValue(remarks);
        }
    }

    /**
     * Fills the sheet from the product; imageUrl changes only when productType is non-empty, so an
     * empty type keeps the last image URL while the image view is hidden.
     */
    public void bindCartItem(MenuProduct cartItem2) {
        cartItem = cartItem2;
        if (cartItem2.getProductType() != null && !TextUtils.isEmpty(cartItem2.getProductType()))
            setImageUrl(cartItem2.getProductType());
        setPriceText(cartItem2.getProductName());
        updateButtonState();
        // Image, description and ingredient rows show only when their text is non-empty, and the
        // add-on row is always hidden here.
        setImageVisibility(cartItem2.getProductType() != null && !TextUtils.isEmpty(cartItem2.getProductType()) ? View.VISIBLE : View.GONE);
        setTitleVisibility(cartItem2.getProductDesc() != null && !TextUtils.isEmpty(cartItem2.getProductDesc()) ? View.VISIBLE : View.GONE);
        setNotesVisibility(cartItem2.getProductIngredients() != null && !TextUtils.isEmpty(cartItem2.getProductIngredients()) ? View.VISIBLE : View.GONE);
        setAddonVisibility(View.GONE);
        setNoteText(cartItem2.getProductDesc());
        if (sCallback != null) {
            // Sends the description to the fragment as TEXT_SET after the LiveData is filled.
            sCallback.onEvent(new StatusResult(app.util.AppEvent.TEXT_SET, cartItem2.getProductDesc()));
        }
    }

    public void attach(Context context, Fragment fragment, View rootView) {
        this.context = context;
        // sCallback is static, so events from every instance of this class go to the fragment
        // passed to the most recent attach(), until a model is cleared. The fragment must
        // implement ViewCallback, or this cast throws ClassCastException.
        sCallback = (ViewCallback) fragment;
        this.rootView = rootView;
    }

    /**
     * Binds the product and chooses its display from the count: count 1 shows the add stepper,
     * while count 2 shows the quantity and copies extraNote into it, so a cart row with quantity 3
     * shows "3".
     */
    public void refreshCartItem(MenuProduct cartItem) {
        bindCartItem(cartItem);
        updateActionVisibility();
        // The count text is cleared on every refresh.
        setCountText("");
        if (cartItem.getCount() == 1) {
            updateCartVisibility(false, cartItem);
        } else {
            updateCartVisibility(true, cartItem);
            setQuantity(this.cartItem.getExtraNote());
        }
    }

    /**
     * Records the add button and sends quantity plus one to OrderUtil with source 404; a null
     * quantity is stored as "0" along the way.
     */
    public void onAddButtonClicked() {
        pendingAction = R.id.addButton;
        OrderUtil.INSTANCE.handleProductSelection(incrementQuantity(), 404);
    }

    public void setNoteText(String note) {
        noteText.setValue(note);
    }

    public void setPriceText(String price) {
        // Null or empty input stores "" rather than null.
        if (!TextUtils.isEmpty(price)) {
            this.priceText.setValue(AppUtils.identity(price));
        } else {
            this.priceText.setValue("");
        }
    }

    /**
     * Source 404 is sent for customizable products and 401 for plain ones, and onQuantityChanged
     * treats 401 as the signal to show the quantity display.
     */
    public void onIncrementClicked() {
        pendingAction = R.id.plusButton;
        if (OrderUseCase.hasCustomizations(cartItem)) {
            OrderUtil.INSTANCE.handleProductSelection(incrementQuantity(), 404);
        } else {
            OrderUtil.INSTANCE.handleProductSelection(incrementQuantity(), 401);
        }
    }


    public void setImageUrl(String imageUrl) {
        this.imageUrl.setValue(imageUrl);
    }

    public void setStepperVisibility(int stepVisibility) {
        // cartVisible is true only for VISIBLE; both GONE and INVISIBLE set it false.
        if (stepVisibility == View.VISIBLE) {
            setCartVisible2(true);
        } else {
            setCartVisible2(false);
        }
        this.stepperVisibility.setValue(stepVisibility);
    }

    public void setQuantityVisibility(int quantityVisibility) {
        this.quantityVisibility.setValue(quantityVisibility);
    }

    public void setAddonVisibility(int addonVisibility) {
        this.addonVisibility.setValue(addonVisibility);
    }

    public ObservableBoolean getAddonsEnabled() {
        return addonsEnabled;
    }

    public void setTitleVisibility(int titleVisibility) {
        this.titleVisibility.setValue(titleVisibility);
    }

    public MutableLiveData<Integer> getTitleVisibility() {
        return titleVisibility;
    }

    public void setNotesVisibility(int notesVisibility) {
        this.notesVisibility.setValue(notesVisibility);
    }

    public MutableLiveData<Integer> getNotesVisibility() {
        return notesVisibility;
    }

    public MutableLiveData<String> getDescriptionText() {
        return descriptionText;
    }

    public MutableLiveData<String> getNameText() {
        return nameText;
    }

    public MutableLiveData<String> getCountText() {
        return countText;
    }

    public void setImageVisibility(int imageVisibility) {
        this.imageVisibility.setValue(imageVisibility);
    }

    public MutableLiveData<String> getSubtitleText() {
        return subtitleText;
    }

    public MutableLiveData<String> getQuantity() {
        return quantity;
    }

    public void setStore(StoreInfo store) {
        this.store = store;
    }

    @Override
    protected void onCleared() {
        sCallback = null;
        getDisposables().clear();
        super.onCleared();
    }

    public CompositeDisposable getDisposables() {
        // Creates the container again if it is null, so callers always receive one to add to.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        return disposables;
    }

    public void applyQuantity(String quantity) {
        setQuantity(quantity);
    }

    public MutableLiveData<Integer> getActionEvent() {
        return actionEvent;
    }

    /**
     * Writes itemValue into extraNote and sets count 1 when itemKey is 1 and count 2 otherwise,
     * then sends the product to the fragment as CART_UPDATELIST JSON; decrementQuantity's call
     * with 1 and "0" leaves the product not in the cart.
     */
    public void updateCartList(int itemKey, String itemValue) {
        MenuProduct productCategory = cartItem;
        productCategory.setExtraNote(itemValue);
        if (itemKey == 1) {
            productCategory.setCount(1);
        } else {
            productCategory.setCount(2);
        }
        // The TypeToken gives Gson the declared MenuProduct type for serialization.
        Type productType = new com.google.gson.reflect.TypeToken<MenuProduct>() {
        }.getType();
        String productJson = new Gson().toJson(productCategory, productType);
        if (sCallback != null) {
            sCallback.onEvent(new StatusResult(app.util.AppEvent.CART_UPDATELIST, productJson));
        }
    }

    public MenuProduct getCartItem() {
        return cartItem;
    }

    public MutableLiveData<String> getNoteText() {
        return noteText;
    }



    public MutableLiveData<String> getPriceText() {
        return priceText;
    }


    public MutableLiveData<String> getTitleText() {
        return titleText;
    }

    public MutableLiveData<String> getImageUrl() {
        return imageUrl;
    }

    public MutableLiveData<Integer> getStepperVisibility() {
        return stepperVisibility;
    }

    // The product sheet (prod_desc_bottom_sheet) reads: the product name, quantity, count,
    // subtitle, remarks and description inputs; the description and name html labels; the
    // description, ingredients, customisable-label, add-button and quantity-stepper visibilities.
    public MutableLiveData<String> getTimeText() { return priceText; }

    public MutableLiveData<String> getHeaderText() { return quantity; }

    public MutableLiveData<String> getStatusText() { return countText; }

    public MutableLiveData<String> getShippingText() { return subtitleText; }

    public MutableLiveData<String> getAmountText() { return remarks; }

    public MutableLiveData<String> getAddressText() { return descriptionText; }

    public MutableLiveData<String> getChargeLabel() { return noteText; }

    public MutableLiveData<String> getNameLabel() { return nameText; }

    public MutableLiveData<Integer> getDiscountVisibility() { return titleVisibility; }

    public MutableLiveData<Integer> getCodeVisibility() { return notesVisibility; }

    /**
     * Holds the action visibility that updateButtonState sets from maxCount and customizations.
     */
    public MutableLiveData<Integer> getPriceVisibility() { return actionEvent; }

    public MutableLiveData<Integer> getFirstRowVisibility() { return stepperVisibility; }

    /**
     * Mirrors stepperVisibility: updateCartVisibility always sets the two to opposite states.
     */
    public MutableLiveData<Integer> getThirdRowVisibility() { return quantityVisibility; }

    /**
     * Enabled only for maxCount 1 or 2 products, as set by updateActionVisibility.
     */
    public ObservableBoolean getFirstRowClickable() { return addonsEnabled; }

    public MenuProduct getProduct() { return cartItem; }

    public void onFirstRowClick() { onAddButtonClicked(); }

    public void onIconClick() { onIncrementClicked(); }

    /**
     * Plain static delegate to the foodImage adapter, with the same choice of icon or URL by view
     * id.
     */
    public static void setLogo(ImageView imageView, String productType) { bindFoodImage(imageView, productType); }

    public static void setLabel(TextView textView, String html) { bindHtmlText(textView, html); }

    /**
     * Loads the cart row on a new thread; a row from the current store shows the product as in the
     * cart with the row's quantity, for example count 2 with extraNote "3", while a row from
     * another store or a failed load shows it as not in the cart.
     */
    private void checkCartStoreMatch(MenuProduct cartItem) {
        Single<ShoppingCartItemModel> shoppingCartModelObservable = Single.create(emitter -> loadCartItem(cartItem, emitter));

        getDisposables().add(shoppingCartModelObservable
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ShoppingCartItemModel>() {
                    @Override
                    public void onSuccess(@NonNull ShoppingCartItemModel shoppingCartItemModel) {
                        // Check if the store ID of the cart item matches the current store ID
                        if (shoppingCartItemModel.getStoreId().equals(MenuViewModel3.this.store.getStoreId())) {
                            // If matched, set the count to 2 and the extra note to the quantity of the found cart item model
                            cartItem.setCount(2);
                            // The quantity is appended to "" to make the text the quantity
                            // LiveData shows after refreshCartItem.
                            cartItem.setExtraNote(shoppingCartItemModel.getQuantity() + "");
                        } else {
                            // If not matched, set the count to 1 and the extra note to "0"
                            cartItem.setCount(1);
                            cartItem.setExtraNote("0");
                        }
                        refreshCartItem(cartItem);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        cartItem.setCount(1);
                        cartItem.setExtraNote("0");
                        refreshCartItem(cartItem);
                    }
                }));
    }

    private void showPreviousAddonsDialog(ShoppingCartItemModel previousCartItem) {
        // Sent when OrderUtil reports SHOPPING_MODEL_DATA, with the cart row as data.
        if (sCallback != null) {
            sCallback.onEvent(new StatusResult(app.util.AppEvent.ADDONS_PREVIOUS_DIALOG, previousCartItem));
        }
    }



    public void showError(String message) {
        errorText.setValue(message);
    }

    /**
     * Setting a value on the returned LiveData starts a cached-menu lookup through the
     * constructor's observer.
     */
    public MutableLiveData<String> getProductId() {
        return productId;
    }

    public MutableLiveData<String> getMenuUpdate() {
        return menuUpdate;
    }
}
