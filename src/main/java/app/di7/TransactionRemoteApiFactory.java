/*
 * Produces TransactionRemoteApi by passing Retrofit from its provider to
 * TransactionModule.provideTransactionRemoteApi. Retrofit is resolved only when get() runs, so
 * constructing the factory needs no configured client.
 */
package app.di7;

import com.tt.order.order.past_order.data.datasource.remote.TransactionRemoteApi;

import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionRemoteApiFactory implements Factory<TransactionRemoteApi> {
    private final TransactionModule module;

    /**
     * Provider for Retrofit, queried once per get() call.
     */
    private final Provider<Retrofit> retrofitProvider;

    public TransactionRemoteApiFactory(TransactionModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static TransactionRemoteApiFactory create(TransactionModule module,
                                                     Provider<Retrofit> retrofitProvider) {
        return new TransactionRemoteApiFactory(module, retrofitProvider);
    }

    /**
     * Static form taking Retrofit directly. The module's result passes through
     * Preconditions.checkNotNull.
     */
    public static TransactionRemoteApi provideTransactionRemoteApi(TransactionModule instance,
                                                                   Retrofit retrofit) {
        // A null module result makes checkNotNull throw NullPointerException.
        return Preconditions.checkNotNull(instance.provideTransactionRemoteApi(retrofit));
    }

    @Override
    public TransactionRemoteApi get() {
        // Retrofit is resolved before the module is called, and nothing is cached, so repeat calls
        // run the module again.
        return provideTransactionRemoteApi(module, retrofitProvider.get());
    }
}
