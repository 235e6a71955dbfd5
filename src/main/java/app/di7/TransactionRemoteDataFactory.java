/*
 * Builds the TransactionRepo.TransactionRemoteData binding for injection: get() pulls a
 * TransactionRemoteApi from its provider and passes it to
 * TransactionModule.provideTransactionRemoteData. The static create and
 * provideTransactionRemoteData methods let callers build the factory, or run the module method,
 * without holding an instance. Nothing is cached, so each get() call asks the module again.
 */
package app.di7;

import dagger.internal.Preconditions;

import com.tt.order.order.past_order.data.datasource.remote.TransactionRemoteApi;
import com.tt.order.order.past_order.data.repository.TransactionRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@SuppressWarnings("all")
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionRemoteDataFactory implements Factory<TransactionRepo.TransactionRemoteData> {
  private final TransactionModule module;

  private final Provider<TransactionRemoteApi> remoteApiProvider;

  public TransactionRemoteDataFactory(TransactionModule module,
      Provider<TransactionRemoteApi> remoteApiProvider) {
    this.module = module;
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public TransactionRepo.TransactionRemoteData get() {
    return provideTransactionRemoteData(module, remoteApiProvider.get());
  }

  public static TransactionRemoteDataFactory create(TransactionModule module,
      Provider<TransactionRemoteApi> remoteApiProvider) {
    return new TransactionRemoteDataFactory(module, remoteApiProvider);
  }

  public static TransactionRepo.TransactionRemoteData provideTransactionRemoteData(
      TransactionModule instance, TransactionRemoteApi remoteApi) {
    // The module's result must not be null; a null return fails here instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(instance.provideTransactionRemoteData(remoteApi));
  }
}
