/*
 * Declares the favorites chain. Retrofit creates FavoritesRemoteApi, FavoritesRemoteDataSource
 * wraps it as FavortiesRemoteData, FavoritesLoader takes that, and a named ViewModelFactory is
 * built on the loader. Every binding is @Singleton, so within one component Dagger reuses a single
 * instance of each.
 */
package app.di7;

import app.favorites.FavoritesLoader;
import app.favorites.data.FavoritesRemoteDataSource;

import com.tt.order.favorities.data.remote.FavoritesRemoteApi;
import com.tt.order.favorities.data.repository.FavortiesRepo.FavortiesRemoteData;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import app.di3.ViewModelFactory;

import retrofit2.Retrofit;

@Module
public class FavoritesModule {

    @Provides
    @Singleton
    FavoritesRemoteApi provideFavoritesApi(Retrofit retrofit) {
        // Retrofit returns a runtime proxy that implements the interface from its annotations.
        return retrofit.create(FavoritesRemoteApi.class);
    }

    @Provides
    @Singleton
    FavoritesLoader provideRepo(FavortiesRemoteData source) {
        return new FavoritesLoader(source);
    }

    @Provides
    @Named
    @Singleton
    ViewModelFactory provideNamedViewModelFactory(FavoritesLoader source) {
        return new ViewModelFactory(source);
    }

    @Provides
    @Singleton
    FavortiesRemoteData provideRemoteData(FavoritesRemoteApi api) {
        return new FavoritesRemoteDataSource(api);
    }



}
