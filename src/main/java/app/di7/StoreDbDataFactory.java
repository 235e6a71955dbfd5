/*
 * Supplies StoreRepo.StoreDbData from StoreModule.provideStoreDbData, which takes no arguments.
 * StoreDataSourceFactory and StoreFactory both take this type as input.
 */
package app.di7;

import com.tt.order.order.stores.data.repository.StoreRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreDbDataFactory implements Factory<StoreRepo.StoreDbData> {
  private final StoreModule module;

  public StoreDbDataFactory(StoreModule module) {
    this.module = module;
  }

  /**
   * Stores nothing; every call runs the module method and null-checks its result.
   */
  @Override
  public StoreRepo.StoreDbData get() {
    return provideChecked(module);
  }

  public static StoreDbDataFactory create(StoreModule module) {
    return new StoreDbDataFactory(module);
  }

  public static StoreRepo.StoreDbData provideChecked(StoreModule module) {
    return Preconditions.checkNotNull(module.provideStoreDbData());
  }
}
