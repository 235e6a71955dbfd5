/*
 * Builds the MenuListModel rows the menu screen shows, where each row is a ProductItem with a
 * numeric type and a text or JSON payload, and delivers them through an RxJava Single. render and
 * prepareCoupons first copy their arguments into fields, and the Single reads those fields only
 * when subscribed, so setAddress and any render call must come before subscription, and a later
 * call changes what an earlier unsubscribed Single emits. The delivery path merges cart lines,
 * gets grouped rows and summaries from OrderUseCase, and adds the coupon tab, empty-state and
 * trailing rows. The coupon path builds header and list rows from couponsById, and several small
 * builders return fixed row layouts for empty, placeholder and error states.
 */
package app.alranex;

import android.util.Log;

import app.context.OrderApplication;
import app.location5.MenuListModel;
import com.danbro.app.R;
import io.reactivex.Single;
import app.store.StoreInfo;
import app.util.AppUtils;
import app.util.LocationHelper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tt.order.coupon.data.datamodel.CouponSelection;
import com.tt.order.coupon.data.datamodel.CouponTab;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.menu.data.model.Category;
import com.tt.order.order.menu.data.model.CategorySummary;
import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.data.model.ProductItem;
import com.tt.order.order.menu.data.model.StoreMenuResponse;

import io.reactivex.SingleEmitter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.tt.order.core.database.AppDatabase;

public class MenuRenderUseCase {

    /**
     * Tabs serialized as JSON into the type 106 row; overwritten on every render and
     * prepareCoupons call, even with null.
     */
    List<CouponTab> couponTabs;
    /**
     * These two lists are rebuilt by addCouponSections on each run, splitting couponsById by
     * whether the coupon code equals "delivering" ignoring case.
     */
    List<CouponSelection> deliveringCoupons;
    /**
     * Replaced only when a non-null map is passed, so a null argument keeps the previous
     * selection; if none was ever passed, addCouponSections throws and the Single reports the
     * error.
     */
    HashMap<Integer, CouponSelection> couponsById;
    List<CouponSelection> otherCoupons;
    /**
     * These three flags are passed unchanged to OrderUseCase.buildDeliveryGroups.
     */
    boolean showHidden;
    boolean groupByCategory;
    boolean skipUnavailable;
    /**
     * Set through setAddress; used for the empty store layout and passed to OrderUseCase when
     * grouping and filtering.
     */
    StoreInfo address;
    boolean hasCoupons;

