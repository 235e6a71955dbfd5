/*
 * Holds one menu product in three forms: as the menu JSON gives it, through Gson's @Expose and
 * @SerializedName names; as a Room row in menu_exclusive_product_master; and as a Parcelable
 * passed between Android components. Room stores every field not marked @Ignore, and list and
 * nested-object fields go through OrderTypeConverters. The @Ignore fields hold cart and screen
 * state such as count, selection, labels and position. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them, with a presence byte before each nullable number
 * and a three-value byte for each nullable Boolean. clone gives a shallow copy.
 */
package com.tt.order.order.menu.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import app.cart.convert.OrderTypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.cart.model.ComboSelection;
import app.cart.model.ProductPrice;

import java.util.List;

@Entity(tableName = "menu_exclusive_product_master")
public class MenuProduct implements Parcelable, Cloneable {

    /**
     * Android's Parcelable factory. createFromParcel hands the parcel to the protected
     * constructor, which reads it in writeToParcel's order, and newArray only allocates an empty
     * array of the requested size.
     */
    public static final Creator<MenuProduct> CREATOR = new Creator<MenuProduct>() {
        @Override
        public MenuProduct createFromParcel(Parcel in) {
            return new MenuProduct(in);
        }

        @Override
        public MenuProduct[] newArray(int size) {
            return new MenuProduct[size];
        }
    };
    /**
     * Room's key for the row, with no autoGenerate flag set. It is the first value in the parcel,
     * written behind a presence byte.
     */
    @PrimaryKey
    private Long primaryKey;
    /**
     * Filled from the JSON key productOid, not from the field name. It is a nullable Integer, so
     * the parcel writes a presence byte and follows it with an int only when the value is
     * non-null.
     */
    @Expose
    @SerializedName("productOid")
    private Integer productId;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("sortOrder")
    private String sortOrder;
    /**
     * Each nullable flag like this one takes one parcel byte: 0 for null, 1 for true, 2 for false.
     * This keeps a null flag null after a round trip instead of turning it into false.
     */
    @Expose
    @SerializedName("isExclusive")
    private Boolean isExclusive;
    @Expose
    @SerializedName("isLimitedTimeCategory")
    private Boolean isLimitedTimeCategory;
    @Expose
    @SerializedName("isHealthy")
    private Boolean isHealthy;
    @Expose
    @SerializedName("isHotSeller")
    private Boolean isHotSeller;
    @Expose
    @SerializedName("quantityThreshold")
    private Integer quantityThreshold;
    /**
     * Kept as the raw JSON string, like availableTo; nothing in this class parses it as a time.
     */
    @Expose
    @SerializedName("availableFrom")
    private String availableFrom;
    @Expose
    @SerializedName("availableTo")
    private String availableTo;
    @Expose
    @SerializedName("productType")
    private String productType;
    @Expose
    @SerializedName("productName")
    private String productName;
    @Expose
    @SerializedName("metaTag")
    private String metaTag;
    @Expose
    @SerializedName("productDesc")
    private String productDesc;
    /**
     * Filled from the JSON key ingredients, which differs from the field name.
     */
    @Expose
    @SerializedName("ingredients")
    private String productIngredients;
    /**
     * Room cannot hold a list in one column by itself, so this list goes through
     * OrderTypeConverters. In the parcel it is rebuilt with MenuPhoto.CREATOR.
     */
    @Expose
    @SerializedName("productDieatry")
    @TypeConverters(OrderTypeConverters.class)
    private List<MenuPhoto> productDieatry;
    @Expose
    @SerializedName("productAlergion")
    @TypeConverters(OrderTypeConverters.class)
    private List<MenuImage> productAlergion;
    /**
     * Written with writeParcelable. ProductAddons writes nothing of its own, so a non-null addon
     * comes back from a parcel as an object whose addon lists are null.
     */
    @Expose
    @SerializedName("addon")
    @TypeConverters(OrderTypeConverters.class)
    private ProductAddons addon;
    @Ignore
    private String label;
    @Ignore
    private String secondaryText;
    @Ignore
    private String tertiaryText;
    @Ignore
    private Integer count;
    @Ignore
    private String extraNote;
    @Ignore
    private Integer maxCount;
    @Ignore
    private String hint;
    @Ignore
    private String alternateCode;
    @Ignore
    private String skuCode;
    @Ignore
    private Long timestamp;
    /**
     * getAddonsIdentifiedId returns this same field, so setShortName changes what both getters
     * report.
     */
    @Ignore
    private String shortName;
    @Ignore
    private String groupKey;
    @ColumnInfo
    private Long parentId;
    @ColumnInfo
    private String parentKey;
    @Expose
    @SerializedName("isFrom")
    private String isFrom;
    @Expose
    @SerializedName("nutritionalBean")
    @TypeConverters(OrderTypeConverters.class)
    private ProductNutrition nutritionalBean;
    /**
     * This coupon field and the ones that follow copy a coupon's terms onto the product. This
     * class only stores and parcels them and does no discount arithmetic with them.
     */
    @Expose
    @SerializedName("couponOid")
    @ColumnInfo
    private String couponOid;
    /**
     * Filled from the JSON key couponCode; the field has a different name.
     */
    @Expose
    @SerializedName("couponCode")
    private String bogoCouponCode;
    @Expose
    @SerializedName("couponName")
    @ColumnInfo
    private String couponName;
    @Expose
    @SerializedName("couponBuyQuantity")
    @ColumnInfo
    private Integer couponBuyQuantity;
    @Expose
    @SerializedName("couponGetQuantity")
    @ColumnInfo
    private Integer couponGetQuantity;
    @Expose
    @SerializedName("couponMaxLimit")
    @ColumnInfo
    private Integer couponMaxLimit;
    @Expose
    @SerializedName("couponDiscountType")
    @ColumnInfo
    private String couponDiscountType;
    @Expose
    @SerializedName("couponDiscount")
    @ColumnInfo
    private Integer couponDiscount;
    @Expose
    @SerializedName("couponDiscountPercentage")
    @ColumnInfo
    private Integer couponDiscountPercentage;
    @ColumnInfo
    private Integer maxOrder;
    /**
     * Stored through OrderTypeConverters. In the parcel it sits after maxOrder and before the
     * selected and checked flag bytes.
     */
    @Expose
    @SerializedName("combo")
    @TypeConverters(OrderTypeConverters.class)
    private List<ComboSelection> combo;
    @Ignore
    private String tag;
    @Expose
    @SerializedName("selectionTitle")
    private String selectionTitle;
    @Expose
    @SerializedName("isSpecificProduct")
    private Boolean isSpecificProduct;
    @ColumnInfo
    private Boolean isRequired;
    @Expose
    @SerializedName("fixedCouponOfferMessage")
    private String fixedCouponOfferMessage;
    @Expose
    @SerializedName("productImages")
    @TypeConverters(OrderTypeConverters.class)
    private List<ProductImageInfo> productImages;
    @Expose
    @SerializedName("comboDetails")
    @TypeConverters(OrderTypeConverters.class)
    private ProductPrice comboDetails;
    /**
     * The plural JSON key productVariants fills this list. The singular key productVariant fills
     * productVarientsModel below.
     */
    @Expose
    @SerializedName("productVariants")
    @TypeConverters(OrderTypeConverters.class)
    private List<ProductVariant2> productVariants = null;
    @Expose
    @SerializedName("productVariant")
    @TypeConverters(OrderTypeConverters.class)
    private VariantGroup productVarientsModel;
    /**
     * The no-argument constructor sets this to false. A parcel that carried a 0 byte for it
     * restores null, and getSelected returns that null unchanged.
     */
    @Ignore
    private Boolean selected;
    /** The cart line's total as the cart records it (CartFragment); not stored. */
    @Ignore
    private String totalPrice;
    /** The row type the cart's product list shows it with (CartFragment); not stored. */
    @Ignore
    private Integer viewType;
    /**
     * Neither a Room column nor parceled, so it is null on any copy rebuilt from a parcel.
     */
    @Ignore
    private Integer position;
    /**
     * Starts as false, and getChecked also maps null to false.
     */
    @Ignore
    private Boolean checked;
    /**
     * The last value in the parcel: a presence byte, then the double when the value is present.
     */
    @Expose
    @SerializedName("defaultSize")
    @ColumnInfo
    private Double defaultSize;

