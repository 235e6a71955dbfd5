/*
 * Builds a ViewModelFactory from three transaction dependencies: a TransactionUseCase, a
 * TransactionStoreSaver and a TransactionHelper. Each is pulled from its own provider and passed,
 * in that order, to TransactionModule.provideNamedTransactionSourceB. It matches
 * TripleSourceRepoAltFactory in fields, argument order and flow; the only difference is that it
 * calls provideNamedTransactionSourceB rather than provideNamedTransactionSourceC.
 */
package app.di7;

import app.di3.ViewModelFactory;
import app.transaction.TransactionHelper;
import app.transaction.TransactionStoreSaver;
import app.transaction.TransactionUseCase;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

 @ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TripleSourceRepoFactory implements Factory<ViewModelFactory> {
    private final TransactionModule module;
    /**
     * Supplies the first module argument, a TransactionUseCase.
     */
    private final Provider<TransactionUseCase> queryRepositoryProvider;

    /**
     * Supplies the second argument, a TransactionStoreSaver, the type TransactionRepositoryFactory
     * produces.
     */
    private final Provider<TransactionStoreSaver> transactionRepositoryProvider;

    /**
     * Supplies the third argument, a TransactionHelper.
     */
    private final Provider<TransactionHelper> statusRepositoryProvider;

    public TripleSourceRepoFactory(TransactionModule module,
                                   Provider<TransactionUseCase> queryRepositoryProvider,
                                   Provider<TransactionStoreSaver> transactionRepositoryProvider,
                                   Provider<TransactionHelper> statusRepositoryProvider) {
        this.module = module;
        this.queryRepositoryProvider = queryRepositoryProvider;
        this.transactionRepositoryProvider = transactionRepositoryProvider;
        this.statusRepositoryProvider = statusRepositoryProvider;
    }

    public static TripleSourceRepoFactory create(TransactionModule module,
                                                 Provider<TransactionUseCase> queryRepositoryProvider,
                                                 Provider<TransactionStoreSaver> transactionRepositoryProvider,
                                                 Provider<TransactionHelper> statusRepositoryProvider) {
        // The providers are passed in the same order in which the module method takes its
        // arguments.
        return new TripleSourceRepoFactory(module,
                queryRepositoryProvider,
                transactionRepositoryProvider,
                statusRepositoryProvider);
    }

    /**
     * Static entry point so callers that already hold the three dependencies can skip the
     * providers. The module's result passes through Preconditions.checkNotNull before it is returned.
     */
    public static ViewModelFactory provideDataRepository(TransactionModule instance,
                                                         TransactionUseCase transactionUseCase,
                                                         TransactionStoreSaver transactionStoreSaver,
                                                         TransactionHelper transactionHelper) {
        // A null from provideNamedTransactionSourceB makes checkNotNull throw
        // NullPointerException.
        return Preconditions.checkNotNull(instance.provideNamedTransactionSourceB(transactionUseCase,
                transactionStoreSaver,
                transactionHelper));
    }

    @Override
    public ViewModelFactory get() {
        // Java evaluates the three provider calls left to right: use case, then saver, then
        // helper. If one throws, the later providers are not called and the module is never
        // reached; nothing is kept between calls.
        return provideDataRepository(module,
                queryRepositoryProvider.get(),
                transactionRepositoryProvider.get(),
                statusRepositoryProvider.get()
        );
    }
}
