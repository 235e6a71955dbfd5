/*
 * Turns one MenuProduct into bound display fields for a dish row, and loads the dish image through
 * a binding adapter. refreshBindings runs from the one-argument constructor and from bindMenuItem.
 * It copies the product name, default image path, product type and single-variant price into the
 * observable fields, skipping each one that is missing. toggleExpanded sets the expanded and
 * collapsed visibilities to opposite values.
 */
package app.cart.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.data.model.ProductImageInfo;
import com.tt.order.order.menu.data.model.ProductVariant2;

import java.util.Observable;

import app.context.OrderApplication;
import com.danbro.app.R;
import app.util.AppUtils;

public class DishViewModel extends Observable {
    private ObservableInt expandedVisibility = new ObservableInt(View.VISIBLE);
    private ObservableInt collapsedVisibility = new ObservableInt(View.GONE);
    private ObservableField<String> restaurantName = new ObservableField<>();
    private ObservableField<String> restaurantAddress = new ObservableField<>();
    private ObservableField<String> dishSummary = new ObservableField<>();
    private ObservableField<String> deliveryTime = new ObservableField<>();
    private ObservableField<String> priceText = new ObservableField<>();
    private ObservableField<String> ratingText = new ObservableField<>();
    private ObservableField<String> dishDescription = new ObservableField<>();
    /**
     * Starts as "VEG" and is replaced only when a bound product has a non-null product type.
     */
    private ObservableField<String> dietaryTag = new ObservableField<>("VEG");
    private ObservableInt ratingVisibility = new ObservableInt(View.GONE);
    private ObservableInt dishVisibility = new ObservableInt(View.VISIBLE);
    private MenuProduct menuItem;

    /**
     * Backs the loadDishImage layout attribute. The target size comes from dimension resources,
     * whose float pixel values are truncated to int, and dish_placeholder is used as the
     * placeholder drawable.
     */
    @BindingAdapter("loadDishImage")
    public static void loadDishImage(ImageView imageView, String imageUrl) {
        AppUtils.loadImage(imageView, imageUrl,
                (int) OrderApplication.getAppContext().getResources().getDimension(R.dimen.dishImageWidth), (int) OrderApplication.getAppContext().getResources().getDimension(R.dimen.dishImageHeight),
                OrderApplication.getAppContext().getDrawable(R.drawable.dish_placeholder), false);

    }


    /**
     * The product must be non-null, because refreshBindings dereferences it at once.
     */
    public DishViewModel(MenuProduct menuProduct) {
        menuItem = menuProduct;
        refreshBindings();
    }

    /**
     * Leaves menuItem null, so all fields keep their defaults until bindMenuItem is called.
     */
    public DishViewModel() {
    }


    /**
     * Name, image path, price and address are written only when a value is present. Rebinding to a
     * product that lacks one of them keeps the previous product's value for it.
     */
    private void refreshBindings() {
        if (menuItem.getProductName() != null) {
            setDeliveryTime(menuItem.getProductName());
        }
        updateDishSummary(menuItem);
        showDietaryInfo(menuItem);
        String imgPath = findDefaultOptionName(menuItem);
        if (imgPath != null) {
            setRestaurantName(imgPath);
        }
    }

    /**
     * Scans the images in list order and returns the path of the first one flagged default that
     * has a non-null path. For example, [A not default, B default with null path, C default] gives
     * C's path. A null or empty list gives null.
     */
    private String findDefaultOptionName(MenuProduct product) {
        if (product.getProductImages() != null && !product.getProductImages().isEmpty()) {
            for (ProductImageInfo group : product.getProductImages()) {
                if (group.getIsDefault() != null && group.getIsDefault()
                        && group.getImgPath() != null) {
                    return group.getImgPath();
                }
            }
        }
        return null;
    }

    private void updateAddress(String newAddress) {
        if (newAddress != null && !newAddress.isEmpty()) {
            restaurantAddress.set(newAddress);
        }
    }

    /**
     * The price is set only when there is exactly one variant, as its currency code and store
     * price joined by a space, for example "USD 4.5". With two variants the old summary stays.
     * Only NullPointerException is caught, for instance from a null variants model or a null first
     * element, and it leaves the summary unchanged.
     */
    private void updateDishSummary(MenuProduct product) {
        try {
            ProductVariant2 dish = new ProductVariant2();
            if (product.getProductVariantsModel().getProductVariants() != null && product.getProductVariantsModel().getProductVariants().size() == 1) {
                ProductVariant2 response = (ProductVariant2) product.getProductVariantsModel().getProductVariants().get(0);
                setDishSummary(response.getCurrencyCode() + " " + response.getStorePrice());
            }
        } catch (NullPointerException e) {

        }


    }

    /**
     * A non-null type sets the tag, shows the dish and becomes the address unless it is empty. A
     * null type hides the dish and keeps the previous tag.
     */
    private void showDietaryInfo(MenuProduct product) {
        if (product.getProductType() != null) {
            String diet = product.getProductType();
            updateAddress(product.getProductType());
            dietaryTag.set(diet);
            setDishVisibility(View.VISIBLE);
        } else {
            setDishVisibility(View.GONE);
        }
    }


    public ObservableInt getCollapsedVisibility() {
        return collapsedVisibility;
    }

    public ObservableInt getExpandedVisibility() {
        return expandedVisibility;
    }

    public ObservableField<String> getRestaurantName() {
        return restaurantName;
    }

    public ObservableField<String> getRestaurantAddress() {
        return restaurantAddress;
    }

    public ObservableField<String> getDeliveryTime() {
        return deliveryTime;
    }

    public ObservableField<String> getDishSummary() {
        return dishSummary;
    }

    public ObservableField<String> getDishDescription() {
        return dishDescription;
    }

    public ObservableInt getRatingVisibility() {
        return ratingVisibility;
    }

    public ObservableInt getDishVisibility() {
        return dishVisibility;
    }

    public ObservableField<String> getPriceText() {
        return priceText;
    }

    public void setCollapsedVisibility(int visibility) {
        this.collapsedVisibility.set(visibility);
    }

    public void setExpandedVisibility(int visibility) {
        this.expandedVisibility.set(visibility);
    }

    /**
     * true shows the collapsed view and hides the expanded one; false does the reverse.
     */
    public void toggleExpanded(Boolean expanded) {
        if (expanded) {
            setCollapsedVisibility(View.VISIBLE);
            setExpandedVisibility(View.GONE);
        } else {
            setCollapsedVisibility(View.GONE);
            setExpandedVisibility(View.VISIBLE);
        }
    }

    public void setRestaurantName(String name) {
        this.restaurantName.set(name);
    }

    public void bindMenuItem(MenuProduct product) {
        this.menuItem = product;
        refreshBindings();
    }

    public void setDeliveryTime(String time) {
        this.deliveryTime.set(time);
    }

    public void setDishSummary(String summary) {
        this.dishSummary.set(summary);
    }

    public void setRatingVisibility(int visible) {
        this.ratingVisibility.set(visible);
    }


    public void setDishVisibility(int visible) {
        this.dishVisibility.set(visible);
    }
}
