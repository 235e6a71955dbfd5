/*
 * Binds one menu product row and drives adding, repeating, customising and removing it through the
 * shared OrderUtil helper. Each click records the view id and the product, registers this holder
 * with OrderUtil.setup and hands OrderUtil the next quantity with a numeric code; the
 * cartUtilCallback methods below receive the answers, chiefly onResult2, which replays the
 * recorded click, opens dialogs or adjusts the count. The current count is read from the quantity
 * text, the pending count travels in the product's extraNote, and saveQuantity pushes the chosen
 * count to the view model. setItem must run before any click, because the handlers dereference
 * currentItem, items and position.
 */
package app.menu.holder;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.core.utils.alertdialog.ConfirmationDialog;
import com.tt.order.order.cart.data.datasource.database.ShoppingCartItemDao;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import com.tt.order.order.core.CartSnackBar;
import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.core.OrderUtil;
import com.tt.order.order.menu.presentation.view.others.AddRemoveCallback;
import com.tt.order.order.menu.presentation.view.others.MenuCustomizeDialog;
import com.tt.order.order.menu.presentation.view.others.MenuPreviousSelectionDialog;
import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.data.model.ProductItem;

import java.util.List;

import app.databinding.ProductDetailBinding3;

import app.home.menu.MenuFragment2;

import app.location5.OrderItemViewModel2;

import app.payment2.StatusResult;

import app.store.StoreInfo;

import app.analytics3.CartEvents;

import com.danbro.app.R;

import app.context.OrderApplication;

import app.util.AppUtils;
import app.util.LocationHelper;
import app.util.NumberConverter;

import com.tt.order.core.database.AppDatabase;

public class CartItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, OrderUtil.cartUtilCallback {
    ProductItem currentItem;
    ProductDetailBinding3 binding;
    /**
     * Id of the last clicked view; handleCartAction branches on it when a SUCCESS or FAILED_ERROR
     * result arrives.
     */
    int clickedId = 0;
    MenuFragment2 host;
    StoreInfo itemListener;
    /**
     * Set from currentItem on each click and null before the first one; updateProductQuantity
     * guards against that, while the other handlers assume a click has already happened.
     */
    MenuProduct product;
    int position;
    /**
     * Created on the first setItem only; later binds of the same holder reuse it through setModel.
     */
    OrderItemViewModel2 cartPresenter;
    ConstraintLayout root;
    AddRemoveCallback addRemoveCallback;
    List<ProductItem> items;

    public CartItemViewHolder(@NonNull ProductDetailBinding3 productBinding, ConstraintLayout clContainer, StoreInfo listener, MenuFragment2 menuFragment, AddRemoveCallback addRemoveCallback) {
        super(productBinding.getRoot());
        this.binding = productBinding;
        this.root = clContainer;
        itemListener = listener;
        host = menuFragment;
        this.addRemoveCallback = addRemoveCallback;
    }

    private void bindClickListeners() {
        binding.titleText.setOnClickListener(this);
        binding.includedBinding.primaryButton.setOnClickListener(this);
        binding.includedBinding.secondaryButton.setOnClickListener(this);
        // Resets the shown count to 0 each time the listeners are bound.
        binding.includedBinding.quantityText.setText("0"); // Initial quantity display
    }


    private void saveQuantity(String payload) {
        cartPresenter.setExplicitCaption(payload);
    }


    private void incrementQuantity(ShoppingCartItemModel cartItems) {
        // Mutates the cart model in place and sends its new count as text with code 403; for
        // example, quantity 2 becomes 3 and "3" is sent.
        cartItems.setQuantity(cartItems.getQuantity() + 1);
        OrderUtil.INSTANCE.notifyCartUpdate(cartItems.getQuantity() + "", 403, cartItems);
    }


    private void updateItemAt(int mode, String quantity) {

        MenuProduct product = currentItem.getProduct();
        product.setExtraNote(quantity);
        // Mode 1 pairs count 1 with the given quantity, as in the resets to "0"; any other mode
        // sets count 2, matching the zero and nonzero split in updateProductQuantity.
        if (mode == 1) {

            product.setCount(1);
        } else {

            product.setCount(2);
        }

        // Replaces the list slot with a new ProductItem rather than editing the old one; the
        // product object itself is shared with it.
        items.set(position, new ProductItem(0, 103, product, null, null, ""));
    }

    private String getNextQuantity() {
        String text = binding.includedBinding.quantityText.getText().toString();
        // Blank text counts as 0, so "" yields "1" and "4" yields "5".
        if (text.isEmpty()) {
            text = "0";
        }
        return String.valueOf(NumberConverter.INSTANCE.safeParseInt(text) + 1);
    }


