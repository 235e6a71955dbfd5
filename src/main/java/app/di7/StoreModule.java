/*
 * Wires the store feature around one StoreRepo.StoreDbData, a StoreRepositoryImpl, and one remote
 * source built from Retrofit through StoreRemoteApi and StoreRemoteDataSource. StoreSyncRepo,
 * StoreLocalSource, StoreRemoteRepo and NearbyRepository all share that db data, and the last two
 * also take the remote store. Four @Named providers each combine the single LocationChecker with
 * two of these repositories into a ViewModelFactory. All bindings are @Singleton, so within a
 * component every consumer sees the same db data and remote store.
 */
package app.di7;

import com.tt.order.order.stores.data.datasource.remote.StoreRemoteApi;
import com.tt.order.order.stores.data.repository.StoreRepo;

import app.di3.ViewModelFactory;
import app.store.repo.StoreRemoteRepo;
import app.store.repo.StoreSyncRepo;
import store.data.impl.StoreRepositoryImpl;
import storeremote.StoreRemoteDataSource;
import app.storedata.LocationChecker;
import app.storedata.NearbyRepository;
import app.storedata.StoreLocalSource;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public class StoreModule {

    @Singleton
    @Provides
    StoreSyncRepo provideStoreLocal(StoreRepo.StoreDbData dbData) {
        return new StoreSyncRepo(dbData);
    }

    /**
     * The cart and wishlist providers pass the same three arguments in the same order (cache,
     * StoreRemoteRepo, StoreSyncRepo), so both factories receive the same singleton instances.
     */
    @Singleton
    @Named
    @Provides
    ViewModelFactory provideStoreCartProvider(LocationChecker cache, StoreRemoteRepo repo, StoreSyncRepo store) {
        return new ViewModelFactory(cache, repo, store);
    }

    @Singleton
    @Provides
    StoreRemoteRepo provideStoreRepository(StoreRepo.StoreDbData dbData, StoreRepo.RemoteStore remoteStore) {
        return new StoreRemoteRepo(dbData, remoteStore);
    }

    @Singleton
    @Named
    @Provides
    ViewModelFactory provideStoreWishlistProvider(LocationChecker cache, StoreRemoteRepo repo, StoreSyncRepo store) {
        return new ViewModelFactory(cache, repo, store);
    }

    @Singleton
    @Provides
    StoreRepo.RemoteStore provideRemoteStore(StoreRemoteApi remote) {
        return new StoreRemoteDataSource(remote);
    }

    @Singleton
    @Provides
    StoreRemoteApi provideStoreRemoteApi(Retrofit retrofit) {
        return retrofit.create(StoreRemoteApi.class);
    }

    /**
     * Takes no arguments, so the single StoreRepositoryImpl created here is the one that every
     * repository and source in this module shares.
     */
    @Singleton
    @Provides
    StoreRepo.StoreDbData provideStoreDbData() {
        return new StoreRepositoryImpl();

    }

    /**
     * The order and history providers instead pass the cache, the StoreLocalSource and the
     * NearbyRepository, in that order, unlike the cart and wishlist providers.
     */
    @Singleton
    @Named
    @Provides
    ViewModelFactory provideStoreOrderProvider(LocationChecker cache, NearbyRepository repo, StoreLocalSource source) {
        return new ViewModelFactory(cache, source, repo);
    }

    @Singleton
    @Provides
    StoreLocalSource provideStoreDataSource(StoreRepo.StoreDbData dbData) {
        return new StoreLocalSource(dbData);
    }

    /**
     * NearbyRepository gets the same db data and remote store that StoreRemoteRepo gets, so both
     * work over one pair of singletons.
     */
    @Singleton
    @Provides
    NearbyRepository provideStoreMerger(StoreRepo.StoreDbData dbData, StoreRepo.RemoteStore remoteStore) {
        return new NearbyRepository(dbData, remoteStore);
    }

    @Singleton
    @Provides
    LocationChecker provideStoreCache() {
        return new LocationChecker();
    }

    @Singleton
    @Named
    @Provides
    ViewModelFactory provideStoreHistoryProvider(LocationChecker cache, NearbyRepository mergerRepo, StoreLocalSource store) {
        return new ViewModelFactory(cache, store, mergerRepo);
    }

}
