/*
 * Combines StoreRepo.StoreDbData and StoreRepo.RemoteStore into a StoreRemoteRepo by calling
 * StoreModule.provideStoreRepository. The remote input matches what StoreRemoteDataFactory
 * produces. The output is the second input of both OrderPresenterFactory and
 * StorePresenterFactory.
 */
package app.di7;

import dagger.internal.Preconditions;
import app.store.repo.StoreRemoteRepo;
import com.tt.order.order.stores.data.repository.StoreRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreRepoFactory implements Factory<StoreRemoteRepo> {
  private final StoreModule module;

  private final Provider<StoreRepo.StoreDbData> dbDataProvider;

  private final Provider<StoreRepo.RemoteStore> remoteProvider;

  public StoreRepoFactory(StoreModule module, Provider<StoreRepo.StoreDbData> dbDataProvider,
      Provider<StoreRepo.RemoteStore> remoteProvider) {
    this.module = module;
    this.dbDataProvider = dbDataProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public StoreRemoteRepo get() {
    // The db provider is read before the remote one; if it throws, the remote provider is never
    // called.
    return provideStoreRepo(module, dbDataProvider.get(), remoteProvider.get());
  }

  public static StoreRepoFactory create(StoreModule module,
      Provider<StoreRepo.StoreDbData> dbDataProvider,
      Provider<StoreRepo.RemoteStore> remoteProvider) {
    return new StoreRepoFactory(module, dbDataProvider, remoteProvider);
  }

  public static StoreRemoteRepo provideStoreRepo(StoreModule instance, StoreRepo.StoreDbData data,
      StoreRepo.RemoteStore remote) {
    // A null repository from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideStoreRepository(data, remote));
  }
}
