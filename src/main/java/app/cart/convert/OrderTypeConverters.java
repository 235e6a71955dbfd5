/*
 * Room type converters that let entities keep menu, cart and store model objects, and lists of
 * them, in JSON text columns. Each pair of methods is a round trip: the ...ToJson side writes the
 * value with Gson against an explicit TypeToken, and the jsonTo... side parses that text back into
 * the same declared type. Every model type has exactly one converter in each direction. Every
 * method builds a fresh Gson per call. A null value always maps to null in both directions.
 */
package app.cart.convert;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import app.cart.model.CartItemResponse;
import app.cart.model.ComboSelection;
import app.cart.model.ProductPrice;
import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.tt.order.order.cart.data.model.CartAddon;
import com.tt.order.order.menu.data.model.ContactInfo;
import com.tt.order.order.menu.data.model.MenuImage;
import com.tt.order.order.menu.data.model.MenuPhoto;
import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.data.model.ProductAddons;
import com.tt.order.order.menu.data.model.ProductCategory;
import com.tt.order.order.menu.data.model.ProductImageInfo;
import com.tt.order.order.menu.data.model.ProductNutrition;
import com.tt.order.order.menu.data.model.ProductVariant2;
import com.tt.order.order.menu.data.model.ProductVariants;
import com.tt.order.order.menu.data.model.VariantGroup;

import java.util.List;

import app.store.Amenity;
import app.store.ParcelableStoreDaySchedule;
import app.store.StoreDaySchedule;
import app.store.StoreService;

/**
 * Holds no fields, so the instance Room creates for these non-static methods carries no state from
 * one call to the next.
 */
public class OrderTypeConverters {
    /**
     * Both null and an empty list are written as a null column, so jsonToStoreDayScheduleList
     * hands a reader null in both cases and never an empty list.
     */
    @TypeConverter
    public String storeDayScheduleListToJson(List<StoreDaySchedule> parcelableStoreDayScheduleList) {
        if (parcelableStoreDayScheduleList == null || parcelableStoreDayScheduleList.isEmpty())
            return null;
        // The anonymous TypeToken subclass keeps the List<StoreDaySchedule> element type that
        // erasure would drop, so Gson writes each element by its declared class.
        return new Gson().toJson(parcelableStoreDayScheduleList, new TypeToken<List<StoreDaySchedule>>() {
        }.getType());
    }

    /**
     * Null or empty text gives null. Any other text must be valid JSON for a StoreDaySchedule
     * list, or Gson throws JsonSyntaxException and the read fails.
     */
    @TypeConverter
    public List<StoreDaySchedule> jsonToStoreDayScheduleList(String parcelableStoreDayScheduleListJson) {
        if (parcelableStoreDayScheduleListJson == null || TextUtils.isEmpty(parcelableStoreDayScheduleListJson))
            return null;
        // Without the TypeToken, Gson would build the elements as generic maps instead of
        // StoreDaySchedule objects, and reading them as schedules would fail with a cast error.
        return new Gson().fromJson(parcelableStoreDayScheduleListJson, new TypeToken<List<StoreDaySchedule>>() {
        }.getType());
    }

    /**
     * Unlike the schedule converters, only null maps to null here. An empty list is written as []
     * and reads back as an empty list.
     */
    @TypeConverter
    public String comboSelectionListToJson(List<ComboSelection> parcelableStoreDayScheduleList) {
        if (parcelableStoreDayScheduleList == null) return null;
        return new Gson().toJson(parcelableStoreDayScheduleList, new TypeToken<List<ComboSelection>>() {
        }.getType());
    }

    /**
     * Follows the reverse rule shared by every jsonTo... method: null or empty text gives null,
     * and a stored [] gives an empty list.
     */
    @TypeConverter
    public List<ComboSelection> jsonToComboSelectionList(String parcelableStoreDayScheduleListJson) {
        if (parcelableStoreDayScheduleListJson == null || TextUtils.isEmpty(parcelableStoreDayScheduleListJson))
            return null;
        return new Gson().fromJson(parcelableStoreDayScheduleListJson, new TypeToken<List<ComboSelection>>() {
        }.getType());
    }

