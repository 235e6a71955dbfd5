/*
 * Fills the display strings for one shopping-cart line, once, from a menu product and the cart
 * item, and holds them in observable fields for a layout to bind to. The constructor runs
 * loadItemDetails, which sets three values. priceText gets the product's SKU code.
 * customizationText gets the path of the default product image. variantText gets a combo or add-on
 * description. A static data-binding adapter, "loadFoodTypeIcon", fills an ImageView in one of two
 * ways. It loads a sized item image for the calendar view, and a veg, non-veg or egg icon for any
 * other view.
 */
package app.location5;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.data.model.ProductImageInfo;

import java.util.Observable;

import com.danbro.app.R;
import app.context.OrderApplication;
import app.util.AppUtils;
import app.combo.ComboCartHelper;

/**
 * Binding adapter for lodaing  image of adapter
 */
public class CartItemViewModel2 extends Observable {

    ShoppingCartItemModel cartItem;

    MenuProduct menuProduct;

    private ObservableInt addButtonVisibility = new ObservableInt(View.INVISIBLE);

    private ObservableField<String> customizationText = new ObservableField<>();


    private ObservableField<String> priceText = new ObservableField<>();

    private ObservableField<String> variantText = new ObservableField<>();
    private ObservableField<String> extraText = new ObservableField<>();
    private ObservableInt quantityVisibility = new ObservableInt(View.GONE);

    /**
     * loadItemDetails runs at once and dereferences both arguments, so neither may be null.
     */
    public CartItemViewModel2(MenuProduct menuProduct, ShoppingCartItemModel cartItem) {
        this.menuProduct = menuProduct;
        this.cartItem = cartItem;
        loadItemDetails();
    }
    @BindingAdapter("loadFoodTypeIcon")
    public static void loadFoodTypeIcon(ImageView view, String foodType) {

        // For the view with id iv_calendar, the bound string is used as an image source. It is
        // loaded at item_image_size in both dimensions, with the item placeholder. Every other
        // view gets a food-type icon instead.
        if (view.getId() == R.id.iv_calendar) {
            AppUtils.loadImage(
                    view,
                    foodType,
                    (int) OrderApplication.getAppContext().getResources().getDimension(R.dimen.item_image_size),
                    (int) OrderApplication.getAppContext().getResources().getDimension(R.dimen.item_image_size),
                    OrderApplication.getAppContext().getDrawable(R.drawable.item_placeholder),
                    true
            );
        } else {
            // A null type hides the view. The later VISIBLE call undoes this when the same view is
            // bound again to a non-null type.
            if (foodType == null) {
                view.setVisibility(View.GONE);
                return;
            }
            view.setVisibility(View.VISIBLE);
            // The match ignores case and falls back to ic_veg. For example "Veg" gives ic_veg and
            // "NONVEG" gives ic_nonveg. "egg" gives ic_egg, while "vegan" or "" keeps ic_veg.
            int imageResource = R.drawable.ic_veg;
            if (foodType.toLowerCase().equalsIgnoreCase("veg")) {
                imageResource = R.drawable.ic_veg;
            } else if (foodType.toLowerCase().equalsIgnoreCase("nonveg")) {
                imageResource = R.drawable.ic_nonveg;
            } else if (foodType.toLowerCase().equalsIgnoreCase("egg")) {
                imageResource = R.drawable.ic_egg;
            }


            // The same local drawable serves as source, placeholder and error image, so the view
            // shows only that icon. dontAnimate skips the crossfade, and IMMEDIATE priority puts
            // the load ahead of others in Glide's queue.
            Glide.with(view.getContext())
                    .load(imageResource)
                    .error(imageResource)
                    .placeholder(imageResource)
                    .priority(Priority.IMMEDIATE)
                    .fitCenter()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)

                    .into(view);
        }
    }
    private void loadItemDetails() {
        if (menuProduct.getSkuCode() != null) {
            // The SKU code goes into priceText, passed through AppUtils.identity.
            setPriceText(menuProduct.getSkuCode()); // Set price
        }

        if (menuProduct.getProductImages() != null && !menuProduct.getProductImages().isEmpty()) {
            // Every image flagged default that has a non-null path overwrites customizationText.
            // If several qualify, the last one in the list wins.
            for (ProductImageInfo imageInfo : menuProduct.getProductImages()) {
                if (imageInfo.getIsDefault() != null && imageInfo.getIsDefault()) {
                    if (imageInfo.getImgPath() != null) {
                        setCustomizationText(imageInfo.getImgPath());
                    }
                }
            }
        }
        // Variant text is set only when the cart item has both a variants model and an add-on.
        // Otherwise the field stays empty.
        if (cartItem.getProductVarientsModel() != null && cartItem.getAddon() != null) {
            // The product JSON is parsed up to three times to reach the combo flag. A combo takes
            // its text from ComboCartHelper; anything else takes the add-on summary.
            if (OrderUseCase.parseProductJson(cartItem.getProduct()) != null
                    && OrderUseCase.parseProductJson(cartItem.getProduct()).getComboDetails() != null
                    && OrderUseCase.parseProductJson(cartItem.getProduct()).getComboDetails()
                    .isCombo()) {
                String text =ComboCartHelper.describeSelections(cartItem);
                // A null or empty description leaves variantText unchanged rather than clearing
                // it.
                if (text != null && !text.isEmpty()) {
                    setVariantText(text);
                }
            } else {
                String text = OrderUseCase.formatAddonSummary(cartItem.getAddon(), cartItem.getProductVarientsModel());
                if (text != null && !text.isEmpty()) {
                    setVariantText(text);
                }
            }
        }
    }
    public ObservableField<String> getVariantText() {
        return variantText;
    }

    public ObservableField<String> getCustomizationText() {
        return customizationText;
    }

    public ObservableField<String> getPriceText() {
        return priceText;
    }
    public void setVariantText(String variantText) {
        this.variantText.set(variantText);
    }
    public void setCustomizationText(String customizationText) {
        this.customizationText.set(customizationText);
    }
    public void setPriceText(String priceText) {
        this.priceText.set(AppUtils.identity(priceText));
    }

    /**
     * This constructor leaves both models null and skips loadItemDetails, so every observable
     * field stays empty until a setter is called.
     */
    public CartItemViewModel2() {}


}
