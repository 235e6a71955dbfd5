/*
 * Drives the past-order list screen. It gates requests on service.isFeatureEnabled(), then fetches
 * orders, adds favourites and submits feedback through TransactionUseCase on the io scheduler, and
 * turns each result into ApiResult states. Page-level states go to pageStateLiveData through
 * dispatchState and postState, while feedback outcomes go to eventStateLiveData through postEvent.
 * An AUTH_FAIL result hands the matching request to a TokenRefresher whose callback repeats it,
 * which is why the favourite and feedback arguments are kept in fields. Fetch and submit
 * subscriptions live in a lazily created CompositeDisposable that onCleared clears.
 */
package app.detail.model;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rp.profile.core.common.refreshtoken.AuthRefreshCallback;
import com.tt.order.core.utils.refreshToken.TokenRefresher;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import app.context.OrderApplication;
import com.danbro.app.R;
import app.order2.ApiResult;
import io.reactivex.schedulers.Schedulers;
import app.transaction.TransactionHelper;
import app.transaction.TransactionStoreSaver;
import app.transaction.TransactionUseCase;
import app.util.AppEvent;
import app.util.LocationHelper;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import order.transaction.model.ErrorResponse;
import order.transaction.model.FavoriteRequest;
import order.transaction.model.FeedbackRequest;
import order.transaction.model.Transaction;
import order.transaction.model.TransactionsResponse;
import storage.PreferenceStore;

/**
 * Past order list ViewModel
 */
public class OrderListViewModel extends ViewModel {

    public MutableLiveData<ApiResult> pageStateLiveData = new MutableLiveData<>();
    public MutableLiveData<ApiResult> eventStateLiveData = new MutableLiveData<>();
    /**
     * Query from the latest loadWithSearch call, starting empty; loadList sends it with every
     * fetch, so a later load() still filters by the last search.
     */
    String searchText = "";
    public MutableLiveData<Integer> countLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> titleVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> emptyVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> tabVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> listLiveData = new MutableLiveData<>();
    public MutableLiveData<String> snackBarText = new MutableLiveData<>();
    public MutableLiveData<Integer> snackBarVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> noItemsVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> bottomVisibility= new MutableLiveData<>();
    public MutableLiveData<Boolean> shimmerEnabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasLoaded = new MutableLiveData<>();
    public MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>();
    public MutableLiveData<Integer> sortIndex = new MutableLiveData<>();
    // The same LiveData under the names PastOrderActivityBinding reads.
    public MutableLiveData<Integer> headerVisibility = titleVisibility;
    /**
     * These are the same objects, so a write through either name reaches both sets of observers:
     * setEmptyVisibility(View.VISIBLE) is what observers of overlayVisibility receive.
     */
    public MutableLiveData<Integer> overlayVisibility = emptyVisibility;
    public MutableLiveData<Integer> shimmerVisibility = tabVisibility;
    public MutableLiveData<Integer> listVisibility = listLiveData;
    public MutableLiveData<Integer> footerVisibility = noItemsVisibility;


    TransactionUseCase service;
    TransactionStoreSaver repository;
    TransactionHelper cache;

    /**
     * Holds only the latest isFeatureEnabled subscription; search, favourite and checkAndSubmit
     * each overwrite it.
     */
    Disposable disposable;
    /**
     * Created on first use by getDisposables and handed to each TokenRefresher.
     */
    CompositeDisposable disposables;
    /**
     * Request from the last addFavourite call, replayed by refreshThenFavourite after a token
     * refresh.
     */
    FavoriteRequest favourite;

    /**
     * Arguments of the last submitItem call, replayed by refreshThenSubmit after a token refresh.
     */
    long itemId;
    Integer subId;

    public OrderListViewModel(TransactionUseCase service, TransactionStoreSaver repository, TransactionHelper cache) {
        this.service = service;
        this.repository = repository;
        this.cache = cache;
        isRefreshing.setValue(true);
        shimmerEnabled.setValue(false);
        hasLoaded.setValue(false);
    }