    /**
     * Puts the tab row first, then header and list rows for each non-empty coupon group. With both
     * groups the row types run 106, 119, 118, 120, 118; with one group only its header and list
     * follow the tab row; with no coupons only the tab row is added. Indices 1 to 4 rely on the
     * tab row being at 0 and on inserts happening in this order.
     */
    private MenuListModel addCouponSections(MenuListModel orderHome,
                                            List<ProductItem> productLines,
                                            List<MenuProduct> products) {
        ProductItem couponLine = new ProductItem(
                0, 106, null, null, null,
                toCouponTabsJson(couponTabs));
        productLines.add(0, couponLine);
        deliveringCoupons = new ArrayList<>();
        otherCoupons = new ArrayList<>();

        // Coupons come out in HashMap iteration order, not selection order; a coupon with a null
        // code throws here and the Single fails.
        for (Map.Entry<Integer, CouponSelection> couponEntry : couponsById.entrySet()) {
            CouponSelection coupon = couponEntry.getValue();
            if (coupon.getCouponCode().equalsIgnoreCase("delivering")) {
                deliveringCoupons.add(coupon);
            } else {
                otherCoupons.add(coupon);
            }
        }
        if (!deliveringCoupons.isEmpty() && otherCoupons.isEmpty()) {
            ProductItem delivering = new ProductItem(
                    0, 119, null, null, null,
                    OrderApplication.getAppContext().getString(R.string.DELIVERING_COUPONS_HEADER));
            productLines.add(1, delivering);

            ProductItem couponList = new ProductItem(
                    0, 118, null, null, null,
                    toCouponsJson(deliveringCoupons));
            productLines.add(2, couponList);
        } else if (deliveringCoupons.isEmpty() && !otherCoupons.isEmpty()) {
            ProductItem other = new ProductItem(
                    0, 120, null, null, null,
                    OrderApplication.getAppContext().getString(R.string.OTHER_COUPONS_HEADER));
            productLines.add(1, other);

            ProductItem couponList = new ProductItem(
                    0, 118, null, null, null, toCouponsJson(otherCoupons));
            productLines.add(2, couponList);
        } else if (!deliveringCoupons.isEmpty() && !otherCoupons.isEmpty()) {
            ProductItem delivering = new ProductItem(
                    0, 119, null, null, null,
                    OrderApplication.getAppContext().getString(R.string.DELIVERING_COUPONS_HEADER));
            productLines.add(1, delivering);

            ProductItem couponList = new ProductItem(
                    0, 118, null, null, null,
                    toCouponsJson(deliveringCoupons));
            productLines.add(2, couponList);

            ProductItem other = new ProductItem(
                    0, 120, null, null, null,
                    OrderApplication.getAppContext().getString(R.string.OTHER_COUPONS_HEADER));
            productLines.add(3, other);

            ProductItem couponList2 = new ProductItem(
                    0, 118, null, null, null,
                    toCouponsJson(otherCoupons));
            productLines.add(4, couponList2);
        }
        orderHome.setItems(productLines);
        orderHome.setProducts(products);
        return orderHome;
    }

    /**
     * Merges cart lines by product id, or by addons id when product id is null, keyed by its
     * string form. A later duplicate replaces the earlier entry with the summed quantity and keeps
     * the key's first position. Example: lines for product 5 with quantities 1 and 2 give one
     * entry "5" holding the second line, now set to 3. The quantity is changed on that line object
     * itself, so rawCart shows it too.
     */
    private LinkedHashMap<String, ShoppingCartItemModel> indexCartItems(List<ShoppingCartItemModel> cartItems) {
        LinkedHashMap<String, ShoppingCartItemModel> cartMap = new LinkedHashMap<>();
        // A null or empty cart gives an empty map, not null, so it can be passed on directly.
        if (cartItems == null || cartItems.isEmpty()) {
            return cartMap;
        }
        for (ShoppingCartItemModel item : cartItems) {
            ShoppingCartItemModel existing = item.getProductId() != null
                    ? cartMap.get(item.getProductId().toString())
                    : cartMap.get(item.getAddonsIndentifiedID().toString());
            if (existing != null) {
                item.setQuantity(item.getQuantity() + existing.getQuantity());
                String key = item.getProductId() != null ? item.getProductId().toString() : item.getAddonsIndentifiedID().toString();
                cartMap.put(key, item);
            } else {
                String key = item.getProductId() != null ? item.getProductId().toString() : item.getAddonsIndentifiedID().toString();
                cartMap.put(key, item);
            }
        }
        return cartMap;
    }

