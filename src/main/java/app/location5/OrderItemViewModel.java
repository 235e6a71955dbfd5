/*
 * Exposes one ProductVariant2 as observable fields for a data-bound list row. bindItem runs from
 * the constructor and again from update, copying text and price and choosing visibilities. For
 * hidden items it also enables or dims the row by comparing AppUtils.getItemRestriction with a
 * number read from AppDatabase. Mode 1 writes back to the item itself, marking it hidden and
 * defaulting its quantity to 1. Two binding adapters load row images and use a fixed drawable for
 * views whose id is fixedImage.
 */
package app.location5;

import app.util.AppUtils;
import app.util.LocationHelper;
import com.danbro.app.R;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.data.model.ProductVariant2;

import app.context.OrderApplication;
import com.tt.order.core.database.AppDatabase;

public class OrderItemViewModel extends ViewModel {
    public ObservableInt mainVisibility = new ObservableInt(View.INVISIBLE);
    private ObservableInt primaryVisibility = new ObservableInt(View.VISIBLE);
    private ObservableInt secondaryVisibility = new ObservableInt(View.GONE);
    private ObservableField<String> discountLabel = new ObservableField<>();
    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableField<Float> opacity = new ObservableField<>();
    public ObservableField<String> descriptionText = new ObservableField<>();
    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableField<String> priceText = new ObservableField<>();
    public ObservableInt quantityVisibility = new ObservableInt(View.VISIBLE);
    /**
     * Defaults to the empty string, which bindItem treats as not fixed price.
     */
    private String priceType = "";
    private ObservableInt fixedPriceVisibility = new ObservableInt(View.GONE);
    ProductVariant2 item;
    private MenuProduct menuSettings;
    private int mode;
    public ObservableField<Float> alphaValue = new ObservableField<>();
    public ObservableField<Boolean> enabledValue = new ObservableField<>();

    public OrderItemViewModel(ProductVariant2 item, int mode, MenuProduct menuSettings) {
        this.item = item;
        this.mode = mode;
        if (menuSettings != null) {
            this.priceType = menuSettings.getTag();
            this.menuSettings = menuSettings;
        }
        bindItem();
    }

