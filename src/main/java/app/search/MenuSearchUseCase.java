/*
 * Reads one store's menu from the local search database; setStoreContext must be called before
 * fetchMenuItems, because the store id is taken from storeContext.
 */
package app.search;

import app.store.StoreInfo;

import com.tt.order.order.menu.data.model.StoreMenuResponse;
import com.tt.order.search.data.repository.SearchRepo;

import io.reactivex.Observable;

public class MenuSearchUseCase {

    SearchRepo.SearchDbData dbData;
    StoreInfo storeContext;

    public MenuSearchUseCase(SearchRepo.SearchDbData dbData) {
        this.dbData = dbData;
    }

    public Observable<StoreMenuResponse> fetchMenuItems() {
       return dbData.getMenuItem(storeContext.getStoreId());
    }

    public void setStoreContext(StoreInfo storeInfo) {
        this.storeContext = storeInfo;
    }
}
