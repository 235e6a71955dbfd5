/*
 * Turns one ProductAddon into observable view state for a data-bound addon card and loads the
 * card's image. The constructor and updateAddon both go through applyModel, which rewrites every
 * observable field from the current model, so a bound layout refreshes whenever the model is
 * replaced. The model's selected flag drives a group of fields that switch together: primary and
 * secondary visibility, the selector, the selected flag and opacity. The position value decides
 * which of the add and quantity controls is shown. AddonBindings supplies the loadImage binding
 * adapter that layouts use to fill ImageViews, with a fixed drawable for one view id.
 */
package app.cake.viewmodel

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tt.order.order.menu.data.model.ProductAddon
import com.danbro.app.R
import app.util.AppUtils
import app.context.OrderApplication
import java.util.Observable

/**
 * Extends java.util.Observable, but nothing here calls setChanged or notifyObservers. Views follow
 * the androidx observable fields returned by the getters below.
 */
class AddonItemViewModel(
    private var addonModel: ProductAddon?
) : Observable() {

    private var selected2 = false

    private val name = ObservableField<String>()
    private val description = ObservableField<String>()
    /**
     * Starts INVISIBLE rather than GONE, so the selector keeps its layout space while hidden.
     */
    private val selectorVisibility = ObservableInt(View.INVISIBLE)
    private val selected = ObservableBoolean()
    private val primaryVisibility = ObservableInt(View.VISIBLE)
    private val secondaryVisibility = ObservableInt(View.GONE)
    private val opacity = ObservableField<Float>()
    private val priceLabel = ObservableField<String>()
    private val totalPrice = ObservableField<String>()
    private val extraInfo = ObservableField<String>()
    private val addControlVisibility = ObservableInt(View.GONE)
    private val quantityControlVisibility = ObservableInt(View.VISIBLE)
    private val displayPrice = ObservableField<String>()
    private val quantity = ObservableField<String>()

    init {
        // applyModel dereferences addonModel with !!, so the constructor needs a non-null model.
        applyModel()
    }

    /** Applies model data and state to view properties. */
    private fun applyModel() {
        // name holds the image path, not the addon name. getImage hands this path to the layout's
        // loadImage adapter.
        name.set(addonModel!!.getAddonImagePath())

        description.set(addonModel!!.getAddonName())

        // A selected addon hides the primary view, shows the selector and secondary view, and dims
        // to half opacity. The else branch resets all of these, because updateAddon reuses this
        // instance for other models.
        if (addonModel!!.isSelected()) {
            setPrimaryVisibility(View.GONE)
            selectorVisibility.set(View.VISIBLE)
            selected.set(true)
            setSecondaryVisibility(View.VISIBLE)

            opacity.set(0.5f)
        } else {
            setPrimaryVisibility(View.VISIBLE)
            selectorVisibility.set(View.INVISIBLE)
            selected.set(false)
            setSecondaryVisibility(View.GONE)

            opacity.set(1.0f)
        }

        if (addonModel != null) {
            if (addonModel!!.getPosition() != null) {
                // Only a positive position hides the quantity control, shows the add control and
                // copies the count into quantity. For example, position 3 gives quantity "3".
                // Null, zero or negative values all reach the same fallback: quantity control
                // visible and quantity "0".
                if (addonModel!!.getPosition()!! > 0) {
                    quantityControlVisibility.set(View.GONE)
                    addControlVisibility.set(View.VISIBLE)
                    quantity.set(addonModel!!.getPosition().toString() + "")
                } else {
                    addControlVisibility.set(View.GONE)
                    quantityControlVisibility.set(View.VISIBLE)
                    quantity.set("0")
                }
            } else {
                addControlVisibility.set(View.GONE)
                quantityControlVisibility.set(View.VISIBLE)
                quantity.set("0")
            }
        } else {
            addControlVisibility.set(View.GONE)
            quantityControlVisibility.set(View.VISIBLE)
            quantity.set("0")
        }

        // Label and price fields are cleared when absent, so after updateAddon a null label or
        // price shows nothing for that field.
        if (addonModel!!.getLabel() != null) {
            extraInfo.set(addonModel!!.getLabel())
        } else {
            extraInfo.set(null)
        }

        // displayPrice and totalPrice both receive the same formatPrice2 result. priceLabel is a
        // fixed string resource that is set only when a price exists.
        if (addonModel!!.getDisplayPrice() != null) {
            displayPrice.set(AppUtils.formatPrice2(addonModel!!.getDisplayPrice()!!))
            priceLabel.set(OrderApplication.getAppContext().getString(R.string.priceLabel))

            totalPrice.set(AppUtils.formatPrice2(addonModel!!.getDisplayPrice()!!))
        } else {
            displayPrice.set(null)
            priceLabel.set(null)
            totalPrice.set(null)
        }
    }

    fun getPrimaryVisibility(): ObservableInt? {
        return primaryVisibility
    }

    fun getSecondaryVisibility(): ObservableInt? {
        return secondaryVisibility
    }

    fun getDescription(): ObservableField<String> {
        return description
    }

    fun getOpacity(): ObservableField<Float> {
        return opacity
    }

    fun getPriceLabel(): ObservableField<String> {
        return priceLabel
    }

    fun getTotalPrice(): ObservableField<String> {
        return totalPrice
    }

    fun getSelectorVisibility(): ObservableInt {
        return selectorVisibility
    }

    fun getName(): ObservableField<String> {
        return name
    }

    fun getQuantity(): ObservableField<String> {
        return quantity
    }

    fun setPrimaryVisibility(visibility: Int) {
        primaryVisibility.set(visibility)
    }

    fun setSecondaryVisibility(visibility: Int) {
        secondaryVisibility.set(visibility)
    }

    /** Updates model data and sets it to views. */
    fun updateAddon(addonModel: ProductAddon?, selected: Boolean) {
        // The model must be replaced before applyModel runs, because applyModel reads only this
        // field. The selected argument is stored in selected2 and does not change any view field.
        this.addonModel = addonModel
        this.selected2 = selected
        applyModel()
    }

    // The cake addon card (CakeItemBinding) reads these under its layout's names.
    fun getImage(): ObservableField<String> = name
    fun getTitle(): ObservableField<String> = description
    fun getPrice(): ObservableField<String> = displayPrice
    fun getAlpha(): ObservableField<Float> = opacity
    /**
     * Returns the selector field, so it reads INVISIBLE, not GONE, for an unselected addon.
     */
    fun getVisibility(): ObservableInt = selectorVisibility

    companion object {
        /**
         * Forwards its arguments unchanged to AddonBindings.loadImage.
         */
        fun springboardMain(view: ImageView, imageUrl: String?) = AddonBindings.loadImage(view, imageUrl)
    }

    object AddonBindings {

        @BindingAdapter("loadImage")
        @JvmStatic
        fun loadImage(view: ImageView, imageUrl: String?) {
            // The view with id addonDefaultImage ignores imageUrl. It always shows addon_default,
            // which is also used as the placeholder and error image, so no other image can appear
            // there.
            if (view.id == R.id.addonDefaultImage) {
                val resId = R.drawable.addon_default
                Glide.with(view.context)
                    .load(resId)
                    .placeholder(resId)
                    .error(resId)
                    .priority(Priority.IMMEDIATE)
                    .fitCenter()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(view)
            } else {
                // Every other view loads imageUrl at the imageWidth and imageHeight dimensions.
                // getDimension returns pixels as a float, and toInt truncates them, so 120.7
                // becomes 120. image_placeholder serves as the placeholder.
                AppUtils.loadImage(
                    view,
                    imageUrl,
                    OrderApplication.getAppContext().getResources().getDimension(R.dimen.imageWidth)
                        .toInt(),
                    OrderApplication.getAppContext().getResources().getDimension(R.dimen.imageHeight).toInt(),
                    OrderApplication.getAppContext()
                        .getDrawable(R.drawable.image_placeholder),
                    false
                )
            }
        }
    }
}
