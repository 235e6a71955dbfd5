/*
 * Backs one row of the shopping cart: setupItem, or the four-argument constructor, stores the cart
 * item, cart and source screen, then bindCartItem parses the item's product JSON and fills the
 * observable fields a data-binding layout reads (name, price, food type, quantity stepper, edit or
 * delete choice, cake and gift-card rows, add-on summary and free-product controls). The user
 * actions requestIncrement, requestDecrement and requestFreeProductCheck first ask
 * AppUtils.isOnlineAsync; when online they change cartItem and pass it to CartPresenter, and when
 * offline they post NO_INTERNET_CONNECTION to observers instead. The no-argument constructor
 * registers the instance with CartPresenter, whose results come back through onResult and are
 * relayed to java.util.Observable observers as StatusResult objects. The mutating methods read
 * cartItem and cartModel, so setupItem must have run first.
 */
package app.cart.ui;

import app.analytics.AnalyticsKey;
import app.analytics3.AnalyticsTracker;
import app.analytics3.FirebaseAnalyticsTracker;
import app.cart.CartPresenter;
import app.cart.model.ComboSelection;
import app.cart.model.ProductPrice;
import app.context.OrderApplication;
import com.tt.order.core.database.AppDatabase;
import log.Logger2;
import com.danbro.app.R;
import app.payment2.StatusResult;
import app.util.AppEvent;
import app.util.AppUtils;
import app.util.FacebookEventLogger;
import app.util.LocationHelper;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.tt.order.order.cart.data.model.CartModel;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import com.tt.order.order.cart.data.repository.CartHandlerInterface;
import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.menu.data.model.AddonGroup;
import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.data.model.ProductAddon;
import com.tt.order.order.menu.data.model.ProductVariant2;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;

/**
 * Extends java.util.Observable so notifyEvent can push StatusResult objects to whoever observes
 * the row, and implements CartHandlerInterface so CartPresenter can report back through onResult.
 */
public class CartItemProductViewModel extends Observable implements CartHandlerInterface {
  /**
   * Scratch product reused across calls: decrementQuantity and incrementQuantity overwrite its id,
   * name, secondary text and SKU code from cartItem, and decrementQuantity passes it to
   * trackRemoveFromCart.
   */
  MenuProduct menuProduct = new MenuProduct();
  /**
   * Latest subscription from checkConnectionThen or requestFreeProductCheck; each call replaces
   * the reference.
   */
  Disposable disposable;
  private ObservableField<Integer> foodTypeIcon = new ObservableField<>();

  private ObservableField<String> productNameText = new ObservableField<String>();

  private ObservableField<String> priceText = new ObservableField<String>();

  private ObservableField<String> offerText = new ObservableField<String>();

  private ObservableInt addButtonVisibility = new ObservableInt(View.VISIBLE);

  private ObservableBoolean detailsVisible = new ObservableBoolean(true);
  private ObservableInt quantityPanelVisibility = new ObservableInt(View.GONE);
  private ObservableInt extraVisibility = new ObservableInt(View.GONE);

  /**
   * Quantity shown in the stepper, as text; incrementQuantity and decrementQuantity parse it with
   * Integer.valueOf, so it must hold a whole number when they run.
   */
  public ObservableField<String> quantityText = new ObservableField<String>();
  private ObservableInt actionsVisibility = new ObservableInt(View.GONE);
  private ObservableInt cakeVisibility = new ObservableInt(View.GONE);
  private ObservableField<Integer> customizationVisibility = new ObservableField<>(View.INVISIBLE);
  private ObservableInt messageVisibility = new ObservableInt(View.INVISIBLE);
  private ObservableInt sizeVisibility = new ObservableInt(View.INVISIBLE);
  private ObservableInt badgeVisibility = new ObservableInt();
  private ObservableInt freeBadgeVisibility = new ObservableInt();
  private ObservableField<String> freeProductMessage = new ObservableField<>();
  private ObservableField<Integer> freeProductCount = new ObservableField<>();
  private ObservableField<Integer> freeProductAvailed = new ObservableField<>();
  /**
   * Set together with freeProductChecked in updateFreeProductUi: both true once at least one free
   * item has been availed.
   */
  private ObservableField<Boolean> freeProductSelected = new ObservableField<>(false);
  private ObservableBoolean freeProductChecked = new ObservableBoolean();
  public ObservableField<String> foodTypeLabel = new ObservableField<>();
  /**
   * Opacity of the free-product add control: 1f when more free items can be taken, 0.2f when
   * dimmed.
   */
  private ObservableField<Float> freeProductAlpha = new ObservableField<>();
  /**
   * Opacity of the free-product remove side: 0.2f only when nothing has been availed yet,
   * otherwise 1f.
   */
  private ObservableField<Float> secondaryAlpha = new ObservableField<>();
  private ObservableField<Boolean> plusEnabled = new ObservableField<>();
  private ObservableField<Boolean> minusEnabled = new ObservableField<>();
  private ObservableField<String> customizationText = new ObservableField<>();
  private ObservableField<Integer> descriptionVisibility = new ObservableField<>(View.GONE);
  private ObservableField<Integer> addonVisibility = new ObservableField<>();
  private ObservableField<Integer> separatorVisibility = new ObservableField<>();
  private ObservableField<Integer> stepperVisibility = new ObservableField<>();
  private ObservableField<Integer> editVisibility = new ObservableField<>(View.GONE);
  private ObservableField<Integer> deleteVisibility = new ObservableField<>(View.VISIBLE);
  private ObservableField<String> cakeMessage = new ObservableField<>();
  private ObservableField<Integer> cakeMessageVisibility = new ObservableField<>(View.GONE);
  private ObservableField<Integer> cakeLabelVisibility = new ObservableField<>(View.GONE);
  private ObservableField<String> giftCardMessage = new ObservableField<>();
  private ObservableField<Integer> giftCardVisibility = new ObservableField<>(View.GONE);
  private ObservableField<Integer> giftCardLabelVisibility = new ObservableField<>(View.GONE);
  private ObservableField<String> additionalInformation = new ObservableField<>();
  private ObservableField<Integer> additionalInfoVisibility = new ObservableField<>(View.GONE);
  private ObservableField<Integer> additionalLabelVisibility = new ObservableField<>(View.GONE);
  private ObservableField<Integer> cakeSizeVisibility = new ObservableField<>(View.GONE);
  /**
   * Comma-separated add-on summary; bindCartItem replaces it with a fresh builder before each
   * non-combo bind so a reused row does not append to the previous item's text.
   */
  private StringBuilder optionsBuilder = new StringBuilder();
  /**
   * Set by bindCartItem's edit-or-delete decision and read by updateFreeProductUi, so that
   * decision must run before the free-product update.
   */
  private boolean canEdit = false;
  private ObservableField<Boolean> incrementEnabled = new ObservableField<>(true);
  private ObservableField<Float> quantityAlpha = new ObservableField<>(1.0f);
  /**
   * Cart the row belongs to; its currency code and store id feed analytics and it is the payload
   * of NO_INTERNET_CONNECTION events.
   */
  CartModel cartModel;
  /**
   * Screen that created the row; the value PAST_ORDER_DETAIL_FRAGMENT forces delete mode in
   * bindCartItem.
   */
  private String sourceScreen;
  /**
   * Item this row edits; set by setupItem or the four-argument constructor and handed to
   * CartPresenter on each change.
   */
  ShoppingCartItemModel cartItem;

