/*
 * Holds one cart line in three forms: a Room row in combo_Cart_Item, a JSON object mapped by Gson
 * annotations, and a Parcelable that can pass between Android components. The three forms carry
 * different field sets. @Ignore keeps grossPrice and groupId out of the table. Fields without
 * @Expose are skipped in JSON only when Gson is built to honour that annotation. The parcel writes
 * its own fixed list of fields. The Parcel constructor and writeToParcel must handle the same
 * fields in the same order with the same null markers, because the parcel stores values only by
 * position.
 */
package app.cart.model;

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
import com.tt.order.order.cart.data.model.CartAddon;
import com.tt.order.order.menu.data.model.ProductAddons;
import com.tt.order.order.menu.data.model.VariantGroup;

import java.util.ArrayList;
import java.util.List;

@Entity(tableName = "combo_Cart_Item")
public class CartItem2 implements Parcelable {

    /**
     * Same string as the entity's tableName; if one changes without the other, any query built
     * from this constant points at a different table.
     */
    public static final String TABLE_NAME = "combo_Cart_Item";

    /**
     * Primary key without autoGenerate, so Room stores whatever setCartItemId put here. Left at
     * the default 0, every new item has the same key, and a second insert collides according to
     * the insert method's conflict strategy.
     */
    @PrimaryKey
    private long cartItemId;

    /**
     * Boxed, so it may be null; the parcel writes a presence byte before the value.
     */
    @Expose
    @SerializedName("productId")
    @ColumnInfo
    private Integer productId;
    @Expose
    @SerializedName("productSku")
    @ColumnInfo
    private String productSku;
    @Expose
    @SerializedName("productName")
    @ColumnInfo
    private String productName;
    @Expose
    @SerializedName("productType")
    @ColumnInfo
    private String productType;
    @ColumnInfo
    private String productCode;
    @Expose
    @SerializedName("languageDirection")
    @ColumnInfo
    private String languageDirection;
    @Expose
    @SerializedName("quantity")
    @ColumnInfo
    private Integer quantity;
    /**
     * Primitive double, so it defaults to 0.0 when JSON omits the key, Room stores it as a NOT
     * NULL column, and the parcel writes it with no null marker, unlike totalPrice.
     */
    @Expose
    @SerializedName("displayPrice")
    @ColumnInfo
    private double displayPrice;
    @Expose
    @SerializedName("grossPrice")
    @Ignore
    private double grossPrice;
    /**
     * Primitive like displayPrice, so an absent value reads as 0.0 rather than null.
     */
    @Expose
    @SerializedName("discount")
    @ColumnInfo
    private double discount;
    /**
     * Boxed Double, so null means no total was given; callers that unbox it must check for null
     * first.
     */
    @Expose
    @SerializedName("totalPrice")
    @ColumnInfo
    private Double totalPrice;

    @ColumnInfo
    private Long timestamp;
    @ColumnInfo
    private Integer position;
    /**
     * Nullable Integer, parcelled behind a presence byte like productId.
     */
    @Expose
    @SerializedName("shoppingCartItemOid")
    @ColumnInfo
    private Integer shoppingCartItemOid;
    @Ignore
    private String groupId;
    @ColumnInfo
    private String variantCode;
    @ColumnInfo
    private String description;
    @ColumnInfo
    private String note;
    @ColumnInfo
    private String unitName;
    @ColumnInfo
    private String tag;
    @ColumnInfo
    private String barcode;
    @ColumnInfo
    private String thumbnailUrl;
    @ColumnInfo
    private String notes;
    @ColumnInfo
    private String comboCode;
    @ColumnInfo
    private String sizeLabel;
    /**
     * Nullable Double, parcelled behind a presence byte; null and 0.0 stay distinct.
     */
    @Expose
    @SerializedName("totalPackageCost")
    @ColumnInfo
    private Double totalPackageCost;
    @ColumnInfo
    private String modifiers;
    @ColumnInfo
    private String remarks;
    @ColumnInfo
    private String customerNote;

    /**
     * Room stores this object in one column through the converter class, which must turn it into a
     * column value and back.
     */
    @ColumnInfo
    @TypeConverters(OrderTypeConverters.class)
    private VariantGroup menuItem;

