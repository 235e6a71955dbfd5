/*
 * A view model for data-bound list rows, holding observable text and visibility fields that
 * layouts bind to. bindModel chooses a routine by the item's model type, and each routine fills
 * only its own subset of fields. Store rows read the StoreInfo in the cart field to set open or
 * closed text from today's schedule, the address and an order value. Product rows derive price
 * text and visibility flags, and write coupon details to the cart database when it holds no rows
 * for the current language. Static binding adapters load images with Glide, and getCartSummary
 * builds an HTML summary of a product's cart lines on a background thread.
 */
package app.location5;

import app.cart.model.CartItem2;
import app.context.OrderApplication;
import com.danbro.app.R;
import io.reactivex.schedulers.Schedulers;
import app.store.OpeningHours;
import app.store.ParcelableStoreDaySchedule;
import app.store.StoreInfo;
import app.util.AppUtils;
import app.util.LocationHelper;
import app.util.NumberConverter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.menu.data.model.AddonGroup;
import com.tt.order.order.menu.data.model.Category;
import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.data.model.ProductAddon;
import com.tt.order.order.menu.data.model.ProductCategory;
import com.tt.order.order.menu.data.model.ProductImageInfo;
import com.tt.order.order.menu.data.model.ProductItem;
import com.tt.order.order.menu.data.model.ProductVariant2;

import io.reactivex.SingleEmitter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import storage.PreferenceStore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.tt.order.core.database.AppDatabase;
import log.Logger2;

/**
 * Extends java.util.Observable, but the layouts observe the individual ObservableField and
 * ObservableInt members. Routines that run later in a binding overwrite flags set by earlier ones.
 */
public class OrderItemViewModel2 extends Observable {
    /**
     * Assigned only by setModel and the one-argument constructor; the two-argument constructor and
     * setModelAndMenu bind their item without storing it here.
     */
    ProductItem order;
    /**
     * Store whose schedule and address feed the store rows (types 105 and 112). It must be set
     * before bindModel runs those types, which is why the two-argument constructor and
     * setModelAndMenu assign it first.
     */
    StoreInfo cart;

    /**
     * Static, so it is shared by every instance. It holds the last non-empty title that any row
     * passed to setTitle.
     */
    static String lastTitle="";

    private ObservableField<String> title = new ObservableField<>();
    private ObservableField<String> date = new ObservableField<>();
    private ObservableField<String> price = new ObservableField<>();
    private ObservableField<String> note = new ObservableField<>();
    private ObservableField<String> name = new ObservableField<>();
    private ObservableField<String> subtitle = new ObservableField<>();
    private ObservableField<String> info = new ObservableField<>();
    private ObservableField<Integer> count = new ObservableField<>();
    /**
     * Starts at 4, and nothing in this class changes it.
     */
    private ObservableField<Integer> columns = new ObservableField<>(4);


    private ObservableField<String> contact = new ObservableField<>();
    private ObservableField<String> version = new ObservableField<>();

    private ObservableField<String> address = new ObservableField<>();
    private ObservableField<String> phone = new ObservableField<>();
    private ObservableField<String> website = new ObservableField<>();

    private ObservableField<String> quantity = new ObservableField<>();
    private ObservableField<String> time = new ObservableField<>();
    private ObservableField<String> priceTotal = new ObservableField<>();
    private ObservableField<String> total = new ObservableField<>();
    /**
     * Starts at 8, which equals View.GONE; nothing in this class changes it.
     */
    private ObservableInt count2 = new ObservableInt(8);

    private ObservableInt primaryVisibility = new ObservableInt(View.VISIBLE);
    private ObservableInt subtitleVisibility = new ObservableInt(View.VISIBLE);
    private ObservableInt dividerVisibility = new ObservableInt(View.VISIBLE);
    private ObservableInt secondaryVisibility = new ObservableInt(View.GONE);
    private ObservableInt sideVisibility = new ObservableInt(View.GONE);
    private ObservableInt iconVisibility = new ObservableInt(View.GONE);
    private ObservableInt ratingVisibility = new ObservableInt(View.GONE);
    private ObservableInt badgeVisibility = new ObservableInt(View.GONE);
    private ObservableInt discountVisibility = new ObservableInt(View.GONE);
    private ObservableInt extrasVisibility = new ObservableInt(View.GONE);
    private ObservableInt delete = new ObservableInt(View.VISIBLE);
    private ObservableInt optionsVisibility = new ObservableInt(View.VISIBLE);
    private ObservableInt noteVisibility = new ObservableInt(View.INVISIBLE);
    private ObservableInt priceVisibility = new ObservableInt(View.VISIBLE);

    /**
     * Alpha-like factor for the row. updateDeliveryVisibility sets it to 0.2 when the product
     * count is 5 and back to 1.0 on its other delivery paths.
     */
    private ObservableField<Float> transition = new ObservableField<>(1f);
    private ObservableField<Boolean> expanded= new ObservableField<>(true);

