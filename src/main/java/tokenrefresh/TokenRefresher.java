package tokenrefresh;

import android.content.Context;

import app2.ProfileApp;

import com.google.gson.JsonObject;
import com.rp.profile.core.common.refreshtoken.AuthRefreshCallback;
import com.rp.profile.core.common.refreshtoken.ServiceCallback;
import com.tt.order.core.utils.refreshToken.RefreshTokenRequest;
import com.tt.order.core.utils.refreshToken.RefreshTokenResponse;

import app.crypto2.AesCipher;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.functions.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import prefs.PreferenceUtils;

import retrofit2.Response;

import app.rx.Schedulers;

import session.PrefManager;
import session.UserSession;

/**
 * Refresh starts as soon as an instance is built; the result updates the stored session or logs
 * the user out.
 */
public class TokenRefresher {
    private Context context;
    CompositeDisposable disposables;
    private AuthRefreshCallback callback;

    public TokenRefresher(Context context, CompositeDisposable disposables, AuthRefreshCallback callback) {
        this.disposables = disposables;
        this.context = context;
        this.callback = callback;
        // Calling this from the constructor means creating the object is enough to send the
        // request.
        startRefresh();
    }

    private void showRefreshError() {
        // Any refresh failure ends the session on whichever activity is current.
        LogoutHelper.logout(ProfileApp.currentActivity);
    }

    /**
     * The new token fields overwrite those in the stored session, and the callback runs only after
     * the save.
     */
    private void saveTokens(Response<JsonObject> res) {

        RefreshTokenResponse response =
                new com.google.gson.Gson()
                        .fromJson(res.body(), RefreshTokenResponse.class);

        // A 200 whose body decodes to null still counts as a failure and logs out.
        if (response != null) {

            PrefManager prefs =
                    PrefManager.INSTANCE;

            UserSession session = prefs.getUserSession();

            session.setAccessToken(response.getAccessToken());
            session.setTokenType(response.getTokenType());
            session.setRefreshToken(response.getRefreshToken());
            session.setExpiresIn(response.getExpiresIn());
            session.setScope(response.getScope());

            prefs.saveUserSession(session);
            callback.onTokenRefreshed();
        } else {
            showRefreshError();
        }
    }

    /**
     * The subscription goes into the shared bag so it is disposed with the owner's other
     * subscriptions.
     */
    public void refreshToken(RefreshTokenRequest request , ServiceCallback serviceCallback) {
        io.reactivex.disposables.Disposable disposables = ProfileApp.appContext.api
                .getRefreshToken(request) .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response<JsonObject>>() {
                    @Override
                    public void accept(Response<JsonObject> res)
                            throws Exception {

                        serviceCallback.onResponse(res);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable err)
                            throws Exception {

                        serviceCallback.onFailure(err);

                    }
                });

        this.disposables.add(disposables);

    }


    public void startRefresh() {
        RefreshTokenRequest request = new RefreshTokenRequest();
        PrefManager spf = PrefManager.INSTANCE;
        // reference id is the encrypted full phone number without the leading '+'
        request.setReferenceId(AesCipher.encrypt((spf.getUserSession().getCountryPhoneCode() +
                spf.getUserSession().getMobileNumber()).replace("+","")));

        request.setRefreshToken(spf.getUserSession().getRefreshToken());
        refreshToken(request, new ServiceCallback() {
            @Override
            public void onResponse(Response<JsonObject> res) {

                if (res != null) {
                    int code = res.code();
                    // Every status other than 200, 401 included, logs out instead of trying again.
                    if (code != 200) {
                        showRefreshError();
                    }else {
                        // Cleared only on a successful reply, before the tokens are saved.
                        PreferenceUtils.setBooleanPreference(false);
                        saveTokens(res);
                    }
                }

            }

            @Override
            public void onFailure(Throwable err) {

                showRefreshError();
            }
        });

    }
}
