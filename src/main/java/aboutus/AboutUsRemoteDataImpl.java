/*
 * Loads the about-us content through AboutUsRemoteApi, picking the logged-in or guest endpoint
 * from the current session. Both branches send the same three values: the language code, an
 * authorization string, and the default country code. The result is the API's Observable of the
 * raw response with a JSON body.
 */
package aboutus;

import app.context.OrderApplication;

import com.google.gson.JsonObject;
import com.tt.order.about_us.data.remote.AboutUsRemoteApi;
import com.tt.order.about_us.data.repository.AboutUsRepo;

import app.database.converters.SessionStore;
import storage.PreferenceStore;

import io.reactivex.Observable;

import retrofit2.Response;

import app.util.AndroidUtil;
import app.util.LocationHelper;

public class AboutUsRemoteDataImpl implements AboutUsRepo.AboutUsRemoteData {
    private AboutUsRemoteApi api;

    public AboutUsRemoteDataImpl(AboutUsRemoteApi api) {
        this.api = api;
    }

    @Override
    public Observable<Response<JsonObject>> getAboutUs() {
        // Logged-in users and guests use different endpoints
        if (SessionStore.INSTANCE.getSession().isLogin()) {
            // The authorization string is the stored TOKEN_TYPE value, a space, then the stored
            // AUTH_TOKEN value, so type "X" and token "y" give "X y". The guest branch below
            // builds and sends the same string.
            return api.getAboutUs(LocationHelper.INSTANCE.getLanguageCode(),
                    PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("TOKEN_TYPE") + " " + PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"), AndroidUtil.getDefaultCountryCode());
        } else {
            return api.getAboutUsGuest(LocationHelper.INSTANCE.getLanguageCode(),
                    PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("TOKEN_TYPE") + " " + PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"), AndroidUtil.getDefaultCountryCode());
        }

    }
}