    /**
     * Creates a TokenRefresher whose callback repeats loadList with the same request, so a list
     * fetch that returned AUTH_FAIL is retried once the token has been refreshed.
     */
    private void refreshThenLoad(Transaction requestModel) {
        new TokenRefresher(disposables, new AuthRefreshCallback() {
            @Override
            public void onTokenRefreshed() {
                loadList(requestModel);
            }
        });
    }

    /**
     * Same retry pattern for favourites, invoked from dispatchState's AUTH_FAIL case and replaying
     * the saved favourite.
     */
    private void refreshThenFavourite() {
        new TokenRefresher(disposables, new AuthRefreshCallback() {
            @Override
            public void onTokenRefreshed() {
                addFavourite(favourite);
            }
        });
    }

    /**
     * Same retry pattern for feedback, replaying itemId and subId.
     */
    private void refreshThenSubmit() {
        new TokenRefresher(disposables, new AuthRefreshCallback() {
            @Override
            public void onTokenRefreshed() {
                submitItem(itemId, subId);
            }
        });
    }

    /**
     * Routes a list-fetch result by status: SUCCESS with a TransactionsResponse posts the list,
     * AUTH_FAIL retries after a token refresh, FAIL posts the server message, and any other status
     * posts the generic error. Both failure paths hide progress before posting.
     */
    private void handleLoadResult(ApiResult apiResult, Transaction requestModel) {
        switch (apiResult.status) {
            case SUCCESS:
                Object object = apiResult.data;
                if (object instanceof TransactionsResponse) {
                    TransactionsResponse response = (TransactionsResponse) object;
                    // The stored mobile_number_code preference string, copied below into each
                    // transaction's cashierId.
                    String timeStamp = PreferenceStore.getInstance(OrderApplication.getAppContext())
                            .getString("mobile_number_code");
                    if (response != null) {
                        if(response.getTransactions() != null && response.getTransactions().size() > 0) {
                            // Stamps every transaction with page-level data from the response. For
                            // example, page 2, pageSize 10 and totalCount 35 leave each item with
                            // pointsEarned 2, quantity 10 and pointsBalance 35. The response
                            // timeStamp becomes terminalId and the current language code becomes
                            // receiptNumber.
                            for (Transaction transaction : response.getTransactions()) {
                                transaction.setTerminalId(String.valueOf(response.getTimeStamp()));
                                transaction.setPointsEarned(response.getPage());
                                transaction.setQuantity(response.getPageSize());
                                transaction.setCashierId(timeStamp);
                                transaction.setReceiptNumber(LocationHelper.INSTANCE.getLanguageCode());
                                transaction.setPointsBalance(response.getTotalCount());
                            }
                            // Runs before anything is posted, so observers receive the list only
                            // after this call has been applied to it.
                            cache.sortByDateDescending(response.getTransactions());
                            // Unlike postValue, consecutive setValue calls each reach active
                            // observers, so the view sees HIDE_PROGRESS and then the list.
                            dispatchState(AppEvent.HIDE_PROGRESS, 0);
                            dispatchState(AppEvent.PAST_ORDER_LIST, response.getTransactions());
                        } else {
                            // An empty page is reported as no orders only when the request's
                            // pointsEarned is 0, the field the stamping above fills from the
                            // response page. pointsEarned 0 gives HIDE_PROGRESS then FAILED with
                            // noOrders, while pointsEarned 3 gives just HIDE_PROGRESS.
                            if (requestModel.getPointsEarned() == 0) {
                                dispatchState(AppEvent.HIDE_PROGRESS, 0);
                                dispatchState(AppEvent.FAILED, OrderApplication.getAppContext().
                                        getString(R.string.noOrders));
                            } else {
                                dispatchState(AppEvent.HIDE_PROGRESS, 0);
                            }

                        }
                    }
                }
                break;
            case AUTH_FAIL:
                refreshThenLoad(requestModel);
                break;
            case FAIL:
                dispatchState(AppEvent.HIDE_PROGRESS, 0);
                // The FAIL payload must be a String message; any other type throws
                // ClassCastException here.
                dispatchState(AppEvent.FAILED, (String) apiResult.data);
                break;
            default:
                dispatchState(AppEvent.HIDE_PROGRESS, 0);
                postFailure();
        }
    }

