/*
 * Fetches coupons, a store's menu and nearby stores through RemoteMenuData and turns each Retrofit
 * response into an ApiResult. Each fetch method sets requestCode, then maps the response inside a
 * block locked on this instance, where it sets requestCode again before handleResponseCode
 * dispatches on the HTTP status. A 200 body goes to parseResponse, which picks the Gson model by
 * requestCode. For the menu it also calls applyCouponsToMenu, which copies bogo coupon fields onto
 * matching products, locks variants, sets order limits and updates the BOGO offer held in
 * SessionStore. A 401 becomes an auth failure, a 400 a parsed error message, and any other status
 * or a null response a default error.
 */
package app.alranex;

import com.danbro.app.R;
import app.order2.ApiResult;
import app.order2.BaseRemoteDataSource;
import app.order2.NetworkChecker;
import app.context.OrderApplication;
import io.reactivex.Observable;
import app.store.GeocodeResponse;
import app.store.StoreAvailability;
import app.util.AppEvent;
import app.util.AppUtils;
import app.util.NumberConverter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.tt.order.core.utils.others.AppConstant;
import com.tt.order.coupon.data.datamodel.CouponBrandResponse;
import com.tt.order.coupon.data.datamodel.CouponDataResponse;
import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.menu.data.model.MenuEntity;
import com.tt.order.order.menu.data.model.Category;
import com.tt.order.order.menu.data.model.CouponOffer;
import com.tt.order.order.menu.data.model.Location2;
import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.data.model.ProductVariant2;
import com.tt.order.order.menu.data.model.ProductVariants;
import com.tt.order.order.menu.data.model.StoreMenuResponse;
import com.tt.order.order.menu.data.repository.MenuRepo;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import app.database.converters.SessionStore;

import retrofit2.Response;

import log.Logger2;

/**
 * Remote calls for coupons, menu and nearby stores, each mapped to an ApiResult. Which parser runs
 * for a 200 body depends on requestCode, which the fetch methods set when they are called and set
 * again, under a lock, when the response arrives.
 */
public class MenuRemoteDataUseCase extends BaseRemoteDataSource {
    /**
     * Supplies the Observables that fetchCoupons, fetchMenu and fetchStoresNearby map into
     * ApiResult.
     */
    public MenuRepo.RemoteMenuData remoteData;
    public MenuRepo.MenuDbData dbData;
    private final static String TAG = "MenuRemoteDataUseCase";
    /**
     * One Gson instance, created in the constructor, parses every 200 body in parseResponse.
     */
    private Gson gson;
    /**
     * Shared by every call on this instance. Each response sets it back to its own call's code
     * while holding the instance lock, so overlapping fetches keep their own model. Any code other than
     * 417, 433, 427, 438, 684 or 706 falls through to CouponDataResponse.
     */
    int requestCode;

    /**
     * Creates the shared Gson before any fetch can run, since parseResponse needs it for every 200
     * body.
     */
    public MenuRemoteDataUseCase(MenuRepo.MenuDbData dbData, MenuRepo.RemoteMenuData remoteData) {
        gson = new Gson();
        this.dbData = dbData;
        this.remoteData = remoteData;
    }

    /**
     * Code 418 matches none of parseResponse's branches, so a 200 coupon body is parsed as
     * CouponDataResponse.
     */
    public Observable<ApiResult> fetchCoupons(String userId, String accessToken) {
        requestCode = 418;
        Logger2.logError(TAG, "=COUPON_API calling");
        return remoteData.fetchCategories(userId, accessToken).map(response -> {
            // Locking on this instance keeps the reset of requestCode and the parse together, so a
            // menu or store response handled on another thread cannot switch the model between
            // these two steps.
            synchronized (this) {
                requestCode = 418;
                return onCouponResponse(response);
            }
        });
    }

