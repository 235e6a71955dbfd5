/*
 * Holds one shopping-cart line item and carries it between three forms: a Room row in the
 * shopping_Cart_Item table, JSON through the Gson field annotations, and an Android Parcel. The
 * getters and setters read and write the private fields with no checks, so boxed values may be
 * null and are passed on as they are. writeToParcel and the protected Parcel constructor, reached
 * through CREATOR, must handle fields in exactly the same order and encoding: a presence byte
 * before each boxed number, a 0/1/2 byte for each Boolean, and OrderTypeConverters JSON text for
 * the variant group. clone gives a shallow copy.
 */
package com.tt.order.order.cart.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tt.order.order.menu.data.model.ProductAddons;
import com.tt.order.order.menu.data.model.VariantGroup;
import app.cart.model.ComboSelection;
import app.cart.model.CartItemResponse;
import app.cart.model.ProductPrice;
import app.cart.convert.OrderTypeConverters;

import java.util.List;

@Keep
@Entity(tableName = "shopping_Cart_Item")
public class ShoppingCartItemModel implements Parcelable, Cloneable {

    /**
     * Stored through a type converter, and written to the parcel as that converter's JSON text.
     */
    @TypeConverters(OrderTypeConverters.class)
    @ColumnInfo
    private VariantGroup productVarientsModel;

    /**
     * Leaves every boxed field null and the primitives id, displayPrice, grossPrice and discount
     * at zero. Code that builds a new item starts here and fills it through the setters, while
     * rebuilding from a parcel goes through CREATOR and the Parcel constructor further down.
     */
    public ShoppingCartItemModel() {}

    /**
     * Object.clone copies each field by reference, so the copy shares its lists and nested objects
     * (shoppingCartItemAddons, combo, comboProducts, comboDetails, addon, productVarientsModel)
     * with the original. Adding to a list or changing an addon on one item shows up on the other.
     * Strings and boxed numbers cannot be changed in place, so sharing them is harmless. The class
     * implements Cloneable, so super.clone does not throw here even though the signature declares
     * the exception.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getAddNote() {
        return addNote;
    }

    public String getAdditionalInformation() {
        return additionalInformation;
    }

    /**
     * The converter annotation on this accessor pair matches the one on the addon field, so Room
     * uses OrderTypeConverters for the ProductAddons type whether it reaches the value through the
     * field or through the accessors.
     */
    @TypeConverters(OrderTypeConverters.class)
    public ProductAddons getAddon() {
        return addon;
    }

    public String getAddonsIndentifiedID() {
        return addonsIndentifiedID;
    }

    public String getAddressCode() {
        return addressCode;
    }