    /**
     * For a single object, the TypeToken of the plain class yields ProductPrice itself, so Gson
     * treats it the same as passing ProductPrice.class.
     */
    @TypeConverter
    public String productPriceToJson(ProductPrice parcelableStoreService) {
        if (parcelableStoreService == null) return null;
        return new Gson().toJson(parcelableStoreService, new TypeToken<ProductPrice>() {
        }.getType());
    }

    /**
     * Stored text such as {} parses into a ProductPrice with default field values rather than
     * null. Only null or empty text gives null.
     */
    @TypeConverter
    public ProductPrice jsonToProductPrice(String parcelableStoreService) {
        if (parcelableStoreService == null || TextUtils.isEmpty(parcelableStoreService))
            return null;
        return new Gson().fromJson(parcelableStoreService, new TypeToken<ProductPrice>() {
        }.getType());
    }

    /**
     * A list of two CartItemResponse entries becomes a JSON array of two objects in list order,
     * and jsonToCartItemResponseList rebuilds them in that same order.
     */
    @TypeConverter
    public String cartItemResponseListToJson(List<CartItemResponse> parcelableStoreDayScheduleList) {
        if (parcelableStoreDayScheduleList == null) return null;
        return new Gson().toJson(parcelableStoreDayScheduleList, new TypeToken<List<CartItemResponse>>() {
        }.getType());
    }

    @TypeConverter
    public List<CartItemResponse> jsonToCartItemResponseList(String parcelableStoreDayScheduleListJson) {
        if (parcelableStoreDayScheduleListJson == null || TextUtils.isEmpty(parcelableStoreDayScheduleListJson))
            return null;
        return new Gson().fromJson(parcelableStoreDayScheduleListJson, new TypeToken<List<CartItemResponse>>() {
        }.getType());
    }

    @TypeConverter
    public String contactInfoToJson(ContactInfo parcelableStoreService) {
        if (parcelableStoreService == null) return null;
        return new Gson().toJson(parcelableStoreService, new TypeToken<ContactInfo>() {
        }.getType());
    }

    @TypeConverter
    public ContactInfo jsonToContactInfo(String parcelableStoreService) {
        if (parcelableStoreService == null || TextUtils.isEmpty(parcelableStoreService))
            return null;
        return new Gson().fromJson(parcelableStoreService, new TypeToken<ContactInfo>() {
        }.getType());
    }

    /**
     * Same empty-as-null rule as storeDayScheduleListToJson. It is a separate method because Room
     * matches converters on the exact element type, here ParcelableStoreDaySchedule.
     */
    @TypeConverter
    public String parcelableStoreDayScheduleListToJson(List<ParcelableStoreDaySchedule> parcelableStoreDayScheduleList) {
        if (parcelableStoreDayScheduleList == null || parcelableStoreDayScheduleList.isEmpty())
            return null;
        return new Gson().toJson(parcelableStoreDayScheduleList, new TypeToken<List<ParcelableStoreDaySchedule>>() {
        }.getType());
    }

    @TypeConverter
    public List<ParcelableStoreDaySchedule> jsonToParcelableStoreDayScheduleList(String parcelableStoreDayScheduleListJson) {
        if (parcelableStoreDayScheduleListJson == null || TextUtils.isEmpty(parcelableStoreDayScheduleListJson))
            return null;
        return new Gson().fromJson(parcelableStoreDayScheduleListJson, new TypeToken<List<ParcelableStoreDaySchedule>>() {
        }.getType());
    }

    @TypeConverter
    public String productNutritionToJson(ProductNutrition parcelableStoreDayScheduleList) {
        if (parcelableStoreDayScheduleList == null) return null;
        return new Gson().toJson(parcelableStoreDayScheduleList, new TypeToken<ProductNutrition>() {
        }.getType());
    }

    @TypeConverter
    public ProductNutrition jsonToProductNutrition(String parcelableStoreDayScheduleListJson) {
        if (parcelableStoreDayScheduleListJson == null || TextUtils.isEmpty(parcelableStoreDayScheduleListJson))
            return null;
        return new Gson().fromJson(parcelableStoreDayScheduleListJson, new TypeToken<ProductNutrition>() {
        }.getType());
    }

    @TypeConverter
    public String menuProductListToJson(List<MenuProduct> parcelableStoreDayScheduleList) {
        if (parcelableStoreDayScheduleList == null) return null;
        return new Gson().toJson(parcelableStoreDayScheduleList, new TypeToken<List<MenuProduct>>() {
        }.getType());
    }

