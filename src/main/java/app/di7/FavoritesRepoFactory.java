/*
 * Supplies a FavoritesLoader by passing a FavortiesRepo.FavortiesRemoteData to
 * FavoritesModule.provideRepo and null-checking the result. Its output type is what
 * NamedFavoritesFactory takes as input, so it sits between the remote data source and the
 * favorites ViewModelFactory; each get() resolves the remote data again and calls the module anew.
 */
package app.di7;

import com.tt.order.favorities.data.repository.FavortiesRepo;

import app.favorites.FavoritesLoader;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoritesRepoFactory implements Factory<FavoritesLoader> {
  private final FavoritesModule module;

  private final Provider<FavortiesRepo.FavortiesRemoteData> remoteDataProvider;

  public FavoritesRepoFactory(FavoritesModule module,
      Provider<FavortiesRepo.FavortiesRemoteData> remoteDataProvider) {
    this.module = module;
    this.remoteDataProvider = remoteDataProvider;
  }

  @Override
  public FavoritesLoader get() {
    return provideFavoritesRepo(module, remoteDataProvider.get());
  }

  public static FavoritesRepoFactory create(FavoritesModule module,
      Provider<FavortiesRepo.FavortiesRemoteData> remoteDataProvider) {
    return new FavoritesRepoFactory(module, remoteDataProvider);
  }

  public static FavoritesLoader provideFavoritesRepo(FavoritesModule instance,
      FavortiesRepo.FavortiesRemoteData remoteData) {
    // Static, so the value can be produced without a factory instance; the null check applies on
    // both paths.
    return Preconditions.checkNotNull(instance.provideRepo(remoteData));
  }
}
