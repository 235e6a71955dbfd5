/*
 * Holds the menu search screen's state. loadMenu points both use cases at the store, fetches the
 * menu and shapes each fetched menu with getFinalMenu; filterMenu searches a given menu for a
 * text. Both publish through the one searchResults LiveData on the main thread, as setValue
 * requires. Load subscriptions collect in a CompositeDisposable. Filter subscriptions go through a
 * SerialDisposable, so each new filter disposes the one before it and only the latest text's
 * result arrives.
 */
package app.counter;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.location5.MenuListModel;
import app.order2.ApiResult;
import app.search.MenuSearchUseCase;
import app.search.SearchUseCase;
import app.store.StoreInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The menu search screen's view model: loads the store's cached menu as one searchable list, then
 * filters that list by the typed text. Results arrive as ApiResult SUCCESS carrying a
 * MenuListModel; a failed load arrives as a failure.
 */
public class CounterViewModel extends ViewModel {
    private final MenuSearchUseCase menuSearchUseCase;
    private final SearchUseCase searchUseCase;
    private final MutableLiveData<ApiResult> searchResults = new MutableLiveData<>();
    /** Shimmer visibility while the menu loads. */
    private final MutableLiveData<Integer> itemCount = new MutableLiveData<>(View.GONE);
    /** Filter row visibility. */
    private final MutableLiveData<Integer> totalCount = new MutableLiveData<>(View.GONE);
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final SerialDisposable filterDisposable = new SerialDisposable();

    public CounterViewModel(MenuSearchUseCase menuSearchUseCase, SearchUseCase searchUseCase) {
        this.menuSearchUseCase = menuSearchUseCase;
        this.searchUseCase = searchUseCase;
    }

    public MutableLiveData<ApiResult> getSearchResults() {
        return searchResults;
    }

    public MutableLiveData<Integer> getItemCount() {
        return itemCount;
    }

    public MutableLiveData<Integer> getTotalCount() {
        return totalCount;
    }

    /**
     * true gives VISIBLE and false gives GONE, on the shimmer LiveData.
     */
    public void setLoading(boolean loading) {
        itemCount.setValue(loading ? View.VISIBLE : View.GONE);
    }

    public void loadMenu(StoreInfo storeInfo) {
        setLoading(true);
        // The store is set on both use cases before the fetch is built, so the fetch and
        // getFinalMenu work on the same store.
        menuSearchUseCase.setStoreContext(storeInfo);
        searchUseCase.setStoreContext(storeInfo);
        // Each menu the fetch emits yields its own SUCCESS. An error ends the stream with one
        // failure whose text is the error's message, or "null" through String.valueOf when the
        // throwable has none.
        disposables.add(menuSearchUseCase.fetchMenuItems()
                .flatMapSingle(menu -> searchUseCase.getFinalMenu(true, menu))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(menu -> searchResults.setValue(ApiResult.success(menu)),
                        error -> searchResults.setValue(ApiResult.failure(String.valueOf(error.getMessage())))));
    }

    public void filterMenu(MenuListModel menu, String text) {
        // set disposes the previous filter subscription, so a slow search for an older text can't
        // overwrite a newer result.
        filterDisposable.set(searchUseCase.searchMenuProducts(menu, text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> searchResults.setValue(ApiResult.success(result)),
                        error -> searchResults.setValue(ApiResult.failure(String.valueOf(error.getMessage())))));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
        // The serial disposable is disposed, not cleared, so a filterMenu call made after this
        // disposes its new subscription at once.
        filterDisposable.dispose();
        super.onCleared();
    }
}
