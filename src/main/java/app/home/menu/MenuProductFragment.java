/*
 * Shows the detail screen for one menu product and routes its cart actions to dialogs. When the
 * arguments carry a productId, the product is loaded through the view model. Otherwise the product
 * is read straight from the parcelable arguments. Either way the product reaches bindProduct,
 * which fills the image pager, allergen and dietary lists, nutrition button, description and
 * ingredients. The view model drives most of the flow: its productData LiveData is sent through
 * handleViewEvent, and events it raises arrive in onEvent, which opens the add-on,
 * previous-selection, discard-cart and remove dialogs. The product and store fields are shared by
 * every handler, so product must be set before cart clicks, dialogs or the snack bar logic read
 * it.
 */
package app.home.menu;

import app.util.AppEvent;
import app.util.AppUtils;
import app.util.FacebookEventLogger;
import app.util.LocationHelper;
import app.util.NumberConverter;
import app.util.SharedElementTransition;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import app.analytics.AnalyticsKey;
import app.context.OrderApplication;
import app.databinding.MainPagerBinding;
import app.di3.ViewModelFactory;
import com.danbro.app.R;
import app.order2.ApiResult;
import app.payment2.StatusResult;
import app.store.StoreInfo;
import app.analytics3.AnalyticsTracker;
import app.analytics3.CartEvents;
import app.location5.MenuViewModel3;

import com.tt.order.core.utils.alertdialog.ConfirmationDialog;
import com.tt.order.core.utils.callback.ViewCallback;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.cart.data.datasource.database.ShoppingCartItemDao;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import com.tt.order.order.core.CartSnackBar;
import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.core.OrderUtil;
import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.data.model.ProductImageInfo;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragment;
import com.tt.order.order.menu.presentation.view.others.MenuCustomizeDialog;
import com.tt.order.order.menu.presentation.view.others.MenuPreviousSelectionDialog;

import menuview.ImagePagerAdapter;
import menuview.MenuItemAdapter;
import menuview.SimpleItemAdapter;
import storage.PreferenceStore;

import com.tt.order.core.database.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Acts as the ViewCallback handed to the view model in onCreateView, so every view-model event for
 * this screen is dispatched through onEvent below.
 */
public class MenuProductFragment extends Fragment implements ViewCallback {
    /**
     * Filled by the order component in onCreateView; it is null until that injection runs, so it
     * must not be read earlier.
     */
    @Inject
    @Named
    ViewModelFactory viewModelFactory;

    private MainPagerBinding binding;
    private MenuViewModel3 viewModel;
    private StoreInfo store;
    /**
     * Null until it is set from the arguments in onViewCreated or from a SUCCESS state; the click
     * handlers, dialogs and snack bar logic dereference it.
     */
    private MenuProduct product;
    private ImagePagerAdapter imageAdapter;
    /**
     * Assigned only when the arguments carry a productId string; in the parcelable path it stays
     * null.
     */
    private String productId;

