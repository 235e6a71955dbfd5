/*
 * Static helpers behind the ordering screens. They decide whether a store is open or delivering
 * now from today's schedule, and turn opening hours into half-hour or hourly slot labels. They
 * resolve coordinates to address text through the Android Geocoder or a geocoding response, build
 * and price cart entries, and turn menu categories into flagged product rows for delivery or
 * pickup. The menu builders run products through similar gates (availability window set and open
 * now, ONLINE status, cart membership for the chosen store) and write display flags such as count
 * and position back onto the shared product objects. Pricing shares static state:
 * calculateItemPrice reads currentAddonsId and savedQuantity, lowers pendingQuantity and calls
 * advanceSavedAddons, which pops cartItemsByOrder, so those fields must be set before items are
 * priced in queue order.
 */
package com.tt.order.order.core;

import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.tt.order.address.datamodel.Address2;
import com.tt.order.core.utils.callback.LocationServiceCallback;
import com.tt.order.core.utils.callback.ServiceCallbackWithModel;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import com.tt.order.order.menu.data.model.AddonGroup;
import com.tt.order.order.menu.data.model.AddonSelection;
import com.tt.order.order.menu.data.model.Category;
import com.tt.order.order.menu.data.model.CategorySummary;
import com.tt.order.order.menu.data.model.CouponOffer;
import com.tt.order.order.menu.data.model.Location2;
import com.tt.order.order.menu.data.model.MenuItemEntity;
import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.data.model.ProductAddon;
import com.tt.order.order.menu.data.model.ProductAddons;
import com.tt.order.order.menu.data.model.ProductCategory;
import com.tt.order.order.menu.data.model.ProductItem;
import com.tt.order.order.menu.data.model.ProductVariant2;
import com.tt.order.order.menu.data.model.VariantGroup;

import app.order2.OrderApiCalls;
import app.context.OrderApplication;
import app.cart.model.CartItem2;
import app.cart.model.ComboSelection;
import app.cart.model.ProductList;
import log.Logger2;
import app.location5.MenuListModel;
import com.google.gson.reflect.TypeToken;
import com.danbro.app.R;
import app.database.converters.SessionStore;
import storage.PreferenceStore;
import com.tt.order.core.database.AppDatabase;
import app.store.GeocodeResponse;
import app.store.OpeningHours;
import app.store.ParcelableStoreDaySchedule;
import app.store.StoreDaySchedule;
import app.store.StoreInfo;
import app.util.AppUtils;
import app.util.LocationHelper;
import app.util.NumberConverter;

import retrofit2.Response;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

public class OrderUseCase {

    /**
     * Receives onDistanceChanged from refreshLocationState. It is set through setLocationListener
     * and stays null until then, in which case refreshLocationState does nothing.
     */
    public static userLocationChangedListner locationListener;
    /**
     * Units of the running discount still to hand out. calculateItemPrice lowers it once per
     * discounted unit and, when some remain after an item, passes the rest on to the next queued
     * item through savedQuantity.
     */
    public static int pendingQuantity;
    /**
     * How many leading units of the item named by currentAddonsId get the coupon price in
     * calculateItemPrice; 0 turns the discount off.
     */
    public static int savedQuantity;
    /**
     * Queue of cart items ordered by key; advanceSavedAddons takes and removes the lowest key each
     * time the discount moves on to the next item.
     */
    public static TreeMap<Integer, ShoppingCartItemModel> cartItemsByOrder;
    /**
     * Addons id of the cart item now receiving the discount. calculateItemPrice compares it to
     * each item's id ignoring case, and null means no item qualifies.
     */
    public static String currentAddonsId;
    /**
     * Cake categories found by the last buildPickupGroups call. That call clears the list first,
     * so it holds only the latest run.
     */
    public static List<Category> scheduledStores = new ArrayList<>();
    /**
     * Whole buy-and-get sets of the running offer in the cart; the cart sets it, 0 with no offer.
     */
    public static int bogoMultiplier;

