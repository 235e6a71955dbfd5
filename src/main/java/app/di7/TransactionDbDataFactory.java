/*
 * Supplies TransactionRepo.TransactionDbData through TransactionModule.provideTransactionDbData,
 * which takes no arguments. Its output is the input type of TransactionRepositoryFactory.
 */
package app.di7;

import com.tt.order.order.past_order.data.repository.TransactionRepo;

import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionDbDataFactory implements Factory<TransactionRepo.TransactionDbData> {
    /**
     * The only state, fixed at construction.
     */
    private final TransactionModule module;

    public TransactionDbDataFactory(TransactionModule module) {
        this.module = module;
    }

    public static TransactionDbDataFactory create(TransactionModule module) {
        return new TransactionDbDataFactory(module);
    }

    /**
     * The module result is passed through Preconditions.checkNotNull before return.
     */
    public static TransactionRepo.TransactionDbData provideTransactionDbData(TransactionModule instance) {
        // If the module returns null, checkNotNull throws NullPointerException.
        return Preconditions.checkNotNull(instance.provideTransactionDbData());
    }

    @Override
    public TransactionRepo.TransactionDbData get() {
        // Each call runs the module method again; this class stores no previous result.
        return provideTransactionDbData(module);
    }
}