    /** The product's category as the menu response names it; the analytics trackers report it. */
    @Ignore
    @Expose
    @SerializedName("category")
    private String category;

    /**
     * Gson calls a no-argument constructor when one exists, so products built from JSON also start
     * with selected and checked set to false. Every other field stays null until a setter, Room or
     * Gson fills it.
     */
    public MenuProduct() {
        selected = false;
        checked = false;
    }

    /**
     * Reads the parcel in writeToParcel's exact order. Adding, removing or moving a field on one
     * side only shifts every later read and corrupts the rest of the object. Fields that
     * writeToParcel skips keep Java's default of null here.
     */
    protected MenuProduct(Parcel in) {
        if (in.readByte() == 0) {
            primaryKey = null;
        } else {
            primaryKey = in.readLong();
        }
        if (in.readByte() == 0) {
            productId = null;
        } else {
            productId = in.readInt();
        }
        // Strings need no presence byte, because writeString and readString carry null themselves.
        status = in.readString();
        sortOrder = in.readString();
        byte tmpIsExclusive = in.readByte();
        // Example: false was written as 2, which is neither 0 nor 1, so it reads back as false. A
        // 0 byte gives null and a 1 byte gives true.
        isExclusive = tmpIsExclusive == 0 ? null : tmpIsExclusive == 1;
        byte tmpIsLimitedTimeCategory = in.readByte();
        isLimitedTimeCategory = tmpIsLimitedTimeCategory == 0 ? null : tmpIsLimitedTimeCategory == 1;
        byte tmpIsHealthy = in.readByte();
        isHealthy = tmpIsHealthy == 0 ? null : tmpIsHealthy == 1;
        byte tmpIsHotSeller = in.readByte();
        isHotSeller = tmpIsHotSeller == 0 ? null : tmpIsHotSeller == 1;
        if (in.readByte() == 0) {
            quantityThreshold = null;
        } else {
            quantityThreshold = in.readInt();
        }
        availableFrom = in.readString();
        availableTo = in.readString();
        productType = in.readString();
        productName = in.readString();
        metaTag = in.readString();
        productDesc = in.readString();
        productIngredients = in.readString();
        // writeTypedList records a null list, and createTypedArrayList then returns null, so an
        // absent list stays absent rather than becoming empty.
        productDieatry = in.createTypedArrayList(MenuPhoto.CREATOR);
        productAlergion = in.createTypedArrayList(MenuImage.CREATOR);
        // readParcelable returns null for a null addon. Otherwise it builds the object through
        // ProductAddons.CREATOR, found with that class's loader.
        addon = in.readParcelable(ProductAddons.class.getClassLoader());
        label = in.readString();
        secondaryText = in.readString();
        tertiaryText = in.readString();
        if (in.readByte() == 0) {
            count = null;
        } else {
            count = in.readInt();
        }
        extraNote = in.readString();
        if (in.readByte() == 0) {
            maxCount = null;
        } else {
            maxCount = in.readInt();
        }
        hint = in.readString();
        alternateCode = in.readString();
        skuCode = in.readString();
        if (in.readByte() == 0) {
            timestamp = null;
        } else {
            timestamp = in.readLong();
        }
        shortName = in.readString();
        groupKey = in.readString();
        if (in.readByte() == 0) {
            parentId = null;
        } else {
            parentId = in.readLong();
        }
        parentKey = in.readString();
        isFrom = in.readString();
        nutritionalBean = in.readParcelable(ProductNutrition.class.getClassLoader());
        couponOid = in.readString();
        bogoCouponCode = in.readString();
        couponName = in.readString();
        if (in.readByte() == 0) {
            couponBuyQuantity = null;
        } else {
            couponBuyQuantity = in.readInt();
        }
        if (in.readByte() == 0) {
            couponGetQuantity = null;
        } else {
            couponGetQuantity = in.readInt();
        }
        if (in.readByte() == 0) {
            couponMaxLimit = null;
        } else {
            couponMaxLimit = in.readInt();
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
            maxOrder = null;
        } else {
            maxOrder = in.readInt();
        }
        combo = in.createTypedArrayList(ComboSelection.CREATOR);
        byte tmpSelected = in.readByte();
        selected = tmpSelected == 0 ? null : tmpSelected == 1;
        byte tmpChecked = in.readByte();
        checked = tmpChecked == 0 ? null : tmpChecked == 1;
        tag = in.readString();
        selectionTitle = in.readString();
        byte tmpIsSpecificProduct = in.readByte();
        isSpecificProduct = tmpIsSpecificProduct == 0 ? null : tmpIsSpecificProduct == 1;
        byte tmpIsRequired = in.readByte();
        isRequired = tmpIsRequired == 0 ? null : tmpIsRequired == 1;
        fixedCouponOfferMessage = in.readString();
        // The last list in the parcel; only defaultSize follows it.
        productVariants = in.createTypedArrayList(ProductVariant2.CREATOR);
        if (in.readByte() == 0) {
            defaultSize = null;
        } else {
            defaultSize = in.readDouble();
        }
    }