    /**
     * Derives country and city from location and sends them with the store id and menu type; under
     * code 417 a 200 body is parsed as StoreMenuResponse and run through applyCouponsToMenu.
     */
    public Observable<ApiResult> fetchMenu(String storeInfoId, String menuType, Location2 location) {
        requestCode = 417;
        // Country and city stay empty strings when location is null or lacks a coordinate. If
        // getCountryName succeeds and getLocality then throws, country keeps its value and city
        // stays empty.
        String country = "";
        String city = "";
        try {
            // Both coordinates are checked here, and anything that throws during the lookup is
            // swallowed by the catch below.
            if (location != null && location.getLatitude() != null && location.getLongitude() != null) {
                country = OrderUseCase.getCountryName(NumberConverter.INSTANCE.safeParseDouble(location.getLatitude()), NumberConverter.INSTANCE.safeParseDouble(location.getLongitude()));
                city = OrderUseCase.getLocality(NumberConverter.INSTANCE.safeParseDouble(location.getLatitude()), NumberConverter.INSTANCE.safeParseDouble(location.getLongitude()));
            }
        } catch (Exception e) {
        }
        // Country and city may still be empty here; the request is sent either way.
        return remoteData.fetchMenuItems(storeInfoId, menuType, country, city).map(response -> {
            synchronized (this) {
                requestCode = 417;
                return onMenuResponse(response);
            }
        });
    }

    /**
     * City and country come from AppUtils at call time, not from lat and lon; a 200 body is parsed
     * as StoreAvailability under code 438.
     */
    public Observable<ApiResult> fetchStoresNearby(double lat, double lon, int radius) {
        requestCode = 438;
        return remoteData.fetchNearbyStores(lat, lon, radius, AppUtils.getCity(), AppUtils.getCountry()).map(response -> {
            synchronized (this) {
                requestCode = 438;
                return onStoreResponse(response);
            }
        });
    }

    /**
     * Returns NetworkChecker's connection Observable unchanged; the fetch methods do not consult
     * it before calling out.
     */
    public Observable<Boolean> checkNetwork() {
        return NetworkChecker.checkConnection();
    }

    /**
     * A null Retrofit response becomes the default error; any non-null one goes through
     * handleResponseCode.
     */
    private ApiResult onCouponResponse(Response<JsonElement> response) throws Exception {
        if (response != null) {
            return handleResponseCode(response);
        } else {
            return genericErrorResponse();
        }
    }

    /**
     * Runs inside the lock after requestCode is set to 417, so a 200 here reaches the menu branch
     * of parseResponse.
     */
    private ApiResult onMenuResponse(Response<JsonElement> response) throws Exception {
        if (response != null) {
            return handleResponseCode(response);
        } else {
            return genericErrorResponse();
        }
    }

    /**
     * Runs inside the lock after requestCode is set to 438, so a 200 here is read as
     * StoreAvailability.
     */
    private ApiResult onStoreResponse(Response<JsonElement> response) throws Exception {
        if (response != null) {
            return handleResponseCode(response);
        } else {
            return genericErrorResponse();
        }
    }

    /**
     * Dispatches only on HTTP status: 200 parses the body, 401 reports an auth failure, 400 reads
     * the error body, and every other code, for example 404, 500 or 204, yields the default error
     * message.
     */
    private ApiResult handleResponseCode(Response<JsonElement> response) {
        int responseCode = response.code();
        switch (responseCode) {
            case 200: {
                return parseResponse(response);
            }

            case 401: {
                return unauthorizedResponse();
            }

            case 400: {
                return parseErrorResponse(response);
            }

            default: {
                return genericErrorResponse();
            }
        }
    }

