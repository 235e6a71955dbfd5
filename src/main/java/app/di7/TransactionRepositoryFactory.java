/*
 * Builds TransactionStoreSaver by taking TransactionRepo.TransactionDbData from its provider and
 * passing it to TransactionModule.provideTransactionDbSource. Its input is the type
 * TransactionDbDataFactory produces, and its output is the second argument of both
 * TripleSourceRepoFactory and TripleSourceRepoAltFactory.
 */
package app.di7;

import com.tt.order.order.past_order.data.repository.TransactionRepo;

import app.transaction.TransactionStoreSaver;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionRepositoryFactory implements Factory<TransactionStoreSaver> {
    private final TransactionModule module;

    /**
     * Provider of the database data, read once per get() call.
     */
    private final Provider<TransactionRepo.TransactionDbData> transactionDbDataProvider;

    public TransactionRepositoryFactory(TransactionModule module,
                                        Provider<TransactionRepo.TransactionDbData> transactionDbDataProvider) {
        this.module = module;
        this.transactionDbDataProvider = transactionDbDataProvider;
    }

    public static TransactionRepositoryFactory create(TransactionModule module,
                                                      Provider<TransactionRepo.TransactionDbData> transactionDbDataProvider) {
        return new TransactionRepositoryFactory(module,
                transactionDbDataProvider);
    }

    /**
     * Static form for callers holding the database data. The module's result passes through
     * Preconditions.checkNotNull.
     */
    public static TransactionStoreSaver provideTransactionRepository(TransactionModule instance,
                                                                     TransactionRepo.TransactionDbData transactionDbData) {
        // The module method called is provideTransactionDbSource; a null return makes checkNotNull
        // throw NullPointerException.
        return Preconditions.checkNotNull(instance.provideTransactionDbSource(transactionDbData));
    }

    @Override
    public TransactionStoreSaver get() {
        // The data is resolved first; if its provider throws, the module is not reached. No result
        // is kept between calls.
        return provideTransactionRepository(module, transactionDbDataProvider.get());
    }
}
