/*
 * Dagger factory that gets a Retrofit instance from its provider on each get and has the module's
 * provideWriteApi build the WriteApi from it. WriteApi is the input type that
 * WriteRemoteDataFactory consumes.
 */
package app.factory;

import dagger.internal.Preconditions;

import com.rp.ralnolor.data.remote.WriteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WriteApiFactory implements Factory<WriteApi> {
    private final WriteModule module;

    private final Provider<Retrofit> apiProvider;

    public WriteApiFactory(WriteModule module, Provider<Retrofit> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public WriteApi get() {
        return provideWriteApi(module, apiProvider.get());
    }

    public static WriteApiFactory create(WriteModule module, Provider<Retrofit> apiProvider) {
        return new WriteApiFactory(module, apiProvider);
    }

    public static WriteApi provideWriteApi(WriteModule instance, Retrofit api) {
        // A null from the module fails here with a NullPointerException rather than reaching the
        // consumer.
        return Preconditions.checkNotNull(instance.provideWriteApi(api));
    }
}