  /**
   * Registers this instance through CartPresenter.setDialogHandler so presenter results reach
   * onResult; the item itself is bound later by setupItem.
   */
  public CartItemProductViewModel() {
    registerCartHandler();
  }

  /**
   * Used only by saveAndReset; unlike saveItem it hands cartItem to CartPresenter.addCartItem.
   */
  private void saveCartItem() {
    CartPresenter.getInstance().addCartItem(cartItem);
  }

  /**
   * x % 1 is the fractional part, so 2.0 gives 0 and true while 1.5 gives 0.5 and false; the
   * argument is unboxed, so it must not be null.
   */
  private Boolean isWholeNumber(Double numberToCheck) {
    if (numberToCheck % 1 == 0) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Receives the connectivity answer from checkConnectionThen: true runs the increment or
   * decrement, false leaves the item untouched and posts NO_INTERNET_CONNECTION with cartModel; it
   * declares Exception so it fits RxJava's Consumer lambda.
   */
  private void onQuantityChangeResult(
      boolean isIncrement, int itemRestriction, Boolean shouldSave) throws Exception {
    if (shouldSave) {
      if (isIncrement) {
        incrementQuantity(itemRestriction);
      } else {

        decrementQuantity(itemRestriction);
      }
    } else {
      notifyEvent(AppEvent.NO_INTERNET_CONNECTION, cartModel);
    }
  }

  /**
   * Connectivity callback for requestFreeProductCheck: online writes itemRestriction as the
   * availed free count and saves, offline posts NO_INTERNET_CONNECTION.
   */
  private void onFreeProductResult(int itemRestriction, Boolean shouldSave) throws Exception {
    if (shouldSave) {
      setFreeProductAvailed(itemRestriction);
    } else {
      notifyEvent(AppEvent.NO_INTERNET_CONNECTION, cartModel);
    }
  }

  /**
   * Plain static entry point that delegates to the binding adapter below.
   */
  public static void setFoodTypeIcon(ImageView imageView, String foodType) { loadFoodTypeIcon(imageView, foodType); }

  /**
   * Maps the food type case-insensitively: VEG and EGG get their own icons, any other non-null
   * value gets the non-veg icon, and null keeps resource id 0.
   */
  @BindingAdapter("loadFoodTypeIcon")
  public static void loadFoodTypeIcon(ImageView imageView, String foodType) {
    int drawable = 0;

    if (foodType != null) {
      if (foodType.equalsIgnoreCase("VEG")) {
        drawable = R.drawable.ic_veg;
      } else if (foodType.equalsIgnoreCase("EGG")) {
        drawable = R.drawable.ic_egg;
      } else {
        drawable = R.drawable.ic_non_veg;
      }
    }

    // The same drawable serves as image, placeholder and error image, and dontAnimate skips
    // Glide's default cross-fade when rows are rebound.
    Glide.with(imageView.getContext())
        .load(drawable)
        .error(drawable)
        .placeholder(drawable)
        .priority(Priority.IMMEDIATE)
        .fitCenter()
        .dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(imageView);
  }

  /**
   * Every message here, informational ones such as UPDATE_IN_DB included, goes through
   * Logger2.logError.
   */
  private void logEvent(String tag, String message) {
    Logger2.logError(tag, message);
  }

  /**
   * Passes the item to CartPresenter.deleteCartItem; the paths that drop the quantity to 0 call it
   * before saveItem.
   */
  private void updateItemInDb(ShoppingCartItemModel shoppingCartItemModel) {
    CartPresenter.getInstance().deleteCartItem(shoppingCartItemModel);
  }

  /**
   * Sends the remove-from-cart analytics event first, then either removes the item (quantity 1 or
   * less) or saves it one lower, e.g. quantityText "3" becomes quantity 2.
   */
  private void decrementQuantity(int itemRestriction) {
    // Only the product id depends on the database being available; name, category and the display
    // price (stored as the SKU code) are always copied.
    if (AppDatabase.getInstance() != null && AppDatabase.getInstance().storeModelDao() != null) {
      menuProduct.setProductId(cartItem.getProductId());
    }
    menuProduct.setProductName(cartItem.getProductName());
    menuProduct.setSecondaryText(cartItem.getCategoryName());
    menuProduct.setSkuCode(String.valueOf(cartItem.getDisplayPrice()));

    // Reads cartModel and cartItem without null checks, so setupItem must have bound the row.
    AnalyticsTracker.INSTANCE.trackRemoveFromCart(
        AnalyticsKey.menu.toString(),
        CartItemProductViewModel.this.getClass().getName(),
        "",
        cartModel.getCurrencyCode(),
        cartItem.getDisplayPrice(),
        menuProduct
    );

    // A null quantity text counts as 0, which takes the removal branch.
    int curQty = Integer.valueOf((quantityText.get() != null ? quantityText.get() : "0"));
    // Same steps as removeItem: hide the stepper, zero the quantity, delete through CartPresenter,
    // then save with the caller's itemRestriction as the availed free count.
    if (curQty <= 1) {
      showQuantityControls(false);

      cartItem.setQuantity(0);
      setActionsVisibility(View.VISIBLE);
      updateItemInDb(cartItem);
      cartItem.setFreeProductAvailed(itemRestriction);
      saveItem(cartItem);

    } else {
      // While the save is pending the row shows its action area, hides details and blocks further
      // increments; setupItem restores these on the next bind.
      if (cartItem != null) {
        setActionsVisibility(View.VISIBLE);
        setDetailsVisible(false);
        setIncrementEnabled(false);
        cartItem.setQuantity(Integer.valueOf(quantityText.get()) - 1);
        saveItem(cartItem);
      }
    }
  }

  private void removeItem(int itemRestriction) {
    showQuantityControls(false);

    cartItem.setQuantity(0);
    setActionsVisibility(View.VISIBLE);
    updateItemInDb(cartItem);
    cartItem.setFreeProductAvailed(itemRestriction);
    saveItem(cartItem);
  }

  /**
   * Raises the quantity by one, e.g. "2" becomes 3, saves, then logs add-to-cart analytics from
   * the product JSON; does nothing without a bound cartItem.
   */
  private void incrementQuantity(int itemRestriction) {
    if (cartItem != null) {

      setActionsVisibility(View.VISIBLE);
      setDetailsVisible(false);
      setIncrementEnabled(false);

      cartItem.setQuantity(Integer.valueOf(quantityText.get()) + 1);
      saveItem(cartItem);

      // Each analytics call parses cartItem's product JSON again into a MenuProduct.
      FacebookEventLogger.instance.logAddToCart(
          OrderApplication.getAppContext(),
          new Gson().fromJson(cartItem.getProduct(), MenuProduct.class)
      );
      // The Firebase item event needs the database, its store DAO and the cart's store id, because
      // the store is looked up with findStoreById.
      if (AppDatabase.getInstance() != null
          && AppDatabase.getInstance().storeModelDao() != null
          && cartModel.getStoreId() != null) {
        FirebaseAnalyticsTracker.instance.logItemEvent(
            new Gson().fromJson(cartItem.getProduct(), MenuProduct.class),
            "SELECT_ITEM",
            AppDatabase.getInstance().storeModelDao().findStoreById(cartModel.getStoreId())
        );
        menuProduct.setProductId(cartItem.getProductId());
        menuProduct.setProductName(cartItem.getProductName());
        menuProduct.setSecondaryText(cartItem.getCategoryName());
        menuProduct.setSkuCode(String.valueOf(cartItem.getDisplayPrice()));
        HashMap<String, String> metadata = new HashMap<>();
        metadata.put(
            "product_id",
            String.valueOf(new Gson().fromJson(cartItem.getProduct(), MenuProduct.class).getProductId())
        );
        metadata.put(
            "sku_code",
            String.valueOf(new Gson().fromJson(cartItem.getProduct(), MenuProduct.class).getGroupKey())
        );
      }
    }
  }

  /**
   * Drops a zero fraction for display: 2.0 returns Integer 2 and prints "2", while 1.5 returns the
   * Double and prints "1.5"; used for the cake size label.
   */
  private Object formatNumber(Double value) {
    if (isWholeNumber(value)) {
      return Integer.valueOf(value.intValue());
    } else {
      return value;
    }
  }

  /**
   * Increment and decrement both start here; an error from the connectivity check is only logged,
   * so the quantity stays as it is.
   */
  private void checkConnectionThen(final boolean isIncrement, final int itemRestriction) {
    disposable =
        AppUtils.isOnlineAsync()
            .subscribe(
                canProceed -> onQuantityChangeResult(isIncrement, itemRestriction, canProceed),
                throwable -> logEvent("CartItemProductViewModel --", String.valueOf(throwable)));
  }

  /**
   * setChanged is required because Observable.notifyObservers does nothing unless the changed flag
   * is set; the event and its data travel as one StatusResult.
   */
  private void notifyEvent(AppEvent event, Object data) {
    setChanged();
    notifyObservers(new StatusResult(event, data));
  }

  /**
   * Lets CartPresenter call onResult on this instance.
   */
  private void registerCartHandler() {
    CartPresenter.getInstance().setDialogHandler(this);
  }

  /**
   * Sets the free badge and the free-item stepper from the cart item; the stepper fields change
   * only when both freeProductCount and freeProductAvailed are non-null, otherwise they keep
   * earlier values.
   */
  private void updateFreeProductUi(ShoppingCartItemModel cartItem) {
    int haveFreeCount;
    if (cartItem.getFreeProduct() != null) {
      if (cartItem.getFreeProduct()) {
        // Editable rows never show the free badge.
        if (canEdit) {
          freeBadgeVisibility.set(View.GONE);
        } else {
          freeBadgeVisibility.set(View.VISIBLE);
        }
        // Both branches hide the badge when the payable amount is 0, so the eligibility test does
        // not change the outcome here.
        if (cartItem.getDiscountEligible() != null
            && cartItem.getDiscountEligible().equalsIgnoreCase("YES")
            && cartItem.getFreeCount() != null) {
          if (cartItem.getPayableAmount() == 0) {
            freeBadgeVisibility.set(View.GONE);
          }
        } else {
          if (cartItem.getPayableAmount() == 0) {
            freeBadgeVisibility.set(View.GONE);
          }
        }
        if (cartItem.getFreeProductCount() != null) {
          freeProductCount.set(cartItem.getFreeProductCount());
          if (cartItem.getFreeProductAvailed() != null) {
            freeProductAvailed.set(cartItem.getFreeProductAvailed());
            if (cartItem.getFreeProductAvailed() > 0) {
              freeProductSelected.set(true);
              freeProductChecked.set(true);
              // With integers this holds exactly when freeProductCount is above 0, e.g. count 2
              // and availed 1 gives 3 > 1; a count of 0 goes to the all-availed branch.
              if ((cartItem.getFreeProductCount() + cartItem.getFreeProductAvailed())
                  > cartItem.getFreeProductAvailed()) {
                int freeCount = cartItem.getFreeProductCount();
                int count = cartItem.getFreeProductAvailed();

                freeProductMessage.set(
                    OrderApplication.getAppContext().getString(R.string.free_items_prefix)
                        + " "
                        + cartItem.getFreeProductCount()
                        + " "
                        + OrderApplication.getAppContext().getString(R.string.free_items_suffix));
                // haveFreeCount is the smaller of count plus availed and the quantity, e.g. count
                // 2, availed 1, quantity 2 gives 2.
                haveFreeCount =
                    ((cartItem.getFreeProductCount() + cartItem.getFreeProductAvailed())
                        >= cartItem.getQuantity()
                        ? cartItem.getQuantity()
                        : (cartItem.getFreeProductCount() + cartItem.getFreeProductAvailed()));
                // More free items are possible while haveFreeCount exceeds the availed count: with
                // haveFreeCount 2 and availed 1 the add control stays active, with quantity 1
                // (haveFreeCount 1) it is dimmed and disabled.
                if (haveFreeCount >= (cartItem.getFreeProductAvailed() + 1)) {
                  freeProductAlpha.set(1f);
                  secondaryAlpha.set(1.0f);
                  plusEnabled.set(true);
                  minusEnabled.set(true);
                } else {
                  freeProductAlpha.set(0.2f);
                  secondaryAlpha.set(1.0f);
                  plusEnabled.set(false);
                  minusEnabled.set(true);
                }

              } else {
                // No free items remain to claim: add is disabled and dimmed, remove stays active
                // and the message says all were availed.
                freeProductAlpha.set(0.2f);
                secondaryAlpha.set(1.0f);
                plusEnabled.set(false);

                minusEnabled.set(true);
                freeProductMessage.set(
                    OrderApplication.getAppContext().getString(R.string.free_items_availed));
              }
            } else {
              // Nothing availed yet: add is active at full opacity, remove is disabled and the
              // secondary side dimmed to 0.2.
              freeProductSelected.set(false);
              freeProductChecked.set(false);
              freeProductMessage.set(
                  OrderApplication.getAppContext().getString(R.string.free_items_prefix)
                      + " "
                      + cartItem.getFreeProductCount()
                      + " "
                      + OrderApplication.getAppContext().getString(R.string.free_items_suffix));
              freeProductAlpha.set(1f);
              secondaryAlpha.set(0.2f);
              plusEnabled.set(true);
              minusEnabled.set(false);
            }
          }
        }
      } else {
        freeBadgeVisibility.set(View.GONE);
      }
    } else {
      freeBadgeVisibility.set(View.GONE);
    }
  }

  /**
   * Stores a drawable resource id for the layout's food-type icon.
   */
  private void setFoodTypeIcon(Integer resId) {
    foodTypeIcon.set(resId);
  }

  /**
   * Null or empty input is ignored, so the field keeps whatever value it held before.
   */
  private void setOfferText(String offerText1) {
    if (offerText1 != null && !offerText1.isEmpty()) {
      offerText.set(offerText1);
    }
  }

  /**
   * Appends the variant in parentheses and styles it 80% size in grey, e.g. "Tea" and "Large" give
   * "Tea (Large)"; a null product name leaves the field unchanged.
   */
  private void setProductNameText(String productName, String variantName) {
    if (productName != null) {
      // Names longer than 26 characters break after the 25th, so a 30-character name becomes 25
      // chars, a newline, then the last 5.
      if (productName.length() > 26) {
        String productName1;
        String productName2;
        productName1 = productName.substring(0, 25) + "\n";
        productName2 = productName.substring(25, productName.length());
        productName = productName1 + productName2;
        if (variantName != null) {
          String newProductName =
              productName + " (" + variantName + ")";
          // Span start is the name length plus one, skipping the space so only "(variant)" is
          // restyled; for a split name that length already includes the inserted newline.
          Spannable spannable = new SpannableString(newProductName);
          spannable.setSpan(
              new RelativeSizeSpan(0.8f),
              productName.length() + 1,
              newProductName.length(),
              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
          spannable.setSpan(
              new ForegroundColorSpan(Color.rgb(142, 159, 154)),
              productName.length() + 1,
              newProductName.length(),
              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
          productNameText.set(String.valueOf(spannable));
        } else {
          // Without a variant the name goes through AppUtils.formatText instead of the span path.
          productNameText.set(AppUtils.formatText(productName));
        }
      } else {
        if (variantName != null) {
          String productVariant =
              productName + " (" + variantName + ")";
          Spannable spannable = new SpannableString(productVariant);
          spannable.setSpan(
              new RelativeSizeSpan(0.8f),
              productName.length() + 1,
              productVariant.length(),
              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
          spannable.setSpan(
              new ForegroundColorSpan(Color.rgb(142, 159, 154)),
              productName.length() + 1,
              productVariant.length(),
              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
          productNameText.set(String.valueOf(spannable));
        } else {

          productNameText.set(AppUtils.formatText(productName));
        }
      }
    }
  }

  /**
   * Total line price: cakes multiply display price by cake size and quantity (500, 1.5 kg and 2
   * give 1500); items with more than one variant use the SKU price when set; all others use
   * display price times quantity.
   */
  private void setPriceText(
      ShoppingCartItemModel cartItem, boolean isSkuPriceEnabled) {
    String newPrice;
    double price;
    if (cartItem.getCakeCategory() != null && cartItem.getCakeCategory()) {
      price = cartItem.getDisplayPrice() * cartItem.getCakeSize() * cartItem.getQuantity();
      newPrice = AppUtils.formatPrice2(price);
    } else {
      if (cartItem.getProductVarientsModel() != null
          && cartItem.getProductVarientsModel().getProductVariants().size() > 1) {
        if (cartItem.getSkuPrice() != null) {
          price = cartItem.getSkuPrice() * cartItem.getQuantity();
          newPrice = AppUtils.formatPrice2(price);
        } else {
          price = cartItem.getDisplayPrice() * cartItem.getQuantity();
          newPrice = AppUtils.formatPrice2(price);
        }
      } else {
        price = cartItem.getDisplayPrice() * cartItem.getQuantity();
        newPrice = AppUtils.formatPrice2(price);
      }
    }
    // With a currency code the text is the code, a space, then the formatted amount; without one
    // only the amount.
    if (cartItem.getCurrencyCode() != null) {
      priceText.set(cartItem.getCurrencyCode() + " " + newPrice);
    } else {
      priceText.set("" + newPrice);
    }
  }

  /**
   * Takes one of three paths: a combo binds from each combo product, a parsed non-combo product
   * binds cake rows, add-ons and layout, and an empty product string falls back to the cart item's
   * own fields; when parsing fails on a non-empty string nothing is bound.
   */
  @NonNull
  private void bindCartItem(
      @NonNull ShoppingCartItemModel shoppingCartItemModel) {

    // A null product or null combo details routes the item to the non-combo path; the JSON is
    // parsed again on each use.
    ProductPrice comboDetailModel =
        OrderUseCase.parseProductJson(shoppingCartItemModel.getProduct()) != null
            ? OrderUseCase.parseProductJson(shoppingCartItemModel.getProduct()).getComboDetails()
            : null;
    final float DIMMED_ALPHA = 0.2f;
    final float NORMAL_ALPHA = 1.0f;
    if (comboDetailModel != null
        && OrderUseCase.parseProductJson(shoppingCartItemModel.getProduct())
        .getComboDetails()
        .isCombo()) {
      descriptionVisibility.set(View.GONE);
      List<MenuProduct> comboProductsList = new ArrayList<>();
      // Stored cart JSON, when present, supplies the chosen combo products; otherwise the combo
      // list inside the product JSON does.
      if (shoppingCartItemModel.getShoppingCartModel() != null
          && !shoppingCartItemModel.getShoppingCartModel().isEmpty()) {
        for (ComboSelection combo :
            OrderUseCase.parseCartItemJson(shoppingCartItemModel.getShoppingCartModel())
                .getCombo()) {
          comboProductsList.addAll(combo.getProducts());
        }
      } else {
        for (ComboSelection combo :
            OrderUseCase.parseProductJson(shoppingCartItemModel.getProduct()).getCombo()) {
          comboProductsList.addAll(combo.getProducts());
        }
      }

      // A missing status is stored as ONLINE, so only an explicit OFFLINE switches the row to edit
      // mode below.
      if (shoppingCartItemModel.getStatus() == null) {
        shoppingCartItemModel.setStatus("ONLINE");
      }
      // Every step below runs once per combo product, so for fields set in each pass the last
      // product's values stand.
      for (MenuProduct product : comboProductsList) {
        // && binds tighter than ||, so any of three cases gives delete mode: the past-order
        // screen, an ADDON SKU, or a product with an availability window that isProductOrderable
        // accepts; otherwise the row offers edit.
        if (sourceScreen != null
            && sourceScreen.equalsIgnoreCase("PAST_ORDER_DETAIL_FRAGMENT")
            || shoppingCartItemModel.getSkuType() != null
            && shoppingCartItemModel.getSkuType().equalsIgnoreCase("ADDON")
            || (product.getAvailableFrom() != null
            && product.getAvailableTo() != null
            && OrderUseCase.isProductOrderable(product))) {
          deleteVisibility.set(View.VISIBLE);
          editVisibility.set(View.GONE);
          canEdit = false;
        } else {
          deleteVisibility.set(View.GONE);
          editVisibility.set(View.VISIBLE);
          canEdit = true;
        }

        // OFFLINE status overrides the decision above and always gives edit mode.
        if (shoppingCartItemModel.getStatus() != null
            && shoppingCartItemModel.getStatus().equalsIgnoreCase("OFFLINE")) {
          deleteVisibility.set(View.GONE);
          editVisibility.set(View.VISIBLE);
          canEdit = true;
        }

        // Customization becomes visible when any variant is hidden or there is exactly one
        // variant; without a variant list a SKU code is enough; these steps only ever set VISIBLE.
        if (product.getProductVariantsModel() != null
            && product.getProductVariantsModel().getProductVariants() != null) {
          List<ProductVariant2> variants =
              new ArrayList<>(product.getProductVariantsModel().getProductVariants());
          for (int i = 0; i < variants.size(); i++) {
            if (variants.get(i).isHidden()) {
              setCustomizationVisibility(View.VISIBLE);
            }
          }
          if (product.getProductVariantsModel().getProductVariants().size() == 1) {
            try {
              setCustomizationVisibility(View.VISIBLE);
            } catch (Exception e) {
            }
          }
        } else {
          if (product.getSkuCode() != null) {
            setCustomizationVisibility(View.VISIBLE);
          }
        }
        // The product's hint field carries the cart item's currency code.
        product.setHint(shoppingCartItemModel.getCurrencyCode());

        setProductNameText(shoppingCartItemModel.getProductName(), shoppingCartItemModel.getVariantName());
        if (shoppingCartItemModel.getQuantity() < 1) {
          showQuantityControls(false);
        } else {
          showQuantityControls(true);
          // A restriction of 0 means the quantity is not limited
          int itemRestriction = AppUtils.getItemRestriction();
          // getProductQuantity returns the stored quantity for this product id and language; at or
          // above the restriction the increment is dimmed and disabled, e.g. limit 5 with 5 stored
          // blocks it and 4 allows it.
          if (itemRestriction != 0
              && itemRestriction
              <= AppDatabase.getInstance()
              .shoppingCartItemDao()
              .getProductQuantity(
                  LocationHelper.INSTANCE.getLanguageCode(),
                  shoppingCartItemModel.getProductId(),
                  AppUtils.getEmptyString())) {
            quantityAlpha.set(DIMMED_ALPHA);
            incrementEnabled.set(false);
          } else {
            quantityAlpha.set(NORMAL_ALPHA);
            incrementEnabled.set(true);
          }
          // For a quantity below 1 the text is not rewritten and keeps its earlier value.
          setQuantityText(shoppingCartItemModel.getQuantity().toString());
        }

        // Runs after canEdit is set, so the badge rule sees this item's edit state.
        updateFreeProductUi(shoppingCartItemModel);

        separatorVisibility.set(View.VISIBLE);

        // A null product type falls through to the VEG default.
        if ((shoppingCartItemModel.getProductType() != null
            && shoppingCartItemModel.getProductType().equalsIgnoreCase("COMBO")
            && shoppingCartItemModel.getType() != null
            && shoppingCartItemModel.getType().equalsIgnoreCase("NONVEG"))
            || (shoppingCartItemModel.getProductType() != null
            && shoppingCartItemModel.getProductType().equalsIgnoreCase("NONVEG"))) {
          setFoodTypeIcon(R.drawable.ic_non_veg);
          foodTypeLabel.set("NONVEG");
        } else if ((shoppingCartItemModel.getProductType() != null
            && shoppingCartItemModel.getProductType().equalsIgnoreCase("COMBO")
            && shoppingCartItemModel.getType() != null
            && shoppingCartItemModel.getType().equalsIgnoreCase("EGG"))
            || (shoppingCartItemModel.getProductType() != null
            && shoppingCartItemModel.getProductType().equalsIgnoreCase("EGG"))) {
          setFoodTypeIcon(R.drawable.ic_egg);
          foodTypeLabel.set("EGG");
        } else {
          foodTypeLabel.set("VEG");
          setFoodTypeIcon(R.drawable.ic_veg);
        }
      }

    } else {
      // Non-combo path, driven by the parsed product rather than the cart item's name fields.
      MenuProduct product =
          OrderUseCase.parseProductJson(shoppingCartItemModel.getProduct());
      if (product != null) {
        if (shoppingCartItemModel.getStatus() == null) {
          shoppingCartItemModel.setStatus("ONLINE");
        }

        // Cake rows appear only for a non-zero cake size, and each text row only when its text is
        // non-empty.
        if ((shoppingCartItemModel.getCakeSize() != null)
            && shoppingCartItemModel.getCakeSize() != 0) {
          cakeSizeVisibility.set(View.VISIBLE);

          if (shoppingCartItemModel.getCakeMessage() != null
              && !shoppingCartItemModel.getCakeMessage().isEmpty()) {
            cakeMessageVisibility.set(View.VISIBLE);
            cakeMessage.set(shoppingCartItemModel.getCakeMessage());
          } else {
            cakeMessageVisibility.set(View.GONE);
          }

          if (shoppingCartItemModel.getGiftCardMessage() != null
              && !shoppingCartItemModel.getGiftCardMessage().isEmpty()) {
            giftCardVisibility.set(View.VISIBLE);
            giftCardMessage.set(shoppingCartItemModel.getGiftCardMessage());
          } else {
            giftCardVisibility.set(View.GONE);
          }

          if (shoppingCartItemModel.getAdditionalInformation() != null
              && !shoppingCartItemModel.getAdditionalInformation().isEmpty()) {
            additionalInfoVisibility.set(View.VISIBLE);
            additionalInformation.set(shoppingCartItemModel.getAdditionalInformation());
          } else {
            additionalInfoVisibility.set(View.GONE);
          }
        } else {
          cakeSizeVisibility.set(View.GONE);
          cakeMessageVisibility.set(View.GONE);
          giftCardVisibility.set(View.GONE);
          additionalInfoVisibility.set(View.GONE);
        }
        // Same edit-or-delete rule as the combo path, followed by the same OFFLINE override.
        if (sourceScreen != null
            && sourceScreen.equalsIgnoreCase("PAST_ORDER_DETAIL_FRAGMENT")
            || shoppingCartItemModel.getSkuType() != null
            && shoppingCartItemModel.getSkuType().equalsIgnoreCase("ADDON")
            || (product.getAvailableFrom() != null
            && product.getAvailableTo() != null
            && OrderUseCase.isProductOrderable(product))) {
          deleteVisibility.set(View.VISIBLE);
          editVisibility.set(View.GONE);
          canEdit = false;
        } else {
          deleteVisibility.set(View.GONE);
          editVisibility.set(View.VISIBLE);
          canEdit = true;
        }

        if (shoppingCartItemModel.getStatus() != null
            && shoppingCartItemModel.getStatus().equalsIgnoreCase("OFFLINE")) {
          deleteVisibility.set(View.GONE);
          editVisibility.set(View.VISIBLE);
          canEdit = true;
        }

        if (product.getProductVariantsModel() != null
            && product.getProductVariantsModel().getProductVariants() != null) {
          List<ProductVariant2> variants =
              new ArrayList<>(product.getProductVariantsModel().getProductVariants());
          for (int i = 0; i < variants.size(); i++) {
            if (variants.get(i).isHidden()) {
              setCustomizationVisibility(View.VISIBLE);
            }
          }
          if (product.getProductVariantsModel() != null
              && product.getProductVariantsModel().getProductVariants().size() == 1) {
            try {
              setCustomizationVisibility(View.VISIBLE);
            } catch (Exception e) {
            }
          }

        } else {
          if (product.getSkuCode() != null) {
            setCustomizationVisibility(View.VISIBLE);
          }
        }

        product.setHint(shoppingCartItemModel.getCurrencyCode());
        // The variant label comes from the product's variants model, not from the cart item's
        // variantName.
        if (product.getProductVariantsModel() != null
            && product.getProductVariantsModel().getVariantName() != null) {
          setProductNameText(
              product.getProductName(),
              product.getProductVariantsModel().getVariantName());
        } else {
          setProductNameText(product.getProductName(), null);
        }
        setFirstVariantOffer(product);

        if (shoppingCartItemModel.getQuantity() < 1) {
          showQuantityControls(false);
        } else {
          showQuantityControls(true);
          int itemRestriction = AppUtils.getItemRestriction();
          if (itemRestriction != 0
              && itemRestriction
              <= AppDatabase.getInstance()
              .shoppingCartItemDao()
              .getProductQuantity(
                  LocationHelper.INSTANCE.getLanguageCode(),
                  shoppingCartItemModel.getProductId(),
                  AppUtils.getEmptyString())) {
            quantityAlpha.set(DIMMED_ALPHA);
            incrementEnabled.set(false);
          } else {
            quantityAlpha.set(NORMAL_ALPHA);
            incrementEnabled.set(true);
          }
          setQuantityText(shoppingCartItemModel.getQuantity().toString());
        }

        // Fresh builder so the summary describes only this item.
        optionsBuilder = new StringBuilder();

        // Each selected add-on adds one comma-terminated entry; free groups omit the price and
        // priced entries add the label (INR when null) and price, e.g. position 2 for Cheese gives
        // "2 x Cheese (INR " plus formatted price and "),".
        if (product.getAddon() != null && product.getAddon().getCustomizeAddons() != null) {

          for (AddonGroup addonGroupModel : product.getAddon().getCustomizeAddons()) {
            if (addonGroupModel != null) {

              for (ProductAddon addonModel : addonGroupModel.getAddons()) {
                if (addonModel != null && addonModel.isSelected()) {
                  addonVisibility.set(5);

                  if (shoppingCartItemModel.getCakeCategory() != null
                      && shoppingCartItemModel.getCakeCategory()) {
                    // For cakes the position is the count shown before " x ", and a null or zero
                    // position drops that prefix; non-cake items always print the position.
                    if (addonModel.getPosition() != null && addonModel.getPosition() != 0) {
                      if (addonGroupModel.getIsFreeProduct() != null
                          && addonGroupModel.getIsFreeProduct()) {
                        optionsBuilder
                            .append(addonModel.getPosition())
                            .append(" x ")
                            .append(addonModel.getAddonName())
                            .append(",");
                      } else {
                        optionsBuilder
                            .append(addonModel.getPosition())
                            .append(" x ")
                            .append(addonModel.getAddonName())
                            .append(" (")
                            .append(addonModel.getLabel() != null ? addonModel.getLabel() : "INR")
                            .append(" ")
                            .append(AppUtils.formatPrice2(addonModel.getDisplayPrice()))
                            .append(")")
                            .append(",");
                      }
                    } else {

                      if (addonGroupModel.getIsFreeProduct() != null
                          && addonGroupModel.getIsFreeProduct()) {
                        optionsBuilder.append(addonModel.getAddonName()).append(",");
                      } else {
                        optionsBuilder
                            .append(addonModel.getAddonName())
                            .append(" (")
                            .append(addonModel.getLabel() != null ? addonModel.getLabel() : "INR")
                            .append(" ")
                            .append(AppUtils.formatPrice2(addonModel.getDisplayPrice()))
                            .append(")")
                            .append(",");
                      }
                    }

                  } else {
                    if (addonGroupModel.getIsFreeProduct() != null
                        && addonGroupModel.getIsFreeProduct()) {
                      optionsBuilder
                          .append(addonModel.getPosition())
                          .append(" x ")
                          .append(addonModel.getAddonName())
                          .append(",");
                    } else {
                      optionsBuilder
                          .append(addonModel.getPosition())
                          .append(" x ")
                          .append(addonModel.getAddonName())
                          .append(" (")
                          .append(addonModel.getLabel() != null ? addonModel.getLabel() : "INR")
                          .append(" ")
                          .append(AppUtils.formatPrice2(addonModel.getDisplayPrice()))
                          .append(")")
                          .append(",");
                    }
                  }
                }
              }
            }
          }
        }
        // Cake size is appended after a space as the size label plus the number and unit in
        // parentheses, using formatNumber so 2.0 shows as 2.
        if ((shoppingCartItemModel.getCakeSize() != null)
            && shoppingCartItemModel.getCakeSize() != 0) {
          optionsBuilder
              .append(" ")
              .append(OrderApplication.getAppContext().getString(R.string.cake_size))
              .append(
                  "("
                      + formatNumber(shoppingCartItemModel.getCakeSize())
                      + OrderApplication.getAppContext().getString(R.string.cake_size_unit)
                      + ")");
        }

        // Drop the trailing separator left by the options loop
        if (optionsBuilder.length() > 0) {
          // Deletes a comma in the last position, or else one in the second-to-last position, e.g.
          // "Cheese," becomes "Cheese".
          if (String.valueOf(optionsBuilder.charAt(optionsBuilder.length() - 1))
              .equalsIgnoreCase(",")) {
            optionsBuilder.deleteCharAt(optionsBuilder.length() - 1);
          } else if ((String.valueOf(optionsBuilder.charAt(optionsBuilder.length() - 2))
              .equalsIgnoreCase(","))) {
            optionsBuilder.deleteCharAt(optionsBuilder.length() - 2);
          }
        }

        // A non-empty summary shows the description row with that text; an empty one hides it.
        if ((optionsBuilder.toString() != null && !optionsBuilder.toString().isEmpty())) {
          descriptionVisibility.set(View.VISIBLE);
          customizationText.set(optionsBuilder.toString());
        } else {
          descriptionVisibility.set(View.GONE);
        }

        updateFreeProductUi(shoppingCartItemModel);

        separatorVisibility.set(View.VISIBLE);
        if (product.getProductType() != null
            && product.getProductType().equalsIgnoreCase("NONVEG")) {
          setFoodTypeIcon(R.drawable.ic_non_veg);
          foodTypeLabel.set("NONVEG");
        } else if (product.getProductType() != null
            && product.getProductType().equalsIgnoreCase("EGG")) {
          setFoodTypeIcon(R.drawable.ic_egg);
          foodTypeLabel.set("EGG");
        } else {
          foodTypeLabel.set("VEG");
          setFoodTypeIcon(R.drawable.ic_veg);
        }

        // Customizable products switch to the cake layout (cake and size shown, customization and
        // message hidden), otherwise the reverse; this replaces the customization visibility
        // chosen from the variants above.
        if (OrderUseCase.hasCustomizations(product)) {
          setCakeVisibility(View.VISIBLE);
          setCustomizationVisibility(View.INVISIBLE);
          setSizeVisibility(View.VISIBLE);
          setMessageVisibility(View.INVISIBLE);
        } else {
          setCakeVisibility(View.GONE);
          setCustomizationVisibility(View.VISIBLE);
          setSizeVisibility(View.INVISIBLE);
          setMessageVisibility(View.VISIBLE);
        }

      } else {
        // Fallback for an empty product string: name, variant and food type come straight from the
        // cart item, and no add-on summary is shown.
        if (shoppingCartItemModel.getProduct().isEmpty()) {
          setProductNameText(shoppingCartItemModel.getProductName(),
              shoppingCartItemModel.getVariantName()
          );

          if (shoppingCartItemModel.getQuantity() < 1) {
            showQuantityControls(false);
          } else {
            showQuantityControls(true);
            int itemRestriction = AppUtils.getItemRestriction();
            if (itemRestriction != 0
                && itemRestriction
                <= AppDatabase.getInstance()
                .shoppingCartItemDao()
                .getProductQuantity(
                    LocationHelper.INSTANCE.getLanguageCode(),
                    shoppingCartItemModel.getProductId(),
                    AppUtils.getEmptyString())) {
              quantityAlpha.set(DIMMED_ALPHA);
              incrementEnabled.set(false);
            } else {
              quantityAlpha.set(NORMAL_ALPHA);
              incrementEnabled.set(true);
            }
            setQuantityText(shoppingCartItemModel.getQuantity().toString());
          }
          updateFreeProductUi(shoppingCartItemModel);
          descriptionVisibility.set(View.GONE);
          separatorVisibility.set(View.VISIBLE);
          if (shoppingCartItemModel.getType() != null
              && shoppingCartItemModel.getType().equalsIgnoreCase("NONVEG")) {
            setFoodTypeIcon(R.drawable.ic_non_veg);
            foodTypeLabel.set("NONVEG");

          } else if (shoppingCartItemModel.getType() != null
              && shoppingCartItemModel.getType().equalsIgnoreCase("EGG")) {
            setFoodTypeIcon(R.drawable.ic_egg);
            foodTypeLabel.set("EGG");
          } else {
            foodTypeLabel.set("VEG");
            setFoodTypeIcon(R.drawable.ic_veg);
          }
        }
      }
    }
  }

  /**
   * Uses the imgPath of the first product image as the offer text; a null or empty image list
   * leaves the offer unchanged.
   */
  private void setFirstVariantOffer(MenuProduct product) {
    if (product.getProductImages() != null && !product.getProductImages().isEmpty()) {
      setOfferText(product.getProductImages().get(0).getImgPath());
    }
  }

  /**
   * Hands the item to CartPresenter.removeFromCart; the quantity and free-count changes in this
   * class are passed on through this call.
   */
  private void saveItem(ShoppingCartItemModel cartItem) {
    CartPresenter.getInstance().removeFromCart(cartItem);
  }

  /**
   * Does nothing until a cart item is bound.
   */
  private void setFreeProductAvailed(Integer freeProductAvailed) {
    if (cartItem != null) {
      cartItem.setFreeProductAvailed(freeProductAvailed);
      saveItem(cartItem);
    }
  }

  public ObservableField<Boolean> getMinusEnabled() {
    return minusEnabled;
  }

  public ObservableField<Boolean> getPlusEnabled() {
    return plusEnabled;
  }

  public ObservableField<String> getFreeProductMessage() {
    return freeProductMessage;
  }

  public ObservableInt getFreeBadgeVisibility() {
    return freeBadgeVisibility;
  }

  public ObservableField<Integer> getFreeProductAvailed() {
    return freeProductAvailed;
  }

  public ObservableField<Integer> getFreeProductCount() {
    return freeProductCount;
  }

  public ObservableField<String> getGiftCardMessage() {
    return giftCardMessage;
  }

  public ObservableField<Integer> getGiftCardVisibility() {
    return giftCardVisibility;
  }

  public ObservableField<Integer> getGiftCardLabelVisibility() {
    return giftCardLabelVisibility;
  }

  public ObservableField<Float> getFreeProductAlpha() {
    return freeProductAlpha;
  }

  public ObservableField<Boolean> getFreeProductSelected() {
    return freeProductSelected;
  }

  public ObservableField<Integer> getEditVisibility() {
    return editVisibility;
  }

  public ObservableField<String> getPriceText() {
    return priceText;
  }

  public ObservableField<String> getProductNameText() {
    return productNameText;
  }

  public ObservableInt getActionsVisibility() {
    return actionsVisibility;
  }

  public ObservableField<Integer> getAddonVisibility() {
    return addonVisibility;
  }
  // addonVisibility holds a text alignment (5 is TEXT_ALIGNMENT_VIEW_START) for the addon text
  public ObservableField<Integer> getTextAlignment() { return addonVisibility; }

  public ObservableField<Integer> getSeparatorVisibility() {
    return separatorVisibility;
  }
  /**
   * The food-type icon binds to the same field as the separator, which every bind path sets to
   * VISIBLE.
   */
  public ObservableField<Integer> getFoodTypeVisibility() { return separatorVisibility; }

  public ObservableField<Integer> getCakeSizeVisibility() {
    return cakeSizeVisibility;
  }

  public ObservableField<String> getCakeMessage() {
    return cakeMessage;
  }

  public ObservableField<Integer> getCakeMessageVisibility() {
    return cakeMessageVisibility;
  }

  public ObservableField<Integer> getCakeLabelVisibility() {
    return cakeLabelVisibility;
  }

  public ObservableBoolean getFreeProductChecked() {
    return freeProductChecked;
  }

  public ObservableField<String> getCustomizationText() {
    return customizationText;
  }

  public ObservableField<Integer> getDescriptionVisibility() {
    return descriptionVisibility;
  }

  public ObservableField<Float> getSecondaryAlpha() {
    return secondaryAlpha;
  }

  public ObservableBoolean getDetailsVisible() {
    return detailsVisible;
  }

  public ObservableField<Float> getQuantityAlpha() {
    return quantityAlpha;
  }

  public ObservableField<Boolean> getIncrementEnabled() {
    return incrementEnabled;
  }

  public ObservableField<Integer> getDeleteVisibility() {
    return deleteVisibility;
  }

  /*
  cake order params

   */

  public ObservableField<String> getAdditionalInformation() {
    return additionalInformation;
  }

  public ObservableField<Integer> getAdditionalInfoVisibility() {
    return additionalInfoVisibility;
  }

  public ObservableField<Integer> getAdditionalLabelVisibility() {
    return additionalLabelVisibility;
  }

  /**
   * Passes the edited product and its cart item to CartPresenter.updateMenuItem.
   */
  public void updateProductInDb(
      MenuProduct menuProduct,
      ShoppingCartItemModel shoppingCartItemModel) {
    CartPresenter.getInstance().updateMenuItem(menuProduct, shoppingCartItemModel);
  }

  /**
   * Unlike requestIncrement, the row's UI does not change until the connectivity answer arrives.
   */
  public void requestDecrement(int itemRestriction) {
    checkConnectionThen(false, itemRestriction);
  }

  @Override
  public void onResult(Object result) {
    StatusResult statusResult = ((StatusResult) result);
    if (statusResult.getStatus() == AppEvent.UPDATE_IN_DB) {
      logEvent("CartItemProductViewModel --", "UPDATE_IN_DB");
      notifyEvent(AppEvent.UPDATE_IN_DB, "");
    } else if (statusResult.getStatus() == AppEvent.REMOVE_FROM_DB) {
      logEvent("CartItemProductViewModeladd_remove --", "REMOVE_FROM_DB");
      notifyEvent(AppEvent.UPDATE_IN_DB, "");
    } else if (statusResult.getStatus() == AppEvent.SHOPPINGCART_ITEM_MODEL_FOR_SHOW_DIALOG) {
      // For the dialog event, a customizable product is forwarded so observers can open the
      // dialog; otherwise the quantity goes up by one (2 becomes 3) and the item goes straight to
      // removeFromCart, and a null quantity does nothing.
      ShoppingCartItemModel shoppingCartItemModel = (ShoppingCartItemModel) statusResult.getData();
      MenuProduct product =
          OrderUseCase.parseProductJson(shoppingCartItemModel.getProduct());
      if (OrderUseCase.hasCustomizations(product)) {
        notifyEvent(AppEvent.SHOPPINGCART_ITEM_MODEL_FOR_SHOW_DIALOG, shoppingCartItemModel);
      } else {
        if (shoppingCartItemModel.getQuantity() != null) {
          shoppingCartItemModel.setQuantity(
              shoppingCartItemModel.getQuantity() + 1);
          CartPresenter.getInstance().removeFromCart(shoppingCartItemModel);
        }
      }
    }
  }

  /**
   * Removes the item without the connectivity check that requestDecrement makes.
   */
  public void deleteItem(int itemRestriction) {
    removeItem(itemRestriction);
  }

  /**
   * Below 1 the item is zeroed and deleted; otherwise the new quantity comes from menuProduct's
   * extra note, not from newQuantity, so newQuantity 3 with note "2" stores 2.
   */
  public void setQuantityFromProduct(
      int newQuantity, MenuProduct menuProduct) {
    if (newQuantity < 1) {
      showQuantityControls(false);
      cartItem.setQuantity(0);
      updateItemInDb(cartItem);
      saveItem(cartItem);
    } else {

      if (cartItem != null) {
        setActionsVisibility(View.VISIBLE);
        setDetailsVisible(false);
        setIncrementEnabled(false);
        // The note must parse as an int; it is written back in normalised form, so "05" becomes
        // "5".
        int quantity = Integer.valueOf(Integer.valueOf(menuProduct.getExtraNote()));
        menuProduct.setExtraNote(String.valueOf(quantity));
        cartItem.setQuantity(quantity);
        cartItem.setProductVarientsModel(menuProduct.getProductVariantsModel());
        cartItem.setAddon(menuProduct.getAddon());
        // The product JSON is rebuilt from menuProduct, so later binds see the new variants and
        // add-ons.
        cartItem.setProduct(OrderUseCase.toJsonProduct(menuProduct));

        saveItem(cartItem);
      }
    }
  }

  /**
   * The connectivity check starts first; combo and customizable items keep their UI, while others
   * lock it at once; getProductType must be non-null.
   */
  public void requestIncrement(int itemRestriction) {
    checkConnectionThen(true, itemRestriction);
    if (cartItem.getProductType().equalsIgnoreCase("COMBO")
        || OrderUseCase.hasCustomizations(
        OrderUseCase.parseProductJson(cartItem.getProduct()))) {
    } else {
      setActionsVisibility(View.VISIBLE);
      setDetailsVisible(false);
      setIncrementEnabled(false);
    }
  }

  public void setIncrementEnabled(Boolean incrementEnabled1) {
    incrementEnabled.set(incrementEnabled1);
  }

  /**
   * Same update as the positive branch of setQuantityFromProduct, but applied to the item passed
   * in rather than the bound cartItem field.
   */
  public void setCartItemProduct(
      MenuProduct menuProduct, ShoppingCartItemModel cartItem) {
    if (cartItem != null) {
      setActionsVisibility(View.VISIBLE);
      setDetailsVisible(false);
      setIncrementEnabled(false);
      int quantity = Integer.valueOf(Integer.valueOf(menuProduct.getExtraNote()));
      menuProduct.setExtraNote(String.valueOf(quantity));
      cartItem.setQuantity(quantity);
      cartItem.setProductVarientsModel(menuProduct.getProductVariantsModel());
      cartItem.setAddon(menuProduct.getAddon());
      cartItem.setProduct(OrderUseCase.toJsonProduct(menuProduct));

      saveItem(cartItem);
    }
  }

  public void setQuantityText(String quantity) {
    quantityText.set(quantity);
  }

  /**
   * The add button and the quantity panel always have opposite visibility.
   */
  public void showQuantityControls(boolean show) {
    if (show) {
      addButtonVisibility.set(View.GONE);
      quantityPanelVisibility.set(View.VISIBLE);
    } else {
      addButtonVisibility.set(View.VISIBLE);
      quantityPanelVisibility.set(View.GONE);
    }
  }

  /**
   * Online saves itemRestriction as the availed free count through setFreeProductAvailed; offline
   * posts NO_INTERNET_CONNECTION.
   */
  public void requestFreeProductCheck(int itemRestriction) {
    disposable =
        AppUtils.isOnlineAsync()
            .subscribe(
                canProceed -> onFreeProductResult(itemRestriction, canProceed));
  }

  public void setDetailsVisible(boolean detailsVisible) {
    this.detailsVisible.set(detailsVisible);
  }

  /**
   * Only passes the token to CartPresenter.setCartToken; nothing is removed here.
   */
  public void deleteItemByCode(String token) {
    CartPresenter.getInstance().setCartToken(token);
  }

  /**
   * Fields are stored before bindCartItem because it reads sourceScreen; afterwards the row
   * returns to its resting state and the price is computed last.
   */
  public void setupItem(
      ShoppingCartItemModel model,
      CartModel cartModel,
      String source,
      boolean isSkuPriceEnabled) {
    this.cartModel = cartModel;
    this.sourceScreen = source;
    cartItem = model;
    // A reused row drops the previous item's cake rows; bindCartItem shows them again for a cake.
    cakeSizeVisibility.set(View.GONE);
    cakeMessageVisibility.set(View.GONE);
    giftCardVisibility.set(View.GONE);
    additionalInfoVisibility.set(View.GONE);
    bindCartItem(model);
    // Resting state: actions hidden, details shown, increments allowed.
    setActionsVisibility(View.GONE);
    setDetailsVisible(true);
    setIncrementEnabled(true);
    setPriceText(model, isSkuPriceEnabled);
  }

  public void setActionsVisibility(int actionsVisibility1) {
    actionsVisibility.set(actionsVisibility1);
  }

  public void setCustomizationVisibility(int customizationVisibility1) {
    customizationVisibility.set(customizationVisibility1);
  }

  public ObservableField<Integer> getCustomizationVisibilityValue() {
    return customizationVisibility;
  }

  public void setMessageVisibility(int messageVisibility1) {
    messageVisibility.set(messageVisibility1);
  }

  public void setSizeVisibility(int sizeVisibility1) {
    sizeVisibility.set(sizeVisibility1);
  }

  public void setCakeVisibility(int cakeVisibility1) {
    cakeVisibility.set(cakeVisibility1);
  }

  /**
   * Adds the item through addCartItem, then locks the row unless the product has customizations.
   */
  public void saveAndReset() {
    saveCartItem();
    MenuProduct product =
        OrderUseCase.parseProductJson(cartItem.getProduct());
    if (OrderUseCase.hasCustomizations(product)) {
    } else {
      setActionsVisibility(View.VISIBLE);
      setDetailsVisible(false);
      setIncrementEnabled(false);
    }
  }

  // Binds the item right away; unlike the no-arg constructor it does not register as cart handler
  public CartItemProductViewModel(
      ShoppingCartItemModel model,
      CartModel cartModel,
      String source,
      boolean isSkuPriceEnabled) {
    this.cartModel = cartModel;
    this.sourceScreen = source;
    cartItem = model;
    // A new instance already has the cake rows at their GONE defaults, and incrementEnabled keeps
    // the value bindCartItem chose from the restriction check.
    bindCartItem(model);
    setActionsVisibility(View.GONE);
    setDetailsVisible(true);
    setPriceText(model, isSkuPriceEnabled);
  }
}