    @Override
    public void onCreate(@Nullable Bundle saved) {
        super.onCreate(saved);
        // The pending action set here is changed to 1 again in onDestroyView, so the value 5 holds
        // only while this screen has a view.
        HomeActivity.setPendingAction(5);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle saved) {
        binding = (MainPagerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_menu_description, parent, false);
        // Injection has to come before the next line, because ViewModelProviders needs the
        // injected factory to build MenuViewModel3.
        OrderApplication.getInstance().getOrderComponent().injectPaymentHolder(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MenuViewModel3.class);
        binding.setViewCallback(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // The view model gets the activity, this fragment as its callback and the root view, so
        // the binding must be inflated and the view model bound first. Events it raises come back
        // through onEvent.
        viewModel.attach(getActivity(), this, binding.getRoot());
        // Postpones the activity's enter transition; it is resumed only when the view model sends
        // START to onEvent.
        setupTransitions();
        AppUtils.logScreenView("Menu Description", this.getClass().getName());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the HomeActivity state that onCreate changed, and marks the current screen, once
        // this view is gone.
        HomeActivity.setPendingAction(1);
        HomeActivity.setCurrentScreen(32);
        if (binding != null) {
            // When the view is torn down, only this root is removed from the container that held
            // it.
            ViewGroup parentView = (ViewGroup) binding.getRoot().getParent();
            if (parentView != null) {
                parentView.removeView(binding.getRoot());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.hideKeyboard(getActivity());
        // The key listener is installed again on every resume as well as in onViewCreated, so the
        // root view regains focus and keeps getting the back key when the user returns to this
        // screen.
        setupKeyListener();
        showCartSnackBar(true);
    }

    /**
     * Rebuilds the product's short name from its add-on ids (buildAddonsId with a null second
     * argument), then checks availability with those add-ons; it is reached only from the 404 edit
     * path with a positive quantity.
     */
    private void refreshProductInCart() {
        product.setShortName(OrderUseCase.buildAddonsId(product, null));
        OrderUtil.INSTANCE.checkAvailabilityWithAddons(product);
    }

    /**
     * For request code 405 the quantity text in extraNote must be non-null and parse to a positive
     * number, or nothing happens: "2" leads to handleProductSelection("2", 405), while "0" does
     * nothing. Any other code first applies the quantity to the view model and then always reports
     * it with 401.
     */
    private void addItemInCart(int requestCode) {
        if (405 == requestCode) {
            if (product.getExtraNote() != null) {
                int quantity = NumberConverter.INSTANCE.safeParseInt(product.getExtraNote());
                if (quantity > 0) {
                    OrderUtil.INSTANCE.handleProductSelection(product.getExtraNote(), 405);
                }
            }
        } else {
            viewModel.applyQuantity(product.getExtraNote());
            OrderUtil.INSTANCE.handleProductSelection(product.getExtraNote(), 401);
        }
    }

    private void setupKeyListener() {
        // Does nothing before the view exists.
        if (getView() != null) {
            // Focusable in touch mode lets requestFocus succeed even while the user is touching
            // the screen; without focus the OnKeyListener would not receive the back key.
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener((view, keyCode, event) -> handleKeyEvent(view, keyCode, event));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupKeyListener();
        // With a productId, setting the LiveData starts the load and the result comes back through
        // productData. Without one, progress is hidden and the content is bound at once from the
        // parcelables. With no arguments at all, neither path runs and product stays null.
        if (getArguments() != null) {
            if (getArguments().getString("productId") != null) {
                productId = getArguments().getString("productId");
                viewModel.getProductId().setValue(productId);
            } else {
                applyViewState(AppEvent.HIDE_PROGRESS, "");
                store = (StoreInfo) getArguments().getParcelable("store_data");
                product = (MenuProduct) getArguments().getParcelable("product_data");
                bindProduct(product);
            }
        }
        // For pickup the add-to-cart row is always shown. Otherwise it is hidden only for a
        // product whose maxCount is 1. In the productId path product is still null here, so the
        // row stays visible.
        if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase("PICKUP")) {
            binding.tabLayout.addToCartLayout.setVisibility(View.VISIBLE);
        } else {
            if (product != null && product.getMaxCount() == 1) {
                binding.tabLayout.addToCartLayout.setVisibility(View.GONE);
            } else {
                binding.tabLayout.addToCartLayout.setVisibility(View.VISIBLE);
            }
        }
        // The observers use the view lifecycle owner, so they stop when the view is destroyed and
        // are registered again for a new view.
        observeViewModel();
        binding.backButton.setOnClickListener(v -> onBackClicked(v));
        binding.tabLayout.productDetailButton.setOnClickListener(v ->openProductDetail(view, v));
        // The click reads the product's SKU code and passes the product, so product must be loaded
        // before this button is pressed.
        binding.tabLayout.addToCartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.INSTANCE.trackRemoveFromCart(AnalyticsKey.menu.toString(),
                        getClass().getName(),
                        "",
                        AnalyticsKey.INR.toString(),
                        NumberConverter.INSTANCE.safeParseDouble(product.getSkuCode()),
                        product);
                MenuProductFragment.this.viewModel.onAddButtonClicked();
            }
        });
    }

