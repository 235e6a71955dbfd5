/*
 * Renews the stored access token from the stored refresh token, and logs the user out when that
 * fails. Building an instance starts a refresh at once. refreshAuthToken builds the request from
 * the session, and fetchRefreshToken runs the API call on an IO thread and returns the result to
 * the main thread. A successful result goes to handleRefreshResponse, which writes the new tokens
 * into SessionStore.INSTANCE and then calls the AuthRefreshCallback. The subscription is added to
 * the caller's CompositeDisposable, so disposing that container cancels a pending refresh.
 */
package com.rp.home.core.utils.refreshtoken;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.tt.order.core.utils.refreshToken.RefreshTokenResponse;

import app.crypto2.AesCipher;
import app.database.converters.SessionStore;
import app.database.converters.UserSession;
import app.helper.DimensionUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app3.MainApplication;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import retrofit2.Response;

public class TokenRefresher {
    CompositeDisposable disposables;
    private AuthRefreshCallback refreshCallback;

    public TokenRefresher(Context context, CompositeDisposable disposables, AuthRefreshCallback callback) {
        this.disposables = disposables;
        this.refreshCallback = callback;
        // The callback is stored first because the refresh starts inside the constructor, and its
        // result comes back on the main thread.
        refreshAuthToken();
    }

    private void logoutUser() {
        LogoutHelper.logout(MainApplication.activityContext);
    }

    /**
     * The session fields are overwritten and saved before the callback fires, so the callback
     * reads the new tokens. If Gson maps the response body to null, the user is logged out
     * instead.
     */
    private void handleRefreshResponse(Response<JsonElement> response) {
        RefreshTokenResponse refreshResponse = new Gson().fromJson(response.body(), RefreshTokenResponse.class);
        if (refreshResponse != null) {
            SessionStore sessionStore = SessionStore.INSTANCE;
            UserSession userSession = sessionStore.getSession();
            userSession.setAccessToken(refreshResponse.getAccessToken());
            userSession.setRefreshToken(refreshResponse.getRefreshToken());
            userSession.setTokenType(refreshResponse.getTokenType());
            userSession.setExpiresIn(refreshResponse.getExpiresIn());
            userSession.setScope(refreshResponse.getScope());
            sessionStore.saveSession(userSession);

            refreshCallback.onRefreshRequired();
        } else {
            logoutUser();
        }
    }

    public void fetchRefreshToken(RefreshTokenRequest params, final ServiceCallback callback) {

        Disposable disposable = MainApplication.getAppContext().getApi()
                .getRefreshToken(SessionStore.INSTANCE.getSession().getHeaders(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Response<JsonElement>>() {
                            @Override
                            public void accept(Response<JsonElement> response) throws Exception {
                                callback.onSuccess(response);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onFailure(throwable);
                            }
                        });

        // The caller owns the container and disposes of it; this class only adds to it.
        disposables.add(disposable);
    }

    public void refreshAuthToken() {
        SessionStore sessionStore = SessionStore.INSTANCE;
        // With no session, no request is sent and neither the callback nor logout runs.
        if (sessionStore.getSession() != null) {
            RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest();
            // The reference id is the phone code joined to the mobile number, with every '+'
            // removed, then passed through AesCipher.encrypt. For example, "+1" and "5550100"
            // become "15550100" before encryption.
            refreshTokenRequest.setReferenceId(AesCipher.encrypt(
                    (sessionStore.getSession().getCountryPhoneCode() + sessionStore.getSession().getMobileNumber()).replace("+", "")));
            refreshTokenRequest.setRefreshToken(sessionStore.getSession().getRefreshToken());

            fetchRefreshToken(refreshTokenRequest, new ServiceCallback() {
                @Override
                public void onSuccess(Response<JsonElement> response) {
                    // A null response is ignored. Any status other than 200, including other 2xx
                    // codes, logs the user out.
                    if (response != null) {
                        if (response.code() != 200) {
                            logoutUser();
                        } else {
                            // The flag is cleared only on status 200, before the tokens are parsed
                            // and saved.
                            DimensionUtils.saveFlag(false);

                            handleRefreshResponse(response);
                        }
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    // Errors that reach the error consumer, such as network failures, also log the
                    // user out.
                    logoutUser();
                }
            });
        }
    }
}
