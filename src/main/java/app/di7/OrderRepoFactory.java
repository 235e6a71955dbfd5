/*
 * Supplies a ViewModelFactory by handing an OffersRemoteRepo from its provider to
 * OfferModule.provideOfferSourceThird. It matches OrderDataSourceFactory in shape, and only the
 * module method differs.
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
public final class OrderRepoFactory implements Factory<ViewModelFactory> {
  private final OfferModule module;

  private final Provider<OffersRemoteRepo> apiProvider;

  public OrderRepoFactory(OfferModule module, Provider<OffersRemoteRepo> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The provider is queried on each call, and this class keeps no result.
    return provideOrderRepo(module, apiProvider.get());
  }

  public static OrderRepoFactory create(OfferModule module,
      Provider<OffersRemoteRepo> apiProvider) {
    return new OrderRepoFactory(module, apiProvider);
  }

  public static ViewModelFactory provideOrderRepo(OfferModule instance, OffersRemoteRepo api) {
    // A null from provideOfferSourceThird throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideOfferSourceThird(api));
  }
}
