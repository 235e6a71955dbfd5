/*
 * Builds a NearbyRepository from StoreModule.provideStoreMerger, combining local
 * StoreRepo.StoreDbData with a StoreRepo.RemoteStore. Both come from providers read on each get(),
 * the database data first and the remote store second, because Java evaluates arguments left to
 * right.
 */
package app.di7;

import com.tt.order.order.stores.data.repository.StoreRepo;

import app.storedata.NearbyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreFactory implements Factory<NearbyRepository> {
  private final StoreModule module;

  /**
   * StoreDataSourceFactory reads the same input type, so both factories consume
   * StoreRepo.StoreDbData.
   */
  private final Provider<StoreRepo.StoreDbData> dbDataProvider;

  private final Provider<StoreRepo.RemoteStore> remoteStoreProvider;

  public StoreFactory(
      StoreModule module,
      Provider<StoreRepo.StoreDbData> dbDataProvider,
      Provider<StoreRepo.RemoteStore> remoteStoreProvider) {
    this.module = module;
    this.dbDataProvider = dbDataProvider;
    this.remoteStoreProvider = remoteStoreProvider;
  }

  @Override
  public NearbyRepository get() {
    return provideChecked(module, dbDataProvider.get(), remoteStoreProvider.get());
  }

  public static StoreFactory create(
      StoreModule module,
      Provider<StoreRepo.StoreDbData> dbDataProvider,
      Provider<StoreRepo.RemoteStore> remoteStoreProvider) {
    return new StoreFactory(module, dbDataProvider, remoteStoreProvider);
  }

  /**
   * Arguments reach the module with the database data first and the remote store second. A null
   * result throws NullPointerException.
   */
  public static NearbyRepository provideChecked(
      StoreModule module, StoreRepo.StoreDbData dbData, StoreRepo.RemoteStore remoteStore) {
    return Preconditions.checkNotNull(module.provideStoreMerger(dbData, remoteStore));
  }
}
