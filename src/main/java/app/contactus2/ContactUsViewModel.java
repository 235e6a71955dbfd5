/*
 * Backs a contact-us screen: it submits an email, phone and comment as a contact form and fetches
 * contact data, publishing each outcome as an ApiResult on uiState and driving separate visibility
 * LiveData for the shimmer and the loader. Each request first asks the data source whether the
 * network is up, then runs on the io scheduler and is observed on the main thread, with
 * subscriptions gathered in one lazily created CompositeDisposable that onCleared empties. The
 * last submitted values are kept in fields so an auth failure can refresh the token and replay the
 * form, while a numeric attempt tag picks resubmission or a profile reload.
 */
package app.contactus2;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tt.order.contact_us.data.AboutUsResponse;
import com.tt.order.contact_us.data.ContactUsForm;
import com.tt.order.contact_us.data.UserProfile;
import com.rp.profile.core.common.refreshtoken.AuthRefreshCallback;
import com.tt.order.core.utils.refreshToken.TokenRefresher;

import app.context.OrderApplication;

import app.contactus.remote.ContactUsRemoteDataSource;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.order2.ApiResult;

import com.danbro.app.R;

import app.rx.Schedulers;

import app.util.AppEvent;

public class ContactUsViewModel extends ViewModel {

    /**
     * Supplies the network check, the form submission and the contact-data fetch; it is set once
     * through the constructor.
     */
    private ContactUsRemoteDataSource repository;

    public MutableLiveData<ApiResult> uiState = new MutableLiveData<>();
    public MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> pageVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> errorVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> retryVisibility = new MutableLiveData<>();
    /**
     * Starts with the button hint string; setShimmerVisible empties it while a submission runs and
     * restores it afterwards.
     */
    public MutableLiveData<String> bottomHint = new MutableLiveData<>(OrderApplication.getAppContext().getString(R.string.buttonHint));
    public MutableLiveData<String> inputText = new MutableLiveData<>();
    /**
     * Starts at 4 and nothing in this class changes it.
     */
    public MutableLiveData<Integer> maxLength = new MutableLiveData<>(4);
    public MutableLiveData<Integer> shimmerVisibility ;
    public MutableLiveData<Integer> loadingVisibility;
    /**
     * Created on first use by getDisposables and null until then, which is why onCleared checks it
     * before clearing.
     */
    CompositeDisposable disposables;
    public MutableLiveData<Boolean> shimmerEnabled ;
    Disposable disposable;
    /**
     * Hold the values last passed to loadContactUs, which handleAuthFailure reuses when a token
     * refresh resubmits the form.
     */
    String email = "";
    String phone = "";
    String comment = "";

    public ContactUsViewModel(ContactUsRemoteDataSource repository) {
        // Both indicators start hidden and the submit control enabled until a request begins.
        shimmerVisibility = new MutableLiveData<>(View.GONE);
        loadingVisibility = new MutableLiveData<>(View.GONE);
        shimmerEnabled = new MutableLiveData<>(true);
        this.repository = repository;
    }

    public void onCloseClicked() {
        sendState(AppEvent.CLICK_CLOSE, "");
    }

    /**
     * Every event reaches observers through here; LiveData.setValue must run on the main thread,
     * which the request chains ensure by observing on AndroidSchedulers.mainThread().
     */
    private void sendState(AppEvent status, Object data) {
        uiState.setValue(ApiResult.withStatus(status, data));
    }

