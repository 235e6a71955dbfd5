/*
 * Refreshes the signed-in user's tokens as soon as it is constructed. startRefresh builds a
 * request from the stored profile and session, requestRefreshToken runs it on an IO thread and
 * returns the response on the main thread, and the callback either stores the new tokens and
 * notifies AuthRefreshCallback or logs the user out. The subscription goes into the caller's
 * CompositeDisposable, so clearing that container cancels a pending refresh.
 */
package app.auth;

import app.MainApplication;
import app.database.converters.SessionStore;
import app.crypto2.AesCipher;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.session.UserPrefs;
import app.session.UserProfile;
import app.util.LogoutManager;
import app.helper.DimensionUtils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rp.ralnolor.core.common.refreshtoken.AuthRefreshCallback;
import com.rp.ralnolor.core.common.refreshtoken.ServiceCallback;
import com.tt.order.core.utils.refreshToken.RefreshTokenRequest;
import com.tt.order.core.utils.refreshToken.RefreshTokenResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import retrofit2.Response;

public class TokenRefresher {
    private Context context;
    CompositeDisposable disposables;
    private AuthRefreshCallback callback;

    public TokenRefresher(Context context, CompositeDisposable disposables, AuthRefreshCallback callback) {
        this.disposables = disposables;
        this.context = context;
        this.callback = callback;
        // Building the object starts the network request at once, so each instance performs one
        // refresh.
        startRefresh();
    }

    private void handleRefreshFailure() {
        // Refresh failure logs out from the activity held in MainApplication.currentActivity.
        LogoutManager.logout(
                MainApplication.currentActivity
        );
    }

    private void saveTokens(Response<JsonObject> responseBody) {
        // Gson returns null for a null body, which is handled as a failure.
        RefreshTokenResponse refreshTokenResponse = new Gson().fromJson(responseBody.body(), RefreshTokenResponse.class);
        if (refreshTokenResponse != null) {
            UserProfile profile = UserPrefs.INSTANCE.getProfile();
            // The five token fields are copied onto the stored profile, saved, and only then is
            // onRefresh called so the caller sees the new tokens.
            profile.setAccessToken(refreshTokenResponse.getAccessToken());
            profile.setRefreshToken(refreshTokenResponse.getRefreshToken());
            profile.setIdToken(refreshTokenResponse.getIdToken());
            profile.setTokenType(refreshTokenResponse.getTokenType());
            profile.setExpiresIn(refreshTokenResponse.getExpiresIn());
            UserPrefs.INSTANCE.saveProfile(profile);
            this.callback.onRefresh();
        } else {
            handleRefreshFailure();
        }
    }


    public void requestRefreshToken(com.tt.order.core.utils.refreshToken.RefreshTokenRequest auth, ServiceCallback serviceCallback) {
        // Subscribes on the IO scheduler and observes on the main thread, so both callbacks run on
        // the UI thread.
        Disposable disposable = MainApplication.appContext.getNetComponent().getRefreshToken(auth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response<JsonObject>>() {
                    @Override
                    public void accept(Response<JsonObject> response) throws Exception {
                        serviceCallback.onSuccess(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        serviceCallback.onFailure(error);
                    }
                });
        // Added to the shared container so the owner can dispose of it along with its other work.
        disposables.add(disposable);
    }


    public void startRefresh() {
        RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest();
        // Reference id is the encrypted country code plus mobile number with "+" removed, so "+44"
        // and "7000" become "447000" before encryption.
        refreshTokenRequest.setReferenceId(AesCipher.encrypt((UserPrefs.INSTANCE.getProfile().getCountryPhoneCode() + UserPrefs.INSTANCE.getProfile().getMobileNumber()).replace("+", "")));
        refreshTokenRequest.setRefreshToken(SessionStore.INSTANCE.getSession().getRefreshToken());
        requestRefreshToken(refreshTokenRequest, new ServiceCallback() {
            @Override
            public void onSuccess(Response<JsonObject> response) {
                // A null response is ignored, any status but 200 logs out, and on 200 the flag is
                // cleared before tokens are saved.
                if (response != null) {
                    if (response.code() != 200) {
                        handleRefreshFailure();
                    } else {
                        DimensionUtils.saveFlag(false);
                        saveTokens(response);
                    }
                }

            }

            @Override
            public void onFailure(Throwable error) {
                handleRefreshFailure();
            }
        });
    }
}
