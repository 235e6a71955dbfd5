/*
 * Supplies a transaction ViewModelFactory by resolving a TransactionUseCase, a
 * TransactionStoreSaver and a TransactionHelper and passing them to
 * TransactionModule.provideNamedTransactionSourceA. TransactionModule has four such methods, A to
 * D, each taking the same three inputs, and this class reaches only A. get() resolves the
 * providers, and the static method null-checks the module's result.
 */
package app.di7;

import app.di3.ViewModelFactory;
import app.transaction.TransactionHelper;
import app.transaction.TransactionStoreSaver;
import app.transaction.TransactionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NamedTransactionFactory implements Factory<ViewModelFactory> {
  private final TransactionModule module;

  private final Provider<TransactionUseCase> useCaseProvider;

  private final Provider<TransactionStoreSaver> storeSaverProvider;

  private final Provider<TransactionHelper> helperProvider;

  public NamedTransactionFactory(TransactionModule module,
      Provider<TransactionUseCase> useCaseProvider, Provider<TransactionStoreSaver> storeSaverProvider,
      Provider<TransactionHelper> helperProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.storeSaverProvider = storeSaverProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The use case is obtained first, then the store saver, then the helper, following Java's
    // left-to-right argument order; if any provider throws, the module method is not called.
    return provideNamedTransaction(module, useCaseProvider.get(), storeSaverProvider.get(), helperProvider.get());
  }

  public static NamedTransactionFactory create(TransactionModule module,
      Provider<TransactionUseCase> useCaseProvider, Provider<TransactionStoreSaver> storeSaverProvider,
      Provider<TransactionHelper> helperProvider) {
    return new NamedTransactionFactory(module, useCaseProvider, storeSaverProvider, helperProvider);
  }

  public static ViewModelFactory provideNamedTransaction(TransactionModule instance,
      TransactionUseCase useCase, TransactionStoreSaver storeSaver, TransactionHelper helper) {
    return Preconditions.checkNotNull(instance.provideNamedTransactionSourceA(useCase, storeSaver, helper));
  }
}