    private void addToCart(MenuProduct product, int payload) {
        // Turns the delivery toggle on for the bound product before forwarding, whichever branch
        // runs.
        cartPresenter.updateDeliveryToggle(true, currentItem.getProduct());

        if (405 == payload) {
            // Code 405 forwards only a positive pending count; a null note, or one that parses to
            // 0 or less, sends nothing.
            if (product.getExtraNote() != null && NumberConverter.INSTANCE.safeParseInt(product.getExtraNote()) > 0) {
                OrderUtil.INSTANCE.handleProductSelection(product.getExtraNote(), 405);
            }
        } else {
            // Other codes save the pending count to the view model first, then forward it with
            // 401.
            saveQuantity(product.getExtraNote());
            OrderUtil.INSTANCE.handleProductSelection(product.getExtraNote(), 401);
        }
    }


    private String sumQuantities(String payload) {
        String quantity = binding.includedBinding.quantityText.getText().toString();
        if (quantity.isEmpty()) {
            quantity = "0";
        }
        // Adds payload to the shown count; for example, shown "2" and payload "3" give "5", and
        // blank text counts as 0.
        return String.valueOf(NumberConverter.INSTANCE.safeParseInt(quantity) + NumberConverter.INSTANCE.safeParseInt(payload));
    }


    private void updateProductQuantity(String payload) {
        if (product != null) {
            product.setExtraNote(payload);
            // Compared as text, so only the exact string "0" gives count 1.
            if (payload.equalsIgnoreCase("0")) {
                product.setCount(1);
            } else {
                product.setCount(2);
            }
        }
    }

    private void handleCartAction() {
        // Replays the last click after OrderUtil reports success or failure; the pending count is
        // the shown count plus one.
        if (clickedId == R.id.h9) {
            product.setExtraNote(getNextQuantity());
            if (OrderUseCase.hasCustomizations(product)) {
                showCustomizeDialog(product, R.id.h9, 401);
            } else {
                // Without customisations, the first variant's formatted store price goes into
                // setSkuCode and its sku code into setGroupKey, so the product needs at least one
                // variant here.
                product.setSkuCode("" + AppUtils.formatPrice2(product.getProductVariantsModel().getProductVariants().get(0).getStorePrice()));
                product.setGroupKey(product.getProductVariantsModel().getProductVariants().get(0).getSkuCode());
                addToCart(product, 401);
            }
        } else if (clickedId == R.id.c) {
            product.setExtraNote(getNextQuantity());
            if (OrderUseCase.hasCustomizations(product)) {
                showCustomizeDialog(product, R.id.c, 401);
            } else {
                // The shown text has not changed since extraNote was set, so this forwards the
                // same next count.
                OrderUtil.INSTANCE.handleProductSelection(getNextQuantity(), 404);
            }
        }
    }

    private void refreshIfEditable() {
        MenuProduct product = currentItem.getProduct();
        // Only max counts 1 and 2 attach click listeners; other values leave the row without them
        // from this bind.
        if (product.getMaxCount() == 2 || product.getMaxCount() == 1) {
            bindClickListeners();
        }
    }

    private void refreshProduct() {
        // Recomputes the product's short name from its current add-ons before asking OrderUtil to
        // check availability with them.
        product.setShortName(OrderUseCase.buildAddonsId(product, null));
        OrderUtil.INSTANCE.checkAvailabilityWithAddons(product);
    }

    private void showPreviousSelection(ShoppingCartItemModel selectedModel) {
        MenuPreviousSelectionDialog dialog = new MenuPreviousSelectionDialog();
        dialog.setRepeatCallback(new MenuPreviousSelectionDialog.CustomizeAddonRepeatCallback() {
            @Override
            public void onRepeatAction(int action) {
                // Repeat bumps the existing cart line by one; Edit reopens customisation in the
                // 404 flow, which ends in refreshProduct.
                if (action == R.id.btnRepeat) {
                    incrementQuantity(selectedModel);
                } else if (action == R.id.btnEdit) {
                    showCustomizeDialog(product, R.id.h9, 404);
                }
            }
        });

        Bundle args = new Bundle();
        args.putParcelable("product_data", product);
        args.putParcelable("SHOPPING_CART_ITEM_LIST", selectedModel);
        dialog.setArguments(args);
        dialog.setStyle(0, R.style.d);

        // Needs host attached to a fragment manager at this point.
        dialog.show(host.getFragmentManager(), OrderApplication.getAppContext().getString(R.string.r2));
    }

