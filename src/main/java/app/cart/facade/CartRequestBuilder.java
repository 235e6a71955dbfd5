/*
 * Turns locally stored shopping-cart rows into the cart payloads the ordering flow sends, and also
 * provides coupon lookup, a product-id list and a nearby-address search. buildCartItem sums an
 * order amount, keeps it in PreferenceStore under TOTAL_AMOUNT, reads delivery type and fallback
 * coupon from the shopping cart DAO, and then hands the rows to populateLineItems, which filters
 * them by availability and builds CartLineItem entries with combo components and addon lists.
 * toCartRequest does a separate mapping from a CartModel, carrying server item oids, gross prices
 * and bill totals into a ShoppingCart. The source field is the only instance state, and
 * buildCartItem must set it before populateLineItems runs because the availability gate reads it.
 * getNearbyAddresses wraps findNearestAddresses in a lazy Single that computes distances from the
 * current location only when subscribed.
 */
package app.cart.facade;

import app.util.AppUtils;
import app.util.LocationHelper;
import app.util.NumberConverter;

import com.tt.order.address.datamodel.Address2;
import com.tt.order.order.cart.data.datasource.database.ShoppingCartItemDao;
import com.tt.order.order.cart.data.model.CartAddon;
import com.tt.order.order.cart.data.model.CartAddonModel;
import com.tt.order.order.cart.data.model.CartItem;
import com.tt.order.order.cart.data.model.CartLineItem;
import com.tt.order.order.cart.data.model.CartModel;
import com.tt.order.order.cart.data.model.ShoppingCart;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.menu.data.model.AddonGroup;
import com.tt.order.order.menu.data.model.Location2;
import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.data.model.ProductAddon;
import com.tt.order.order.menu.data.model.ProductVariant2;

import app.cart.model.CartItemResponse;
import app.cart.model.ComboSelection;
import app.cart.model.TransactionItem;
import app.context.OrderApplication;

import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import storage.PreferenceStore;

import io.reactivex.Single;

import com.tt.order.core.database.AppDatabase;

/**
 * The only per-instance state is source, so one instance reused across buildCartItem calls carries
 * the latest caller's source into each line-item build.
 */
public class CartRequestBuilder {

    /**
     * Written by buildCartItem just before populateLineItems runs; the value
     * PAST_ORDER_DETAIL_FRAGMENT lets every cart row past the availability gate, whatever its time
     * window.
     */
    private String source;

    /**
     * Builds a map from distance to address for addresses inside mileRadius, with the distance
     * from the given point to each address used as the key. Because keys are distances, two
     * addresses at the same distance share a key and the later one in the list replaces the
     * earlier.
     */
    private Map<Float, Address2> findNearestAddresses(List<Address2> addressList,
                                                      double currentLat,
                                                      double currentLng,
                                                      float mileRadius) {
        Float distance;
        Map<Float, Address2> resultAddressHashMap = new HashMap<>();
        for (Address2 address : addressList) {
            // Latitude and longitude are strings on Address2 and go through
            // OrderUseCase.parseDoubleOrZero; the meter distance goes through AppUtils.metersToKm,
            // whose string result is parsed back to a float.
            distance = Float.parseFloat(AppUtils.metersToKm(AppUtils.distanceMeters
                    (OrderUseCase.parseDoubleOrZero((address).getLatitude()),
                            OrderUseCase.parseDoubleOrZero(address.getLongitude()),
                            currentLat,
                            currentLng)));
            // Inclusive bound: an address exactly at mileRadius is kept.
            if (distance <= mileRadius) {
                resultAddressHashMap.put(distance, address);
                // After the new entry is stored, the scan looks for any key larger than the new
                // distance; the first one met in HashMap iteration order is removed, so each
                // closer address takes out at most one farther entry already in the map.
                for (Float mapDistance : resultAddressHashMap.keySet()) {
                    if (distance < mapDistance) {
                        resultAddressHashMap.remove(mapDistance);
                        resultAddressHashMap.put(distance, address);
                        // The break right after remove is required: continuing to iterate the key
                        // set after changing the map would throw ConcurrentModificationException.
                        break;
                    }
                }
            }
        }
        return resultAddressHashMap;
    }

    /**
     * Appends the separator after every id and then trims one trailing character, so it fits a
     * one-character separator: ids 12 and 7 with "," give "12,7,", trimmed to "12,7".
     */
    private static String join(List<String> productIdList, String separator) {
        StringBuilder sb = new StringBuilder();
        if (productIdList != null && productIdList.size() > 0) {
            for (String productId : productIdList) {
                sb.append(productId).append(separator);
            }
        }
        // Needs at least one appended id, because the trim takes sb.length() - 1; getProductIds
        // only calls this when its list is non-empty.
        return sb.substring(0, sb.length() - 1);
    }

