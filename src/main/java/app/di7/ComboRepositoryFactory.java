/*
 * Builds ComboDbRepository by pulling ComboDbData from its provider and passing it to
 * ComboModule.provideComboRepository. The data provider is consulted on every get(), so how often
 * a data source is created depends on that provider and not on this class.
 */
package app.di7;

import com.tt.order.order.combo.data.repository.ComboRepo;

import app.combo.ComboDbRepository;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComboRepositoryFactory implements Factory<ComboDbRepository> {
    private final ComboModule module;

    /**
     * Upstream provider for the repository's only input besides the module.
     */
    private final Provider<ComboRepo.ComboDbData> comboDbDataProvider;

    public ComboRepositoryFactory(ComboModule module,
                                  Provider<ComboRepo.ComboDbData> comboDbDataProvider) {
        this.module = module;
        this.comboDbDataProvider = comboDbDataProvider;
    }

    public static ComboRepositoryFactory create(ComboModule module,
                                                Provider<ComboRepo.ComboDbData> comboDbDataProvider) {
        return new ComboRepositoryFactory(module,
                comboDbDataProvider);
    }

    /**
     * Static form for callers already holding the data. The result passes through
     * Preconditions.checkNotNull before return.
     */
    public static ComboDbRepository provideComboRepository(ComboModule instance,
                                                           ComboRepo.ComboDbData comboDbData) {
        // A null from the module is rejected here with a NullPointerException.
        return Preconditions.checkNotNull(instance.provideComboRepository(comboDbData));
    }

    @Override
    public ComboDbRepository get() {
        // The provider is queried first and the module second; if that provider throws, the module
        // method is never called.
        return provideComboRepository(module, comboDbDataProvider.get());
    }
}
