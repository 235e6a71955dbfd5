/*
 * Binds search: SearchDbDataSource backs SearchRepo.SearchDbData, MenuSearchUseCase is built over
 * it, SearchUseCase stands alone with no inputs, and one named ViewModelFactory combines both use
 * cases.
 */
package app.di7;

import com.tt.order.search.data.repository.SearchRepo;

import app.di3.ViewModelFactory;
import app.search.MenuSearchUseCase;
import app.search.SearchUseCase;
import searchdb.SearchDbDataSource;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class SearchModule {
    @Provides
    @Singleton
    SearchRepo.SearchDbData provideSearchDbData() {
        return new SearchDbDataSource();
    }


    @Provides
    @Singleton
    MenuSearchUseCase provideSearchRepository(SearchRepo.SearchDbData entryData) {
        return new MenuSearchUseCase(entryData);
    }


    @Provides
    @Singleton
    SearchUseCase provideSearchFilter() {
        return new SearchUseCase();
    }


    @Provides
    @Named
    @Singleton
    ViewModelFactory provideSearchSource(MenuSearchUseCase firstSearchEntry,
                                         SearchUseCase secondSearchFilter) {
        // Passes the menu search use case first and the filter second; SearchSourceFactory
        // supplies them in the same order.
        return new ViewModelFactory(firstSearchEntry, secondSearchFilter);
    }

}