    private ObservableField<String> caption = new ObservableField<>();
    private ObservableField<String> extraLabel = new ObservableField<>();
    /**
     * Starts at 8 (View.GONE). bindOrder sets it to VISIBLE for selected products and to GONE for
     * the others.
     */
    private ObservableInt empty = new ObservableInt(8);
    private ObservableField<Spanned> spanned = new ObservableField<>();
    private ObservableInt detail = new ObservableInt(0);
    private ObservableInt actionVisibility = new ObservableInt(View.GONE);

    /**
     * The store is assigned before bindModel, because types 105 and 112 pass it to
     * refreshFromMenu.
     */
    public OrderItemViewModel2(ProductItem order, StoreInfo cart) {
        this.cart = cart;
        bindModel(order);
    }

    public ObservableField<String> getTotalAmount() {
        return total;
    }

    public ObservableField<String> getWebsite() {
        return website;
    }

    public void setDiscountVisibility(int visibleInt) {
        this.discountVisibility.set(visibleInt);
    }

    public void setExtrasVisibility(int visibleInt) {
        this.extrasVisibility.set(visibleInt);
    }

    public ObservableInt getPrimaryVisibility() {
        return primaryVisibility;
    }

    public void setActionVisibility(int visibleInt) {
        this.actionVisibility.set(visibleInt);
    }

    public ObservableInt getDiscountVisibility() {
        return discountVisibility;
    }

    public void setDetailVisibility(int visibleInt) {
        this.detail.set(visibleInt);
    }

    public ObservableInt getActionVisibility() {
        return actionVisibility;
    }

    public void setOptionsVisibility(int visibleInt) {
        this.optionsVisibility.set(visibleInt);
    }

    public ObservableInt getSecondaryVisibility() {
        return secondaryVisibility;
    }

    public void setNoteVisibility(int visibleInt) {
        this.noteVisibility.set(visibleInt);
    }

    public ObservableInt getDetailVisibility() {
        return detail;
    }

    public void setSubtitleVisibility(int visibleInt) {
        this.subtitleVisibility.set(visibleInt);
    }

    public ObservableInt getSubtitleVisibility() {
        return subtitleVisibility;
    }

    public void setPriceVisibility(int visibleInt) {
        this.priceVisibility.set(visibleInt);
    }

    public ObservableInt getPriceVisibility() {
        return priceVisibility;
    }

    public void setRatingVisibility(int visibleInt) {
        this.ratingVisibility.set(visibleInt);
    }

    public ObservableInt getRatingVisibility() {
        return ratingVisibility;
    }

    public void setDividerVisibility(int visibleInt) {
        this.dividerVisibility.set(visibleInt);
    }

    /**
     * Fills the store fields in turn: name, a fixed version string, address, the phone field,
     * opening status and order value. A null store leaves every field untouched. The opening
     * status is read from the cart field, not from model, and the resId argument plays no part in
     * the output.
     */
    public void refreshFromMenu(StoreInfo model,int resId) {
        // Guard against null model to prevent NPE crashes
        if (model == null) {
            return;
        }
        this.setContact(model);
        this.setVersion(model);
        this.setAddressText(model);
        this.setPhone(model);
        // Runs only after the text setters, so the open or closed status is computed even when the
        // store has no address or name.
        updateOpeningStatus();
        updateTotal(model);
    }

    /**
     * Finds the schedule entry whose day matches today's English weekday name and sets quantity to
     * the open or closed text and time to the detail line. If no entry matches today, both fields
     * keep their previous values.
     */
    private void updateOpeningStatus() {
        if (cart==null || cart.getDeliveryHours()==null || cart.getDeliveryHours().isEmpty()){
            return;
        }
        for (ParcelableStoreDaySchedule info : cart.getDeliveryHours()) {
            // Recomputed on each pass. For example, on a Monday it yields "Monday", which matches
            // a day of "MONDAY" because the comparison ignores case.
            String today = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(new Date());
            if (info.getDay().equalsIgnoreCase(today)) {
                // The holiday flag takes precedence over open all day. A null flag counts as not
                // set.
                if(info.getIsAvailable247()!=null && info.getIsAvailable247() && (info.getIsHoliday()==null || !info.getIsHoliday())){
                    quantity.set(getAppContext().getString(R.string.open));
                    time.set(getAppContext().getString(R.string.openAllDay));
                    break;
                }else if(info.getIsHoliday()!=null && info.getIsHoliday()){
                    time.set("");
                    quantity.set(OrderApplication.getAppContext().getString(R.string.closed));
                    break;
                }
                // Reached only when the day is neither open all day nor a holiday. The first
                // matching day ends the loop whichever branch runs.
                updateOpeningHours(info);
                break;
            }
        }
    }

    /**
     * Shows a formatted order value for the store's coordinates. Without both latitude and
     * longitude, nothing changes, including the price visibility.
     */
    private void updateTotal(StoreInfo info) {
        if(info.getLatitude()!=null && info.getLongitude()!=null){
        String amount=AppUtils.getOrderValue(info.getLatitude(),info.getLongitude());
        // The value is compared as a string, so only the exact text "0.0" hides the price; a
        // string such as "0" takes the visible branch.
        if(amount.equalsIgnoreCase("0.0")){
            setPriceVisibility(View.GONE);
        }else{
            setPriceVisibility(View.VISIBLE);
            // For example, the string "12.5" is parsed to 12.5 before formatting. Text that
            // parseDoubleOrZero cannot read becomes 0.
            priceTotal.set(AppUtils.formatPrice1(OrderUseCase.parseDoubleOrZero(amount)));
        }
        }



    }