    private void showCustomizeDialog(MenuProduct product, int id, int action2) {
        // Runs before the product is put into the dialog arguments, so the dialog receives it
        // after clearSelections.
        OrderUseCase.clearSelections(product);

        MenuCustomizeDialog dialog = new MenuCustomizeDialog();
        dialog.setAddonCallback(new MenuCustomizeDialog.CustomizeAddonCallback() {
            @Override
            public void onAddonAction(int proceed, int payload) {
                // Only the p2 action proceeds, and only with a positive pending count; other
                // actions do nothing here.
                if (proceed == R.id.p2) {
                    if (action2 == 401) {
                        if (NumberConverter.INSTANCE.safeParseInt(product.getExtraNote()) > 0) {
                            // The h9 flow re-enters addToCart with 401, which saves and forwards
                            // the count; the c flow forwards it directly.
                            if (id == R.id.h9) {
                                addToCart(product, 401);
                            } else if (id == R.id.c) {
                                OrderUtil.INSTANCE.handleProductSelection(product.getExtraNote(), 401);
                            }
                        }
                    } else if (action2 == 404) {
                        if (NumberConverter.INSTANCE.safeParseInt(product.getExtraNote()) > 0) {
                            refreshProduct();
                        }
                    }
                }
            }
        });

        Bundle args = new Bundle();
        args.putParcelable("product_data", product);
        dialog.setArguments(args);
        dialog.setStyle(0, R.style.d);
        dialog.show(host.getFragmentManager(), OrderApplication.getAppContext().getString(R.string.r2));
    }

