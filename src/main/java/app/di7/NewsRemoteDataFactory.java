/*
 * Produces NewsRepo.NewsRemoteData by taking a NewRemoteApi from its provider and handing it to
 * NewsModule.provideNewsRemoteData. This output type is the input of NewsRepositoryFactory, whose
 * own output type is in turn the input of NewsSourceFactory.
 */
package app.di7;

import com.tt.order.news.data.remote.NewRemoteApi;
import com.tt.order.news.data.repository.NewsRepo;

import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsRemoteDataFactory implements Factory<NewsRepo.NewsRemoteData> {
    private final NewsModule module;

    /**
     * The API provider is read on each get() call, and the factory caches nothing.
     */
    private final Provider<NewRemoteApi> newRemoteApiProvider;

    public NewsRemoteDataFactory(NewsModule module, Provider<NewRemoteApi> newRemoteApiProvider) {
        this.module = module;
        this.newRemoteApiProvider = newRemoteApiProvider;
    }

    public static NewsRemoteDataFactory create(NewsModule module,
                                               Provider<NewRemoteApi> newRemoteApiProvider) {
        return new NewsRemoteDataFactory(module, newRemoteApiProvider);
    }

    /**
     * Static form taking the API directly. The module's result is passed through
     * Preconditions.checkNotNull.
     */
    public static NewsRepo.NewsRemoteData provideNewsRemoteData(NewsModule instance,
                                                                NewRemoteApi newRemoteApi) {
        // A null from the module ends in a NullPointerException from checkNotNull.
        return Preconditions.checkNotNull(instance.provideNewsRemoteData(newRemoteApi));
    }

    @Override
    public NewsRepo.NewsRemoteData get() {
        // The API is fetched before the module is invoked, so the module receives an instance that
        // has already been resolved.
        return provideNewsRemoteData(module, newRemoteApiProvider.get());
    }
}