    // Only the first timing entry of the day is evaluated
    private void updateOpeningHours(ParcelableStoreDaySchedule info) {
        // A day without timings, whether null or empty, is shown as closed with an empty time
        // line.
        List<OpeningHours> hours = info.getStoreTimings();
        if(hours==null  || (info.getStoreTimings()!=null && info.getStoreTimings().isEmpty())){
            time.set("");
            quantity.set(getAppContext().getString(R.string.closed));
            return;
        }
        for (OpeningHours hours2 : info.getStoreTimings()) {
            String openingTime;
            String closingTime;
            // Current wall-clock time as "HH:mm" in 24-hour form, so it compares directly with
            // stored times such as "21:30".
            String currentTime = new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new Date());
                openingTime = hours2.getOpenTime();
                closingTime = hours2.getCloseTime();
            if(info.getIsHoliday()!=null && info.getIsHoliday()){
                time.set("");
                quantity.set(getAppContext().getString(R.string.closed));
                break;
            }
            // Both times are needed. An entry missing either one is treated as closed.
            if (openingTime != null && closingTime != null && !TextUtils.isEmpty(openingTime) && !TextUtils.isEmpty(closingTime)) {
                            if (isWithinRange(currentTime, openingTime, closingTime)) {
                            String time2 = "";
                            quantity.set(getAppContext().getString(R.string.open));
                            // Keeps the text before the first space of the 12-hour time and adds
                            // the localised AM or PM string. If formatTime12h returns "9:30 PM",
                            // time2 becomes "9:30" plus the pm string. If the result has neither
                            // marker, time2 stays empty.
                            if (OrderUseCase.formatTime12h(closingTime).contains("AM")) {
                                time2 = OrderUseCase.formatTime12h(closingTime).substring(0, OrderUseCase.formatTime12h(closingTime).indexOf(" ")) + " " + getAppContext().getString(R.string.am);
                            } else if (OrderUseCase.formatTime12h(closingTime).contains("PM")) {
                                time2 = OrderUseCase.formatTime12h(closingTime).substring(0, OrderUseCase.formatTime12h(closingTime).indexOf(" ")) + " " + getAppContext().getString(R.string.pm);
                            }
                            time.set(getAppContext().getString(R.string.closesAt) + " " + time2);
                            break;
                        } else {
                            time.set("");
                            quantity.set(getAppContext().getString(R.string.closed));
                            break;
                        }

            } else {
                time.set("");
                quantity.set(getAppContext().getString(R.string.closed));
                break;
            }

        }
    }

    /**
     * Converts time string to mills.
     */
    private long toMillsFromHm(String time) {
        // Puts the "HH:mm" time on today's date, using the default locale and time zone, and
        // returns epoch milliseconds. For example, "09:00" becomes today at 09:00. Text that fails
        // to parse is logged and gives 0.
        try {
            Date dNow = Calendar.getInstance().getTime();
            System.out.println("Current time => " + dNow);
            SimpleDateFormat ft = new SimpleDateFormat("yyyy/MM/dd");
            String dateOnly = ft.format(dNow);
            String pattern = "yyyy/MM/dd HH:mm";
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            Date parsed = format.parse(dateOnly + " " + time);
            return parsed.getTime();
        } catch (ParseException e) {
            Logger2.logError("Exception", e.getMessage());
        }
        return 0;
    }

    /**
     * Check time is with in range or not.
     */
    private boolean isWithinRange(String currentTime, String startTime, String endTime) {
        try {
            long time = toMillsFromHm(currentTime);
            long start = toMillsFromHm(startTime);
            long end = toMillsFromHm(endTime);
            // All three times are on today's date, so this is a plain comparison within one day.
            // The current time must be strictly after the start and at or before the end. With a
            // 09:00 to 21:00 entry, 09:00 gives false and 21:00 gives true. A current time that
            // fails to parse becomes 0 and gives false.
            if (time > start) {
                if (time >= start && time <= end) {
                    return true;
                }
            } else
                return false;
        } catch (Exception exception) {

        }

        return false;
    }




    /**
     * Builds the text "address,\nmall, city, country" and skips empty parts. For example, "12 Main
     * St" with no mall, city "Pune" and an empty country gives "12 Main St,\nPune, ". Without a
     * store address the field keeps its old value.
     */
    private void setAddressText(StoreInfo info) {
        if (info.getStoreAddress() != null) {
            StringBuilder text = new StringBuilder();
            text.append(info.getStoreAddress());
            text.append(",\n");
            if (!TextUtils.isEmpty(info.getMallName())) {
                text.append(info.getMallName());
                text.append(", ");
            }
            if (!TextUtils.isEmpty(info.getCityName())) {
                text.append(info.getCityName());
                text.append(", ");
            }

            if (!TextUtils.isEmpty(info.getCountryName())) {
                text.append(info.getCountryName());
            }
            address.set(text.toString());
        }
    }

    /**
     * Fills the phone field, which getExtraText exposes, with the store image path. A null path
     * leaves the previous value.
     */
    private void setPhone(StoreInfo info) {
        if (info.getStoreImagePath() != null) {
            phone.set(info.getStoreImagePath());
        }
    }

    private void setContact(StoreInfo info) {
         if (info.getStoreName() != null) contact.set(info.getStoreName());
    }

    /**
     * Sets the fixed text "4.0" whatever store is passed.
     */
    private void setVersion(StoreInfo info) {
       version.set("4.0");
    }

    /**
     * Uses the same resource id as the image, the error image and the placeholder, so a failed
     * load still shows that resource.
     */
    @BindingAdapter("image")
    public static void loadImageRes(ImageView imageView, int resId) {
        Glide.with(imageView.getContext())
                .load(resId)
                .error(resId)
                .placeholder(resId)
                .priority(Priority.IMMEDIATE)
                .fitCenter()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);

    }

    @BindingAdapter("veg")
    public static void bindVegIcon(ImageView imageView, String vegType) {
        // On the itemImage view the bound string is passed to AppUtils.loadImage as the image
        // source, in a square of itemImageSize with a placeholder. On any other view it is read as
        // a diet type.
        if (imageView.getId() == R.id.itemImage) {
            AppUtils.loadImage(imageView, vegType, (int) OrderApplication.getAppContext().getResources().getDimension(R.dimen.itemImageSize),
                    (int) OrderApplication.getAppContext().getResources().getDimension(R.dimen.itemImageSize), OrderApplication.getAppContext().getDrawable(R.drawable.item_image_placeholder), true);
        } else {
            // An empty or null type hides the icon. This branch is the only place the adapter
            // changes visibility, so a non-empty type does not make the view visible again.
            if(TextUtils.isEmpty(vegType)){
                imageView.setVisibility(View.GONE);
                return;
            }
            // The veg icon is also the default, so a type other than "veg", "nonveg" or "egg"
            // still shows it.
            int vegIcon = R.drawable.veg_icon;
            if (vegType != null && vegType.toLowerCase().equalsIgnoreCase("veg")) {
                vegIcon = R.drawable.veg_icon;
            } else if (vegType != null && vegType.toLowerCase().equalsIgnoreCase("nonveg")) {
                vegIcon = R.drawable.non_veg_icon;
            } else if (vegType != null && vegType.toLowerCase().equalsIgnoreCase("egg")) {
                vegIcon = R.drawable.egg_icon;
            }
            Glide.with(imageView.getContext())
                    .load(vegIcon)
                    .error(vegIcon)
                    .placeholder(vegIcon)
                    .priority(Priority.IMMEDIATE)
                    .fitCenter()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }

    }


    /**
     * Loads at full screen width and the imageHeight dimension, with the generic placeholder.
     */
    @BindingAdapter("imageUrl")
    public static void loadImageUrl(ImageView imageView, String imageUrl) {
        AppUtils.loadImage(imageView, imageUrl,AppUtils.getScreenWidth(), (int) OrderApplication.getAppContext().getResources().getDimension(R.dimen.imageHeight), OrderApplication.getAppContext().getDrawable(R.drawable.image_placeholder),false);
    }

    /**
     * Sets the name to the item's raw JSON data string, used by model types 119 and 120. A null
     * value leaves the old name.
     */
    private void bindName(ProductItem order) {
        if (order.getJsondata() != null) name.set(order.getJsondata());
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableField<String> getSubtitle() {
        return subtitle;
    }

    public ObservableField<String> getDate() {
        return date;
    }

    /**
     * Subtitle for type 102 rows, taken from the product category name. A missing category or name
     * leaves the previous subtitle.
     */
    private void bindAddress(ProductItem order) {
        ProductCategory prod=order.getProductCategory();
        if (prod != null && prod.getCategoryName()!=null) subtitle.set(AppUtils.identity(prod.getCategoryName()) );
    }

    public ObservableField<String> getPrice() {
        return price;
    }

    /**
     * Null or empty input leaves the current title and lastTitle unchanged.
     */
    private void setTitle(String status) {
        if (status != null && !status.isEmpty()) {
            title.set(status);
            lastTitle=status;
        }
    }

    /**
     * Null and empty both clear the note to "", so the bound text never holds null after this
     * call.
     */
    private void setNote(String note) {
        if (note != null && !note.isEmpty()) {
            this.note.set(note);
        } else {
            this.note.set("");
        }
    }

    /**
     * With both values present, the price is parsed back to a double and formatted again with the
     * currency in front. With a price only, the raw text is used. A null price changes nothing.
     */
    private void setPriceText(String price, String currency) {
        if (price != null && currency != null) {
            this.price.set(currency + " " + AppUtils.formatPrice2(NumberConverter.INSTANCE.safeParseDouble(price)));
        } else {
            if (price != null) {
                this.price.set(price);
            }
        }
    }

    public ObservableField<String> getInfo() {
        return info;
    }

    public ObservableField<String> getName() {
        return name;
    }

    public ObservableField<String> getTime() {
        return time;
    }

    public ObservableField<Integer> getColumns() {
        return columns;
    }

    public void setPrimaryVisibility(int visibleInt) {
         this.primaryVisibility.set(visibleInt);
    }


    public ObservableField<Float> getTransition() {
        return transition;
    }

    public void setExplicitTransition(Float visibleInt) {
        this.transition.set(visibleInt);
    }

    public ObservableField<Boolean> getExpanded() {
        return expanded;
    }

    public void setExplicitExpanded(Boolean visibleInt) {
        this.expanded.set(visibleInt);
    }

    public ObservableInt getEmptyVisibility() {
        return empty;
    }

    public ObservableField<String> getExtraLabel() {
        return extraLabel;
    }

    public ObservableInt getDividerVisibility() {
        return dividerVisibility;
    }

    public ObservableField<Spanned> getSpanned() {
        return spanned;
    }

    public void setSpanned(Spanned value) {
        spanned.set(value);
    }

    private Context getAppContext() {
        return OrderApplication.getAppContext();
    }

    public ObservableField<Integer> getCount1() {
        return count;
    }

    /**
     * Binds a menu product row (type 103). A row without a product is left as it was. The order of
     * the calls matters: updateDeliveryToggle runs after updateActionButtons and can override the
     * discount visibility it sets, for example to INVISIBLE at positions 3 and 4.
     */
    public void bindOrder(ProductItem model) {
        ProductItem item = model;
            MenuProduct main=item.getProduct();
            if(main!=null) {
                setDate(main.getProductName());
                updatePriceVisibility(main);
                updateOptionsVisibility(main);
                setTitle(main.getProductType());
                updateActionButtons(main);
                // A count of 1 shows the primary view and clears the caption. Any other count
                // shows the side view and the product's extra note as the caption, though only for
                // products whose max count is 1 or 2.
                if (main.getCount() == 1) {
                    updateDeliveryToggle(false, main);
                    setExplicitCaption("");
                }else{
                    updateDeliveryToggle(true, main);
                    setExplicitCaption(main.getExtraNote());
                }

                if (main.getSelected()) {
                    empty.set(View.VISIBLE);
                } else {
                    empty.set(View.GONE);
                }
                updateFlagState(main);

                // Queried on the calling thread. When the current language has no cart rows for
                // the empty-string key, the product's coupon details are written through
                // trackOrder.
                int account = AppDatabase.getInstance().shoppingCartItemDao().countItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
                if (account == 0) {
                    trackOrder(main);
                }
            }
    }

    private void updateFlagState(MenuProduct item) {
        if(item.getCouponName()!=null){
            // The flag is read but not applied
            item.getIsSpecificProduct().booleanValue();
        }
    }

    /**
     * Products with customizations and a max count of 1 or 2 show the discount, extras and note
     * views and make the options view INVISIBLE so it keeps its space. Any other max count, such
     * as 3 with customizations, takes the else branch.
     */
    private void updateActionButtons(MenuProduct order) {
        if (order.getMaxCount() == 2 && OrderUseCase.hasCustomizations(order)) {
            setDiscountVisibility(View.VISIBLE);
            setExtrasVisibility(View.VISIBLE);
            setOptionsVisibility(View.INVISIBLE);
            setNoteVisibility(View.VISIBLE);
        }else if (order.getMaxCount() == 1 && OrderUseCase.hasCustomizations(order)) {
            setDiscountVisibility(View.VISIBLE);
            setExtrasVisibility(View.VISIBLE);
            setOptionsVisibility(View.INVISIBLE);
            setNoteVisibility(View.VISIBLE);

        } else {
            setDiscountVisibility(View.INVISIBLE);
            setExtrasVisibility(View.GONE);
            setOptionsVisibility(View.VISIBLE);
            setNoteVisibility(View.GONE);
        }
    }

    /**
     * Only max counts of 1 and 2 change anything. A true state hides the primary view and shows
     * the side view, and false does the opposite. updateDeliveryVisibility then applies the
     * delivery rules, which may overwrite these values. Any exception is swallowed, so a failure
     * can leave the flags partly applied.
     */
    public void updateDeliveryToggle(boolean state, MenuProduct product) {
        try {
            if (product.getMaxCount() == 2) {
                if (state) {
                    setPrimaryVisibility(View.GONE);
                    setSideVisibility(View.VISIBLE);
                } else {
                    setPrimaryVisibility(View.VISIBLE);
                    setSideVisibility(View.GONE);
                }
                updateDeliveryVisibility(product);
            } else if (product.getMaxCount() == 1) {
                if (state) {
                    setPrimaryVisibility(View.GONE);
                    setSideVisibility(View.VISIBLE);
                } else {
                    setPrimaryVisibility(View.VISIBLE);
                    setSideVisibility(View.GONE);
                }
                updateDeliveryVisibility(product);

            }
        } catch (Exception e) {

        }
    }

    /**
     * Copies the product's coupon id, codes, discount values and buy and get quantities into the
     * cart rows matched by language, product id and the empty-string key.
     */
    private void trackOrder(MenuProduct item) {
        AppDatabase.getInstance().shoppingCartItemDao().updateDetails(item.getCouponOid(),item.getBogoCouponCode(),item.getCouponName(), item.getCouponDiscount(), item.getCouponDiscountType(),item.getCouponDiscountPercentage(),item.getCouponBuyQuantity(),item.getCouponGetQuantity(), LocationHelper.INSTANCE.getLanguageCode(), item.getProductId(), AppUtils.getEmptyString());
    }

    /**
     * Selected products hide the subtitle and divider and keep their old note. Other products look
     * for a default image path to use as the note, which the subtitle view shows.
     */
    private void updateOptionsVisibility(MenuProduct item) {
        boolean flag = item.getSelected();
        if (flag) {
            setSubtitleVisibility(View.GONE);
            setDividerVisibility(View.GONE);
        } else {
            boolean isDefaultImgExists =false;
            if (item.getProductImages() != null && !item.getProductImages().isEmpty()) {
                // Every default image with a path is written to the note, so when several exist
                // the last one wins.
                for (ProductImageInfo info : item.getProductImages()) {
                    if (info.getIsDefault() != null && info.getIsDefault()) {
                        if (info.getImgPath() != null) {
                            setNote(info.getImgPath());
                            isDefaultImgExists=true;
                        }
                    }
                }
                if(isDefaultImgExists){
                    setSubtitleVisibility(View.VISIBLE);
                    setDividerVisibility(View.GONE);
                }else{
                    setNote(null);
                    setSubtitleVisibility(View.GONE);
                    setDividerVisibility(View.VISIBLE);
                }
            } else {
                setNote(null);
                setSubtitleVisibility(View.GONE);
                setDividerVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The delivery preference decides the layout. A missing value (null) counts as delivery
     * enabled.
     */
    private void updateDeliveryVisibility(MenuProduct item) {
        Boolean isDelivery = PreferenceStore.getInstance(OrderApplication.getAppContext()).getBoolean("GLOBAL_DELIVERY");
        if (isDelivery==null || PreferenceStore.getInstance(OrderApplication.getAppContext()).getBoolean("GLOBAL_DELIVERY")) {
            // A count of 5 takes priority over position. It shows the side view, dims the row to
            // 0.2 and collapses it.
            if (item.getCount() == 5) {
                setPrimaryVisibility(View.GONE);
                setSideVisibility(View.VISIBLE);
                setRatingVisibility(View.GONE);
                setExplicitTransition(0.2f);
                setExplicitExpanded(false);
            } else {
                // Position 3 hides both the primary and side views and shows the rating. Position
                // 4 hides all three. Any other position keeps the earlier primary and side flags
                // and only restores the full transition and expanded state.
                if (item.getPosition() == 3) {
                    setPrimaryVisibility(View.GONE);
                    setSideVisibility(View.GONE);
                    setDiscountVisibility(View.INVISIBLE);
                    setRatingVisibility(View.VISIBLE);
                } else if (item.getPosition() == 4) {
                    setPrimaryVisibility(View.GONE);
                    setSideVisibility(View.GONE);
                    setDiscountVisibility(View.INVISIBLE);
                    setRatingVisibility(View.GONE);
                } else {
                    setExplicitTransition(1.0f);
                    setExplicitExpanded(true);
                    setRatingVisibility(View.GONE);
                }
            }
        }else{
            // With delivery off, the badge is shown and the primary, side, rating and discount
            // views are hidden. Only this branch writes badgeVisibility, and nothing in this class
            // sets it back.
            setBadgeVisibility(View.VISIBLE);
            setPrimaryVisibility(View.GONE);
            setSideVisibility(View.GONE);
            setRatingVisibility(View.GONE);
            setDiscountVisibility(View.INVISIBLE);

            setExplicitTransition(1.0f);
            setExplicitExpanded(true);

        }
    }

    public ObservableField<String> getQuantity() {
        return quantity;
    }

    private void updatePriceVisibility(MenuProduct item) {
        // Reset first, so that an action view shown by an earlier binding stays hidden unless a
        // discounted combo shows it again below.
        setActionVisibility(View.GONE);
        // The detail price is hidden for unselected auto-calculated combos, and for selected items
        // that are fixed price or have multiple options. A null tag is not fixed price.
        if((!item.getSelected() && item.getComboDetails()!=null && item.getComboDetails().getDisplayPriceType()!=null && item.getComboDetails().getDisplayPriceType().equalsIgnoreCase("AUTO_CALCULATE")) || (item.getSelected() && item.getTag() != null && item.getTag().equalsIgnoreCase("FIXED_PRICE")) || (item.getSelected() && OrderUseCase.hasCustomizations(item))){
            setDetailVisibility(View.GONE);
        }else{
            setDetailVisibility(View.VISIBLE);

            // Products with variants show the first variant's store price and currency.
            if (item.getProductVariantsModel() != null && item.getProductVariantsModel().getProductVariants() != null &&
                    !item.getProductVariantsModel().getProductVariants().isEmpty()) {
                ProductVariant2 ptype = item.getProductVariantsModel().getProductVariants().get(0);
                setPriceText("" + AppUtils.formatPrice2(ptype.getStorePrice()), ptype.getCurrencyCode());
            }else  {
                // A combo without a display price type shows its price, as one that is not
                // auto-calculated. Without variants or a combo, the price is set to a single space,
                // because setPriceText joins the empty currency and the empty price.
                if(item.getComboDetails()!=null && !"AUTO_CALCULATE".equalsIgnoreCase(item.getComboDetails().getDisplayPriceType())){
                    // A discounted combo adds its final price as the extra label and shows the
                    // action view. For example, a display price of 200 with a final price of 150
                    // sets price to the 200 figure and the extra label to the 150 figure, each
                    // with the combo currency.
                    setPriceText("" + AppUtils.formatPrice2(item.getComboDetails().getDisplayPrice()), item.getComboDetails().getCurrencyCode());
                    if(item.getComboDetails().getDiscountAvailable()){
                        setExtraLabel("" +AppUtils.formatPrice2(item.getComboDetails().getFinalPrice()), item.getComboDetails().getCurrencyCode());
                        setActionVisibility(View.VISIBLE);
                        setDetailVisibility(View.VISIBLE);
                    }else{
                        setActionVisibility(View.GONE);
                    }

                }else {
                    setPriceText("", "");
                }
            }
        }

    }

    /**
     * A null name leaves the label unchanged. A null currency gives the name alone.
     */
    private void setExtraLabel(String name, String currencyCode) {
        if (name != null) {
            if (currencyCode != null) {
               extraLabel.set(currencyCode + " " + name);
            } else {
                extraLabel.set(name);
            }
        }
    }

    /**
     * The date field shows the product name, or "" when it is null.
     */
    private void setDate(String name) {
        if (name != null) {
            date.set(AppUtils.identity(name));
        } else {
            date.set("");
        }
    }

    /**
     * Type 101 rows put the category name in both the name and the subtitle. A null category
     * leaves both unchanged.
     */
    private void bindProductName(ProductItem order) {
        Category category = order.getCategory();
        if (category != null) {
            name.set(AppUtils.identity(category.getCategoryName()));
            subtitle.set(AppUtils.identity(category.getCategoryName()));
        }
    }

    /**
     * Rebinds with the new item without clearing any fields. Fields that the new model type does
     * not set keep the values from the previous item.
     */
    public void setModel(ProductItem model) {
        order = model;
        bindModel(order);
    }

    /**
     * Leaves cart null, so a type 105 or 112 item bound here returns early from refreshFromMenu
     * and fills no store fields.
     */
    public OrderItemViewModel2(ProductItem order) {
        this.order = order;
        bindModel(order);
    }

    /**
     * Replaces the store before binding, so types 105 and 112 read the new store.
     */
    public void setModelAndMenu(ProductItem model, StoreInfo cart) {
        this.cart = cart;
        bindModel(model);

    }

    /**
     * Chooses the binding routine by model type. 119 and 120 both bind the name, and 105 and 112
     * both refresh the store fields. Any other type changes nothing.
     */
    void bindModel(ProductItem item) {
        int resId = item.getModelType();
        switch (resId) {
            case 101:
                bindProductName(item);
                break;

            case 102:
                bindAddress(item);
                break;

            case 103:
                bindOrder(item);
                break;
            case 112:
                refreshFromMenu(cart,112);
                break;
            case 119:
                 bindName( item);
                break;
            case 105:
                refreshFromMenu(cart,105);
                break;
            case 120:
                bindName( item);
                break;
        }
    }

    public void setBadgeVisibility(int visibleInt) {
        this.badgeVisibility.set(visibleInt);
    }

    public void setSideVisibility(int visibleInt) {
        this.sideVisibility.set(visibleInt);
    }
    public void setExplicitCaption(String value) {
        caption.set(value);
    }

    public ObservableField<String> getCaption() {
        return caption;
    }

    public ObservableField<String> getTaxText() {
        return address;
    }

    public ObservableField<String> getExtraText() {
        return phone;
    }

    public ObservableField<String> getLocationText() {
        return contact;
    }

    public ObservableField<String> getVersionText() {
        return version;
    }

    public ObservableInt getSideVisibility() {
        return sideVisibility;
    }

    public ObservableField<String> getPriceTotalText() {
        return priceTotal;
    }

    /**
     * Single.create runs buildCartSummary on each subscription. An exception thrown inside it
     * reaches subscribers as an error.
     */
    public io.reactivex.Single<Spanned> getCartSummary(MenuProduct product) {
        return io.reactivex.Single.create(emitter -> buildCartSummary(product, emitter));
    }

    /**
     * Builds the summary on the io scheduler and posts it to the main thread. An error shows an
     * empty Spanned. The subscription is not kept, so it runs until it completes.
     */
    public void loadCartSummary(MenuProduct product) {
        getCartSummary(product).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(summary -> setSpanned(summary), error -> setSpanned(Html.fromHtml("")));
    }

    // Builds an HTML summary of the cart lines stored for the given product
    private static void buildCartSummary(MenuProduct product, SingleEmitter<Spanned> emitter) throws Exception {
        ObservableField<Integer> addonState = new ObservableField<>();
        // Cart rows for this product in the current language, matched with the empty-string key.
        List<CartItem2> cartItems = AppDatabase.getInstance().shoppingCartItemDao().getCartItems(LocationHelper.INSTANCE.getLanguageCode(), product.getProductId(), AppUtils.getEmptyString());
        StringBuilder summary = new StringBuilder();
        // Declared outside the loop, so an item that sets no currency shows the previous item's
        // code, or "" for the first item.
        String currencyCode = "";
        for (CartItem2 cartItem : cartItems) {
            double itemTotal = 0.0;
            MenuProduct cartProduct = OrderUseCase.parseProductJson(cartItem.getProductJson());
            // A product stored without a variant list lists no variant.
            if (cartProduct.getProductVariantsModel().getProductVariants() != null)
            for (ProductVariant2 variant : cartProduct.getProductVariantsModel().getProductVariants()) {
                // Each variant with isHidden true is listed as "quantity × name, ". Its store
                // price is added once, not multiplied by the quantity.
                if (variant != null && variant.isHidden()) {
                    summary.append(cartItem.getQuantity());
                    summary.append(" \u00d7 ");
                    summary.append(variant.getVariantName());
                    summary.append(", ");
                    currencyCode = variant.getCurrencyCode();
                    itemTotal += variant.getStorePrice();
                }
            }
            // A single-variant product without multiple options is counted here when the loop
            // above did not already list it as selected.
            if (cartProduct.getProductVariantsModel().getProductVariants() != null && cartProduct.getProductVariantsModel().getProductVariants().size() == 1 && !OrderUseCase.hasCustomizations(cartProduct)
                    && !cartProduct.getProductVariantsModel().getProductVariants().get(0).isHidden()) {
                ProductVariant2 variant = cartProduct.getProductVariantsModel().getProductVariants().get(0);
                summary.append(cartItem.getQuantity());
                summary.append(" \u00d7 ");
                summary.append(variant.getVariantName());
                summary.append(", ");
                currencyCode = variant.getCurrencyCode();
                itemTotal += variant.getStorePrice();
            }
            // Each selected addon adds "position x name". Its position value serves as its count,
            // so an addon at position 2 with store price 30 adds 60.
            if (cartProduct.getAddon() != null && cartProduct.getAddon().getCustomizeAddons() != null) {
                for (AddonGroup group : cartProduct.getAddon().getCustomizeAddons()) {
                    if (group != null) {
                        for (ProductAddon addon : group.getAddons()) {
                            if (addon != null && addon.isSelected()) {
                                addonState.set(5);
                                if (group.getIsFreeProduct()) {
                                    // Addons of this group are listed without a price
                                    summary.append(addon.getPosition());
                                    summary.append(" x ");
                                    summary.append(addon.getAddonName());
                                    summary.append(",");
                                    continue;
                                }
                                // Addons with a price show the currency and the formatted display
                                // price, while the total uses the store price. Worked example: a
                                // listed variant at 100 plus that addon gives an item total of 100
                                // + 2 × 30 = 160.
                                summary.append(addon.getPosition());
                                summary.append(" x ");
                                summary.append(addon.getAddonName());
                                summary.append(" (");
                                summary.append(addon.getCurrencyCode());
                                summary.append(" ");
                                summary.append(AppUtils.formatPrice2(addon.getDisplayPrice().doubleValue()));
                                summary.append("),");
                                itemTotal += addon.getPosition().intValue() * addon.getStorePrice();
                            }
                        }
                    }
                }
            }
            // Drops a trailing separator
            if (summary.length() > 0) {
                // Checks the whole summary built so far. "2 × Large, " ends in a space, so the
                // comma before it is removed and "2 × Large " is left, while "…,"  from an addon
                // loses its final comma.
                if (String.valueOf(summary.charAt(summary.length() - 1)).equalsIgnoreCase(",")) {
                    summary.deleteCharAt(summary.length() - 1);
                } else if (String.valueOf(summary.charAt(summary.length() - 2)).equalsIgnoreCase(",")) {
                    summary.deleteCharAt(summary.length() - 2);
                }
            }
            // Fixed-price products end their line with a break and no total, and the next item
            // starts on a new line.
            if (cartProduct.getTag() != null && cartProduct.getTag().equalsIgnoreCase("FIXED_PRICE")) {
                summary.append("<br>");
                continue;
            }
            // Adds the item total in bold with the last currency seen, then a line break before
            // the next cart row.
            summary.append(" <b>" + currencyCode + " " + AppUtils.formatPrice2(itemTotal) + "</b> <br>");
        }
        // Html.fromHtml turns the <b> and <br> tags into styled text for setSpanned.
        emitter.onSuccess(Html.fromHtml(summary.toString()));
    }

}
