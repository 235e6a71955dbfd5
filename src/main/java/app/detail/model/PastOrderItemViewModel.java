/*
 * Fills the display state for one line item of a past order, partly through LiveData and
 * observable fields the layout reads and partly by writing straight into the views of the
 * CheckoutBinding it is given. The constructor and rebind both store the binding and then run
 * bindItem, so one instance can be pointed at another item or view set. Combo items get a nested
 * list adapter, other items an add-on summary line, and cake items with messages a message block.
 * The static bindFoodTypeIcon adapter loads either a product image or a food-type icon into an
 * ImageView.
 */
package app.detail.model;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.context.OrderApplication;
import app.databinding.CheckoutBinding;
import com.danbro.app.R;
import app.util.AndroidUtil;
import app.util.AppUtils;
import app.util.NumberConverter;

import cart.ui.OrderItemAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.tt.order.payment.datamodel.model.AddOn;
import com.tt.order.payment.datamodel.model.LineItem2;

import java.util.Observable;

public class PastOrderItemViewModel extends Observable {

    public androidx.lifecycle.MutableLiveData<String> statusText = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<String> dateText = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<String> itemsText = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<Integer> itemCount = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<String> sectionTitle = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<Integer> priceVisibility = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<Integer> itemsVisibility = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Integer> pastOrderVisibility = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Integer> activeOrderVisibility = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<String> titleText = new androidx.lifecycle.MutableLiveData<>();

    boolean expandedFlag = false;
    boolean selectedFlag = false;
    CheckoutBinding binding;
    private ObservableField<String> headerText = new ObservableField<>();
    private ObservableField<String> customerNote = new ObservableField<>();
    private ObservableField<String> deliveryNote = new ObservableField<>();
    private ObservableField<String> subtotalText = new ObservableField<>();
    private ObservableField<String> amountText = new ObservableField<>();

    /**
     * bindItem calls LiveData.setValue and touches views directly, so construction has to happen
     * on the main thread.
     */
    public PastOrderItemViewModel(LineItem2 item, String currency, CheckoutBinding binding) {
        this.binding = binding;
        bindItem(item, currency);
    }

    // Whole numbers are shown without a decimal part
    private Object formatNumber(Double input) {
        return this.isWholeNumber(input) ? (Object) input.intValue() : input;
    }

    private Boolean isWholeNumber(Double input) {
        // The remainder after dividing by 1.0 is zero only for whole values: 3.0 % 1.0 is 0.0,
        // while 1.5 % 1.0 is 0.5.
        if (input % 1.0 == 0.0) {
            return true;
        } else {
            return false;
        }
    }