    /**
     * A pickup request gets the empty store layout, rows 112 and 114. A delivery request with no
     * categories emits an empty model. Any exception along the way is delivered
     * through onError instead of being thrown.
     */
    private void emitRender(boolean isDelivery, StoreMenuResponse storeMenu, SingleEmitter<MenuListModel> emitter) throws Exception {
        try {
            if (!isDelivery) {
                MenuListModel outletMenu = buildEmptyResult(address);

                emitter.onSuccess(OrderUseCase.mapSectionOffsets(outletMenu));

            } else {
                List<Category> categories = storeMenu.getCategories();
                List<MenuProduct> products = storeMenu.getExclusiveProducts();
                if (categories == null || categories.isEmpty()) {
                    // Emits an empty menu model with no rows.
                    emitter.onSuccess(buildBlankResult());
                } else {
                    MenuListModel orderHome = new MenuListModel();

                    // Reads all cart lines for the current language; both the raw list and the
                    // merged map are handed to OrderUseCase.
                    List<ShoppingCartItemModel> rawCart = AppDatabase.getInstance()
                            .shoppingCartItemDao().getAllItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
                    LinkedHashMap<String, ShoppingCartItemModel> cartMap = indexCartItems(rawCart);

                    // buildDeliveryGroups returns its results as one positional list, read below
                    // by index: lines, filtered cart, delivery summaries, pickup summaries. A
                    // mismatch in that order fails with a ClassCastException.
                    List<Object> rendered = OrderUseCase.buildDeliveryGroups(categories, cartMap,
                            address, showHidden, groupByCategory, rawCart, skipUnavailable);
                    // Exclusive products are filtered against the same cart map and address.
                    products = OrderUseCase.filterDeliverableProducts(products, cartMap,
                            address, true, rawCart);

                    List<ProductItem> productLines = (List<ProductItem>) rendered.get(0);
                    LinkedHashMap<String, ShoppingCartItemModel> filteredCart =
                            (LinkedHashMap<String, ShoppingCartItemModel>) rendered.get(1);
                    List<CategorySummary> deliverySummaries = (List<CategorySummary>) rendered.get(2);
                    List<CategorySummary> pickupSummaries = (List<CategorySummary>) rendered.get(3);
                    orderHome.setCartItemsMap(filteredCart);

                    products = markServedBy(isDelivery, products);

                    if (isDelivery) {
                        Log.e("SlowTest", "Inside MenuUseCase Render end");
                        // Adds the tab, empty-state and trailing rows; mapSectionOffsets then runs
                        // before the model is emitted.
                        orderHome = buildRenderResult(orderHome, productLines, products,
                                deliverySummaries, pickupSummaries);
                        orderHome = OrderUseCase.mapSectionOffsets(orderHome);
                        emitter.onSuccess(orderHome);
                    } else {
                        Log.e("SlowTest", "Inside MenuUseCase Render end");
                        orderHome = buildEmptyResult(address);

                        orderHome = OrderUseCase.mapSectionOffsets(orderHome);

                        emitter.onSuccess(orderHome);
                    }
                }
            }
        }
        catch (Exception e) {
            // Errors go to the subscriber instead of propagating from the create callback.
            emitter.onError(e);
        }
    }