    /**
     * Finds if vendor has delivery that is open today
     *
     * @param storeInfo Vendor details
     * @return True if vendor is delivering today
     */
    public static boolean isOnlineOpenToday(StoreInfo storeInfo) {

        // A null store counts as not delivering. The status is compared ignoring case, so "online"
        // also passes.
        if (storeInfo != null) {
            if (storeInfo.getStatus().equalsIgnoreCase("ONLINE")) {

                if (storeInfo.getDeliveryHours() != null && !storeInfo.getDeliveryHours().isEmpty()) {

                    // Only the first schedule whose day name matches today is used; every branch
                    // inside returns, so a later entry for the same day is never read.
                    for (ParcelableStoreDaySchedule daySchedule : storeInfo.getDeliveryHours()) {
                        // English full day name such as "Monday", so schedule day names must be
                        // English to match at all.
                        String day = new SimpleDateFormat("EEEE", java.util.Locale.ENGLISH).format(new Date());

                        if (daySchedule.getDay().equalsIgnoreCase(day)) {
                            // The store-wide delivery flag overrides the day: with delivery off
                            // the result is false even on a round-the-clock day.
                            if (!storeInfo.isDeliveryAvailable()) {
                                return false;
                            }
                            // Holiday is tested before round the clock, so a day flagged both
                            // counts as closed.
                            if (daySchedule.getIsHoliday() != null && daySchedule.getIsHoliday()) {
                                return false;
                            }
                            if (daySchedule.getIsAvailable247() != null && daySchedule.getIsAvailable247()) {
                                return true;
                            }
                            // Otherwise open only if the current time falls inside one of the
                            // day's timing ranges.
                            return isOpenFromSlots(daySchedule);
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Calculates distance between two set of Latitude and Longitudes
     *
     * @param lat1 Location1 Latitude
     * @param lon1 Location1 Longitude
     * @param lat2 Location2 Latitude
     * @param lon2 Location2 Longitude
     * @return Distance in miles
     */
    public static double distanceInMiles(double lat1, double lon1, double lat2, double lon2) {

        // Spherical law of cosines: the cosine of the central angle comes from both latitudes and
        // the longitude gap.
        double theta = lon1 - lon2;
        double radLat1 = toRadians(lat1);
        double radLat2 = toRadians(lat2);
        double dist = Math.sin(radLat1) * Math.sin(radLat2)
                + Math.cos(radLat1) * Math.cos(radLat2)
                * Math.cos(toRadians(theta));
        // acos gives the central angle in radians; converting it to degrees lets the next step use
        // sixty nautical miles per degree.
        dist = Math.acos(dist);
        dist = toDegrees(dist);
        // 60 nautical miles per degree times 1.1515 statute miles per nautical mile. Two points
        // one degree of latitude apart on the same meridian give 60 × 1.1515 = 69.09 miles.
        dist = dist * 60 * 1.1515;

        return dist;
    }

    /**
     * Adds delivery time slots for a vendor thats available between start time and end time
     *
     * @param startTime  Start time of delivery
     * @param endTime    End time of delivery
     * @param slots      Delivery time slots that needs to be appended to
     * @param storeCount Counter, if is 0 then it will start with current time otherwise it will start from startTime
     * @return Delivery time slots list
     */
    private static List<String> addTimeSlots(String startTime, String endTime, List<String> slots, int storeCount) {

        // End of the range as epoch millis on today's date. It is 0 when the text does not parse,
        // which then lets no bounded slot through, since no slot start is at or before 0.
        final long endTimeLong = parseTimeMillis(endTime);
        Locale ee = Locale.ENGLISH;
        // Formatting now with an offset and parsing it back without one keeps the local wall-clock
        // time; the parse stops before the trailing offset.
        SimpleDateFormat simpl1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", ee);
        String currentDate = simpl1.format(Calendar.getInstance().getTime());

        SimpleDateFormat simpl = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", ee);
        try {
            Calendar c = Calendar.getInstance(ee);
            c.setTime(simpl.parse(currentDate));

            // Boundaries of a late-evening cutoff window today, 22:45 to 23:59.
            Calendar midNightStartTime = Calendar.getInstance(ee);
            midNightStartTime.setTime(simpl.parse(currentDate));
            midNightStartTime.set(Calendar.HOUR_OF_DAY, 22);
            midNightStartTime.set(Calendar.MINUTE, 45);

            Calendar midNightEndTime = Calendar.getInstance(ee);
            midNightEndTime.setTime(simpl.parse(currentDate));
            midNightEndTime.set(Calendar.HOUR_OF_DAY, 23);
            midNightEndTime.set(Calendar.MINUTE, 59);


            Date currentTime = c.getTime();

            // Strictly inside the cutoff window, the list comes back unchanged and no slot is
            // added for any range.
            if (currentTime.after(midNightStartTime.getTime()) && currentTime.before(midNightEndTime.getTime())) {
                System.out.println(true);
                return slots;
            }

            // A round-the-clock day or the first range of the day starts from now, rounded
            // forward. Minute 0–15 goes to the next full hour (14:10 → 15:00), 16–45 to the next
            // hour's half (14:40 → 15:30), and 46–59 two hours ahead (14:50 → 16:00).
            if (endTime.equalsIgnoreCase("24:00") || storeCount <= 0) {
                if (c.get(Calendar.MINUTE) == 0 || c.get(Calendar.MINUTE) <= 15) {
                    c.set(Calendar.HOUR_OF_DAY, c.get(Calendar.HOUR_OF_DAY) + 1);
                    c.clear(Calendar.MINUTE);
                } else {
                    if (c.get(Calendar.MINUTE) <= 45) {
                        c.set(Calendar.HOUR_OF_DAY, c.get(Calendar.HOUR_OF_DAY) + 1);
                        c.set(Calendar.MINUTE, 30);
                    } else if (c.get(Calendar.MINUTE) > 45) {
                        c.set(Calendar.HOUR_OF_DAY, c.get(Calendar.HOUR_OF_DAY) + 2);
                        c.clear(Calendar.MINUTE);
                    }
                }
            } else {
                // Later ranges start at their own open time, read as HH:mm from the two parts of
                // the text.
                c.set(Calendar.HOUR_OF_DAY, NumberConverter.INSTANCE.safeParseInt(startTime.split(":")[0]));
                c.set(Calendar.MINUTE, NumberConverter.INSTANCE.safeParseInt(startTime.split(":")[1]));
            }

            // Midnight after the start. Adding 24 minus the hour and clearing minutes, seconds and
            // millis gives 00:00 next day, e.g. from 15:30 plus 9 hours is 00:30, cleared to
            // 00:00.
            Calendar tomorrowDate = Calendar.getInstance(ee);
            tomorrowDate.setTime(c.getTime());
            tomorrowDate.add(Calendar.HOUR_OF_DAY, 24 - c.get(Calendar.HOUR_OF_DAY));
            tomorrowDate.clear(Calendar.MINUTE);
            tomorrowDate.clear(Calendar.SECOND);
            tomorrowDate.clear(Calendar.MILLISECOND);

            SimpleDateFormat displaySdf = new SimpleDateFormat("hh:mm a", ee);
            SimpleDateFormat timeslot = new SimpleDateFormat(", dd/MM/yy", ee);

            // Steps in 30-minute slots until the start reaches midnight. For a bounded range the
            // loop still runs to midnight but adds only the slots that start at or before the end
            // time.
            while (tomorrowDate.after(c)) {
                String startDate = displaySdf.format(c.getTime());
                long startDateLong = c.getTime().getTime();
                c.add(Calendar.MINUTE, 30);
                String endDate = displaySdf.format(c.getTime());

                // A slot that ends at midnight is shown ending at 11:59 PM instead of 12:00 AM.
                if (endDate.equalsIgnoreCase("12:00 " + OrderApplication.getAppContext().getString(R.string.AM))) {
                    endDate = "11:59 " + OrderApplication.getAppContext().getString(R.string.PM);
                }

                // Round-the-clock days add every slot; bounded ranges keep slots whose start is at
                // or before the end. For 10:00–14:00 the last slot is "02:00 PM TO 02:30 PM",
                // because its start equals the end.
                if (endTime.equalsIgnoreCase("24:00")) {
                    String startTime1 = "";
                    String endTime1 = "";
                    // The English AM/PM marker from the "hh:mm a" format is replaced by the
                    // localized string. Both texts share that layout, so the space sits at index 5
                    // in each and the start text's index also cuts the end text.
                    if (startDate.contains("AM")) {
                        startTime1 = startDate.substring(0, startDate.indexOf(" ")) + " " + OrderApplication.getAppContext().getString(R.string.AM);
                    } else if (startDate.contains("PM")) {
                        startTime1 = startDate.substring(0, startDate.indexOf(" ")) + " " + OrderApplication.getAppContext().getString(R.string.PM);
                    }
                    if (endDate.contains("PM")) {
                        endTime1 = endDate.substring(0, startDate.indexOf(" ")) + " " + OrderApplication.getAppContext().getString(R.string.PM);
                    } else if (endDate.contains("AM")) {
                        endTime1 = endDate.substring(0, startDate.indexOf(" ")) + " " + OrderApplication.getAppContext().getString(R.string.AM);
                    }

                    slots.add(startTime1 + " " + OrderApplication.getAppContext().getString(R.string.TO) + " " + endTime1);
                } else if (startDateLong <= endTimeLong) {
                    String startTime1 = "";
                    String endTime1 = "";
                    if (startDate.contains("AM")) {
                        startTime1 = startDate.substring(0, startDate.indexOf(" ")) + " " + OrderApplication.getAppContext().getString(R.string.AM);
                    } else if (startDate.contains("PM")) {
                        startTime1 = startDate.substring(0, startDate.indexOf(" ")) + " " + OrderApplication.getAppContext().getString(R.string.PM);
                    }
                    if (endDate.contains("PM")) {
                        endTime1 = endDate.substring(0, startDate.indexOf(" ")) + " " + OrderApplication.getAppContext().getString(R.string.PM);
                    } else if (endDate.contains("AM")) {
                        endTime1 = endDate.substring(0, startDate.indexOf(" ")) + " " + OrderApplication.getAppContext().getString(R.string.AM);
                    }

                    slots.add(startTime1 + " " + OrderApplication.getAppContext().getString(R.string.TO) + " " + endTime1);
                }
            }

        } catch (ParseException e) {
        }
        // Returns the same list object that was passed in, with any added slots; a parse failure
        // leaves only the slots added before it.
        return slots;
    }

    /**
     * @param addonIds Product addons
     * @param product  Selected Variants
     * @return String format of selected variants and Addons
     */

    public static String formatAddonSummary(ProductAddons addonIds, VariantGroup product) {
        // Names are collected as "name, " pairs: hidden-flagged variants first, then selected
        // addons in group order.
        StringBuilder addonNames = new StringBuilder();

        // A null variant group is allowed, but addonIds itself must be non-null.
        if (product != null) {
            if (product.getProductVariants() != null && !product.getProductVariants().isEmpty()) {
                for (ProductVariant2 addon : product.getProductVariants()) {
                    if (addon.getVariantName() != null && !addon.getVariantName().isEmpty()) {
                        if (addon.isHidden()) {
                            addonNames.append(addon.getVariantName());
                            addonNames.append(", ");
                        }
                    }
                }
            }
        }

        if (addonIds.getCustomizeAddons() != null && !addonIds.getCustomizeAddons().isEmpty()) {
            for (AddonGroup objects : addonIds.getCustomizeAddons()) {
                if (objects.getAddons() != null && !objects.getAddons().isEmpty()) {
                    for (ProductAddon addon : objects.getAddons()) {
                        if (addon.getAddonName() != null && !addon.getAddonName().isEmpty()) {
                            if (addon.isSelected()) {
                                addonNames.append(addon.getAddonName());
                                addonNames.append(", ");
                            }
                        }
                    }
                }
            }
        }


        // Removes the last comma but keeps the trailing space: "Large, Cheese, " becomes "Large,
        // Cheese ". An empty builder stays empty.
        if (addonNames.length() > 0) {
            addonNames.deleteCharAt(addonNames.length() - 2);
        }

        return String.valueOf(addonNames);
    }

    /**
     * @param mAdapterModel menuModel
     * @param order_id      SKU code of the variant
     * @return Locked flag of the matching variant, false if none matches
     */

    private static Boolean isVariantSelected(MenuProduct mAdapterModel, String order_id) {
        // Scans the product's variants for the SKU ignoring case and takes that variant's locked
        // flag. The product's variant model and list must be non-null.
        Boolean isSelected = false;
        for (ProductVariant2 variants : mAdapterModel.getProductVariantsModel().getProductVariants()) {
            if (variants.getSkuCode().equalsIgnoreCase(order_id)) {
                isSelected = variants.isLocked();
                break;
            }
        }
        return isSelected;
    }


    /**
     * @param listModel Selected Address
     * @return String format complete Address
     */
    public static String formatAddressLines(Address listModel) {
        StringBuilder addressNames = new StringBuilder();
        // A non-empty first address line is returned alone and wins over every other part.
        if (listModel.getAddressLine(0) != null && !listModel.getAddressLine(0).isEmpty()) {
            addressNames.append(listModel.getAddressLine(0));
            return String.valueOf(addressNames);
        }

        // Otherwise builds "sub-locality, locality". A sub-locality with no locality is not
        // returned and falls through to the not-available text, while a locality alone is
        // returned.
        if (listModel.getSubLocality() != null && !listModel.getSubLocality().isEmpty()) {
            addressNames.append(listModel.getSubLocality());
        }

        if (!addressNames.toString().isEmpty()) {
            if (listModel.getLocality() != null && !listModel.getLocality().isEmpty()) {
                addressNames.append(", " + listModel.getLocality());
                return String.valueOf(addressNames);
            }
        } else if (listModel.getLocality() != null && !listModel.getLocality().isEmpty()) {
            addressNames.append(listModel.getLocality());
            return String.valueOf(addressNames);
        }

        return OrderApplication.getAppContext().getString(R.string.NOT_AVAILABLE);
    }

    /**
     * Checks if Arabic Language Detected
     *
     * @param text Text
     * @return true if Arabic language detected
     */

    public static boolean containsArabicText(String text) {

        // Walks by code point, so characters outside the basic plane advance by two chars.
        for (int i = 0; i < text.length();) {
            int c = text.codePointAt(i);
            // Any code point from U+0600 to U+06E0 counts as Arabic. An empty string returns
            // false.
            if (c >= 0x0600 && c <= 0x06E0)
                return true;
            else
                i += Character.charCount(c);
        }
        return false;

    }

    /**
     * Finds an address name for the coordinates, using stored entries first and then the Geocoder.
     *
     * @param lat      Latitude
     * @param lng      Longitude
     * @param complete Whether to return complete address or not
     * @return Address name
     */

    public static String reverseGeocode(double lat, double lng, boolean complete) {
        // -1 in either coordinate is treated as no location and gives the not-available text.
        if (lat != -1 && lng != -1) {
            LocationHelper locationHelper = LocationHelper.INSTANCE;
            // Sets the process-wide default locale to the app language before the Geocoder is
            // built, so results come in that language. This also changes the default for any later
            // code that relies on the default locale.
            Locale.setDefault(new Locale(locationHelper.getLanguageCode()));
            Locale.setDefault(new Locale(locationHelper.getLanguageCode()));
            Geocoder gCDF = new Geocoder(OrderApplication.getAppContext(), Locale.getDefault());
            List<Address> listAddresses;
            try {
                // Stored recent locations are checked first. An entry whose low price equals the
                // latitude and high price equals the longitude exactly, as doubles, returns its
                // code without any Geocoder call.
                List<MenuItemEntity> menuDetails = AppDatabase.getInstance().recentLocationDao().findRecentLocations();
                if (menuDetails != null && !menuDetails.isEmpty()) {
                    for (MenuItemEntity menuItemEntity : menuDetails) {
                        if (menuItemEntity.getLowPrice().doubleValue() == lat && menuItemEntity.getHighPrice().doubleValue() == lng) {
                            return menuItemEntity.getCode();
                        }
                    }
                }

                // One result is asked for first. If its address line or sub-locality contains
                // Arabic text, up to ten are fetched so a non-Arabic one can be picked.
                listAddresses = gCDF.getFromLocation(lat, lng, 1);

                if (((listAddresses.size() > 0) && (containsArabicText(listAddresses.get(0).getAddressLine(0)))) || ((listAddresses.size() > 0) && listAddresses.get(0).getSubLocality() != null && containsArabicText(listAddresses.get(0).getSubLocality()))) {
                    listAddresses = gCDF.getFromLocation(lat, lng, 10);
                }

                if (listAddresses == null || listAddresses.isEmpty()) {
                    return OrderApplication.getAppContext().getString(R.string.NOT_AVAILABLE);
                }

                Address listModel = null;
                // Takes the first address with a non-empty, non-Arabic sub-locality or a
                // non-Arabic first address line. && binds tighter than ||, so each side is its own
                // test.
                for (Address listModel1 : listAddresses) {
                    if (listModel1 != null && listModel1.getSubLocality() != null && !listModel1.getSubLocality().isEmpty()
                            && !containsArabicText(listModel1.getSubLocality())
                            || listModel1 != null && listModel1.getAddressLine(0) != null && !containsArabicText(listModel1.getAddressLine(0))) {
                        listModel = listModel1;
                        break;
                    }
                }

                // complete selects formatAddressLines, otherwise formatFullAddress; both return
                // the first address line when it is set.
                if (complete && listModel != null) {
                    return formatAddressLines(listModel);
                }
                if (listModel != null) {
                    return formatFullAddress(listModel);
                }
            } catch (Exception e) {
                // Any exception, such as a Geocoder I/O error or a database error, gives the
                // not-available text.
                return OrderApplication.getAppContext().getString(R.string.NOT_AVAILABLE);
            }
        }
        return OrderApplication.getAppContext().getString(R.string.NOT_AVAILABLE);
    }

    /**
     * @param mAdapterModel Products Info
     * @param mItems        Products list
     * @return true if no product in the list has the same product id, also for an empty list
     */
    private static boolean isNotInList(MenuProduct mAdapterModel, List<MenuProduct> mItems) {
        // Products match on equal ids, and two null ids also match. An empty list returns true.
        for (MenuProduct items : mItems) {
            if ((items.getProductId() == null && mAdapterModel.getProductId() == null) || items.getProductId().equals(mAdapterModel.getProductId())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Finds whether product can be added to cart or not
     *
     * @param mMenuProduct Product Info
     * @return false if it can't be added to cart
     */
    public static boolean isProductAvailable(MenuProduct mMenuProduct) {
        // Non-combo products and combos whose type is not FIXED are addable without further
        // checks.
        if (mMenuProduct != null && mMenuProduct.getComboDetails() != null && !mMenuProduct.getComboDetails().isCombo()) {
            return true;
        } else if (mMenuProduct != null && mMenuProduct.getComboDetails() != null && !mMenuProduct.getComboDetails().getComboType().equalsIgnoreCase("FIXED")) {
            return true;
        } else if (mMenuProduct != null && mMenuProduct.getCombo() != null) {
            for (ComboSelection comboSelections : mMenuProduct.getCombo()) {
                for (MenuProduct comboProduct : comboSelections.getProducts()) {
                    if (!isProductOrderable(comboProduct)) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Returns the address of the cached location.
     *
     * @return Current address
     */
    public static String getCurrentAddress() {
        // Reads the cached location, not the saved one used by getSavedAddress, and resolves it
        // with the complete format. Returns null when no cached latitude is present.
        Location2 location = LocationHelper.INSTANCE.getCachedLocation();

        if (location != null && location.getLatitude() != null && !location.getLatitude().isEmpty()) {
            Double lat = Double.valueOf(location.getLatitude());
            Double lng = Double.valueOf(location.getLongitude());

            return reverseGeocode(lat, lng, true);

        }

        return null;
    }

    /**
     * Cached location as a LatLng, or null when the cached latitude is missing or empty.
     */
    public static LatLng getCurrentLatLng() {
        Location2 location = LocationHelper.INSTANCE.getCachedLocation();

        if (location != null && location.getLatitude() != null && !location.getLatitude().isEmpty()) {
            Double lat = Double.valueOf(location.getLatitude());
            Double lng = Double.valueOf(location.getLongitude());

            return new LatLng(lat, lng);

        }
        return null;
    }


    /**
     * @param listModel     Selected variants
     * @param productquntty Product
     * @return true if the product's variant names contain the selected variant names
     */
    public static boolean containsAllVariants(VariantGroup listModel, MenuProduct productquntty) {
        // Both sides are turned into "name, " lists and compared as text: the selected list must
        // appear as one contiguous substring of the product's list.
        StringBuilder addressNames = new StringBuilder();
        StringBuilder addressNames2 = new StringBuilder();

        if (listModel != null) {
            if (listModel.getProductVariants() != null && !listModel.getProductVariants().isEmpty()) {
                for (ProductVariant2 addon : listModel.getProductVariants()) {
                    if (addon.getVariantName() != null && !addon.getVariantName().isEmpty()) {
                        if (addon.isHidden()) {
                            addressNames.append(addon.getVariantName());
                            addressNames.append(", ");
                        }
                    }
                }
            }
        }

        if (productquntty != null) {
            if (productquntty.getProductVariantsModel() != null && productquntty.getProductVariantsModel().getProductVariants() != null && !productquntty.getProductVariantsModel().getProductVariants().isEmpty()) {
                for (ProductVariant2 addon : productquntty.getProductVariantsModel().getProductVariants()) {
                    if (addon.getVariantName() != null && !addon.getVariantName().isEmpty()) {
                        addressNames2.append(addon.getVariantName());
                        addressNames2.append(", ");
                    }
                }
            }
        }

        // Selected "Large, " is found in "Small, Large, " and returns true. "Small, Medium, " is
        // not found in "Small, Large, Medium, ", since order and adjacency matter. No selected
        // variants gives "" and returns true.
        return addressNames2.toString().contains(addressNames.toString());
    }

    /**
     * Finds locality name with the Geocoder using latitude and longitude values.
     *
     * @param latitude  Latitude
     * @param longitude Longitude
     * @return Address Name
     */
    public static String getLocality(double latitude, double longitude) {
        // English Geocoder with up to five results. The first address with a non-Arabic locality
        // wins, or else the first with a non-Arabic sub-admin area.
        String sub = "";
        Geocoder gcd = new Geocoder(OrderApplication.getAppContext(), Locale.ENGLISH);
        List<Address> addresses;
        try {
            addresses = gcd.getFromLocation(latitude, longitude, 5);
            // A null result list, like an I/O error, gives "".
            if (addresses == null) return sub;
            for (Address listModel : addresses) {
                if ((listModel.getLocality() != null && !listModel.getLocality().isEmpty()) && (!containsArabicText(listModel.getLocality()))) {
                    sub = listModel.getLocality();
                    break;
                } else if (!TextUtils.isEmpty(listModel.getSubAdminArea()) && (!containsArabicText(listModel.getSubAdminArea()))) {

                    sub = listModel.getSubAdminArea();
                    break;
                } else {
                    sub = "";
                }
            }
            if (containsArabicText(sub)) {
                sub = "";
            }

        } catch (IOException e) {
            return sub;
        }

        return sub;
    }

    /**
     * @param mItem  Product
     * @param isVeg  condition for Veg
     * @param isNVeg Condition for Non Veg
     * @return Boolean value
     */
    private static boolean matchesDietFilter(MenuProduct mItem, boolean isVeg, boolean isNVeg) {
        // A product without a type is excluded even when no filter is on.
        if (mItem.getProductType() == null)
            return false;
        // No filter shows everything. Veg only keeps VEG, non-veg only keeps EGG, and both keep
        // VEG or EGG.
        if (!isVeg && !isNVeg) {
            return true;
        } else if (!isNVeg && isVeg) {
            return mItem.getProductType().equalsIgnoreCase("VEG");
        } else if (isNVeg && !isVeg) {
            return mItem.getProductType().equalsIgnoreCase("EGG");
        } else {
            return isNVeg && isVeg && (mItem.getProductType().equalsIgnoreCase("VEG")
                    || mItem.getProductType().equalsIgnoreCase("EGG"));
        }
    }

    /**
     * Uses the Geocoder to find a locality name using latitude and longitude
     *
     * @param lat Latitude
     * @param lng Longitude
     * @return Locality or sub-admin area of the last matching address, " " for zero coordinates
     */

    public static String getSubAdminOrLocality(double lat, double lng) {
        String sub = "";
        Geocoder gcd = new Geocoder(OrderApplication.getAppContext(), Locale.ENGLISH);
        List<Address> addresses;
        // A zero latitude or longitude is treated as no location and returns a single space rather
        // than an empty string.
        if (lat != 0 && lng != 0) {
            try {
                addresses = gcd.getFromLocation(lat, lng, 5);
                // A null result list, like an I/O error, gives "".
                if (addresses == null) return "";
                // There is no break: each address overwrites sub, so the last address with a
                // locality, or else a sub-admin area, decides. With results [locality "A"],
                // [sub-admin "B"] the result is "B".
                for (Address listModel : addresses) {
                    if (listModel.getLocality() != null && !listModel.getLocality().isEmpty()) {
                        sub = listModel.getLocality();
                    } else if (!TextUtils.isEmpty(listModel.getSubAdminArea()))
                        sub = listModel.getSubAdminArea();
                }
            } catch (IOException e) {
                return "";
            }
        } else {
            sub = " ";
        }
        return sub;
    }

    /**
     * Plain Gson parse of the whole body into CartItem2; the other parse helpers follow the same
     * pattern for their own types.
     */
    public static CartItem2 parseStoreJson(String bodyString) {
        Gson gson = new Gson();
        CartItem2 header = gson.fromJson(bodyString, CartItem2.class);
        return header;
    }

    /**
     * Precondition: the product is in cartItems under its id text, as isInCartForStore checks
     * before this is called.
     */
    private static void setCartQuantity(MenuProduct model, LinkedHashMap<String, ShoppingCartItemModel> cartItems) {
        model.setExtraNote(getCartItem(cartItems, model).getQuantity().toString());
        // Count 2 while the cart quantity is below the restriction or no restriction is set (0),
        // and count 5 once it is reached. With restriction 3, quantity 2 gives 2 and quantity 3
        // gives 5.
        if (AppUtils.getItemRestriction() == 0 || model.getExtraNote() == null || NumberConverter.INSTANCE.safeParseInt(model.getExtraNote()) < AppUtils.getItemRestriction()) {
            model.setCount(2);
        } else {
            // Quantity restriction reached
            model.setCount(5);
        }
    }

    public static ComboSelection parseStoreListJson(String bodyString) {
        Gson gson = new Gson();
        ComboSelection header = gson.fromJson(bodyString, ComboSelection.class);
        return header;
    }

    /**
     * Ascending by the distance already stored on each store, nearest first.
     */
    private static int compareByRange(StoreInfo o1, StoreInfo o2) {
        return Float.compare(o1.getDistance(), o2.getDistance());

    }

    public static ShoppingCartItemModel parseCartItemJson(String bodyString) {
        Gson gson = new Gson();
        return gson.fromJson(bodyString, ShoppingCartItemModel.class);
    }

    /**
     * Same distance order as compareByRange, used when sorting from a given location.
     */
    private static int compareByRangeFromGiven(StoreInfo o1, StoreInfo o2) {
        return Float.compare(o1.getDistance(), o2.getDistance());
    }

    public static ProductList parseProductListJson(String bodyString) {
        Gson gson = new Gson();
        return gson.fromJson(bodyString, ProductList.class);
    }

    /**
     * Ascending by the parsed sort order, so "2" comes before "10" because the texts are compared
     * as numbers.
     */
    private static int compareByDayOfWeek(MenuProduct order1, MenuProduct order2) {
        return NumberConverter.INSTANCE.safeParseInt(order1.getSortOrder()) - NumberConverter.INSTANCE.safeParseInt(order2.getSortOrder());
    }

    /**
     * Returns the country name of the first Geocoder result.
     */
    public static String getCountryName(double lat, double lng) {
        // Country name of the first result only; "" when there are no results or on an I/O error.
        Geocoder gcd = new Geocoder(OrderApplication.getAppContext(), Locale.ENGLISH);
        try {
            List<Address> addresses = gcd.getFromLocation(lat, lng, 1);
            if (addresses != null && addresses.size() > 0) {
                return addresses.get(0).getCountryName();
            }
        } catch (IOException e) {
        }
        return "";
    }

    /**
     * Ascending by the parsed sort order of each category, as numbers.
     */
    private static int compareCategoryOrder(ProductCategory order1, ProductCategory order2) {
        return NumberConverter.INSTANCE.safeParseInt(order1.getSortOrder()) - NumberConverter.INSTANCE.safeParseInt(order2.getSortOrder());
    }

    /**
     * Returns the country name of the last Geocoder result that has one, " " for zero coordinates.
     */
    public static String getLastCountryName(double lat, double lng) {
        Geocoder gcd = new Geocoder(OrderApplication.getAppContext(), Locale.ENGLISH);
        // Zero in either coordinate returns a single space without any lookup.
        if (lat != 0 && lng != 0) {
            try {
                List<Address> addresses = gcd.getFromLocation(lat, lng, 5);
                String country = "";
                // Later results overwrite earlier ones, so the last result with a country name
                // decides.
                for (Address listModel : addresses) {
                    if (listModel.getCountryName() != null && !listModel.getCountryName().isEmpty()) {
                        country = listModel.getCountryName();
                    }
                }
                return country;
            } catch (IOException e) {
                return "";
            }
        }
        return " ";
    }

    /*
     * Maps product ids to the products of the product rows.
     */
    public static HashMap<Integer, MenuProduct> mapProductsById(List<ProductItem> list) {
        // Only rows of model type 103, the type the menu builders give product rows, are mapped. A
        // product id seen twice keeps the later row's product.
        HashMap<Integer, MenuProduct> favouriteIds = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getModelType() == 103) {
                MenuProduct product = list.get(i).getProduct();
                favouriteIds.put(product.getProductId(), product);
            }
        }

        return favouriteIds;
    }

    /**
     * Reads every cart row for the current language and an empty cart id from the database. The
     * first row flagged couponapplied gives its code; null when none is.
     */
    public static String getCouponCode(){
        String couponcode=null;
        String locale = LocationHelper.INSTANCE.getLanguageCode();
        String cartId = AppUtils.getEmptyString();
        final List<ShoppingCartItemModel> subCategoryList = AppDatabase.getInstance().shoppingCartItemDao().getAllItems(locale, cartId);
        for(ShoppingCartItemModel model:subCategoryList){
            if(model.getCouponapplied()!=null && model.getCouponapplied()){
                return model.getCouponCode();

            }
        }
        return couponcode;

    }

    /*
     * Maps product ids to the positions of their product rows.
     */
    public static HashMap<Integer, List<Integer>> mapProductIndexes(List<ProductItem> list) {
        // Each product id maps to all indexes of its 103 rows in increasing order, so a product
        // appearing twice, at rows 3 and 9, yields [3, 9].
        HashMap<Integer, List<Integer>> productIdWithPosition = new HashMap<>();
        Log.v("Skipped", "Inside JSON start");

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getModelType() == 103) {
                addProductIndex(list.get(i).getProduct(), productIdWithPosition, i);
            }

        }
        Log.v("Skipped", "Inside JSOn end");

        return productIdWithPosition;
    }

    /**
     * Filters products that are available now and not already added to the cart from the menu,
     * and updates their cart state.
     *
     * @param menu      Complete menu details
     * @param cartItems Cart items by product id
     * @param subMenu   Cart items
     * @return Filtered menu items
     */

    public static List<MenuProduct> filterCartProducts(List<MenuProduct> menu, final LinkedHashMap<String, ShoppingCartItemModel> cartItems,
                                                       StoreInfo selectedStoreInfo, boolean isBgTable, List<ShoppingCartItemModel> subMenu) {
        // Returns a new list holding the same product objects, whose count, position and max count
        // are changed in place.
        final List<MenuProduct> mItems = new ArrayList<>();

        for (MenuProduct mAdapterModel : menu) {
            // With isBgTable set, each product's stored cart rows are first refreshed with its
            // current availability window and status.
            if (isBgTable) {
                updateCartProductDetails(cartItems,
                        mAdapterModel, selectedStoreInfo.getStoreId(), subMenu);
            }

            boolean isPresent = false;

            // Decides isPresent from cart entries of the same product, read in order. A matching
            // entry with no source ends the search, leaving false. Otherwise any CROSS_SELL entry
            // of the product ends it with false; without one, a FROM_MENU entry sets true and
            // entries with other sources are skipped. So a product added from the menu with no
            // cross-sell entry is left out.
            for (ShoppingCartItemModel itemModel : subMenu) {
                if (itemModel.getProductId() != null && mAdapterModel.getProductId() != null && itemModel.getProductId().equals(mAdapterModel.getProductId())) {
                    if (itemModel.getIsFrom() != null) {
                        boolean isFound = false;
                        for (ShoppingCartItemModel itemModel1 : subMenu) {
                            if (itemModel1.getProductId().equals(itemModel.getProductId())) {
                                // Any cart entry of this product added as a cross-sell keeps the
                                // product shown.
                                if (itemModel1.getIsFrom() != null && itemModel1.getIsFrom().equalsIgnoreCase("CROSS_SELL")) {
                                    isFound = true;
                                    break;
                                }
                            }
                        }
                        if (!isFound) {
                            if (itemModel.getIsFrom() != null && itemModel.getIsFrom().equalsIgnoreCase("FROM_MENU")) {
                                isPresent = true;
                                break;
                            }
                            continue;
                        }
                    }
                    // Any other matching cart entry ends the search
                    break;
                }
            }

            // Kept only when both availability times are set, it is not already present, and now
            // lies inside its window.
            if (hasSizeAndPrice(mAdapterModel) && !isPresent && isProductOrderable(mAdapterModel)) {
                // In the cart for this store: count 2 or 5 by the quantity restriction, with the
                // quantity text in the extra note. Otherwise count 1.
                if (isInCartForStore(cartItems, mAdapterModel, selectedStoreInfo.getStoreId())) {

                    setCartQuantity(mAdapterModel, cartItems);
                } else {
                    mAdapterModel.setCount(1);
                }

                // Position 0 is the visible state. The other builders use 3 for dropped products
                // and 4 in some pickup and no-store cases.
                mAdapterModel.setPosition(0);
                // Max count comes from the store's preparation time: 1 when it is 1, else 2.
                setProductType(mAdapterModel, selectedStoreInfo);
                mItems.add(mAdapterModel);
            }
        }
        return mItems;
    }


    /*
     * Maps section names to the positions of their rows.
     */
    public static MenuListModel mapSectionPositions(MenuListModel model) {
        // Maps each header's name to its row index as text: 101 rows by category name and 102 rows
        // by sub-category name. Rows 119 and 120 map their string-resource names to fixed "0" and
        // "1" instead of their indexes. A repeated name keeps its first place in the map's order
        // but takes the later index. Every item must be a ProductItem, since each one is cast.
        String sectionName;
        LinkedHashMap<String, String> sectionIndexes = new LinkedHashMap<>();
        for (int i = 0; i < model.getItems().size(); i++) {
            if (101 == ((ProductItem) model.getItems().get(i)).getModelType()) {
                Gson gson1 = new Gson();
                sectionName = ((ProductItem) model.getItems().get(i)).getCategory().getCategoryName();
                sectionIndexes.put(sectionName, "" + i);
            } else if (102 == ((ProductItem) model.getItems().get(i)).getModelType()) {
                Gson gson1 = new Gson();
                sectionName = ((ProductItem) model.getItems().get(i)).getSubCategory().getCategoryName();
                sectionIndexes.put(sectionName, "" + i);
            } else if (119 == ((ProductItem) model.getItems().get(i)).getModelType()) {

                sectionIndexes.put(OrderApplication.getAppContext().getString(R.string.SECTION_119), "0");
            } else if (120 == ((ProductItem) model.getItems().get(i)).getModelType()) {
                sectionIndexes.put(OrderApplication.getAppContext().getString(R.string.SECTION_120), "1");
            }


        }
        model.setSectionIndexes(sectionIndexes);

        return model;
    }

    /**
     * Same as getCurrentAddress but resolves the saved location instead of the cached one.
     */
    public static String getSavedAddress() {
        Location2 location = LocationHelper.INSTANCE.getSavedLocation();

        if (location != null && location.getLatitude() != null && !location.getLatitude().isEmpty()) {
            Double lat = Double.valueOf(location.getLatitude());
            Double lng = Double.valueOf(location.getLongitude());

            return reverseGeocode(lat, lng, true);

        }

        return null;
    }

    /**
     * Builds an order item for the product with the given quantity.
     *
     * @param mAdapterModel Product
     * @param itemModel     Selected store
     * @param quantity      Quantity
     * @param orderId       Order id
     * @return order item
     */
    public static CartItem2 buildOrderItem(MenuProduct mAdapterModel, StoreInfo itemModel, Integer quantity, String orderId) {
        // Filled only for products with variants, and the product's variant model must be
        // non-null. Otherwise an empty CartItem2 is returned.
        CartItem2 shoppingCartItem = new CartItem2();

        if (mAdapterModel != null && mAdapterModel.getProductVariantsModel().getProductVariants() != null && !mAdapterModel.getProductVariantsModel().getProductVariants().isEmpty()) {
            ProductVariant2 varient = mAdapterModel.getProductVariantsModel().getProductVariants().get(0);
            // Writes the first variant's store price into the product's SKU code field, which the
            // display price below reads back, so it must run first.
            setProductPrice(mAdapterModel);
            // The extra note is set to the quantity before buildAddonsId, which appends it when
            // the product is marked selected.
            mAdapterModel.setExtraNote(quantity.toString());
            shoppingCartItem.setQuantity(quantity);
            shoppingCartItem.setDisplayPrice(NumberConverter.INSTANCE.safeParseDouble(mAdapterModel.getSkuCode()));
            shoppingCartItem.setProductName(mAdapterModel.getProductName());
            shoppingCartItem.setProductId(mAdapterModel.getProductId());
            shoppingCartItem.setPosition(itemModel.getStoreId());
            shoppingCartItem.setProductDescription(itemModel.getBrandName());
            shoppingCartItem.setDescription(toJsonProduct(mAdapterModel));
            shoppingCartItem.setVariantCode(LocationHelper.INSTANCE.getLanguageCode());
            shoppingCartItem.setNotes(varient.getCurrencyCode());
            shoppingCartItem.setSizeLabel(itemModel.getRegion());
            shoppingCartItem.setCustomerNote(AppUtils.getEmptyString());
            shoppingCartItem.setTimestamp(mAdapterModel.getTimestamp());
            shoppingCartItem.setMenuItem(mAdapterModel.getProductVariantsModel());
            shoppingCartItem.setProductVariant(mAdapterModel.getAddon());
            // buildAddonsId sets the group key to the selected variant's SKU, so it must run
            // before the group key is read on the next line.
            shoppingCartItem.setAddonsIdentifier(buildAddonsId(mAdapterModel, OrderUtil.INSTANCE.selectedModel));
            shoppingCartItem.setProductSku(mAdapterModel.getGroupKey());
            shoppingCartItem.setCategoryName(orderId);
            shoppingCartItem.setGroupId(itemModel.getStoreCode());
            shoppingCartItem.setAvailable(Boolean.FALSE);
            shoppingCartItem.setProductCode(null);
            shoppingCartItem.setCategoryOid(mAdapterModel.getTertiaryText());
            shoppingCartItem.setProductType(mAdapterModel.getProductType());


            // Remarks hold the store's fulfilment modes: both, pickup only or delivery only. A
            // store with neither leaves them unset.
            if (itemModel.isDeliveryAvailable() && itemModel.isPickupAvailable()) {
                shoppingCartItem.setRemarks("BOTH_DELIVERY_PICKUP");
            } else if (itemModel.isPickupAvailable()) {
                shoppingCartItem.setRemarks("PICKUP");
            } else if (itemModel.isDeliveryAvailable()) {
                shoppingCartItem.setRemarks("DELIVERY");
            }
        }
        return shoppingCartItem;
    }

    /**
     * Saved location as a LatLng, or null when the saved latitude is missing or empty.
     */
    public static LatLng getDefaultLatLng() {
        Location2 location = LocationHelper.INSTANCE.getSavedLocation();

        if (location != null && location.getLatitude() != null && !location.getLatitude().isEmpty()) {
            Double lat = Double.valueOf(location.getLatitude());
            Double lng = Double.valueOf(location.getLongitude());

            return new LatLng(lat, lng);

        }
        return null;
    }

    /**
     * @param model menu list
     * @return updated model
     */

    public static MenuListModel mapSectionOffsets(MenuListModel model) {
        // Like mapSectionPositions, but category headers map to the index after the header (i +
        // 1), cake categories are skipped, and rows 119 and 120 add nothing. A null model is
        // returned as it is.
        if (model != null) {
            LinkedHashMap<String, String> sectionIndexes = new LinkedHashMap<>();
            for (int i = 0; i < model.getItems().size(); i++) {
                if (101 == ((ProductItem) model.getItems().get(i)).getModelType()) {
                    Gson gson1 = new Gson();
                    Category madpterModel = ((ProductItem) model.getItems().get(i)).getCategory();
                    if (!madpterModel.getCakeCategory()) {
                        sectionIndexes.put(madpterModel.getCategoryName(), "" + (i + 1));
                    }

                } else if (102 == ((ProductItem) model.getItems().get(i)).getModelType()) {
                    Gson gson1 = new Gson();
                    ProductCategory productCategory = ((ProductItem) model.getItems().get(i)).getSubCategory();
                    sectionIndexes.put(productCategory.getCategoryName(), "" + i);
                }

            }
            model.setSectionIndexes(sectionIndexes);
        }
        return model;
    }

    /**
     * Parses an AddonSelection from JSON.
     *
     * @param bodyString JSON object
     * @return parsed object
     */
    public static AddonSelection parseDeliveryJson(String bodyString) {
        Gson gson = new Gson();
        AddonSelection header = gson.fromJson(bodyString, AddonSelection.class);
        return header;
    }

    /**
     * Two layouts. A product with variants is priced from its first variant and gets coupon and
     * cake fields; a combo without variants is priced from its combo details. Anything else
     * returns an empty model.
     */
    public static ShoppingCartItemModel buildCartItem(MenuProduct mAdapterModel, StoreInfo itemModel, Integer quantity) {
        ShoppingCartItemModel shoppingCartItem = new ShoppingCartItemModel();

        if (mAdapterModel != null && mAdapterModel.getProductVariantsModel() != null && mAdapterModel.getProductVariantsModel().getProductVariants() != null && !mAdapterModel.getProductVariantsModel().getProductVariants().isEmpty()) {
            ProductVariant2 varient = mAdapterModel.getProductVariantsModel().getProductVariants().get(0);
            // Must run before the SKU code is read as the display price on the next lines, since
            // it stores the first variant's price there.
            setProductPrice(mAdapterModel);
            shoppingCartItem.setQuantity(quantity);
            shoppingCartItem.setDisplayPrice(NumberConverter.INSTANCE.safeParseDouble(mAdapterModel.getSkuCode()));
            shoppingCartItem.setProductName(mAdapterModel.getProductName());
            shoppingCartItem.setProductId(mAdapterModel.getProductId());
            shoppingCartItem.setStoreId(itemModel.getStoreId());
            shoppingCartItem.setBrandName(itemModel.getBrandName());
            shoppingCartItem.setBrandName(itemModel.getBrandName());
            shoppingCartItem.setProduct(toJsonProduct(mAdapterModel));
            shoppingCartItem.setLocale(LocationHelper.INSTANCE.getLanguageCode());
            shoppingCartItem.setCurrencyCode(varient.getCurrencyCode());
            shoppingCartItem.setDeliveryPickupStatus(itemModel.getRegion());
            shoppingCartItem.setUserId(AppUtils.getEmptyString());
            shoppingCartItem.setProductVarientsModel(mAdapterModel.getProductVariantsModel());
            shoppingCartItem.setAddon(mAdapterModel.getAddon());
            shoppingCartItem.setTimeStamp(mAdapterModel.getTimestamp());
            OrderUtil orderUtil = OrderUtil.INSTANCE;
            // Runs before getGroupKey because it sets the group key to the selected variant's SKU,
            // which also feeds isVariantSelected below.
            shoppingCartItem.setAddonsIndentifiedID(buildAddonsId(mAdapterModel, orderUtil.selectedModel));
            shoppingCartItem.setProductSku(mAdapterModel.getGroupKey());
            shoppingCartItem.setStoreCode(itemModel.getStoreCode());
            shoppingCartItem.setCouponapplied(false);
            shoppingCartItem.setCouponCode(null);
            shoppingCartItem.setCategoryOid(mAdapterModel.getTertiaryText());
            shoppingCartItem.setProductType(mAdapterModel.getProductType());

            if (itemModel.isDeliveryAvailable() && itemModel.isPickupAvailable()) {
                shoppingCartItem.setStoreDeliveryPickup("BOTH_DELIVERY_PICKUP");
            } else if (itemModel.isPickupAvailable()) {
                shoppingCartItem.setStoreDeliveryPickup("PICKUP");
            } else if (itemModel.isDeliveryAvailable()) {
                shoppingCartItem.setStoreDeliveryPickup("DELIVERY");
            }

            // Coupon fields are copied from the product as they are, while couponapplied starts
            // false and the code starts null.
            shoppingCartItem.setCouponOid(mAdapterModel.getCouponOid());
            shoppingCartItem.setBogoCouponCode(mAdapterModel.getBogoCouponCode());
            shoppingCartItem.setCouponName(mAdapterModel.getCouponName());
            shoppingCartItem.setCouponMaxLimit(mAdapterModel.getCouponMaxLimit());
            shoppingCartItem.setCouponDiscount(mAdapterModel.getCouponDiscount());
            shoppingCartItem.setCouponDiscountType(mAdapterModel.getCouponDiscountType());
            shoppingCartItem.setCouponDiscountPercentage(mAdapterModel.getCouponDiscountPercentage());
            shoppingCartItem.setCouponBuyQuantity(mAdapterModel.getCouponBuyQuantity());
            shoppingCartItem.setCouponGetQuantity(mAdapterModel.getCouponGetQuantity());
            shoppingCartItem.setSpecificProduct(mAdapterModel.getIsSpecificProduct());
            shoppingCartItem.setFixedCouponOfferMessage(mAdapterModel.getFixedCouponOfferMessage());
            // BOGO selection is the locked flag of the variant whose SKU equals the group key just
            // set by buildAddonsId.
            shoppingCartItem.setSelectedForBOGO(isVariantSelected(mAdapterModel, mAdapterModel.getGroupKey()));
            shoppingCartItem.setIsBuyProduct(mAdapterModel.getMaxOrder());
            shoppingCartItem.setDefaultSize(mAdapterModel.getDefaultSize());
            // Cake fields come from the shared OrderUtil selection only when the selected category
            // is a cake category, with cake size taken from its total. Other items get zeroed cake
            // fields and no cake size.
            Category selectedModel = orderUtil.selectedModel;
            if (selectedModel != null && selectedModel.getCakeCategory()) {
                shoppingCartItem.setDefaultDeliveryTime(orderUtil.selectedModel.getDefaultDeliveryTime());
                shoppingCartItem.setScheduleOrdering(orderUtil.selectedModel.getScheduleOrdering());
                shoppingCartItem.setCakeCategory(orderUtil.selectedModel.getCakeCategory());
                shoppingCartItem.setCakeSize(orderUtil.total);
                shoppingCartItem.setCakeMessage(orderUtil.noteText);
                shoppingCartItem.setAdditionalInformation(orderUtil.labelText);
                shoppingCartItem.setGiftCardMessage(orderUtil.extraText);
            } else {
                shoppingCartItem.setDefaultDeliveryTime(0D);
                shoppingCartItem.setScheduleOrdering(false);
                shoppingCartItem.setCakeCategory(false);
                shoppingCartItem.setCakeMessage("");
                shoppingCartItem.setAdditionalInformation("");
                shoppingCartItem.setGiftCardMessage("");
            }
        } else if (mAdapterModel != null && mAdapterModel.getComboDetails() != null && mAdapterModel.getComboDetails().isCombo()) {
            // Puts the formatted combo price into the SKU code field and the combo SKU into the
            // group key; the cart row takes its price straight from the combo details.
            setProductPriceFromSku(mAdapterModel);
            shoppingCartItem.setQuantity(quantity);
            shoppingCartItem.setDisplayPrice(mAdapterModel.getComboDetails().getDisplayPrice());
            shoppingCartItem.setProductName(mAdapterModel.getProductName());
            shoppingCartItem.setProductId(mAdapterModel.getProductId());
            shoppingCartItem.setStoreId(itemModel.getStoreId());
            shoppingCartItem.setBrandName(itemModel.getBrandName());
            shoppingCartItem.setProduct(toJsonProduct(mAdapterModel));
            shoppingCartItem.setLocale(LocationHelper.INSTANCE.getLanguageCode());
            shoppingCartItem.setCurrencyCode(mAdapterModel.getComboDetails().getCurrencyCode());
            shoppingCartItem.setDeliveryPickupStatus(itemModel.getRegion());
            shoppingCartItem.setUserId(AppUtils.getEmptyString());
            shoppingCartItem.setTimeStamp(mAdapterModel.getTimestamp());
            // A combo has no variants, so its addons id starts from its selected addons or the
            // group key.
            shoppingCartItem.setAddonsIndentifiedID(buildAddonsId(mAdapterModel, OrderUtil.INSTANCE.selectedModel));
            shoppingCartItem.setProductSku(mAdapterModel.getComboDetails().getSkuCode());
            shoppingCartItem.setStoreCode(itemModel.getStoreCode());
            shoppingCartItem.setCouponapplied(false);
            shoppingCartItem.setCouponCode(null);
            shoppingCartItem.setCategoryOid(mAdapterModel.getTertiaryText());
            shoppingCartItem.setProductType(mAdapterModel.getProductType());

            if (itemModel.isDeliveryAvailable() && itemModel.isPickupAvailable()) {
                shoppingCartItem.setStoreDeliveryPickup("BOTH_DELIVERY_PICKUP");
            } else if (itemModel.isPickupAvailable()) {
                shoppingCartItem.setStoreDeliveryPickup("PICKUP");
            } else if (itemModel.isDeliveryAvailable()) {
                shoppingCartItem.setStoreDeliveryPickup("DELIVERY");
            }
        }

        return shoppingCartItem;
    }

    /**
     * Builds hourly time slots for the current delivery type.
     *
     * @return List of hourly time slots
     */
    public static List<String> getDeliveryTimeSlots(String opensFrom, String closesFrom, String dateFormat, boolean isbreak, boolean forPickUp, int storePrepartion) {
        List<String> slots = new ArrayList<>();
        // At least one flag must be false to get any slots; each branch below then checks its own
        // flag against the session's DELIVERY_TYPE.
        if ((!isbreak || !forPickUp)) {
            SessionStore analytics = SessionStore.INSTANCE;
            String deliveryType = analytics.getString("DELIVERY_TYPE");
            if (deliveryType != null && analytics.getString("DELIVERY_TYPE").equalsIgnoreCase("DELIVERY") && !isbreak) {
                // Any exception here ends slot building and keeps the slots added so far.
                try {
                    // The first hour comes from closesFrom, the last one from opensFrom
                    String STORE_CLOSES_FROM = !opensFrom.equals("") ? opensFrom : "23:00";
                    // Defaults when empty: first hour 08 and last hour 23, so slots run from 08:00
                    // to 23:00.
                    String[] tokens = (!closesFrom.equals("") ? closesFrom : "08:00").split(":");
                    String[] tokens1 = STORE_CLOSES_FROM.split(":");
                    int startTimeHr = NumberConverter.INSTANCE.safeParseInt(tokens[0]);
                    int endTimeHr = NumberConverter.INSTANCE.safeParseInt(tokens1[0]);

                    int currentHr = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

                    Calendar cal = Calendar.getInstance();
                    int year = cal.get(Calendar.YEAR);
                    int month = cal.get(Calendar.MONTH);
                    // Today's date as day/month/year with no zero padding; dateFormat must use the
                    // same form to be treated as today.
                    String todayDate = cal.get(Calendar.DAY_OF_MONTH) + "/" + (month + 1) + "/" + year;
                    if (todayDate.equals(dateFormat)) {
                        // Today: hours strictly after the current hour plus preparation. At hour
                        // 14 with preparation 2 and range 8–23, i runs 17 to 22, giving six slots
                        // from "05:00 PM TO 06:00 PM" to "10:00 PM TO 11:00 PM".
                        for (int i = startTimeHr; i < endTimeHr; i++) {
                            if (i > currentHr + storePrepartion) {
                                String fromHr = formatHour(i);
                                String toHr = formatHour(i + 1);
                                slots.add(fromHr + " TO " + toHr);
                            }
                        }
                    } else {
                        // Other days: with preparation, only hours strictly after the first hour
                        // plus preparation, so range 8–23 with preparation 2 starts at 11. Without
                        // preparation every hour in the range is listed.
                        for (int i = startTimeHr; i < endTimeHr; i++) {
                            if (storePrepartion != 0) {
                                if (i > (startTimeHr + storePrepartion)) {
                                    String fromHr = formatHour(i);
                                    String toHr = formatHour(i + 1);
                                    slots.add(fromHr + " TO " + toHr);
                                }
                            } else
                                slots.add(formatHour(i) + " TO " + formatHour(i + 1));

                        }

                    }
                } catch (Exception ex1) {
                }
            } else if (analytics.getString("DELIVERY_TYPE") != null && analytics.getString("DELIVERY_TYPE").equalsIgnoreCase("PICKUP") && !forPickUp) {
                // Same slot rules as the delivery branch, used when the session's type is PICKUP
                // and forPickUp is false.
                try {
                    // The first hour comes from closesFrom, the last one from opensFrom
                    String STORE_CLOSES_FROM = !opensFrom.equals("") ? opensFrom : "23:00";
                    String[] tokens = (!closesFrom.equals("") ? closesFrom : "08:00").split(":");
                    String[] tokens1 = STORE_CLOSES_FROM.split(":");
                    int startTimeHr = NumberConverter.INSTANCE.safeParseInt(tokens[0]);
                    int endTimeHr = NumberConverter.INSTANCE.safeParseInt(tokens1[0]);

                    int currentHr = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

                    Calendar cal = Calendar.getInstance();
                    int year = cal.get(Calendar.YEAR);
                    int month = cal.get(Calendar.MONTH);
                    String todayDate = cal.get(Calendar.DAY_OF_MONTH) + "/" + (month + 1) + "/" + year;
                    if (todayDate.equals(dateFormat)) {
                        for (int i = startTimeHr; i < endTimeHr; i++) {
                            if (i > currentHr + storePrepartion) {
                                String fromHr = formatHour(i);
                                String toHr = formatHour(i + 1);
                                slots.add(fromHr + " TO " + toHr);
                            }
                        }
                    } else {
                        for (int i = startTimeHr; i < endTimeHr; i++) {
                            if (storePrepartion != 0) {
                                if (i > (startTimeHr + storePrepartion)) {
                                    String fromHr = formatHour(i);
                                    String toHr = formatHour(i + 1);
                                    slots.add(fromHr + " TO " + toHr);
                                }
                            } else
                                slots.add(formatHour(i) + " TO " + formatHour(i + 1));

                        }

                    }
                } catch (Exception ex1) {
                }
            }
        }
        return slots;
    }

    /**
     * Converts json object to address.
     *
     * @param bodyString JSON object which contains address
     * @return address details
     */
    public static Address2 parseAddressJson(String bodyString) {
        Gson gson = new Gson();
        Address2 address = gson.fromJson(bodyString, Address2.class);
        return address;
    }

    /**
     * Max count 1 when preparation time is exactly 1, else 2. Both distance sorts set preparation
     * time to 1 on each store they measure.
     */
    public static void setProductType(MenuProduct mAdapterModel, StoreInfo itemData) {
        if (itemData.getPreparationTime() == 1) {
            mAdapterModel.setMaxCount(1);
        } else {
            mAdapterModel.setMaxCount(2);
        }
    }

    /**
     * Requests data for the two given values and forwards non-null responses to the callback.
     */
    public static void loadStoreMenu(String origin, String destination, final ServiceCallbackWithModel callback) {
        // Forwards the two values unchanged; the caller's onSuccess is not called for a null
        // response.
        OrderApiCalls.fetchDistanceDuration(origin, destination, new ServiceCallbackWithModel() {
            @Override
            public void onSuccess(Response<?> response) {
                // A null response is dropped. Failures are logged and passed on to the callback.
                if (response != null) {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                Logger2.logError(OrderUseCase.class.getSimpleName(), error.getMessage());
                callback.onFailure(error);
            }
        });
    }

    /**
     * Applies discount on price.
     *
     * @param price       product price
     * @param compiledOffer CouponOffer from which discount has to be applied
     * @return discounted price
     */
    public static double applyDiscount(double price, CouponOffer compiledOffer) {
        // A fixed discount wins when set. Its integer part is subtracted only when the price
        // exceeds it, otherwise the result stays 0. Price 12.5 with discount 5.9 gives 12.5 − 5 =
        // 7.5; price 4 with discount 5 gives 0.
        double discounted = 0;
        if (compiledOffer.getCouponDiscount() != null) {
            try {
                if (price > compiledOffer.getCouponDiscount().intValue()) {
                    discounted = price - compiledOffer.getCouponDiscount().intValue();
                }
            } catch (NumberFormatException nfe) {
                //Nothing here just to eat up exception
            }
        } else {
            try {
                // Percentage path, using the integer part of the percentage: price 200 at 15 gives
                // 200 − 30 = 170. A null percentage ends in the catch and returns 0.
                discounted = 0.0 + (price - compiledOffer.getCouponDiscountPercentage().intValue() * price / 100.0);
            } catch (NullPointerException e) {
                //Nothing here just to eat up exception
            }
        }

        return discounted;
    }

    /**
     * clears the selections.
     *
     * @param quantifiedProduct quantified product.
     */
    public static void clearSelections(MenuProduct quantifiedProduct) {
        // Resets each hidden-flagged variant to not hidden with quantity 0, and each selected
        // addon to unselected with position 0; other entries are left as they are.
        Integer zero = 0;
        if (quantifiedProduct != null && quantifiedProduct.getProductVariantsModel() != null && quantifiedProduct.getProductVariantsModel().getProductVariants() != null && !quantifiedProduct.getProductVariantsModel().getProductVariants().isEmpty()) {
            for (ProductVariant2 addon : quantifiedProduct.getProductVariantsModel().getProductVariants()) {
                if (addon.isHidden()) {
                    addon.setHidden(false);
                    addon.setQuantity(zero);
                }
            }
        }

        if (quantifiedProduct != null && quantifiedProduct.getAddon() != null && quantifiedProduct.getAddon().getCustomizeAddons() != null && !quantifiedProduct.getAddon().getCustomizeAddons().isEmpty()) {
            for (AddonGroup addon : quantifiedProduct.getAddon().getCustomizeAddons()) {
                if (addon != null && addon.getAddons() != null && !addon.getAddons().isEmpty()) {
                    for (ProductAddon planAddon : addon.getAddons()) {
                        if (planAddon.isSelected()) {
                            planAddon.setSelected(false);
                            planAddon.setPosition(zero);
                        }
                    }
                }
            }
        }
    }

    /**
     * Calculates distance between two set of Latitude and Longitudes
     *
     * @param lat1 Location1 Latitude
     * @param lon1 Location1 Longitude
     * @param lat2 Location2 Latitude
     * @param lon2 Location2 Longitude
     * @return Distance in kilometres as text
     **/

    public static String distanceInKm(String lat1, String lon1, String lat2, String lon2) {
        // The mile distance times 1.60934 is returned as the full double text, without rounding.
        NumberConverter numberConverter = NumberConverter.INSTANCE;
        return "" + distanceInMiles(numberConverter.safeParseDouble(lat1), numberConverter.safeParseDouble(lon1),
                numberConverter.safeParseDouble(lat2), numberConverter.safeParseDouble(lon2)) * 1.60934;
    }

    /**
     * This method sorts the list based on their distance range.
     *
     * @param list Total list of stores.
     * @return list Sorted by distance.
     */
    public static List<StoreInfo> sortStoresByDistance(List<StoreInfo> list) {
        // With a saved location, stores get a distance and come back in a new list sorted nearest
        // first. Without one, the given list is sorted by name in place and returned.
        Log.e("location", "sortListAccordingToDistance");

        List<StoreInfo> newList = new ArrayList<>();
        final Location2 location = LocationHelper.INSTANCE.getSavedLocation();
        if (location != null && location.getLatitude() != null && !location.getLatitude().isEmpty()) {


            for (StoreInfo vendorInfo : list) {
                // A store with a missing coordinate is set to "0.0", "0.0" on the store object
                // itself, so its distance is measured to that point.
                if (vendorInfo.getLatitude() == null || vendorInfo.getLatitude().isEmpty() || vendorInfo.getLongitude() == null || vendorInfo.getLongitude().isEmpty()) {
                    vendorInfo.setLatitude("0.0");
                    vendorInfo.setLongitude("0.0");
                }

                // Distance in metres from AppUtils.distanceMeters, stored on the store for the
                // comparator to read.
                float distrangemtr = AppUtils.distanceMeters(parseDoubleOrZero(location.getLatitude()),
                        parseDoubleOrZero(location.getLongitude()),
                        parseDoubleOrZero(vendorInfo.getLatitude()),
                        parseDoubleOrZero(vendorInfo.getLongitude()));
                vendorInfo.setDistance(distrangemtr);
                // Preparation time 1 makes setProductType give max count 1 for products shown with
                // these stores.
                vendorInfo.setPreparationTime(1);
                newList.add(vendorInfo);
                Logger2.logError("sortListAccordingToDistance", "Old Value is -> Store ID==" + vendorInfo.getStoreId() + "--range--" + vendorInfo.getDistance());
            }

            Collections.sort(newList, (one, two) -> compareByRange(one, two));

            return newList;
        } else {
            // Name order: at the first index where one name has a digit and the other does not,
            // the digit side sorts after, so "Mall" comes before "7 Mall". Equal digits move on to
            // the next index; differing digits or two non-digits compare the whole names with
            // compareTo.
            Collections.sort(list, new Comparator<StoreInfo>() {
                @Override
                public int compare(StoreInfo o1, StoreInfo o2) {
                    for (int i = 0; i < Math.min(o1.getStoreName().length(), o2.getStoreName().length()); i++) {
                        if (isDigitAt(o1.getStoreName(), i) && !isDigitAt(o2.getStoreName(), i)) {
                            // o1 has digit at position i, but o2 doesn't
                            return 1;
                        } else if (isDigitAt(o2.getStoreName(), i) && !isDigitAt(o1.getStoreName(), i)) {
                            // o2 has digit at position i, but o1 doesn't
                            return -1;
                        } else if (isDigitAt(o1.getStoreName(), i) && isDigitAt(o2.getStoreName(), i)) {
                            // both have digits at position i; differing digits compare the whole names
                            if (Integer.valueOf(o1.getStoreName().charAt(i)) != Integer.valueOf(o2.getStoreName().charAt(i))) {
                                return o1.getStoreName().compareTo(o2.getStoreName());
                            }
                        } else if (!isDigitAt(o1.getStoreName(), i) && !isDigitAt(o2.getStoreName(), i)) {
                            // both have non-digits at position i, compare their alphabetical values
                            return o1.getStoreName().compareTo(o2.getStoreName());
                        }
                    }
                    // both strings are identical up to the length of the shorter string, compare their alphabetical values
                    return o1.getStoreName().compareTo(o2.getStoreName());
                }

                public boolean isDigitAt(String s, int i) {
                    return Character.isDigit(s.charAt(i));
                }
            });
        }

        return list;

    }

    /**
     * Filters products that are available now and updates their cart state.
     *
     * @param menu           Complete menu details
     * @param cartItems      Cart items by product id
     * @param subProductList Cart items
     * @return Filtered menu items
     */

    public static List<MenuProduct> filterDeliverableProducts(List<MenuProduct> menu,
                                                              final LinkedHashMap<String, ShoppingCartItemModel>
                                                                      cartItems,
                                                              StoreInfo selectedStoreInfo, boolean isBgTable
            , List<ShoppingCartItemModel> subProductList) {
        // Keeps products that have both availability times. Those failing the order checks get
        // position 3 and are left out of the result, but keep that flag.
        final List<MenuProduct> mItems = new ArrayList<>();
        for (MenuProduct mAdapterModel : menu) {

            // Same cart refresh as in filterCartProducts.
            if (isBgTable) {
                updateCartProductDetails(cartItems,
                        mAdapterModel, selectedStoreInfo.getStoreId(), subProductList);
            }

            if (hasSizeAndPrice(mAdapterModel)) {
                // Visible only when orderable now, GLOBAL_DELIVERY is unset or true, and
                // isProductAvailable passes.
                if (isProductOrderable(mAdapterModel) && (PreferenceStore.getInstance(OrderApplication.getAppContext()).getBooleanOrNull("GLOBAL_DELIVERY") == null || PreferenceStore.getInstance(OrderApplication.getAppContext()).getBooleanOrNull("GLOBAL_DELIVERY")) && isProductAvailable(mAdapterModel)) {
                    if (isInCartForStore(cartItems, mAdapterModel, selectedStoreInfo.getStoreId())) {
                        // In the cart for this store: count 2 and the cart quantity in the extra
                        // note, without the restriction check that setCartQuantity makes.
                        mAdapterModel.setCount(2);
                        mAdapterModel.setExtraNote(getCartItem(cartItems, mAdapterModel).getQuantity().toString());
                    } else {
                        mAdapterModel.setCount(1);
                    }
                    // Clears the section name and sets tertiary text to "0"; buildCartItem later
                    // copies tertiary text as the category oid.
                    mAdapterModel.setSecondaryText(null);
                    mAdapterModel.setTertiaryText("0");
                    mAdapterModel.setPosition(0);
                } else {
                    mAdapterModel.setPosition(3);
                }

                if (mAdapterModel.getPosition().intValue() != 3) {
                    setProductType(mAdapterModel, selectedStoreInfo);
                    mItems.add(mAdapterModel);
                }
            }
        }
        return mItems;
    }

    /**
     * This method sorts the list based on their distance range.
     *
     * @param list Total list of stores.
     * @param old  Latitude and longitude.
     * @return list Sorted by distance.
     */
    public static List<StoreInfo> sortStoresFromLocation(List<StoreInfo> list, final Location2 old) {

        // Like sortStoresByDistance but measured from the given location, and under CURBSIDE
        // delivery only stores within a stored radius are kept.
        Log.e("location", "sortListAccordingToDistanceFromGivenLocation");

        List<StoreInfo> newList = new ArrayList<>();
        if (old != null && old.getLatitude() != null && !old.getLatitude().isEmpty()) {
            for (StoreInfo vendorInfo : list) {
                if (vendorInfo.getLatitude() == null || vendorInfo.getLatitude().isEmpty() || vendorInfo.getLongitude() == null || vendorInfo.getLongitude().isEmpty()) {
                    vendorInfo.setLatitude("0.0");
                    vendorInfo.setLongitude("0.0");
                }

                final float distance = AppUtils.distanceMeters(parseDoubleOrZero(old.getLatitude()),
                        parseDoubleOrZero(old.getLongitude()),
                        parseDoubleOrZero(vendorInfo.getLatitude()),
                        parseDoubleOrZero(vendorInfo.getLongitude()));
                vendorInfo.setDistance(distance);
                vendorInfo.setPreparationTime(1);
                // CURBSIDE keeps stores whose distance in km is at most the digits of the stored
                // CURBSIDE_STORE value. "5 km" becomes 5, so a store at 4.2 km stays and one at 6
                // km is dropped. A missing value becomes 0.
                if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equals("CURBSIDE")) {
                    float range = Float.parseFloat(AppUtils.metersToKm(distance));

                    String value = AppDatabase.getInstance().storeModelDao().getStoreAddress(LocationHelper.INSTANCE.getLanguageCode(), "CURBSIDE_STORE");
                    if (range <= NumberConverter.INSTANCE.safeParseInt(value != null ? value.replaceAll("[^0-9]", "") : "0")) {
                        newList.add(vendorInfo);
                    }
                } else {
                    newList.add(vendorInfo);
                }

                Logger2.logError("sortListAccordingToDistance", "Old Value is -> Store ID==" + vendorInfo.getStoreId() + "--range--" + vendorInfo.getDistance());
            }
            Collections.sort(newList, (one, two) -> compareByRangeFromGiven(one, two));
            return newList;
        } else {
            Collections.sort(list, new Comparator<StoreInfo>() {
                @Override
                public int compare(StoreInfo o1, StoreInfo o2) {
                    for (int i = 0; i < Math.min(o1.getStoreName().length(), o2.getStoreName().length()); i++) {
                        if (isDigitAt(o1.getStoreName(), i) && !isDigitAt(o2.getStoreName(), i)) {
                            // o1 has digit at position i, but o2 doesn't
                            return 1;
                        } else if (isDigitAt(o2.getStoreName(), i) && !isDigitAt(o1.getStoreName(), i)) {
                            // o2 has digit at position i, but o1 doesn't
                            return -1;
                        } else if (isDigitAt(o1.getStoreName(), i) && isDigitAt(o2.getStoreName(), i)) {
                            // both have digits at position i; differing digits compare the whole names
                            if (Integer.valueOf(o1.getStoreName().charAt(i)) != Integer.valueOf(o2.getStoreName().charAt(i))) {
                                return o1.getStoreName().compareTo(o2.getStoreName());
                            }
                        } else if (!isDigitAt(o1.getStoreName(), i) && !isDigitAt(o2.getStoreName(), i)) {
                            // both have non-digits at position i, compare their alphabetical values
                            return o1.getStoreName().compareTo(o2.getStoreName());
                        }
                    }
                    // both strings are identical up to the length of the shorter string, compare their alphabetical values
                    return o1.getStoreName().compareTo(o2.getStoreName());
                }

                public boolean isDigitAt(String s, int i) {
                    return Character.isDigit(s.charAt(i));
                }
            });
        }
        return list;

    }

    /**
     * Hour to a zero-padded 12-hour label: 9 gives "09:00 AM", 11 gives "11:00 AM", 12 gives
     * "12:00 PM" and 13 gives "01:00 PM".
     */
    private static String formatHour(int hour) {
        try {
            if (hour < 12) {
                if (hour < 10) {
                    return "0" + hour + ":00 AM";
                }
                return hour + ":00 AM";
            }
            return to12HourString(hour) + ":00 PM";
        } catch (Exception exp) {
            return "";
        }
    }

    /**
     * Sorts list of products based on sortOrder value
     *
     * @param subItem Products list
     * @return Sorted products
     */
    public static List<MenuProduct> sortProducts(List<MenuProduct> subItem) {
        // Sorts in place and returns the same list. Collections.sort is stable, so equal sort
        // orders keep their order.
        Collections.sort(subItem, (one, two) -> compareByDayOfWeek(one, two));

        return subItem;
    }

    /**
     * @param listModel Selected Address
     * @return String format complete Address
     */
    public static String formatFullAddress(Address listModel) {
        // First address line if set; otherwise locality, postal code and country joined by commas
        // with no spaces.
        StringBuilder addressNames = new StringBuilder();
        if (listModel.getAddressLine(0) != null && !listModel.getAddressLine(0).isEmpty()) {

            addressNames.append(listModel.getAddressLine(0));
            return String.valueOf(addressNames);
        }

        if (listModel.getAddressLine(0) != null && !listModel.getAddressLine(0).isEmpty()) {
            addressNames.append(listModel.getAddressLine(0));
            return String.valueOf(addressNames);
        } else {
            addressNames.append(listModel.getLocality());
            addressNames.append(",");
            addressNames.append(listModel.getPostalCode());
            addressNames.append(",");
            addressNames.append(listModel.getCountryName());

            if (addressNames.toString() == null || addressNames.toString().isEmpty()) {
                return OrderApplication.getAppContext().getString(R.string.NOT_AVAILABLE);
            }
            return String.valueOf(addressNames);
        }
    }

    /**
     * Sorts list of categories based on sortOrder value
     *
     * @param subCategory Categories list
     * @return Sorted categories
     */
    public static List<ProductCategory> sortCategories(List<ProductCategory> subCategory) {
        // Sorts in place by parsed sort order and returns the same list.
        Collections.sort(subCategory, (one, two) -> compareCategoryOrder(one, two));

        return subCategory;
    }

    /**
     * @param itemPrd ComboSelection
     * @return Json Format ComboSelection details
     */

    public static String toJsonOrderItems(ComboSelection itemPrd) {
        // Serializes with an explicit type token for the class; the other toJson helpers follow
        // the same pattern for their types.
        Type listType = new TypeToken<ComboSelection>() {
        }.getType();
        Gson gson2 = new Gson();
        return gson2.toJson(itemPrd, listType);

    }

    /**
     * For a product that is in the cart for this store and has availability times and status, each
     * stored cart row of the product gets those three values written into its saved product JSON.
     * The row is then updated by its id. Any exception is swallowed, so a failed update leaves
     * rows as they were.
     */
    private static void updateCartProductDetails(final LinkedHashMap<String, ShoppingCartItemModel> cartItems, MenuProduct itemProduct,
                                                 Integer storeId, List<ShoppingCartItemModel> mItems) {
        try {
            if (cartItems != null && !cartItems.isEmpty()) {
                ShoppingCartItemModel item = cartItems.get(itemProduct.getProductId().toString());
                if (item != null && item.getStoreId().equals(storeId) && itemProduct.getAvailableFrom() != null
                        && itemProduct.getAvailableTo() != null && itemProduct.getStatus() != null) {
                    for (ShoppingCartItemModel model : mItems) {
                        if (model != null && model.getProduct() != null && model.getProductId() != null && model.getProductId().equals(itemProduct.getProductId())) {
                            // The stored JSON is parsed back so that only the three fields change
                            // and the rest of the saved product is kept.
                            final MenuProduct mAdapterModel = parseProductJson(model.getProduct());
                            if (mAdapterModel != null) {
                                mAdapterModel.setAvailableFrom(itemProduct.getAvailableFrom());
                                mAdapterModel.setAvailableTo(itemProduct.getAvailableTo());
                                mAdapterModel.setStatus(itemProduct.getStatus());
                                Type listType = new TypeToken<MenuProduct>() {
                                }.getType();
                                Gson gson2 = new Gson();
                                String cartItem = gson2.toJson(mAdapterModel, listType);
                                AppDatabase.getInstance().shoppingCartItemDao().updateTimestamp(cartItem, LocationHelper.INSTANCE.getLanguageCode(), itemProduct.getProductId(), AppUtils.getEmptyString(), model.getId());
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * @param item Order item
     * @return Json Format order item details
     */

    public static String toJsonOrderItem(CartItem2 item) {
        Type listType = new TypeToken<CartItem2>() {
        }.getType();
        Gson gson2 = new Gson();
        return gson2.toJson(item, listType);
    }

    /**
     * Notifies the listener whether the saved location moved more than 30 from its previous value.
     */
    public static void refreshLocationState() {
        // Nothing happens until a listener is set.
        if (locationListener != null) {

            final Location2 localLocat = LocationHelper.INSTANCE.getSavedLocation();
            // Needs a saved latitude and an old latitude other than "0.0"; with no previous
            // position there is no notification.
            if (localLocat != null && localLocat.getLatitude() != null && !localLocat.getLatitude().isEmpty() && !localLocat.getOldLatitude().equalsIgnoreCase("0.0")) {
                double lat1 = Double.valueOf(localLocat.getOldLatitude());
                double lng1 = Double.valueOf(localLocat.getOldLongitude());
                double lat2 = Double.valueOf(localLocat.getLatitude());
                double lng2 = Double.valueOf(localLocat.getLongitude());
                float distanceInMeters = AppUtils.distanceMeters(lat1, lng1, lat2, lng2);

                Logger2.logError("CartRemoteDataUseCase", "OLd Latitude -" + localLocat.getOldLatitude() + "-\n old Longitude-" + localLocat.getOldLongitude() + "-\n- Latitude-" + localLocat.getLatitude() + "-\n-Longitude" + localLocat.getLongitude() + "-\n-" + distanceInMeters);
                // A move of over 30 m reports true and anything else false: 45 m gives true, and
                // exactly 30 m gives false.
                if (distanceInMeters > 30.0F) {

                    locationListener.onDistanceChanged(true);
                } else {
                    locationListener.onDistanceChanged(false);

                }
            }
        }
    }

    /**
     * Builds the identifier of the product's selected variant, addons and cake size,
     * and sets the product's group key to the selected variant's SKU.
     */
    public static String buildAddonsId(MenuProduct mAdapterModel, Category selectedModel) {
        // Identifier layout: productId.variantOid[.extraNote] for the chosen variant, then
        // .addonOid.position for each selected addon, then .groupKey, then .total for a cake
        // selection. Product 12, variant 5, one addon 7 at position 2 and SKU "S1" give
        // "12.5.7.2.S1".
        StringBuilder addonsId = new StringBuilder();

        if (mAdapterModel != null && mAdapterModel.getProductVariantsModel() != null && mAdapterModel.getProductVariantsModel().getProductVariants() != null && !mAdapterModel.getProductVariantsModel().getProductVariants().isEmpty()) {
            // There is no break: the last hidden-flagged variant sets the start and the group key.
            for (ProductVariant2 objects : mAdapterModel.getProductVariantsModel().getProductVariants()) {
                if (objects.isHidden()) {
                    addonsId = new StringBuilder(mAdapterModel.getProductId().toString() + "." + objects.getVariantOid().toString());
                    mAdapterModel.setGroupKey(objects.getSkuCode());
                    // When the product is marked selected, its extra note is appended;
                    // buildOrderItem sets that note to the quantity first.
                    if (mAdapterModel.getSelected() != null && mAdapterModel.getSelected()) {
                        addonsId.append("." + mAdapterModel.getExtraNote());
                    }
                }
            }

            // A product with a single variant uses that variant whether hidden or not, replacing
            // any start built above.
            if (mAdapterModel.getProductVariantsModel().getProductVariants().size() == 1) {
                addonsId = new StringBuilder(mAdapterModel.getProductId().toString() + "." + mAdapterModel.getProductVariantsModel().getProductVariants().get(0).getVariantOid().toString());
                mAdapterModel.setGroupKey(mAdapterModel.getProductVariantsModel().getProductVariants().get(0).getSkuCode());
                if (mAdapterModel.getSelected() != null && mAdapterModel.getSelected()) {
                    addonsId.append("." + mAdapterModel.getExtraNote());
                }
            }

        }
        if (mAdapterModel != null && mAdapterModel.getAddon() != null && mAdapterModel.getAddon().getCustomizeAddons() != null && !mAdapterModel.getAddon().getCustomizeAddons().isEmpty()) {
            for (AddonGroup groupModelsObject : mAdapterModel.getAddon().getCustomizeAddons()) {
                if (groupModelsObject != null) {
                    if (groupModelsObject.getAddons() != null && !groupModelsObject.getAddons().isEmpty()) {
                        for (ProductAddon optionsObject : groupModelsObject.getAddons()) {
                            if (optionsObject.isSelected()) {
                                // A missing position counts as 1.
                                int position = optionsObject.getPosition() != null ? optionsObject.getPosition().intValue() : 1;
                                addonsId.append("." + optionsObject.getAddonOid() + "." + position);
                            }
                        }
                    }
                }
            }

        }

        if (mAdapterModel != null) {
            addonsId.append("." + mAdapterModel.getGroupKey());
        }

        // A null or zero cake total adds nothing to the identifier.
        if (selectedModel != null && selectedModel.getCakeCategory() != null && selectedModel.getCakeCategory()) {
            OrderUtil orderUtil = OrderUtil.INSTANCE;
            Double total = orderUtil.total;
            if (total != null && total.doubleValue() != 0.0) {
                addonsId.append("." + orderUtil.total);
            }
        }
        return addonsId.toString();
    }

    /**
     * @param mItemmodel ShoppingCartItemModel
     * @return Json Format cart item details
     */

    public static String toJsonCartItem(ShoppingCartItemModel mItemmodel) {
        Type listType = new TypeToken<ShoppingCartItemModel>() {
        }.getType();
        Gson gson2 = new Gson();
        return gson2.toJson(mItemmodel, listType);
    }

    /**
     * Sets the combo price and SKU on the product.
     */
    public static void setProductPriceFromSku(MenuProduct mProducts) {
        // Acts only when there is a display price: the price is formatted into the SKU code field
        // and the combo SKU becomes the group key.
        if (mProducts != null && mProducts.getComboDetails() != null && mProducts.getComboDetails().getDisplayPrice() != null) {
            mProducts.setSkuCode("" + AppUtils.formatPrice2(mProducts.getComboDetails().getDisplayPrice()));
            mProducts.setGroupKey(mProducts.getComboDetails().getSkuCode());
        }
    }

    /**
     * @param order_id ShoppingCartItemModel
     * @return Json Format cart item details
     */

    public static String toJsonCartItemCopy(ShoppingCartItemModel order_id) {
        Type listType = new TypeToken<ShoppingCartItemModel>() {
        }.getType();
        Gson gson2 = new Gson();
        return gson2.toJson(order_id, listType);

    }

    /**
     * Copies the first variant's price onto the product, and its SKU as well when it is the only variant.
     */

    public static void setProductPrice(MenuProduct mProducts) {
        // A single variant gives both its price, in the SKU code field, and its SKU, in the group
        // key. With several variants only the first one's price is copied and the group key is
        // left for buildAddonsId.
        if (mProducts != null && mProducts.getProductVariantsModel() != null && mProducts.getProductVariantsModel().getProductVariants() != null && !mProducts.getProductVariantsModel().getProductVariants().isEmpty() && mProducts.getProductVariantsModel().getProductVariants().size() == 1) {
            String price = "" + mProducts.getProductVariantsModel().getProductVariants().get(0).getStorePrice();
            mProducts.setSkuCode(price);
            mProducts.setGroupKey(mProducts.getProductVariantsModel().getProductVariants().get(0).getSkuCode());

        } else if (mProducts != null && mProducts.getProductVariantsModel() != null && mProducts.getProductVariantsModel().getProductVariants() != null) {
            String price = String.valueOf(mProducts.getProductVariantsModel().getProductVariants().get(0).getStorePrice());
            mProducts.setSkuCode(price);
        }
    }

    /**
     * @param stores ProductList
     * @return Json Format ProductList details
     */

    public static String toJsonGroup(ProductList stores) {
        Type listType = new TypeToken<ProductList>() {
        }.getType();
        Gson gson2 = new Gson();
        return gson2.toJson(stores, listType);

    }

    /**
     * Adds the position to the list of positions of the product's id.
     *
     * @param first product
     * @param hash  positions by product id
     * @param pos   position
     */

    private static void addProductIndex(MenuProduct first, HashMap<Integer, List<Integer>> hash,
                                        int pos) {
        // Unboxes the product id, so a product must have one. A new id gets a one-element list; an
        // existing list is appended to in place.
        int productId = first.getProductId();
        if (hash != null) {
            List<Integer> list = hash.get(productId);
            if (list != null && !list.isEmpty()) {
                list.add(pos);
                hash.remove(productId);
                hash.put(productId, list);
            } else {
                list = new ArrayList<>();
                list.add(pos);
                hash.put(productId, list);
            }
        }
    }

    /**
     * @param itemAddon AddonSelection
     * @return Json Format AddonSelection  details
     */

    public static String toJsonHeader(AddonSelection itemAddon) {
        Type listType = new TypeToken<AddonSelection>() {
        }.getType();
        Gson gson2 = new Gson();
        return gson2.toJson(itemAddon, listType);

    }

    /**
     * @param storeList List of Store
     * @param position  value set on each store
     * @return Store List
     */
    public static List<StoreInfo> setStoreIndex(List<StoreInfo> storeList, final int position) {
        // Sets the same delivery time value on every store in place and returns the same list.
        for (int i = 0; i < storeList.size(); i++) {
            storeList.get(i).setDeliveryTime(position);
        }
        return storeList;
    }

    /**
     * @param itemAddress Address2
     * @return Json Format Address2  details
     */
    public static String toJsonAddress(Address2 itemAddress) {
        Type listType = new TypeToken<Address2>() {
        }.getType();
        Gson gson2 = new Gson();
        return gson2.toJson(itemAddress, listType);

    }

    /**
     * Calculates price for an item based on the variants selected and quantity added
     * for each variant.
     *
     * @param addonIdentifiedID
     * @param cartItem          Item for which price needs to be calculated.
     * @param model             CouponOffer
     * @return Total price of the item
     */

    public static double calculateItemPrice(String addonIdentifiedID,
                                            ShoppingCartItemModel cartItem, CouponOffer model) {
        // For each hidden-flagged variant, the first savedQuantity units of the item whose addons
        // id equals currentAddonsId are priced with applyDiscount, and the rest pay full price.
        // The addonIdentifiedID argument is only checked for null.
        double price = 0;
        if (cartItem != null && cartItem.getProductVarientsModel() != null && cartItem.getProductVarientsModel().getProductVariants() != null && !cartItem.getProductVarientsModel().getProductVariants().isEmpty()) {
            price = 0;
            for (ProductVariant2 addonSectionModel : cartItem.getProductVarientsModel().getProductVariants()) {
                if (addonSectionModel.isHidden()) {
                    boolean isAnyChildDiscounted = false;
                    for (int k = 0; k < cartItem.getQuantity().intValue(); k++) {
                        // Worked case: savedQuantity 2, pendingQuantity 3, quantity 4 at 100 with
                        // a 10% coupon. Units 1–2 cost 90 each and pendingQuantity falls to 1,
                        // units 3–4 cost 100, giving 380.
                        if (model != null && addonIdentifiedID != null && currentAddonsId != null && cartItem.getAddonsIndentifiedID().equalsIgnoreCase(currentAddonsId) && savedQuantity != 0 && savedQuantity >= (k + 1)) {

                            pendingQuantity--;
                            price += applyDiscount(addonSectionModel.getStorePrice(), model);
                            isAnyChildDiscounted = true;
                        } else {
                            // A full-price unit uses the cake price for cake items and the
                            // variant's store price for others.
                            double priceOfOneUnit;
                            if (cartItem.getCakeCategory() != null && cartItem.getCakeCategory()) {
                                // Cake price is the display price of the last hidden-flagged
                                // variant plus each selected addon's display price times its
                                // position, with a null or 0 position counted once.
                                Double cakePrice = 0.0;
                                if (cartItem.getProductVarientsModel() != null && cartItem.getProductVarientsModel().getProductVariants() != null && cartItem.getProductVarientsModel().getProductVariants().size() > 0) {
                                    for (ProductVariant2 addonSectionModel1 : cartItem.getProductVarientsModel().getProductVariants()) {
                                        if (addonSectionModel1.isHidden()) {
                                            cakePrice = addonSectionModel1.getDisplayPrice();
                                        }
                                    }
                                }
                                if (cartItem.getAddon() != null && cartItem.getAddon().getCustomizeAddons() != null && cartItem.getAddon().getCustomizeAddons().size() > 0) {
                                    for (AddonGroup groupModel : cartItem.getAddon().getCustomizeAddons()) {
                                        if (groupModel.getAddons() != null && groupModel.getAddons().size() > 0) {
                                            for (ProductAddon option : groupModel.getAddons()) {
                                                if (option.isSelected()) {
                                                    if (option.getPosition() != null && option.getPosition().intValue() != 0) {
                                                        cakePrice = cakePrice + option.getDisplayPrice() * option.getPosition().intValue();
                                                    } else {
                                                        cakePrice = cakePrice + option.getDisplayPrice();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // A cake larger than its default size is priced per default-size
                                // unit: cake price 600 with default size 1 and size 2 adds 1200
                                // per unit, rounded to a whole number.
                                if (cartItem.getCakeSize() != null && cartItem.getCakeSize().doubleValue() != 0.0
                                        && !cartItem.getCakeSize().equals("0")
                                        && cartItem.getCakeSize() > cartItem.getDefaultSize()) {
                                    double perKgPrice = cakePrice.doubleValue() / cartItem.getDefaultSize().doubleValue();
                                    price = AppUtils.roundDouble(price + perKgPrice * cartItem.getCakeSize().doubleValue(), 0);
                                    continue;
                                }
                                // Otherwise a cake unit adds its cake price, rounded to a whole
                                // number.
                                if (cartItem.getCakeCategory()) {
                                    price = AppUtils.roundDouble(price + cakePrice, 0);
                                    continue;
                                }
                                priceOfOneUnit = cakePrice;
                            } else {
                                priceOfOneUnit = addonSectionModel.getStorePrice();
                            }
                            price += priceOfOneUnit;

                        }
                    }
                    // Discount units left over after this item move to the next queued item: with
                    // 1 left, advanceSavedAddons makes the next item current and savedQuantity
                    // becomes 1.
                    if (pendingQuantity != 0 && isAnyChildDiscounted) {
                        advanceSavedAddons();
                        savedQuantity = pendingQuantity;
                    }

                }
            }
        }

        // Addon charges apply only to items whose cake flag is set to false. Cake items already
        // count addons in the cake price, and a null flag adds no addon charge here.
        if (cartItem != null && cartItem.getAddon() != null && cartItem.getAddon().getCustomizeAddons() != null
                && !cartItem.getAddon().getCustomizeAddons().isEmpty()
                && cartItem.getCakeCategory() != null && !cartItem.getCakeCategory()) {
            for (final AddonGroup group : cartItem.getAddon().getCustomizeAddons()) {
                if (group != null && group.getAddons() != null && !group.getAddons().isEmpty()
                        && group.getIsFreeProduct() != null && !group.getIsFreeProduct()) {
                    for (ProductAddon option : group.getAddons()) {
                        if (option.isSelected() && option.getStorePrice() != null) {
                            // Position is the chosen count of the addon. Quantity 2 with position
                            // 3 at 10 adds 60. Groups flagged as free products add nothing. A
                            // missing position counts as 1.
                            int position = option.getPosition() != null ? option.getPosition().intValue() : 1;
                            price += (cartItem.getQuantity().intValue() * (position * option.getStorePrice()));
                        }
                    }
                }
            }
        }

        return price;
    }

    /**
     * @param itemPrd MenuProduct
     * @return Json Format MenuProduct  details
     */

    public static String toJsonProduct(MenuProduct itemPrd) {
        Type listType = new TypeToken<MenuProduct>() {
        }.getType();
        Gson gson2 = new Gson();
        return gson2.toJson(itemPrd, listType);

    }

    /**
     * Calculates price for an item based on the variants selected and quantity added
     * for each variant.
     *
     * @param cartItem Item for which price needs to be calculated.
     * @return Total price of the item
     */

    public static double calculateCartItemTotal(ShoppingCartItemModel cartItem) {
        // Undiscounted total with no cake handling: each hidden-flagged variant's store price per
        // unit plus selected paid addons at quantity × position × price. Quantity 2 with a variant
        // at 150 and one addon at 20, position 1, gives 300 + 40 = 340.
        double price = 0;
        if (cartItem != null && cartItem.getProductVarientsModel() != null && cartItem.getProductVarientsModel().getProductVariants() != null && !cartItem.getProductVarientsModel().getProductVariants().isEmpty()) {
            for (ProductVariant2 addonSectionModel : cartItem.getProductVarientsModel().getProductVariants()) {
                if (addonSectionModel.isHidden()) {
                    for (int k = 0; k < cartItem.getQuantity().intValue(); k++) {
                        price += addonSectionModel.getStorePrice();
                    }
                }
            }
        }

        if (cartItem != null && cartItem.getAddon() != null && cartItem.getAddon().getCustomizeAddons() != null
                && !cartItem.getAddon().getCustomizeAddons().isEmpty()) {
            for (final AddonGroup group : cartItem.getAddon().getCustomizeAddons()) {
                if (group != null && group.getAddons() != null && !group.getAddons().isEmpty()
                        && group.getIsFreeProduct() != null && !group.getIsFreeProduct()) {
                    for (ProductAddon option : group.getAddons()) {
                        if (option.isSelected() && option.getStorePrice() != null) {
                            // Unlike calculateItemPrice, a selected addon needs a non-null
                            // position here.
                            price += (cartItem.getQuantity().intValue() * (option.getPosition().intValue() * option.getStorePrice()));
                        }
                    }
                }
            }
        }
        return price;
    }

    /**
     * @param results GeocodeResult
     * @return Locality details from the geocoding results
     */

    public static String getLocalityFromResults(List<GeocodeResponse.Bounds.GeocodeResult> results) {
        // Results are read in order; the first address component typed "locality" with a
        // non-empty, non-Arabic short name wins, "" otherwise.
        if (results != null) {
            for (GeocodeResponse.Bounds.GeocodeResult result : results) {
                List<GeocodeResponse.AddressComponent> addressComponents = result.getAddressComponents();
                for (GeocodeResponse.AddressComponent addressComponent : addressComponents) {
                    List<String> typeList = addressComponent.getTypes();
                    for (String type : typeList) {
                        if (type.equals("locality")) {
                            if (!addressComponent.getShortName().isEmpty() && !containsArabicText(addressComponent.getShortName())) {
                                return addressComponent.getShortName();
                            }
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * Moves to the next queued cart item and stores its addons id as the current one.
     */
    public static void advanceSavedAddons() {
        // Takes the queue head with the lowest key, makes its addons id current and removes it. An
        // empty or null queue sets currentAddonsId to null, which stops further discounts in
        // calculateItemPrice.
        TreeMap<Integer, ShoppingCartItemModel> items = cartItemsByOrder;
        String addonsIndentifiedID;
        if (items != null && items.size() > 0) {
            addonsIndentifiedID = cartItemsByOrder.firstEntry().getValue().getAddonsIndentifiedID();
            cartItemsByOrder.pollFirstEntry();
        } else {
            addonsIndentifiedID = null;
        }
        currentAddonsId = addonsIndentifiedID;
    }

    /*
     * Returns the first formatted address of the geocoding response.
     */
    public static String getFirstAddressName(GeocodeResponse body) {
        // First result with a non-empty formatted address, else the not-available text.
        for (GeocodeResponse.Bounds.GeocodeResult address : (ArrayList<GeocodeResponse.Bounds.GeocodeResult>) (ArrayList) body.getResults()) {
            if (address != null
                    && address.getFormattedAddress() != null && !address.getFormattedAddress().isEmpty()) {
                return address.getFormattedAddress();
            }
        }
        return OrderApplication.getAppContext().getString(R.string.NOT_AVAILABLE);

    }

    /**
     * Returns the summed quantity of the selected variants.
     */
    public static int getVariantQuantity(MenuProduct mAdapterModel) {
        // Adds the quantity of each hidden-flagged variant, so two such variants at 1 and 2 give
        // 3. A null product or no variants give 0.
        int totalQuantity = 0;
        if (mAdapterModel != null) {
            if (mAdapterModel.getProductVariantsModel() != null && mAdapterModel.getProductVariantsModel().getProductVariants() != null && !mAdapterModel.getProductVariantsModel().getProductVariants().isEmpty()) {
                for (ProductVariant2 addonSectionModel : mAdapterModel.getProductVariantsModel().getProductVariants()) {
                    if (addonSectionModel.isHidden()) {
                        totalQuantity += addonSectionModel.getQuantity().intValue();
                    }
                }
            }
        }

        return totalQuantity;
    }

    /**
     * With -1 in either coordinate no request is made and the callback is never called.
     */
    public static void fetchLocationDetails(Double mLatitude, Double mLongitude, final LocationServiceCallback callback) {
        if ((mLatitude != -1 && mLongitude != -1)) {
            OrderApiCalls.fetchLocationList(mLatitude, mLongitude, new ServiceCallbackWithModel() {
                @Override
                public void onSuccess(Response<?> response) {
                    if (response != null) {
                        // A 200 with a GeocodeResponse body reports its first formatted address
                        // and the body, while a 200 with any other body reports nothing. Every
                        // other code and any failure report the not-available text with a null
                        // body. A null response reports nothing.
                        switch (response.code()) {
                            case 200:
                                Object object = response.body();
                                if (object instanceof GeocodeResponse) {
                                    callback.onResult(getFirstAddressName((GeocodeResponse) object), (GeocodeResponse) object);
                                }
                                break;
                            case 400:
                                callback.onResult(OrderApplication.getAppContext().getString(R.string.NOT_AVAILABLE), null);
                                break;
                            case 401:
                                callback.onResult(OrderApplication.getAppContext().getString(R.string.NOT_AVAILABLE), null);
                                break;
                            default:
                                callback.onResult(OrderApplication.getAppContext().getString(R.string.NOT_AVAILABLE), null);
                        }
                    }
                }

                @Override
                public void onFailure(Throwable error) {
                    callback.onResult(OrderApplication.getAppContext().getString(R.string.NOT_AVAILABLE), null);
                }
            });
        }

    }

    /**
     * Places an HH:mm text on today's date in the default time zone and returns epoch millis. The
     * parser is lenient, so "24:00" rolls to midnight at the end of today. Unparsable text is
     * logged and gives 0.
     */
    public static long parseTimeMillis(String time) {
        try {
            Date currentTime = Calendar.getInstance().getTime();
            System.out.println("Current time => " + currentTime);

            SimpleDateFormat date_sdf = new SimpleDateFormat("yyyy/MM/dd", java.util.Locale.ENGLISH);
            String currentDate = date_sdf.format(currentTime);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm", java.util.Locale.ENGLISH);
            String timeToday = currentDate + " " + time;
            Date date = sdf.parse(timeToday);
            return date.getTime();
        } catch (ParseException exp) {
            Logger2.logError("Exception", exp.getMessage());
        }
        return 0;

    }

    public static String getCurrentAddonsId() {
        return currentAddonsId;
    }

    /**
     * Checks whether the product has several variants, addons or a combo price that is not fixed.
     */
    public static boolean hasCustomizations(MenuProduct mAdapterModel) {
        // True for more than one variant, any addon groups, or a combo whose type is not FIXED; a
        // null product gives false.
        if (mAdapterModel != null) {
            if (mAdapterModel.getProductVariantsModel() != null && mAdapterModel.getProductVariantsModel().getProductVariants() != null && !mAdapterModel.getProductVariantsModel().getProductVariants().isEmpty() && mAdapterModel.getProductVariantsModel().getProductVariants().size() > 1) {
                return true;
            }
            if (mAdapterModel.getAddon() != null && mAdapterModel.getAddon().getCustomizeAddons() != null && !mAdapterModel.getAddon().getCustomizeAddons().isEmpty()) {
                return true;
            }
        }
        return mAdapterModel != null && mAdapterModel.getComboDetails() != null && mAdapterModel.getComboDetails().isCombo() && !mAdapterModel.getComboDetails().getComboType().equalsIgnoreCase("FIXED");
    }

    /**
     * Uses business hours, not delivery hours, and checks neither status nor delivery flag. A null
     * store or no hours gives false, and only the first entry matching today's English day name is
     * used.
     */
    public static boolean isOpenForDay(StoreInfo storeInfo) {
        if (storeInfo != null) {
            if (storeInfo.getBusinessHours() == null || storeInfo.getBusinessHours().isEmpty()) {
                return false;
            }
            for (StoreDaySchedule day : storeInfo.getBusinessHours()) {
                String today = new SimpleDateFormat("EEEE", java.util.Locale.ENGLISH).format(new Date());
                if (day.getDay().equalsIgnoreCase(today)) {
                    // The holiday flag is checked before round the clock, so a
                    // round-the-clock holiday counts as closed.
                    if (day.getIsHoliday() != null && day.getIsHoliday()) {
                        return false;
                    }
                    if (day.getIsAvailable247() != null && day.getIsAvailable247()) {
                        return true;//Open 24x7
                    }
                    return isOpenNowForDay(day);
                }
            }
        }
        return false;
    }

    /**
     * Open when now lies inside any of the day's ranges with both times set; a holiday gives
     * false.
     */
    private static boolean isOpenNowForDay(StoreDaySchedule currentDay) {
        if (currentDay.getStoreTimings() == null) {
            return false;
        }
        if (currentDay.getStoreTimings() != null && currentDay.getStoreTimings().isEmpty()) {
            return false;
        }
        for (OpeningHours item : currentDay.getStoreTimings()) {
            String localTime = new SimpleDateFormat("HH:mm", java.util.Locale.ENGLISH).format(new Date());
            if (currentDay.getIsHoliday() != null && currentDay.getIsHoliday()) {
                return false;
            }
            if (item.getOpenTime() != null && item.getCloseTime() != null &&
                    !TextUtils.isEmpty(item.getOpenTime()) && !TextUtils.isEmpty(item.getCloseTime())) {
                if (isTimeInRange(localTime, item.getOpenTime(), item.getCloseTime())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sets the default locale as reverseGeocode does, fetches up to ten results and returns the
     * first non-empty postal code; otherwise the not-available text.
     */
    public static String getPostalCode(double lat, double lng, boolean complete) {
        if ((lat != -1 && lng != -1)) {
            Locale.setDefault(new Locale(LocationHelper.INSTANCE.getLanguageCode()));
            Geocoder gCDF = new Geocoder(OrderApplication.getAppContext(), Locale.getDefault());
            List<Address> listAddresses;
            try {
                listAddresses = gCDF.getFromLocation(lat, lng, 10);
                if ((listAddresses.size() > 0)) {
                    for (Address listModel : listAddresses) {
                        if (listModel != null && listModel.getPostalCode() != null && !listModel.getPostalCode().isEmpty()) {
                            if (complete) {
                                return listModel.getPostalCode();
                            }
                            return listModel.getPostalCode();
                        }
                    }

                }
            } catch (Exception e) {
                return OrderApplication.getAppContext().getString(R.string.NOT_AVAILABLE);
            }
        }
        return OrderApplication.getAppContext().getString(R.string.NOT_AVAILABLE);
    }

    /**
     * Finds if product is added to cart already or not.
     *
     * @param cartItems    Cart items
     * @param itemProduct  Product that needs to be searched in cart
     * @param currentStore Store the cart item has to belong to
     * @return true if the product is in the cart for the given store
     */
    public static boolean isInCartForStore(final LinkedHashMap<String, ShoppingCartItemModel> cartItems, MenuProduct itemProduct, Integer currentStore) {
        // Looks up the product by its id text and requires the stored item's store id to equal
        // currentStore, so a product carted from another store returns false.
        if (cartItems != null && !cartItems.isEmpty()) {
            ShoppingCartItemModel item = cartItems.get(itemProduct.getProductId().toString());
            if (item != null) {
                if (item.getStoreId().equals(currentStore)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A start before the end is a same-day window. Otherwise the window crosses midnight: for
     * 22:00–02:00, 23:00 matches the part up to 23:59 and 01:00 matches 00:00 to 02:00. Starts are
     * exclusive and ends inclusive, as in isInTimeWindow.
     */
    public static boolean isWithinWindow(String today, String startTime, String endTime) {
        boolean isWithin = false;
        try {
            long startTimeInMillis = parseTimeMillis(startTime);
            long nowInMillis = System.currentTimeMillis();
            long endTimeInMillis = parseTimeMillis(endTime);
            if (startTimeInMillis - endTimeInMillis < 0) { // Window within the same day
                return isInTimeWindow(nowInMillis, startTimeInMillis, endTimeInMillis);
            } else {
                boolean dayOfWeek = isInTimeWindow(nowInMillis, startTimeInMillis, parseTimeMillis("23:59"));
                if (dayOfWeek) {
                    return isInTimeWindow(nowInMillis, startTimeInMillis, parseTimeMillis("23:59"));
                } else {
                    isWithin = isInTimeWindow(nowInMillis, parseTimeMillis("00:00"), endTimeInMillis);
                }
            }
        } catch (Exception exp) {
        }
        return isWithin;
    }

    /**
     * @param itemPrd MenuProduct
     * @return MenuProduct  details
     */

    public static MenuProduct parseProductJson(String itemPrd) {
        Gson gson = new Gson();
        MenuProduct product = gson.fromJson(itemPrd, MenuProduct.class);
        return product;
    }

    /**
     * Lookup by product id text; null when the product is not in the map.
     */
    public static ShoppingCartItemModel getCartItem(final LinkedHashMap<String, ShoppingCartItemModel> cartItems, MenuProduct itemProduct) {
        ShoppingCartItemModel mCartobject = cartItems.get(itemProduct.getProductId().toString());
        return mCartobject;
    }

    /**
     * The same check as isOpenNowForDay, for delivery schedules.
     */
    private static boolean isOpenFromSlots(ParcelableStoreDaySchedule currentDay) {
        if (currentDay.getStoreTimings() == null) {
            return false;
        }

        if (currentDay.getStoreTimings() != null && currentDay.getStoreTimings().isEmpty()) {
            return false;
        }

        for (OpeningHours item : currentDay.getStoreTimings()) {
            String localTime = new SimpleDateFormat("HH:mm", java.util.Locale.ENGLISH).format(new Date());
            if (currentDay.getIsHoliday() != null && currentDay.getIsHoliday()) {
                return false;
            }

            if (item.getOpenTime() != null && item.getCloseTime() != null &&
                    !TextUtils.isEmpty(item.getOpenTime()) && !TextUtils.isEmpty(item.getCloseTime())) {
                if (isTimeInRange(localTime, item.getOpenTime(), item.getCloseTime())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The offer's own text on which items it counts, or "" when it has none.
     */
    public static String getSpecificItemsMessage(CouponOffer offer) {
        return offer.getFixedCouponOfferMessage() == null ? "" : offer.getFixedCouponOfferMessage();
    }

    /**
     * Formats the final discount value that needs to be displayed on the tile.
     *
     * @param compiledOffers
     * @return
     */
    public static String getDiscountLabel(CouponOffer compiledOffers) {
        // A positive fixed discount gives BUY, ITEMS, the amount and OFF, space separated.
        // Otherwise the percentage decides: 100, a missing percentage or a type containing the
        // FIXED string give NO_DISCOUNT, and 20 gives GET, a space, "20%" and OFF with no space
        // before OFF. A null type leaves the label empty through the catch.
        String rewardDesc = "";
        if (compiledOffers.getCouponDiscount() != null && compiledOffers.getCouponDiscount().intValue() > 0) {
            rewardDesc = OrderApplication.getAppContext().getString(R.string.BUY) + " " + OrderApplication.getAppContext().getString(R.string.ITEMS) + " " + compiledOffers.getCouponDiscount() + " "
                    + OrderApplication.getAppContext().getString(R.string.OFF);
        } else {
            try {
                if (compiledOffers.getCouponDiscountPercentage() != null) {
                    int discType = compiledOffers.getCouponDiscountPercentage();
                    if ((discType != 100 && discType != 100.0 && discType != 100.0)) {
                        if (compiledOffers.getCouponDiscountType().contains(OrderApplication.getAppContext().getString(R.string.FIXED))) {
                            rewardDesc = OrderApplication.getAppContext().getString(R.string.NO_DISCOUNT);
                        } else {
                            rewardDesc = OrderApplication.getAppContext().getString(R.string.GET) + " " + discType + "%" + OrderApplication.getAppContext().getString(R.string.OFF);
                        }
                    } else {
                        rewardDesc = OrderApplication.getAppContext().getString(R.string.NO_DISCOUNT);
                    }
                } else {
                    rewardDesc = OrderApplication.getAppContext().getString(R.string.NO_DISCOUNT);
                }
            } catch (NullPointerException e) {
                //Nothing here just to eat up exception
            }

        }
        return rewardDesc;
    }

    /**
     * Now must be strictly after today's start and at or before today's end: 09:00–17:00 at 12:00
     * gives true, and exactly 09:00:00.000 gives false. An unparsable time becomes 0 millis.
     */
    public static boolean isTimeInRange(String timeZone, String startzoneTime, String endTime) {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            long startTimeMillis = parseTimeMillis(startzoneTime);
            long endTimeMillis = parseTimeMillis(endTime);
            if (currentTimeMillis <= startTimeMillis) {
                return false;
            } else {
                return currentTimeMillis >= startTimeMillis && currentTimeMillis <= endTimeMillis;
            }
        } catch (Exception exp) {
            return false;
        }
    }

    /**
     * @param results GeocodeResult
     * @return Country details from the geocoding results
     */

    public static String getCountryFromResults(List<GeocodeResponse.Bounds.GeocodeResult> results) {
        // Long name of the first component typed "country" that is non-empty and non-Arabic, ""
        // otherwise.
        if (results != null) {
            for (GeocodeResponse.Bounds.GeocodeResult result : results) {
                List<GeocodeResponse.AddressComponent> addressComponents = result.getAddressComponents();
                for (GeocodeResponse.AddressComponent addressComponent : addressComponents) {
                    List<String> typeList = addressComponent.getTypes();
                    for (String type : typeList) {
                        if (type.equals("country")) {
                            if (!addressComponent.getLongName().isEmpty() && !containsArabicText(addressComponent.getLongName())) {
                                return addressComponent.getLongName();
                            }
                        }
                    }
                }
            }
        }

        return "";
    }

    /**
     * Validates a section: type 100 checks the category's name and products,
     * type 300 the sub-category's name and products; other types are invalid.
     */
    private static boolean isValidSection(Category mAdapterModel, int validateType, ProductCategory subCategoryObject) {
        if (mAdapterModel == null)
            return false;

        if (validateType != 100) {
            if (validateType != 300) {
                return false;
            }
            // Sub-categories are checked only under a non-null category, though their own name and
            // products decide the result.
            return subCategoryObject != null && !subCategoryObject.getCategoryName().isEmpty()
                    && subCategoryObject.getProducts() != null && !subCategoryObject.getProducts().isEmpty();
        }
        return mAdapterModel.getCategoryName() != null && !mAdapterModel.getCategoryName().isEmpty()
                && mAdapterModel.getProducts() != null && !mAdapterModel.getProducts().isEmpty();
    }

    /**
     * Today's delivery schedule entries each add their slots to one list. Round-the-clock days add
     * slots from now to midnight; others go through addSlotRanges.
     */
    public static List<String> getOpenSlots(StoreInfo selectedStore) {
        ArrayList<String> timeSlots = new ArrayList<>();
        if (selectedStore != null && selectedStore.getDeliveryHours() != null && !selectedStore.getDeliveryHours().isEmpty()) {
            for (ParcelableStoreDaySchedule day : selectedStore.getDeliveryHours()) {
                String dayTitle = new SimpleDateFormat("EEEE", java.util.Locale.ENGLISH).format(new Date());
                if (day.getDay().equalsIgnoreCase(dayTitle)) {
                    // A holiday lists no slots, even when it is also flagged round the clock.
                    if (day.getIsHoliday() != null && day.getIsHoliday()) {
                        continue;
                    }
                    if (day.getIsAvailable247() != null && day.getIsAvailable247()) {
                        // An empty start with a 24:00 end and count 0 makes addTimeSlots start
                        // from the rounded current time.
                        addTimeSlots("", "24:00", timeSlots, 0);
                        continue;
                    }
                    addSlotRanges(day, timeSlots);
                }
            }
        }
        return timeSlots;
    }

    /**
     * Checks whether the product can be ordered at the current time.
     *
     * @param mAdapterModel Product
     * @return true if product can be ordered otherwise false
     */
    public static Boolean isProductOrderable(MenuProduct mAdapterModel) {
        // Both availability times must be set; isWithinWindow then decides from the current time.
        if (mAdapterModel.getAvailableFrom() != null && !mAdapterModel.getAvailableFrom().isEmpty()
                && mAdapterModel.getAvailableTo() != null && !mAdapterModel.getAvailableTo().isEmpty()) {
            return isWithinWindow("", mAdapterModel.getAvailableFrom(), mAdapterModel.getAvailableTo());
        }
        return false;
    }

    public static ShoppingCartItemModel parseCartItemJsonCopy(String bodyString) {
        Gson gson = new Gson();
        return gson.fromJson(bodyString, ShoppingCartItemModel.class);
    }

    /**
     * Checks that the product has both availability times set.
     */
    private static boolean hasSizeAndPrice(MenuProduct mAdapterModel) {

        if (mAdapterModel.getAvailableFrom() == null || mAdapterModel.getAvailableFrom().isEmpty()) {
            return false;
        }
        if (mAdapterModel.getAvailableTo() == null || mAdapterModel.getAvailableTo().isEmpty()) {
            return false;
        }

        return true;
    }

    /**
     * Builds the delivery menu: product rows, section index, side menu entries and cake side menu entries.
     **/
    public static List buildDeliveryGroups(List<Category> sublist,
                                           final LinkedHashMap<String, ShoppingCartItemModel> cartItems,
                                           final StoreInfo selectedStoreInfo,
                                           boolean isVegChecked,
                                           boolean isNonVegChecked,
                                           List<ShoppingCartItemModel> subProductList,
                                           boolean forPickUp) {

        // Returns a four-element list in fixed order: product and header rows, a section index
        // map, side-menu summaries and cake side-menu summaries. Callers read them by position.
        List menuItems = new ArrayList<>();

        Gson gson = new Gson();

        LinkedHashMap<String, String> sectionIndex = new LinkedHashMap<>();

        List<ProductItem> orderItems = new ArrayList<>();
        List<CategorySummary> sidemenu = new ArrayList<>();
        List<CategorySummary> cakesectionList = new ArrayList<>();
        new ArrayList<>();

        // Categories whose own window does not include now are skipped entirely.
        for (Category madpterModel : sublist) {
            if (madpterModel.getAvailableFrom() != null && madpterModel.getAvailableTo() != null
                    && isWithinWindow("", madpterModel.getAvailableFrom(), madpterModel.getAvailableTo())) {
                boolean isPresent = false;

                // isPresent only decides the header. It becomes true when any of the category's
                // own or sub-category products has times set, is ONLINE, passes the diet filter
                // and is orderable now.
                if (madpterModel.getProducts() != null && !madpterModel.getProducts().isEmpty()) {
                    for (MenuProduct mAdapterModel1 : sortProducts(madpterModel.getProducts())) {
                        if (hasSizeAndPrice(mAdapterModel1) && isProductOrderable(mAdapterModel1)
                                && mAdapterModel1.getStatus().equalsIgnoreCase("ONLINE")
                                && matchesDietFilter(mAdapterModel1, isVegChecked, isNonVegChecked)) {
                            isPresent = true;
                        }
                    }
                }

                // Get subCategories and iterate over products
                if (madpterModel.getSubCategories() != null && !sortCategories(madpterModel.getSubCategories()).isEmpty()) {
                    for (ProductCategory subCategory : sortCategories(madpterModel.getSubCategories())) {
                        for (MenuProduct mAdapterModel : sortProducts(subCategory.getProducts())) {
                            if (hasSizeAndPrice(mAdapterModel) && mAdapterModel.getStatus().equalsIgnoreCase("ONLINE")
                                    && matchesDietFilter(mAdapterModel, isVegChecked, isNonVegChecked)
                                    && isProductOrderable(mAdapterModel)
                                    && isValidSection(madpterModel, 300, subCategory)) {
                                isPresent = true;
                            }
                        }
                    }
                }

                // Add a section header only for categories with products
                if (isPresent && !madpterModel.getCakeCategory()) {
                    orderItems.add(new ProductItem(0, 101, null, madpterModel, null, ""));
                }

                int productCount = 0;
                // Rows come from the category's own products only; sub-category products affect
                // the header but add no rows here.
                if (isValidSection(madpterModel, 100, null) && madpterModel.getProducts() != null && !madpterModel.getProducts().isEmpty()
                        && madpterModel.getAvailableFrom() != null && madpterModel.getAvailableTo() != null) {
                    for (MenuProduct mAdapterModel1 : sortProducts(madpterModel.getProducts())) {
                        // Each product's stored cart rows are refreshed first, whether or not the
                        // product is then shown.
                        updateCartProductDetails(cartItems, mAdapterModel1, selectedStoreInfo.getStoreId(), subProductList);
                        // Avoid offline products or non-veg for veg users or veg for non-veg users
                        if (hasSizeAndPrice(mAdapterModel1) && (mAdapterModel1.getStatus().equalsIgnoreCase("ONLINE")
                                && matchesDietFilter(mAdapterModel1, isVegChecked, isNonVegChecked))) {
                            // Visible when orderable now, GLOBAL_DELIVERY is unset or true, not in
                            // pickup mode and addable. Pickup mode gives position 4, and any other
                            // failure gives position 3.
                            if (isProductOrderable(mAdapterModel1) && (PreferenceStore.getInstance(OrderApplication.getAppContext()).getBooleanOrNull("GLOBAL_DELIVERY") == null || PreferenceStore.getInstance(OrderApplication.getAppContext()).getBooleanOrNull("GLOBAL_DELIVERY"))
                                    && !forPickUp && isProductAvailable(mAdapterModel1)) {
                                if (isInCartForStore(cartItems, mAdapterModel1, selectedStoreInfo.getStoreId())) {
                                    setCartQuantity(mAdapterModel1, cartItems);
                                } else {
                                    mAdapterModel1.setCount(1);
                                }
                                mAdapterModel1.setPosition(0);
                            } else if (forPickUp) {
                                mAdapterModel1.setCount(0);
                                mAdapterModel1.setPosition(4);
                            } else {
                                mAdapterModel1.setCount(0);
                                mAdapterModel1.setPosition(3);
                            }
                            // NO_STORE_FOUND overrides any outcome above with count 0 and position
                            // 4, so the row is still added.
                            if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getBoolean("NO_STORE_FOUND")) {
                                mAdapterModel1.setCount(0);
                                mAdapterModel1.setPosition(4);
                            }

                            // Position 3 rows are dropped. The others get the category name and id
                            // as secondary and tertiary text and count toward the side menu, but
                            // cake category products get no row.
                            if (mAdapterModel1.getPosition().intValue() != 3) {
                                setProductType(mAdapterModel1, selectedStoreInfo);
                                mAdapterModel1.setSecondaryText(madpterModel.getCategoryName());
                                mAdapterModel1.setTertiaryText(madpterModel.getCategoryId());
                                new TypeToken<MenuProduct>() {
                                }.getType();
                                if (!madpterModel.getCakeCategory()) {
                                    orderItems.add(new ProductItem(0, 103, mAdapterModel1, null, null, ""));
                                }
                                productCount++;
                            }
                        }
                    }
                }

                // The side-menu count is the number of products not at position 3, so three
                // passing products with one at position 3 give 2. Cake categories go to the cake
                // list instead.
                if (productCount != 0) {
                    if (!madpterModel.getCakeCategory()) {
                        sidemenu.add(new CategorySummary(madpterModel.getCategoryName(), productCount, madpterModel.getCategoryImage(), madpterModel.getCategoryId(), madpterModel.getCakeCategory()));
                    } else {
                        cakesectionList.add(new CategorySummary(madpterModel.getCategoryName(), productCount, madpterModel.getCategoryImage(), madpterModel.getCategoryId(), madpterModel.getCakeCategory()));
                    }
                }
            }
        }

        menuItems.add(orderItems);

        menuItems.add(sectionIndex);

        menuItems.add(sidemenu);
        menuItems.add(cakesectionList);

        return menuItems;
    }

    /**
     * Converts a HH:mm time to hh:mm a.
     *
     * @param time time in HH:mm
     * @return formatted time, or the input if it can't be parsed
     */

    public static String formatTime12h(String time) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", java.util.Locale.ENGLISH);
            Date date = sdf.parse(time);

            // hh is the 1-12 hour, so 12:30 becomes "12:30 PM". Text that does not parse is
            // returned unchanged.
            SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a", java.util.Locale.ENGLISH);
            return "" + formatter.format(date);
        } catch (ParseException exp) {
            Logger2.logError("Exception", exp.getMessage());

            return time;
        }
    }

    /**
     * Builds the pickup menu: product rows, section index, side menu entries and cake side menu entries.
     * Cake categories are collected in scheduledStores.
     **/
    public static List buildPickupGroups(List<Category> sublist,
                                         final LinkedHashMap<String, ShoppingCartItemModel> cartItems,
                                         final StoreInfo selectedStoreInfo,
                                         List<MenuProduct> availableproducts) {


        // Pickup menu: collects unique products from qualifying categories and their
        // sub-categories, sorts them together by sort order and adds one row each, with no header
        // rows. Cake category products are included.
        List menuItems = new ArrayList<>();

        Gson gson = new Gson();

        LinkedHashMap<String, String> sectionIndex = new LinkedHashMap<>();

        List<MenuProduct> products = new ArrayList<>();
        List<ProductItem> orderItems = new ArrayList<>();
        List<CategorySummary> sidemenu = new ArrayList<>();
        List<CategorySummary> cakessideMenu = new ArrayList<>();
        // Cleared on every call, so scheduledStores holds only this run's cake categories.
        scheduledStores.clear();

        for (Category madpterModel : sublist) {
            if (madpterModel.getAvailableFrom() != null && madpterModel.getAvailableTo() != null
                    && isWithinWindow("", madpterModel.getAvailableFrom(), madpterModel.getAvailableTo())) {
                int productCount;
                // A valid category, with a name and products, gets a side-menu entry whose count
                // of 1 is a flag, not a product count. Cake ones go to the cake list and
                // scheduledStores.
                if (isValidSection(madpterModel, 100, null)) {
                    if (madpterModel.getProducts() != null && !madpterModel.getProducts().isEmpty()
                            && madpterModel.getAvailableFrom() != null && madpterModel.getAvailableTo() != null) {
                        for (MenuProduct mAdapterModel1 : sortProducts(madpterModel.getProducts())) {
                            mAdapterModel1.setSecondaryText(madpterModel.getCategoryName());
                            mAdapterModel1.setTertiaryText(madpterModel.getCategoryId());
                            // The first product into the empty list needs an id, an open window
                            // and ONLINE status. Later ones need an id not yet listed, both times
                            // set and ONLINE, with orderability checked after sorting. The first
                            // one is not added twice, because isNotInList then finds its id.
                            if (products.isEmpty() && mAdapterModel1.getProductId() != null && isProductOrderable(mAdapterModel1)
                                    && mAdapterModel1.getStatus().equalsIgnoreCase("ONLINE")) {
                                products.add(mAdapterModel1);
                            }
                            if (isNotInList(mAdapterModel1, products) && hasSizeAndPrice(mAdapterModel1)
                                    && mAdapterModel1.getStatus().equalsIgnoreCase("ONLINE")) {
                                products.add(mAdapterModel1);
                            }
                        }
                    }
                    productCount = 1;
                } else {
                    productCount = 0;
                }
                if (productCount != 0) {
                    if (!madpterModel.getCakeCategory()) {
                        sidemenu.add(new CategorySummary(madpterModel.getCategoryName(), productCount, madpterModel.getCategoryImage(), madpterModel.getCategoryId(), Boolean.FALSE));
                    } else {
                        scheduledStores.add(madpterModel);
                        cakessideMenu.add(new CategorySummary(madpterModel.getCategoryName(), productCount, madpterModel.getCategoryImage(), madpterModel.getCategoryId(), Boolean.TRUE));
                    }
                }

                // Get subCategories and iterate over products
                List<ProductCategory> subcatlist = madpterModel.getSubCategories() != null ? sortCategories(madpterModel.getSubCategories()) : null;
                if (subcatlist != null && !subcatlist.isEmpty()) {
                    for (ProductCategory subCategory : subcatlist) {
                        if (isValidSection(madpterModel, 300, subCategory)) {
                            for (MenuProduct mAdapterModel : sortProducts(subCategory.getProducts())) {
                                if (products.isEmpty() && mAdapterModel.getProductId() != null && isProductOrderable(mAdapterModel)
                                        && mAdapterModel.getStatus().equalsIgnoreCase("ONLINE")) {
                                    products.add(mAdapterModel);
                                }
                                if (isNotInList(mAdapterModel, products) && hasSizeAndPrice(mAdapterModel)
                                        && mAdapterModel.getStatus().equalsIgnoreCase("ONLINE")) {
                                    products.add(mAdapterModel);
                                }
                            }
                        }
                    }
                }
            }
        }

        // One sort over the products from all categories, so rows no longer follow category order.
        sortProducts(products);
        for (MenuProduct mAdapterModel1 : products) {
            // Same flags as filterDeliverableProducts: visible products get position 0, while
            // failing ones get position 3 and no row.
            if (isProductOrderable(mAdapterModel1) && (PreferenceStore.getInstance(OrderApplication.getAppContext()).getBooleanOrNull("GLOBAL_DELIVERY") == null || PreferenceStore.getInstance(OrderApplication.getAppContext()).getBooleanOrNull("GLOBAL_DELIVERY"))
                    && isProductAvailable(mAdapterModel1)) {
                if (isInCartForStore(cartItems, mAdapterModel1, selectedStoreInfo.getStoreId())) {
                    mAdapterModel1.setCount(2);
                    mAdapterModel1.setExtraNote(getCartItem(cartItems, mAdapterModel1).getQuantity().toString());
                } else {
                    mAdapterModel1.setCount(1);
                }
                mAdapterModel1.setPosition(0);
            } else {
                mAdapterModel1.setCount(0);
                mAdapterModel1.setPosition(3);
            }

            if (mAdapterModel1.getPosition().intValue() != 3) {
                setProductType(mAdapterModel1, selectedStoreInfo);
                orderItems.add(new ProductItem(0, 103, mAdapterModel1, null, null, ""));
            }
        }

        menuItems.add(orderItems);

        menuItems.add(sectionIndex);

        menuItems.add(sidemenu);
        menuItems.add(cakessideMenu);
        return menuItems;
    }

    /**
     * Any exception from the parse gives 0.
     */
    public static double parseDoubleOrZero(String val) {
        try {
            return NumberConverter.INSTANCE.safeParseDouble(val);
        } catch (Exception exp) {
            return 0D;
        }
    }

    /**
     * Adds slots for each timing range with both times set. The first such range starts from the
     * rounded current time, not its own open time; later ranges start at their open time. Ranges
     * 11:00–15:00 and 18:00–22:00 at 13:10 give starts at 14:00, 14:30 and 15:00, then 18:00
     * through 22:00.
     */
    private static void addSlotRanges(ParcelableStoreDaySchedule selectedDay, List<String> timeSlots) {
        if (selectedDay.getStoreTimings() == null) {
            return;
        }


        if (selectedDay.getStoreTimings() != null && selectedDay.getStoreTimings().isEmpty()) {
            return;
        }
        int storecount = 0;
        for (OpeningHours item : selectedDay.getStoreTimings()) {
            String localTime = new SimpleDateFormat("HH:mm", java.util.Locale.ENGLISH).format(new Date());
            // A holiday skips every range, so nothing is added.
            if (selectedDay.getIsHoliday() != null && selectedDay.getIsHoliday()) {
                continue;
            }

            if (item.getOpenTime() != null && item.getCloseTime() != null &&
                    !TextUtils.isEmpty(item.getOpenTime()) && !TextUtils.isEmpty(item.getCloseTime())) {
                addTimeSlots(item.getOpenTime(), item.getCloseTime(), timeSlots, storecount);
                storecount++;
            }
        }
    }

    /**
     * Stores the fragment in the static field shared by all instances. The fragment must implement
     * userLocationChangedListner, or the cast throws ClassCastException.
     */
    public void setLocationListener(Fragment fragment) {
        locationListener = (userLocationChangedListner) fragment;
    }

    /**
     * Degrees to radians, so 180 gives π.
     */
    public static double toRadians(double d) {
        return d * Math.PI / 180.0;
    }

    /**
     * Start exclusive, end inclusive: a time equal to the start is outside.
     */
    private static boolean isInTimeWindow(long nowInMillis, long startTimeInMillis,
                                          long endTimeInMillis) {
        if (nowInMillis <= startTimeInMillis) {
            return false;
        } else {
            return nowInMillis >= startTimeInMillis && nowInMillis <= endTimeInMillis;
        }
    }

    /**
     * Radians to degrees, so π gives 180.
     */
    public static double toDegrees(double d) {
        return d * 180.0 / Math.PI;
    }

    /**
     * Hours 12 to 23 map to "12", "01" … "11"; any other hour gives "".
     */
    private static String to12HourString(int currentHour) {
        if (currentHour == 12) {
            return "12";
        } else if (currentHour == 13) {
            return "01";
        } else if (currentHour == 14) {
            return "02";
        } else if (currentHour == 15) {
            return "03";
        } else if (currentHour == 16) {
            return "04";
        } else if (currentHour == 17) {
            return "05";
        } else if (currentHour == 18) {
            return "06";
        } else if (currentHour == 19) {
            return "07";
        } else if (currentHour == 20) {
            return "08";
        } else if (currentHour == 21) {
            return "09";
        } else if (currentHour == 22) {
            return "10";
        } else if (currentHour == 23) {
            return "11";
        }
        return "";
    }

    /**
     * Ignores its argument and returns an empty string.
     */
    public static String emptyString(String s) {
        return "";
    }

    /**
     * Told by refreshLocationState whether the saved location moved more than 30 m from its
     * previous value.
     */
    public interface userLocationChangedListner {
        void onDistanceChanged(boolean isChangeInDistance);
    }
}