    /**
     * Consumes only the release of the back key (action 1 is ACTION_UP); returning true there
     * stops the default back handling. The press and every other key return false.
     */
    private boolean handleKeyEvent(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == 1) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                navigateBack();
                return true;
            }
        }
        return false;
    }


    private void updateCartList(String items) {

    }


    /**
     * Every status except SUCCESS carries a String payload that goes to applyViewState. SUCCESS
     * carries the MenuProduct, which replaces the field; a null product turns into a FAILED state
     * with the generic error message.
     */
    private void handleViewEvent(ApiResult state) {
        switch (state.status) {
            case HIDE_PROGRESS:
                applyViewState(state.status, (String) state.data);
                break;
            case NO_INTERNET_CONNECTION:
                applyViewState(state.status, (String) state.data);
                break;
            case FAILED:
                applyViewState(state.status, (String) state.data);
                break;
            case SHIMMER_ENABLE:
                applyViewState(state.status, (String) state.data);
                break;
            case SNACK_BAR:
                applyViewState(state.status, (String) state.data);
                break;
            case SUCCESS:
                product = (MenuProduct) state.data;
                if (product != null) {
                    bindProduct(product);
                } else {
                    applyViewState(AppEvent.FAILED, OrderApplication.getAppContext().getString(R.string.errorMessage));
                }
                break;
            case LOADING:
                applyViewState(state.status, (String) state.data);
                break;
        }
    }

    /**
     * The parameter shadows the field, but both callers pass the field's own object, so changes
     * such as setMaxCount affect the shared product.
     */
    private void bindProduct(MenuProduct product) {
        if (getArguments() != null) {
            int from = getArguments().getInt("from");
            // When the arguments mark the caller as 133, maxCount is forced to 2 before anything
            // else reads it.
            if (from == 133) {
                product.setMaxCount(2);
            }
        }
        setupImageSlider(product.getProductImages());
        // The allergen and dietary getters must not return null, because the ArrayList copy
        // constructor throws on a null collection.
        List itemList = new ArrayList<>(product.getProductAlergion());
        List productList = new ArrayList<>(product.getProductDieatry());
        List nutritionList = new ArrayList<>();
        // The nutrition list stays empty when either the bean or its nutrients are null, which
        // hides the nutrition detail button below.
        if (product.getNutritionalBean() != null && product.getNutritionalBean().getNutrients() != null) {
            nutritionList = new ArrayList<>(product.getNutritionalBean().getNutrients());
        }
        MenuItemAdapter itemListAdapter = new MenuItemAdapter(getActivity(), itemList);
        SimpleItemAdapter productListAdapter = new SimpleItemAdapter(getActivity(), productList);
        // The allergen adapter is bound to the pricing variable and the dietary adapter to the
        // tracking variable of the layout.
        binding.tabLayout.setPricing(itemListAdapter);
        binding.tabLayout.setTracking(productListAdapter);
        // An empty dietary list hides its title, list and container; an empty allergen list hides
        // only its title and list.
        if (productList.isEmpty()) {
            binding.tabLayout.variantsTitle.setVisibility(View.GONE);
            binding.tabLayout.variantsList.setVisibility(View.GONE);
            binding.tabLayout.variantsContainer.setVisibility(View.GONE);
        }
        if (itemList.isEmpty()) {
            binding.tabLayout.productsTitle.setVisibility(View.GONE);
            binding.tabLayout.productsList.setVisibility(View.GONE);
        }
        if (nutritionList.isEmpty()) {
            binding.tabLayout.productDetailButton.setVisibility(View.GONE);
        }
        // Logs a view-content event. The currency falls back to "INR" when the hint is null, and
        // the value is the SKU code parsed as a double, or 0.0 when the SKU code is null.
        FacebookEventLogger.INSTANCE.logViewContent(OrderApplication.getAppContext(), product.getProductName(),
                String.valueOf(product.getCount()), product.getHint() != null ? product.getHint() : "INR",
                product.getSkuCode() != null ? NumberConverter.INSTANCE.safeParseDouble(product.getSkuCode()) : 0.0);
        // store is assigned only in the parcelable branch of onViewCreated, so in the productId
        // path this call receives a null store.
        viewModel.addToCart(store, product);
        // Ingredients are rendered as HTML only when present and non-empty; otherwise the text
        // view keeps its layout value.
        if (product.getProductIngredients() != null && !product.getProductIngredients().isEmpty()) {
            binding.tabLayout.ingredientsText.setText(Html.fromHtml(product.getProductIngredients()));
        }
    }

    /**
     * Each state sets all four visibility LiveData values, so exactly one of shimmer, no-internet,
     * error or content is VISIBLE. SNACK_BAR leaves them unchanged and only shows the message.
     * LOADING and any other event fall to default and change nothing.
     */
    private void applyViewState(AppEvent event, String message) {
        switch (event) {
            case HIDE_PROGRESS:
                viewModel.shimmerVisibility.setValue(View.GONE);
                viewModel.noInternetVisibility.setValue(View.GONE);
                viewModel.errorVisibility.setValue(View.GONE);
                viewModel.contentVisibility.setValue(View.VISIBLE);
                break;
            case NO_INTERNET_CONNECTION:
                viewModel.shimmerVisibility.setValue(View.GONE);
                viewModel.contentVisibility.setValue(View.GONE);
                viewModel.errorVisibility.setValue(View.GONE);
                viewModel.noInternetVisibility.setValue(View.VISIBLE);
                break;
            case FAILED:
                viewModel.shimmerVisibility.setValue(View.GONE);
                viewModel.noInternetVisibility.setValue(View.GONE);
                viewModel.contentVisibility.setValue(View.GONE);
                viewModel.errorVisibility.setValue(View.VISIBLE);
                // The message goes to the view model only after the error view has been made
                // visible.
                viewModel.showError(message);
                break;
            case SHIMMER_ENABLE:
                viewModel.shimmerVisibility.setValue(View.VISIBLE);
                viewModel.contentVisibility.setValue(View.GONE);
                viewModel.noInternetVisibility.setValue(View.GONE);
                viewModel.errorVisibility.setValue(View.GONE);
                break;
            case SNACK_BAR:
                AppUtils.showErrorMessage(binding.getRoot(), message);
                break;
            default:
                break;
        }
    }

    private void observeViewModel() {
        viewModel.productData.observe(getViewLifecycleOwner(), state -> handleViewEvent(state));
        viewModel.getMenuUpdate().observe(getViewLifecycleOwner(), state -> setMenuUpdateFlag(state));
    }

    /**
     * Any non-empty update string sets MenuFragment's static clear-search flag; null or empty
     * strings leave it as it was, and nothing here sets it back to false.
     */
    private static void setMenuUpdateFlag(String state) {
        if (state != null && !state.isEmpty()) {
            MenuFragment.clearSearchOnResume = true;
        }
    }

    private void onBackClicked(View view) {
        navigateBack();
    }

    /**
     * The nutrition screen is added on top of this fragment rather than replacing it, and the back
     * stack entry lets the back key return here. The activity is taken from the clicked view's
     * context.
     */
    private void openProductDetail(View itemView, View view) {
        Fragment fragment = new NutritionFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("product_data", product);
        fragment.setArguments(bundle);
        ((AppCompatActivity) itemView.getContext()).getSupportFragmentManager().beginTransaction().setReorderingAllowed(true)
                .add(R.id.fragmentContainer, fragment, NutritionFragment.class.getSimpleName())
                .addToBackStack(null).commit();
    }

    /**
     * Repeat increments the existing cart item; edit opens the add-on dialog with request code
     * 404; any other button id is ignored.
     */
    private void showPreviousSelectionDialog(ShoppingCartItemModel shoppingCartItemModel) {
        MenuPreviousSelectionDialog previousSelectionDialog = new MenuPreviousSelectionDialog();
        previousSelectionDialog.setRepeatCallback(new MenuPreviousSelectionDialog.CustomizeAddonRepeatCallback() {
            @Override
            public void onRepeatAction(int eventType) {
                if (eventType == R.id.btnRepeat) {
                    incrementCartItemQuantity(shoppingCartItemModel);
                } else if (eventType == R.id.btnEdit) {
                    showAddonsDialog(404);
                }
            }
        });
        Bundle bundle = new Bundle();
        bundle.putParcelable("product_data", product);
        bundle.putParcelable("SHOPPING_CART_ITEM_LIST", shoppingCartItemModel);
        previousSelectionDialog.setArguments(bundle);
        previousSelectionDialog.setStyle(0, R.style.dialogStyle);
        previousSelectionDialog.show(getFragmentManager(), OrderApplication.getAppContext().getString(R.string.dialogTag));
    }

    /**
     * For pickup the snack bar call always runs. For other delivery types it runs only when
     * product is loaded and its maxCount is not 1, so before the product arrives nothing is shown.
     * status is passed through as the show flag.
     */
    private void showCartSnackBar(boolean status) {
        if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase("PICKUP")) {
            if (status) {
                CartSnackBar.INSTANCE.showWithMenu(binding.getRoot(), true, 1, null, null, null, null);
            } else {
                CartSnackBar.INSTANCE.showWithMenu(binding.getRoot(), false, 1, null, null, null, null);
            }
        } else {
            if (product != null && product.getMaxCount() != 1) {
                if (status) {
                    CartSnackBar.INSTANCE.showWithMenu(binding.getRoot(), true, 1, null, null, null, null);
                } else {
                    CartSnackBar.INSTANCE.showWithMenu(binding.getRoot(), false, 1, null, null, null, null);
                }
            }
        }
    }

    /**
     * Clears earlier add-on selections on the product before the dialog reads it from the bundle.
     * Only the confirm button does anything, and it dismisses the dialog whatever the request
     * code.
     */
    private void showAddonsDialog(int requestCode) {
        OrderUseCase.clearSelections(product);
        MenuCustomizeDialog addonsDialog = new MenuCustomizeDialog();
        addonsDialog.setAddonCallback(new MenuCustomizeDialog.CustomizeAddonCallback() {
            @Override
            public void onAddonAction(int eventType, int quantity) {
                if (eventType == R.id.btnConfirm) {
                    if (requestCode == 401) {
                        // The quantity text is read at confirm time; a value that does not parse
                        // to a positive number skips every cart step.
                        int count = NumberConverter.INSTANCE.safeParseInt(product.getExtraNote());
                        if (count > 0) {
                            // The view model's pendingAction records which button started the
                            // flow. The add button shows the cart and goes through addItemInCart,
                            // which also applies the quantity. The plus button only reports the
                            // selection with 401.
                            if (viewModel.pendingAction == R.id.addButton) {
                                viewModel.updateCartVisibility(true, product);
                                addItemInCart(requestCode);
                            } else if (viewModel.pendingAction == R.id.plusButton) {
                                OrderUtil.INSTANCE.handleProductSelection(product.getExtraNote(), 401);
                            }
                        }
                    } else if (requestCode == 404) {
                        int count = NumberConverter.INSTANCE.safeParseInt(product.getExtraNote());
                        if (count > 0) {
                            // For an edit (404), a positive quantity refreshes the add-on id and
                            // availability instead of adding a new line.
                            refreshProductInCart();
                        }
                    }
                    addonsDialog.dismiss();
                }
            }
        });
        Bundle bundle = new Bundle();
        bundle.putParcelable("product_data", product);
        addonsDialog.setArguments(bundle);
        addonsDialog.setStyle(0, R.style.dialogStyle);
        addonsDialog.show(getFragmentManager(), OrderApplication.getAppContext().getString(R.string.dialogTag));
    }

    /**
     * Mutates the cart item in place and sends the new quantity as text with code 403; a quantity
     * of 2 becomes 3 and is sent as "3".
     */
    private void incrementCartItemQuantity(ShoppingCartItemModel shoppingCartItemModel) {
        shoppingCartItemModel.setQuantity(shoppingCartItemModel.getQuantity() + 1);
        OrderUtil.INSTANCE.notifyCartUpdate(shoppingCartItemModel.getQuantity() + "", 403, shoppingCartItemModel);
    }

    /**
     * With more than one back stack entry the top entry is popped; with one or none the whole
     * activity finishes.
     */
    public void navigateBack() {
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            getFragmentManager().popBackStack();
        } else {
            getActivity().finish();
        }
    }

    /**
     * Dispatches on the event status, and each payload is cast to the type its handler expects:
     * Boolean for the snack bar, Integer for the add-on dialog and for adding to the cart,
     * ShoppingCartItemModel for the previous-selection dialog. An exception thrown by any handler,
     * including a failed cast, is caught here and that event is dropped.
     */
    @Override
    public void onEvent(StatusResult stateChange) {
        try {
            if (stateChange.getStatus().equals(AppEvent.START)) {
                // Resumes both this fragment's and the activity's postponed enter transitions,
                // which setupTransitions held back, once the view model reports that the content
                // is ready.
                startPostponedEnterTransition();
                getActivity().supportStartPostponedEnterTransition();
            } else if (stateChange.getStatus().equals(AppEvent.TEXT_SET)) {
                String description = (String) stateChange.getData();
                // A null or empty description leaves the text view as it is. Otherwise the
                // description is rendered as HTML with clickable links in the link color.
                if (description != null && !TextUtils.isEmpty(description)) {
                    binding.tabLayout.descriptionText.setClickable(true);
                    binding.tabLayout.descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
                    binding.tabLayout.descriptionText.setLinkTextColor(getResources().getColor(R.color.linkColor));
                    binding.tabLayout.descriptionText.setText(Html.fromHtml(description));
                }
            } else if (stateChange.getStatus().equals(AppEvent.CART_DIALOG)) {
                showDiscardCartDialog();
            } else if (stateChange.getStatus().equals(AppEvent.CART_SNACKBAR)) {
                showCartSnackBar((Boolean) stateChange.getData());
            } else if (stateChange.getStatus().equals(AppEvent.CART_UPDATELIST)) {
                updateCartList((String) stateChange.getData());
            } else if (stateChange.getStatus().equals(AppEvent.ADDONS_DIALOG)) {
                showAddonsDialog((Integer) stateChange.getData());
            } else if (stateChange.getStatus().equals(AppEvent.ADDONS_PREVIOUS_DIALOG)) {
                showPreviousSelectionDialog((ShoppingCartItemModel) stateChange.getData());
            } else if (stateChange.getStatus().equals(AppEvent.ADD_ITEM_IN_CART)) {
                addItemInCart((Integer) stateChange.getData());
            } else if (stateChange.getStatus().equals(AppEvent.REMOVE_FROM_DB)) {
                showRemoveFromDbDialog();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }


    /**
     * The shared element enters with the transition inflated from XML and returns with
     * SharedElementTransition, while the other content fades in. The activity's enter transition
     * waits for the START event.
     */
    public void setupTransitions() {
        Transition transition = TransitionInflater.from(getContext()).inflateTransition(R.transition.full_product_transition);
        setSharedElementEnterTransition(transition);
        Fade content = new Fade();
        setEnterTransition(content);
        setSharedElementReturnTransition(new SharedElementTransition());
        getActivity().supportPostponeEnterTransition();
    }

    /**
     * The adapter and the indicator binding are set in both branches; the indicator is shown only
     * for more than one image. A null or single-image list hides it, and the list is still handed
     * to the adapter.
     */
    public void setupImageSlider(List<ProductImageInfo> imageList) {
        if (imageList != null && imageList.size() > 1) {
            binding.pageIndicator.setVisibility(View.VISIBLE);
            imageAdapter = new ImagePagerAdapter(getActivity(), imageList);
            binding.viewPager.setAdapter(imageAdapter);
            binding.pageIndicator.setViewPager(binding.viewPager);
        } else {
            imageAdapter = new ImagePagerAdapter(getActivity(), imageList);
            binding.viewPager.setAdapter(imageAdapter);
            binding.pageIndicator.setViewPager(binding.viewPager);
            binding.pageIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the cart's image URL for the current language, querying the DAO again for each use. A
     * null result or the literal text "null" becomes an empty string before it is formatted into
     * the message.
     */
    private void showDiscardCartDialog() {
        ShoppingCartItemDao shoppingCartItemDao = AppDatabase.getInstance().shoppingCartItemDao();
        String imageUrl = "";
        if (shoppingCartItemDao.getImageUrl(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()) == null ||
                AppDatabase.getInstance().shoppingCartItemDao().getImageUrl(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()).equalsIgnoreCase("null")) {
            imageUrl = "";
        } else {
            imageUrl = AppDatabase.getInstance().shoppingCartItemDao().getImageUrl(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
        }
        String deleteMessage = OrderApplication.getAppContext().getString(R.string.discardCartMessage, imageUrl);
        ConfirmationDialog dialog = new ConfirmationDialog(getActivity(), deleteMessage, OrderApplication.getAppContext().getString(R.string.dialogTitle), OrderApplication.getAppContext().getString(R.string.positiveLabel), OrderApplication.getAppContext().getString(R.string.negativeLabel));
        dialog.setCallback(new ConfirmationDialog.ConfirmationCallcack() {
            @Override
            public void onConfirm() {
                CartEvents.sendProductQuantity(OrderApplication.getAppContext(), "Cart_Discard", String.valueOf(product.getCount()), "", "", false);
                OrderUtil.INSTANCE.checkAddonsDialog(true);
                CartSnackBar.INSTANCE.showWithMenu(binding.getRoot(), false, 1, null, null, null, null);
            }

            @Override
            public void onCancel() {
                viewModel.updateCartVisibility(false, product);
                viewModel.setQuantity("0");
                viewModel.updateCartList(1, "0");
                dialog.dismiss();
            }
        });
        // Not cancelable, so only the two buttons can close it; the window's default background is
        // replaced with a transparent one.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Shows the remove confirmation, which cannot be cancelled by touching outside it; either
     * button only dismisses the dialog.
     */
    public void showRemoveFromDbDialog() {
        String deleteMessage = OrderApplication.getAppContext().getResources().getString(R.string.removeMessage);
        ConfirmationDialog dialog = new ConfirmationDialog(getContext(), deleteMessage, OrderApplication.getAppContext().getString(R.string.dialogTitle), OrderApplication.getAppContext().getString(R.string.removeLabel),
                OrderApplication.getAppContext().getString(R.string.negativeLabel));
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

}
