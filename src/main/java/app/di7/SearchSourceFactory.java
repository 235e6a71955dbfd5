/*
 * Builds the search ViewModelFactory from two inputs, a MenuSearchUseCase and a SearchUseCase.
 * Each input is pulled from its own provider, and both are passed to
 * SearchModule.provideSearchSource.
 */
package app.di7;

import app.di3.ViewModelFactory;
import app.search.MenuSearchUseCase;
import app.search.SearchUseCase;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchSourceFactory implements Factory<ViewModelFactory> {
    private final SearchModule module;

    /**
     * Provider of MenuSearchUseCase, the type SearchRepositoryFactory produces.
     */
    private final Provider<MenuSearchUseCase> searchRepositoryProvider;

    /**
     * Provider of SearchUseCase, the type SearchFilterFactory produces.
     */
    private final Provider<SearchUseCase> searchFilterProvider;

    public SearchSourceFactory(SearchModule module,
                               Provider<MenuSearchUseCase> searchRepositoryProvider,
                               Provider<SearchUseCase> searchFilterProvider) {
        this.module = module;
        this.searchRepositoryProvider = searchRepositoryProvider;
        this.searchFilterProvider = searchFilterProvider;
    }

    public static SearchSourceFactory create(SearchModule module,
                                             Provider<MenuSearchUseCase> searchRepositoryProvider,
                                             Provider<SearchUseCase> searchFilterProvider) {
        return new SearchSourceFactory(module, searchRepositoryProvider, searchFilterProvider);
    }

    /**
     * Static form for callers holding both use cases. Argument order follows
     * SearchModule.provideSearchSource: the menu search use case, then the filter. The result
     * passes through Preconditions.checkNotNull.
     */
    public static ViewModelFactory provideSearchSource(SearchModule instance,
                                                       MenuSearchUseCase menuSearchUseCase,
                                                       SearchUseCase searchUseCase) {
        // A null result from provideSearchSource makes checkNotNull throw NullPointerException.
        return Preconditions.checkNotNull(instance.provideSearchSource(menuSearchUseCase, searchUseCase));
    }

    @Override
    public ViewModelFactory get() {
        // Java evaluates arguments left to right, so the menu search use case is resolved before
        // the filter. If the first provider throws, the second is never called.
        return provideSearchSource(module, searchRepositoryProvider.get(), searchFilterProvider.get());
    }
}
