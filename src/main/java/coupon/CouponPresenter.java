/*
 * Sends coupon requests through a CouponsRepo.CouponRemoteData and turns each Retrofit response
 * into an ApiResult. fetchCoupons, applyCoupon and validateCoupon each map their response through
 * a handler that attaches a fixed request code (418, 428 or 429). routeResponse then branches on
 * the HTTP status, and parseCouponResponse uses that code to pick the model Gson reads a 200 body
 * into. Coupon-list responses keep only tabs whose status is ONLINE. buildCartRequest turns a
 * CartModel into the ShoppingCart type that applyCoupon takes, handling plain and combo items
 * separately.
 */
package coupon;

import app.cart.model.CartItemResponse;
import app.cart.model.TransactionItem;
import app.context.OrderApplication;
import com.tt.order.core.database.AppDatabase;
import com.danbro.app.R;
import app.order2.ApiResult;
import app.order2.BaseRemoteDataSource;
import app.order2.NetworkChecker;
import app.util.AppUtils;
import app.util.LocationHelper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tt.order.coupon.data.datamodel.CouponCheckResponse;
import com.tt.order.coupon.data.datamodel.CouponCodeInfo;
import com.tt.order.coupon.data.datamodel.CouponDataResponse;
import com.tt.order.coupon.data.datamodel.CouponIdRequest;
import com.tt.order.coupon.data.datamodel.CouponTab;
import com.tt.order.coupon.data.repository.CouponsRepo;
import com.tt.order.order.cart.data.model.CartAddon;
import com.tt.order.order.cart.data.model.CartLineItem;
import com.tt.order.order.cart.data.model.CartModel;
import com.tt.order.order.cart.data.model.ShoppingCart;
import com.tt.order.order.core.OrderUseCase;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import retrofit2.Response;

public class CouponPresenter extends BaseRemoteDataSource {
  /**
   * Source of the three remote calls; the constructor sets it once.
   */
  CouponsRepo.CouponRemoteData remoteData;
  /**
   * Shared Gson that reads every 200 body into its model.
   */
  Gson gson = new Gson();
  // Code of the last request sent, used to pick the model a successful response is parsed into
  int requestType;


  public CouponPresenter(CouponsRepo.CouponRemoteData remoteData) {
    this.remoteData = remoteData;
  }

  /**
   * Replaces the tab list with a new list holding only tabs whose status equals "ONLINE", ignoring
   * case. For example, tabs ONLINE, offline and Online keep the first and third. A null or empty
   * tab list becomes an empty list rather than staying null. The same response object is changed
   * and returned.
   */
  private CouponDataResponse filterOnlineTabs(CouponDataResponse couponDataResponse) {
    List<CouponTab> filteredTabs = new ArrayList<>();
    if ((couponDataResponse.getCouponTabs() != null) && (couponDataResponse.getCouponTabs().size() > 0)) {

      for (CouponTab tab : couponDataResponse.getCouponTabs()) {
        if (tab.getStatus().equalsIgnoreCase("ONLINE")) {
          filteredTabs.add(tab);
        }
      }

    }
    couponDataResponse.setCouponTabs(filteredTabs);
    return couponDataResponse;
  }

  /**
   * Maps the HTTP status to a result. 200 parses the body as the model chosen by type, 400 reads
   * the server's error message and 401 gives an auth failure. Every other status, such as 404 or
   * 500, falls through to the generic error.
   */
  private ApiResult routeResponse(Response<JsonObject> response, int type) {

    switch (response.code()) {
      case 200:
        return parseCouponResponse(response, type);

      case 400:
        return parseErrorResponse(response);

      case 401:
        return unauthorizedResult();

    }
    return errorResult();
  }


  /**
   * A null response gives the generic error without reaching routeResponse; otherwise code 418
   * makes a 200 body parse as CouponDataResponse.
   */
  private ApiResult onCouponTabsResponse(Response response) throws Exception {
    if (response != null) {
      return routeResponse(response, 418);
    } else {
      return errorResult();
    }
  }

  /**
   * Code 428 makes a 200 body parse as CouponCheckResponse; a null response gives the generic
   * error.
   */
  private ApiResult onApplyCouponResponse(Response response) throws Exception {
    if (response != null) {
      return routeResponse(response, 428);
    } else {
      return errorResult();
    }
  }

