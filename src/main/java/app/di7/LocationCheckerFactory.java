/*
 * Provides the LocationChecker by calling StoreModule.provideStoreCache, which needs no inputs.
 * StoreHistoryProviderFactory takes a provider of LocationChecker as its first input.
 */
package app.di7;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.storedata.LocationChecker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationCheckerFactory implements Factory<LocationChecker> {
  private final StoreModule module;

  public LocationCheckerFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public LocationChecker get() {
    return provideDataSource(module);
  }

  public static LocationCheckerFactory create(StoreModule module) {
    return new LocationCheckerFactory(module);
  }

  /**
   * A null from the module is not returned; it raises a NullPointerException.
   */
  public static LocationChecker provideDataSource(StoreModule module) {
    // Built from provideStoreCache, and the result is passed through dagger.internal.Preconditions.d.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideStoreCache());
  }
}
