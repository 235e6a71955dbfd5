/*
 * A Dagger MembersInjector that fills the two injected fields of PastOrderFragment. It holds one
 * Provider per field and, on each injectMembers call, takes a value from each provider and assigns
 * it.
 */
package app.pastorder;

import com.tt.order.order.past_order.data.datasource.remote.TransactionRemoteApi;

import app.di3.ViewModelFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PastOrderFragment_MembersInjector implements MembersInjector<PastOrderFragment> {
  /**
   * Creates a new instance of {@link PastOrderFragment_MembersInjector}, which injects the given
   * memberships into {@link PastOrderFragment}.
   */
  public static MembersInjector<PastOrderFragment> injectDependencies(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TransactionRemoteApi> transactionRemoteApiProvider) {
    // The factory takes the providers in the same order as the fields they fill.
    return new PastOrderFragment_MembersInjector(viewModelFactoryProvider, transactionRemoteApiProvider);
  }

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<TransactionRemoteApi> transactionRemoteApiProvider;

  private PastOrderFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TransactionRemoteApi> transactionRemoteApiProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.transactionRemoteApiProvider = transactionRemoteApiProvider;
  }

  @Override
  public void injectMembers(PastOrderFragment instance) {
    // Each call asks the providers again, so any scoping is left to the providers.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTransactionRemoteApi(instance, transactionRemoteApiProvider.get());
  }

  @Named
  @InjectedFieldSignature("app.pastorder.PastOrderFragment.viewModelFactory")
  public static void injectViewModelFactory(PastOrderFragment instance,
      ViewModelFactory viewModelFactory) {
    // The field is assigned directly, so it must stay non-private for this assignment to compile.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("app.pastorder.PastOrderFragment.transactionRemoteApi")
  public static void injectTransactionRemoteApi(PastOrderFragment instance,
      TransactionRemoteApi transactionRemoteApi) {
    instance.transactionRemoteApi = transactionRemoteApi;
  }
}