  /**
   * Code 429 makes a 200 body parse as CouponCodeInfo; a null response gives the generic error.
   */
  private ApiResult onValidateCouponResponse(Response response) throws Exception {
    if (response != null) {
      return routeResponse(response, 429);
    } else {
      return errorResult();
    }
  }

  /**
   * Builds the coupon cart body from the coupon code, cart and store ids, bill totals, delivery
   * type and one CartLineItem per cart item, kept in cart order. No network call is made here.
   */
  public ShoppingCart buildCartRequest(String couponId, CartModel cartModel) {
    ShoppingCart cart = new ShoppingCart();
    ArrayList<CartLineItem> lineItems = new ArrayList<>();
    List<TransactionItem> transactionItems;
    CartLineItem lineItem;
    TransactionItem transactionItem;
    CartAddon combocartAddon;
    List<CartAddon> combocartAddons = new ArrayList<>();
    CartAddon cartAddon = new CartAddon();
    List<CartAddon> cartAddons;
    cart.setShoppingCartOid(cartModel.getShoppingCartId());
    cart.setCouponCode(couponId);
    // The store id and each bill figure below are copied only when present, so a missing value
    // leaves the ShoppingCart field at its default instead of writing null.
    if (cartModel.getStoreId() != null) {
      cart.setStoreOid(cartModel.getStoreId());
    }
    if (cartModel.getBillDetailsModel() != null && cartModel.getBillDetailsModel().getGrossPrice() != null) {
      cart.setGrossPrice(cartModel.getBillDetailsModel().getGrossPrice());
    }
    // Delivery type comes from a local database lookup keyed by the current language code and an
    // empty string; with no database instance the field stays unset.
    if (AppDatabase.getInstance() != null) {
      cart.setDeliveryType(AppDatabase.getInstance().shoppingCartItemDao().getItemId(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()));
    }
    if (cartModel.getBillDetailsModel() != null && cartModel.getBillDetailsModel().getTotalTax() != null) {
      cart.setTotalTax(cartModel.getBillDetailsModel().getTotalTax());
    }
    if (cartModel.getBillDetailsModel() != null && cartModel.getBillDetailsModel().getTotalPackageCost() != null) {
      cart.setTotalPackageCost(cartModel.getBillDetailsModel().getTotalPackageCost());
    }
    if (cartModel.getBillDetailsModel() != null && cartModel.getBillDetailsModel().getTotalDiscountPrice() != null) {
      cart.setTotalDiscountPrice(cartModel.getBillDetailsModel().getTotalDiscountPrice());
    }
    if (cartModel.getBillDetailsModel() != null && cartModel.getBillDetailsModel().getDeliveryCharge() != null) {
      cart.setTotalDeliveryCharge(cartModel.getBillDetailsModel().getDeliveryCharge());
    }
    lineItems.clear();
    if (cartModel.getShoppingCartItemModels() != null) {
      for (int i = 0; i < cartModel.getShoppingCartItemModels().size(); i++) {
        // An item takes the plain path unless its product type is COMBO or its parsed product JSON
        // reports combo details with isCombo() true. For example, an item typed PRODUCT whose JSON
        // has isCombo true still goes to the combo branch. The product JSON is parsed again for
        // each of these checks.
        if (!cartModel.getShoppingCartItemModels().get(i).getProductType().equalsIgnoreCase("COMBO") && (OrderUseCase.parseProductJson(cartModel.getShoppingCartItemModels().get(i).getProduct()) == null || OrderUseCase.parseProductJson(cartModel.getShoppingCartItemModels().get(i).getProduct()).getComboDetails() == null ||
            !OrderUseCase.parseProductJson(cartModel.getShoppingCartItemModels().get(i).getProduct()).getComboDetails().isCombo())) {
          lineItem = new CartLineItem();
          lineItem.setSku(cartModel.getShoppingCartItemModels().get(i).getProductSku());
          lineItem.setShoppingCartItemOid(cartModel.getShoppingCartItemModels().get(i).getShoppingCartItemOid());
          lineItem.setItemType(cartModel.getShoppingCartItemModels().get(i).getProductType());
          lineItem.setQuantity(cartModel.getShoppingCartItemModels().get(i).getQuantity());
          lineItem.setGrossPrice(cartModel.getShoppingCartItemModels().get(i).getGrossPrice());
          lineItem.setFreeProductAvailed(cartModel.getShoppingCartItemModels().get(i).getFreeProductAvailed());
          // Each addon copies its fields with defaults for nulls: sku "0", quantity 0 and gross
          // price 0.0; the cart item oid is copied as is. A null addon list becomes an empty list,
          // not null.
          if (cartModel.getShoppingCartItemModels().get(i).getShoppingCartItemAddons() != null) {
            cartAddons = new ArrayList<>();
            for (int j = 0; j < cartModel.getShoppingCartItemModels().get(i).getShoppingCartItemAddons().size(); j++) {
              cartAddon = new CartAddon();
              cartAddon.setAddonSku((cartModel.getShoppingCartItemModels().get(i).getShoppingCartItemAddons().get(j).getAddonSku()) != null ? cartModel.getShoppingCartItemModels().get(i).getShoppingCartItemAddons().get(j).getAddonSku() : "0");
              cartAddon.setQuantity(cartModel.getShoppingCartItemModels().get(i).getShoppingCartItemAddons().get(j).getQuantity() != null ? cartModel.getShoppingCartItemModels().get(i).getShoppingCartItemAddons().get(j).getQuantity() : 0);
              cartAddon.setGrossPrice(cartModel.getShoppingCartItemModels().get(i).getShoppingCartItemAddons().get(j).getGrossPrice() != null ? cartModel.getShoppingCartItemModels().get(i).getShoppingCartItemAddons().get(j).getGrossPrice() : 0.0);
              cartAddon.setShoppingCartItemOid(cartModel.getShoppingCartItemModels().get(i).getShoppingCartItemAddons().get(j).getShoppingCartItemOid());
              cartAddons.add(cartAddon);
            }
            lineItem.setTransactionItemAddons(cartAddons);
          } else {
            lineItem.setTransactionItemAddons(new ArrayList<>());
          }
          lineItems.add(lineItem);
        } else {
          // Combo path: the line item is always typed "COMBO" whatever the source type. Each entry
          // of getComboProducts() becomes a TransactionItem typed "PRODUCT" that carries only sku,
          // quantity and addons, so the combo product list must be non-null here.
          transactionItems = new ArrayList<>();
          lineItem = new CartLineItem();
          lineItem.setSku(cartModel.getShoppingCartItemModels().get(i).getProductSku());
          lineItem.setShoppingCartItemOid(cartModel.getShoppingCartItemModels().get(i).getShoppingCartItemOid());
          lineItem.setItemType("COMBO");
          lineItem.setQuantity(cartModel.getShoppingCartItemModels().get(i).getQuantity());
          lineItem.setGrossPrice(cartModel.getShoppingCartItemModels().get(i).getGrossPrice());
          lineItem.setFreeProductAvailed(cartModel.getShoppingCartItemModels().get(i).getFreeProductAvailed());
          for (CartItemResponse item : cartModel.getShoppingCartItemModels().get(i).getComboProducts()) {
            transactionItem = new TransactionItem();
            transactionItem.setSku(item.getProductSku());
            transactionItem.setQuantity(item.getQuantity());
            transactionItem.setItemType("PRODUCT");
            // Combo child addons use the same null defaults, but a null addon list leaves the
            // transaction item's addons unset rather than empty.
            if (item.getShoppingCartItemAddons() != null) {
              combocartAddons = new ArrayList<>();
              for (int j = 0; j < item.getShoppingCartItemAddons().size(); j++) {
                combocartAddon = new CartAddon();
                combocartAddon.setAddonSku((item.getShoppingCartItemAddons().get(j).getAddonSku()) != null ? item.getShoppingCartItemAddons().get(j).getAddonSku() : "0");
                combocartAddon.setQuantity(item.getShoppingCartItemAddons().get(j).getQuantity() != null ? item.getShoppingCartItemAddons().get(j).getQuantity() : 0);
                combocartAddon.setGrossPrice(item.getShoppingCartItemAddons().get(j).getGrossPrice() != null ? item.getShoppingCartItemAddons().get(j).getGrossPrice() : 0.0);
                combocartAddon.setShoppingCartItemOid(item.getShoppingCartItemAddons().get(j).getShoppingCartItemOid());
                combocartAddons.add(combocartAddon);
              }
              transactionItem.setTransactionItemAddons(combocartAddons);
            }
            transactionItems.add(transactionItem);
          }

          lineItem.setComboProducts(transactionItems);
          lineItems.add(lineItem);
        }
      }
    }
    cart.setLineItems(lineItems);
    return cart;
  }

