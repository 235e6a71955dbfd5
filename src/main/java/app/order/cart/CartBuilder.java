/*
 * Turns a past order and the cart returned for it into reorderable cart item models, then turns
 * those models into a checkout request. buildCartItems first merges adjacent repeated line items.
 * It then fills one ShoppingCartItemModel per cart item, rebuilding variant and addon selections
 * by matching ids and SKUs against the cart's menu products, and stores product and combo data as
 * JSON. addLineItems parses that JSON back, applies the status and orderable checks, and appends
 * line items to the shared lineItems list, which both initiate builders send. Pick-up strings of
 * the form "start TO end" with AM/PM markers are parsed into 24-hour times for scheduled orders.
 */
package app.order.cart;

import app.cart.model.ComboSelection;
import app.cart.model.CartItemResponse;
import app.cart.model.ProductList;
import app.cart2.CartItem2;
import app.cart2.CartItemAddon;
import app.cart2.ShoppingCart;
import app.combo.ComboCartHelper;
import app.util.LocationHelper;
import app.util.NumberConverter;

import android.text.TextUtils;

import com.tt.order.address.datamodel.Address2;
import com.tt.order.order.cart.data.model.CartAddon;
import com.tt.order.order.cart.data.model.CartAddonModel;
import com.tt.order.order.cart.data.model.CartModel;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.menu.data.model.AddonGroup;
import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.data.model.ProductAddon;
import com.tt.order.order.menu.data.model.ProductAddons;
import com.tt.order.order.menu.data.model.ProductImageInfo;
import com.tt.order.order.menu.data.model.ProductVariant2;
import com.tt.order.order.menu.data.model.VariantGroup;
import com.tt.order.payment.datamodel.model.CartInitiateModel;
import com.tt.order.payment.datamodel.model.LineItem;
import com.tt.order.payment.datamodel.model.LineItem2;
import com.tt.order.payment.datamodel.model.StoreInfo;
import com.tt.order.payment.datamodel.model.TransactionDetails;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class CartBuilder {
  /**
   * Shared output of addLineItems. Both initiate builders send this whole list and use its size as
   * the product count. Nothing in this class clears it, so reusing one instance for a second
   * checkout resends the first checkout's items and continues their numbering.
   */
  List<LineItem> lineItems = new ArrayList<>();

  // converts a PM hour to its 24-hour form; anything else maps to "12:00"
  private String convertHourTo24(String val) {
    if(val.equals("1:00") || val.equals("01:00")) return "13:00";
    if(val.equals("2:00") || val.equals("02:00")) return "14:00";
    if(val.equals("3:00") || val.equals("03:00")) return "15:00";
    if(val.equals("4:00") || val.equals("04:00")) return "16:00";
    if(val.equals("5:00") || val.equals("05:00")) return "17:00";
    if(val.equals("6:00") || val.equals("06:00")) return "18:00";
    if(val.equals("7:00") || val.equals("07:00")) return "19:00";
    if(val.equals("8:00") || val.equals("08:00")) return "20:00";
    if(val.equals("9:00") || val.equals("09:00")) return "21:00";
    if(val.equals("10:00")) return "22:00";
    if(val.equals("11:00")) return "23:00";
    // Unlisted input falls through to here. "12:00" stays "12:00", and so do forms such as "1:30"
    // or "13:00", which all come back as "12:00".
    return "12:00";
  }

  /**
   * Reformats a day/month/year delivery date as year-month-day, then appends the parsed start time
   * plus ":00" seconds. Example: for pick-up "1:00 PM TO 2:00 PM", parseDeliveryStartTime gives
   * "14:00", so the result is the date followed by " 14:00:00". Any failure, including a null or
   * mis-shaped date, returns the empty string instead of throwing.
   */
  private String buildScheduledTime(String deliveryDate, String deliveryStartTime) {
    String ret = "";
    try {
      SimpleDateFormat format1 = new SimpleDateFormat("dd/MM/yyyy");
      // SimpleDateFormat is lenient by default, so out-of-range day or month values roll over
      // instead of failing. Only text that does not begin with the day/month/year pattern throws
      // here.
      Date dt1 = format1.parse(deliveryDate);
      SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
      String finalDay = format2.format(dt1);
      // The seconds suffix is appended even when the parsed time is empty, which yields just ":00"
      // after the date.
      String localDeliveryStartTime = parseDeliveryStartTime(deliveryStartTime) + ":00";
      ret = finalDay + " " + localDeliveryStartTime;
      return ret;
    } catch (Exception ex) {
      return ret;
    }
  }

  /**
   * Takes the part after " TO " in a display range and converts a PM hour to 24-hour form, while
   * an AM hour only loses its marker. Examples: "9:00 AM TO 10:00 AM" gives "10:00", and "3:00 PM
   * TO 4:00 PM" gives "16:00". Null or empty input returns "". So does text without the exact,
   * case-sensitive " TO " separator, because times[1] then throws and the exception is swallowed.
   */
  private String parseDeliveryStartTime(String displayValue) {

    String parsedValue = "";
    try {
      if(displayValue != null && !displayValue.isEmpty()) {
        String[] times = displayValue.split(" TO ");
        String start = times[1]; // eg: "1 TO 2" -> "2"
        if(!start.isEmpty()) {
          if(start.contains("AM")) {
            start = start.replace("AM", "");
          } else if(start.contains("PM")) {
            String amt = start.replace("PM", "").trim();
            start = convertHourTo24(amt);
          }
          // Trimming also removes the space left behind where an AM marker was removed. Text with
          // neither marker passes through trimmed, so a 24-hour value is kept as given.
          parsedValue = start.trim();
        } else parsedValue = start;
      }
    } catch (Exception e) {
    }
    return parsedValue;
  }

  /**
   * Rebuilds cart item models for a reorder. Store, currency, delivery type, address, schedule
   * flag and cake details come from the order, while per-item values come from each cart item.
   * Variants and addons are rebuilt by matching against cart.getProducts(). Returns an empty list
   * when the cart has no items. The JSON fields written here are what addLineItems parses later,
   * so their shape must stay in step with that method.
   */
  public List<ShoppingCartItemModel> buildCartItems(TransactionDetails order, ShoppingCart cart) {
    List<ShoppingCartItemModel> items = new ArrayList<>();
    // Runs first so that a product split over consecutive line items is seen once, with its summed
    // quantity, in the cake lookup below. This call also replaces the order's own line item list.
    order = mergeAdjacentDuplicates(order);
    StoreInfo storeInfo = order.getStore();
    // A missing delivery address becomes a blank Address2, so the location and coordinates below
    // are read from an empty object rather than from null.
    Address2 deliveryAddress2;
    if(order.getDeliveryAddress() == null) {
      deliveryAddress2 = new Address2();
    } else {
      deliveryAddress2 = order.getDeliveryAddress();
    }

    if(cart.getShoppingCartItems() != null && !cart.getShoppingCartItems().isEmpty()) {
      for (CartItem2 cartItem2 : cart.getShoppingCartItems()) {
        ShoppingCartItemModel shoppingCartItemModel = new ShoppingCartItemModel();
        shoppingCartItemModel.setProductId(cartItem2.getProductId());
        shoppingCartItemModel.setProductSku(cartItem2.getProductSku());
        shoppingCartItemModel.setCategoryOid(cartItem2.getCategoryOid());
        shoppingCartItemModel.setProductName(cartItem2.getProductName());
        shoppingCartItemModel.setLanguageDirection(cartItem2.getLanguageDirection());
        shoppingCartItemModel.setQuantity(cartItem2.getQuantity());
        // Both the display price and the total price take the cart item's net price.
        shoppingCartItemModel.setDisplayPrice(cartItem2.getNetPrice());
        shoppingCartItemModel.setDiscount(cartItem2.getDiscount());
        shoppingCartItemModel.setStoreId(storeInfo.getStoreOid());
        shoppingCartItemModel.setCurrencyCode(order.getCurrencyCode());
        shoppingCartItemModel.setLocale(LocationHelper.INSTANCE.getLanguageCode());
        shoppingCartItemModel.setDeliveryPickupStatus(order.getDeliveryType());
        shoppingCartItemModel.setSource("PAST_ORDER_DETAIL_FRAGMENT");
        shoppingCartItemModel.setUserAddress(deliveryAddress2.getLocation());
        shoppingCartItemModel.setLatitude(deliveryAddress2.getLatitude());
        shoppingCartItemModel.setLongtitude(deliveryAddress2.getLongitude());
        shoppingCartItemModel.setTotalPrice(cartItem2.getNetPrice());
        // check for bogo coupons
        if(cart.getCouponApplied() != null && cart.getCouponApplied() && cartItem2.getIsCouponApplied() != null && cartItem2.getIsCouponApplied().equalsIgnoreCase("YES")) {
          // bogo coupon already applied, adding to new order too as bogo
          shoppingCartItemModel.setBogoCouponCode(cart.getCouponCode());
          // Requires both the cart-level coupon flag to be true and the item flag to be "YES" in
          // any case; a null flag on either side skips the coupon. The code, quantities, limit and
          // type come from the cart, while the discount amount and percentage are read per item.
          shoppingCartItemModel.setCouponCode(cart.getCouponCode());
          shoppingCartItemModel.setCouponBuyQuantity(cart.getCouponBuyQuantity());
          shoppingCartItemModel.setCouponGetQuantity(cart.getCouponGetQuantity());
          shoppingCartItemModel.setCouponMaxLimit(cart.getCouponMaxLimit());
          shoppingCartItemModel.setCouponDiscountType(cart.getCouponDiscountType());
          shoppingCartItemModel.setCouponOid(cart.getCouponOid());
          shoppingCartItemModel.setCouponDiscount(cartItem2.getCouponDisplayAmount());
          shoppingCartItemModel.setCouponDiscountPercentage(cartItem2.getCouponDisplayPercentage());
          shoppingCartItemModel.setCouponapplied(true);
        }
        shoppingCartItemModel.setCategoryName(cartItem2.getCategoryName());
        shoppingCartItemModel.setType(cartItem2.getType());
        // A null product type or image path becomes an empty string. The product type branch below
        // relies on this, because it calls equals on the value.
        shoppingCartItemModel.setProductType(cartItem2.getProductType() != null ? cartItem2.getProductType() : "");
        shoppingCartItemModel.setImgPath(cartItem2.getImgPath() != null ? cartItem2.getImgPath() : "");

        // schedule flag is taken from the order details
        if(order.isScheduled()) {
          // This step only ever sets the flag to true; an unscheduled order leaves it unset.
          // buildCartInitiateModel treats an unset flag as false when it reads the last item.
          shoppingCartItemModel.setScheduleOrdering(true);
        }

        // update cart item with cake sizes
        if(order.getLineItems() != null && order.getLineItems().size() > 0) {
          // Line items are matched to the cart item by product name, ignoring case. A line item
          // with a null or zero cake size is ignored, and when several line items match, the last
          // one's cake fields win.
          for (LineItem2 li : order.getLineItems()) {
            if(li.getProductName().equalsIgnoreCase(shoppingCartItemModel.getProductName())) {
              if(li.getCakeSize() != null && li.getCakeSize() != 0) {
                shoppingCartItemModel.setCakeCategory(true);
                shoppingCartItemModel.setCakeSize(li.getCakeSize());
                shoppingCartItemModel.setCakeMessage(li.getMsgOnProduct());
                shoppingCartItemModel.setGiftCardMessage(li.getMsgOnGiftcard());
                shoppingCartItemModel.setAdditionalInformation(li.getAdditionalMsg());
              }
            }
          }
        }

        // setting product varients/addons to shopping cart
        if(shoppingCartItemModel.getProductType().equals("ADDON")) {
          // Addon-type items get empty product and id strings plus the ADDON SKU type.
          // addLineItems uses that SKU type to bypass the availability check. No variant or addon
          // data is rebuilt for these items.
          shoppingCartItemModel.setProduct("");
          shoppingCartItemModel.setAddonsIndentifiedID("");
          shoppingCartItemModel.setSkuType("ADDON");
        }
        else if(shoppingCartItemModel.getProductType().equals("COMBO")) {
          // Combo details and product JSON are taken from the menu product with the same id. If
          // none matches, both stay unset; if several match, the last one wins.
          if(cart.getProducts() != null) {
            for (MenuProduct menuProduct : cart.getProducts()) {
              if (menuProduct.getProductId().equals(cartItem2.getProductId())) {
                shoppingCartItemModel.setComboDetails(menuProduct.getComboDetails());
                shoppingCartItemModel.setProduct(OrderUseCase.toJsonProduct(menuProduct));
              }
            }
          }
          shoppingCartItemModel.setComboProducts(cartItem2.getComboProducts());
          ProductList productList = new ProductList();
          List<MenuProduct> products = new ArrayList<>();
          // Each combo component becomes a MenuProduct whose spare fields carry line-item data:
          // extraNote holds the per-combo count, skuCode the total price as text, hint the
          // currency, and groupKey the component SKU. addLineItems later reads groupKey as the SKU
          // and multiplies extraNote by the combo quantity.
          for (CartItemResponse response : cartItem2.getComboProducts()) {
            MenuProduct product = new MenuProduct();
            // Example: a component with quantity 4 inside a cart item of quantity 2 stores "2".
            product.setExtraNote(""+response.getQuantity() / cartItem2.getQuantity());
            product.setProductId(response.getProductId());
            product.setSelected(true);

            List<ProductImageInfo> pImages = new ArrayList<>();
            ProductImageInfo productImage = new ProductImageInfo();
            productImage.setImgPath(response.getImgPath());
            pImages.add(productImage);
            product.setProductImages(pImages);
            product.setProductName(response.getProductName());
            product.setSkuCode(""+response.getTotalPrice());
            product.setHint(order.getCurrencyCode());
            product.setGroupKey(response.getProductSku());

            // set selection title
            for (MenuProduct cmsProduct : cart.getProducts() != null ? cart.getProducts() : new ArrayList<MenuProduct>()) {
              if (cmsProduct.getCombo() != null) {
                // The combo kept on the cart item is the one from its own menu product.
                if (cmsProduct.getProductId().equals(cartItem2.getProductId())) {
                  shoppingCartItemModel.setCombo(cmsProduct.getCombo());
                }
                for (ComboSelection comboSelection : cmsProduct.getCombo()) {
                  for (MenuProduct p : comboSelection.getProducts()) {
                    if (p.getProductId().equals(response.getProductId())) {
                      product.setSelectionTitle(comboSelection.getSelectionTitle());
                      product.setAvailableFrom(p.getAvailableFrom());
                      product.setAvailableTo(p.getAvailableTo());
                      product.setStatus(p.getStatus());
                      product.setProductType(p.getProductType());
                    }
                  }
                }
              }
            }

            // setting product variants
            if(response.getProductSku()!= null) {
              if(cart.getProducts() != null && cart.getProducts().size() > 0) {
                for (MenuProduct cmsProduct : cart.getProducts()) {
                  if (cmsProduct.getCombo() != null) {
                    for (ComboSelection comboSelection : cmsProduct.getCombo()) {
                      for (MenuProduct p : comboSelection.getProducts()) {
                        if (p.getProductId().equals(response.getProductId())) {
                          if(p.getProductVariantsModel().getProductVariants() != null && p.getProductVariantsModel().getProductVariants().size() > 0) {
                            VariantGroup varientsModel = new VariantGroup();
                            List<ProductVariant2> productVariantsModels = new ArrayList<>();
                            for (ProductVariant2 productVariantsModel : p.getProductVariantsModel().getProductVariants()) {
                              if (productVariantsModel.getSkuCode().equals(response.getProductSku())) {
                                ProductVariant2 model = new ProductVariant2();
                                model.setVariantOid(productVariantsModel.getVariantOid());
                                model.setImgpath(productVariantsModel.getImgpath());
                                model.setQuantity(response.getQuantity());
                                model.setStorePrice(productVariantsModel.getStorePrice());
                                model.setCurrencyCode(productVariantsModel.getCurrencyCode());
                                model.setVariantName(productVariantsModel.getVariantName());
                                model.setHidden(true);
                                model.setSkuCode(productVariantsModel.getSkuCode());
                                productVariantsModels.add(model);
                              } else {
                                ProductVariant2 model = new ProductVariant2();
                                model.setVariantOid(productVariantsModel.getVariantOid());
                                model.setImgpath(productVariantsModel.getImgpath());
                                model.setQuantity(0);
                                model.setStorePrice(productVariantsModel.getStorePrice());
                                model.setCurrencyCode(productVariantsModel.getCurrencyCode());
                                model.setVariantName(productVariantsModel.getVariantName());
                                model.setHidden(false);
                                model.setSkuCode(productVariantsModel.getSkuCode());
                                productVariantsModels.add(model);
                              }
                            }
                            varientsModel.setProductVariants(productVariantsModels);
                            product.setProductVariantsModel(varientsModel);
                            shoppingCartItemModel.setProductVarientsModel(varientsModel);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }

            // setting addons
            ProductAddons addons = new ProductAddons();
            if (response.getShoppingCartItemAddons() != null) {
              if(response.getShoppingCartItemAddons().size() > 0) {
                List<AddonGroup> groups = new ArrayList<>();
                // Each cart addon produces one group, even when no menu addon matches its SKU.
                // Such a group has an empty addon list and no label or flags.
                for (CartAddon cartAddon : response.getShoppingCartItemAddons()) {
                  AddonGroup productAddon = new AddonGroup();
                  List<ProductAddon> productAddons = new ArrayList<>();
                  if(cart.getProducts() != null && cart.getProducts().size() > 0) {
                    for (MenuProduct cmsProduct : cart.getProducts()) {
                      if (cmsProduct.getCombo() != null) {
                        for (ComboSelection comboSelection : cmsProduct.getCombo()) {
                          for (MenuProduct p : comboSelection.getProducts()) {
                            if (p.getProductId().equals(response.getProductId())) {
                              if (p.getAddon().getCustomizeAddons() != null && p.getAddon().getCustomizeAddons().size() > 0) {
                                for (AddonGroup cAddon : p.getAddon().getCustomizeAddons()) {
                                  if (cAddon.getAddons() != null && cAddon.getAddons().size() > 0) {
                                    for (ProductAddon addon : cAddon.getAddons()) {
                                      if (addon.getSkuCode().equals(cartAddon.getAddonSku())) {
                                        ProductAddon pAddon3 = new ProductAddon();
                                        pAddon3.setSkuCode(addon.getSkuCode());
                                        // Position carries the addon count per component unit.
                                        // Example: an addon quantity of 6 on a component quantity
                                        // of 3 gives 2.
                                        pAddon3.setPosition(cartAddon.getQuantity() / response.getQuantity());
                                        pAddon3.setAddonName(addon.getAddonName());
                                        pAddon3.setAddonOid(addon.getAddonOid() != null ? addon.getAddonOid() : 0);
                                        pAddon3.setSelected(true);
                                        pAddon3.setDisplayPrice(addon.getDisplayPrice());
                                        pAddon3.setLabel(order.getCurrencyCode());
                                        productAddons.add(pAddon3);
                                        productAddon.setLabelName(cAddon.getLabelName());
                                        productAddon.setIsMandatory(cAddon.getIsMandatory());
                                        productAddon.setIsMultiSelect(cAddon.getIsMultiSelect());
                                        productAddon.setIsFreeProduct(cAddon.getIsFreeProduct());
                                        productAddon.setVariantSelection(cAddon.getVariantSelection());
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

                  // Every unequal pair compares as greater, so each new addon is placed after all
                  // addons already present, and the list keeps insertion order. An addon is left
                  // out when its SKU equals that of one the set compares it against.
                  Set<ProductAddon> mSet = new TreeSet<ProductAddon>(new Comparator<ProductAddon>() {
                    @Override
                    public int compare(ProductAddon o1, ProductAddon o2) {
                      if (o1.getSkuCode().equals(o2.getSkuCode())) {
                        return 0;

                      }
                      return 1;
                    }
                  });

                  mSet.addAll(productAddons);
                  List<ProductAddon> productAddons1 = new ArrayList<>(mSet);

                  productAddon.setAddons(productAddons1);
                  groups.add(productAddon);
                }
                addons.setCustomizeAddons(groups);
              }
            }

            // When a component matches a combo product in the menu, its plain addon list is set
            // from that product, and with several matches the last one wins. The resulting
            // ProductAddons is then set on both the component product and the cart item. Each
            // component overwrites the cart item's addon, so the last component's addon remains.
            if(cart.getProducts() != null && cart.getProducts().size() > 0) {
              for (MenuProduct cmsProduct : cart.getProducts()) {
                if (cmsProduct.getCombo() != null) {
                  for (ComboSelection comboSelection : cmsProduct.getCombo()) {
                    for (MenuProduct p : comboSelection.getProducts()) {
                      if (p.getProductId().equals(response.getProductId())) {
                        if(p.getAddon().getAddons() != null && p.getAddon().getAddons().size() > 0) {
                          if(shoppingCartItemModel.getAddon() != null ) {
                            addons.setAddons(p.getAddon().getAddons());
                          } else {
                            new ArrayList<ProductAddon>();
                            addons.setAddons(p.getAddon().getAddons());
                          }

                        }
                      }
                    }
                  }
                }
              }
              shoppingCartItemModel.setAddon(addons);
              product.setAddon(addons);
            } else {
              shoppingCartItemModel.setAddon(addons);
              product.setAddon(addons);
            }
            products.add(product);
          }

          productList.setProducts(products);

          // The key is computed before the item is serialised, so the JSON copy stored next
          // already contains it. addLineItems uses the presence of that copy to read components
          // from comboProductList instead of from the product's combo selections.
          shoppingCartItemModel.setAddonsIndentifiedID(ComboCartHelper.Companion.buildCartKey(shoppingCartItemModel, productList));
          shoppingCartItemModel.setShoppingCartModel(OrderUseCase.toJsonCartItemCopy(shoppingCartItemModel));
          shoppingCartItemModel.setComboProductList(OrderUseCase.toJsonGroup(productList));
        }
        else {
          // A non-combo item is described by a single MenuProduct. extraNote holds the item
          // quantity and skuCode the item's total price as text, mirroring the combo component
          // fields.
          MenuProduct menuProduct = new MenuProduct();
          menuProduct.setExtraNote(""+cartItem2.getQuantity());
          menuProduct.setProductId(cartItem2.getProductId());

          List<ProductImageInfo> pImages = new ArrayList<>();
          ProductImageInfo productImage = new ProductImageInfo();
          productImage.setImgPath(cartItem2.getImgPath());
          pImages.add(productImage);
          menuProduct.setProductImages(pImages);
          menuProduct.setProductName(cartItem2.getProductName());
          menuProduct.setSkuCode(""+cartItem2.getTotalPrice());
          menuProduct.setHint(order.getCurrencyCode());

          // setting product availability time
          if(cart.getProducts() != null && !cart.getProducts().isEmpty()) {
            for (MenuProduct p : cart.getProducts()) {
              if (p.getProductId().equals(shoppingCartItemModel.getProductId())) {
                menuProduct.setAvailableFrom(p.getAvailableFrom());
                menuProduct.setAvailableTo(p.getAvailableTo());
                menuProduct.setStatus(p.getStatus());
                menuProduct.setProductType(p.getProductType());
              }
            }
          }

          // Same variant rebuild as for combo components, keyed on the cart item's own SKU and
          // quantity. When several menu products match, the last one's group is kept.
          if(cartItem2.getProductSku()!= null) {
            if(cart.getProducts() != null && cart.getProducts().size() > 0) {
              for (MenuProduct cmsProduct : cart.getProducts()) {
                if (cmsProduct.getProductId().equals(shoppingCartItemModel.getProductId())) {
                  if(cmsProduct.getProductVariantsModel().getProductVariants() != null && cmsProduct.getProductVariantsModel().getProductVariants().size() > 0) {
                    VariantGroup varientsModel = new VariantGroup();
                    List<ProductVariant2> productVariantsModels = new ArrayList<>();
                    for (ProductVariant2 productVariantsModel : cmsProduct.getProductVariantsModel().getProductVariants()) {
                      if (productVariantsModel.getSkuCode().equals(cartItem2.getProductSku())) {
                        ProductVariant2 model = new ProductVariant2();
                        model.setVariantOid(productVariantsModel.getVariantOid());
                        model.setImgpath(productVariantsModel.getImgpath());
                        model.setQuantity(cartItem2.getQuantity());
                        model.setStorePrice(productVariantsModel.getStorePrice());
                        model.setCurrencyCode(productVariantsModel.getCurrencyCode());
                        model.setVariantName(productVariantsModel.getVariantName());
                        model.setHidden(true);
                        model.setSkuCode(productVariantsModel.getSkuCode());
                        productVariantsModels.add(model);
                      } else {
                        ProductVariant2 model = new ProductVariant2();
                        model.setVariantOid(productVariantsModel.getVariantOid());
                        model.setImgpath(productVariantsModel.getImgpath());
                        model.setQuantity(0);
                        model.setStorePrice(productVariantsModel.getStorePrice());
                        model.setCurrencyCode(productVariantsModel.getCurrencyCode());
                        model.setVariantName(productVariantsModel.getVariantName());
                        model.setHidden(false);
                        model.setSkuCode(productVariantsModel.getSkuCode());
                        productVariantsModels.add(model);
                      }
                    }
                    varientsModel.setProductVariants(productVariantsModels);
                    menuProduct.setProductVariantsModel(varientsModel);
                    shoppingCartItemModel.setProductVarientsModel(varientsModel);
                  }
                }
              }
            }
          }

          ProductAddons addons = new ProductAddons();
          if(cartItem2.getShoppingCartItemAddons() != null) {
            if (cartItem2.getShoppingCartItemAddons().size() > 0) {
              List<AddonGroup> groups = new ArrayList<>();
              // One customizable group per cart addon, filled from the matching menu product's
              // customizable groups. A cart addon with no SKU match still adds an empty,
              // unlabelled group.
              for (CartItemAddon cartAddon : cartItem2.getShoppingCartItemAddons()) {
                AddonGroup customizeAddon = new AddonGroup();
                List<ProductAddon> productAddons = new ArrayList<>();
                if (cart.getProducts() != null && cart.getProducts().size() > 0) {
                  for (MenuProduct cmsProduct : cart.getProducts()) {
                    if (cmsProduct.getProductId().equals(shoppingCartItemModel.getProductId())) {
                      if (cmsProduct.getAddon().getCustomizeAddons() != null && cmsProduct.getAddon().getCustomizeAddons().size() > 0) {
                        for (AddonGroup cAddon : cmsProduct.getAddon().getCustomizeAddons()) {
                          if (cAddon.getAddons() != null && cAddon.getAddons().size() > 0) {
                            for (ProductAddon addon : cAddon.getAddons()) {
                              if (addon.getSkuCode().equals(cartAddon.getAddonSku())) {
                                ProductAddon pAddon2 = new ProductAddon();
                                pAddon2.setSkuCode(addon.getSkuCode());
                                // Example: an addon quantity of 2 on an item quantity of 2 gives a
                                // position of 1.
                                pAddon2.setPosition(cartAddon.getQuantity() / cartItem2.getQuantity());
                                pAddon2.setAddonName(addon.getAddonName());
                                pAddon2.setAddonOid(addon.getAddonOid() != null ? addon.getAddonOid() : 0);
                                pAddon2.setSelected(true);
                                pAddon2.setDisplayPrice(addon.getDisplayPrice());
                                pAddon2.setLabel(order.getCurrencyCode());
                                productAddons.add(pAddon2);
                                customizeAddon.setLabelName(cAddon.getLabelName());
                                customizeAddon.setIsMandatory(cAddon.getIsMandatory());
                                customizeAddon.setIsMultiSelect(cAddon.getIsMultiSelect());
                                customizeAddon.setIsFreeProduct(cAddon.getIsFreeProduct());
                                customizeAddon.setVariantSelection(cAddon.getVariantSelection());
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }

                // Same comparator as in the combo path: insertion order is kept, and an addon
                // whose SKU matches one it is compared against is left out.
                Set<ProductAddon> mSet = new TreeSet<ProductAddon>(new Comparator<ProductAddon>() {
                  @Override
                  public int compare(ProductAddon o1, ProductAddon o2) {
                    if (o1.getSkuCode().equals(o2.getSkuCode())) {
                      return 0;

                    }
                    return 1;
                  }
                });

                mSet.addAll(productAddons);
                List<ProductAddon> productAddons1 = new ArrayList<>(mSet);

                customizeAddon.setAddons(productAddons1);
                groups.add(customizeAddon);
              }
              addons.setCustomizeAddons(groups);
            }
          }

          // When the cart has no products, only the customizable groups built above are set.
          // Otherwise the matching menu product's plain addon list is added before the object is
          // attached.
          if(cart.getProducts() != null && cart.getProducts().size() > 0) {
            for (MenuProduct cmsProduct : cart.getProducts()) {
              if (cmsProduct.getProductId().equals(cartItem2.getProductId())) {
                if(cmsProduct.getAddon().getAddons() != null && cmsProduct.getAddon().getAddons().size() > 0) {
                  if(shoppingCartItemModel.getAddon() != null ) {
                    addons.setAddons(cmsProduct.getAddon().getAddons());
                  } else {
                    new ArrayList<ProductAddon>();
                    addons.setAddons(cmsProduct.getAddon().getAddons());
                  }
                }
              }
            }
            shoppingCartItemModel.setAddon(addons);
            menuProduct.setAddon(addons);
          } else {
            shoppingCartItemModel.setAddon(addons);
            menuProduct.setAddon(addons);
          }
          // The addon id is built from the finished MenuProduct, so it reflects the variants and
          // addons set above. The product JSON written next is what addLineItems parses back for
          // its availability check.
          shoppingCartItemModel.setAddonsIndentifiedID(OrderUseCase.buildAddonsId(menuProduct, null));
          shoppingCartItemModel.setProduct(OrderUseCase.toJsonProduct(menuProduct));
        }
        items.add(shoppingCartItemModel);
      }
    }
    return items;
  }

  /**
   * Numbers the next line item from the current list size, counting from 1: with two items already
   * added it returns 3. Calling it does not reserve the number, so it only advances once an item
   * is appended.
   */
  public int getNextItemId(){
    int listSize = lineItems.size() + 1;
    return listSize;
  }

  /**
   * Converts one cart item model into at most one line item, which is appended to lineItems. Combo
   * items, identified by product type or by the parsed product's combo details, get a COMBO-type
   * line item with one component line item per accepted component. Other items get a single line
   * item. A null status is treated as ONLINE and written back to the model. Items with any other
   * status, items that fail the orderable check, and combos with no accepted component add
   * nothing.
   */
  public void addLineItems(ShoppingCartItemModel shoppingCartItem){

    LineItem lineItem = new LineItem();
    List<CartAddonModel> ssCartAddonList = new ArrayList<>();

    String tempSkuValue = "";

    // The loop runs once per unit of quantity, but the first pass that handles the item stores its
    // SKU in tempSkuValue, so the remaining passes are skipped. The quantity itself goes onto the
    // line item. A quantity of 0 adds nothing.
    for (int i = 0; i < shoppingCartItem.getQuantity(); i++) {
      if (shoppingCartItem.getProductType().equalsIgnoreCase("COMBO") || (OrderUseCase.parseProductJson(shoppingCartItem.getProduct()).getComboDetails() != null && OrderUseCase.parseProductJson(shoppingCartItem.getProduct()).getComboDetails().isCombo())) {
        List<MenuProduct> lItems = new ArrayList<>();
        // A non-empty shoppingCartModel marks an item built by the combo path of buildCartItems,
        // whose components and per-combo counts are in comboProductList. Otherwise every product
        // of every combo selection in the stored product is used.
        if(shoppingCartItem.getShoppingCartModel() != null && !shoppingCartItem.getShoppingCartModel().isEmpty()) {
          ProductList productList = OrderUseCase.parseProductListJson(shoppingCartItem.getComboProductList());
          lItems.addAll(productList.getProducts());
        } else {
          MenuProduct productm = OrderUseCase.parseProductJson(shoppingCartItem.getProduct());
          for (ComboSelection comboSelection : productm.getCombo()) {
            lItems.addAll(comboSelection.getProducts());
          }
        }
        List<LineItem> comboLineItems = new ArrayList<>();

        // The default is written onto the model itself, so the status stays set for later calls.
        if(shoppingCartItem.getStatus() == null) {
          shoppingCartItem.setStatus("ONLINE");
        }
        if (!tempSkuValue.equals(shoppingCartItem.getProductSku()) && shoppingCartItem.getStatus().equalsIgnoreCase("ONLINE")) {
          for (MenuProduct menuProduct : lItems) {
            List<CartAddonModel> addonsList = new ArrayList<>();
            LineItem lineItem1 = new LineItem();
            // In Java, && binds tighter than ||. An ADDON SKU type alone therefore admits each
            // component, while any other item needs both availability times and
            // OrderUseCase.isProductOrderable to accept the component.
            if (shoppingCartItem.getSkuType() != null && shoppingCartItem.getSkuType().equalsIgnoreCase("ADDON") || ((menuProduct.getAvailableFrom() != null) && (menuProduct.getAvailableTo() != null)) && OrderUseCase.isProductOrderable(menuProduct)) {
              lineItem.setProductSku(shoppingCartItem.getProductSku());
              lineItem.setShoppingCartItemOid(shoppingCartItem.getShoppingCartItemOid());
              // The combo-level fields are rewritten for each accepted component with the same
              // values. The line number stays the same because lineItems only grows after this
              // loop.
              lineItem.setLineItemNo(getNextItemId());
              lineItem.setQuantity(shoppingCartItem.getQuantity());
              lineItem.setCategoryOid(shoppingCartItem.getCategoryOid());
              lineItem1.setProductSku(menuProduct.getGroupKey());
              // Total units of this component are the per-combo count times the combo quantity.
              // Example: "2" per combo and 3 combos gives 6.
              lineItem1.setQuantity(NumberConverter.INSTANCE.safeParseInt(menuProduct.getExtraNote()) * shoppingCartItem.getQuantity());
              lineItem1.setSkuType("PRODUCT");
              // An ADDON or blank SKU type is sent as COMBO; any other SKU type is kept.
              if (shoppingCartItem.getSkuType() != null && !TextUtils.isEmpty(shoppingCartItem.getSkuType())) {
                if (shoppingCartItem.getSkuType().equalsIgnoreCase("ADDON")) {
                  lineItem.setSkuType("COMBO");
                } else {
                  lineItem.setSkuType(shoppingCartItem.getSkuType());
                }
              } else {
                lineItem.setSkuType("COMBO");
              }


              // A component is linked to its cart entries by SKU through groupKey. Addons
              // accumulate from every entry with that SKU, while the cart item oid comes from the
              // last match.
              if (shoppingCartItem.getComboProducts() != null) {
                for (CartItemResponse cartItemResponse : shoppingCartItem.getComboProducts()) {
                  if (cartItemResponse.getProductSku().equals(menuProduct.getGroupKey())) {
                    lineItem1.setShoppingCartItemOid(cartItemResponse.getShoppingCartItemOid());
                    if (cartItemResponse.getShoppingCartItemAddons() != null) {
                      for (int j = 0; j < cartItemResponse.getShoppingCartItemAddons().size(); j++) {
                        CartAddon cartAddon = cartItemResponse.getShoppingCartItemAddons().get(j);
                        CartAddonModel cartAddonModel = new CartAddonModel();
                        cartAddonModel.setAddonSku(cartAddon.getAddonSku());
                        cartAddonModel.setQuantity(cartAddon.getQuantity());
                        cartAddonModel.setIsFreeProduct(cartAddon.getIsFreeProduct());
                        cartAddonModel.setShoppingCartItemOid(cartAddon.getShoppingCartItemOid());
                        addonsList.add(cartAddonModel);
                      }
                    }
                  }
                }
                lineItem1.setTransactionItemAddons(addonsList);
              }


              // Zero counts as availed. Only a null or negative value leaves the free-product
              // fields unset.
              if (shoppingCartItem.getFreeProductAvailed() != null && shoppingCartItem.getFreeProductAvailed() >= 0) {
                lineItem.setFreeProductAvailed(shoppingCartItem.getFreeProductAvailed());
                lineItem.setFreeProductType(shoppingCartItem.getFreeProductType());
              }

              // Only components that passed the orderable check are added to the combo list.
              comboLineItems.add(lineItem1);
            }
          }

          lineItem.setComboProducts(comboLineItems);
          // A combo none of whose components passed has no SKU or number, so it is not sent.
          if (!comboLineItems.isEmpty())
            lineItems.add(lineItem);
          tempSkuValue = shoppingCartItem.getProductSku();

        }
      } else {
        // The stored product JSON supplies the availability times checked below.
        MenuProduct currentProduct = OrderUseCase.parseProductJson(shoppingCartItem.getProduct());

        if (shoppingCartItem.getStatus() == null) {
          shoppingCartItem.setStatus("ONLINE");
        }

        // Cake fields are copied whenever the cake flag is true, even if the item is not added
        // afterwards.
        if (Boolean.TRUE.equals(shoppingCartItem.getCakeCategory())) {
          lineItem.setCakeSize(shoppingCartItem.getCakeSize());
          lineItem.setMsgOnProduct(shoppingCartItem.getCakeMessage());
          lineItem.setMsgOnGiftCard(shoppingCartItem.getGiftCardMessage());
          lineItem.setAdditionalMsg(shoppingCartItem.getAdditionalInformation());
        }
        // The ADDON bypass replaces only the availability check. The new-SKU guard and the ONLINE
        // status still apply to every item.
        if (((shoppingCartItem.getSkuType() != null && shoppingCartItem.getSkuType().equalsIgnoreCase("ADDON")) ||
            (((currentProduct.getAvailableFrom() != null) && (currentProduct.getAvailableTo() != null)) && OrderUseCase.isProductOrderable(currentProduct))) &&
            !tempSkuValue.equals(shoppingCartItem.getProductSku()) && shoppingCartItem.getStatus().equalsIgnoreCase("ONLINE")) {
          lineItem.setProductSku(shoppingCartItem.getProductSku());
          lineItem.setShoppingCartItemOid(shoppingCartItem.getShoppingCartItemOid());
          lineItem.setLineItemNo(getNextItemId());
          lineItem.setQuantity(shoppingCartItem.getQuantity());
          lineItem.setCategoryOid(shoppingCartItem.getCategoryOid());
          // Only a non-blank SKU type other than ADDON is kept; every other case is sent as
          // PRODUCT.
          if (shoppingCartItem.getSkuType() != null && !TextUtils.isEmpty(shoppingCartItem.getSkuType())) {
            if (shoppingCartItem.getSkuType().equalsIgnoreCase("ADDON")) {
              lineItem.setSkuType("PRODUCT");
            } else {
              lineItem.setSkuType(shoppingCartItem.getSkuType());
            }
          } else if (shoppingCartItem.getProductType() != null) {
            if (shoppingCartItem.getProductType().equals("ADDON")) {
              lineItem.setSkuType("PRODUCT");
            } else {
              lineItem.setSkuType("PRODUCT");
            }
          } else {
            lineItem.setSkuType("PRODUCT");
          }

          // Addons are read from the model's own cart addon list, not from the rebuilt
          // ProductAddons. Each addon keeps its own cart item oid.
          if (shoppingCartItem.getShoppingCartItemAddons() != null) {
            for (int i1 = 0; i1 < shoppingCartItem.getShoppingCartItemAddons().size(); i1++) {
              CartAddon cartAddon = shoppingCartItem.getShoppingCartItemAddons().get(i1);
              CartAddonModel cartAddonModel = new CartAddonModel();
              cartAddonModel.setAddonSku(cartAddon.getAddonSku());
              cartAddonModel.setQuantity(cartAddon.getQuantity());
              cartAddonModel.setIsFreeProduct(cartAddon.getIsFreeProduct());
              cartAddonModel.setShoppingCartItemOid(cartAddon.getShoppingCartItemOid());
              ssCartAddonList.add(cartAddonModel);
            }
            lineItem.setTransactionItemAddons(ssCartAddonList);
          }


          if (shoppingCartItem.getFreeProductAvailed() != null && shoppingCartItem.getFreeProductAvailed() >= 0) {
            lineItem.setFreeProductAvailed(shoppingCartItem.getFreeProductAvailed());
            lineItem.setFreeProductType(shoppingCartItem.getFreeProductType());
          }

          lineItems.add(lineItem);
          tempSkuValue = shoppingCartItem.getProductSku();

        }
      }


    }

  }

  /**
   * Builds the checkout request. Line items are added to the shared list first, so the count and
   * line numbers include any items from earlier calls. The paid amount is the bill's total; the store
   * comes from the last cart item in the list. An empty list leaves them as a blank model's values.
   */
  public CartInitiateModel buildCartInitiateModel(String couponCode, Double couponDiscount, Double couponDiscountPercentage, List<ShoppingCartItemModel> shoppingCartItemList, Address2 address, CartModel cartModel, String pickUpTime, String deliveryNot, String landmark, String plateNumber,String deliveryDate){
    CartInitiateModel cartInitiateModel = new CartInitiateModel();
    ShoppingCartItemModel shoppingCartItemModel = new ShoppingCartItemModel();

    // Every item passes through addLineItems. The loop also leaves the last item in
    // shoppingCartItemModel, which supplies the store and the schedule flag read further down.
    for (int i = 0; i < shoppingCartItemList.size(); i++) {
      ShoppingCartItemModel cartItemModel = shoppingCartItemList.get(i);
      shoppingCartItemModel = cartItemModel;
      addLineItems(cartItemModel);
    }

    // Without an address, the delivery note, pin code, address and delivery type all stay unset on
    // the request.
    if(address!=null){
      address.setDeliveryNote(deliveryNot);

      // A null or empty pick-up time is stored as an empty expected delivery time.
      if(pickUpTime!=null)
        address.setExpectedDeliveryTime(pickUpTime.equalsIgnoreCase("")?"":pickUpTime);
      else
        address.setExpectedDeliveryTime("");

      // A missing pin code is sent as 0.
      if(address.getPinCode()!=null)
        cartInitiateModel.setPinCode(NumberConverter.INSTANCE.safeParseInt(address.getPinCode()));
      else
        cartInitiateModel.setPinCode(0);
      cartInitiateModel.setDeliveryAddress(address);
      cartInitiateModel.setDeliveryType(address.getDeliveryType());
    }
    // For a range such as "3:00 PM TO 4:00 PM" this sets "16:00"; a null or unparsable pick-up
    // time gives an empty string.
    String deliveryStartTime = parseDeliveryStartTime(pickUpTime);
    cartInitiateModel.setDeliveryStartTime(deliveryStartTime);
    cartInitiateModel.setLineItems(lineItems);
    // cartModel and its bill details are dereferenced here, so both must be non-null.
    cartInitiateModel.setBillAmount(cartModel.getBillDetailsModel().getTotalPrice());
    cartInitiateModel.setSubTotalPrice(cartModel.getBillDetailsModel().getSubTotalPrice());

    cartInitiateModel.setPaidAmount(cartModel.getBillDetailsModel().getTotalPrice());

    cartInitiateModel.setStoreOid(shoppingCartItemModel.getStoreId());
    cartInitiateModel.setStoreId("");
    cartInitiateModel.setCouponCode(couponCode);

    if(couponDiscount != null) {
      cartInitiateModel.setCouponDiscountAmount(couponDiscount);
    } else {
      cartInitiateModel.setCouponDiscountAmount(0.0);
    }

    cartInitiateModel.setGetCouponDiscountPercentage(couponDiscountPercentage);
    cartInitiateModel.setNoOfProducts(lineItems.size());
    cartInitiateModel.setShoppingCartId(cartModel.getShoppingCartId());

    // Customized follows the last cart item's schedule flag, and a null flag counts as false.
    if(shoppingCartItemModel.getScheduleOrdering() != null && shoppingCartItemModel.getScheduleOrdering()) {
      cartInitiateModel.setCustomized(true);
    } else {
      cartInitiateModel.setCustomized(false);
    }

    // Scheduling depends only on the pick-up time being non-empty. deliveryDate is used only to
    // form the scheduled time, so an unparsable date still marks the order as scheduled but with
    // an empty scheduled time.
    try {
      cartInitiateModel.setVehiclePlateNumber(plateNumber);
      if(pickUpTime != null && !TextUtils.isEmpty(pickUpTime)) {
        cartInitiateModel.setIsScheduled(true);
        cartInitiateModel.setScheduledTime(buildScheduledTime(deliveryDate, pickUpTime));
      } else {
        cartInitiateModel.setIsScheduled(false);
        cartInitiateModel.setScheduledTime("");
      }
    } catch (Exception ex) {
      cartInitiateModel.setIsScheduled(false);
      cartInitiateModel.setScheduledTime("");
    }

    return cartInitiateModel;
  }

  /**
   * A reduced form of buildCartInitiateModel with no coupon amounts, no scheduling and no delivery
   * start time. The address must be non-null. Its expected delivery time is overwritten with a
   * fixed string, and a missing pin code gets a fixed fallback before the address is attached. As
   * in the full builder, every item runs through addLineItems and the store comes from the last
   * item.
   */
  public CartInitiateModel buildSimpleInitiateModel(String couponCode, List<ShoppingCartItemModel> shoppingCartItemList,
                                                    Address2 address, CartModel cartModel){
    CartInitiateModel cartInitiateModel = new CartInitiateModel();
    ShoppingCartItemModel shoppingCartItemModel = new ShoppingCartItemModel();

    for (int i = 0; i < shoppingCartItemList.size(); i++) {
      ShoppingCartItemModel cartItemModel = shoppingCartItemList.get(i);
      shoppingCartItemModel = cartItemModel;
      addLineItems(cartItemModel);
    }

    address.setExpectedDeliveryTime("2019-01-0111: 12: 13");
    if(address.getPinCode()==null){
      address.setPinCode("560038");
    }
    cartInitiateModel.setDeliveryAddress(address);
    cartInitiateModel.setLineItems(lineItems);
    cartInitiateModel.setBillAmount(cartModel.getBillDetailsModel().getTotalPrice());

    cartInitiateModel.setPaidAmount(cartModel.getBillDetailsModel().getTotalPrice());

    cartInitiateModel.setDeliveryType(address.getDeliveryType());
    cartInitiateModel.setStoreOid(shoppingCartItemModel.getStoreId());
    cartInitiateModel.setStoreId("");
    cartInitiateModel.setCouponCode(couponCode);
    cartInitiateModel.setNoOfProducts(lineItems.size());
    cartInitiateModel.setShoppingCartId(cartModel.getShoppingCartId());
    return cartInitiateModel;
  }

  /**
   * Collapses runs of consecutive line items that share a product oid into the first item of the
   * run. That item takes the sum of the run's quantities. For
   * example A(2), A(3), B(1) becomes A(5), B(1). Items that match but are not adjacent stay
   * separate. The list is replaced in place on the given order, and the same order is returned.
   */
  public TransactionDetails mergeAdjacentDuplicates(TransactionDetails order) {
    // The run tracker starts as a blank LineItem2 that is never added to the result. The first
    // item is compared with that blank's product oid before it becomes the tracker.
    LineItem2 previous = new LineItem2();
    List<LineItem2> uniquelineItemList = new ArrayList<>();

    if (order.getLineItems() != null ) {
      for (LineItem2 lineItemObj: order.getLineItems()) {
        if (previous!=null){
          if(previous.getProductOid() == lineItemObj.getProductOid()){
            // When either quantity is null, the sum is skipped and the later item's quantity is
            // kept. Example: A(null) then A(3) becomes A(3), and A(2) then A(null) becomes
            // A(null).
            previous.setQuantity(previous.getQuantity() != null && lineItemObj.getQuantity() != null ? previous.getQuantity() + lineItemObj.getQuantity() : lineItemObj.getQuantity());
          }else{
            // Each new product oid starts a run with the item object itself. Merged quantities are
            // therefore written onto the order's original line item.
            previous=lineItemObj;
            uniquelineItemList.add(previous);
          }}
        else{
          previous=lineItemObj;
          uniquelineItemList.add(previous);
        }

      }

      // The list is replaced only when the order has one; a null list is left null.
      order.setLineItems(uniquelineItemList);
    }
    return order;
  }

}
