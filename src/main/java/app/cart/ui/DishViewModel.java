package app.cart.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.g_2;
import androidx.databinding.i_2;

import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.data.model.ProductImageInfo;
import com.tt.order.order.menu.data.model.ProductVariant2;

import java.util.Observable;

import app.context.OrderApplication;
import app.order.res.DimenIds;
import app.order.res.DrawableIds;
import app.util.AppUtils;

public class DishViewModel extends Observable {
    private i_2 expandedVisibility = new i_2(View.VISIBLE);
    private i_2 collapsedVisibility = new i_2(View.GONE);
    private g_2<String> restaurantName = new g_2<>();
    private g_2<String> restaurantAddress = new g_2<>();
    private g_2<String> dishSummary = new g_2<>();
    private g_2<String> deliveryTime = new g_2<>();
    private g_2<String> priceText = new g_2<>();
    private g_2<String> ratingText = new g_2<>();
    private g_2<String> dishDescription = new g_2<>();
    /**
     * Shows "VEG" until showDietaryInfo replaces it with the product type.
     */
    private g_2<String> dietaryTag = new g_2<>("VEG");
    private i_2 ratingVisibility = new i_2(View.GONE);
    private i_2 dishVisibility = new i_2(View.VISIBLE);
    private MenuProduct menuItem;

    /**
     * Sizes the image from dimension resources, converted to whole pixels by truncation, and shows
     * the placeholder drawable while loading.
     */
    @BindingAdapter
    public static void loadDishImage(ImageView imageView, String imageUrl) {
        AppUtils.loadImage(imageView, imageUrl,
                (int) OrderApplication.getAppContext().getResources().getDimension(DimenIds.dishImageWidth), (int) OrderApplication.getAppContext().getResources().getDimension(DimenIds.dishImageHeight),
                OrderApplication.getAppContext().getDrawable(DrawableIds.dishPlaceholder), false);

    }


    public DishViewModel(MenuProduct menuProduct) {
        menuItem = menuProduct;
        refreshBindings();
    }

    /**
     * With this constructor menuItem stays null, so bindMenuItem must run before any refresh.
     */
    public DishViewModel() {
    }


    /**
     * The product name goes into deliveryTime and the default image path into restaurantName; null
     * values leave the previous binding untouched.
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
     * Returns the first image marked default that has a path, or null when the list is null, empty
     * or has no such entry.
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

    /**
     * Null or empty input is ignored, so the old address stays.
     */
    private void updateAddress(String newAddress) {
        if (newAddress != null && !newAddress.isEmpty()) {
            restaurantAddress.h(newAddress);
        }
    }

    /**
     * Sets a summary only for exactly one variant, as "<currency> <price>", for example "USD 4.5".
     * A null variants model throws and is swallowed, leaving the summary unchanged.
     */
    private void updateDishSummary(MenuProduct product) {
        try {
            ProductVariant2 dish = new ProductVariant2();
            if (product.getProductVariantsModel().getVariants() != null && product.getProductVariantsModel().getVariants().size() == 1) {
                ProductVariant2 response = (ProductVariant2) product.getProductVariantsModel().getVariants().get(0);
                setDishSummary(response.getCurrencyCode() + " " + response.getStorePrice());
            }
        } catch (NullPointerException e) {

        }


    }

    /**
     * The product type fills both the address and the dietary tag. A missing type hides the dish
     * but keeps the earlier tag and address.
     */
    private void showDietaryInfo(MenuProduct product) {
        if (product.getProductType() != null) {
            String diet = product.getProductType();
            updateAddress(product.getProductType());
            dietaryTag.h(diet);
            setDishVisibility(View.VISIBLE);
        } else {
            setDishVisibility(View.GONE);
        }
    }


    public i_2 getCollapsedVisibility() {
        return collapsedVisibility;
    }

    public i_2 getExpandedVisibility() {
        return expandedVisibility;
    }

    public g_2<String> getRestaurantName() {
        return restaurantName;
    }

    public g_2<String> getRestaurantAddress() {
        return restaurantAddress;
    }

    public g_2<String> getDeliveryTime() {
        return deliveryTime;
    }

    public g_2<String> getDishSummary() {
        return dishSummary;
    }

    public g_2<String> getDishDescription() {
        return dishDescription;
    }

    public i_2 getRatingVisibility() {
        return ratingVisibility;
    }

    public i_2 getDishVisibility() {
        return dishVisibility;
    }

    public g_2<String> getPriceText() {
        return priceText;
    }

    public void setCollapsedVisibility(int visibility) {
        this.collapsedVisibility.h(visibility);
    }

    public void setExpandedVisibility(int visibility) {
        this.expandedVisibility.h(visibility);
    }

    /**
     * A true value shows the collapsed view and hides the expanded one; false does the reverse. A
     * null argument throws when unboxed.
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
        this.restaurantName.h(name);
    }

    public void bindMenuItem(MenuProduct product) {
        this.menuItem = product;
        refreshBindings();
    }

    public void setDeliveryTime(String time) {
        this.deliveryTime.h(time);
    }

    public void setDishSummary(String summary) {
        this.dishSummary.h(summary);
    }

    public void setRatingVisibility(int visible) {
        this.ratingVisibility.h(visible);
    }


    public void setDishVisibility(int visible) {
        this.dishVisibility.h(visible);
    }
}
