/*
 * Builds MenuSearchUseCase by pulling SearchRepo.SearchDbData from its provider and passing it to
 * SearchModule.provideSearchRepository. Its input is the type SearchDbDataFactory produces, and
 * its output is the first argument that SearchSourceFactory needs.
 */
package app.di7;

import com.tt.order.search.data.repository.SearchRepo;

import app.search.MenuSearchUseCase;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchRepositoryFactory implements Factory<MenuSearchUseCase> {
    private final SearchModule module;

    /**
     * Source of the database data, consulted once per get() call.
     */
    private final Provider<SearchRepo.SearchDbData> searchDbDataProvider;

    public SearchRepositoryFactory(SearchModule module,
                                   Provider<SearchRepo.SearchDbData> searchDbDataProvider) {
        this.module = module;
        this.searchDbDataProvider = searchDbDataProvider;
    }

    public static SearchRepositoryFactory create(SearchModule module,
                                                 Provider<SearchRepo.SearchDbData> searchDbDataProvider) {
        return new SearchRepositoryFactory(module,
                searchDbDataProvider);
    }

    /**
     * Static form for callers holding the database data. The module's result passes through
     * Preconditions.checkNotNull.
     */
    public static MenuSearchUseCase provideSearchRepository(SearchModule instance,
                                                            SearchRepo.SearchDbData searchDbData) {
        // A null from provideSearchRepository makes checkNotNull throw NullPointerException.
        return Preconditions.checkNotNull(instance.provideSearchRepository(searchDbData));
    }

    @Override
    public MenuSearchUseCase get() {
        // The data is resolved first and the module called second; if the provider fails, the
        // module method is not reached.
        return provideSearchRepository(module, searchDbDataProvider.get());
    }
}
