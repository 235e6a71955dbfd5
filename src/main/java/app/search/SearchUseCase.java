/*
 * Builds the store menu used by search and filters it by search text. buildMenu reads the stored
 * cart and merges it by product id. It passes the categories and exclusive products to
 * OrderUseCase to get product items and category summaries, then wraps the filled MenuListModel in
 * the Single from buildFinalMenu. The two flattening methods copy the model with clone and set the
 * new product list on the copy. storeContext must be set through setStoreContext before buildMenu,
 * since it is passed to OrderUseCase.
 */
package app.search;

import android.util.Log;

import app.cart.model.ComboSelection;
import app.store.StoreInfo;
import app.util.AppUtils;
import app.util.LocationHelper;
import app.location5.MenuListModel;

import menu.CartFragmentListener;

import com.google.gson.Gson;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.menu.data.model.Category;
import com.tt.order.order.menu.data.model.CategorySummary;
import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.data.model.ProductItem;
import com.tt.order.order.menu.data.model.StoreMenuResponse;

import com.tt.order.core.database.AppDatabase;

import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import log.Logger2;

import io.reactivex.Single;

public class SearchUseCase {
    StoreInfo storeContext;

	/**
	 * Merges cart rows that share a product id, keyed by the id's string form, into one row with
	 * the summed quantity. The later row is kept and its quantity is changed in place, while
	 * LinkedHashMap keeps the key at its first position. Example: rows A×2, B×1, A×3 give {A: the
	 * third row, now ×5, B×1}. Null or empty input gives an empty map.
	 */
	private LinkedHashMap<String, ShoppingCartItemModel> buildCartMap(List<ShoppingCartItemModel> cartItems) {
		LinkedHashMap<String, ShoppingCartItemModel> cartPairs = new LinkedHashMap<>();
		if (cartItems != null && !cartItems.isEmpty()) {
			for (ShoppingCartItemModel item : cartItems) {
				ShoppingCartItemModel existing = cartPairs.get(item.getProductId().toString());
				if (existing != null) {
					int qty = existing.getQuantity() + item.getQuantity();
					item.setQuantity(qty);
					cartPairs.put(item.getProductId().toString(), item);
				} else {
					cartPairs.put(item.getProductId().toString(), item);
				}
			}
		}
		return cartPairs;
	}

    /**
     * A product matches when its name, meta tag or description contains the search text, with both
     * sides lower-cased; null tags and descriptions are skipped. Each match becomes a new
     * ProductItem built with the fixed values 0 and 103 around the top-level product.
     */
    private static void filterMenuProducts(MenuListModel menuListModel, String searchText, SingleEmitter<MenuListModel> emitter) throws Exception {
        Log.v("Skipped", "Inside Searchusecase getFinalMenuFilterProducts start ");

        List<ProductItem> menuList = new ArrayList<>();
        MenuListModel cloneobject = null;
        try {
            cloneobject = (MenuListModel) menuListModel.clone();
        } catch (CloneNotSupportedException e) {
            Logger2.logError(CartFragmentListener.class.getSimpleName(), e.getMessage());
        }
        Gson gson = new Gson();
        for (ProductItem productItem : menuListModel.getProductItems()) {
            MenuProduct menuProduct = productItem.getProduct();
            if (menuProduct.getComboDetails() != null && menuProduct.getComboDetails().isCombo()) {
                if (menuProduct.getProductName().toLowerCase().contains(searchText.toLowerCase()) ||
                        (menuProduct.getMetaTag() != null && menuProduct.getMetaTag().toLowerCase().contains(searchText.toLowerCase())) ||
                        (menuProduct.getProductDesc() != null && menuProduct.getProductDesc().toLowerCase().contains(searchText.toLowerCase()))) {
                    // A combo whose own fields match is added once, and its sub products are not
                    // examined.
                    menuList.add(new ProductItem(0, 103, menuProduct, null, null, ""));
                } else {
                    // A combo matches once for every sub product that matches
                    for (ComboSelection comboSelection : menuProduct.getCombo()) {
                        for (MenuProduct product : comboSelection.getProducts()) {
                            if (product.getProductName().toLowerCase().contains(searchText.toLowerCase()) ||
                                    (product.getMetaTag() != null && product.getMetaTag().toLowerCase().contains(searchText.toLowerCase())) ||
                                    (product.getProductDesc() != null && product.getProductDesc().toLowerCase().contains(searchText.toLowerCase()))) {
                                // The combo itself is added, not the sub product that matched.
                                menuList.add(new ProductItem(0, 103, menuProduct, null, null, ""));
                            }
                        }
                    }
                }
            } else {
                if (menuProduct.getProductName().toLowerCase().contains(searchText.toLowerCase()) ||
                        (menuProduct.getMetaTag() != null && menuProduct.getMetaTag().toLowerCase().contains(searchText.toLowerCase())) ||
                        (menuProduct.getProductDesc() != null && menuProduct.getProductDesc().toLowerCase().contains(searchText.toLowerCase()))) {
                    menuList.add(new ProductItem(0, 103, menuProduct, null, null, ""));
                }
            }
            // The same list instance is set on every pass, so the clone ends up holding all
            // matches; with no product items the loop never runs and the clone keeps the items
            // that clone copied.
            cloneobject.setProductItems(menuList);
        }
        Log.v("Skipped", "Inside Searchusecase getFinalMenuFilterProducts end ");
        emitter.onSuccess(cloneobject);
    }
    /**
     * Every product gets one entry, and a combo gets one more entry of itself for each sub product
     * across all its selections. Example: a combo with two selections of two products each yields
     * 1 + 4 = 5 entries.
     */
    private static void loadFinalMenuItems(MenuListModel menuListModel, SingleEmitter<MenuListModel> emitter) throws Exception {
        Log.v("Skipped", "Inside Searchusecase getfinalmenu start ");
        List<ProductItem> menuList = new ArrayList<>();
        MenuListModel cloneobject = null;
        try {
            cloneobject = (MenuListModel) menuListModel.clone();
        } catch (CloneNotSupportedException e) {
            Logger2.logError(CartFragmentListener.class.getSimpleName(), e.getMessage());
        }
        Gson gson = new Gson();
        for (ProductItem productItem : menuListModel.getProductItems()) {
            MenuProduct menuProduct = productItem.getProduct();
            menuList.add(new ProductItem(0, 103, menuProduct, null, null, ""));
            if (menuProduct.getComboDetails() != null && menuProduct.getComboDetails().isCombo()) {
                for (ComboSelection comboSelection : menuProduct.getCombo()) {
                    for (MenuProduct product : comboSelection.getProducts()) {
                        menuList.add(new ProductItem(0, 103, menuProduct, null, null, ""));
                    }
                }
            }
            cloneobject.setProductItems(menuList);
        }
        Log.v("Skipped", "Inside Searchusecase getfinalmenu end ");
        emitter.onSuccess(cloneobject);
    }


