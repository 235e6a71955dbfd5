/*
 * Fetches the terms and conditions, choosing the logged-in or the guest call of
 * TermsConditionRemoteApi from the SessionStore session. Both calls get the currency, the token
 * header and the given JSON body unchanged.
 */
package termsdata;

import app.context.OrderApplication;

import com.google.gson.JsonObject;
import com.tt.order.terms_condition.data.remote.TermsConditionRemoteApi;
import com.tt.order.terms_condition.data.repository.TermsandConidtionRepo;

import app.database.converters.SessionStore;
import storage.PreferenceStore;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * Terms and conditions from the server; logged-in users and guests use their own call, both with
 * the stored token header.
 */
public class TncRemoteDataSource implements TermsandConidtionRepo.TNCRemoteData {
    private final TermsConditionRemoteApi api;

    public TncRemoteDataSource(TermsConditionRemoteApi api) {
        this.api = api;
    }

    @Override
    public Observable<Response<JsonObject>> getTncData(final JsonObject jsonObject, String currency) {
        // TOKEN_TYPE and AUTH_TOKEN are joined by a space; keys that were never set read as empty
        // strings.
        String auth = PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("TOKEN_TYPE") + " " + PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN");
        if (SessionStore.INSTANCE.getSession().isLogin()) {
            return api.getTncData(currency, auth, jsonObject);
        } else {
            return api.getTncDataGuest(currency, auth, jsonObject);
        }
    }
}
