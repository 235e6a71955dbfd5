/*
 * Refreshes the session's tokens as soon as it is constructed. It builds a request from the stored
 * session and sends it through OrderApiCalls. On a 200 response with a non-empty body, it writes
 * the new tokens to both SessionStore and PreferenceStore and then notifies the callback. Any
 * other status code, a network failure or an empty body logs the user out instead, and the
 * callback is not called. A null response is ignored, with neither outcome.
 */
package com.tt.order.core.utils.refreshToken;

import app.util.AndroidUtil;
import app.util.LogoutManager;

import com.google.gson.Gson;
import com.rp.profile.core.common.refreshtoken.AuthRefreshCallback;
import com.tt.order.core.utils.callback.ServiceCallbackWithString;

import app.database.converters.UserSession;
import app.database.converters.SessionStore;

import app.order2.OrderApiCalls;

import io.reactivex.disposables.CompositeDisposable;

import app.context.OrderApplication;
import storage.PreferenceStore;

import app.crypto2.AesCipher;

import retrofit2.Response;

public class TokenRefresher {
    private AuthRefreshCallback callback;
    private CompositeDisposable apiService;


    public TokenRefresher(CompositeDisposable apiService, AuthRefreshCallback callback) {

        this.apiService = apiService;
        this.callback = callback;
        // Constructing the object sends the request; there is no separate start method, and each
        // instance makes exactly one request.
        requestToken();
    }

    private void clearSession() {
        // Logs out against whichever activity OrderApplication reports as current at that moment.
        LogoutManager.logout(OrderApplication.getCurrentActivity());
    }


    private void handleRefreshResponse(Response<String> response) {

        RefreshTokenResponse refreshTokenResponse = new Gson().fromJson(response.body(), RefreshTokenResponse.class);
        if (refreshTokenResponse != null) {
            // The stored session is updated in place and saved back, so fields absent from the
            // response, such as the phone number, are kept.
            UserSession deliveryState = SessionStore.INSTANCE.getSession();
            deliveryState.setAccessToken(refreshTokenResponse.getAccessToken());
            deliveryState.setRefreshToken(refreshTokenResponse.getRefreshToken());
            deliveryState.setIdToken(refreshTokenResponse.getIdToken());
            deliveryState.setExpiresIn(refreshTokenResponse.getExpiresIn());
            deliveryState.setTokenType(refreshTokenResponse.getTokenType());
            SessionStore.INSTANCE.saveSession(deliveryState);
            // The order module's calls read the token here (storage.PreferenceStore), as the login stores it.
            PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("AUTH_TOKEN", refreshTokenResponse.getAccessToken());
            PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("TOKEN_TYPE", refreshTokenResponse.getTokenType());
            // Runs only after both stores hold the new tokens, so the callback can rely on them
            // being saved.
            callback.onTokenRefreshed();
        } else {
            clearSession();
        }

    }

    private void requestToken() {

        RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest();
        // The country code and mobile number are joined and every '+' is removed before
        // encryption; for example, "+1" and "5550100" become "15550100".
        refreshTokenRequest.setReferenceId(AesCipher.encrypt((SessionStore.INSTANCE.getSession().getCountryPhoneCode() + SessionStore.INSTANCE.getSession().getMobileNumber()).replace("+", "")));
        refreshTokenRequest.setRefreshToken(SessionStore.INSTANCE.getSession().getRefreshToken());

        ServiceCallbackWithString serviceCallbackWithString = new ServiceCallbackWithString() {
            @Override
            public void onResponse(Response<String> response) {

                if (response == null)
                    return;
                switch (response.code()) {

                    case 200:
                        // The flag is reset on any 200 before the body is parsed, so it is cleared
                        // even when parsing then leads to a logout.
                        AndroidUtil.setPreferenceFlag(false);
                        handleRefreshResponse(response);
                        break;
                    default:
                        // Every status other than 200, including other 2xx codes, ends the
                        // session.
                        clearSession();

                }
            }

            @Override
            public void onFailure(Throwable error) {
                clearSession();
            }

        };

        OrderApiCalls.refreshToken(OrderApplication.getAppContext(), apiService, refreshTokenRequest, serviceCallbackWithString);
    }
}
