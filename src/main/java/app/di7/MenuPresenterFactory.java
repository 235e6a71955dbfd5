/*
 * Produces a ViewModelFactory from three transaction dependencies by calling
 * TransactionModule.provideNamedTransactionSourceD. It holds one provider per dependency. On get()
 * it reads them in order (use case, store saver, helper) and passes all three to the module. get()
 * and the static method share the same path and the same null check.
 */
package app.di7;

import app.di3.ViewModelFactory;
import dagger.internal.Preconditions;
import app.transaction.TransactionHelper;
import app.transaction.TransactionStoreSaver;
import app.transaction.TransactionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuPresenterFactory implements Factory<ViewModelFactory> {
  private final TransactionModule module;

  private final Provider<TransactionUseCase> firstProvider;

  private final Provider<TransactionStoreSaver> secondProvider;

  private final Provider<TransactionHelper> thirdProvider;

  public MenuPresenterFactory(TransactionModule module,
      Provider<TransactionUseCase> firstProvider,
      Provider<TransactionStoreSaver> secondProvider, Provider<TransactionHelper> thirdProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The three providers are called left to right before the module method runs; if one throws,
    // later providers are not touched and nothing is built.
    return provideMenuPresenter(module, firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static MenuPresenterFactory create(TransactionModule module,
      Provider<TransactionUseCase> firstProvider,
      Provider<TransactionStoreSaver> secondProvider, Provider<TransactionHelper> thirdProvider) {
    return new MenuPresenterFactory(module, firstProvider, secondProvider, thirdProvider);
  }

  public static ViewModelFactory provideMenuPresenter(TransactionModule instance,
      TransactionUseCase firstProvider, TransactionStoreSaver secondProvider,
      TransactionHelper thirdProvider) {
    // A null from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNull(instance.provideNamedTransactionSourceD(firstProvider, secondProvider, thirdProvider));
  }
}