    /**
     * A null item leaves every field as it was. Text fields are set only when their source is
     * non-null, so a rebind with a missing value keeps the old text rather than clearing it.
     */
    private void bindItem() {
        if (item != null) {

            // Mode 1 changes the caller's item object: it is marked hidden and a null or zero
            // quantity becomes 1, and the isHidden branch below then applies.
            if (mode == 1) {
                item.setHidden(true);

                if (item.getQuantity() == null || item.getQuantity() == 0) {
                    item.setQuantity(1);
                }
            }

            if (item.getImgpath() != null)
                nameText.set(item.getImgpath());

            if (item.getVariantName() != null)
                descriptionText.set(item.getVariantName());

            if (item.getCurrencyCode() != null)
                imageUrl.set(item.getCurrencyCode());

            if (item.getQuantity() != null)
                setDiscountLabel(item.getQuantity() + "");

            // Appending "" makes the formatted price a String for the field.
            priceText.set(AppUtils.formatPrice2(item.getStorePrice()) + "");

            // Only a tag equal to FIXED_PRICE, ignoring case, hides the fixed-price view; a null,
            // empty or other tag shows it. For example, "fixed_price" gives GONE and "" gives
            // VISIBLE.
            if (priceType != null) {
                if (priceType.equalsIgnoreCase("FIXED_PRICE")) {
                    fixedPriceVisibility.set(View.GONE);
                } else {
                    fixedPriceVisibility.set(View.VISIBLE);
                }
            } else {
                fixedPriceVisibility.set(View.VISIBLE);
            }

            // Hidden items show at half opacity, with the secondary view in place of the primary
            // one and the quantity hidden; the else branch reverses all of this.
            if (item.isHidden()) {
                mainVisibility.set(View.VISIBLE);
                opacity.set(0.5f);
                quantityVisibility.set(View.INVISIBLE);
                setPrimaryVisibility(View.GONE);
                setSecondaryVisibility(View.VISIBLE);

                // The row is disabled at alpha 0.2 only when menu settings exist and the
                // restriction is non-zero and at most the DAO's returned number plus one. With a
                // restriction of 3, a return of 2 gives 3 ≤ 3 and disables the row, while a return
                // of 1 gives 3 ≤ 2 and keeps it enabled. The DAO is queried only when the first
                // two checks pass.
                if (menuSettings != null && AppUtils.getItemRestriction() != 0 &&
                        AppUtils.getItemRestriction() <= AppDatabase.getInstance().
                                shoppingCartItemDao().updateStoreStatus(LocationHelper.INSTANCE.getLanguageCode(),
                                menuSettings.getProductId(),
                                AppUtils.getEmptyString()) + 1) {
                    alphaValue.set(0.2f);
                    enabledValue.set(false);
                } else {
                    alphaValue.set(1.0f);
                    enabledValue.set(true);
                }

            } else {
                // This branch leaves alphaValue and enabledValue untouched, so they keep their
                // last values, which are null if the item was never hidden.
                mainVisibility.set(View.INVISIBLE);
                opacity.set(1.0f);
                quantityVisibility.set(View.VISIBLE);
                setSecondaryVisibility(View.GONE);
                setPrimaryVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Views with id fixedImage ignore the URL and use the fixed drawable as image, placeholder and
     * error. Other views go through AppUtils.loadImage at a square size from R.dimen.imageSize,
     * which getDimension returns in pixels as a float and the cast truncates.
     */
    @BindingAdapter("imgUrl")
    public static void bindImage(ImageView view, String imgUrl) {
        if (R.id.fixedImage == view.getId()) {
            int img = R.drawable.fixed_image;
            Glide.with(view.getContext()).load(img).error(img).placeholder(img).priority(Priority.IMMEDIATE)
                    .fitCenter().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) view);
        } else {
            AppUtils.loadImage((ImageView) view, imgUrl,
                    (int) OrderApplication.getAppContext().getResources().getDimension(R.dimen.imageSize),
                    (int) OrderApplication.getAppContext().getResources().getDimension(R.dimen.imageSize),
                    OrderApplication.getAppContext().getDrawable(R.drawable.image_placeholder), false);
        }
    }

    /**
     * Uses the same logic as bindImage, bound to the imgUrlThumb attribute instead.
     */
    @BindingAdapter("imgUrlThumb")
    public static void bindImageThumb(ImageView view, String url) {
        if (R.id.fixedImage == view.getId()) {
            int img = R.drawable.fixed_image;
            Glide.with(view.getContext()).load(img).error(img).placeholder(img).priority(Priority.IMMEDIATE)
                    .fitCenter().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) view);
        } else {
            AppUtils.loadImage((ImageView) view, url,
                    (int) OrderApplication.getAppContext().getResources().getDimension(R.dimen.imageSize),
                    (int) OrderApplication.getAppContext().getResources().getDimension(R.dimen.imageSize),
                    OrderApplication.getAppContext().getDrawable(R.drawable.image_placeholder), false);
        }
    }

    public ObservableInt getPrimaryVisibility() {
        return primaryVisibility;
    }

    public ObservableInt getSecondaryVisibility() {
        return secondaryVisibility;
    }

    public ObservableInt getFixedPriceVisibility() {
        return fixedPriceVisibility;
    }

    public ObservableField<String> getDiscountLabel() {
        return discountLabel;
    }

    public void setPrimaryVisibility(int visiblity) {
        this.primaryVisibility.set(visiblity);
    }

    public void setSecondaryVisibility(int visiblity) {
        this.secondaryVisibility.set(visiblity);
    }

    /**
     * Rebinds this view model to another item as the constructor does. A null menuSettings keeps
     * the earlier price tag and settings, so the fixed-price and restriction checks use the
     * previous product.
     */
    public void update(ProductVariant2 itemNew, int mode, MenuProduct menuSettings) {
        this.item = itemNew;
        this.mode = mode;
        if (menuSettings != null) {
            this.priceType = menuSettings.getTag();
            this.menuSettings = menuSettings;
        }
        bindItem();
    }

    public void setDiscountLabel(String discountLabel) {
        this.discountLabel.set(discountLabel);
    }
}