    /**
     * On SUCCESS, progress is hidden on pageStateLiveData and the whole ApiResult goes to
     * eventStateLiveData. FAIL and other statuses post HIDE_PROGRESS and then an error on
     * eventStateLiveData only. AUTH_FAIL resends the stored feedback after a token refresh.
     */
    private void handleSubmitResult(ApiResult apiResult) {
        switch (apiResult.status) {
            case SUCCESS:
                postState(AppEvent.HIDE_PROGRESS, "");
                eventStateLiveData.setValue(apiResult);
                break;
            case AUTH_FAIL:
                refreshThenSubmit();
                break;
            case FAIL:
                postEvent(AppEvent.HIDE_PROGRESS, "");
                // Re-posts the received status with the server's message as data.
                postEvent(apiResult.status, (String) apiResult.data);
                break;
            default:
                postEvent(AppEvent.HIDE_PROGRESS, "");
                postEvent(AppEvent.FAIL, OrderApplication.getAppContext().getString(R.string.genericError));
        }
    }

    /**
     * Fetches on the io scheduler and observes on the main thread, so handleLoadResult's setValue
     * calls run where LiveData requires them.
     */
    private void loadList(Transaction requestModel) {
        getDisposables().add(service
                .fetchOrderByReference(requestModel, searchText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult result) throws Exception {
                        handleLoadResult(result, requestModel);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        // Stream errors post only the generic FAILED message, with no
                        // HIDE_PROGRESS before it.
                        postFailure();
                    }
                }));
    }

    private void postState(AppEvent state, Object data) {
        pageStateLiveData.setValue(ApiResult.withStatus(state, data));
    }

    private void postEvent(AppEvent state, String data) {
        eventStateLiveData.setValue(ApiResult.withStatus(state, data));
    }

    private void postFailure() {
        dispatchState(AppEvent.FAILED, OrderApplication.getAppContext().getString(R.string.genericError));
    }

    /**
     * Stores the request for a token-refresh retry, then sends it. Only an ErrorResponse payload
     * is acted on, and its message decides success or failure in dispatchState's ADD_FAVOURITE
     * case; any other payload posts nothing.
     */
    private void addFavourite(FavoriteRequest favoriteRequest) {
        favourite = favoriteRequest;
        getDisposables().add(service.fetchOrderList(favoriteRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult apiResult) throws Exception {
                        if (apiResult.data instanceof ErrorResponse) {
                            dispatchState(AppEvent.HIDE_PROGRESS, 0);
                            ErrorResponse orderListResponse = (ErrorResponse) apiResult.data;
                            dispatchState(AppEvent.ADD_FAVOURITE, orderListResponse);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        postFailure();
                    }
                }));
    }

    /**
     * No scheduler is applied, so onNetworkChecked runs on whatever thread isFeatureEnabled emits
     * on, and its setValue calls need that to be the main thread.
     */
    private void debounceSearch(int points, Transaction requestModel, String query) {
        disposable = service.isFeatureEnabled()
                .subscribe(ok -> onNetworkChecked(points, requestModel, query, ok));
    }

    private CompositeDisposable getDisposables() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        return disposables;
    }

    /**
     * Marks the page as loading, then sets the request's quantity to 10 before fetching; quantity
     * is the field the response stamping fills with pageSize.
     */
    private void startLoading(int points, Transaction requestModel) {
        postState(AppEvent.LOADING, "");
        requestModel.setQuantity(10);
        loadList(requestModel);
    }

    private void onNetworkChecked(int points, Transaction requestModel, String query, Boolean result) throws Exception {
        if (result) {
            dispatchState(AppEvent.SHIMMER_ENABLE, "");
            loadWithSearch(points, requestModel, query);
        } else {
            dispatchState(AppEvent.NO_INTERNET_CONNECTION, OrderApplication.getAppContext()
                    .getString(R.string.noInternet));
        }
    }

    private void onFavouriteNetworkChecked(FavoriteRequest favoriteRequest, Boolean result) throws Exception {
        if (result) {
            dispatchState(AppEvent.ADD_FAV_LOADING, "");
            addFavourite(favoriteRequest);
        } else {
            dispatchState(AppEvent.NO_INTERNET_CONNECTION, OrderApplication.getAppContext()
                    .getString(R.string.noInternet));
        }
    }

    private void onSubmitNetworkChecked(long id, Integer rating, Boolean result) throws Exception {
        if (result) {
            submitItem(id, rating);
        } else {
            postEvent(AppEvent.NO_INTERNET_CONNECTION, OrderApplication.getAppContext()
                    .getString(R.string.noInternet));
        }
    }

    private void onSubmitResult(ApiResult result) throws Exception {
        handleSubmitResult(result);
    }

    /**
     * Feedback stream errors hide progress on the page state and post the generic error as FAIL on
     * the event state.
     */
    private void onSubmitError(Throwable throwable) throws Exception {
        postState(AppEvent.HIDE_PROGRESS, "");
        postEvent(AppEvent.FAIL, OrderApplication.getInstance().getString(R.string.genericError));
    }

    /**
     * Saves the query for loadList, then picks the request. With points 0 or no request model, it
     * fetches with cache.createDefaultFilter() and shows LOADING only for a non-empty query;
     * otherwise it goes through load().
     */
    private void loadWithSearch(int points, Transaction requestModel, String query) {
        searchText = query;
        if (points == 0 || requestModel == null) {
            if(!query.isEmpty()) {
                dispatchState(AppEvent.LOADING, "");
            }
            requestModel = cache.createDefaultFilter();
            loadList(requestModel);
        } else {
            load(requestModel);
        }
    }

    /**
     * Passes the request's own pointsEarned as points, and the fetch uses the last saved
     * searchText.
     */
    public void load(Transaction requestModel) {
        startLoading(requestModel.getPointsEarned(), requestModel);
    }

    public LiveData<ApiResult> getPageState() {
        return pageStateLiveData;
    }

    /**
     * id and rating are saved before sending so that refreshThenSubmit can replay them after
     * AUTH_FAIL. LOADING goes to the page state, and the outcome arrives through
     * handleSubmitResult or onSubmitError.
     */
    public void submitItem(long id, Integer rating) {
        itemId = id;
        subId = rating;
        FeedbackRequest request = new FeedbackRequest();
        request.setTxnOid(id);
        request.setRating(rating);
        postState(AppEvent.LOADING, "");
        getDisposables().add(service.submitFeedback(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onSubmitResult(result),
                        throwable -> onSubmitError(throwable)));
    }

    public void setProgressVisibility(int visible) {
        progressVisibility.setValue(visible);
    }

    public void showMessage(String message) {
        if(message != null) {
            showError(message);
        }
    }

    /**
     * message must be non-null, since equals is called on it; showMessage adds that check.
     */
    public void showError(String message) {
        if(message.equals(OrderApplication.getAppContext().
                getString(R.string.noOrders)))
            snackBarVisibility.setValue(View.GONE);
        else
            snackBarVisibility.setValue(View.GONE);

        snackBarText.setValue(message);
    }

    public void setSnackBarMessage(String message) {
        if(message != null) {
            snackBarText.setValue(message);
            snackBarVisibility.setValue(View.GONE);
        }
    }

    public void setEmptyVisibility(int visible) {
        emptyVisibility.setValue(visible);
    }

    public void setTabVisibility(int visible) {
        tabVisibility.setValue(visible);
    }

    public void setTitleVisibility(int visible) {
        titleVisibility.setValue(visible);
    }

    public void setCount(int count) {
        countLiveData.setValue(count);
    }

    /**
     * Maps a requested state onto pageStateLiveData and casts data by state: String for
     * NO_INTERNET_CONNECTION, FAILED and SNACK_BAR, a List of Transaction for PAST_ORDER_LIST,
     * ErrorResponse for ADD_FAVOURITE and Integer for HIDE_PROGRESS. A wrong type throws
     * ClassCastException, and states with no case post nothing.
     */
    public void dispatchState(AppEvent state, Object data) {
        switch (state) {
            case AUTH_FAIL:
                refreshThenFavourite();
            case NO_INTERNET_CONNECTION:
                postState(AppEvent.NO_INTERNET_CONNECTION, (String) data);
                break;
            case PAST_ORDER_LIST:
                List<Transaction> transactions = (List<Transaction>) data;
                // A null or empty list becomes FAILED with the noOrders string instead of an empty
                // list state.
                if (transactions != null && !transactions.isEmpty()) {
                    postState(AppEvent.PAST_ORDER_LIST, transactions);
                } else {
                    postState(AppEvent.FAILED, OrderApplication.getAppContext().getString(R.string.noOrders));
                }
                break;
            case ADD_FAVOURITE:
                ErrorResponse orderListResponse = (ErrorResponse) data;
                // Success is judged by the message text alone, ignoring case, so "SUCCESS" counts;
                // any other message is re-dispatched as FAILED carrying that text.
                if (orderListResponse.getMessage().equalsIgnoreCase("Success")) {
                    postState(AppEvent.ADD_FAVOURITE, orderListResponse);
                } else {
                    dispatchState(AppEvent.FAILED, orderListResponse.getMessage());
                }
                break;
            case HIDE_PROGRESS:
                // 0 means hide, while any other number, such as 1, posts LOADING instead; null
                // data would fail on unboxing.
                int isVisible = (int) data;
                if (isVisible == 0) {
                    postState(AppEvent.HIDE_PROGRESS, "");
                } else {
                    postState(AppEvent.LOADING, "");
                }
                break;
            case FAILED:
                postState(AppEvent.FAILED, (String) data);
                break;
            case SNACK_BAR:
                postState(AppEvent.SNACK_BAR, (String) data);
                break;
            case LOADING:
                postState(AppEvent.LOADING, "");
                break;
            case ADD_FAV_LOADING:
                postState(AppEvent.ADD_FAV_LOADING, "");
                break;
        }
    }

    public void onSearchText(String query) {
        search(query);
    }

    /**
     * The isFeatureEnabled result gates the request: true posts ADD_FAV_LOADING and sends it,
     * while false posts the noInternet message on the page state.
     */
    public void favourite(int points, FavoriteRequest orderListRequest) {
        disposable = service.isFeatureEnabled()
                .subscribe(ok -> onFavouriteNetworkChecked(orderListRequest, ok));
    }

    /**
     * Same gate for feedback: true calls submitItem, while false reports noInternet on
     * eventStateLiveData with the other feedback outcomes.
     */
    public void checkAndSubmit(long id, Integer rating) {
        disposable = service.isFeatureEnabled()
                .subscribe(ok -> onSubmitNetworkChecked(id, rating, ok));
    }

    /**
     * Releases only the latest isFeatureEnabled subscription; fetch and submit subscriptions stay
     * in the CompositeDisposable until onCleared.
     */
    public void dispose() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        dispose();
        // clear() disposes every held subscription, so no result is delivered after the ViewModel
        // is gone, and the container stays reusable.
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * Passes -1 and null, so loadWithSearch always takes its default-filter branch.
     */
    public void search(String query) {
        debounceSearch(-1, null, query);
    }
}