	/**
	 * Sets the label only when isStoreServed is false; for true the list comes back unchanged. The
	 * products are changed in place and the same list is returned.
	 */
	private List<MenuProduct> applyServedByLabel(boolean isStoreServed, List<MenuProduct> products) {
		if(!isStoreServed) {
			for (MenuProduct product : products) {
				product.setLabel("STORE_SERVED_BY");
			}
		}
		return products;
	}

	/**
	 * Sets the four computed parts on the given model and returns that same instance.
	 */
	private MenuListModel applyMenuResults(MenuListModel menuListModel, List<ProductItem> productItems, List<MenuProduct> menuProducts, List<CategorySummary> mainCatsummary, List<CategorySummary> subSumability) {
        menuListModel.setProductItems(productItems);
        menuListModel.setProducts(menuProducts);
        menuListModel.setMainCategorySummaries(mainCatsummary);
        menuListModel.setSubCategorySummaries(subSumability);
        return menuListModel;
    }

	public Single<MenuListModel> searchMenuProducts(MenuListModel menuListModel, String searchItem) {
			// Nothing is filtered until subscription, and an exception thrown while filtering
			// reaches the subscriber as an error through Single.create.
			return Single.create(emitterObj -> filterMenuProducts(menuListModel, searchItem, emitterObj));
	}

	public Single<MenuListModel> buildFinalMenu(MenuListModel menuListModel) {
		return Single.create(emitterObj -> loadFinalMenuItems(menuListModel, emitterObj));
	}

    public Single<MenuListModel> getFinalMenu(boolean isStoreServed, StoreMenuResponse storeMenuResponse) {
        return buildMenu(isStoreServed,storeMenuResponse);

    }

	/**
	 * Runs on the calling thread at call time, including the database read of cart items; only the
	 * final flattening waits for subscription. Returns null when the category list is null or
	 * empty, when isStoreServed is false, or when any step throws, because the exception is
	 * swallowed. Callers must check for null before subscribing.
	 */
	public Single<MenuListModel> buildMenu(boolean isStoreServed, StoreMenuResponse storeMenuResponse) {
		try {
			List<Category> catList = storeMenuResponse.getCategories();
			List<MenuProduct> menuProducts = storeMenuResponse.getExclusiveProducts();
			if (catList != null && !catList.isEmpty()) {
				MenuListModel menuListModel = new MenuListModel();
				List<ShoppingCartItemModel> cartItems = AppDatabase.getInstance().shoppingCartItemDao().getAllItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
				LinkedHashMap<String, ShoppingCartItemModel> cartPairs = buildCartMap(cartItems);
				List<Object> orderObj = OrderUseCase.buildPickupGroups(catList, cartPairs, storeContext, menuProducts);
				List<MenuProduct> deliverableProducts = OrderUseCase.filterCartProducts(menuProducts, cartPairs, storeContext, false, cartItems);
				// Sections: product items, category map, main summaries, sub summaries
				List<ProductItem> productItems = (List<ProductItem>) orderObj.get(0);
				// Each section is cast by its position, so OrderUseCase must return the sections
				// in exactly this order.
				menuListModel.setCategoryMap((LinkedHashMap<String, String>) orderObj.get(1));
				List<CategorySummary> mainCatsummary = (List<CategorySummary>) orderObj.get(2);
				List<CategorySummary> subSumability = (List<CategorySummary>) orderObj.get(3);
				if(isStoreServed) {
					menuListModel = applyMenuResults(menuListModel, productItems, applyServedByLabel(isStoreServed, deliverableProducts), mainCatsummary, subSumability);
					menuListModel = OrderUseCase.mapSectionOffsets(menuListModel);
					return buildFinalMenu(menuListModel);
				}
			}
		} catch (Exception ex) {
		}
		return null;
	}

    public void setStoreContext(StoreInfo storeInfo) {
      this.storeContext = storeInfo;
    }
}