    @TypeConverter
    public List<MenuProduct> jsonToMenuProductList(String parcelableStoreDayScheduleListJson) {
        if (parcelableStoreDayScheduleListJson == null || TextUtils.isEmpty(parcelableStoreDayScheduleListJson))
            return null;
        return new Gson().fromJson(parcelableStoreDayScheduleListJson, new TypeToken<List<MenuProduct>>() {
        }.getType());
    }

    /**
     * Gson writes nested objects and lists inside ProductAddons into the same JSON text, so the
     * whole object graph sits in one column.
     */
    @TypeConverter
    public String productAddonsToJson(ProductAddons parcelableStoreService) {
        if (parcelableStoreService == null) return null;
        return new Gson().toJson(parcelableStoreService, new TypeToken<ProductAddons>() {
        }.getType());
    }

    @TypeConverter
    public ProductAddons jsonToProductAddons(String parcelableStoreService) {
        if (parcelableStoreService == null || TextUtils.isEmpty(parcelableStoreService))
            return null;
        return new Gson().fromJson(parcelableStoreService, new TypeToken<ProductAddons>() {
        }.getType());
    }

    @TypeConverter
    public String menuImageListToJson(List<MenuImage> parcelableStoreDayScheduleList) {
        if (parcelableStoreDayScheduleList == null) return null;
        return new Gson().toJson(parcelableStoreDayScheduleList, new TypeToken<List<MenuImage>>() {
        }.getType());
    }

    @TypeConverter
    public List<MenuImage> jsonToMenuImageList(String parcelableStoreDayScheduleListJson) {
        if (parcelableStoreDayScheduleListJson == null || TextUtils.isEmpty(parcelableStoreDayScheduleListJson))
            return null;
        return new Gson().fromJson(parcelableStoreDayScheduleListJson, new TypeToken<List<MenuImage>>() {
        }.getType());
    }

    @TypeConverter
    public String menuPhotoListToJson(List<MenuPhoto> parcelableStoreDayScheduleList) {
        if (parcelableStoreDayScheduleList == null) return null;
        return new Gson().toJson(parcelableStoreDayScheduleList, new TypeToken<List<MenuPhoto>>() {
        }.getType());
    }

    @TypeConverter
    public List<MenuPhoto> jsonToMenuPhotoList(String parcelableStoreDayScheduleListJson) {
        if (parcelableStoreDayScheduleListJson == null || TextUtils.isEmpty(parcelableStoreDayScheduleListJson))
            return null;
        return new Gson().fromJson(parcelableStoreDayScheduleListJson, new TypeToken<List<MenuPhoto>>() {
        }.getType());
    }

    @TypeConverter
    public String productImageInfoListToJson(List<ProductImageInfo> parcelableStoreDayScheduleList) {
        if (parcelableStoreDayScheduleList == null) return null;
        return new Gson().toJson(parcelableStoreDayScheduleList, new TypeToken<List<ProductImageInfo>>() {
        }.getType());
    }

    @TypeConverter
    public List<ProductImageInfo> jsonToProductImageInfoList(String parcelableStoreDayScheduleListJson) {
        if (parcelableStoreDayScheduleListJson == null || TextUtils.isEmpty(parcelableStoreDayScheduleListJson))
            return null;
        return new Gson().fromJson(parcelableStoreDayScheduleListJson, new TypeToken<List<ProductImageInfo>>() {
        }.getType());
    }

    @TypeConverter
    public String productVariant2ListToJson(List<ProductVariant2> parcelableStoreDayScheduleList) {
        if (parcelableStoreDayScheduleList == null) return null;
        return new Gson().toJson(parcelableStoreDayScheduleList, new TypeToken<List<ProductVariant2>>() {
        }.getType());
    }

    @TypeConverter
    public List<ProductVariant2> jsonToProductVariant2List(String parcelableStoreDayScheduleListJson) {
        if (parcelableStoreDayScheduleListJson == null || TextUtils.isEmpty(parcelableStoreDayScheduleListJson))
            return null;
        return new Gson().fromJson(parcelableStoreDayScheduleListJson, new TypeToken<List<ProductVariant2>>() {
        }.getType());
    }

