/*
 * Converts the Retrofit from its provider into a StoreRemoteApi via
 * StoreModule.provideStoreRemoteApi. Its output is the input type of StoreRemoteDataFactory.
 */
package app.di7;

import dagger.internal.Preconditions;
import com.tt.order.order.stores.data.datasource.remote.StoreRemoteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreRemoteApiFactory implements Factory<StoreRemoteApi> {
  private final StoreModule module;

  private final Provider<Retrofit> retrofitProvider;

  public StoreRemoteApiFactory(StoreModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoreRemoteApi get() {
    // Retrofit is requested from the provider on each call and the result is not stored, so this
    // class itself gives no single-instance guarantee.
    return provideStoreRemoteApi(module, retrofitProvider.get());
  }

  public static StoreRemoteApiFactory create(StoreModule module,
      Provider<Retrofit> retrofitProvider) {
    return new StoreRemoteApiFactory(module, retrofitProvider);
  }

  public static StoreRemoteApi provideStoreRemoteApi(StoreModule instance, Retrofit retrofit) {
    // Null results throw NullPointerException.
    return Preconditions.checkNotNull(instance.provideStoreRemoteApi(retrofit));
  }
}
