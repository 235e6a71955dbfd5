/*
 * Dagger factory for WriteUseCase that asks its providers for the remote data source and a Gson
 * instance on each get and passes both to the module's provideWriteUseCase. The static create and
 * provideUseCase methods let callers build the factory or the use case directly without holding an
 * instance.
 */
package app.factory;

import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.rp.ralnolor.data.repository.WriteRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import usecase.WriteUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseFactory implements Factory<WriteUseCase> {
    private final WriteModule module;

    private final Provider<WriteRepo.WriteRemoteData> remoteDataProvider;

    private final Provider<Gson> gsonProvider;

    public UseCaseFactory(WriteModule module, Provider<WriteRepo.WriteRemoteData> remoteDataProvider,
                          Provider<Gson> gsonProvider) {
        this.module = module;
        this.remoteDataProvider = remoteDataProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public WriteUseCase get() {
        // Both providers are queried on every call, so whether the data source and Gson are shared
        // depends on how those providers are scoped.
        return provideUseCase(module, remoteDataProvider.get(), gsonProvider.get());
    }

    public static UseCaseFactory create(WriteModule module,
                                        Provider<WriteRepo.WriteRemoteData> remoteDataProvider, Provider<Gson> gsonProvider) {
        return new UseCaseFactory(module, remoteDataProvider, gsonProvider);
    }

    public static WriteUseCase provideUseCase(WriteModule instance, WriteRepo.WriteRemoteData remoteData,
                                              Gson gson) {
        return Preconditions.checkNotNull(instance.provideWriteUseCase(remoteData, gson));
    }
}
