/*
 * Builds the store ViewModelFactory through StoreModule.provideStoreOrderProvider from a
 * LocationChecker, a NearbyRepository and a StoreLocalSource. The last two are the types that
 * StoreFactory and StoreDataSourceFactory return, which places this factory at the end of the
 * store chain. Each get() reads all three providers and calls the module again.
 */
package app.di7;

import app.storedata.LocationChecker;
import app.storedata.NearbyRepository;
import app.storedata.StoreLocalSource;

import app.di3.ViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreServiceFactory implements Factory<ViewModelFactory> {
  private final StoreModule module;

  /**
   * dataProvider supplies the LocationChecker, storeProvider the NearbyRepository and
   * remoteProvider the StoreLocalSource; provideChecked takes them in that order, so match them by
   * type when changing the wiring.
   */
  private final Provider<LocationChecker> dataProvider;

  private final Provider<NearbyRepository> storeProvider;

  private final Provider<StoreLocalSource> remoteProvider;

  public StoreServiceFactory(
      StoreModule module,
      Provider<LocationChecker> dataProvider,
      Provider<NearbyRepository> storeProvider,
      Provider<StoreLocalSource> remoteProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.storeProvider = storeProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public ViewModelFactory get() {
    return provideChecked(module, dataProvider.get(), storeProvider.get(), remoteProvider.get());
  }

  public static StoreServiceFactory create(
      StoreModule module,
      Provider<LocationChecker> dataProvider,
      Provider<NearbyRepository> storeProvider,
      Provider<StoreLocalSource> remoteProvider) {
    return new StoreServiceFactory(module, dataProvider, storeProvider, remoteProvider);
  }

  /**
   * A null from the module throws NullPointerException.
   */
  public static ViewModelFactory provideChecked(
      StoreModule module,
      LocationChecker data,
      NearbyRepository store,
      StoreLocalSource remote) {
    return Preconditions.checkNotNull(module.provideStoreOrderProvider(data, store, remote));
  }
}
