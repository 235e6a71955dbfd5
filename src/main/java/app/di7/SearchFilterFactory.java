/*
 * Supplies SearchUseCase from SearchModule.provideSearchFilter, which has no inputs, so the only
 * state is the module reference.
 */
package app.di7;

import app.search.SearchUseCase;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchFilterFactory implements Factory<SearchUseCase> {
    private final SearchModule module;

    public SearchFilterFactory(SearchModule module) {
        this.module = module;
    }

    public static SearchFilterFactory create(SearchModule module) {
        return new SearchFilterFactory(module);
    }

    /**
     * The module result goes through Preconditions.checkNotNull before return.
     */
    public static SearchUseCase provideSearchFilter(SearchModule instance) {
        // NullPointerException is thrown if the module returns null.
        return Preconditions.checkNotNull(instance.provideSearchFilter());
    }

    @Override
    public SearchUseCase get() {
        // Each call asks the module again; reuse of a single instance can only come from scoping
        // outside this class.
        return provideSearchFilter(module);
    }
}
