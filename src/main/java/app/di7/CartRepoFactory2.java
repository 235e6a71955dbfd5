/*
 * Supplies a CartInteractor by combining a CartRepo.CartRemoteData and a CartRepo.CartDbData
 * through CartModule.provideCombined. get() resolves the remote source before the database source
 * and hands both to the static method, which null-checks the module's result; the static method
 * can also be called directly with parts that are already built.
 */
package app.di7;

import com.tt.order.order.cart.data.repository.CartRepo;

import app.cart.facade.CartInteractor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartRepoFactory2 implements Factory<CartInteractor> {
  private final CartModule module;

  private final Provider<CartRepo.CartRemoteData> remoteDataProvider;

  private final Provider<CartRepo.CartDbData> dbDataProvider;

  public CartRepoFactory2(CartModule module, Provider<CartRepo.CartRemoteData> remoteDataProvider,
      Provider<CartRepo.CartDbData> dbDataProvider) {
    this.module = module;
    this.remoteDataProvider = remoteDataProvider;
    this.dbDataProvider = dbDataProvider;
  }

  @Override
  public CartInteractor get() {
    // Java evaluates these arguments left to right, so remoteDataProvider is asked first; both are
    // resolved on every call because this class stores no result.
    return provideCartRepo(module, remoteDataProvider.get(), dbDataProvider.get());
  }

  public static CartRepoFactory2 create(CartModule module,
      Provider<CartRepo.CartRemoteData> remoteDataProvider,
      Provider<CartRepo.CartDbData> dbDataProvider) {
    return new CartRepoFactory2(module, remoteDataProvider, dbDataProvider);
  }

  public static CartInteractor provideCartRepo(CartModule instance,
      CartRepo.CartRemoteData remoteData, CartRepo.CartDbData dbData) {
    return Preconditions.checkNotNull(instance.provideCombined(remoteData, dbData));
  }
}
