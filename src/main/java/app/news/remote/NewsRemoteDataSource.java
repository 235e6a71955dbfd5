/*
 * Fetches news for a keyword through the Retrofit API, picking the signed-in or guest endpoint
 * from the current session. Both branches send the language code, an authorization value built
 * from two stored preferences, the keyword and a fixed "IN". The Observable is returned
 * unsubscribed, so the caller chooses the threading.
 */
package app.news.remote;

import app.context.OrderApplication;
import io.reactivex.Observable;
import app.database.converters.SessionStore;
import storage.PreferenceStore;
import app.util.LocationHelper;

import com.google.gson.JsonObject;
import com.tt.order.news.data.remote.NewRemoteApi;
import com.tt.order.news.data.repository.NewsRepo;

import retrofit2.Response;

public class NewsRemoteDataSource implements NewsRepo.NewsRemoteData {
    private NewRemoteApi api;

    public NewsRemoteDataSource(NewRemoteApi api) {
        this.api = api;
    }

    @Override
    public Observable<Response<JsonObject>> fetchNews(String keyword) {
        // Login state is read on every call, so signing in or out between calls switches endpoints
        // without rebuilding this object.
        if (SessionStore.INSTANCE.getSession().isLogin()) {
            // The authorization argument is the TOKEN_TYPE preference, one space, then the
            // AUTH_TOKEN preference.
            return api.getNewData(LocationHelper.INSTANCE.getLanguageCode(),
                    PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("TOKEN_TYPE") + " "
                            + PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"), keyword, "IN");
        } else {
            return api.getNewDataGuest(LocationHelper.INSTANCE.getLanguageCode(),
                    PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("TOKEN_TYPE") + " "
                            + PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"), keyword, "IN");
        }
    }
}
