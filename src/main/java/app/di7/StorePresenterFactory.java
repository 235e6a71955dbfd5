/*
 * Produces a ViewModelFactory by passing a LocationChecker, a StoreRemoteRepo and a StoreSyncRepo
 * to StoreModule.provideStoreWishlistProvider. Its shape matches OrderPresenterFactory, which
 * calls provideStoreCartProvider with the same three arguments. The StoreRemoteRepo input is the
 * type StoreRepoFactory supplies from db data and a remote store.
 */
package app.di7;

import app.di3.ViewModelFactory;
import dagger.internal.Preconditions;
import app.storedata.LocationChecker;
import app.store.repo.StoreRemoteRepo;
import app.store.repo.StoreSyncRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StorePresenterFactory implements Factory<ViewModelFactory> {
  private final StoreModule module;

  private final Provider<LocationChecker> firstProvider;

  private final Provider<StoreRemoteRepo> secondProvider;

  private final Provider<StoreSyncRepo> thirdProvider;

  public StorePresenterFactory(StoreModule module,
      Provider<LocationChecker> firstProvider, Provider<StoreRemoteRepo> secondProvider,
      Provider<StoreSyncRepo> thirdProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public ViewModelFactory get() {
    // All three providers are read on each call, left to right, before the module method runs; if
    // one throws, nothing further is requested.
    return provideStorePresenter(module, firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static StorePresenterFactory create(StoreModule module,
      Provider<LocationChecker> firstProvider, Provider<StoreRemoteRepo> secondProvider,
      Provider<StoreSyncRepo> thirdProvider) {
    return new StorePresenterFactory(module, firstProvider, secondProvider, thirdProvider);
  }

  public static ViewModelFactory provideStorePresenter(StoreModule instance,
      LocationChecker firstProvider, StoreRemoteRepo secondProvider, StoreSyncRepo thirdProvider) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideStoreWishlistProvider(firstProvider, secondProvider, thirdProvider));
  }
}