    /**
     * Stored through the same converter class as menuItem; in the parcel it goes through
     * writeParcelable, so ProductAddons must be Parcelable.
     */
    @ColumnInfo
    @TypeConverters(OrderTypeConverters.class)
    private ProductAddons productVariant;

    @SerializedName("addonsIndentifiedID")
    @ColumnInfo
    private String addonsIdentifier;

    /**
     * Boxed Boolean, parcelled with writeValue so null, true and false all survive.
     */
    @ColumnInfo
    private Boolean available;
    /**
     * Accessed through getFreeProduct and setFreeProduct, not through methods named after the
     * field.
     */
    @Expose
    @SerializedName("isFreeProduct")
    @ColumnInfo
    private Boolean isFreeProduct;
    @Expose
    @SerializedName("freeProductAvailed")
    @ColumnInfo
    private Integer freeProductAvailed;
    @Expose
    @SerializedName("freeProductCount")
    @ColumnInfo
    private Integer freeProductCount;
    @Expose
    @SerializedName("freeProductType")
    @ColumnInfo
    private String freeProductType;
    @Expose
    @SerializedName("type")
    @ColumnInfo
    private String type;
    @ColumnInfo
    private String productImage;
    @ColumnInfo
    private String productDescription;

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
    /**
     * Stored and parcelled only, while deliveryType below is also exposed to JSON.
     */
    @ColumnInfo
    private String orderType;

    @Expose
    @SerializedName("deliveryType")
    @ColumnInfo
    private String deliveryType;

    @Expose
    @SerializedName("categoryName")
    @ColumnInfo
    private String categoryName;

    @Expose
    @SerializedName("imgPath")
    private String imgPath;