    private void showDiscardConfirm(String item) {
        String msg;
        ShoppingCartItemDao dao = AppDatabase.getInstance().shoppingCartItemDao();
        // The DAO is queried up to three times with the same arguments; a null result, or the
        // literal text "null", gives an empty message.
        if (dao.getImageUrl(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()) != null && !AppDatabase.getInstance().shoppingCartItemDao().getImageUrl(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()).equalsIgnoreCase("null")) {
            msg = AppDatabase.getInstance().shoppingCartItemDao().getImageUrl(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
        } else {
            msg = "";
        }
        String qtyStr = OrderApplication.getAppContext().getString(R.string.e0, msg);

        ConfirmationDialog dialog = new ConfirmationDialog(host.getActivity(), qtyStr, OrderApplication.getAppContext().getString(R.string.p), OrderApplication.getAppContext().getString(R.string.d0), OrderApplication.getAppContext().getString(R.string.D));
        dialog.setCallback(new ConfirmationDialog.ConfirmationCallcack() {
            @Override
            public void onConfirm() {
                // Uses the product from the last click, so a click must precede this dialog.
                CartEvents.sendProductQuantity(OrderApplication.getAppContext(), "Cart_Discard", product.getProductId().toString(), item, "", false);

                OrderUtil.INSTANCE.checkAddonsDialog(true);

                CartSnackBar.INSTANCE.showWithMenu(root, false, 1, null, null, null, null);
            }
            @Override
            public void onCancel() {
                // Cancel undoes the add: the caption goes back to 0, the delivery toggle goes off
                // and the list slot is reset to mode 1 with quantity "0".
                cartPresenter.setExplicitCaption("0");
                cartPresenter.updateDeliveryToggle(false, currentItem.getProduct());
                updateItemAt(1, "0");
                dialog.dismiss();
            }
        });
        // Not cancelable, so the dialog closes only through its buttons.
        dialog.setCancelable(false);
        dialog.show();

    }

    private String decrementQuantity() {
        int currentQty = NumberConverter.INSTANCE.safeParseInt(binding.includedBinding.quantityText.getText().toString());
        // At 1 or less the row is reset to zero before returning; for example, shown "1" resets
        // and returns "0", while shown "3" returns "2" with no reset.
        if (currentQty <= 1) {
            cartPresenter.updateDeliveryToggle(false, product);
            cartPresenter.setExplicitCaption("0");
            updateItemAt(1, "0");
            OrderUtil.INSTANCE.checkCartCount();
        }

        return String.valueOf(currentQty - 1);
    }

    @Override
    public void setCartVisible(boolean boo) {
        if (boo) {
            CartSnackBar.INSTANCE.showWithMenu(root, true, 1, null, null, null, null);
        } else {
            CartSnackBar.INSTANCE.showWithMenu(root, false, 1, null, null, null, null);
        }
    }

    public void showExitConfirm() {
        ConfirmationDialog dialog = new ConfirmationDialog(host.getContext(), OrderApplication.getAppContext().getResources().getString(R.string.u2), OrderApplication.getAppContext().getString(R.string.p), OrderApplication.getAppContext().getString(R.string.y1), OrderApplication.getAppContext().getString(R.string.D));
        // Both buttons only dismiss, so this dialog just informs.
        dialog.setCallback(new ConfirmationDialog.ConfirmationCallcack() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void showDialog(StatusResult result) {
        // The result is ignored; this forwards the next count with 404, like a fresh h9 click.
        OrderUtil.INSTANCE.handleProductSelection(getNextQuantity(), 404);
    }

    @Override
    public void onProductSelected(String item) {
        showDiscardConfirm(item);
    }

    @Override
    public void onQuantityChanged(String stateToUpdate, int typ) {
        // 405 and 406 add the reported amount to the shown count (shown 2 with state "3" saves
        // "5"), 403 uses the shown count plus one, and any other code takes the state as it is.
        if (405 == typ) {
            saveQuantity(sumQuantities(stateToUpdate));
            updateProductQuantity(sumQuantities(stateToUpdate));
        } else if (403 == typ) {
            updateProductQuantity(getNextQuantity());
            saveQuantity(getNextQuantity());
        } else if (406 == typ) {
            updateProductQuantity(sumQuantities(stateToUpdate));
            saveQuantity(sumQuantities(stateToUpdate));
        } else {
            updateProductQuantity(stateToUpdate);
            saveQuantity(stateToUpdate);
        }
        // The add/remove callback is notified after every branch, passing false.
        addRemoveCallback.onAddRemove(product, false);
    }

    @Override
    public void updateCartItem(int amount, String state, boolean isNot) {
        // amount is passed as the mode for updateItemAt, so 1 means count 1.
        updateItemAt(amount, state);
    }

    @Override
    public void onResult2(StatusResult statusResult) {
        switch (statusResult.getStatus()) {
            case SUCCESS:
                handleCartAction();
                break;
            case FAILED_ERROR:
                handleCartAction();
                break;
            case SHOPPING_MODEL_DATA:
                // Data must be a ShoppingCartItemModel here; any other type fails the cast.
                showPreviousSelection((ShoppingCartItemModel) statusResult.getData());
                break;
            case PRODUCT_AVAIL_WITH_ADDONS:
                // Data is unboxed as an Integer; only 0 adds to the cart, through the 405 path.
                int respCode = (int) statusResult.getData();
                if (respCode == 0) {
                    addToCart(product, 405);
                }
                break;
            case PRODUCT_AVAILABILITY:
                int code = (int) statusResult.getData();
                if (code == 1) {
                    // decrementQuantity runs twice against the same shown text: shown "3" gives 2
                    // and then forwards "2" with 401, while shown "1" resets the row once and
                    // forwards nothing.
                    int currentQuantity = NumberConverter.INSTANCE.safeParseInt(decrementQuantity());
                    if (currentQuantity != 0) {
                        OrderUtil.INSTANCE.handleProductSelection(decrementQuantity(), 401);
                    }
                } else {
                    // Any code other than 1 only shows the informational dialog.
                    showExitConfirm();
                }
        }
    }

    @Override
    public void onClick(View view) {
        clickedId = view.getId();

        product = currentItem.getProduct();
        // Clears any previous selection and registers this holder with the clicked product before
        // any request is made.
        OrderUtil.INSTANCE.selectedModel = null;
        OrderUtil.INSTANCE.setup(product, itemListener, 0, this);

        int id = view.getId();
        if (id == R.id.h9) {
            OrderUtil.INSTANCE.handleProductSelection(getNextQuantity(), 404);
        } else if (id == R.id.c) {
            // Customisable products go through 404 first; plain ones go through 401.
            if (OrderUseCase.hasCustomizations(product)) {
                OrderUtil.INSTANCE.handleProductSelection(getNextQuantity(), 404);
            } else {
                OrderUtil.INSTANCE.handleProductSelection(getNextQuantity(), 401);
            }
        } else if (id == R.id.O7) {
            OrderUtil.INSTANCE.checkProductAvailability(product);
        }
    }

    public void setItem(ProductItem productItem, int pos, List<ProductItem> products) {
        currentItem = productItem;
        position = pos;
        items = products;

        // No view model yet means a fresh binding, so cartPresenter is created and bound; a
        // recycled binding just gets the new item.
        if (binding.getViewModel() == null) {
            cartPresenter = new OrderItemViewModel2(productItem, itemListener);
            binding.setViewModel(cartPresenter);
            refreshIfEditable();
        } else {
            binding.getViewModel().setModel(productItem);
            refreshIfEditable();
        }

    }
}
