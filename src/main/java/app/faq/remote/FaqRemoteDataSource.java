/*
 * Fetches FAQ data for a category from the FAQ API, choosing the signed-in or the guest endpoint
 * from the current session.
 */
package app.faq.remote;

import app.context.OrderApplication;
import app.util.AndroidUtil;
import app.util.LocationHelper;

import com.google.gson.JsonObject;
import com.tt.order.faq.data.remote.FAQRemoteApi;
import com.tt.order.faq.data.repository.FAQRepo;

import io.reactivex.Observable;

import app.database.converters.SessionStore;
import storage.PreferenceStore;

import retrofit2.Response;

public class FaqRemoteDataSource implements FAQRepo.FAQRemoteData {

    private FAQRemoteApi api;

    public FaqRemoteDataSource(FAQRemoteApi api) {
        this.api = api;
    }

    @Override
    public Observable<Response<JsonObject>> fetchFaqData(String category) {
        // Both branches send the same arguments: the language code, an authorization value built
        // as TOKEN_TYPE plus a space plus AUTH_TOKEN from preferences, the category and the
        // default country code; only the endpoint changes with login state.
        if (SessionStore.INSTANCE.getSession().isLogin())
            return api.getFAQData(LocationHelper.INSTANCE.getLanguageCode(), PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("TOKEN_TYPE") + " " + PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"), category, AndroidUtil.getDefaultCountryCode());
        else
            return api.getFAQDataGuest(LocationHelper.INSTANCE.getLanguageCode(), PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("TOKEN_TYPE") + " " + PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"), category, AndroidUtil.getDefaultCountryCode());
    }
}