    /**
     * Works out a price for a cake row from its stored variant and addon data, used by
     * buildCartItem when the row has no usable total price. The steps run in order: base price
     * from variants, then selected addons, then size scaling, then rounding.
     */
    private Double calculateItemPrice(ShoppingCartItemModel shoppingCartItemModel) {
        Double actualItemPrice;
        Double totalItemPrice = (double) 0;
        Double customerOrderAddonPrice;
        if (shoppingCartItemModel.getProductVarientsModel() != null
                && shoppingCartItemModel.getProductVarientsModel().getProductVariants() != null
                && shoppingCartItemModel.getProductVarientsModel().getProductVariants().size() > 0) {
            // The base price ends up as the display price of the last locked variant in the list;
            // unlocked variants just carry the running value forward, so with no locked variant
            // the base stays 0.
            for (ProductVariant2 customerOrderVariantTaste : shoppingCartItemModel.getProductVarientsModel().getProductVariants()) {
                if (customerOrderVariantTaste.isLocked()) {
                    actualItemPrice = customerOrderVariantTaste.getDisplayPrice();
                } else {
                    actualItemPrice = totalItemPrice;
                }
                totalItemPrice = actualItemPrice;
            }
        }

        // Every selected addon in every customize group adds to the base; unselected addons and
        // empty groups add nothing.
        if (shoppingCartItemModel.getAddon() != null
                && shoppingCartItemModel.getAddon().getCustomizeAddons() != null
                && shoppingCartItemModel.getAddon().getCustomizeAddons().size() > 0) {
            for (AddonGroup customerOrderAddonGroup : shoppingCartItemModel.getAddon().getCustomizeAddons()) {
                if (customerOrderAddonGroup.getAddons() != null && customerOrderAddonGroup.getAddons().size() > 0) {
                    for (ProductAddon customerOrderAddon : customerOrderAddonGroup.getAddons()) {
                        if (customerOrderAddon.isSelected()) {
                            // A non-null, non-zero position multiplies the addon price: display
                            // price 30 at position 2 adds 60, while a null or 0 position adds the
                            // plain 30.
                            if (customerOrderAddon.getPosition() != null && customerOrderAddon.getPosition() != 0) {
                                customerOrderAddonPrice = customerOrderAddon.getDisplayPrice() * customerOrderAddon.getPosition();
                            } else {
                                customerOrderAddonPrice = customerOrderAddon.getDisplayPrice();
                            }
                            totalItemPrice = totalItemPrice + customerOrderAddonPrice;
                        }
                    }
                }
            }
        }

        // Scaling applies only when the chosen cake size is non-zero and larger than the default
        // size; a smaller or equal size keeps the summed price unchanged.
        if (shoppingCartItemModel.getCakeSize() != null
                && shoppingCartItemModel.getCakeSize() != 0
                && !shoppingCartItemModel.getCakeSize().equals("0") &&
                shoppingCartItemModel.getCakeSize() > shoppingCartItemModel.getDefaultSize()) {

            // Price scales linearly with size: a summed price of 500 at default size 1 and cake
            // size 2 gives 500 / 1 * 2 = 1000.
            Double divisonPriceRatio = totalItemPrice / shoppingCartItemModel.getDefaultSize();
            Double newPrice = divisonPriceRatio * shoppingCartItemModel.getCakeSize();
            actualItemPrice = newPrice;
        } else {
            actualItemPrice = totalItemPrice;
        }
        // The result goes through AppUtils.roundDouble with a scale of 0 before it is added to the
        // order amount.
        return AppUtils.roundDouble(actualItemPrice, 0);
    }