    public String getBogoCouponCode() {
        return bogoCouponCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public Boolean getCakeCategory() {
        return cakeCategory;
    }

    public String getCakeMessage() {
        return cakeMessage;
    }

    public Double getCakeSize() {
        return cakeSize;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryOid() {
        return categoryOid;
    }

    public List<ComboSelection> getCombo() {
        return combo;
    }

    public ProductPrice getComboDetails() {
        return comboDetails;
    }

    public String getComboProductList() {
        return comboProductList;
    }

    public List<CartItemResponse> getComboProducts() {
        return comboProducts;
    }

    public Integer getCouponBuyQuantity() {
        return couponBuyQuantity;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public Integer getCouponDiscount() {
        return couponDiscount;
    }

    public Double getCouponDiscountAmount() {
        return couponDiscountAmount;
    }

    public Integer getCouponDiscountPercentage() {
        return couponDiscountPercentage;
    }

    public String getCouponDiscountType() {
        return couponDiscountType;
    }

    public Integer getCouponDisplayAmount() {
        return couponDisplayAmount;
    }

    public Integer getCouponGetQuantity() {
        return couponGetQuantity;
    }

    public Integer getCouponMaxLimit() {
        return couponMaxLimit;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponOid() {
        return couponOid;
    }

    /**
     * Returns the Boolean field whose name starts with a capital C. It is separate from the String
     * returned by getIsCouponApplied: each is stored, parceled and set on its own, and nothing in
     * this class keeps the two in agreement.
     */
    public Boolean getCouponapplied() {
        return Couponapplied;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public Double getDefaultDeliveryTime() {
        return defaultDeliveryTime;
    }

    public Double getDefaultSize() {
        return defaultSize;
    }

    public String getDeliveryPickupStatus() {
        return deliveryPickupStatus;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    /**
     * discount, displayPrice and grossPrice are primitive doubles, so these getters never return
     * null and give 0.0 for an item that was never set. The boxed price getters, such as
     * getNetPrice, can return null.
     */
    public double getDiscount() {
        return discount;
    }

    public String getDiscountEligible() {
        return discountEligible;
    }

    public double getDisplayPrice() {
        return displayPrice;
    }

    public String getFixedCouponOfferMessage() {
        return fixedCouponOfferMessage;
    }

    public Integer getFreeCount() {
        return freeCount;
    }

    /**
     * The Boolean fields named with an "is" prefix (isFreeProduct, isSelectedForBOGO,
     * isSpecificProduct) have accessors without the prefix, here getFreeProduct and
     * setFreeProduct. The result may be null when the value was never set, so unboxing it directly
     * into a boolean throws.
     */
    public Boolean getFreeProduct() {
        return isFreeProduct;
    }

    public Integer getFreeProductAvailed() {
        return freeProductAvailed;
    }

    public Integer getFreeProductCount() {
        return freeProductCount;
    }

    public String getFreeProductType() {
        return freeProductType;
    }

    public String getGiftCardMessage() {
        return giftCardMessage;
    }

    public double getGrossPrice() {
        return grossPrice;
    }

    public long getId() {
        return id;
    }

    public String getImgPath() {
        return imgPath;
    }

    public Integer getIsBuyProduct() {
        return isBuyProduct;
    }

    public String getIsCouponApplied() {
        return isCouponApplied;
    }

    public String getIsFrom() {
        return isFrom;
    }

    public String getLanguageDirection() {
        return languageDirection;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocale() {
        return locale;
    }

    public String getLongtitude() {
        return longtitude;
    }

    public Double getNetPrice() {
        return netPrice;
    }

    public Double getPayableAmount() {
        return payableAmount;
    }

    public String getProduct() {
        return product;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductSku() {
        return productSku;
    }

    public String getProductType() {
        return productType;
    }

    public Double getProductUnitPrice() {
        return productUnitPrice;
    }

    @TypeConverters(OrderTypeConverters.class)
    public VariantGroup getProductVarientsModel() {
        return productVarientsModel;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public Boolean getScheduleOrdering() {
        return scheduleOrdering;
    }

    public String getScheduletime() {
        return scheduletime;
    }

    public Boolean getSelectedForBOGO() {
        return isSelectedForBOGO;
    }

    public List<CartAddon> getShoppingCartItemAddons() {
        return shoppingCartItemAddons;
    }

    public Integer getShoppingCartItemOid() {
        return shoppingCartItemOid;
    }

    public String getShoppingCartModel() {
        return shoppingCartModel;
    }

    public Double getSkuPrice() {
        return skuPrice;
    }

    public String getSkuType() {
        return skuType;
    }

    public String getSource() {
        return source;
    }

    public Boolean getSpecificProduct() {
        return isSpecificProduct;
    }

    public String getStatus() {
        return status;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreDeliveryPickup() {
        return storeDeliveryPickup;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public Double getTotalPackageCost() {
        return totalPackageCost;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public String getType() {
        return type;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getUserId() {
        return userId;
    }

    public String getVariantName() {
        return variantName;
    }

    /**
     * Always returns 2, whatever setViewType stored. The viewType field itself is still written to
     * and read from the parcel, and Gson reads the field directly, so those paths carry the stored
     * number rather than this constant.
     */
    public Integer getViewType() {
        return 2;
    }

    public void setAddNote(String addNote) {
        this.addNote = addNote;
    }

    public void setAdditionalInformation(String additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    @TypeConverters(OrderTypeConverters.class)
    public void setAddon(ProductAddons addon) {
        this.addon = addon;
    }

    public void setAddonsIndentifiedID(String addonsIndentifiedID) {
        this.addonsIndentifiedID = addonsIndentifiedID;
    }

    public void setAddressCode(String addressCode) {
        this.addressCode = addressCode;
    }

    public void setBogoCouponCode(String bogoCouponCode) {
        this.bogoCouponCode = bogoCouponCode;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCakeCategory(Boolean cakeCategory) {
        this.cakeCategory = cakeCategory;
    }

    public void setCakeMessage(String cakeMessage) {
        this.cakeMessage = cakeMessage;
    }

    public void setCakeSize(Double cakeSize) {
        this.cakeSize = cakeSize;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryOid(String categoryOid) {
        this.categoryOid = categoryOid;
    }

    public void setCombo(List<ComboSelection> combo) {
        this.combo = combo;
    }

    public void setComboDetails(ProductPrice comboDetails) {
        this.comboDetails = comboDetails;
    }

    public void setComboProductList(String comboProductList) {
        this.comboProductList = comboProductList;
    }

    public void setComboProducts(List<CartItemResponse> comboProducts) {
        this.comboProducts = comboProducts;
    }

    public void setCouponBuyQuantity(Integer couponBuyQuantity) {
        this.couponBuyQuantity = couponBuyQuantity;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponDiscount(Integer couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public void setCouponDiscountAmount(Double couponDiscountAmount) {
        this.couponDiscountAmount = couponDiscountAmount;
    }

    public void setCouponDiscountPercentage(Integer couponDiscountPercentage) {
        this.couponDiscountPercentage = couponDiscountPercentage;
    }

    public void setCouponDiscountType(String couponDiscountType) {
        this.couponDiscountType = couponDiscountType;
    }

    public void setCouponDisplayAmount(Integer couponDisplayAmount) {
        this.couponDisplayAmount = couponDisplayAmount;
    }

    public void setCouponGetQuantity(Integer couponGetQuantity) {
        this.couponGetQuantity = couponGetQuantity;
    }

    public void setCouponMaxLimit(Integer couponMaxLimit) {
        this.couponMaxLimit = couponMaxLimit;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponOid(String couponOid) {
        this.couponOid = couponOid;
    }

    /**
     * The field name differs in case from the parameter, so the assignment needs no "this." prefix
     * to reach the field. The same applies to the is-prefixed fields set in setFreeProduct,
     * setSelectedForBOGO and setSpecificProduct.
     */
    public void setCouponapplied(Boolean couponapplied) {
        Couponapplied = couponapplied;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDefaultDeliveryTime(Double defaultDeliveryTime) {
        this.defaultDeliveryTime = defaultDeliveryTime;
    }

    public void setDefaultSize(Double defaultSize) {
        this.defaultSize = defaultSize;
    }

    public void setDeliveryPickupStatus(String deliveryPickupStatus) {
        this.deliveryPickupStatus = deliveryPickupStatus;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setDiscountEligible(String discountEligible) {
        this.discountEligible = discountEligible;
    }

    public void setDisplayPrice(double displayPrice) {
        this.displayPrice = displayPrice;
    }

    public void setFixedCouponOfferMessage(String fixedCouponOfferMessage) {
        this.fixedCouponOfferMessage = fixedCouponOfferMessage;
    }

    public void setFreeCount(Integer freeCount) {
        this.freeCount = freeCount;
    }

    public void setFreeProduct(Boolean freeProduct) {
        isFreeProduct = freeProduct;
    }

    public void setFreeProductAvailed(Integer freeProductAvailed) {
        this.freeProductAvailed = freeProductAvailed;
    }

    public void setFreeProductCount(Integer freeProductCount) {
        this.freeProductCount = freeProductCount;
    }

    public void setFreeProductType(String freeProductType) {
        this.freeProductType = freeProductType;
    }

    public void setGiftCardMessage(String giftCardMessage) {
        this.giftCardMessage = giftCardMessage;
    }

    public void setGrossPrice(double grossPrice) {
        this.grossPrice = grossPrice;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setIsBuyProduct(Integer isBuyProduct) {
        this.isBuyProduct = isBuyProduct;
    }

    public void setIsCouponApplied(String isCouponApplied) {
        this.isCouponApplied = isCouponApplied;
    }

    public void setIsFrom(String isFrom) {
        this.isFrom = isFrom;
    }

    public void setLanguageDirection(String languageDirection) {
        this.languageDirection = languageDirection;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setLongtitude(String longtitude) {
        this.longtitude = longtitude;
    }

    public void setNetPrice(Double netPrice) {
        this.netPrice = netPrice;
    }

    public void setPayableAmount(Double payableAmount) {
        this.payableAmount = payableAmount;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSku(String productSku) {
        this.productSku = productSku;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProductUnitPrice(Double productUnitPrice) {
        this.productUnitPrice = productUnitPrice;
    }

    @TypeConverters(OrderTypeConverters.class)
    public void setProductVarientsModel(VariantGroup productVarientsModel) {
        this.productVarientsModel = productVarientsModel;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public void setScheduleOrdering(Boolean scheduleOrdering) {
        this.scheduleOrdering = scheduleOrdering;
    }

    public void setScheduletime(String scheduletime) {
        this.scheduletime = scheduletime;
    }

    public void setSelectedForBOGO(Boolean selectedForBOGO) {
        isSelectedForBOGO = selectedForBOGO;
    }

    public void setShoppingCartItemAddons(List<CartAddon> shoppingCartItemAddons) {
        this.shoppingCartItemAddons = shoppingCartItemAddons;
    }

    public void setShoppingCartItemOid(Integer shoppingCartItemOid) {
        this.shoppingCartItemOid = shoppingCartItemOid;
    }

    public void setShoppingCartModel(String shoppingCartModel) {
        this.shoppingCartModel = shoppingCartModel;
    }

    public void setSkuPrice(Double skuPrice) {
        this.skuPrice = skuPrice;
    }

    public void setSkuType(String skuType) {
        this.skuType = skuType;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSpecificProduct(Boolean specificProduct) {
        isSpecificProduct = specificProduct;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreDeliveryPickup(String storeDeliveryPickup) {
        this.storeDeliveryPickup = storeDeliveryPickup;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTotalPackageCost(Double totalPackageCost) {
        this.totalPackageCost = totalPackageCost;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVariantName(String variantName) {
        this.variantName = variantName;
    }

    /**
     * Stores into the field used by the parcel and Gson paths. It has no effect on getViewType,
     * which returns a fixed 2.
     */
    public void setViewType(Integer viewType) {
        this.viewType = viewType;
    }

    /**
     * Returns 0 because no field written to the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed sequence that the Parcel constructor reads back step by step.
     * Parcels carry no field names, so moving, adding or removing a write without the matching
     * change on the read side shifts every later value and corrupts the rebuilt item. The
     * encodings used are: raw values for primitives, a flag byte followed by the value for boxed
     * numbers, one byte for each Boolean, typed lists, nested Parcelables, and JSON text for the
     * variant group.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id goes first as a raw long with no flag, because a primitive cannot be null. The
        // reader begins with readLong to match.
        dest.writeLong(this.id);
        // A boxed number is sent as a flag byte and then the value only when it is present. For
        // example, productId 42 writes byte 1 and then int 42, while null writes only byte 0. This
        // lets the reader restore null rather than 0.
        if (productId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(productId);
        }
        dest.writeString(this.imgPath);
        dest.writeString(this.productSku);
        if (shoppingCartItemOid == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(shoppingCartItemOid);
        }
        dest.writeString(this.productName);
        dest.writeString(this.productType);
        dest.writeString(this.languageDirection);
        if (quantity == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(quantity);
        }
        // displayPrice is primitive, so it is written with no flag byte. grossPrice and discount
        // below are handled the same way.
        dest.writeDouble(this.displayPrice);
        // Boxed Doubles use the same flag-then-value pattern as Integers, but with writeDouble.
        // The reader must call readDouble at this position, not readInt, or the following fields
        // shift.
        if (productUnitPrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(productUnitPrice);
        }
        // A Boolean is packed into one byte: 0 for null, 1 for true, 2 for false. For example,
        // Couponapplied set to Boolean.FALSE writes 2, and the reader turns any byte other than 0
        // or 1 into false.
        dest.writeByte((byte) (Couponapplied == null ? 0 : Couponapplied ? 1 : 2));
        dest.writeString(this.couponCode);
        dest.writeDouble(this.grossPrice);
        // writeTypedList asks each CartAddon to write itself after a count. A null list is written
        // as a count of -1, which createTypedArrayList reads back as null, so null and empty lists
        // stay distinct.
        dest.writeTypedList(this.shoppingCartItemAddons);
        dest.writeDouble(this.discount);
        if (totalPrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(totalPrice);
        }
        if (freeProductCount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(freeProductCount);
        }
        dest.writeString(this.type);
        // isFreeProduct uses the same 0/1/2 byte as Couponapplied. The tri-state encoding is
        // needed because these fields are Boolean objects that may be null.
        dest.writeByte((byte) (isFreeProduct == null ? 0 : isFreeProduct ? 1 : 2));
        if (freeProductAvailed == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(freeProductAvailed);
        }
        dest.writeString(this.freeProductType);
        dest.writeString(this.variantName);
        dest.writeString(this.categoryOid);
        dest.writeString(this.status);
        dest.writeString(this.deliveryType);
        dest.writeString(this.couponOid);
        dest.writeString(this.couponName);
        dest.writeString(this.bogoCouponCode);
        if (couponBuyQuantity == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(couponBuyQuantity);
        }
        if (couponMaxLimit == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(couponMaxLimit);
        }
        if (couponGetQuantity == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(couponGetQuantity);
        }
        dest.writeString(this.couponDiscountType);
        if (couponDiscount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(couponDiscount);
        }
        if (couponDiscountPercentage == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(couponDiscountPercentage);
        }
        // This writes the viewType field, not the constant returned by getViewType. A value stored
        // with setViewType therefore survives the round trip even though the getter ignores it.
        if (viewType == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(viewType);
        }
        dest.writeString(this.discountEligible);
        if (couponDiscountAmount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(couponDiscountAmount);
        }
        if (payableAmount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(payableAmount);
        }
        if (freeCount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(freeCount);
        }
        if (couponDisplayAmount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(couponDisplayAmount);
        }
        dest.writeString(this.categoryName);
        // writeParcelable also writes the object's class name, so the reader needs a class loader
        // that can find ProductPrice. A null comboDetails is written so that it reads back as
        // null.
        dest.writeParcelable(this.comboDetails, flags);
        // The combo list is written as a typed list of ComboSelection and read back with
        // ComboSelection.CREATOR. A null list stays null, as with the addon list above.
        dest.writeTypedList(this.combo);
        dest.writeString(this.fixedCouponOfferMessage);
        // isSpecificProduct and isSelectedForBOGO are written one after the other as two separate
        // tri-state bytes, and they must be decoded in this same order.
        dest.writeByte((byte) (isSpecificProduct == null ? 0 : isSpecificProduct ? 1 : 2));
        dest.writeByte((byte) (isSelectedForBOGO == null ? 0 : isSelectedForBOGO ? 1 : 2));
        if (isBuyProduct == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(isBuyProduct);
        }
        // timeStamp is a boxed Long, so it is written as a flag byte followed by a long, not an
        // int. The reader uses readLong at this position.
        if (timeStamp == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(timeStamp);
        }
        if (storeId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(storeId);
        }
        dest.writeString(this.brandName);
        // storeCode is written here even though Room ignores it, so the parcel is the path that
        // keeps it when an item is handed on in memory.
        dest.writeString(this.storeCode);
        dest.writeString(this.locale);
        dest.writeString(this.product);
        dest.writeString(this.shoppingCartModel);
        dest.writeString(this.comboProductList);
        dest.writeString(this.userAddress);
        dest.writeString(this.latitude);
        dest.writeString(this.longtitude);
        dest.writeString(this.scheduletime);
        dest.writeString(this.scheduleDate);
        dest.writeString(this.addNote);
        dest.writeString(this.currencyCode);
        dest.writeString(this.addressCode);
        dest.writeString(this.deliveryPickupStatus);
        if (totalPackageCost == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(totalPackageCost);
        }
        if (netPrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(netPrice);
        }
        if (skuPrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(skuPrice);
        }
        dest.writeString(this.source);
        dest.writeString(this.storeDeliveryPickup);
        dest.writeString(this.userId);
        // The ProductAddons object is written with its class name, like comboDetails, and the
        // reader resolves it through the ProductAddons class loader.
        dest.writeParcelable(this.addon, flags);
        dest.writeString(this.addonsIndentifiedID);
        dest.writeString(this.isFrom);
        dest.writeString(this.skuType);
        dest.writeString(this.isCouponApplied);
        if (defaultSize == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(defaultSize);
        }
        if (defaultDeliveryTime == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(defaultDeliveryTime);
        }
        // cakeCategory and scheduleOrdering are two tri-state bytes in this order, followed by the
        // flagged cakeSize double.
        dest.writeByte((byte) (cakeCategory == null ? 0 : cakeCategory ? 1 : 2));
        dest.writeByte((byte) (scheduleOrdering == null ? 0 : scheduleOrdering ? 1 : 2));
        if (cakeSize == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(cakeSize);
        }
        dest.writeString(this.cakeMessage);
        dest.writeString(this.giftCardMessage);
        dest.writeString(this.additionalInformation);
        // The variant group is not Parcelable here. It is turned into JSON text by a fresh
        // OrderTypeConverters and written as the final string, so the reader's last step must be
        // jsonToVariantGroup on the last readString. Anything appended after this write needs a
        // matching read after that call.
        dest.writeString(new OrderTypeConverters().variantGroupToJson(this.productVarientsModel));
    }


    /**
     * The explicit null initialiser means an item built by either constructor starts with no combo
     * products. Room stores the list through OrderTypeConverters, and Gson maps it to the
     * "comboProducts" key.
     */
    @Expose
    @SerializedName("comboProducts")
    @ColumnInfo
    @TypeConverters(OrderTypeConverters.class)
    private List<CartItemResponse> comboProducts = null;
    @PrimaryKey
    private long id;
    @Expose
    @SerializedName("productId")
    @ColumnInfo
    private Integer productId;
    @Expose
    @SerializedName("imgPath")
    private String imgPath;
    @Expose
    @SerializedName("productSku")
    @ColumnInfo
    private String productSku;
    @Expose
    @SerializedName("shoppingCartItemOid")
    @ColumnInfo
    private Integer shoppingCartItemOid;
    @Expose
    @SerializedName("productName")
    @ColumnInfo
    private String productName;
    @Expose
    @SerializedName("productType")
    @ColumnInfo
    private String productType;
    @Expose
    @SerializedName("languageDirection")
    @ColumnInfo
    private String languageDirection;
    @Expose
    @SerializedName("quantity")
    @ColumnInfo
    private Integer quantity;
    /**
     * A primitive double column, so a stored row always yields a number and never null.
     */
    @Expose
    @SerializedName("displayPrice")
    @ColumnInfo
    private double displayPrice;
    @Expose
    @SerializedName("productUnitPrice")
    @ColumnInfo
    private Double productUnitPrice;
    @ColumnInfo
    private Boolean Couponapplied;
    @Keep
    @ColumnInfo
    private String couponCode;
    @Expose
    @SerializedName("grossPrice")
    @Ignore
    private double grossPrice;

    /**
     * Room stores the addon list through OrderTypeConverters, since a list cannot be a column
     * directly. The parcel writes it as a typed list of CartAddon.
     */
    @Expose
    @SerializedName("shoppingCartItemAddons")
    @ColumnInfo
    @TypeConverters(OrderTypeConverters.class)
    private List<CartAddon> shoppingCartItemAddons;
    @Expose
    @SerializedName("discount")
    @ColumnInfo
    private double discount;
    @Expose
    @SerializedName("totalPrice")
    @ColumnInfo
    private Double totalPrice;
    @Expose
    @SerializedName("freeProductCount")
    @ColumnInfo
    private Integer freeProductCount;
    @Expose
    @SerializedName("type")
    @ColumnInfo
    private String type;
    @Expose
    @SerializedName("isFreeProduct")
    @ColumnInfo
    private Boolean isFreeProduct;
    @Expose
    @SerializedName("freeProductAvailed")
    @ColumnInfo
    private Integer freeProductAvailed;
    @Expose
    @SerializedName("freeProductType")
    @ColumnInfo
    private String freeProductType;
    @Expose
    @SerializedName("variantName")
    @ColumnInfo
    private String variantName;
    @Expose
    @SerializedName("categoryOid")
    @ColumnInfo
    private String categoryOid;
    @Expose
    @SerializedName("status")
    @ColumnInfo
    private String status;
    @Expose
    @SerializedName("deliveryType")
    @ColumnInfo
    private String deliveryType;
    @Expose
    @SerializedName("couponOid")
    @ColumnInfo
    private String couponOid;
    @Expose
    @SerializedName("couponName")
    @ColumnInfo
    private String couponName;
    @Expose
    @SerializedName("bogoCouponCode")
    @ColumnInfo
    private String bogoCouponCode;
    @Expose
    @SerializedName("couponBuyQuantity")
    @ColumnInfo
    private Integer couponBuyQuantity;
    @Expose
    @SerializedName("couponMaxLimit")
    @ColumnInfo
    private Integer couponMaxLimit;
    @Expose
    @SerializedName("couponGetQuantity")
    @ColumnInfo
    private Integer couponGetQuantity;
    @Expose
    @SerializedName("couponDiscountType")
    @ColumnInfo
    private String couponDiscountType;
    @Expose
    @SerializedName("couponDiscount")
    @ColumnInfo
    private Integer couponDiscount;
    /**
     * The JSON key is "couponDisplayPercentage" even though the field and its accessors say
     * DiscountPercentage. Renaming the SerializedName would stop the value coming from JSON that
     * uses that key.
     */
    @Expose
    @SerializedName("couponDisplayPercentage")
    @ColumnInfo
    private Integer couponDiscountPercentage;
    @Expose
    @SerializedName("viewType")
    private Integer viewType;
    @Expose
    @SerializedName("discountEligible")
    @ColumnInfo
    private String discountEligible;
    @Expose
    @SerializedName("couponDiscountAmount")
    @ColumnInfo
    private Double couponDiscountAmount;
    @Expose
    @SerializedName("payableAmount")
    @ColumnInfo
    private Double payableAmount;
    @Expose
    @SerializedName("freeCount")
    @ColumnInfo
    private Integer freeCount;
    @Expose
    @SerializedName("couponDisplayAmount")
    @ColumnInfo
    private Integer couponDisplayAmount;
    @Expose
    @SerializedName("categoryName")
    @ColumnInfo
    private String categoryName;
    @Expose
    @SerializedName("comboDetails")
    @TypeConverters(OrderTypeConverters.class)
    private ProductPrice comboDetails;
    @Expose
    @SerializedName("combo")
    @TypeConverters(OrderTypeConverters.class)
    private List<ComboSelection> combo;
    @Expose
    @SerializedName("fixedCouponOfferMessage")
    private String fixedCouponOfferMessage;
    @Expose
    @SerializedName("isSpecificProduct")
    private Boolean isSpecificProduct;
    @ColumnInfo
    private Boolean isSelectedForBOGO;
    @ColumnInfo
    private Integer isBuyProduct;
    @ColumnInfo
    private Long timeStamp;
    @ColumnInfo
    private Integer storeId;
    @ColumnInfo
    private String brandName;
    @Ignore
    private String storeCode;
    @ColumnInfo
    private String locale;
    @ColumnInfo
    private String product;
    @ColumnInfo
    private String shoppingCartModel;
    @ColumnInfo
    private String comboProductList;
    @ColumnInfo
    private String userAddress;
    @ColumnInfo
    private String latitude;
    @ColumnInfo
    private String longtitude;
    @ColumnInfo
    private String scheduletime;
    @ColumnInfo
    private String scheduleDate;
    @ColumnInfo
    private String addNote;
    @ColumnInfo
    private String currencyCode;
    @ColumnInfo
    private String addressCode;
    @ColumnInfo
    private String deliveryPickupStatus;
    /**
     * totalPackageCost and netPrice go back to being exposed to Gson, while skuPrice and the
     * fields after it up to addon are again local-only.
     */
    @Expose
    @SerializedName("totalPackageCost")
    @ColumnInfo
    private Double totalPackageCost;

    @Expose
    @SerializedName("netPrice")
    @ColumnInfo
    private Double netPrice;
    @ColumnInfo
    private Double skuPrice;
    @ColumnInfo
    private String source;
    @ColumnInfo
    private String storeDeliveryPickup;
    @ColumnInfo
    private String userId;
    /**
     * Room stores the ProductAddons object through OrderTypeConverters. The parcel carries it as a
     * nested Parcelable.
     */
    @ColumnInfo
    @TypeConverters(OrderTypeConverters.class)
    private ProductAddons addon;
    @SerializedName("addonsIndentifiedID")
    @ColumnInfo
    private String addonsIndentifiedID;
    @ColumnInfo
    private String isFrom;
    @ColumnInfo
    private String skuType;
    /**
     * A String flag, separate from the Boolean Couponapplied field, stored and parceled
     * independently of it.
     */
    @Expose
    @SerializedName("isCouponApplied")
    @ColumnInfo
    private String isCouponApplied;
    @ColumnInfo
    private Double defaultSize;
    @ColumnInfo
    private Double defaultDeliveryTime;
    @ColumnInfo
    private Boolean cakeCategory;
    @ColumnInfo
    private Boolean scheduleOrdering;

    @Expose
    @SerializedName("cakeSize")
    @ColumnInfo
    private Double cakeSize;
    /**
     * The JSON keys for the three message fields differ from the field names: "msgOnProduct" fills
     * cakeMessage, "msgOnGiftCard" fills giftCardMessage and "additionalMsg" fills
     * additionalInformation.
     */
    @Expose
    @SerializedName("msgOnProduct")
    @ColumnInfo
    private String cakeMessage;
    @Expose
    @SerializedName("msgOnGiftCard")
    @ColumnInfo
    private String giftCardMessage;
    @Expose
    @SerializedName("additionalMsg")
    @ColumnInfo
    private String additionalInformation;

    /**
     * Reads the parcel in exactly the order writeToParcel wrote it and reverses each encoding step
     * by step. Because values carry no names, a mismatch in order or type here silently assigns
     * bytes to the wrong fields from that point on.
     */
    protected ShoppingCartItemModel(Parcel in) {
        id = in.readLong();
        // Reads the flag byte first: 0 means the writer had null and no int follows, and any other
        // value means an int follows. For example, bytes 1 then 42 restore productId as 42.
        if (in.readByte() == 0) {
            productId = null;
        } else {
            productId = in.readInt();
        }
        imgPath = in.readString();
        productSku = in.readString();
        if (in.readByte() == 0) {
            shoppingCartItemOid = null;
        } else {
            shoppingCartItemOid = in.readInt();
        }
        productName = in.readString();
        productType = in.readString();
        languageDirection = in.readString();
        if (in.readByte() == 0) {
            quantity = null;
        } else {
            quantity = in.readInt();
        }
        // Read as a raw double with no flag, matching the unflagged write of the primitive
        // displayPrice.
        displayPrice = in.readDouble();
        if (in.readByte() == 0) {
            productUnitPrice = null;
        } else {
            productUnitPrice = in.readDouble();
        }
        // Decodes the tri-state byte: 0 gives null, 1 gives true, and anything else, in practice
        // 2, gives false. The temporary variable is needed because the byte is compared twice and
        // reading it twice would consume two bytes.
        byte tmpCouponapplied = in.readByte();
        Couponapplied = tmpCouponapplied == 0 ? null : tmpCouponapplied == 1;
        couponCode = in.readString();
        grossPrice = in.readDouble();
        // Rebuilds the addon list with CartAddon.CREATOR. It returns null when the writer stored a
        // null list (count -1) and a new ArrayList otherwise.
        shoppingCartItemAddons = in.createTypedArrayList(CartAddon.CREATOR);
        discount = in.readDouble();
        if (in.readByte() == 0) {
            totalPrice = null;
        } else {
            totalPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            freeProductCount = null;
        } else {
            freeProductCount = in.readInt();
        }
        type = in.readString();
        byte tmpIsFreeProduct = in.readByte();
        isFreeProduct = tmpIsFreeProduct == 0 ? null : tmpIsFreeProduct == 1;
        if (in.readByte() == 0) {
            freeProductAvailed = null;
        } else {
            freeProductAvailed = in.readInt();
        }
        freeProductType = in.readString();
        variantName = in.readString();
        categoryOid = in.readString();
        status = in.readString();
        deliveryType = in.readString();
        couponOid = in.readString();
        couponName = in.readString();
        bogoCouponCode = in.readString();
        if (in.readByte() == 0) {
            couponBuyQuantity = null;
        } else {
            couponBuyQuantity = in.readInt();
        }
        if (in.readByte() == 0) {
            couponMaxLimit = null;
        } else {
            couponMaxLimit = in.readInt();
        }
        if (in.readByte() == 0) {
            couponGetQuantity = null;
        } else {
            couponGetQuantity = in.readInt();
        }
        couponDiscountType = in.readString();
        if (in.readByte() == 0) {
            couponDiscount = null;
        } else {
            couponDiscount = in.readInt();
        }
        if (in.readByte() == 0) {
            couponDiscountPercentage = null;
        } else {
            couponDiscountPercentage = in.readInt();
        }
        if (in.readByte() == 0) {
            viewType = null;
        } else {
            viewType = in.readInt();
        }
        discountEligible = in.readString();
        if (in.readByte() == 0) {
            couponDiscountAmount = null;
        } else {
            couponDiscountAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            payableAmount = null;
        } else {
            payableAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            freeCount = null;
        } else {
            freeCount = in.readInt();
        }
        if (in.readByte() == 0) {
            couponDisplayAmount = null;
        } else {
            couponDisplayAmount = in.readInt();
        }
        categoryName = in.readString();
        // Uses the ProductPrice class loader to resolve the class name stored by writeParcelable.
        // The result is null when the writer had null.
        comboDetails = in.readParcelable(ProductPrice.class.getClassLoader());
        // Rebuilds combo with ComboSelection.CREATOR, mirroring writeTypedList on the write side.
        combo = in.createTypedArrayList(ComboSelection.CREATOR);
        fixedCouponOfferMessage = in.readString();
        byte tmpIsSpecificProduct = in.readByte();
        isSpecificProduct = tmpIsSpecificProduct == 0 ? null : tmpIsSpecificProduct == 1;
        // isSelectedForBOGO's byte comes directly after isSpecificProduct's, matching the two
        // consecutive writes.
        byte tmpIsSelectedForBOGO = in.readByte();
        isSelectedForBOGO = tmpIsSelectedForBOGO == 0 ? null : tmpIsSelectedForBOGO == 1;
        if (in.readByte() == 0) {
            isBuyProduct = null;
        } else {
            isBuyProduct = in.readInt();
        }
        if (in.readByte() == 0) {
            timeStamp = null;
        } else {
            // timeStamp is read with readLong to match the writeLong on the write side, not
            // readInt.
            timeStamp = in.readLong();
        }
        if (in.readByte() == 0) {
            storeId = null;
        } else {
            storeId = in.readInt();
        }
        brandName = in.readString();
        // Restores storeCode from the parcel, the path that keeps it since Room ignores this
        // field.
        storeCode = in.readString();
        locale = in.readString();
        product = in.readString();
        shoppingCartModel = in.readString();
        comboProductList = in.readString();
        userAddress = in.readString();
        latitude = in.readString();
        longtitude = in.readString();
        scheduletime = in.readString();
        scheduleDate = in.readString();
        addNote = in.readString();
        currencyCode = in.readString();
        addressCode = in.readString();
        deliveryPickupStatus = in.readString();
        if (in.readByte() == 0) {
            totalPackageCost = null;
        } else {
            totalPackageCost = in.readDouble();
        }
        if (in.readByte() == 0) {
            netPrice = null;
        } else {
            netPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            skuPrice = null;
        } else {
            skuPrice = in.readDouble();
        }
        source = in.readString();
        storeDeliveryPickup = in.readString();
        userId = in.readString();
        // Resolves the nested ProductAddons with its own class loader, mirroring
        // writeParcelable(addon, flags).
        addon = in.readParcelable(ProductAddons.class.getClassLoader());
        addonsIndentifiedID = in.readString();
        isFrom = in.readString();
        skuType = in.readString();
        isCouponApplied = in.readString();
        if (in.readByte() == 0) {
            defaultSize = null;
        } else {
            defaultSize = in.readDouble();
        }
        if (in.readByte() == 0) {
            defaultDeliveryTime = null;
        } else {
            defaultDeliveryTime = in.readDouble();
        }
        // cakeCategory and then scheduleOrdering are decoded from two consecutive tri-state bytes,
        // followed by the flagged cakeSize.
        byte tmpCakeCategory = in.readByte();
        cakeCategory = tmpCakeCategory == 0 ? null : tmpCakeCategory == 1;
        byte tmpScheduleOrdering = in.readByte();
        scheduleOrdering = tmpScheduleOrdering == 0 ? null : tmpScheduleOrdering == 1;
        if (in.readByte() == 0) {
            cakeSize = null;
        } else {
            cakeSize = in.readDouble();
        }
        cakeMessage = in.readString();
        giftCardMessage = in.readString();
        additionalInformation = in.readString();
        // The last read. It turns the JSON string written by variantGroupToJson back into a
        // VariantGroup with a fresh OrderTypeConverters, so it must stay after
        // additionalInformation to line up with the writer.
        productVarientsModel = new OrderTypeConverters().jsonToVariantGroup(in.readString());
    }

    /**
     * The Android framework and Parcel.readParcelable-style calls use this factory to rebuild
     * items, so it must remain public, static and named CREATOR.
     */
    public static final Creator<ShoppingCartItemModel> CREATOR = new Creator<ShoppingCartItemModel>() {
        @Override
        public ShoppingCartItemModel createFromParcel(Parcel in) {
            return new ShoppingCartItemModel(in);
        }

        @Override
        public ShoppingCartItemModel[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, which Parcel uses when
            // reading arrays of this type.
            return new ShoppingCartItemModel[size];
        }
    };


}
