/*
 * Declares the transaction bindings as two branches that meet in a ViewModelFactory. The database
 * branch builds a TransactionDbDataImpl with no inputs and wraps it in a TransactionStoreSaver;
 * the remote branch creates TransactionRemoteApi from Retrofit, wraps it in
 * TransactionRemoteDataImpl and hands that to TransactionUseCase. TransactionHelper takes no
 * inputs. Four @Named methods each combine the use case, store saver and helper into a new
 * ViewModelFactory, and since every method is @Singleton, one component shares each dependency
 * among the four factories.
 */
package app.di7;

import com.tt.order.order.past_order.data.datasource.remote.TransactionRemoteApi;
import com.tt.order.order.past_order.data.repository.TransactionRepo;

import app.di3.ViewModelFactory;
import app.transaction.TransactionHelper;
import app.transaction.TransactionStoreSaver;
import app.transaction.TransactionUseCase;
import dagger.Provides;
import orderdata.TransactionDbDataImpl;
import retrofit2.Retrofit;
import transaction.TransactionRemoteDataImpl;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class TransactionModule {

    @Singleton
    @Provides
    TransactionRemoteApi provideTransactionRemoteApi(Retrofit retrofit) {
        return retrofit.create(TransactionRemoteApi.class);
    }

    @Singleton
    @Provides
    TransactionRepo.TransactionDbData provideTransactionDbData() {
        // Takes no arguments, so the store saver's data source does not depend on Retrofit or any
        // other binding.
        return new TransactionDbDataImpl();
    }

    @Singleton
    @Provides
    TransactionStoreSaver provideTransactionDbSource(TransactionRepo.TransactionDbData transactionDbData) {
        return new TransactionStoreSaver(transactionDbData);
    }

    @Singleton
    @Provides
    TransactionRepo.TransactionRemoteData provideTransactionRemoteData(TransactionRemoteApi transactionRemoteApi) {
        return new TransactionRemoteDataImpl(transactionRemoteApi);
    }

    @Singleton
    @Provides
    TransactionUseCase provideTransactionRemoteSource(TransactionRepo.TransactionRemoteData transactionRemoteData) {
        return new TransactionUseCase(transactionRemoteData);
    }

    @Singleton
    @Provides
    TransactionHelper provideTransactionRecord() {
        return new TransactionHelper();
    }

    @Singleton
    @Provides
    @Named
    ViewModelFactory provideNamedTransactionSourceA(TransactionUseCase useCase, TransactionStoreSaver storeSaver, TransactionHelper helper) {
        // Methods B, C and D repeat this construction with the same three arguments; only their
        // method names differ.
        return new ViewModelFactory(useCase, storeSaver, helper);
    }

    @Singleton
    @Provides
    @Named
    ViewModelFactory provideNamedTransactionSourceB(TransactionUseCase useCase, TransactionStoreSaver storeSaver, TransactionHelper helper) {
        return new ViewModelFactory(useCase, storeSaver, helper);
    }

    @Singleton
    @Provides
    @Named
    ViewModelFactory provideNamedTransactionSourceC(TransactionUseCase useCase, TransactionStoreSaver storeSaver, TransactionHelper helper) {
        return new ViewModelFactory(useCase, storeSaver, helper);
    }

    @Singleton
    @Provides
    @Named
    ViewModelFactory provideNamedTransactionSourceD(TransactionUseCase useCase, TransactionStoreSaver storeSaver, TransactionHelper helper) {
        return new ViewModelFactory(useCase, storeSaver, helper);
    }



}