    /**
     * Selects the Gson target purely from requestCode, not from the body's shape. Example: a
     * coupon fetch leaves 418, none of the checks match, and the body is read as
     * CouponDataResponse.
     */
    public ApiResult parseResponse(Response<JsonElement> response) {
        if (requestCode == 417) {
            Logger2.logError(TAG, "MENU_API response");
            // The menu is the only model post-processed: applyCouponsToMenu changes its products
            // in place and the same object is wrapped in the success result.
            StoreMenuResponse storeMenuResponse = gson.fromJson(response.body(), StoreMenuResponse.class);
            applyCouponsToMenu(storeMenuResponse);
            return ApiResult.success(storeMenuResponse);
        } else if (requestCode == 433) {
            Logger2.logError(TAG, "BRANDS_API response");
            return ApiResult.success(gson.fromJson(response.body(), CouponBrandResponse.class));
        } else if (requestCode == 427) {
            return ApiResult.success(gson.fromJson(response.body(), GeocodeResponse.class));
        } else if (requestCode == 438) {
            return ApiResult.success(gson.fromJson(response.body(), StoreAvailability.class));
        }else if (requestCode == 684) {
            return ApiResult.success(gson.fromJson(response.body(), MenuProduct.class));
        } else if (requestCode == 706) {
            return ApiResult.success(gson.fromJson(response.body(), MenuEntity.class));
        } else {
            Logger2.logError(TAG, "Coupon Api response");
            return ApiResult.success(gson.fromJson(response.body(), CouponDataResponse.class));
        }
    }

    /**
     * Reads the 400 error body as a string, which consumes it, and passes it with the localized
     * default message to AppUtils.parseErrorMessage. If there is no error body, or reading or
     * parsing throws, the same default message comes back as a default error instead.
     */
    public ApiResult parseErrorResponse(Response<JsonElement> response) {
        try {
            String errResponse = response.errorBody().string();
            String defaultResponse = OrderApplication.getAppContext().getString(R.string.ERROR_MESSAGE);
            return ApiResult.failure(AppUtils.parseErrorMessage(defaultResponse, errResponse));
        } catch (Exception e) {
            return ApiResult.defaultError(OrderApplication.getInstance().getResources().getString(R.string.ERROR_MESSAGE));
        }
    }

    /**
     * Carries only the 401 status, with no message or body.
     */
    public ApiResult unauthorizedResponse() {
        return ApiResult.authFail(401);
    }

    /**
     * Used for a null response and for every status other than 200, 400 and 401; the message comes
     * from the ERROR_MESSAGE string resource.
     */
    public ApiResult genericErrorResponse() {
        return ApiResult.defaultError(OrderApplication.getInstance().getResources().getString(R.string.ERROR_MESSAGE));
    }

