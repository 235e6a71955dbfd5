/*
 * Dagger-generated field injector for PastOrderDetailFragment. injectMembers asks each provider
 * for a value and assigns it directly to the fragment's @Inject fields, so the fragment must stay
 * in this package and keep those fields non-private. Whether get() returns a shared or a fresh
 * instance depends on each provider's binding.
 */
package app.pastorder;

import com.tt.order.order.past_order.data.datasource.remote.TransactionRemoteApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.di3.ViewModelFactory;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PastOrderDetailFragment_MembersInjector
implements MembersInjector<PastOrderDetailFragment> {
    /**
     * Providers are held instead of values, so each injectMembers call does its own get().
     */
    private final Provider<TransactionRemoteApi> transactionRemoteApiProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public PastOrderDetailFragment_MembersInjector(Provider<TransactionRemoteApi> transactionRemoteApiProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.transactionRemoteApiProvider = transactionRemoteApiProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(PastOrderDetailFragment instance) {
        // The two assignments are independent of each other; the remote API is simply set first.
        injectTransactionRemoteApi(instance, transactionRemoteApiProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    @InjectedFieldSignature("app.pastorder.PastOrderDetailFragment.transactionRemoteApi")
    public static void injectTransactionRemoteApi(PastOrderDetailFragment pastOrderDetailFragment, TransactionRemoteApi transactionRemoteApi) {
        pastOrderDetailFragment.transactionRemoteApi = transactionRemoteApi;
    }

    @Named
    @InjectedFieldSignature("app.pastorder.PastOrderDetailFragment.viewModelFactory")
    public static void injectViewModelFactory(PastOrderDetailFragment pastOrderDetailFragment, ViewModelFactory viewModelFactory) {
        pastOrderDetailFragment.viewModelFactory = viewModelFactory;
    }
}
