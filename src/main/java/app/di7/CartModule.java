/*
 * Declares how the cart feature's objects are built and connected. Retrofit builds CartRemoteApi,
 * which feeds CartRemoteDataSource. A single CartDbDataSourceImp backs both CartDbFacade and
 * CartInteractor, and CartInteractor combines the remote and local sources. Several
 * ViewModelFactory bindings are made from these, each marked @Named and @Singleton.
 */
package app.di7;

import com.tt.order.order.cart.data.datasource.remote.CartRemoteApi;
import com.tt.order.order.cart.data.repository.CartRepo;

import app.cart.database.CartDbDataSourceImp;
import app.cart.facade.CartDbFacade;
import app.cart.facade.CartInteractor;
import app.cart.facade.CartRequestBuilder;
import app.order.CartRemoteDataSource;
import app.di3.ViewModelFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public class CartModule {

  @Provides
  @Named
  @Singleton
  ViewModelFactory provideNamedCartService(CartDbFacade service) {
    return new ViewModelFactory(service);
  }

  @Provides
  @Singleton
  CartRemoteApi provideRemoteApi(Retrofit retrofit) {
    // Retrofit.create returns an implementation of the CartRemoteApi interface built from its
    // annotated methods and this Retrofit's configuration.
    return retrofit.create(CartRemoteApi.class);
  }

  @Provides
  @Singleton
  CartRepo.CartDbData provideDbSource() {
    return new CartDbDataSourceImp();
  }

  @Provides
  @Singleton
  CartDbFacade provideRepository(CartRepo.CartDbData source) {
    return new CartDbFacade(source);
  }

  @Provides
  @Singleton
  CartRepo.CartRemoteData provideRemoteSource(CartRemoteApi api) {
    return new CartRemoteDataSource(api);
  }

  @Provides
  @Singleton
  CartInteractor provideCombined(CartRepo.CartRemoteData remote, CartRepo.CartDbData local) {
    return new CartInteractor(remote, local);
  }

  @Provides
  @Singleton
  CartRequestBuilder provideCacheFlag() {
    return new CartRequestBuilder();
  }

  /**
   * Needs the interactor, the facade and the request builder at once, so resolving it also builds
   * the remote API, both data sources and the request builder.
   */
  @Provides
  @Named
  @Singleton
  ViewModelFactory provideNamedCartAll(CartInteractor combined, CartDbFacade cart,
      CartRequestBuilder flag) {
    return new ViewModelFactory(combined, cart, flag);
  }

  @Provides
  @Named
  @Singleton
  ViewModelFactory provideNamedCartA(CartInteractor combined) {
    return new ViewModelFactory(combined);
  }

  @Provides
  @Named
  @Singleton
  ViewModelFactory provideNamedCartB(CartInteractor combined) {
    return new ViewModelFactory(combined);
  }

  @Provides
  @Named
  @Singleton
  ViewModelFactory provideNamedCartC(CartInteractor combined) {
    return new ViewModelFactory(combined);
  }
}
