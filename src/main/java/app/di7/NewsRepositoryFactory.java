/*
 * Turns NewsRepo.NewsRemoteData into a NewsFetchUseCase through NewsModule.provideNewsDataSource.
 * The remote data arrives through a provider and is resolved only when get() runs, so constructing
 * this factory creates no dependencies.
 */
package app.di7;

import com.tt.order.news.data.repository.NewsRepo;

import dagger.internal.Preconditions;
import newsremote.NewsFetchUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsRepositoryFactory implements Factory<NewsFetchUseCase> {
    private final NewsModule module;

    /**
     * Provider of the single input; one value is fetched for each get() call.
     */
    private final Provider<NewsRepo.NewsRemoteData> newsRemoteDataProvider;

    public NewsRepositoryFactory(NewsModule module,
                                 Provider<NewsRepo.NewsRemoteData> newsRemoteDataProvider) {
        this.module = module;
        this.newsRemoteDataProvider = newsRemoteDataProvider;
    }

    public static NewsRepositoryFactory create(NewsModule module,
                                               Provider<NewsRepo.NewsRemoteData> newsRemoteDataProvider) {
        return new NewsRepositoryFactory(module, newsRemoteDataProvider);
    }

    /**
     * Static form taking the remote data directly. The result passes through
     * Preconditions.checkNotNull.
     */
    public static NewsFetchUseCase provideNewsRepository(NewsModule instance,
                                                         NewsRepo.NewsRemoteData newsRemoteData) {
        // The module method called is provideNewsDataSource, although this entry point is named
        // provideNewsRepository; a null result throws NullPointerException.
        return Preconditions.checkNotNull(instance.provideNewsDataSource(newsRemoteData));
    }

    @Override
    public NewsFetchUseCase get() {
        // Each call returns whatever the module builds for the remote data resolved at that
        // moment.
        return provideNewsRepository(module, newsRemoteDataProvider.get());
    }
}
