/*
 * Supplies TransactionUseCase by taking a TransactionRepo.TransactionRemoteData from
 * remoteDataProvider and passing it to TransactionModule.provideTransactionRemoteSource.
 */
package app.di7;

import com.tt.order.order.past_order.data.repository.TransactionRepo;

import app.transaction.TransactionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransactionProviderFactory implements Factory<TransactionUseCase> {
  private final TransactionModule module;

  private final Provider<TransactionRepo.TransactionRemoteData> remoteDataProvider;

  public TransactionProviderFactory(TransactionModule module,
      Provider<TransactionRepo.TransactionRemoteData> remoteDataProvider) {
    this.module = module;
    this.remoteDataProvider = remoteDataProvider;
  }

  @Override
  public TransactionUseCase get() {
    // The remote data is pulled from the provider on each call; the factory stores no result.
    return provideTransactionUseCase(module, remoteDataProvider.get());
  }

  public static TransactionProviderFactory create(TransactionModule module,
      Provider<TransactionRepo.TransactionRemoteData> remoteDataProvider) {
    return new TransactionProviderFactory(module, remoteDataProvider);
  }

  // The static name, provideTransactionUseCase, differs from the module method it calls,
  // provideTransactionRemoteSource, so a search for one will not find the other; checkNotNull
  // throws NullPointerException on a null result.
  public static TransactionUseCase provideTransactionUseCase(TransactionModule instance,
      TransactionRepo.TransactionRemoteData remoteData) {
    return Preconditions.checkNotNull(instance.provideTransactionRemoteSource(remoteData));
  }
}
