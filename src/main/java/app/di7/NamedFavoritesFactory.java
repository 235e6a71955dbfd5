/*
 * Supplies the favorites ViewModelFactory by passing a FavoritesLoader to
 * FavoritesModule.provideNamedViewModelFactory and null-checking the result. By the types these
 * factories take and return, it ends the favorites chain: Retrofit leads to FavoritesRemoteApi,
 * then to FavortiesRepo.FavortiesRemoteData, then to FavoritesLoader, which arrives here through
 * repoProvider.
 */
package app.di7;

import app.di3.ViewModelFactory;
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
public final class NamedFavoritesFactory implements Factory<ViewModelFactory> {
  private final FavoritesModule module;

  private final Provider<FavoritesLoader> repoProvider;

  public NamedFavoritesFactory(FavoritesModule module, Provider<FavoritesLoader> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public ViewModelFactory get() {
    return provideNamedFavorites(module, repoProvider.get());
  }

  public static NamedFavoritesFactory create(FavoritesModule module,
      Provider<FavoritesLoader> repoProvider) {
    return new NamedFavoritesFactory(module, repoProvider);
  }

  public static ViewModelFactory provideNamedFavorites(FavoritesModule instance,
      FavoritesLoader repo) {
    // A null ViewModelFactory from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideNamedViewModelFactory(repo));
  }
}