    /**
     * Turns a request status into the event the screen sees; six of the statuses forward their
     * data cast to String, so callers must pass a String for those, FAIL is published as FAILED,
     * and any status without a case emits nothing.
     */
    public void dispatchState(AppEvent status, Object data) {
        switch (status) {
            case SUCCESS:

                // A SUCCESS whose data is neither AboutUsResponse nor UserProfile emits nothing.
                if (data instanceof AboutUsResponse) {
                    AboutUsResponse response = (AboutUsResponse) data;
                    if (response != null) {
                        sendState(AppEvent.CONTACT_US_RESPONSE, response);
                    } else {
                        sendState(AppEvent.FAILED, OrderApplication.getAppContext().getString(R.string.emptyResponse));
                    }
                }
                else if (data instanceof UserProfile) {
                    UserProfile response = (UserProfile) data;
                    if (response != null) {
                        sendState(AppEvent.PROFILE_DATA_RESPONSE, response);
                    }
                }
                break;
            case LOADING:
                sendState(AppEvent.LOADING, "");
                break;
            case FAILED:
                sendState(AppEvent.FAILED, (String) data);
                break;
            case SHIMMER_ENABLE:
                sendState(AppEvent.SHIMMER_ENABLE, (String) data);
                break;
            case SHOW_PROGRESS:
                sendState(AppEvent.SHOW_PROGRESS, (String) data);
                break;
            case HIDE_PROGRESS:
                // Data must be an Integer: 0 hides the progress, and any other value, say 1,
                // switches the screen back to LOADING.
                if ((int) data == 0) {
                    sendState(AppEvent.HIDE_PROGRESS, "");
                } else {
                    sendState(AppEvent.LOADING, "");
                }
                break;
            case AUTH_FAIL:
                // Only the form submission gets here, and ApiResult.authFail carries no data, so
                // the submission's header id 685 makes the refresh resend the form.
                handleAuthFailure(685);
                break;
            case NO_INTERNET_CONNECTION:
                sendState(AppEvent.NO_INTERNET_CONNECTION, (String) data);
                break;
            case FAIL:
                sendState(AppEvent.FAILED, (String) data);
                break;
            case SNACK_BAR:
                sendState(AppEvent.SNACK_BAR, (String) data);
                break;
        }
    }

    /**
     * The fields are stored before the network check so a later token refresh replays exactly this
     * submission.
     */
    public void loadContactUs(String email, String phone, String comment) {
        this.email = email;
        this.phone = phone;
        this.comment = comment;

        // The subscription is kept in the bag so it is disposed together with the others.
        disposable = repository.isNetworkAvailable()
                .subscribe(isNetworkAvailable -> handleNetworkCheck(email, phone, comment, isNetworkAvailable));
        getDisposables().add(disposable);
    }

    @Override
    protected void onCleared() {
        // clear disposes every pending request but leaves the container usable; the null check
        // covers a model cleared before any request was made.
        if (disposables != null) disposables.clear();
        super.onCleared();
    }

    private void handleNetworkCheck(String email, String phone, String comment, Boolean isNetworkAvailable) throws Exception {

        if (isNetworkAvailable) {
            submitContactUs(email, phone, comment);
        } else {
            dispatchState(AppEvent.NO_INTERNET_CONNECTION, OrderApplication.getAppContext().getString(R.string.noInternetConnection));
        }
    }

