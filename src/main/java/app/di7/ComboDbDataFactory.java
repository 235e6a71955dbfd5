/*
 * Supplies ComboRepo.ComboDbData to the Dagger graph by calling ComboModule.provideComboDbData,
 * which takes no arguments, so the module is the factory's only input.
 */
package app.di7;

import com.tt.order.order.combo.data.repository.ComboRepo;

import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComboDbDataFactory implements Factory<ComboRepo.ComboDbData> {
    /**
     * The module instance is used again on every get() call, because this class keeps no built
     * instance of its own.
     */
    private final ComboModule module;

    public ComboDbDataFactory(ComboModule module) {
        this.module = module;
    }

    public static ComboDbDataFactory create(ComboModule module) {
        return new ComboDbDataFactory(module);
    }

    /**
     * The result passes through Preconditions.checkNotNull before being returned.
     */
    public static ComboRepo.ComboDbData provideComboDbData(ComboModule instance) {
        // If the module returns null, checkNotNull throws NullPointerException here instead of
        // passing null on to dependents.
        return Preconditions.checkNotNull(instance.provideComboDbData());
    }

    @Override
    public ComboRepo.ComboDbData get() {
        return provideComboDbData(module);
    }
}