  //   Fetch Available Coupons
  public Observable<ApiResult> fetchCoupons(String StoreId, String DeliveryType) {
    // Set before subscribing. Each response handler passes its own code, so overlapping calls
    // do not change how this call's 200 body is parsed.
    requestType = 418;
    return remoteData.getCoupon(StoreId, DeliveryType)
        .map(this::onCouponTabsResponse);
  }

  //   Check Network Connection
  public Observable<Boolean> checkCouponAvailability() {
    // Only reports connectivity from NetworkChecker; no coupon data is requested.
    return NetworkChecker.checkConnection();
  }

  //   Apply Coupon
  public Observable<ApiResult> applyCoupon(ShoppingCart cart) {
    requestType = 428;
    // The cart goes to the remote getScannedItems call, and its reply is handled as the
    // apply-coupon response.
    return remoteData.getScannedItems(cart)
        .map(this::onApplyCouponResponse);
  }

  //   Validate Coupons
  public Observable<ApiResult> validateCoupon(CouponIdRequest couponIdRequest) {
    requestType = 429;
    return remoteData.redeemCoupon(couponIdRequest)
        .map(this::onValidateCouponResponse);
  }

  /**
   * This public form reads the requestType field, so the model depends on which of fetchCoupons,
   * applyCoupon or validateCoupon was last called on this presenter. For example, after
   * validateCoupon the body is read as CouponCodeInfo.
   */
  public ApiResult parseCouponResponse(Response<JsonObject> response) {
    return parseCouponResponse(response, requestType);
  }

