/*
 * Builds the news ViewModelFactory by pulling a NewsFetchUseCase from a provider and handing it to
 * NewsModule.provideNamedNewsDetailSource, the last step in the news chain.
 */
package app.di7;

import app.di3.ViewModelFactory;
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
public final class NewsSourceFactory implements Factory<ViewModelFactory> {
    private final NewsModule module;

    /**
     * Supplies the NewsFetchUseCase, which is the type NewsRepositoryFactory produces.
     */
    private final Provider<NewsFetchUseCase> newsRepositoryProvider;

    public NewsSourceFactory(NewsModule module,
                             Provider<NewsFetchUseCase> newsRepositoryProvider) {
        this.module = module;
        this.newsRepositoryProvider = newsRepositoryProvider;
    }

    public static NewsSourceFactory create(NewsModule module,
                                           Provider<NewsFetchUseCase> newsRepositoryProvider) {
        return new NewsSourceFactory(module, newsRepositoryProvider);
    }

    /**
     * Static form taking the use case directly. The result passes through Preconditions.checkNotNull.
     */
    public static ViewModelFactory provideNewsSource(NewsModule instance,
                                                     NewsFetchUseCase newsFetchUseCase) {
        // Delegates to provideNamedNewsDetailSource; a NullPointerException follows if that method
        // returns null.
        return Preconditions.checkNotNull(instance.provideNamedNewsDetailSource(newsFetchUseCase));
    }

    @Override
    public ViewModelFactory get() {
        // The use case is resolved first and the factory is built second. No instance is kept
        // between calls, so every call runs both steps again.
        return provideNewsSource(module, newsRepositoryProvider.get());
    }
}