    /**
     * The form carries the phone, email and comment plus fixed values; doOnSubscribe shows the
     * shimmer before the request starts, and both the success and the error branch hide it before
     * dispatching anything.
     */
    private void submitContactUs(String email, String phone, String comment) {
        getDisposables().add(repository.submitContactUs(new ContactUsForm(
                        "",
                        phone,
                        email,
                        "",
                        "Contact Us",
                        comment))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> enableShimmer(disposable))
                .subscribe(
                        new Consumer<ApiResult>() {
                            @Override
                            public void accept(ApiResult result)
                                    throws Exception {
                                setShimmerVisible(false);
                                // The server status, such as AUTH_FAIL or FAIL, is routed through
                                // dispatchState rather than published as is.
                                dispatchState(result.status, result.data);

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable)
                                    throws Exception {
                                setShimmerVisible(false);

                                // Any thrown error, such as a network exception, is reported as
                                // FAILED with the generic request-failed message.
                                sendGenericError();

                            }
                        }
                )
        );
    }

    private void sendGenericError() {
        dispatchState(AppEvent.FAILED, OrderApplication.getAppContext().getString(R.string.requestFailed));
    }

    /**
     * Lazily creates the shared bag on the first request.
     */
    private CompositeDisposable getDisposables() {
        if (disposables == null) disposables = new CompositeDisposable();
        return disposables;
    }

    /**
     * The attempt tag is captured by the callback and read only once onTokenRefreshed fires; until
     * then nothing is retried.
     */
    private void handleAuthFailure(int attempt) {

        new TokenRefresher(disposables, new AuthRefreshCallback() {
            @Override
            public void onTokenRefreshed() {

                // 3 reloads the profile data, anything else retries the contact form
                if (attempt != 3) {
                    submitContactUs(email, phone, comment);
                } else {
                    fetchProfile();
                }
            }

        });

    }

    public LiveData<ApiResult> getUiState() {
        return uiState;
    }

    /**
     * Entry point for the contact data and the target of a refresh tagged 3.
     */
    public void fetchProfile() {

        getDisposables().add(repository.isNetworkAvailable()
                .subscribe(isNetworkAvailable -> handleInternetResult(isNetworkAvailable)));
    }

    /**
     * Online, the fetch shows the loader on subscribe, passes results to handleRequestResult and
     * on a thrown error only hides the loader, so no event reaches uiState; offline sends
     * NO_INTERNET_SNAKEBAR, unlike the form path, which sends NO_INTERNET_CONNECTION.
     */
    private void handleInternetResult(Boolean isNetworkAvailable) throws Exception {

        if (isNetworkAvailable) {
            getDisposables().add(repository.fetchContactUsData()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> showProgress(disposable))
                    .subscribe(result -> handleProfileResult(result), throwable -> hideProgress(throwable)));

        } else {
            setLoadingVisible(false);
            sendState(AppEvent.NO_INTERNET_SNAKEBAR, OrderApplication.getAppContext().getString(R.string.noInternetConnection));
        }
    }

    /**
     * The Disposable parameter only fits doOnSubscribe's consumer signature and is not read.
     */
    private void showProgress(Disposable d) throws Exception {

        setLoadingVisible(true);
    }

    private void hideProgress(Throwable e) throws Exception {

        setLoadingVisible(false);
    }

    private void handleProfileResult(ApiResult result) throws Exception {
        handleRequestResult(result);
    }

    /**
     * A successful fetch is published as CUSTOMER_CARE_RESPONSE, not the PROFILE_DATA_RESPONSE
     * that dispatchState uses.
     */
    private void handleRequestResult(ApiResult result) {

        switch (result.status) {
            case SUCCESS:
                setLoadingVisible(false);
                sendState(AppEvent.CUSTOMER_CARE_RESPONSE, result.data);
                break;
            case FAIL:
                setLoadingVisible(false);
                sendState(AppEvent.FAILED, (String) result.data);
                break;
            // 3 makes the refresh callback reload the profile rather than resubmit the form.
            case AUTH_FAIL:
                handleAuthFailure(3);
                // falls through to hide the loader
            default:
                setLoadingVisible(false);
                break;
        }
    }

    public void setLoadingVisible(boolean isVisible) {

        if (isVisible) {
            loadingVisibility.setValue(View.VISIBLE);
        } else {
            loadingVisibility.setValue(View.GONE);
        }
    }

    /**
     * shimmerEnabled is the inverse of the shimmer's visibility: while the shimmer shows it is
     * false and the hint is empty, and hiding the shimmer flips it back and restores the hint.
     */
    public void setShimmerVisible(boolean isVisible) {
        if (isVisible) {
            shimmerVisibility.setValue(View.VISIBLE);
            bottomHint.setValue("");
            shimmerEnabled.setValue(false);
        } else {
            shimmerVisibility.setValue(View.GONE);
            shimmerEnabled.setValue(true);
            bottomHint.setValue(OrderApplication.getAppContext().getString(R.string.buttonHint));
        }
    }

    private void enableShimmer(Disposable disposable) throws Exception {

        setShimmerVisible(true);
    }

    /**
     * These only forward UI events with empty data; the screen decides what to do with them.
     */
    public void onCallPermission() {
        sendState(AppEvent.CALL_PERMISSION, "");
    }

    public void onCountryPicker() {
        sendState(AppEvent.COUNTRY_PICKER, "");
    }
}
