package searchdb;

import app.cart.convert.MenuDbDataSource;

import com.tt.order.order.menu.data.model.StoreMenuResponse;
import com.tt.order.search.data.repository.SearchRepo;

import io.reactivex.Observable;

/**
 * The search screen's database source: the menu stored for a store, read as the menu screens
 * read it.
 */
public class SearchDbDataSource implements SearchRepo.SearchDbData {

    @Override
    public Observable<StoreMenuResponse> getMenuItem(final int menuId) {
        return new MenuDbDataSource().observeMenuById(menuId).toObservable();
    }
}