  private ApiResult parseCouponResponse(Response<JsonObject> response, int type) {
    // An unknown code gives the generic error instead of parsing. This includes 0, the field's
    // value before any request is sent.
    switch (type) {
      case 418:
        // Online-tab filtering applies only to coupon-list responses.
        CouponDataResponse couponDataResponse = gson.fromJson(response.body(), CouponDataResponse.class);
        couponDataResponse = filterOnlineTabs(couponDataResponse);
        return ApiResult.success(couponDataResponse);
      case 428:
        CouponCheckResponse couponCheckResponse = gson.fromJson(response.body(), CouponCheckResponse.class);
        return ApiResult.success(couponCheckResponse);
      case 429:
        CouponCodeInfo couponCodeInfo = gson.fromJson(response.body(), CouponCodeInfo.class);
        return ApiResult.success(couponCodeInfo);
      default:
        return errorResult();
    }
  }

  /**
   * Reads the raw error body and passes it, with the default message as the first argument, to
   * AppUtils.parseErrorMessage, then wraps the text in a failure result. Any exception while
   * reading or parsing, a missing error body included, gives defaultError with the default message
   * instead.
   */
  public ApiResult parseErrorResponse(Response<JsonObject> response) {
    try {
      String errorString = response.errorBody().string();
      errorString = AppUtils.parseErrorMessage(OrderApplication.getAppContext().getString(R.string.default_error_message),
          errorString);
      return ApiResult.failure(errorString);
    } catch (Exception e) {
      return ApiResult.defaultError(OrderApplication.getInstance().getResources().getString(R.string.default_error_message));
    }

  }

  /**
   * Wraps the 401 code in an authFail result, which stays distinct from failure and defaultError
   * results.
   */
  public ApiResult unauthorizedResult() {
    return ApiResult.authFail(401);
  }


  /**
   * Generic error for null responses, unhandled statuses and unknown request codes, carrying the
   * app's default error message.
   */
  public ApiResult errorResult() {
    return ApiResult.defaultError(OrderApplication.getInstance().getResources().getString(R.string.default_error_message));
  }

}
