/*
 * Builds a ViewModelFactory by calling StoreModule.provideStoreCartProvider with three store
 * dependencies: a LocationChecker, a StoreRemoteRepo and a StoreSyncRepo. StorePresenterFactory
 * takes the identical inputs but calls provideStoreWishlistProvider, so the module method is the
 * only difference between them. The StoreRemoteRepo input is the type StoreRepoFactory produces.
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
public final class OrderPresenterFactory implements Factory<ViewModelFactory> {
  private final StoreModule module;

  private final Provider<LocationChecker> firstProvider;

  private final Provider<StoreRemoteRepo> secondProvider;

  private final Provider<StoreSyncRepo> thirdProvider;

  public OrderPresenterFactory(StoreModule module,
      Provider<LocationChecker> firstProvider, Provider<StoreRemoteRepo> secondProvider,
      Provider<StoreSyncRepo> thirdProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Providers are read in constructor order and each is asked again on every call; a throw from
    // any of them aborts before the module runs.
    return provideOrderPresenter(module, firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static OrderPresenterFactory create(StoreModule module,
      Provider<LocationChecker> firstProvider, Provider<StoreRemoteRepo> secondProvider,
      Provider<StoreSyncRepo> thirdProvider) {
    return new OrderPresenterFactory(module, firstProvider, secondProvider, thirdProvider);
  }

  public static ViewModelFactory provideOrderPresenter(StoreModule instance,
      LocationChecker firstProvider, StoreRemoteRepo secondProvider, StoreSyncRepo thirdProvider) {
    // A null from the module surfaces as NullPointerException.
    return Preconditions.checkNotNull(instance.provideStoreCartProvider(firstProvider, secondProvider, thirdProvider));
  }
}