    /**
     * Room and Gson create instances through this constructor, so every field starts as null, or
     * as 0 for cartItemId, displayPrice, grossPrice and discount.
     */
    public CartItem2() {
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductSku(String productSku) {
        this.productSku = productSku;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductSku() {
        return productSku;
    }

    @TypeConverters(OrderTypeConverters.class)
    public void setMenuItem(VariantGroup menuItem) {
        this.menuItem = menuItem;
    }

    public String getProductType() {
        return productType;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    @TypeConverters(OrderTypeConverters.class)
    public VariantGroup getMenuItem() {
        return menuItem;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public Integer getQuantity() {
        return quantity;
    }

    /**
     * Declared among the methods but mapped like any other field: Room stores the list in one
     * column through the converter, Gson reads and writes it under shoppingCartItemAddons, and the
     * parcel writes it with writeList.
     */
    @SerializedName("shoppingCartItemAddons")
    @Expose
    @ColumnInfo
    @TypeConverters(OrderTypeConverters.class)
    private List<CartAddon> shoppingCartItemAddons;

    public void setShoppingCartItemAddons(List<CartAddon> shoppingCartItemAddons) {
        this.shoppingCartItemAddons = shoppingCartItemAddons;
    }

    public void setShoppingCartItemOid(Integer shoppingCartItemOid) {
        this.shoppingCartItemOid = shoppingCartItemOid;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setModifiers(String modifiers) {
        this.modifiers = modifiers;
    }

    public List<CartAddon> getShoppingCartItemAddons() {
        return shoppingCartItemAddons;
    }

    public Integer getShoppingCartItemOid() {
        return shoppingCartItemOid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getModifiers() {
        return modifiers;
    }

    public String getStatus() {
        return status;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Integer getPosition() {
        return position;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTotalPackageCost(Double totalPackageCost) {
        this.totalPackageCost = totalPackageCost;
    }

    public Double getTotalPackageCost() {
        return totalPackageCost;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getCustomerNote() {
        return customerNote;
    }

    public void setCustomerNote(String customerNote) {
        this.customerNote = customerNote;
    }

    public String getVariantName() {
        return variantName;
    }

    public void setVariantName(String variantName) {
        this.variantName = variantName;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }


    @TypeConverters(OrderTypeConverters.class)
    public void setProductVariant(ProductAddons productVariant) {
        this.productVariant = productVariant;
    }

    public void setAddonsIdentifier(String addonsIdentifier) {
        this.addonsIdentifier = addonsIdentifier;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setComboCode(String comboCode) {
        this.comboCode = comboCode;
    }

    @TypeConverters(OrderTypeConverters.class)
    public ProductAddons getProductVariant() {
        return productVariant;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getAddonsIdentifier() {
        return addonsIdentifier;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getComboCode() {
        return comboCode;
    }

    public void setCategoryOid(String categoryOid) {
        this.categoryOid = categoryOid;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getCategoryOid() {
        return categoryOid;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Boolean getAvailable() {
        return available;
    }

    public void setSizeLabel(String sizeLabel) {
        this.sizeLabel = sizeLabel;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getNotes() {
        return notes;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getSizeLabel() {
        return sizeLabel;
    }

    public void setDisplayPrice(double displayPrice) {
        this.displayPrice = displayPrice;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setFreeProduct(Boolean isFreeProduct) {
        this.isFreeProduct = isFreeProduct;
    }

    public double getDiscount() {
        return discount;
    }

    public void setFreeProductAvailed(Integer freeProductAvailed) {
        this.freeProductAvailed = freeProductAvailed;
    }

    public double getDisplayPrice() {
        return displayPrice;
    }

    public void setFreeProductCount(Integer freeProductCount) {
        this.freeProductCount = freeProductCount;
    }

    public Boolean getFreeProduct() {
        return isFreeProduct;
    }

    public void setFreeProductType(String freeProductType) {
        this.freeProductType = freeProductType;
    }

    public Integer getFreeProductAvailed() {
        return freeProductAvailed;
    }

    public void setCartItemId(long cartItemId) {
        this.cartItemId = cartItemId;
    }

    public Integer getFreeProductCount() {
        return freeProductCount;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getFreeProductType() {
        return freeProductType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;

    }

    public long getCartItemId() {
        return cartItemId;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setLanguageDirection(String languageDirection) {
        this.languageDirection = languageDirection;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getLanguageDirection() {
        return languageDirection;
    }

    public void setVariantCode(String variantCode) {
        this.variantCode = variantCode;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getVariantCode() {
        return variantCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTag() {
        return tag;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getDescription() {
        return description;
    }

    /** The stored product JSON (column productModel), which the DAO reads into description. */
    public String getProductJson() { return description; }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Rebuilds an item from the bytes writeToParcel produced. The parcel holds no field names, so
     * each read must match the write at the same position. A read added or moved on only one side
     * shifts every later field.
     */
    protected CartItem2(Parcel in) {
        cartItemId = in.readLong();
        // A presence byte comes before each nullable number: 0 means null and nothing follows. For
        // productId 42 the writer emits 1 and then 42; this reads the 1, and readInt then returns
        // 42.
        if (in.readByte() == 0) {
            productId = null;
        } else {
            productId = in.readInt();
        }
        productSku = in.readString();
        productName = in.readString();
        productType = in.readString();
        productCode = in.readString();
        languageDirection = in.readString();
        if (in.readByte() == 0) {
            quantity = null;
        } else {
            quantity = in.readInt();
        }
        // The three primitive doubles have no presence byte because they cannot be null.
        displayPrice = in.readDouble();
        grossPrice = in.readDouble();
        discount = in.readDouble();
        if (in.readByte() == 0) {
            totalPrice = null;
        } else {
            totalPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            timestamp = null;
        } else {
            timestamp = in.readLong();
        }
        if (in.readByte() == 0) {
            position = null;
        } else {
            position = in.readInt();
        }
        if (in.readByte() == 0) {
            shoppingCartItemOid = null;
        } else {
            shoppingCartItemOid = in.readInt();
        }
        // Strings need no marker, because Parcel encodes a null String itself and readString
        // returns null for it.
        groupId = in.readString();
        variantCode = in.readString();
        description = in.readString();
        note = in.readString();
        unitName = in.readString();
        tag = in.readString();
        barcode = in.readString();
        thumbnailUrl = in.readString();
        notes = in.readString();
        comboCode = in.readString();
        sizeLabel = in.readString();
        if (in.readByte() == 0) {
            totalPackageCost = null;
        } else {
            totalPackageCost = in.readDouble();
        }
        modifiers = in.readString();
        remarks = in.readString();
        customerNote = in.readString();
        // The class loader lets the reader find the ProductAddons class; a null written by
        // writeParcelable comes back as null.
        productVariant = in.readParcelable(ProductAddons.class.getClassLoader());
        addonsIdentifier = in.readString();
        // readValue reads the type tag that writeValue stored, so null, true and false each come
        // back as written.
        available = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isFreeProduct = (Boolean) in.readValue(Boolean.class.getClassLoader());
        if (in.readByte() == 0) {
            freeProductAvailed = null;
        } else {
            freeProductAvailed = in.readInt();
        }
        if (in.readByte() == 0) {
            freeProductCount = null;
        } else {
            freeProductCount = in.readInt();
        }
        freeProductType = in.readString();
        type = in.readString();
        productImage = in.readString();
        productDescription = in.readString();
        // readList fills an existing list
        shoppingCartItemAddons = new ArrayList<>();
        // Because a new list is created first, the field is never null after unparcelling. A null
        // list written by writeList comes back as an empty list.
        in.readList(this.shoppingCartItemAddons, CartAddon.class.getClassLoader());
        variantName = in.readString();
        categoryOid = in.readString();
        status = in.readString();
        orderType = in.readString();
        deliveryType = in.readString();
        categoryName = in.readString();
        // Read last because writeToParcel writes it last.
        imgPath = in.readString();
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the exact order the Parcel constructor reads them. flags is passed on
     * only to productVariant's writeParcelable call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(cartItemId);
        // Null becomes a single 0 byte. A value becomes 1 followed by the int, which matches the
        // check in the Parcel constructor.
        if (productId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(productId);
        }
        dest.writeString(productSku);
        dest.writeString(productName);
        dest.writeString(productType);
        dest.writeString(productCode);
        dest.writeString(languageDirection);
        if (quantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(quantity);
        }
        dest.writeDouble(displayPrice);
        dest.writeDouble(grossPrice);
        dest.writeDouble(discount);
        if (totalPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalPrice);
        }
        if (timestamp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(timestamp);
        }
        if (position == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(position);
        }
        if (shoppingCartItemOid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(shoppingCartItemOid);
        }
        dest.writeString(groupId);
        dest.writeString(variantCode);
        dest.writeString(description);
        dest.writeString(note);
        dest.writeString(unitName);
        dest.writeString(tag);
        dest.writeString(barcode);
        dest.writeString(thumbnailUrl);
        dest.writeString(notes);
        dest.writeString(comboCode);
        dest.writeString(sizeLabel);
        if (totalPackageCost == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalPackageCost);
        }
        dest.writeString(modifiers);
        dest.writeString(remarks);
        dest.writeString(customerNote);
        // writeParcelable records the class name before the object's own data, so the reader can
        // rebuild it using ProductAddons' class loader.
        dest.writeParcelable(productVariant, flags);
        dest.writeString(addonsIdentifier);
        dest.writeValue(available);
        dest.writeValue(isFreeProduct);
        if (freeProductAvailed == null) {
            dest.writeByte(((byte) 0));
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(freeProductAvailed);
        }
        if (freeProductCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(freeProductCount);
        }

        dest.writeString(freeProductType);
        dest.writeString(type);
        dest.writeString(productImage);
        dest.writeString(productDescription);
        // writeList writes the size and then each CartAddon through writeValue, so CartAddon must
        // be a type Parcel can write. A null list is written as size -1.
        dest.writeList(shoppingCartItemAddons);
        dest.writeString(variantName);
        dest.writeString(categoryOid);
        dest.writeString(status);
        dest.writeString(orderType);
        dest.writeString(deliveryType);
        dest.writeString(categoryName);
        dest.writeString(imgPath);
    }

    /**
     * Android looks up this static field by name to rebuild items from a Parcel and to create
     * arrays of them.
     */
    public static final Parcelable.Creator<CartItem2> CREATOR = new Parcelable.Creator<CartItem2>() {
        @Override
        public CartItem2 createFromParcel(Parcel in) {
            return new CartItem2(in);
        }

        @Override
        public CartItem2[] newArray(int size) {
            return new CartItem2[size];
        }
    };
}
