/*
 * Supplies TransactionHelper from TransactionModule.provideTransactionRecord, which takes no
 * arguments, so this factory needs no Provider fields and holds only the module.
 */
package app.di7;

import app.transaction.TransactionHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransactionStoreFactory implements Factory<TransactionHelper> {
  private final TransactionModule module;

  public TransactionStoreFactory(TransactionModule module) {
    this.module = module;
  }

  @Override
  public TransactionHelper get() {
    return provideTransactionStore(module);
  }

  public static TransactionStoreFactory create(TransactionModule module) {
    return new TransactionStoreFactory(module);
  }

  // Delegates to provideTransactionRecord despite its own name; a null return there makes
  // checkNotNull throw NullPointerException.
  public static TransactionHelper provideTransactionStore(TransactionModule instance) {
    return Preconditions.checkNotNull(instance.provideTransactionRecord());
  }
}