    @SuppressLint({})
    private void bindItem(LineItem2 item, String currency) {

        // A null combo flag counts as a regular item. A combo item sets a title of its quantity, "
        // × " and the combo resource text in upper case, so quantity 2 gives "2 × " followed by
        // that text. Each bind also builds a fresh layout manager and OrderItemAdapter over the
        // combo products.
        if (item.getIsCombo() != null && item.getIsCombo()) {
            activeOrderVisibility.setValue(View.VISIBLE);
            pastOrderVisibility.setValue(View.GONE);
            binding.comboTitleText.setText(item.getQuantity() + " × " + OrderApplication.getAppContext().getResources().getString(R.string.combo).toUpperCase());
            titleText.setValue(item.getProductName());
            binding.comboItemsList.setLayoutManager(new LinearLayoutManager(OrderApplication.getAppContext()));
            OrderItemAdapter orderItemAdapter = new OrderItemAdapter(OrderApplication.getAppContext(), item.getComboProducts(), currency, "past_order_action");
            binding.comboItemsList.setAdapter(orderItemAdapter);

        } else {
            activeOrderVisibility.setValue(View.GONE);
            pastOrderVisibility.setValue(View.VISIBLE);
        }

        // Every path through bindItem leaves priceVisibility GONE; the later GONE assignments
        // repeat the same value.
        priceVisibility.setValue(View.GONE);
        sectionTitle.setValue("");
        // The header price takes three steps: AndroidUtil.formatNumber formats the total,
        // NumberConverter.safeParseDouble reads that text back as a double, and formatPrice2
        // formats the result after the currency and a space. amountText formats the total
        // directly, without the currency.
        this.headerText.set(currency + " " + AppUtils.formatPrice2(
                NumberConverter.INSTANCE.safeParseDouble(
                        AndroidUtil.formatNumber(item.getTotalPrice())
                ))
        );

        this.amountText.set("" + AppUtils.formatPrice2(item.getTotalPrice()));

        statusText.setValue(item.getVariantType() != null ? item.getVariantType() : "");

        // Null and empty add-on lists both clear and hide the items row.
        if (item.getAddOnBean() != null) {
            if (item.getAddOnBean().size() > 0) {
                StringBuilder addonBuilder = new StringBuilder();

                for (AddOn addon : item.getAddOnBean()) {

                    // Alignment is set only when the list holds at least one add-on.
                    binding.addOnsText.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);

                    // Each add-on is shown per single unit of the item, by dividing its quantity
                    // by the item quantity: add-on quantity 4 on item quantity 2 gives "2 x
                    // name,". A priced add-on adds " (currency price)" before the comma.
                    if (addon.getPrice() == 0.0) {
                        addonBuilder.append(addon.getQuantity() / item.getQuantity());
                        addonBuilder.append(" x ");
                        addonBuilder.append(addon.getAddOnName());
                        addonBuilder.append(",");
                    } else {
                        addonBuilder.append(addon.getQuantity() / item.getQuantity());
                        addonBuilder.append(" x ");
                        addonBuilder.append(addon.getAddOnName());
                        addonBuilder.append(" (");
                        addonBuilder.append(currency);
                        addonBuilder.append(" ");
                        addonBuilder.append(AppUtils.formatPrice2(addon.getPrice()));
                        addonBuilder.append("),");
                    }
                }

                // The cake-size suffix is added only when the add-on list is non-empty. A size of
                // 1.0 passes through formatNumber, so the suffix is a space, the label text, "(1",
                // the unit text and ")".
                if (item.getCakeSize() != null && item.getCakeSize() != 0.0) {
                    addonBuilder.append(" ");
                    addonBuilder.append(OrderApplication.getAppContext().getString(R.string.cakeSizeLabel));
                    addonBuilder.append("(");
                    addonBuilder.append(formatNumber(item.getCakeSize()));
                    addonBuilder.append(OrderApplication.getAppContext().getString(R.string.cakeSizeUnit));
                    addonBuilder.append(")");
                }

                // Drop the separator left after the last entry
                if (addonBuilder.length() > 0) {
                    // A trailing comma is dropped; otherwise a comma just before the last
                    // character is dropped. After a cake suffix the text ends in ")" and the
                    // character before it comes from the unit text, so the last add-on's comma
                    // stays as a separator before the suffix.
                    char lastChar = addonBuilder.charAt(addonBuilder.length() - 1);

                    if (String.valueOf(lastChar).equalsIgnoreCase(",")) {
                        addonBuilder.deleteCharAt(addonBuilder.length() - 1);
                    } else {
                        char secondLastChar = addonBuilder.charAt(addonBuilder.length() - 2);
                        if (String.valueOf(secondLastChar).equalsIgnoreCase(",")) {
                            addonBuilder.deleteCharAt(addonBuilder.length() - 2);
                        }
                    }
                }

                // Each add-on always leaves text here, so a non-empty list shows the items row.
                if (!addonBuilder.toString().isEmpty()) {
                    itemsVisibility.setValue(View.VISIBLE);
                    itemsText.setValue(addonBuilder.toString());
                } else {
                    itemsText.setValue("");
                    itemsVisibility.setValue(View.GONE);
                    priceVisibility.setValue(View.GONE);
                }

            } else {
                itemsText.setValue("");
                itemsVisibility.setValue(View.GONE);
                priceVisibility.setValue(View.GONE);
            }

        } else {
            itemsText.setValue("");
            itemsVisibility.setValue(View.GONE);
            priceVisibility.setValue(View.GONE);
        }