    /**
     * Returns true as soon as any row in the list has the same product id and was added from
     * CROSS_SELL; the row being checked counts too if it is itself a cross-sell row.
     */
    private boolean hasCrossSellDuplicate(List<ShoppingCartItemModel> models, ShoppingCartItemModel shoppingCartItemModel1) {
        for (ShoppingCartItemModel item :
                models) {
            // isFrom is compared ignoring case, and rows with a null isFrom never match.
            if (shoppingCartItemModel1.getProductId().equals(item.getProductId()) && item.getIsFrom() != null
                    && item.getIsFrom().equalsIgnoreCase("CROSS_SELL")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs inside Single.create, so the distance work happens on subscription; any exception from
     * the search goes to onError instead of escaping from the subscriber.
     */
    private void emitNearestAddresses(List addressList, double currentLatLng, double currentLng, float mileRadius, SingleEmitter emitter) throws Exception {
        try {
            emitter.onSuccess(findNearestAddresses(addressList, currentLatLng, currentLng, mileRadius));
        } catch (Exception exception) {
            emitter.onError(exception);
        }

    }

    /**
     * Walks the cart rows in order and adds a CartLineItem for each one that passes the
     * availability gate, then attaches the list to cartItem and returns it. Only
     * shoppingCartItemModelList, cartLineItemList and cartItem carry input; cartLineItem and
     * customerOrderAddonModel are reassigned here as working variables, so buildCartItem passes
     * null for them.
     */
    private CartItem populateLineItems(List<CartAddonModel> customerOrderAddonModels, CartLineItem cartLineItem, CartAddonModel customerOrderAddonModel, List<ShoppingCartItemModel> shoppingCartItemModelList, List<CartLineItem> cartLineItemList, CartItem cartItem) {
        for (int i = 0; i < shoppingCartItemModelList.size(); i++) {
            // A row counts as a combo if its product type is COMBO in any case, or if its product
            // JSON has combo details flagged as a combo; the JSON is parsed again on every call.
            if (shoppingCartItemModelList.get(i).getProductType().equalsIgnoreCase("COMBO") || (OrderUseCase.parseProductJson(shoppingCartItemModelList.get(i).getProduct()).getComboDetails() != null && OrderUseCase.parseProductJson(shoppingCartItemModelList.get(i).getProduct()).getComboDetails().isCombo())) {
                List<TransactionItem> comboTransactionItems = new ArrayList<>();
                List<MenuProduct> comboProductList = new ArrayList<>();
                // When the row holds a non-empty shopping-cart model, the combo's parts come from
                // the stored combo product list JSON; otherwise they come from the products of
                // each combo selection in the product JSON.
                if (shoppingCartItemModelList.get(i).getShoppingCartModel() != null && !shoppingCartItemModelList.get(i).getShoppingCartModel().isEmpty()) {
                    comboProductList.addAll(OrderUseCase.parseProductListJson(shoppingCartItemModelList.get(i).getComboProductList()).getProducts());
                } else {
                    for (ComboSelection comboSelection : OrderUseCase.parseProductJson(shoppingCartItemModelList.get(i).getProduct()).getCombo()) {
                        comboProductList.addAll(comboSelection.getProducts());
                    }
                }
                // A row with no status is set to ONLINE in place, so the caller's models change as
                // a side effect of building the request.
                if (shoppingCartItemModelList.get(i).getStatus() == null) {
                    shoppingCartItemModelList.get(i).setStatus("ONLINE");
                }
                cartLineItem = null;
                for (MenuProduct products : comboProductList) {
                    TransactionItem transactionItem = new TransactionItem();
                    // The availability gate is true for past-order rebuilds, for rows whose SKU
                    // type is ADDON, or when the product has both availability bounds and
                    // OrderUseCase.isProductOrderable accepts it.
                    if ((source != null && source.equalsIgnoreCase("PAST_ORDER_DETAIL_FRAGMENT"))
                            || (shoppingCartItemModelList.get(i).getSkuType() != null && shoppingCartItemModelList.get(i).getSkuType().equalsIgnoreCase("ADDON"))
                            || (products.getAvailableFrom() != null && products.getAvailableTo() != null && OrderUseCase.isProductOrderable(products))
                            ) {

                        cartLineItem = new CartLineItem();
                        cartLineItem.setProductSku(shoppingCartItemModelList.get(i).getProductSku());
                        cartLineItem.setQuantity(shoppingCartItemModelList.get(i).getQuantity());
                        cartLineItem.setCategoryOid(shoppingCartItemModelList.get(i).getCategoryOid());
                        if (shoppingCartItemModelList.get(i).getFreeProductAvailed() != null && shoppingCartItemModelList.get(i).getFreeProductAvailed() >= 0) {
                            cartLineItem.setFreeProductAvailed(shoppingCartItemModelList.get(i).getFreeProductAvailed());
                        } else {
                            cartLineItem.setFreeProductAvailed(0);
                        }
                        transactionItem.setProductSku(products.getGroupKey());
                        transactionItem.setProductTye("PRODUCT");
                        // A part's quantity is its extra note parsed as an int times the row
                        // quantity: extra note "2" on a row of quantity 3 gives 6.
                        transactionItem.setQuantity((NumberConverter.INSTANCE.safeParseInt(products.getExtraNote())) * shoppingCartItemModelList.get(i).getQuantity());
                        cartLineItem.setProductType("COMBO");

                        if (products.getAddon() != null) {
                            if (products.getAddon().getAddons() != null) {
                                // a selected addon item replaces the line item's SKU and quantity
                                for (int l = 0; l < products.getAddon().getAddons().size(); l++) {
                                    if (products.getAddon().getAddons() != null) {
                                        if (products.getAddon().getAddons().get(l).isSelected()) {
                                            cartLineItem.setProductSku(products.getAddon().getAddons().get(l).getSkuCode());
                                            cartLineItem.setQuantity(products.getAddon().getAddons().get(l).getPosition());
                                        }
                                    }

                                }

                            }
                            // Every selected customize addon across all groups of this part goes
                            // into one list; unselected entries get a CartAddonModel that is
                            // dropped.
                            if (products.getAddon().getCustomizeAddons() != null && products.getAddon().getCustomizeAddons().size() > 0) {
                                List<CartAddonModel> customerOrderAddonModelList = new ArrayList<>();
                                for (int l = 0; l < products.getAddon().getCustomizeAddons().size(); l++) {
                                    for (int j = 0; j < products.getAddon().getCustomizeAddons().get(l).getAddons().size(); j++) {
                                        customerOrderAddonModel = new CartAddonModel();
                                        if (products.getAddon().getCustomizeAddons().get(l).getAddons().get(j).isSelected()) {
                                            customerOrderAddonModel.setAddonSku(products.getAddon().getCustomizeAddons().get(l).getAddons().get(j).getSkuCode());
                                            // With no extra note the addon quantity is 1;
                                            // otherwise it is extra note times position (a null
                                            // position counts as 1) times row quantity, so "1",
                                            // position 2 and quantity 3 give 6.
                                            customerOrderAddonModel.setQuantity(products.getExtraNote() == null ? 1 :
                                                    NumberConverter.INSTANCE.safeParseInt(products.getExtraNote()) *
                                                            (products.getAddon().getCustomizeAddons().get(l).getAddons().get(j).getPosition() == null ? 1 : products.getAddon().getCustomizeAddons().get(l).getAddons().get(j).getPosition()) * shoppingCartItemModelList.get(i).getQuantity());
                                            if (products.getAddon().getCustomizeAddons().get(l).getIsFreeProduct() != null && products.getAddon().getCustomizeAddons().get(l).getIsFreeProduct()) {
                                                customerOrderAddonModel.setIsFreeProduct(true);
                                            } else {
                                                customerOrderAddonModel.setIsFreeProduct(false);
                                            }
                                            customerOrderAddonModelList.add(customerOrderAddonModel);
                                        }
                                    }
                                    // The same growing list is set again after each group, so
                                    // after the loop the part carries the selected addons of all
                                    // its groups.
                                    transactionItem.setCustomizeProductAddons(customerOrderAddonModelList);
                                }
                            } else {
                                transactionItem.setCustomizeProductAddons(new ArrayList<>());
                            }
                        } else {
                            transactionItem.setCustomizeProductAddons(new ArrayList<>());
                        }
                    }

                    // Each combo part adds a TransactionItem to the list, whether or not it passed
                    // the gate; only parts that passed have fields filled in.
                    comboTransactionItems.add(transactionItem);
                }
                if (cartLineItem != null) {
                    cartLineItem.setComboProducts(comboTransactionItems);
                    cartLineItemList.add(cartLineItem);
                }
            } else {
                // Rows that are not combos are checked against the same gate using their own
                // parsed product.
                MenuProduct menuProduct = OrderUseCase.parseProductJson(shoppingCartItemModelList.get(i).getProduct());
                if (shoppingCartItemModelList.get(i).getStatus() == null) {
                    shoppingCartItemModelList.get(i).setStatus("ONLINE");
                }
                if ((source != null && source.equalsIgnoreCase("PAST_ORDER_DETAIL_FRAGMENT"))
                        || (shoppingCartItemModelList.get(i).getSkuType() != null && shoppingCartItemModelList.get(i).getSkuType().equalsIgnoreCase("ADDON"))
                        || (menuProduct.getAvailableFrom() != null && menuProduct.getAvailableTo() != null && OrderUseCase.isProductOrderable(menuProduct))) {
                    cartLineItem = new CartLineItem();
                    cartLineItem.setProductSku(shoppingCartItemModelList.get(i).getProductSku());
                    cartLineItem.setQuantity(shoppingCartItemModelList.get(i).getQuantity());
                    cartLineItem.setCategoryOid(shoppingCartItemModelList.get(i).getCategoryOid());
                    if (shoppingCartItemModelList.get(i).getFreeProductAvailed() != null && shoppingCartItemModelList.get(i).getFreeProductAvailed() >= 0) {
                        cartLineItem.setFreeProductAvailed(shoppingCartItemModelList.get(i).getFreeProductAvailed());
                    } else {
                        cartLineItem.setFreeProductAvailed(0);
                    }
                    // Cake size and the product, gift card and extra messages are copied only for
                    // rows flagged as cake category.
                    if (shoppingCartItemModelList.get(i).getCakeCategory() != null && shoppingCartItemModelList.get(i).getCakeCategory()) {
                        cartLineItem.setCakeSize(shoppingCartItemModelList.get(i).getCakeSize());
                        cartLineItem.setMsgOnProduct(shoppingCartItemModelList.get(i).getCakeMessage());
                        cartLineItem.setMsgOnGiftCard(shoppingCartItemModelList.get(i).getGiftCardMessage());
                        cartLineItem.setAdditionalMsg(shoppingCartItemModelList.get(i).getAdditionalInformation());

                    }
                    // Every branch below sets the type to PRODUCT, so a non-combo line always goes
                    // out as PRODUCT, ADDON rows included.
                    if (shoppingCartItemModelList.get(i).getProduct().isEmpty()) {
                        cartLineItem.setProductType("PRODUCT");
                    } else {
                        if (shoppingCartItemModelList.get(i).getProductType() != null) {
                            if (shoppingCartItemModelList.get(i).getProductType().equals("ADDON")) {
                                cartLineItem.setProductType("PRODUCT");
                            } else {
                                cartLineItem.setProductType("PRODUCT");
                            }
                        } else {
                            cartLineItem.setProductType("PRODUCT");
                        }
                    }
                    if (!shoppingCartItemModelList.get(i).getProduct().isEmpty() && shoppingCartItemModelList.get(i).getAddon() != null) {
                        if (shoppingCartItemModelList.get(i).getAddon().getAddons() != null) {
                            // a selected addon item replaces the line item's SKU and quantity
                            for (int l = 0; l < shoppingCartItemModelList.get(i).getAddon().getAddons().size(); l++) {
                                if (shoppingCartItemModelList.get(i).getAddon().getAddons() != null) {
                                    if (shoppingCartItemModelList.get(i).getAddon().getAddons().get(l).isSelected()) {

                                        cartLineItem.setProductSku(shoppingCartItemModelList.get(i).getAddon().getAddons().get(l).getSkuCode());
                                        cartLineItem.setQuantity(shoppingCartItemModelList.get(i).getAddon().getAddons().get(l).getPosition());
                                    }
                                }

                            }
                        }

                        // As with combo parts, selected addons from all groups are gathered into
                        // one list that is re-set on the line item after each group.
                        if (shoppingCartItemModelList.get(i).getAddon().getCustomizeAddons() != null) {
                            List<CartAddonModel> customerOrderAddonModelList = new ArrayList<>();
                            for (int l = 0; l < shoppingCartItemModelList.get(i).getAddon().getCustomizeAddons().size(); l++) {
                                for (int j = 0; j < shoppingCartItemModelList.get(i).getAddon().getCustomizeAddons().get(l).getAddons().size(); j++) {
                                    customerOrderAddonModel = new CartAddonModel();
                                    if (shoppingCartItemModelList.get(i).getAddon().getCustomizeAddons().get(l).getAddons().get(j).isSelected()) {
                                        customerOrderAddonModel.setAddonSku(shoppingCartItemModelList.get(i).getAddon().getCustomizeAddons().get(l).getAddons().get(j).getSkuCode());


                                        // The addon quantity is row quantity times position, where
                                        // a null or zero position counts as 1: quantity 2 and
                                        // position 3 give 6; a null row quantity gives 1.
                                        customerOrderAddonModel.setQuantity(shoppingCartItemModelList.get(i).getQuantity() == null ? 1 : shoppingCartItemModelList.get(i).getQuantity() * (shoppingCartItemModelList.get(i).getAddon().getCustomizeAddons().get(l).getAddons().get(j).getPosition() == null || shoppingCartItemModelList.get(i).getAddon().getCustomizeAddons().get(l).getAddons().get(j).getPosition() == 0 ? 1 : shoppingCartItemModelList.get(i).getAddon().getCustomizeAddons().get(l).getAddons().get(j).getPosition()));
                                        if (shoppingCartItemModelList.get(i).getAddon().getCustomizeAddons().get(l).getIsFreeProduct() != null && shoppingCartItemModelList.get(i).getAddon().getCustomizeAddons().get(l).getIsFreeProduct()) {
                                            customerOrderAddonModel.setIsFreeProduct(true);
                                        } else {
                                            customerOrderAddonModel.setIsFreeProduct(false);
                                        }
                                        customerOrderAddonModelList.add(customerOrderAddonModel);
                                    }
                                }
                                cartLineItem.setCustomizeProductAddons(customerOrderAddonModelList);
                            }
                        }
                    } else {
                        // Rows with an empty product JSON or no addon data send an empty addon
                        // list instead of leaving it unset.
                        cartLineItem.setCustomizeProductAddons(new ArrayList<>());
                    }
                    // Only rows that pass the gate are added, so unavailable products drop out of
                    // the request without an error.
                    cartLineItemList.add(cartLineItem);
                }
            }
        }
        // The filled list replaces whatever line items cartItem held before.
        cartItem.setLineItems(cartLineItemList);
        return cartItem;

    }

    /**
     * True when at least one row has its coupon-applied flag set to true; a null flag counts as
     * not applied, and an empty list gives false.
     */
    public boolean hasCouponApplied(List<ShoppingCartItemModel> shoppingCartItemModels) {
        int couponAppliedCount = 0;
        for (ShoppingCartItemModel cartItem : shoppingCartItemModels) {
            if (cartItem.getCouponapplied() != null && cartItem.getCouponapplied()) {
                couponAppliedCount++;
            }
        }
        return couponAppliedCount > 0;
    }

    /**
     * Maps a CartModel into a ShoppingCart carrying the server-side item oids, gross prices and
     * addon rows, unlike buildCartItem, which works from menu product JSON and availability. Bill
     * totals are copied only when the bill details and the individual value are non-null, so
     * absent values stay at whatever ShoppingCart defaults to.
     */
    public ShoppingCart toCartRequest(String couponCode, CartModel cartModel) {
        ShoppingCart shoppingCartRequest = new ShoppingCart();
        ArrayList<CartLineItem> lineItems = new ArrayList<>();
        List<CartAddon> customerOrderAddOnModels = new ArrayList<>();
        CartAddon addon = new CartAddon();
        shoppingCartRequest.setShoppingCartOid(cartModel.getShoppingCartId());
        shoppingCartRequest.setCouponCode(couponCode);
        if (cartModel.getStoreId() != null) {
            shoppingCartRequest.setStoreOid(cartModel.getStoreId());
        }
        if (cartModel.getBillDetailsModel() != null && cartModel.getBillDetailsModel().getGrossPrice() != null) {
            shoppingCartRequest.setGrossPrice(cartModel.getBillDetailsModel().getGrossPrice());
        }
        // Delivery type is read from the shopping cart DAO by language code only when the database
        // instance exists; otherwise it is left unset.
        if (AppDatabase.getInstance() != null) {
            String code = AppDatabase.getInstance().shoppingCartItemDao().getItemId(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
            shoppingCartRequest.setDeliveryType(code);
        }

        if (cartModel.getBillDetailsModel() != null && cartModel.getBillDetailsModel().getTotalTax() != null) {
            shoppingCartRequest.setTotalTax(cartModel.getBillDetailsModel().getTotalTax());
        }
        if (cartModel.getBillDetailsModel() != null && cartModel.getBillDetailsModel().getTotalPackageCost() != null) {
            shoppingCartRequest.setTotalPackageCost(cartModel.getBillDetailsModel().getTotalPackageCost());
        }
        if (cartModel.getBillDetailsModel() != null && cartModel.getBillDetailsModel().getTotalDiscountPrice() != null) {
            shoppingCartRequest.setTotalDiscountPrice(cartModel.getBillDetailsModel().getTotalDiscountPrice());
        }
        if (cartModel.getBillDetailsModel() != null && cartModel.getBillDetailsModel().getDeliveryCharge() != null) {
            shoppingCartRequest.setTotalDeliveryCharge(cartModel.getBillDetailsModel().getDeliveryCharge());
        }
        if (cartModel.getShoppingCartId() != null) {
            shoppingCartRequest.setShoppingCartOid(cartModel.getShoppingCartId());
        }
        lineItems.clear();

        if (cartModel.getShoppingCartItemModels() != null) {
            for (int i = 0; i < cartModel.getShoppingCartItemModels().size(); i++) {
                ShoppingCartItemModel shoppingLineItem = cartModel.getShoppingCartItemModels().get(i);
                // Combo detection matches populateLineItems, with an extra null check on the
                // parsed product so rows without product JSON fall through to the plain branch.
                if (shoppingLineItem.getProductType().equalsIgnoreCase("COMBO") || (OrderUseCase.parseProductJson(shoppingLineItem.getProduct()) != null && OrderUseCase.parseProductJson(shoppingLineItem.getProduct()).getComboDetails() != null && OrderUseCase.parseProductJson(shoppingLineItem.getProduct()).getComboDetails().isCombo())) {
                    List<TransactionItem> comboTransactionItems = new ArrayList<>();
                    CartLineItem cartLineItem = new CartLineItem();
                    cartLineItem.setSku(shoppingLineItem.getProductSku());
                    cartLineItem.setShoppingCartItemOid(shoppingLineItem.getShoppingCartItemOid());
                    cartLineItem.setItemType("COMBO");
                    cartLineItem.setQuantity(shoppingLineItem.getQuantity());
                    cartLineItem.setGrossPrice(shoppingLineItem.getGrossPrice());
                    cartLineItem.setFreeProductAvailed(shoppingLineItem.getFreeProductAvailed());

                    // Combo rows are expected to carry their component list; each component
                    // becomes a PRODUCT TransactionItem with its own SKU and quantity.
                    for (CartItemResponse combo_product : shoppingLineItem.getComboProducts()) {
                        TransactionItem transactionItem = new TransactionItem();
                        List<CartAddon> transactionItemAddonList = new ArrayList<>();
                        transactionItem.setSku(combo_product.getProductSku());
                        transactionItem.setQuantity(combo_product.getQuantity());
                        transactionItem.setItemType("PRODUCT");
                        if (combo_product.getShoppingCartItemAddons() != null) {
                            for (int j = 0; j < combo_product.getShoppingCartItemAddons().size(); j++) {
                                addon = new CartAddon();
                                // Missing addon fields are filled with defaults: SKU "0", quantity
                                // 0 and gross price 0; the item oid is copied even when null.
                                addon.setAddonSku(combo_product.getShoppingCartItemAddons().get(j).getAddonSku() != null ? combo_product.getShoppingCartItemAddons().get(j).getAddonSku() : "0");
                                addon.setQuantity(combo_product.getShoppingCartItemAddons().get(j).getQuantity() != null ? combo_product.getShoppingCartItemAddons().get(j).getQuantity() : 0);
                                addon.setGrossPrice(combo_product.getShoppingCartItemAddons().get(j).getGrossPrice() != null ? combo_product.getShoppingCartItemAddons().get(j).getGrossPrice() : 0);
                                addon.setShoppingCartItemOid(combo_product.getShoppingCartItemAddons().get(j).getShoppingCartItemOid());
                                transactionItemAddonList.add(addon);
                            }
                            transactionItem.setTransactionItemAddons(transactionItemAddonList);
                        }
                        comboTransactionItems.add(transactionItem);
                    }
                    // The combo line keeps its own SKU, oid, quantity, gross price and
                    // free-product count, and its parts are nested under it.
                    cartLineItem.setComboProducts(comboTransactionItems);
                    lineItems.add(cartLineItem);
                } else {
                    CartLineItem cartLineItem = new CartLineItem();
                    cartLineItem.setSku(shoppingLineItem.getProductSku());
                    cartLineItem.setShoppingCartItemOid(shoppingLineItem.getShoppingCartItemOid());
                    // Plain rows send their stored product type as the item type, unlike
                    // populateLineItems, which always sends PRODUCT.
                    cartLineItem.setItemType(shoppingLineItem.getProductType());
                    cartLineItem.setQuantity(shoppingLineItem.getQuantity());
                    cartLineItem.setGrossPrice(shoppingLineItem.getGrossPrice());
                    cartLineItem.setFreeProductAvailed(shoppingLineItem.getFreeProductAvailed());
                    // Addon rows are mapped with the same defaults as combo components.
                    if (shoppingLineItem.getShoppingCartItemAddons() != null) {
                        List<CartAddon> transactionItemAddonList = new ArrayList<>();
                        for (int l = 0; l < shoppingLineItem.getShoppingCartItemAddons().size(); l++) {
                            addon = new CartAddon();
                            addon.setAddonSku(shoppingLineItem.getShoppingCartItemAddons().get(l).getAddonSku() != null ? shoppingLineItem.getShoppingCartItemAddons().get(l).getAddonSku() : "0");
                            addon.setQuantity(shoppingLineItem.getShoppingCartItemAddons().get(l).getQuantity() != null ? shoppingLineItem.getShoppingCartItemAddons().get(l).getQuantity() : 0);
                            addon.setGrossPrice(shoppingLineItem.getShoppingCartItemAddons().get(l).getGrossPrice() != null ? shoppingLineItem.getShoppingCartItemAddons().get(l).getGrossPrice() : 0);
                            addon.setShoppingCartItemOid(shoppingLineItem.getShoppingCartItemAddons().get(l).getShoppingCartItemOid());
                            transactionItemAddonList.add(addon);
                        }
                        cartLineItem.setTransactionItemAddons(transactionItemAddonList);
                    } else {
                        cartLineItem.setTransactionItemAddons(new ArrayList<>());
                    }
                    lineItems.add(cartLineItem);
                }
            }
        }
        shoppingCartRequest.setLineItems(lineItems);
        return shoppingCartRequest;
    }


    /**
     * Gives the comma-joined product ids used for the cart, leaving out rows added from other
     * sources. Combo rows add their component product ids instead of their own id, and ids
     * repeated across rows are kept.
     */
    public String getProductIds(List<ShoppingCartItemModel> shoppingCartItemModels) {


        List<String> productIds = new ArrayList<>();
        for (ShoppingCartItemModel shoppingCartItemModel : shoppingCartItemModels) {
            // By operator precedence, rows with a null isFrom are always kept, FROM_MENU rows are
            // kept only when no CROSS_SELL row shares their product id, and rows from any other
            // source are skipped.
            if (shoppingCartItemModel.getIsFrom() == null
                    || (shoppingCartItemModel.getIsFrom() != null && shoppingCartItemModel.getIsFrom().equalsIgnoreCase("FROM_MENU")) && !hasCrossSellDuplicate(shoppingCartItemModels, shoppingCartItemModel)) {
                // A combo list that is null or empty makes the row add its own product id.
                if (shoppingCartItemModel.getComboProducts() == null || shoppingCartItemModel.getComboProducts().isEmpty()) {
                    productIds.add(String.valueOf(shoppingCartItemModel.getProductId()));
                } else {
                    for (CartItemResponse item : shoppingCartItemModel.getComboProducts()) {
                        productIds.add(String.valueOf(item.getProductId()));
                    }
                }

            }
        }
        // Returns an empty string when no id was collected, which also keeps join from trimming an
        // empty builder.
        if (productIds.size() > 0) {
            return join(productIds, ",");
        } else
            return "";
    }


    /**
     * Returns the code of the first coupon-applied row that has a non-null code, in list order;
     * rows flagged without a code are skipped, and the result is "" when none qualifies.
     */
    public String findCouponCode(List<ShoppingCartItemModel> shoppingCartItemModels) {
        String couponCode = "";
        for (ShoppingCartItemModel cartItem :
                shoppingCartItemModels) {
            if (cartItem.getCouponapplied() != null && cartItem.getCouponapplied()) {
                if (cartItem.getCouponCode() != null) {
                    couponCode = cartItem.getCouponCode();
                    break;
                }
            }
        }
        return couponCode;
    }

    /**
     * Builds an address of type OTHER whose location text is the given notes.
     */
    public Address2 createOtherAddress(String addressNotes) {
        Address2 otherAddress = new Address2();
        otherAddress.setLocation(addressNotes);
        // Coordinates are stored as strings made by concatenation; when no current position is
        // known the address is returned without coordinates.
        if (OrderUseCase.getCurrentLatLng() != null) {
            otherAddress.setLatitude(OrderUseCase.getCurrentLatLng().latitude + "");
            otherAddress.setLongitude(OrderUseCase.getCurrentLatLng().longitude + "");
        }
        otherAddress.setAddressType("OTHER");
        return otherAddress;
    }


    /**
     * Returns null, not an empty Single, when there is no current location or its latitude is
     * empty, so callers must check before subscribing.
     */
    public Single<Map<Float, Address2>> getNearbyAddresses(List<Address2> addressList
            , float mileRadius) {
        Single<Map<Float, Address2>> nearestAddress = null;
        LocationHelper locationObj = LocationHelper.INSTANCE;
        Location2 location = locationObj.getLocation();
        // Only the latitude is checked for emptiness; the longitude goes straight to
        // OrderUseCase.parseDoubleOrZero.
        if (location != null) {
            if (location.getLatitude() != null && !location.getLatitude().isEmpty()) {
                double currentLat = OrderUseCase.parseDoubleOrZero(location.getLatitude());
                double currentLng = OrderUseCase.parseDoubleOrZero(location.getLongitude());
                // The coordinates are captured now, but the search runs only when the Single is
                // subscribed, and again on each subscription.
                nearestAddress = Single.create(emitter -> emitNearestAddresses
                        (addressList, currentLat, currentLng, mileRadius, emitter));
            }

        }

        return nearestAddress;
    }

    /**
     * Builds the CartItem for the given rows: delivery type, store, coupon and stored order amount
     * first, then the line items through populateLineItems. The list must be non-empty, since the
     * store is read from its first row.
     */
    public CartItem buildCartItem(List<ShoppingCartItemModel> shoppingCartItemModelList, String source) {

        CartItem cartItem = new CartItem();
        cartItem.setStoreOid(shoppingCartItemModelList.get(0).getStoreId());
        ShoppingCartItemDao cartViewModelDao = AppDatabase.getInstance().shoppingCartItemDao();
        LocationHelper locationObj = LocationHelper.INSTANCE;
        // The DAO value is compared to PICKUP and CURBSIDE ignoring case; any other value,
        // including an empty one, gives DELIVERY.
        if (cartViewModelDao.getItemId(locationObj.getLanguageCode(), AppUtils.getEmptyString()).equalsIgnoreCase("PICKUP")) {
            cartItem.setDeliveryType("PICKUP");
        } else if (AppDatabase.getInstance().shoppingCartItemDao().getItemId(locationObj.getLanguageCode(), AppUtils.getEmptyString()).equalsIgnoreCase("CURBSIDE")) {
            cartItem.setDeliveryType("CURBSIDE");
        } else {
            cartItem.setDeliveryType("DELIVERY");
        }
        cartItem.setStoreOid(shoppingCartItemModelList.get(0).getStoreId());
        // A coupon applied on the rows wins; otherwise the DAO note becomes the coupon code, but
        // only when the DAO value for the same language code is non-null.
        if (hasCouponApplied(shoppingCartItemModelList)) {
            cartItem.setCouponCode(findCouponCode(shoppingCartItemModelList));
        } else {
            if (AppDatabase.getInstance().shoppingCartItemDao().getValue(locationObj.getLanguageCode(), AppUtils.getEmptyString()) != null) {
                cartItem.setCouponCode(AppDatabase.getInstance().shoppingCartItemDao().getNote(locationObj.getLanguageCode(), AppUtils.getEmptyString()));
            }
        }
        Double orderAMount = (double) 0;
        // Each row adds its own amount to the order total, with cake rows and other rows priced
        // differently.
        for (ShoppingCartItemModel items : shoppingCartItemModelList) {
            // Cake rows use their total price when it is non-null and non-zero, and fall back to
            // calculateItemPrice otherwise.
            if (items.getCakeCategory() != null && items.getCakeCategory()) {
                if (items.getTotalPrice() != null && items.getTotalPrice() != 0) {
                    orderAMount += items.getTotalPrice();
                } else {
                    orderAMount += calculateItemPrice(items);
                }
            } else {
                // Other rows add unit price times quantity when the stored total is below it:
                // total 80, unit 50, quantity 2 adds 100; otherwise the total is used, and a null
                // total adds nothing.
                if (items.getTotalPrice() != null && items.getProductUnitPrice() != null && items.getQuantity() != null && items.getTotalPrice() < (items.getProductUnitPrice() * items.getQuantity())) {
                    orderAMount += (items.getProductUnitPrice() * items.getQuantity());
                } else {
                    if (items.getTotalPrice() != null) {
                        orderAMount += items.getTotalPrice();
                    }
                }
            }
        }
        if (orderAMount != 0) {
            PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("TOTAL_AMOUNT", String.valueOf(orderAMount));
        }
        // The order amount is always read back from PreferenceStore and parsed with
        // NumberConverter.safeParseDouble, so the stored string is the value the request carries.
        cartItem.setOrderAmount(NumberConverter.INSTANCE.safeParseDouble(PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("TOTAL_AMOUNT")));
        ArrayList<CartLineItem> cartLineItems = new ArrayList<>();
        // Must run before populateLineItems, whose availability gate reads this field.
        this.source = source;
        return populateLineItems(null, null, null, shoppingCartItemModelList, cartLineItems, cartItem);

    }
}
