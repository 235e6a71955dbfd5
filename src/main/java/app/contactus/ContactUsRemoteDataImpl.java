/*
 * Sends the contact-us form and fetches customer-care data through the injected API, choosing the
 * signed-in endpoint or the guest endpoint from the current session. Both calls build an
 * authorization string from two stored preference values, the token type and the auth token joined
 * by one space, and pass it with the current language code. The Observable is returned
 * unsubscribed, so nothing goes out until the caller subscribes.
 */
package app.contactus;

import app.context.OrderApplication;
import app.util.LocationHelper;

import com.google.gson.JsonObject;
import com.tt.order.contact_us.data.ContactUsForm;
import com.tt.order.contact_us.data.remote.ContactUsRemoteApi;
import com.tt.order.contact_us.data.repository.ContactUsRepo;

import io.reactivex.Observable;

import app.database.converters.SessionStore;
import storage.PreferenceStore;

import retrofit2.Response;

public class ContactUsRemoteDataImpl implements ContactUsRepo.ContactUsRemoteData {
    private ContactUsRemoteApi api;

    public ContactUsRemoteDataImpl(ContactUsRemoteApi api) {
        this.api = api;
    }


    @Override
    public Observable<Response<JsonObject>> setContactUs(ContactUsForm form) {
        // The header is rebuilt from preferences on each call, so a token stored after
        // construction is picked up; the guest branch sends the same header too.
        String resultToken= PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("TOKEN_TYPE")+" "+ PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN");
        // The session's login flag alone decides the endpoint; the form and header are identical
        // on both paths.
        if(SessionStore.INSTANCE.getSession().isLogin()) {
            return api.setContactUs(LocationHelper.INSTANCE.getLanguageCode(),
                    resultToken, form);
        }else{
            return api.setContactUsGuest(LocationHelper.INSTANCE.getLanguageCode(),
                    resultToken, form);
        }
    }

    @Override
    public Observable<Response<JsonObject>> getCustomerCareData() {
        // Same header construction and login-based endpoint choice as setContactUs, with no form
        // body.
        String resultToken= PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("TOKEN_TYPE")+" "+ PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN");
        if(SessionStore.INSTANCE.getSession().isLogin()) {
            return api.getCustomerCareData(LocationHelper.INSTANCE.getLanguageCode(),
            resultToken);
        }else{
            return api.getUnsecCustomerCareData(LocationHelper.INSTANCE.getLanguageCode(),
                    resultToken);
        }
    }



}
