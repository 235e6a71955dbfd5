package app.favorites.data;

import app.util.LocationHelper;

import com.google.gson.h_2;
import com.tt.order.favorities.data.remote.FavoritesRemoteApi;
import com.tt.order.favorities.data.repository.FavortiesRepo;

import reactive.Observable;

import preferences.PreferenceStore;

import retrofit2.o_2;

import app.context.OrderApplication;

public class FavoritesRemoteDataSource implements FavortiesRepo.FavortiesRemoteData {

    private FavoritesRemoteApi remoteApi;

    public FavoritesRemoteDataSource(FavoritesRemoteApi favoritesRemoteApi) {
        remoteApi = favoritesRemoteApi;
    }

    @Override
    public Observable<o_2<h_2>> fetchFavorites() {
        return remoteApi.getFavorites(PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("TOKEN_TYPE") + " "
                + PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"),LocationHelper.INSTANCE.getLanguageCode());
    }
}