    /**
     * Maps each product id to the first bogo coupon that names it, then copies that coupon's
     * fields onto matching menu products and, for product-specific coupons, locks variants and
     * sets maxOrder. When the response has no bogo coupons, products are left as they are and
     * SessionStore is not touched.
     */
    private StoreMenuResponse applyCouponsToMenu(StoreMenuResponse storeMenuResponse) {

        // Sample coupon list; it is parsed but not applied below.
        Object couponString = "[\n" +
                "    {\n" +
                "      \"couponOid\": 186,\n" +
                "      \"couponCode\": \"6456554656354656\",\n" +
                "      \"couponName\": \"Bogo ar 2\",\n" +
                "      \"couponDiscountType\": \"BUY 1 GET 1 FREE\",\n" +
                "      \"couponBuyQuantity\": 1,\n" +
                "      \"couponGetQuantity\": 1,\n" +
                "      \"couponDiscount\": null,\n" +
                "      \"couponDiscountPercentage\": 100,\n" +
                "      \"minCouponUsePerOffer\": 3,\n" +
                "      \"isSpecificProduct\": false,\n" +
                "      \"eligibleProductOids\": [\n" +
                "        17,\n" +
                "        31\n" +
                "      ],\n" +
                "      \"buyEligibleProducts\": null,\n" +
                "      \"getEligibleProducts\": null,\n" +
                "      \"fixedCouponOfferMessage\": null\n" +
                "    },\n" +
                "    {\n" +
                "      \"couponOid\": 188,\n" +
                "      \"couponCode\": \"6786767467665666\",\n" +
                "      \"couponName\": \"Bogo ar 3\",\n" +
                "      \"couponDiscountType\": \"BUY 2 GET 1 AED 20 OFF\",\n" +
                "      \"couponBuyQuantity\": 2,\n" +
                "      \"couponGetQuantity\": 1,\n" +
                "      \"couponDiscount\": 20,\n" +
                "      \"couponDiscountPercentage\": null,\n" +
                "      \"minCouponUsePerOffer\": 3,\n" +
                "      \"isSpecificProduct\": true,\n" +
                "      \"eligibleProductOids\": null,\n" +
                "      \"buyEligibleProducts\": [\n" +
                "        {\n" +
                "          \"productOid\": 99,\n" +
                "          \"variantSkuCodes\": null\n" +
                "        }\n" +
                "      ],\n" +
                "      \"getEligibleProducts\": [\n" +
                "        {\n" +
                "          \"productOid\": 7,\n" +
                "          \"variantSkuCodes\": [\n" +
                "            \"825034\",\n" +
                "            \"8050032\"\n" +
                "          ]\n" +
                "        }\n" +
                "      ],\n" +
                "      \"fixedCouponOfferMessage\": \"BUY 1 Sandiwich GET 1 Beverage Free\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"couponOid\": 190,\n" +
                "      \"couponCode\": \"xaa2123232322ww5\",\n" +
                "      \"couponName\": \"BUY 2 GET 1 20 % OFF\",\n" +
                "      \"couponDiscountType\": \"BUY 2 GET 1 20% OFF\",\n" +
                "      \"couponBuyQuantity\": 2,\n" +
                "      \"couponGetQuantity\": 1,\n" +
                "      \"couponDiscount\": null,\n" +
                "      \"couponDiscountPercentage\": 20,\n" +
                "      \"minCouponUsePerOffer\": null,\n" +
                "      \"isSpecificProduct\": false,\n" +
                "      \"eligibleProductOids\": [\n" +
                "        23,\n" +
                "        25\n" +
                "      ],\n" +
                "      \"buyEligibleProducts\": null,\n" +
                "      \"getEligibleProducts\": null,\n" +
                "      \"fixedCouponOfferMessage\": null\n" +
                "    }\n" +
                "  ]";


        Type listType = new TypeToken<List<CouponOffer>>() {
        }.getType();
        List<CouponOffer> couponOffers = new Gson().fromJson(couponString.toString(), listType);

        // Product id to coupon. Only the first coupon to claim an id is kept: if coupon A lists
        // product 17 and a later coupon B also lists 17, product 17 keeps A.
        HashMap<Integer, CouponOffer> couponMap = new HashMap<>();

        if (storeMenuResponse.getBogoCoupons() != null && storeMenuResponse.getBogoCoupons().size() > 0) {
            boolean bogoOfferAvailable = false;
            for (int bOffer = 0; bOffer < storeMenuResponse.getBogoCoupons().size(); bOffer++) {
                // The stored running offer is read fresh on each pass, so after a match has
                // written it back, later passes compare against the updated copy. When its
                // couponOid equals this coupon's, the stored offer takes the server's message and
                // discount type and is saved again.
                CouponOffer bogoAvlOffer = (CouponOffer) SessionStore.INSTANCE.getObject(AppConstant.BOGO_OFFER_KEY, AppEvent.CURRENT_RUNNING_OFFER);
                if (bogoAvlOffer != null && bogoAvlOffer.getCouponOid() != null && storeMenuResponse.getBogoCoupons().get(bOffer).getCouponOid() != null) {
                    if (bogoAvlOffer.getCouponOid().equals(storeMenuResponse.getBogoCoupons().get(bOffer).getCouponOid())) {
                        bogoAvlOffer.setFixedCouponOfferMessage(storeMenuResponse.getBogoCoupons().get(bOffer).getFixedCouponOfferMessage());
                        bogoAvlOffer.setCouponDiscountType(storeMenuResponse.getBogoCoupons().get(bOffer).getCouponDiscountType());
                        SessionStore.INSTANCE.putObject(AppConstant.BOGO_OFFER_KEY, bogoAvlOffer);
                        bogoOfferAvailable = true;
                    }
                }


                // A coupon with eligibleProductOids maps those ids and ignores its buy and get
                // lists; only when the id list is null are the buy and get product ids used.
                if (storeMenuResponse.getBogoCoupons().get(bOffer).getEligibleProductOids() != null) {
                    for (Integer eProductsIterator : storeMenuResponse.getBogoCoupons().get(bOffer).getEligibleProductOids()) {

                        if (!couponMap.containsKey(eProductsIterator)) {
                            couponMap.put(eProductsIterator, storeMenuResponse.getBogoCoupons().get(bOffer));
                        }
                    }
                } else {
                    if (storeMenuResponse.getBogoCoupons().get(bOffer).getBuyEligibleProducts() != null && storeMenuResponse.getBogoCoupons().get(bOffer).getBuyEligibleProducts().size() > 0) {
                        for (ProductVariants bEProducts : storeMenuResponse.getBogoCoupons().get(bOffer).getBuyEligibleProducts()) {
                            // productOid is a string here and is converted with Integer.valueOf; a
                            // non-numeric value throws NumberFormatException, which escapes the
                            // map and ends the Observable with an error.
                            if (bEProducts.getProductOid() != null && !bEProducts.getProductOid().isEmpty()) {
                                if (!couponMap.containsKey(Integer.valueOf(bEProducts.getProductOid()))) {
                                    couponMap.put(Integer.valueOf(bEProducts.getProductOid()), storeMenuResponse.getBogoCoupons().get(bOffer));
                                }
                            }

                        }
                    }
                    if (storeMenuResponse.getBogoCoupons().get(bOffer).getGetEligibleProducts() != null && storeMenuResponse.getBogoCoupons().get(bOffer).getGetEligibleProducts().size() > 0) {
                        for (ProductVariants gEProducts : storeMenuResponse.getBogoCoupons().get(bOffer).getGetEligibleProducts()) {
                            if (gEProducts.getProductOid() != null && !gEProducts.getProductOid().isEmpty()) {
                                if (!couponMap.containsKey(Integer.valueOf(gEProducts.getProductOid()))) {
                                    couponMap.put(Integer.valueOf(gEProducts.getProductOid()), storeMenuResponse.getBogoCoupons().get(bOffer));
                                }
                            }
                        }
                    }
                }
            }
            // Coupons reach products only through couponMap, so a product whose id no coupon named
            // is left untouched.
            if (storeMenuResponse.getCategories() != null && storeMenuResponse.getCategories().size() > 0) {
                for (int i = 0; i < storeMenuResponse.getCategories().size(); i++) {

                    List<Category> categories = storeMenuResponse.getCategories();
                    if (categories != null && categories.size() > 0) {
                        if (categories.get(i).getProducts() != null && categories.get(i).getProducts().size() > 0) {
                            for (MenuProduct menuProduct : categories.get(i).getProducts()) {
                                // The lookup key is the product's id, matching the Integer keys
                                // built from eligibleProductOids and from the parsed productOid
                                // strings.
                                if (couponMap.containsKey(menuProduct.getProductId())) {
                                    CouponOffer value = couponMap.get(menuProduct.getProductId());
                                    menuProduct.setCouponOid(value.getCouponOid());
                                    menuProduct.setBogoCouponCode(value.getBogoCouponCode());
                                    menuProduct.setCouponName(value.getCouponName());
                                    menuProduct.setCouponMaxLimit(value.getCouponMaxLimit());
                                    menuProduct.setCouponDiscount(value.getCouponDiscount());
                                    menuProduct.setCouponDiscountType(value.getCouponDiscountType());
                                    menuProduct.setCouponDiscountPercentage(value.getCouponDiscountPercentage());
                                    menuProduct.setCouponBuyQuantity(value.getCouponBuyQuantity());
                                    menuProduct.setCouponGetQuantity(value.getCouponGetQuantity());
                                    menuProduct.setIsSpecificProduct(value.getIsSpecificProduct());
                                    menuProduct.setFixedCouponOfferMessage(value.getFixedCouponOfferMessage());
                                    // Variant locking and maxOrder apply only when
                                    // isSpecificProduct is true; for other coupons the product
                                    // only receives the copied coupon fields.
                                    if (value.getIsSpecificProduct() != null && value.getIsSpecificProduct()) {

                                        // Each variant is checked against every buy entry and then
                                        // every get entry whose productOid equals this product's
                                        // id. This loop requires getProductVariantsModel to be
                                        // non-null.
                                        for (ProductVariant2 variant : menuProduct.getProductVariantsModel().getProductVariants()) {
                                            if (value.getBuyEligibleProducts() != null && value.getBuyEligibleProducts().size() > 0) {
                                                for (int j = 0; j < value.getBuyEligibleProducts().size(); j++) {
                                                    if (menuProduct.getProductId().equals(Integer.valueOf(value.getBuyEligibleProducts().get(j).getProductOid()))) {
                                                        // A buy entry with a non-empty SKU list locks only
                                                        // the variant whose SKU matches ignoring case and
                                                        // sets maxOrder to 1; an entry whose SKU list is
                                                        // null or empty locks all of the product's variants.
                                                        if (value.getBuyEligibleProducts().get(j).getVariantSkuCodes() != null && (value.getBuyEligibleProducts().get(j).getVariantSkuCodes() == null || !value.getBuyEligibleProducts().get(j).getVariantSkuCodes().isEmpty())) {
                                                            for (String sku : value.getBuyEligibleProducts().get(j).getVariantSkuCodes()) {
                                                                if (sku.equalsIgnoreCase(variant.getSkuCode())) {
                                                                    variant.setLocked(true);
                                                                    menuProduct.setMaxOrder(1);
                                                                    // Stops at the first matching SKU, since one match
                                                                    // is enough for this variant.
                                                                    break;
                                                                }
                                                            }
                                                        } else {
                                                            for (ProductVariant2 vrt : menuProduct.getProductVariantsModel().getProductVariants()) {
                                                                vrt.setLocked(true);
                                                                menuProduct.setMaxOrder(1);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Get entries run after buy entries for the same
                                            // variant, so maxOrder already reflects any buy match
                                            // when it is checked below.
                                            if (value.getGetEligibleProducts() != null && value.getGetEligibleProducts().size() > 0) {
                                                for (int j = 0; j < value.getGetEligibleProducts().size(); j++) {
                                                    if (menuProduct.getProductId().equals(Integer.valueOf(value.getGetEligibleProducts().get(j).getProductOid()))) {
                                                        if (value.getGetEligibleProducts().get(j).getVariantSkuCodes() != null && (value.getGetEligibleProducts().get(j).getVariantSkuCodes() == null || !value.getGetEligibleProducts().get(j).getVariantSkuCodes().isEmpty())) {
                                                            for (String sku : value.getGetEligibleProducts().get(j).getVariantSkuCodes()) {
                                                                if (sku.equalsIgnoreCase(variant.getSkuCode())) {
                                                                    variant.setLocked(true);
                                                                    // A product that is both buy-eligible and
                                                                    // get-eligible ends with maxOrder 2, since the buy
                                                                    // side set it to 1. A get-only product gets 0.
                                                                    // Because this runs once per variant, a second match
                                                                    // on the same product sees 2 and keeps it.
                                                                    if (menuProduct.getMaxOrder() != null && (menuProduct.getMaxOrder() == 1 || menuProduct.getMaxOrder() == 2)) {
                                                                        menuProduct.setMaxOrder(2);
                                                                    } else {
                                                                        menuProduct.setMaxOrder(0);
                                                                    }
                                                                    break;
                                                                }
                                                            }
                                                        } else {
                                                            // Without SKU codes only the current variant is
                                                            // locked here, while the buy side locks all of them;
                                                            // the outer loop still reaches every variant in
                                                            // turn.
                                                            variant.setLocked(true);
                                                            if (menuProduct.getMaxOrder() != null && (menuProduct.getMaxOrder() == 1 || menuProduct.getMaxOrder() == 2)) {
                                                                menuProduct.setMaxOrder(2);
                                                            } else {
                                                                menuProduct.setMaxOrder(0);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // When the response has bogo coupons but none matches the stored running offer, the
            // stored offer is cleared to null.
            if (!bogoOfferAvailable) {
                SessionStore.INSTANCE.putObject(AppConstant.BOGO_OFFER_KEY,null);
            }
        }


        // Returns the same instance it was given, now modified.
        return storeMenuResponse;

    }

}
