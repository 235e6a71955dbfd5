package com.tt.order.search.data.repository;

import com.tt.order.order.menu.data.model.StoreMenuResponse;

import reactive.Observable2;

public interface SearchRepo {

    /**
     * Reads one store menu by its menu id.
     */
    interface SearchDbData{

        Observable2<StoreMenuResponse> getMenuItem(final int menuId);
    }
}
