/*
 * Shows the shopping cart's items as RecyclerView rows, each backed by a CartItemProductViewModel
 * that lives in the row's data binding. Row buttons work out free-product (reward) quantities from
 * the view model's counters and call its request methods. The view model answers through the
 * holder's Observer.update, which passes events to the fragment or opens the customize dialog.
 * Click handlers first set activeViewModel and isPendingUpdate, and update reads both afterwards.
 * setCart supplies the cart and item list that binding reads; until it is called the list is
 * empty, so no row is bound.
 */
package cart.ui;

import app.util.NumberConverter;
import app.util.AppEvent;
import app.util.AppUtils;
import app.util.LocationHelper;
import app.util.SnackbarHelper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics3.CartEvents;
import app.cart.model.ComboSelection;
import app.cart.ui.CartItemProductViewModel;
import app.context.OrderApplication;
import app.databinding.FilterFormBinding;
import com.danbro.app.R;
import app.payment2.StatusResult;
import app.database.converters.SessionStore;
import com.tt.order.core.database.AppDatabase;
import storage.PreferenceStore;

import com.tt.order.core.utils.others.AppConstant;
import com.tt.order.order.cart.data.model.CartModel;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import com.tt.order.order.cart.presentation.view.cartutil.CartButtonCallBack;
import com.tt.order.order.cart.presentation.view.fragment.CartFragment;
import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.menu.data.model.CouponOffer;
import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.data.model.ProductVariant2;
import com.tt.order.order.menu.presentation.view.others.MenuCustomizeDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartViewHolder> {

    /**
     * Written by every holder constructor and by each first bind, so it ends up holding the view
     * model created most recently, which is not tied to any particular row.
     */
    CartItemProductViewModel currentViewModel;
    /**
     * Starts as the shared empty list, so getItemCount returns 0 until setCart supplies items.
     */
    List<ShoppingCartItemModel> items= Collections.emptyList();
    /**
     * Set at the start of onBindViewHolder so that bindItemListeners, which holder.bind calls,
     * wires the holder currently being bound.
     */
    private CartViewHolder currentHolder;
    /**
     * Read in update when a show-dialog event arrives. False means the row's quantity goes up by
     * one directly; true means the customize dialog opens instead. Only the priceLabel click sets
     * it to true.
     */
    private Boolean isPendingUpdate;
    /**
     * View model of the row clicked last. update and the dialog callback act on this one rather
     * than on the view model that raised the event.
     */
    CartItemProductViewModel activeViewModel;
    Context context;
    CartFragment cartFragment;
    /**
     * Handed to each row's view model when it is created or set up again.
     */
    private String menuId;
    private boolean isEditable;
    /**
     * Overwritten by each onCreateViewHolder; each holder works through its own itemBinding.
     */
    FilterFormBinding binding;
    /**
     * The same fragment passed to the constructor, seen through its CartButtonCallBack side.
     */
    CartButtonCallBack cartButtonCallBack;
    CartModel cartModel;
    /**
     * Percentage text read from preferences when the adapter is built. It stays empty if the key
     * is missing, and it is parsed only in onRewardClicked.
     */
    private String profileCompleted="";

    /**
     * The preference is read only here, so a later change is not seen by this adapter.
     */
    public CartAdapter(Context context,CartFragment cartFragment,String menuId){
        this.context = context;
        this.cartFragment = cartFragment;
        this.cartButtonCallBack= cartFragment;
        this.menuId = menuId;
        if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("profileCompleted") != null){
            profileCompleted = PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("profileCompleted");
        }
    }


    /**
     * Passes the quantity into and out of the dialog as text in the product's extraNote. On
     * confirm, the add-on id built from the product is compared with the row's id. If they match,
     * only the quantity changes: higher goes through setCartItemProduct, lower through
     * setQuantityFromProduct, and equal just dismisses. If they differ, the old row is removed and
     * the product is stored under the new id. For example, a row of 2 confirmed as 3 with the same
     * add-ons goes to setCartItemProduct.
     */
    private void showCustomizeDialog(final MenuProduct a_product, final ShoppingCartItemModel a_shoppingCartItemModel){
        // Seeds the dialog with the current quantity, for example "2". The callback reads
        // extraNote back after confirm, so whatever the dialog leaves there is taken as the new
        // quantity.
        a_product.setExtraNote(""+a_shoppingCartItemModel.getQuantity());
        // Captured before the dialog opens, so the callback compares against the quantity the row
        // had at opening time.
        final int quantity = a_shoppingCartItemModel.getQuantity();
        if(quantity>0)
            a_product.setExtraNote(""+a_shoppingCartItemModel.getQuantity());
        final MenuCustomizeDialog dialog = new MenuCustomizeDialog(true);
        // Only the confirm button id is handled; any other result code leaves the cart untouched.
        dialog.setAddonCallback((resultCode,quantityInfo) -> {
            if(resultCode== R.id.btnConfirm) {
                // A null value, "0" or "null" counts as no valid selection. A snackbar naming the
                // variant is shown and the dialog stays open.
                if(a_product.getExtraNote()!=null && !a_product.getExtraNote().equalsIgnoreCase("0") && !a_product.getExtraNote().equalsIgnoreCase("null")){
                    int newQuantity = NumberConverter.INSTANCE.safeParseInt(a_product.getExtraNote());
                    // Builds the add-on identity of the edited product; a case-insensitive match
                    // with the row's id means the same customization.
                    String customizedId = OrderUseCase.buildAddonsId(a_product,null);
                    //if the selected items equals the current, only update its quantity
                    if (customizedId.equalsIgnoreCase(a_shoppingCartItemModel.getAddonsIndentifiedID())) {
                        if (newQuantity > quantity) {
                            a_product.setExtraNote(String.valueOf(newQuantity));
                            // shortName carries the new add-on id into the view model together
                            // with the quantity.
                            a_product.setShortName(customizedId);
                            if (newQuantity > 0)
                                this.activeViewModel.setCartItemProduct(a_product, a_shoppingCartItemModel);

                        }else if (newQuantity == quantity)
                            dialog.dismiss();
                        else
                            this.activeViewModel.setQuantityFromProduct(newQuantity, a_product);

                    }
                    //this is a new customized item, add it as a new row
                    else {
                        if (newQuantity != 0) {
                            a_product.setExtraNote(String.valueOf(newQuantity));
                            a_product.setShortName(customizedId);
                            // Deleting by the old id before writing keeps one row for the item
                            // instead of leaving the old customization beside the new one.
                            this.activeViewModel.deleteItemByCode(a_shoppingCartItemModel.getAddonsIndentifiedID());
                            this.activeViewModel.updateProductInDb(a_product, a_shoppingCartItemModel);
                        }else
                            dialog.dismiss();
                    }
                    // Closes the dialog after any confirmed, non-zero quantity has been applied.
                    dialog.dismiss();
                }else {
                    SnackbarHelper.showStyledSnackbar(dialog.getView(), OrderApplication.getAppContext().getString(R.string.selectOptionMessage)+ " " +a_product.getProductVariantsModel().getVariantName());
                }
            }
        });
        // The product goes to the dialog as a Parcelable under "product_data"; the callback above
        // keeps using the a_product reference captured here.
        Bundle args = new Bundle();
        args.putParcelable("product_data",a_product);
        dialog.setArguments(args);
        dialog.setStyle(0, R.style.dialogTheme);
        dialog.show(cartFragment.getFragmentManager(), OrderApplication.getAppContext().getString(R.string.customizeDialogTag));
    }

    /**
     * Rebuilds a MenuProduct from the row's stored product JSON, so the dialog edits a fresh
     * object.
     */
    private void openCustomizeDialog(ShoppingCartItemModel a_shoppingCartItemModel){
        MenuProduct product = OrderUseCase.parseProductJson(a_shoppingCartItemModel.getProduct());
        showCustomizeDialog(product, a_shoppingCartItemModel);
    }


    /**
     * Wires a row's note editing, quantity, reward and add-on buttons. It runs on every bind; the
     * text watchers are added once and write to the holder's current position.
     */
    private void bindItemListeners(CartItemProductViewModel vm, FilterFormBinding binding,
            ShoppingCartItemModel item, List<ShoppingCartItemModel> itemList,
            int position) {
        // The label's own text is the toggle state. Showing the edit text copies the three labels
        // into the inputs and shows the inputs. Showing the save text commits the inputs into the
        // item, writes the messages to the database and tells the fragment UPDATE_IN_DB.
        currentHolder.itemBinding.minLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mGiftSushi = binding.minLabel.getText().toString();
                String mGiftEdit = OrderApplication.getAppContext().getString(R.string.editLabel);
                String mSave = OrderApplication.getAppContext().getString(R.string.saveLabel);
                // Compared against localized strings, so the state check follows the current
                // resource texts.
                if (mGiftSushi.equals(mGiftEdit)) {
                    binding.minLabel.setText(mSave);
                    binding.minInput.setText(binding.sizeLabel.getText());
                    binding.maxInput.setText(binding.noteLabel.getText());
                    binding.keywordInput.setText(binding.brandLabel.getText());
                    setGiftFieldsVisible(binding, true);
                } else {
                    if (mGiftSushi.equals(mSave)) {
                        binding.minLabel.setText(OrderApplication.getAppContext().getString(R.string.editLabel));
                        // Same field-to-input mapping as the text watchers below: maxInput is the
                        // gift card message, keywordInput the additional information, minInput the
                        // cake message.
                        item.setGiftCardMessage(binding.maxInput.getText().toString());
                        item.setAdditionalInformation(binding.keywordInput.getText().toString());
                        item.setCakeMessage(binding.minInput.getText().toString());
                        // With more than one row, every row in the list is written with its own
                        // stored messages; with three rows that is three updateItem calls.
                        // Otherwise only this item is written. Each call is keyed by language
                        // code, product id, an empty string and the add-on id.
                        if (itemList != null && itemList.size() > 1) {
                            for (ShoppingCartItemModel itemModel : itemList) {
                                AppDatabase
                                        .getInstance()
                                        .shoppingCartItemDao()
                                        .updateItem(itemModel.getCakeMessage(), itemModel.getGiftCardMessage(),
                                            itemModel.getAdditionalInformation(), LocationHelper.INSTANCE.getLanguageCode(),
                                            itemModel.getProductId(), AppUtils.getEmptyString(),
                                            itemModel.getAddonsIndentifiedID());
                            }
                        } else {
                            AppDatabase
                                    .getInstance()
                                    .shoppingCartItemDao()
                                    .updateItem(item.getCakeMessage(), item.getGiftCardMessage(),
                                        item.getAdditionalInformation(), LocationHelper.INSTANCE.getLanguageCode(),
                                        item.getProductId(), AppUtils.getEmptyString(),
                                        item.getAddonsIndentifiedID());
                        }
                        // Sent after the writes so the fragment reacts to the stored values.
                        cartFragment.onCartButtonClicked(
                                new StatusResult(AppEvent.UPDATE_IN_DB, null));


                    }
                }
            }
        });

        // The watchers read holder.boundPosition when an edit happens, not the position at bind
        // time. For example, a holder first bound at 0 and later rebound at 5 writes edits to
        // items[5]. The flag keeps rebinds from stacking duplicate watchers.
        final CartViewHolder holder = currentHolder;
        if (!holder.watchersAdded) {
        holder.watchersAdded = true;
        currentHolder.itemBinding.minInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Writes straight into the list at the holder's current position.
            public void afterTextChanged(Editable str) {
                // Writes into the list's model object right away, so the save handler's loop over
                // itemList sees typed text even for rows it is not called from.
                items.get(holder.boundPosition).setCakeMessage(String.valueOf(str));
            }
        });
        currentHolder.itemBinding.keywordInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable str) {
                items.get(holder.boundPosition).setAdditionalInformation(String.valueOf(str));
            }
        });
        currentHolder.itemBinding.maxInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable str) {
                items.get(holder.boundPosition).setGiftCardMessage(String.valueOf(str));
            }
        });
        }
        // Runs the offer check and increment, then tells the fragment the expected quantity, item
        // quantity + 1, taken from the model before the view model changes it.
        binding.backButton.setOnClickListener(view -> {
            handleOfferClick(item.getCouponOid(),view,item,vm);
            cartFragment.notifyCartCallback(item.getProductId(), item.getQuantity() + 1);
            // Analytics failures, such as a cart without a shopping cart id, are caught so the
            // click still completes.
            try {
                CartEvents.sendProductAddedToCart(context, "Cart_Add",
                        String.valueOf(item.getProductId()),
                        cartModel.getShoppingCartId().toString());
            }catch (Exception e){}
        });
        binding.clearButton.setOnClickListener(view -> onAddClicked(vm, item, view));
        // Decrement with the free quantity min(availed, quantity - 1). For example, quantity 3
        // with 5 availed gives 2, and with 1 availed gives 1. Unless a free product is selected
        // the value stays 0.
        binding.shareButton.setOnClickListener(view -> {
            isPendingUpdate = false;
            activeViewModel = vm;
            cartFragment.notifyCartCallback(item.getProductId(), item.getQuantity() - 1);
            int quantity = 0;
            if (vm.getFreeProductSelected() != null && vm.getFreeProductSelected().get()) {
                if (vm.getFreeProductAvailed().get() > NumberConverter.INSTANCE.safeParseInt(
                    vm.quantityText.get()) - 1) {
                    quantity = NumberConverter.INSTANCE.safeParseInt(
                        vm.quantityText.get()) - 1;
                } else
                    quantity = vm.getFreeProductAvailed().get();
            }
            try {
                CartEvents.sendProductAddedToCart(context, "Cart_Remove",
                        String.valueOf(item.getProductId()),
                        cartModel.getShoppingCartId().toString());
            }catch (Exception e){}
            vm.requestDecrement(quantity);
        });
        binding.moreButton.setOnClickListener(view -> onMinusClicked(vm, item, view));
        // Deletes the row, passing clampToLimit(free count, availed, quantity - 1) when a free
        // product is selected. For example, count 1, availed 1 and quantity 4 give min(2, 3) = 2.
        binding.historyRow.setOnClickListener(view -> {
            isPendingUpdate = false;
            activeViewModel = vm;
            int count = 0;
            if (vm.getFreeProductSelected() != null && vm.getFreeProductSelected().get()) {
                Integer quantity_limit = vm.getFreeProductCount().get();
                Integer avail_quantity = vm.getFreeProductAvailed().get();
                count = clampToLimit(quantity_limit, avail_quantity,
                    NumberConverter.INSTANCE.safeParseInt(
                        vm.quantityText.get()) - 1);
            }
            vm.deleteItem(count);
        });
        // Marks a pending update so that the show-dialog event triggered by saveAndReset opens the
        // customize dialog instead of adding one.
        binding.priceLabel.setOnClickListener(view -> {
            isPendingUpdate = true;
            activeViewModel = vm;
            vm.saveAndReset();
        });
        binding.helpButton.setOnClickListener(view -> onRewardClicked(vm, view));
        binding.undoButton.setOnClickListener(view -> onDecrementClicked(vm, view));
        binding.redoButton.setOnClickListener(view -> onDecrementOnlyClicked(vm, view));

    }

    /**
     * INVISIBLE keeps each hidden view's space, so swapping inputs and labels does not shift the
     * row layout.
     */
    private void setGiftFieldsVisible(FilterFormBinding binding, boolean visible) {
        if (visible) {
            binding.minInput.setVisibility(View.VISIBLE);
            binding.maxInput.setVisibility(View.VISIBLE);
            binding.keywordInput.setVisibility(View.VISIBLE);
            binding.sizeLabel.setVisibility(View.INVISIBLE);
            binding.noteLabel.setVisibility(View.INVISIBLE);
            binding.brandLabel.setVisibility(View.INVISIBLE);
        } else {
            binding.minInput.setVisibility(View.INVISIBLE);
            binding.maxInput.setVisibility(View.INVISIBLE);
            binding.keywordInput.setVisibility(View.INVISIBLE);
            binding.sizeLabel.setVisibility(View.VISIBLE);
            binding.noteLabel.setVisibility(View.VISIBLE);
            binding.brandLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns min(left + won, fallback, won), or 0 when left is null. For example, won 3, left 2
     * and fallback 4 give min(5, 4) = 4, which is then capped to 3.
     */
    private int clampQuantity(Boolean limitEnabled, Integer won, Integer left, int fallback) {
        int count = 0;
        if (left != null) {
            if (left + won < fallback)
                count = left + won;
            else
                count = fallback;
            if (count > won)
                count = won;
        }
        return count;
    }

    /**
     * Returns min(left + won, fallback), or 0 when left is null or fallback is negative. For
     * example, left 2, won 1 and fallback 4 give 3; fallback -1 gives 0.
     */
    private int clampToLimit(Integer left, Integer won, int fallback) {
        if (left == null || fallback < 0)
            return 0;
        int count = fallback;
        if (left + won < fallback)
            count = left + won;
        return count;
    }

    /**
     * Acts only when the view is the add-item button (the binding's backButton field is that view,
     * tag binding_15 in cart_item_layout). The fragment update is done by the caller.
     */
    private void handleAddClick(View v, ShoppingCartItemModel item, CartItemProductViewModel vm) {
        // Any view whose id differs does nothing here. The free quantity is clampToLimit(count,
        // availed, quantity + 1). For example, quantity 2, count 1 and availed 1 give min(2, 3) =
        // 2.
        if (v.getId() == R.id.addItemButton) {
            isPendingUpdate = false;
            activeViewModel = vm;
            int quantity = 0;
            if (vm.getFreeProductSelected() != null && vm.getFreeProductSelected().get()) {
                quantity = clampToLimit(vm.getFreeProductCount().get(), vm.getFreeProductAvailed().get(),
                    NumberConverter.INSTANCE.safeParseInt(
                        vm.quantityText.get()) + 1);
            }
            vm.requestIncrement(quantity);
        }
    }

    /**
     * Uses the position captured when the click listener was set in onBindViewHolder to look up
     * the item passed on.
     */
    private void onItemClicked(CartViewHolder holder, int position, View v) {
        onItemSelected(holder, v, position, items.get(position));
    }

    /**
     * Same increment path as backButton but without the offer check. The fragment is told quantity
     * + 1 before the view model request.
     */
    private void onAddClicked(CartItemProductViewModel vm, ShoppingCartItemModel item, View view) {
        isPendingUpdate = false;
        activeViewModel = vm;
        cartFragment.notifyCartCallback(item.getProductId(), item.getQuantity() + 1);
        int quantity = 0;
        if (vm.getFreeProductSelected() != null && vm.getFreeProductSelected().get()) {
            quantity = clampToLimit(vm.getFreeProductCount().get(), vm.getFreeProductAvailed().get(),
                NumberConverter.INSTANCE.safeParseInt(
                    vm.quantityText.get()) + 1);
        }
        try {
            CartEvents.sendProductAddedToCart(context, "Cart_Add",
                    String.valueOf(item.getProductId()),
                    cartModel.getShoppingCartId().toString());
        }catch (Exception e){}
        vm.requestIncrement(quantity);
    }

    /**
     * The free quantity is min(availed, quantity - 1), as in the shareButton handler, and is 0
     * unless a free product is selected.
     */
    private void onMinusClicked(CartItemProductViewModel vm, ShoppingCartItemModel item, View view) {
        isPendingUpdate = false;
        activeViewModel = vm;
        cartFragment.notifyCartCallback(item.getProductId(), item.getQuantity() - 1);
        int quantity = 0;
        if (vm.getFreeProductSelected() != null && vm.getFreeProductSelected().get()) {
            if (vm.getFreeProductAvailed().get() > NumberConverter.INSTANCE.safeParseInt(
                vm.quantityText.get()) - 1) {
                quantity = NumberConverter.INSTANCE.safeParseInt(
                    vm.quantityText.get()) - 1;
            } else
                quantity = vm.getFreeProductAvailed().get();
        }
        try {
            CartEvents.sendProductAddedToCart(context, "Cart_Remove",
                    String.valueOf(item.getProductId()),
                    cartModel.getShoppingCartId().toString());
        }catch (Exception e){}
        vm.requestDecrement(quantity);
    }

    /**
     * Below or at the profile threshold the row's free checkbox is cleared and
     * NOT_ELIGIBLE_FOR_REWARD is reported. Above it, with both counters present, the usable
     * quantity is min(count + availed, quantity); it must reach availed + 1. For example, count 2,
     * availed 1 and quantity 4 give 3, which is at least 2, so clampQuantity(won 2, left 2,
     * fallback 4) = 2 is requested. Count 0, availed 1 and quantity 1 give 1, below 2, so
     * EXCEED_AVAILED_LIMIT is reported. If either counter is null, nothing happens.
     */
    private void onRewardClicked(CartItemProductViewModel vm, View view) {
        isPendingUpdate = false;
        activeViewModel = vm;
        try {
            int profileIsCompleted = NumberConverter.INSTANCE.safeParseInt(profileCompleted);
            // rewards are only available once the profile completion exceeds this threshold
            if(profileIsCompleted > 82) {
                if ((vm.getFreeProductCount().get() != null) && (vm.getFreeProductAvailed().get() != null)) {
                    int quantity = 0;
                    try{
                        if (((vm.getFreeProductCount().get() + vm.getFreeProductAvailed().get()) >= NumberConverter.INSTANCE.safeParseInt(
                            vm.quantityText.get())))
                            quantity = NumberConverter.INSTANCE.safeParseInt(
                            vm.quantityText.get());
                        else
                            quantity = vm.getFreeProductCount().get() + vm.getFreeProductAvailed().get();
                    }catch (Exception e){}
                    // Compared after the inner try, so a failure there leaves quantity at 0 and
                    // leads to the limit-exceeded message.
                    if (quantity >= (vm.getFreeProductAvailed().get() + 1)) {
                        int quantity_limit = vm.getFreeProductCount().get();
                        int won_quantity = vm.getFreeProductAvailed().get();
                        int count = clampQuantity(vm.getFreeProductSelected().get(), won_quantity + 1, quantity_limit,
                                NumberConverter.INSTANCE.safeParseInt(
                                    vm.quantityText.get()));
                        vm.requestFreeProductCheck(count);
                    } else {
                        cartButtonCallBack.onCartButtonClicked(
                            new StatusResult(AppEvent.EXCEED_AVAILED_LIMIT, OrderApplication.getAppContext()
                                .getString(R.string.rewardLimitExceeded)));
                    }
                }
            }else {
                // Unchecks the row's free product so the checkbox does not stay ticked for an
                // ineligible profile.
                vm.getFreeProductChecked().set(false);
                cartButtonCallBack.onCartButtonClicked(
                    new StatusResult(AppEvent.NOT_ELIGIBLE_FOR_REWARD, null));
            }
        }catch (Exception e){}
    }


    /**
     * Lowers availed by one with a floor of 0, then requests clampQuantity(availed - 1, count,
     * quantity). For example, availed 3, count 1 and quantity 2 give min(3, 2) = 2, capped at 2,
     * so 2. With availed 0 the cap makes the result 0.
     */
    private void onDecrementClicked(CartItemProductViewModel vm, View view) {
        isPendingUpdate = false;
        activeViewModel = vm;
        int c = vm.getFreeProductAvailed().get();
        if (c > 0)
            c--;
        else
            c = 0;
        Integer l = vm.getFreeProductCount().get();
        int won_quantity = clampQuantity(vm.getFreeProductSelected().get(), c, l,
            NumberConverter.INSTANCE.safeParseInt(vm.quantityText.get()));
        vm.requestFreeProductCheck(won_quantity);

    }

    /**
     * Same computation as onDecrementClicked; it is wired to redoButton instead of undoButton.
     */
    private void onDecrementOnlyClicked(CartItemProductViewModel vm, View view) {
        isPendingUpdate = false;
        activeViewModel = vm;
        int c = vm.getFreeProductAvailed().get();
        if (c > 0)
            c--;
        else
            c = 0;
        Integer l = vm.getFreeProductCount().get();
        int won_quantity = clampQuantity(vm.getFreeProductSelected().get(), c, l,
            NumberConverter.INSTANCE.safeParseInt(vm.quantityText.get()));
        vm.requestFreeProductCheck(won_quantity);
    }

    @Override
    public void onBindViewHolder(@NonNull CartViewHolder holder, int position) {
        // Must come before bind, because bind calls bindItemListeners, which reads currentHolder.
        currentHolder=holder;
        holder.bind(items.get(position),cartModel,items,position);
        try {
            // Fires an analytics event on every bind, including rebinds caused by scrolling or
            // notifyDataSetChanged; failures are ignored.
            CartEvents.sendFreeProductSelected(context, "Cart_Free",
                    items.get(position).getProductId().toString(),
                    cartModel.getShoppingCartId().toString(),
                    String.valueOf(items.get(position).getFreeProduct()));
        }catch (Exception e){}
        // The lambda captures this bind's position, which onItemClicked later uses to index items.
        holder.itemView.setOnClickListener(view -> onItemClicked(holder,position,view));
    }

    @NonNull
    @Override
    public CartViewHolder onCreateViewHolder(@NonNull  ViewGroup parent, int i) {
        // Inflates cart_item_layout for each new holder; the field keeps only the latest binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.cart_item_layout, parent, false);
        return new CartViewHolder(binding);
    }

    /**
     * Replaces the cart, the item list, the menu id and the editable flag, then rebinds every row.
     * A non-null empty list is swapped for the shared empty list.
     */
    public void setCart(CartModel cartModel,String menuId,boolean isEditable){
        this.cartModel = cartModel;
        this.items = cartModel.getShoppingCartItemModels();
        this.menuId = menuId;
        this.isEditable = isEditable;
        if(cartModel.getShoppingCartItemModels()!=null && cartModel.getShoppingCartItemModels().isEmpty())
            this.items=Collections.emptyList();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    void onItemSelected(CartViewHolder holder, View v, int position, ShoppingCartItemModel product) {

    }

    /**
     * Listens to its row's view model and keeps the position it was last bound to, plus whether
     * its text watchers have been attached.
     */
    public class CartViewHolder extends RecyclerView.ViewHolder implements Observer {

        FilterFormBinding itemBinding;
        /**
         * Updated on every bind; the text watchers use it to find the item to edit.
         */
        int boundPosition;
        boolean watchersAdded;

        public CartViewHolder(@NonNull FilterFormBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding=itemBinding;
            // This view model is not set on the binding; the first bind creates the one the row
            // actually uses and registers this holder on it too.
            currentViewModel=new CartItemProductViewModel();
            currentViewModel.addObserver(this);
        }

        /**
         * A cake-category item shows total price × quantity. Otherwise an editable cart shows unit
         * price × quantity, and a non-editable one shows the total price. For example, unit price
         * 5, quantity 3, editable gives 15.
         */
        private String formatPrice(ShoppingCartItemModel item, boolean isEditable) {
            if (item.getCakeCategory() != null && item.getCakeCategory())
                return AppUtils.formatPrice2(item.getTotalPrice() * item.getQuantity());
            else if (isEditable)
                return AppUtils.formatPrice2(item.getProductUnitPrice() * item.getQuantity());
            else
                return AppUtils.formatPrice2(item.getTotalPrice());
        }

        /**
         * Sets nothing when productName is null. Names longer than 30 characters get " (variant)"
         * on the same line. Shorter names whose combined text exceeds 30 get a line break before
         * the variant. The span starts one past the name, so "Cake (Large)" shrinks and greys
         * "(Large)", characters 5 to 12.
         */
        private void setProductNameText(String productName, String variantName) {
            SpannableString s;
            if (productName != null) {
                if (productName.length() > 30) {
                    if (variantName != null) {
                        String fullName = productName + " (" + variantName + ")";
                        s = new SpannableString(fullName);
                        s.setSpan(new RelativeSizeSpan(0.8f), productName.length() + 1, fullName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        s.setSpan(((new ForegroundColorSpan(Color.rgb(142, 159, 154)))), productName.length() + 1, fullName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        itemBinding.emailLabel.setText(s, TextView.BufferType.SPANNABLE);
                    } else
                        itemBinding.emailLabel.setText(AppUtils.identity((productName)));
                } else {
                    if (variantName != null) {
                        String fullName = productName + " (" + variantName + ")";
                        if (fullName.length() > 30) {
                            fullName = productName + " \n(" + variantName + ")";
                            s = new SpannableString(fullName);
                            s.setSpan(new RelativeSizeSpan(0.8f), productName.length() + 1, fullName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            s.setSpan(((new ForegroundColorSpan(Color.rgb(142, 159, 154)))), productName.length() + 1, fullName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            itemBinding.emailLabel.setText(s, TextView.BufferType.SPANNABLE);
                        } else {
                            s = new SpannableString(fullName);
                            s.setSpan(new RelativeSizeSpan(0.8f), productName.length() + 1, fullName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            s.setSpan(((new ForegroundColorSpan(Color.rgb(142, 159, 154)))), productName.length() + 1, fullName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            itemBinding.emailLabel.setText(s, TextView.BufferType.SPANNABLE);
                        }


                    } else
                        itemBinding.emailLabel.setText(AppUtils.identity((productName)));
                }
            }
        }

        void bind(ShoppingCartItemModel shoppingCartItemModel, CartModel cartModel1, List<ShoppingCartItemModel> itemList, int position) {
            // A recycled binding that already has state only rebinds its data. Listeners are
            // attached on every bind, so they act on the current item and position.
            boundPosition = position;
            if (itemBinding.getFilterState() == null) {
                currentViewModel=new CartItemProductViewModel(shoppingCartItemModel,cartModel1,menuId,isEditable);
                currentViewModel.addObserver(this);
                itemBinding.setFilterState(currentViewModel);
            }else
                itemBinding.getFilterState().setupItem(shoppingCartItemModel,cartModel1,menuId,isEditable);
            bindItemListeners(itemBinding.getFilterState(), itemBinding, shoppingCartItemModel, itemList, position);
            // A null coupon type hides resetText. Unrecognized types leave the coupon views as the
            // previous bind left them.
            if (cartModel1.getCouponType() != null) {
                // For this type a row with no applied coupon hides both coupon views. For an
                // eligible row ("Yes" in any case), a zero payable amount shows the struck
                // addressLabel. Otherwise the original price is struck through and the payable
                // amount shown, with the free count badge only when it is above 0.
                if (cartModel1.getCouponType().equals("BUY_X_GET_Y")) {
                    if (shoppingCartItemModel.getIsCouponApplied() == null) {
                        itemBinding.resetText.setVisibility(View.GONE);
                        itemBinding.applyText.setVisibility(View.GONE);
                    } else if (shoppingCartItemModel.getDiscountEligible().equalsIgnoreCase("Yes")) {
                        if (shoppingCartItemModel.getPayableAmount() == 0) {
                            itemBinding.addressLabel.setPaintFlags(itemBinding.resetText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            itemBinding.resetText.setVisibility(View.VISIBLE);
                            itemBinding.addressLabel.setVisibility(View.VISIBLE);
                        } else {
                            itemBinding.addressLabel.setVisibility(View.GONE);
                            String amount = formatPrice(shoppingCartItemModel, isEditable);
                            itemBinding.noteValue.setText(cartModel1.getCurrencyCode() + " " + amount);
                            itemBinding.noteValue.setPaintFlags(itemBinding.resetText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            itemBinding.cancelText.setText(cartModel1.getCurrencyCode() + " " + AppUtils.formatPrice2(shoppingCartItemModel.getPayableAmount()));
                            itemBinding.resetText.setVisibility(View.VISIBLE);
                            if (shoppingCartItemModel.getFreeCount() != null && shoppingCartItemModel.getFreeCount() > 0) {
                                itemBinding.applyText.setVisibility(View.VISIBLE);
                                itemBinding.applyText.setText(String.valueOf(shoppingCartItemModel.getFreeCount()));
                            }

                        }
                    } else {
                        itemBinding.resetText.setVisibility(View.GONE);
                    }
                } else if (cartModel1.getCouponType().equals("BUY_X_GET_Z_DISCOUNT_ON_Y_PRODUCT") ||
                    cartModel1.getCouponType().equals("BUY_X_GET_Z_DISCOUNT_AMOUNT_ON_Y_PRODUCT")) {
                    if (shoppingCartItemModel.getIsCouponApplied() == null) {
                        itemBinding.resetText.setVisibility(View.GONE);
                    } else if (shoppingCartItemModel.getDiscountEligible().equalsIgnoreCase("YES")) {
                        if (shoppingCartItemModel.getPayableAmount() == 0) {
                            itemBinding.addressLabel.setPaintFlags(itemBinding.resetText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            itemBinding.resetText.setVisibility(View.VISIBLE);
                            if (shoppingCartItemModel.getFreeCount() != null && shoppingCartItemModel.getFreeCount() > 1) {
                                itemBinding.applyText.setVisibility(View.VISIBLE);
                                itemBinding.applyText.setText(String.valueOf(shoppingCartItemModel.getFreeCount()));
                            }
                            itemBinding.addressLabel.setVisibility(View.VISIBLE);
                            if (cartModel1.getCouponType().equals("BUY_X_GET_Z_DISCOUNT_ON_Y_PRODUCT")) {
                                // FreeCount is null-checked before it is unboxed.
                                if (shoppingCartItemModel.getFreeCount() != null && shoppingCartItemModel.getFreeCount() > 1) {
                                    itemBinding.resetText.setText(shoppingCartItemModel.getFreeCount() + " " + shoppingCartItemModel.getCouponDiscountPercentage() + "%" + " " + OrderApplication.getAppContext().getString(R.string.offLabel));
                                } else {
                                    itemBinding.resetText.setText(shoppingCartItemModel.getCouponDiscountPercentage() + "%" + " " + OrderApplication.getAppContext().getString(R.string.offLabel));
                                }
                            } else {
                                itemBinding.resetText.setText(cartModel1.getCurrencyCode() + " " + shoppingCartItemModel.getCouponDisplayAmount() + " " + OrderApplication.getAppContext().getString(R.string.offLabel));
                            }

                        } else {
                            itemBinding.addressLabel.setVisibility(View.GONE);
                            String amount = formatPrice(shoppingCartItemModel, isEditable);
                            itemBinding.noteValue.setText(cartModel1.getCurrencyCode() + " " + amount);
                            itemBinding.noteValue.setPaintFlags(itemBinding.resetText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            itemBinding.cancelText.setText(cartModel1.getCurrencyCode() + " " + AppUtils.formatPrice2(shoppingCartItemModel.getPayableAmount()));
                            if (cartModel1.getCouponType().equals("BUY_X_GET_Z_DISCOUNT_ON_Y_PRODUCT")) {
                                if (shoppingCartItemModel.getFreeCount() != null && shoppingCartItemModel.getFreeCount() > 1) {
                                    itemBinding.resetText.setText(shoppingCartItemModel.getFreeCount() + " " + shoppingCartItemModel.getCouponDiscountPercentage() + "%" + " " + OrderApplication.getAppContext().getString(R.string.offLabel));
                                } else {
                                    itemBinding.resetText.setText(shoppingCartItemModel.getCouponDiscountPercentage() + "%" + " " + OrderApplication.getAppContext().getString(R.string.offLabel));
                                }

                            } else if (cartModel1.getCouponType().equals("BUY_X_GET_Z_DISCOUNT_AMOUNT_ON_Y_PRODUCT")) {
                                if (shoppingCartItemModel.getFreeCount() != null && shoppingCartItemModel.getFreeCount() > 1) {
                                    itemBinding.resetText.setText(shoppingCartItemModel.getFreeCount() + " " + cartModel1.getCurrencyCode() + " " + shoppingCartItemModel.getCouponDisplayAmount() + " " + OrderApplication.getAppContext().getString(R.string.offLabel));
                                } else {
                                    itemBinding.resetText.setText(cartModel1.getCurrencyCode() + " " + shoppingCartItemModel.getCouponDisplayAmount() + " " + OrderApplication.getAppContext().getString(R.string.offLabel));
                                }
                            }
                        }
                    } else {
                        itemBinding.resetText.setVisibility(View.GONE);
                    }
                }

            } else {
                itemBinding.resetText.setVisibility(View.GONE);
            }

            // With more than one variant, the name shows the first locked variant; with a single
            // variant it shows entry 0.
            if (shoppingCartItemModel.getProductVarientsModel() != null && shoppingCartItemModel.getProductVarientsModel().getProductVariants() != null && shoppingCartItemModel.getProductVarientsModel().getProductVariants().size() > 1) {
                for(ProductVariant2 variant : shoppingCartItemModel.getProductVarientsModel().getProductVariants()){
                    if(variant.isLocked()){
                        setProductNameText(shoppingCartItemModel.getProductName(),variant.getVariantName());
                        break;
                    }
                }
            } else {
                if (shoppingCartItemModel.getProductVarientsModel() != null && shoppingCartItemModel.getProductVarientsModel().getProductVariants() != null) {
                    setProductNameText(shoppingCartItemModel.getProductName(), shoppingCartItemModel.getProductVarientsModel().getProductVariants().get(0).getVariantName());
                }
            }

            // A row counts as a combo if its type is "COMBO" in any case or if the parsed
            // product's combo details say so. The nested list uses the stored combo product JSON
            // when present, otherwise every product of every combo selection.
            if (shoppingCartItemModel.getProductType().equalsIgnoreCase("COMBO") ||
                (OrderUseCase.parseProductJson(shoppingCartItemModel.getProduct()).getComboDetails() != null &&
                    OrderUseCase.parseProductJson(shoppingCartItemModel.getProduct()).getComboDetails().isCombo())) {
                itemBinding.advancedPanel.setVisibility(View.VISIBLE);
                itemBinding.sizePanel.setVisibility(View.GONE);
                itemBinding.resultList.setLayoutManager(new LinearLayoutManager(context));
                List<MenuProduct> products=new ArrayList<>();
                if(shoppingCartItemModel.getComboProductList()!=null && !shoppingCartItemModel.getComboProductList().isEmpty()) {
                    products.addAll(OrderUseCase.parseStoreListJson(
                        shoppingCartItemModel.getComboProductList()).getProducts());
                }else {
                    for (ComboSelection selection : OrderUseCase.parseProductJson(shoppingCartItemModel.getProduct()).getCombo()) {
                        products.addAll(selection.getProducts());
                    }
                }
                OrderItemAdapter adapter = new OrderItemAdapter(context, shoppingCartItemModel.getComboProducts(), shoppingCartItemModel.getCurrencyCode(),products,AppConstant.CART);
                itemBinding.resultList.setAdapter(adapter);
                itemBinding.emptyLabel.setText(OrderApplication.getAppContext().getResources().getString(R.string.comboItemsTitle).toUpperCase());
                itemBinding.tagLabel.setText(shoppingCartItemModel.getCurrencyCode() + " " + AppUtils.formatPrice2(shoppingCartItemModel.getDisplayPrice()));
                // The struck final price is shown only when it is positive and its formatted text
                // differs from the display price. For example, 12.00 against 10.00 shows a struck
                // 12.00; equal formatted values hide it.
                if(OrderUseCase.parseProductJson(shoppingCartItemModel.getProduct()).getComboDetails() !=null &&
                        OrderUseCase.parseProductJson(shoppingCartItemModel.getProduct()).getComboDetails().getFinalPrice()!=null &&
                        OrderUseCase.parseProductJson(shoppingCartItemModel.getProduct()).getComboDetails().getFinalPrice()>0 &&
                        !AppUtils.formatPrice2(OrderUseCase.parseProductJson(shoppingCartItemModel.getProduct()).getComboDetails().getFinalPrice()).equals(AppUtils.formatPrice2(shoppingCartItemModel.getDisplayPrice()))){
                    itemBinding.dateLabel.setVisibility(View.VISIBLE);
                    itemBinding.dateLabel.setText(shoppingCartItemModel.getCurrencyCode() + " " + AppUtils.formatPrice2(OrderUseCase.parseProductJson(shoppingCartItemModel.getProduct()).getComboDetails().getFinalPrice()));
                }else
                    itemBinding.dateLabel.setVisibility(View.GONE);
                // The strike flag is set even when the label is hidden, so it is already in place
                // when a later bind shows it.
                itemBinding.dateLabel.setPaintFlags(itemBinding.dateLabel.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }else{
                itemBinding.advancedPanel.setVisibility(View.GONE);
                itemBinding.sizePanel.setVisibility(View.VISIBLE);
            }

        }


        /**
         * The response is cast to StatusResult before the source is checked, and only events from
         * a CartItemProductViewModel are handled. UPDATE_IN_DB and NO_INTERNET_CONNECTION go
         * straight to the fragment.
         */
        public void update(Observable o, Object response) {
            final StatusResult event = (StatusResult) response;
            if (o instanceof CartItemProductViewModel) {
                if (event != null)
                    switch (event.getStatus()) {
                        case UPDATE_IN_DB:
                            cartButtonCallBack.onCartButtonClicked(event);
                            break;
                        case NO_INTERNET_CONNECTION:
                            cartButtonCallBack.onCartButtonClicked(event);
                            break;
                        case SHOPPINGCART_ITEM_MODEL_FOR_SHOW_DIALOG:
                            // With no pending update the quantity text goes up by one, for example
                            // "2" to "3", and is applied to activeViewModel rather than to the
                            // observed view model.
                            if (!isPendingUpdate) {
                                MenuProduct product = OrderUseCase.parseProductJson(
                                        ((ShoppingCartItemModel) event.getData()).getProduct());
                                int date = NumberConverter.INSTANCE.safeParseInt(
                                    product.getExtraNote()) + 1;
                                product.setExtraNote(String.valueOf(date));
                                activeViewModel.setCartItemProduct(product, (ShoppingCartItemModel) event.getData());
                            } else
                                openCustomizeDialog((ShoppingCartItemModel) event.getData());
                            break;
                    }

            }
        }


    }

    /**
     * First clears the stored BOGO offer when the cart table has no items for the current language
     * and the empty key. Whichever branch runs afterwards, handleAddClick is called with the same
     * arguments.
     */
    public void handleOfferClick(String couponOid, View v,ShoppingCartItemModel item,CartItemProductViewModel vm) {
            if (AppDatabase.getInstance().shoppingCartItemDao().countItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()) == 0)
                SessionStore.INSTANCE.putObject(AppConstant.BOGO_OFFER_KEY, null);

        CouponOffer log = (CouponOffer) SessionStore.INSTANCE
            .getObject(AppConstant.BOGO_OFFER_KEY, AppEvent.CURRENT_RUNNING_OFFER);
            if (log != null) {
                if (couponOid != null) {
                    if (log.getCouponOid().equalsIgnoreCase(couponOid)) {
                        handleAddClick(v,item,vm);
                    }else {
                        handleAddClick(v,item,vm);
                    }
                }else {
                handleAddClick(v,item,vm);
                }
            }else {
            handleAddClick(v,item,vm);
            }


    }

}
