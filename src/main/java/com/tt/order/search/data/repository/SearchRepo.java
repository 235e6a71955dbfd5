/*
 * Groups search data contracts. The nested SearchDbData returns a store menu as an Observable,
 * looked up by an integer menu id.
 */
package com.tt.order.search.data.repository;

import com.tt.order.order.menu.data.model.StoreMenuResponse;

import io.reactivex.Observable;

public interface SearchRepo {

    interface SearchDbData{

        Observable<StoreMenuResponse> getMenuItem(final int menuId);
    }
}