    /**
     * Returns the raw Boolean, which can be null. Unlike the other flags it is named isHotSeller
     * rather than getIsHotSeller, while its setter is setIsHotSeller.
     */
    public Boolean isHotSeller() {
        return isHotSeller;
    }

    public void setComboDetails(ProductPrice comboDetails) {
        this.comboDetails = comboDetails;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Integer getMaxOrder() {
        return maxOrder;
    }

    public void setExtraNote(String extraNote) {
        this.extraNote = extraNote;
    }

    /**
     * Can return null, for example after a parcel round trip; getChecked does not.
     */
    public Boolean getSelected() {
        return selected;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * Maps null to false so callers can unbox the result. Example: a parcel byte of 0 leaves
     * checked null, and this still returns false.
     */
    public Boolean getChecked() {
        return checked != null ? checked : false;
    }

    public void setCouponBuyQuantity(Integer couponBuyQuantity) {
        this.couponBuyQuantity = couponBuyQuantity;
    }

    public void setProductVariants(List<ProductVariant2> productVariants) {
        this.productVariants = productVariants;
    }

    public void setCouponDiscount(Integer couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    /**
     * Writes productVarientsModel, whose spelling differs from this accessor's name. That field is
     * read from the JSON key productVariant.
     */
    public void setProductVariantsModel(VariantGroup productVarientsModel) {
        this.productVarientsModel = productVarientsModel;
    }

    public String getIsFrom() {
        return isFrom;
    }

    public void setCouponDiscountPercentage(Integer couponDiscountPercentage) {
        this.couponDiscountPercentage = couponDiscountPercentage;
    }

    public void setQuantityThreshold(Integer quantityThreshold) {
        this.quantityThreshold = quantityThreshold;
    }

    public String getLabel() {
        return label;
    }

    public void setCouponDiscountType(String couponDiscountType) {
        this.couponDiscountType = couponDiscountType;
    }

    public void setIsRequired(Boolean required) {
        isRequired = required;
    }

    /**
     * category is filled only from JSON. It is neither a Room column nor parceled, so it is null
     * on products loaded from the database or rebuilt from a parcel.
     */
    public String getCategory() {
        return category;
    }

    public Boolean getIsLimitedTimeCategory() {
        return isLimitedTimeCategory;
    }

    public void setSelectionTitle(String selectionTitle) {
        this.selectionTitle = selectionTitle;
    }

    /**
     * Takes a primitive int, so a count set here is never null. Only a fresh object or a parcel
     * holding a 0 presence byte leaves count null.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public String getParentKey() {
        return parentKey;
    }

    public void setCouponGetQuantity(Integer couponGetQuantity) {
        this.couponGetQuantity = couponGetQuantity;
    }

    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getMetaTag() {
        return metaTag;
    }

    public void setIsSpecificProduct(Boolean specificProduct) {
        isSpecificProduct = specificProduct;
    }

    public ProductNutrition getNutritionalBean() {
        return nutritionalBean;
    }

    public void setCouponMaxLimit(Integer couponMaxLimit) {
        this.couponMaxLimit = couponMaxLimit;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public List<MenuImage> getProductAlergion() {
        return productAlergion;
    }

    public void setCouponOid(String couponOid) {
        this.couponOid = couponOid;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public String getTertiaryText() {
        return tertiaryText;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setDefaultSize(Double defaultSize) {
        this.defaultSize = defaultSize;
    }

    public List<MenuPhoto> getProductDieatry() {
        return productDieatry;
    }

    public void setAlternateCode(String alternateCode) {
        this.alternateCode = alternateCode;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setIsExclusive(Boolean exclusive) {
        isExclusive = exclusive;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public List<ProductImageInfo> getProductImages() {
        return productImages;
    }

    public String getProductIngredients() {
        return productIngredients;
    }

    public String getProductName() {
        return productName;
    }

    public void setFixedCouponOfferMessage(String fixedCouponOfferMessage) {
        this.fixedCouponOfferMessage = fixedCouponOfferMessage;
    }

    public String getExtraNote() {
        return extraNote;
    }

    public String getProductType() {
        return productType;
    }

    // the veg / non-veg / egg type the product sheet's food-type icon shows
    public String getProductGroup() { return productType; }

    public void setIsHealthy(Boolean healthy) {
        isHealthy = healthy;
    }

    public ProductAddons getAddon() {
        return addon;
    }

    public List<ProductVariant2> getProductVariants() {
        return productVariants;
    }

    public String getShortName() {
        return shortName;
    }

    /**
     * Returns shortName, the same value getShortName gives.
     */
    public String getAddonsIdentifiedId() { return shortName; }

    public VariantGroup getProductVariantsModel() {
        return productVarientsModel;
    }

    public void setIsHotSeller(Boolean hotSeller) {
        isHotSeller = hotSeller;
    }

    public String getAvailableFrom() {
        return availableFrom;
    }

    public Integer getQuantityThreshold() {
        return quantityThreshold;
    }

    public void setMaxOrder(Integer maxOrder) {
        this.maxOrder = maxOrder;
    }

    public Boolean getIsRequired() {
        return isRequired;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public String getAvailableTo() {
        return availableTo;
    }

    public String getSelectionTitle() {
        return selectionTitle;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public String getBogoCouponCode() {
        return bogoCouponCode;
    }

    /**
     * Unboxes count, so it throws NullPointerException until setCount runs or a parcel supplies a
     * value.
     */
    public int getCount() {
        return count;
    }

    public void setIsFrom(String isFrom) {
        this.isFrom = isFrom;
    }

    public List<ComboSelection> getCombo() {
        return combo;
    }

    public Integer getPosition() {
        return position;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setViewType(Integer viewType) {
        this.viewType = viewType;
    }

    /**
     * Writes the same totalPrice field as setTotalPrice, so whichever of the two runs last decides
     * the value.
     */
    public void setPrice(String price) {
        this.totalPrice = price;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public ProductPrice getComboDetails() {
        return comboDetails;
    }

    public String getGroupKey() {
        return groupKey;
    }

    public void setIsLimitedTimeCategory(Boolean limitedTimeCategory) {
        isLimitedTimeCategory = limitedTimeCategory;
    }

    public String getTag() {
        return tag;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setParentKey(String parentKey) {
        this.parentKey = parentKey;
    }

    public Integer getCouponBuyQuantity() {
        return couponBuyQuantity;
    }

    public Boolean getIsSpecificProduct() {
        return isSpecificProduct;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public Integer getCouponDiscount() {
        return couponDiscount;
    }

    public String getStatus() {
        return status;
    }

    public void setMetaTag(String metaTag) {
        this.metaTag = metaTag;
    }

    public Long getParentId() {
        return parentId;
    }

    public Integer getCouponDiscountPercentage() {
        return couponDiscountPercentage;
    }

    public String getCouponDiscountType() {
        return couponDiscountType;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public Integer getCouponGetQuantity() {
        return couponGetQuantity;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setNutritionalBean(ProductNutrition nutritionalBean) {
        this.nutritionalBean = nutritionalBean;
    }

    public Integer getCouponMaxLimit() {
        return couponMaxLimit;
    }

    public void setAddon(ProductAddons addon) {
        this.addon = addon;
    }

    public void setProductAlergion(List<MenuImage> productAlergion) {
        this.productAlergion = productAlergion;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    public String getCouponOid() {
        return couponOid;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getHint() {
        return hint;
    }

    public void setAvailableFrom(String availableFrom) {
        this.availableFrom = availableFrom;
    }

    public void setTertiaryText(String tertiaryText) {
        this.tertiaryText = tertiaryText;
    }

    public Double getDefaultSize() {
        return defaultSize;
    }

    public void setAvailableTo(String availableTo) {
        this.availableTo = availableTo;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public Boolean getIsExclusive() {
        return isExclusive;
    }

    public void setProductDieatry(List<MenuPhoto> productDieatry) {
        this.productDieatry = productDieatry;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getFixedCouponOfferMessage() {
        return fixedCouponOfferMessage;
    }

    public void setBogoCouponCode(String bogoCouponCode) {
        this.bogoCouponCode = bogoCouponCode;
    }

    public void setProductImages(List<ProductImageInfo> productImages) {
        this.productImages = productImages;
    }

    public Boolean getIsHealthy() {
        return isHealthy;
    }

    public void setCombo(List<ComboSelection> combo) {
        this.combo = combo;
    }

    public void setProductIngredients(String productIngredients) {
        this.productIngredients = productIngredients;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    // productImages, comboDetails and productVarientsModel are not written to the parcel.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the Parcel constructor. Besides the three fields
        // the comment above names, category, totalPrice, viewType and position are not written
        // either, so they come back null.
        if (primaryKey == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(primaryKey);
        }
        if (productId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(productId);
        }
        dest.writeString(status);
        dest.writeString(sortOrder);
        // Example: isExclusive = false writes 2, true writes 1 and null writes 0.
        dest.writeByte((byte) (isExclusive == null ? 0 : isExclusive ? 1 : 2));
        dest.writeByte((byte) (isLimitedTimeCategory == null ? 0 : isLimitedTimeCategory ? 1 : 2));
        dest.writeByte((byte) (isHealthy == null ? 0 : isHealthy ? 1 : 2));
        dest.writeByte((byte) (isHotSeller == null ? 0 : isHotSeller ? 1 : 2));
        if (quantityThreshold == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(quantityThreshold);
        }
        dest.writeString(availableFrom);
        dest.writeString(availableTo);
        dest.writeString(productType);
        dest.writeString(productName);
        dest.writeString(metaTag);
        dest.writeString(productDesc);
        dest.writeString(productIngredients);
        // writeTypedList accepts a null list and marks it, so the reader's createTypedArrayList
        // returns null in its place.
        dest.writeTypedList(productDieatry);
        dest.writeTypedList(productAlergion);
        // flags is passed on to the nested writeToParcel. ProductAddons writes nothing itself, so
        // only its class name goes into the parcel, and that name lets readParcelable rebuild an
        // empty object.
        dest.writeParcelable(addon, flags);
        dest.writeString(label);
        dest.writeString(secondaryText);
        dest.writeString(tertiaryText);
        if (count == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(count);
        }
        dest.writeString(extraNote);
        if (maxCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(maxCount);
        }
        dest.writeString(hint);
        dest.writeString(alternateCode);
        dest.writeString(skuCode);
        if (timestamp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(timestamp);
        }
        dest.writeString(shortName);
        dest.writeString(groupKey);
        if (parentId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(parentId);
        }
        dest.writeString(parentKey);
        dest.writeString(isFrom);
        dest.writeParcelable(nutritionalBean, flags);
        dest.writeString(couponOid);
        dest.writeString(bogoCouponCode);
        dest.writeString(couponName);
        if (couponBuyQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(couponBuyQuantity);
        }
        if (couponGetQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(couponGetQuantity);
        }
        if (couponMaxLimit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(couponMaxLimit);
        }
        dest.writeString(couponDiscountType);
        if (couponDiscount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(couponDiscount);
        }
        if (couponDiscountPercentage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(couponDiscountPercentage);
        }
        if (maxOrder == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(maxOrder);
        }
        // Written between maxOrder and the selected byte, matching where the constructor calls
        // createTypedArrayList with ComboSelection.CREATOR.
        dest.writeTypedList(combo);
        dest.writeByte((byte) (selected == null ? 0 : selected ? 1 : 2));
        dest.writeByte((byte) (checked == null ? 0 : checked ? 1 : 2));
        dest.writeString(tag);
        dest.writeString(selectionTitle);
        dest.writeByte((byte) (isSpecificProduct == null ? 0 : isSpecificProduct ? 1 : 2));
        dest.writeByte((byte) (isRequired == null ? 0 : isRequired ? 1 : 2));
        dest.writeString(fixedCouponOfferMessage);
        dest.writeTypedList(productVariants);
        if (defaultSize == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(defaultSize);
        }
    }

    /**
     * Object.clone copies field by field, so the copy shares every list and nested object, such as
     * addon, combo, productVariants and nutritionalBean, with the original. A change to a shared
     * list shows in both. The class implements Cloneable, so super.clone does not throw here.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
