/*
 * Wraps a StoreRemoteApi from its provider into StoreRepo.RemoteStore through
 * StoreModule.provideRemoteStore. The result is the remote half of the two inputs that
 * StoreRepoFactory combines.
 */
package app.di7;

import dagger.internal.Preconditions;
import com.tt.order.order.stores.data.datasource.remote.StoreRemoteApi;
import com.tt.order.order.stores.data.repository.StoreRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreRemoteDataFactory implements Factory<StoreRepo.RemoteStore> {
  private final StoreModule module;

  private final Provider<StoreRemoteApi> apiProvider;

  public StoreRemoteDataFactory(StoreModule module, Provider<StoreRemoteApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public StoreRepo.RemoteStore get() {
    // The API provider is consulted on each call; this class keeps no state beyond the module and
    // provider it was constructed with.
    return provideStoreRemoteData(module, apiProvider.get());
  }

  public static StoreRemoteDataFactory create(StoreModule module,
      Provider<StoreRemoteApi> apiProvider) {
    return new StoreRemoteDataFactory(module, apiProvider);
  }

  public static StoreRepo.RemoteStore provideStoreRemoteData(StoreModule instance,
      StoreRemoteApi api) {
    // A null RemoteStore from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideRemoteStore(api));
  }
}
