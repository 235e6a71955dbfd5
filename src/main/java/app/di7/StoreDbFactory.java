/*
 * Supplies StoreSyncRepo by handing a StoreRepo.StoreDbData from dbDataProvider to
 * StoreModule.provideStoreLocal, which wraps it in a new StoreSyncRepo.
 */
package app.di7;

import com.tt.order.order.stores.data.repository.StoreRepo;

import app.store.repo.StoreSyncRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreDbFactory implements Factory<StoreSyncRepo> {
  private final StoreModule module;

  private final Provider<StoreRepo.StoreDbData> dbDataProvider;

  public StoreDbFactory(StoreModule module, Provider<StoreRepo.StoreDbData> dbDataProvider) {
    this.module = module;
    this.dbDataProvider = dbDataProvider;
  }

  @Override
  public StoreSyncRepo get() {
    // The db data is resolved from its provider on every call; the factory keeps only the module
    // and the provider.
    return provideStoreLocal(module, dbDataProvider.get());
  }

  public static StoreDbFactory create(StoreModule module, Provider<StoreRepo.StoreDbData> dbDataProvider) {
    return new StoreDbFactory(module, dbDataProvider);
  }

  // Named after the module method rather than the type it produces; checkNotNull throws
  // NullPointerException if the module returns null.
  public static StoreSyncRepo provideStoreLocal(StoreModule instance, StoreRepo.StoreDbData dbData) {
    return Preconditions.checkNotNull(instance.provideStoreLocal(dbData));
  }
}
