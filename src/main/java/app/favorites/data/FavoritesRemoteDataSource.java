/*
 * Fetches favorites through the injected remote API, sending an authorization header built from
 * two stored preference values plus the current language code, and returns the API's observable
 * response unchanged.
 */
package app.favorites.data;

import app.util.LocationHelper;

import com.google.gson.JsonObject;
import com.tt.order.favorities.data.remote.FavoritesRemoteApi;
import com.tt.order.favorities.data.repository.FavortiesRepo;

import io.reactivex.Observable;

import storage.PreferenceStore;

import retrofit2.Response;

import app.context.OrderApplication;

public class FavoritesRemoteDataSource implements FavortiesRepo.FavortiesRemoteData {

    private FavoritesRemoteApi remoteApi;

    public FavoritesRemoteDataSource(FavoritesRemoteApi favoritesRemoteApi) {
        remoteApi = favoritesRemoteApi;
    }

    @Override
    public Observable<Response<JsonObject>> fetchFavorites() {
        // The header is the token type, a space, then the token, so type "T" with token "xyz"
        // gives "T xyz"; both values are read from preferences on each call.
        return remoteApi.getFavorites(PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("TOKEN_TYPE") + " "
                + PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"),LocationHelper.INSTANCE.getLanguageCode());
    }
}
