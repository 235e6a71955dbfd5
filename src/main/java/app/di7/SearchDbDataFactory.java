/*
 * Supplies SearchRepo.SearchDbData by calling SearchModule.provideSearchDbData. That method takes
 * no arguments, so this factory holds only the module.
 */
package app.di7;

import com.tt.order.search.data.repository.SearchRepo;

import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchDbDataFactory implements Factory<SearchRepo.SearchDbData> {
    private final SearchModule module;

    public SearchDbDataFactory(SearchModule module) {
        this.module = module;
    }

    public static SearchDbDataFactory create(SearchModule module) {
        return new SearchDbDataFactory(module);
    }

    /**
     * The module result goes through Preconditions.checkNotNull before being returned.
     */
    public static SearchRepo.SearchDbData provideSearchDbData(SearchModule instance) {
        // A null module result makes checkNotNull throw NullPointerException.
        return Preconditions.checkNotNull(instance.provideSearchDbData());
    }

    @Override
    public SearchRepo.SearchDbData get() {
        // The module method runs on each call, and the factory never reuses a previous result.
        return provideSearchDbData(module);
    }
}
