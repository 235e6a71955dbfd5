/*
 * Fetches FAQ detail JSON for the given toolbar values through FAQDetailsRemoteApi, choosing the
 * signed-in or guest endpoint from the current session on each call.
 */
package faq2;

import app.util.LocationHelper;
import app.util.AndroidUtil;

import com.google.gson.JsonObject;
import com.tt.order.faqdetails.data.remote.FAQDetailsRemoteApi;
import com.tt.order.faqdetails.data.repository.FAQDetailRepo;
import storage.PreferenceStore;

import io.reactivex.Observable;


import retrofit2.Response;

import app.database.converters.SessionStore;

import app.context.OrderApplication;

public class FaqDetailRemoteDataSource implements FAQDetailRepo.FAQRemoteData {
    
    /**
     * Supplied through the constructor, and every request goes through it.
     */
    private FAQDetailsRemoteApi remoteApi;
    
    public FaqDetailRemoteDataSource(FAQDetailsRemoteApi faqDetailsRemoteApi) {
        this.remoteApi = faqDetailsRemoteApi;
        
    }
    
    @Override
    public Observable<Response<JsonObject>> getFaqDetails(int toolbarName, String toolbarObj) {
        // Both branches send the same arguments: the toolbar values, LocationHelper's language
        // code, the default country code, and an authorization value made of the stored token type
        // and token joined by a space, such as Bearer and abc giving "Bearer abc". Only the
        // endpoint differs.
        if (SessionStore.INSTANCE.getSession().isLogin()) {
            return remoteApi.getFAQDetailData(toolbarName, LocationHelper.INSTANCE.getLanguageCode(), PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("TOKEN_TYPE") + " " + PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"),toolbarObj, AndroidUtil.getDefaultCountryCode());
        } else {
            return remoteApi.getFAQDetailDataGuest(toolbarName, LocationHelper.INSTANCE.getLanguageCode(), PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("TOKEN_TYPE") + " " + PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"),toolbarObj, AndroidUtil.getDefaultCountryCode());
        }
    }
}
