/*
 * Builds a ViewModelFactory from an OffersRemoteRepo through OfferModule.provideOfferSourceSecond.
 * OrderRepoFactory takes the same module and input type but calls provideOfferSourceThird, so the
 * two differ only in which module method they call.
 */
package app.di7;

import app.di3.ViewModelFactory;
import dagger.internal.Preconditions;
import app.offers.OffersRemoteRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderDataSourceFactory implements Factory<ViewModelFactory> {
  private final OfferModule module;

  private final Provider<OffersRemoteRepo> apiProvider;

  public OrderDataSourceFactory(OfferModule module, Provider<OffersRemoteRepo> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ViewModelFactory get() {
    return provideOrderDataSource(module, apiProvider.get());
  }

  public static OrderDataSourceFactory create(OfferModule module,
      Provider<OffersRemoteRepo> apiProvider) {
    return new OrderDataSourceFactory(module, apiProvider);
  }

  public static ViewModelFactory provideOrderDataSource(OfferModule instance,
      OffersRemoteRepo api) {
    // The module result is null-checked; a null throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideOfferSourceSecond(api));
  }
}
