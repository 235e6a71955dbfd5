/*
 * Builds the store ViewModelFactory from three store inputs: a LocationChecker, a NearbyRepository
 * and a StoreLocalSource. They are passed in that order to
 * StoreModule.provideStoreHistoryProvider. The LocationChecker type is the one
 * LocationCheckerFactory produces. Each get() resolves all three providers and asks the module
 * again, with nothing kept between calls.
 */
package app.di7;

import app.di3.ViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.storedata.LocationChecker;
import app.storedata.NearbyRepository;
import app.storedata.StoreLocalSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreHistoryProviderFactory implements Factory<ViewModelFactory> {
  private final StoreModule module;

  private final Provider<LocationChecker> locationCheckerProvider;

  private final Provider<NearbyRepository> nearbyRepositoryProvider;

  private final Provider<StoreLocalSource> storeLocalSourceProvider;

  public StoreHistoryProviderFactory(StoreModule module, Provider<LocationChecker> locationCheckerProvider,
      Provider<NearbyRepository> nearbyRepositoryProvider,
      Provider<StoreLocalSource> storeLocalSourceProvider) {
    this.module = module;
    this.locationCheckerProvider = locationCheckerProvider;
    this.nearbyRepositoryProvider = nearbyRepositoryProvider;
    this.storeLocalSourceProvider = storeLocalSourceProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Providers are resolved left to right, so the location checker, then the nearby repository,
    // then the local source, each exactly once per call.
    return provideViewModelFactory(module, locationCheckerProvider.get(), nearbyRepositoryProvider.get(), storeLocalSourceProvider.get());
  }

  public static StoreHistoryProviderFactory create(StoreModule module,
      Provider<LocationChecker> locationCheckerProvider,
      Provider<NearbyRepository> nearbyRepositoryProvider,
      Provider<StoreLocalSource> storeLocalSourceProvider) {
    return new StoreHistoryProviderFactory(module, locationCheckerProvider, nearbyRepositoryProvider, storeLocalSourceProvider);
  }

  /**
   * Parameter names do not match their types: provider holds the LocationChecker, localSource the
   * NearbyRepository, and cache the StoreLocalSource. Positions, not names, decide where each
   * lands in the module call. A null from the module ends in a NullPointerException.
   */
  public static ViewModelFactory provideViewModelFactory(StoreModule module, LocationChecker provider,
      NearbyRepository localSource, StoreLocalSource cache) {
    // The module result passes through dagger.internal.Preconditions.d.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideStoreHistoryProvider(provider, localSource, cache));
  }
}
