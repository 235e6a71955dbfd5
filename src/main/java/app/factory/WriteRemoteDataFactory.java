/*
 * Dagger factory that turns a WriteApi from its provider into a WriteRepo.WriteRemoteData through
 * the module's provideWriteRemoteData. The result is the remote data type that UseCaseFactory's
 * provider supplies.
 */
package app.factory;

import dagger.internal.Preconditions;

import com.rp.ralnolor.data.remote.WriteApi;
import com.rp.ralnolor.data.repository.WriteRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WriteRemoteDataFactory implements Factory<WriteRepo.WriteRemoteData> {
    private final WriteModule module;

    private final Provider<WriteApi> apiProvider;

    public WriteRemoteDataFactory(WriteModule module, Provider<WriteApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public WriteRepo.WriteRemoteData get() {
        // apiProvider.get() runs on each call; any caching lives in the provider, not here.
        return provideWriteRemoteData(module, apiProvider.get());
    }

    public static WriteRemoteDataFactory create(WriteModule module,
                                                Provider<WriteApi> apiProvider) {
        return new WriteRemoteDataFactory(module, apiProvider);
    }

    public static WriteRepo.WriteRemoteData provideWriteRemoteData(WriteModule instance,
                                                                   WriteApi api) {
        // checkNotNull rejects a null from the module with a NullPointerException at injection
        // time.
        return Preconditions.checkNotNull(instance.provideWriteRemoteData(api));
    }
}
