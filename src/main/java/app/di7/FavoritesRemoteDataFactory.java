/*
 * Supplies a FavortiesRepo.FavortiesRemoteData by fetching a FavoritesRemoteApi from its provider
 * and handing it to FavoritesModule.provideRemoteData. It is one link in the favorites chain: its
 * input is the API object that FavoritesRemoteApiFactory returns, and its output matches the input
 * type that FavoritesRepoFactory asks for.
 */
package app.di7;

import com.tt.order.favorities.data.remote.FavoritesRemoteApi;
import com.tt.order.favorities.data.repository.FavortiesRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoritesRemoteDataFactory implements Factory<FavortiesRepo.FavortiesRemoteData> {
  private final FavoritesModule module;

  private final Provider<FavoritesRemoteApi> apiProvider;

  public FavoritesRemoteDataFactory(FavoritesModule module,
      Provider<FavoritesRemoteApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public FavortiesRepo.FavortiesRemoteData get() {
    return provideFavoritesRemoteData(module, apiProvider.get());
  }

  public static FavoritesRemoteDataFactory create(FavoritesModule module,
      Provider<FavoritesRemoteApi> apiProvider) {
    return new FavoritesRemoteDataFactory(module, apiProvider);
  }

  public static FavortiesRepo.FavortiesRemoteData provideFavoritesRemoteData(FavoritesModule instance,
      FavoritesRemoteApi api) {
    // A null from provideRemoteData throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(instance.provideRemoteData(api));
  }
}