    @TypeConverter
    public String variantGroupToJson(VariantGroup parcelableStoreService) {
        if (parcelableStoreService == null) return null;
        return new Gson().toJson(parcelableStoreService, new TypeToken<VariantGroup>() {
        }.getType());
    }

    @TypeConverter
    public VariantGroup jsonToVariantGroup(String parcelableStoreService) {
        if (parcelableStoreService == null || TextUtils.isEmpty(parcelableStoreService))
            return null;
        return new Gson().fromJson(parcelableStoreService, new TypeToken<VariantGroup>() {
        }.getType());
    }

    /**
     * An empty list is written as [], so an emptied addon list reads back as an empty list, not
     * null.
     */
    @TypeConverter
    public String cartAddonListToJson(List<CartAddon> parcelableStoreDayScheduleList) {
        if (parcelableStoreDayScheduleList == null) return null;
        return new Gson().toJson(parcelableStoreDayScheduleList, new TypeToken<List<CartAddon>>() {
        }.getType());
    }

    @TypeConverter
    public List<CartAddon> jsonToCartAddonList(String parcelableStoreDayScheduleListJson) {
        if (parcelableStoreDayScheduleListJson == null || TextUtils.isEmpty(parcelableStoreDayScheduleListJson))
            return null;
        return new Gson().fromJson(parcelableStoreDayScheduleListJson, new TypeToken<List<CartAddon>>() {
        }.getType());
    }

    @TypeConverter
    public String storeServiceToJson(StoreService parcelableStoreService) {
        if (parcelableStoreService == null) return null;
        return new Gson().toJson(parcelableStoreService, new TypeToken<StoreService>() {
        }.getType());
    }

    @TypeConverter
    public StoreService jsonToStoreService(String parcelableStoreService) {
        if (parcelableStoreService == null || TextUtils.isEmpty(parcelableStoreService))
            return null;
        return new Gson().fromJson(parcelableStoreService, new TypeToken<StoreService>() {
        }.getType());
    }


    /**
     * One of four writers that also turn an empty list into null; the others are the two
     * schedule-list writers and stringListToJson.
     */
    @TypeConverter
    public String amenityListToJson(List<Amenity> amenities) {
        if (amenities == null || amenities.isEmpty()) return null;
        return new Gson().toJson(amenities, new TypeToken<List<Amenity>>() {
        }.getType());
    }

    @TypeConverter
    public List<Amenity> jsonToAmenityList(String json) {
        if (json == null || TextUtils.isEmpty(json)) return null;
        return new Gson().fromJson(json, new TypeToken<List<Amenity>>() {
        }.getType());
    }

    /**
     * Writes [] for an empty list, unlike amenityListToJson just above, so the two columns differ
     * in what an empty list reads back as.
     */
    @TypeConverter
    public String productCategoryListToJson(List<ProductCategory> amenities) {
        if (amenities == null) return null;
        return new Gson().toJson(amenities, new TypeToken<List<ProductCategory>>() {
        }.getType());
    }

    @TypeConverter
    public List<ProductCategory> jsonToProductCategoryList(String json) {
        if (json == null || TextUtils.isEmpty(json)) return null;
        return new Gson().fromJson(json, new TypeToken<List<ProductCategory>>() {
        }.getType());
    }

    @TypeConverter
    public String productVariantsListToJson(List<ProductVariants> amenities) {
        if (amenities == null) return null;
        return new Gson().toJson(amenities, new TypeToken<List<ProductVariants>>() {
        }.getType());
    }

    @TypeConverter
    public List<ProductVariants> jsonToProductVariantsList(String json) {
        if (json == null || TextUtils.isEmpty(json)) return null;
        return new Gson().fromJson(json, new TypeToken<List<ProductVariants>>() {
        }.getType());
    }


    /**
     * For the list ["a", "b"] this writes ["a","b"], and jsonToStringList turns that text back
     * into a two-element list. An empty list writes null instead of [].
     */
    @TypeConverter
    public String stringListToJson(List<String> images) {
        if (images == null || images.isEmpty()) return null;
        return new Gson().toJson(images, new TypeToken<List<String>>() {
        }.getType());
    }

    @TypeConverter
    public List<String> jsonToStringList(String json) {
        if (json == null || TextUtils.isEmpty(json)) return null;
        return new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }
}
