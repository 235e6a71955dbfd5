/*
 * Refreshes the session's auth tokens as soon as an instance is constructed, because the
 * constructor calls startRefresh. startRefresh builds a request from the stored session and sends
 * it through requestRefresh, which makes the call on an IO thread and delivers the result on the
 * main thread. A 200 response hands the body to saveTokens, which stores the new tokens and
 * notifies the AuthRefreshCallback. Any other status, an error, or a body that parses to null ends
 * in forceLogout. Each subscription goes into the caller's CompositeDisposable, so disposing it
 * cancels a refresh still pending.
 */
package com.rp.e_wallet.core.common.refreshtoken;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.rp.e_wallet.core.common.listeners.ServiceCallback;

import app.prefs.PrefsStore;
import app.ui.state.UiUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import app.WalletApp;
import retrofit2.Response;
import com.tt.order.core.utils.refreshToken.RefreshTokenResponse;
import app.crypto.CryptoUtil;

public class TokenRefresher {

    io.reactivex.disposables.CompositeDisposable disposables;
    Context context;
    private AuthRefreshCallback callback;


    /**
     * Fields are assigned before startRefresh, because requestRefresh adds to disposables straight
     * away and a null disposables would throw there.
     */
    public TokenRefresher(Context context,io.reactivex.disposables.CompositeDisposable disposables, AuthRefreshCallback callback) {
        this.disposables = disposables;
        this.callback = callback;
        this.context=context;
        startRefresh();
    }

    private void forceLogout() {
        // Logs out through whatever activity WalletApp.currentActivity holds at the moment the
        // refresh fails.
        LogoutHelper.logout(WalletApp.currentActivity);
    }

    private void saveTokens(Response<JsonElement> response) {
        // Converts the JSON body to RefreshTokenResponse; a null body yields null tokens and so a
        // logout.
        RefreshTokenResponse tokens =new Gson().fromJson(response.body(),RefreshTokenResponse.class);
        if (tokens != null) {
            PrefsStore.INSTANCE.putStringPref("AUTH_TOKEN",tokens.getAccessToken());
            PrefsStore.INSTANCE.putStringPref("refreshToken",tokens.getRefreshToken());
            PrefsStore.INSTANCE.putStringPref("TOKEN_TYPE",tokens.getTokenType());
            PrefsStore.INSTANCE.putObject("EXPIRE_IN",tokens.getExpiresIn());
            PrefsStore.INSTANCE.putStringPref("SCOPE",tokens.getScope());
            // Clears the in-progress flag set by startRefresh; this line is the only place it is
            // reset.
            PrefsStore.INSTANCE.putStringPref("IS_REFRESH_Api_CALLED","false");
            // The callback runs only after every token value has been written, so it sees the new
            // tokens.
            callback.onRefreshSuccess();
        } else {
            // Failed to refresh, force logout
            forceLogout();
        }
    }

    public void requestRefresh(RefreshTokenRequest refreshTokenRequest, ServiceCallback serviceCallback) {
        // subscribeOn moves the network call to the IO scheduler, and observeOn delivers both
        // consumers on the Android main thread.
        Disposable disposable = WalletApp.appContext.getApi().getRefreshToken(refreshTokenRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response<JsonElement>>() {
                    @Override
                    public void accept(Response<JsonElement> response) throws Exception {
                        serviceCallback.onSuccess(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        serviceCallback.onError(throwable);
                    }
                });
        disposables.add(disposable);
    }

    public void startRefresh() {
        // Marks a refresh as in progress; if the refresh ends in logout the value stays "true",
        // since only saveTokens resets it.
        PrefsStore.INSTANCE.putStringPref("IS_REFRESH_Api_CALLED", "true");
        RefreshTokenRequest refreshTokenRequest=new RefreshTokenRequest();
        // reference id: encrypted country code and mobile number without '+'
        String data=PrefsStore.INSTANCE.getSession().getCountryCode()+PrefsStore.INSTANCE.getSession().getMobileNumber();
        // Every '+' is removed, not only a leading one; for example, "+1" and "5550100" give
        // "+15550100" and then "15550100" before encryption.
        data=data.replace("+","");
        String cpID= CryptoUtil.encrypt(data);

        refreshTokenRequest.setReferenceId(cpID);
        // Sends the refresh token stored in the session, which saveTokens replaces after a
        // success.
        refreshTokenRequest.setRefreshToken(PrefsStore.INSTANCE.getSession().getRefreshToken());

        requestRefresh(refreshTokenRequest, new ServiceCallback() {
            @Override
            public void onSuccess(Response<JsonElement> response) {
                // A null response does nothing at all: no logout and no callback.
                if (response != null) {
                    // Only exactly 200 counts as success; for example, both 204 and 401 lead to
                    // forceLogout.
                    if (response.code() != 200) {
                        forceLogout();
                    } else {
                        // The login flag is cleared before the tokens are saved and the callback
                        // runs.
                        UiUtils.setLoginFlag(false);

                        saveTokens(response);
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                // Any failure of the call, including a network error, logs the user out.
                forceLogout();
            }
        });
    }
}