    /**
     * Builds a coupon-only model: no products, rows from addCouponSections on a fresh list, then
     * OrderUseCase.mapSectionPositions rather than mapSectionOffsets.
     */
    private void emitCoupons(SingleEmitter<MenuListModel> emitter) throws Exception {
        try {
            MenuListModel orderHome = new MenuListModel();
            List<ProductItem> orderHomeList = new ArrayList<>();
            List<MenuProduct> products = new ArrayList<>();
            boolean isDelivery = true;


            products = markServedBy(isDelivery, products);

            orderHome = addCouponSections(orderHome, orderHomeList, products);
            orderHome = OrderUseCase.mapSectionPositions(orderHome);
            emitter.onSuccess(orderHome);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Labels every product STORE_SERVED_BY only when not delivering; for delivery the list is
     * returned untouched. Changes are made in place on the given list.
     */
    private List<MenuProduct> markServedBy(boolean isDelivery, List<MenuProduct> products) {
        if (!isDelivery) {
            for (MenuProduct product : products) {
                product.setLabel("STORE_SERVED_BY");
            }
        }
        return products;
    }

    /**
     * Changes the passed line list in place. Example: with no lines and non-empty tabs the result
     * is tab row 106, no-products row 113, then trailing row 130; with lines present and no tabs
     * only 130 is appended.
     */
    private MenuListModel buildRenderResult(MenuListModel orderHomeToDisplay,
                                            List<ProductItem> produtLines, List<MenuProduct> products, List<CategorySummary> deliverySummaries, List<CategorySummary> pickupSummaries) {
        // The empty-state line is added to the shown list.
        List<ProductItem> productLines = new ArrayList<>();
        if ((produtLines.isEmpty())) {
            ProductItem productLine = new ProductItem(0, 113,
                    null, null, null, OrderApplication.getAppContext().getResources()
                    .getString(R.string.NO_PRODUCTS_MESSAGE));
            produtLines.add(0, productLine);
        }
        ProductItem productLine = new ProductItem(0,
                130, null, null, null, "");
        produtLines.add(produtLines.size(), productLine);
        if (couponTabs != null && !couponTabs.isEmpty())
            produtLines.add(0, new ProductItem(0, 106, null, null, null, toCouponTabsJson(couponTabs)));
        orderHomeToDisplay.setItems(produtLines);

        orderHomeToDisplay.setProducts(products);
        orderHomeToDisplay.setDeliverySummaries(deliverySummaries);
        orderHomeToDisplay.setPickupSummaries(pickupSummaries);

        return orderHomeToDisplay;
    }

    /**
     * Row 112 always, plus row 114 when the store has at least one amenity; products are set to an
     * empty list.
     */
    private MenuListModel buildEmptyResult(StoreInfo address) {
        List<ProductItem> productLines = new ArrayList<>();
        ProductItem productLine = new ProductItem(0, 112,
                null, null, null, "");
        productLines.add(0, productLine);
        if (address != null && address.getAmenities() != null && !address.getAmenities().isEmpty()) {
            ProductItem pLine = new ProductItem(0, 114,
                    null, null, null, "");
            productLines.add(1, pLine);
        }

        List<MenuProduct> products = new ArrayList<>();
        MenuListModel orderHomeToDisplay = new MenuListModel();
        orderHomeToDisplay.setItems(productLines);
        orderHomeToDisplay.setProducts(products);
        return orderHomeToDisplay;
    }

    /**
     * Fixed two-row layout, 121 then 122; products are not set.
     */
    public MenuListModel buildPlaceholderResult() {
        MenuListModel orderHomeToDisplay = new MenuListModel();
        List<ProductItem> productLines = new ArrayList<>();
        ProductItem productLine = new ProductItem(0, 121,
                null, null, null, "");
        productLines.add(0, productLine);
        productLine = new ProductItem(0, 122,
                null, null, null, "");
        productLines.add(1, productLine);
        orderHomeToDisplay.setItems(productLines);
        return orderHomeToDisplay;
    }

    /**
     * A single row 113 carrying the given message as its payload.
     */
    public MenuListModel buildErrorResult(String message) {
        MenuListModel orderHomeToDisplay = new MenuListModel();
        List<ProductItem> productLines = new ArrayList<>();
        ProductItem productLine = new ProductItem(0, 113,
                null, null, null, message);
        productLines.add(0, productLine);
        orderHomeToDisplay.setItems(productLines);
        return orderHomeToDisplay;
    }

    /**
     * The 112 row followed by a row 113 carrying the message.
     */
    public MenuListModel buildMessageResult(String message) {
        MenuListModel menuResult = new MenuListModel();
        List<ProductItem> productLines = new ArrayList<>();
        ProductItem emptyLine = new ProductItem(0, 112,
                null, null, null, "");
        productLines.add(0, emptyLine);
        ProductItem messageLine = new ProductItem(0, 113,
                null, null, null, message);
        productLines.add(1, messageLine);
        menuResult.setItems(productLines);
        return menuResult;
    }

    /**
     * An empty row list, with products left unset.
     */
    public MenuListModel buildBlankResult() {
        MenuListModel menuResult = new MenuListModel();
        List<ProductItem> productLines = new ArrayList<>();
        menuResult.setItems(productLines);
        return menuResult;
    }

    /**
     * Only the 112 row, with products left unset.
     */
    public MenuListModel buildDefaultResult() {
        MenuListModel orderHomeToDisplay = new MenuListModel();
        List<ProductItem> productLines = new ArrayList<>();
        ProductItem productLine = new ProductItem(0, 112,
                null, null, null, "");
        productLines.add(0, productLine);
        orderHomeToDisplay.setItems(productLines);
        return orderHomeToDisplay;
    }

    /**
     * Stores the tabs and, when non-null, the selection, then returns a Single that builds the
     * coupon layout on subscription.
     */
    public Single<MenuListModel> prepareCoupons(boolean isDelivery, StoreMenuResponse storeMenu, List<CouponTab> tabs,
                                                     HashMap<Integer, CouponSelection> couponSelection) {
        couponTabs = tabs;
        if (couponSelection != null) {
            couponsById = couponSelection;
        }
        return observeCoupons();
    }

    /**
     * Counts pre-selected summaries with a positive count and, if any, puts a header summary with
     * that count in front of a copy of fullList. Example: counts 2, 0 and 1 give a header with 2.
     * fullList itself is not changed.
     */
    public List<CategorySummary> addSelectedCountHeader(List<CategorySummary> fullList, List<CategorySummary> preSelected) {
        int selectedCount = 0;
        if (preSelected != null && !preSelected.isEmpty()) {
            for (CategorySummary cs : preSelected) {
                if (cs.getCount() > 0) {
                    selectedCount++;
                }
            }
        }

        List<CategorySummary> result = new ArrayList<>(fullList);
        if (selectedCount > 0) {
            result.add(0, new CategorySummary(
                    OrderApplication.getAppContext().getString(R.string.SELECTED_COUNT),
                    selectedCount, "", "", true));
        }
        return result;
    }

    /**
     * The TypeToken keeps the List element type so Gson builds CouponTab objects; a null string
     * gives null.
     */
    public List<CouponTab> parseCouponTabs(String json) {
        Type typeToken = new TypeToken<List<CouponTab>>() {
        }.getType();
        return new Gson().fromJson(json, typeToken);
    }

    /**
     * Serializes with the declared element type, producing the payload of the 106 rows.
     */
    public String toCouponTabsJson(List<CouponTab> tabs) {
        Type typeToken = new TypeToken<List<CouponTab>>() {
        }.getType();
        return new Gson().toJson(tabs, typeToken);
    }

    /**
     * Serializes with the declared element type, producing the payload of the 118 rows.
     */
    public String toCouponsJson(List<CouponSelection> coupons) {
        Type type = new TypeToken<List<CouponSelection>>() {
        }.getType();
        return new Gson().toJson(coupons, type);
    }

    /**
     * Stores all flags and the selection in fields, which the returned Single reads when
     * subscribed, not now.
     */
    public Single<MenuListModel> render(boolean isDelivery, StoreMenuResponse storeMenu,
                                             List<CouponTab> tabs,
                                             HashMap<Integer, CouponSelection> couponSelection,
                                             boolean showHiddenCategories,
                                             boolean groupCategories,
                                             boolean isSkipChecks,
                                             boolean couponsAvailable) {
        couponTabs = tabs;
        showHidden = showHiddenCategories;
        groupByCategory = groupCategories;
        skipUnavailable = isSkipChecks;
        hasCoupons = couponsAvailable;
        if (couponSelection != null) {
            couponsById = couponSelection;
        }
        Log.e("SlowTest", "Inside MenuUseCase Render start");
        return observeRender(isDelivery, storeMenu);
    }

    public List<CouponTab> passThroughTabs(List<CouponTab> tabs) {
        return tabs;
    }

    /**
     * Each subscription runs emitCoupons again against the current fields.
     */
    public Single<MenuListModel> observeCoupons() {
        return Single.create(emitter -> emitCoupons(emitter));
    }

    /**
     * Each subscription rebuilds the rows, reading the cart from the database again.
     */
    public Single<MenuListModel> observeRender(boolean isDelivery, StoreMenuResponse storeMenu) {
        return Single.create(emitter -> emitRender(isDelivery, storeMenu, emitter));
    }

    /**
     * Must be called before a render Single is subscribed for the address to affect the layout.
     */
    public void setAddress(StoreInfo storeInfo) {
        address = storeInfo;
    }
}
