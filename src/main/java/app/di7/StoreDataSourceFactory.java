/*
 * Supplies a StoreLocalSource by handing the StoreRepo.StoreDbData from its Provider to
 * StoreModule.provideStoreDataSource. StoreDbDataFactory yields that input type, and
 * StoreServiceFactory takes a StoreLocalSource as its third argument.
 */
package app.di7;

import com.tt.order.order.stores.data.repository.StoreRepo;

import app.storedata.StoreLocalSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreDataSourceFactory implements Factory<StoreLocalSource> {
  private final StoreModule module;

  private final Provider<StoreRepo.StoreDbData> dbDataProvider;

  public StoreDataSourceFactory(
      StoreModule module, Provider<StoreRepo.StoreDbData> dbDataProvider) {
    this.module = module;
    this.dbDataProvider = dbDataProvider;
  }

  /**
   * Each call fetches the database data and runs the module again, so no instance is kept here.
   */
  @Override
  public StoreLocalSource get() {
    return provideChecked(module, dbDataProvider.get());
  }

  public static StoreDataSourceFactory create(
      StoreModule module, Provider<StoreRepo.StoreDbData> dbDataProvider) {
    return new StoreDataSourceFactory(module, dbDataProvider);
  }

  /**
   * A null result from the module throws NullPointerException.
   */
  public static StoreLocalSource provideChecked(StoreModule module, StoreRepo.StoreDbData dbData) {
    return Preconditions.checkNotNull(module.provideStoreDataSource(dbData));
  }
}