        // The message block needs a non-zero cake size and at least one non-empty message; each of
        // the three rows is then shown or hidden on its own.
        if (item.getCakeSize() != null && item.getCakeSize() != 0.0 &&
                (
                        (item.getMsgOnProduct() != null && !item.getMsgOnProduct().isEmpty()) ||
                                (item.getMsgOnGiftcard() != null && !item.getMsgOnGiftcard().isEmpty()) ||
                                (item.getAdditionalMsg() != null && !item.getAdditionalMsg().isEmpty())
                )) {

            // Rows hidden for an earlier item are shown again here when their message is
            // present.
            binding.messagesLayout.setVisibility(View.VISIBLE);

// Message on Product
            if (item.getMsgOnProduct() != null && !item.getMsgOnProduct().isEmpty()) {
                binding.productMessageText.setText(item.getMsgOnProduct());
                binding.productMessageText.setVisibility(View.VISIBLE);
                binding.productMessageLabel.setVisibility(View.VISIBLE);
            } else {
                binding.productMessageText.setVisibility(View.GONE);
                binding.productMessageLabel.setVisibility(View.GONE);
            }

// Message on Gift Card
            if (item.getMsgOnGiftcard() != null && !item.getMsgOnGiftcard().isEmpty()) {
                binding.giftCardMessageText.setText(item.getMsgOnGiftcard());
                binding.giftCardMessageText.setVisibility(View.VISIBLE);
                binding.giftCardMessageLabel.setVisibility(View.VISIBLE);
            } else {
                binding.giftCardMessageText.setVisibility(View.GONE);
                binding.giftCardMessageLabel.setVisibility(View.GONE);
            }

// Additional Message
            if (item.getAdditionalMsg() != null && !item.getAdditionalMsg().isEmpty()) {
                binding.additionalMessageText.setText(item.getAdditionalMsg());
                binding.additionalMessageLabel.setVisibility(View.VISIBLE);
                binding.additionalMessageText.setVisibility(View.VISIBLE);
            } else {
                binding.additionalMessageLabel.setVisibility(View.GONE);
                binding.additionalMessageText.setVisibility(View.GONE);
            }

        } else {
            // Only the container is hidden; the rows inside keep their earlier visibility until
            // the next cake item with messages sets them.
            binding.messagesLayout.setVisibility(View.GONE);
        }


        // customerNote receives the item's image path, and deliveryNote its product type, or null
        // when there is none.
        this.setCustomerNote(item.getImgPath());

        if (item.getProductType() != null) {
            this.setDeliveryNote(item.getProductType());
        } else {
            this.setDeliveryNote(null);
        }
    }

    /**
     * Branches on the view id. The productImage view loads the string as a Glide model, shows the
     * placeholder while loading and on error, and caches both source and transformed images on
     * disk through DiskCacheStrategy.ALL. Any other view treats the string as a food type.
     */
    @BindingAdapter({})
    public static void bindFoodTypeIcon(ImageView imageView, String foodType) {

        if (imageView.getId() == R.id.productImage) {

            Glide.with(imageView.getContext())
                    .load(foodType)
                    .error(R.drawable.placeholder_image)
                    .placeholder(R.drawable.placeholder_image)
                    .fitCenter()
                    .priority(Priority.IMMEDIATE)
                    .dontAnimate()
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .into(imageView);

        } else {
            if (foodType == null) {
                imageView.setVisibility(View.GONE);
                return;
            }

            // Unknown values fall back to the veg icon. Only a null value hides the view, so any
            // other value shows it again on a row reused after a null type.
            imageView.setVisibility(View.VISIBLE);
            int iconRes = R.drawable.veg_icon;

            // Matching ignores case, so "NonVeg" and "EGG" pick their icons, but the text must
            // otherwise match exactly, with no spaces or hyphens.
            if (foodType.toLowerCase().equalsIgnoreCase("veg")) {
                iconRes = R.drawable.veg_icon;
            } else if (foodType.toLowerCase().equalsIgnoreCase("nonveg")) {
                iconRes = R.drawable.non_veg_icon;
            } else if (foodType.toLowerCase().equalsIgnoreCase("egg")) {
                iconRes = R.drawable.egg_icon;
            }

            // The chosen icon resource serves as the image, the placeholder and the error
            // drawable.
            Glide.with(imageView.getContext())
                    .load(iconRes)
                    .error(iconRes)
                    .placeholder(iconRes)
                    .priority(Priority.IMMEDIATE)
                    .fitCenter()
                    .dontAnimate()
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

    private void setDeliveryNote(String address) {
        this.deliveryNote.set(address);
    }

    private void setCustomerNote(String pickupLabel) {
        this.customerNote.set(pickupLabel);
    }

    public androidx.lifecycle.MutableLiveData<String> getTitleText() {
        return titleText;
    }

    public ObservableField<String> getDeliveryNote() {
        return deliveryNote;
    }

    public ObservableField<String> getAmountText() {
        return amountText;
    }

    public ObservableField<String> getCustomerNote() {
        return customerNote;
    }

    public androidx.lifecycle.MutableLiveData<String> getDateText() {
        return dateText;
    }

    /**
     * Replaces the stored binding before rebinding, so direct view writes go to the new views. The
     * LiveData holders are reused, so their observers receive the new item's values.
     */
    public void rebind(LineItem2 item, String currencySymbol, CheckoutBinding binding) {
        this.binding = binding;
        bindItem(item, currencySymbol);
    }
}
