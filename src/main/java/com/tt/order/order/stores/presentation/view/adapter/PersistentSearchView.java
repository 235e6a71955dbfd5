/*
 * Builds its two children in code: a single-line query field and a results list that stays hidden
 * until the field gains focus. initSearch wires the field and the list, and bindStores supplies
 * the stores and the host fragment. Every text change refilters the names and reports to the
 * SearchListener. Submitting, by the keyboard action or by picking a name, notifies the listener
 * and then closes the search. The listeners are read only when events arrive, so they may be set
 * before or after initSearch.
 */
package com.tt.order.order.stores.presentation.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.danbro.app.R;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.stores.presentation.view.fragment.AllStoreFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.store.StoreInfo;

/**
 * The store map's search: a query field over the list of the bound stores whose names match it.
 * Focusing the field opens the search, picking a store submits its name, closes it and opens the store's
 * menu as the store list's rows do (the fragment bindStores is handed starts it).
 */
public class PersistentSearchView extends LinearLayout {

    public interface SearchTouchListner {
        void onSearchTouch(boolean searchViewHasFocus);
    }

    public interface SearchListener {
        void onSearchCleared();

        void onQueryChanged(String currentQuery);

        boolean handleBackPress();

        void onSearchClosed();

        void onSearchOpened();

        void onQuerySubmitted(String query);
    }

    private final EditText queryField;
    private final ListView resultList;
    private final ArrayAdapter<String> results;
    /**
     * The result list shows only names, so a picked name is matched back to its store here by
     * string equality.
     */
    private final List<StoreInfo> stores = new ArrayList<>();
    private SearchTouchListner touchListener;
    private SearchListener searchListener;
    private AllStoreFragment fragment;

    public PersistentSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        queryField = new EditText(context);
        queryField.setSingleLine(true);
        queryField.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        queryField.setHint(R.string.search_store_hint);
        resultList = new ListView(context);
        results = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        resultList.setAdapter(results);
        resultList.setVisibility(GONE);
        addView(queryField, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(resultList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTouchSearchListener(SearchTouchListner listener) {
        touchListener = listener;
    }

    public void setSearchListener(SearchListener listener) {
        searchListener = listener;
    }

    /**
     * Nothing reacts to focus, typing or picks until this runs. Call it once: each call adds
     * another TextWatcher, and each change would then filter and notify once per watcher.
     */
    public void initSearch() {
        queryField.setOnFocusChangeListener((v, hasFocus) -> {
            if (touchListener != null) {
                touchListener.onSearchTouch(hasFocus);
            }
            // Losing focus only reports to the touch listener; hiding the list is left to
            // closeSearch.
            if (hasFocus) {
                resultList.setVisibility(VISIBLE);
                if (searchListener != null) {
                    searchListener.onSearchOpened();
                }
            }
        });
        queryField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String query = s.toString();
                filter(query);
                if (searchListener != null) {
                    // An emptied field reports a clear instead of a change. Deleting the last
                    // letter calls onSearchCleared, not onQueryChanged("").
                    if (query.isEmpty()) {
                        searchListener.onSearchCleared();
                    } else {
                        searchListener.onQueryChanged(query);
                    }
                }
            }
        });
        // Handles every editor action, not only search, and consumes it; an empty field still
        // submits "".
        queryField.setOnEditorActionListener((v, actionId, event) -> {
            submit(queryField.getText().toString());
            return true;
        });
        // The order matters. setText refilters and fires onQueryChanged. submit then reports the
        // name, and closeSearch clears focus (firing onSearchTouch(false)) and hides the list.
        // Only after that is the store opened.
        resultList.setOnItemClickListener((parent, view, position, id) -> {
            String name = results.getItem(position);
            queryField.setText(name);
            submit(name);
            openStore(name);
        });
    }

    /**
     * Replaces the stores and refilters with the text already typed, so the results fit the query
     * even when stores arrive after the user has started typing.
     */
    public void bindStores(List<StoreInfo> storeInfos, AllStoreFragment fragment) {
        this.fragment = fragment;
        stores.clear();
        stores.addAll(storeInfos);
        filter(queryField.getText().toString());
    }

    /**
     * Leaves the typed text in place, so reopening the search shows the same matches.
     */
    public void closeSearch() {
        queryField.clearFocus();
        resultList.setVisibility(GONE);
        if (searchListener != null) {
            searchListener.onSearchClosed();
        }
    }

    private void submit(String query) {
        if (searchListener != null) {
            searchListener.onQuerySubmitted(query);
        }
        closeSearch();
    }

    /** Opens the picked store's menu as a tap on its row in the store list does (StoreListAdapter). */
    private void openStore(String name) {
        for (StoreInfo store : stores) {
            // With duplicate names the first match wins; with no fragment bound, nothing opens.
            if (name.equals(store.getStoreName()) && fragment != null) {
                // Changes the StoreInfo in the bound list itself before it is put in the intent.
                store.setRegion("PICKUP");
                store.setWaitTime(108);
                fragment.startActivity(new Intent(getContext(), HomeActivity.class).putExtra("MENU_FRAGMENT_UI", false)
                        .putExtra("store_data", store).putExtra("fragment_name", "ALL_STORES"));
                return;
            }
        }
    }

    /**
     * Case-insensitive substring match in the default locale: "cafe" matches "Central Cafe". An
     * empty query keeps every named store, and stores with a null name are never listed.
     */
    private void filter(String query) {
        String wanted = query.toLowerCase(Locale.getDefault());
        List<String> names = new ArrayList<>();
        for (StoreInfo store : stores) {
            String name = store.getStoreName();
            if (name != null && name.toLowerCase(Locale.getDefault()).contains(wanted)) {
                names.add(name);
            }
        }
        // ArrayAdapter's clear and addAll each notify the list, so it redraws with the new names.
        results.clear();
        results.addAll(names);
    }
}
