/*
 * Wires the combo data path: a ComboDbDataSource backs ComboRepo.ComboDbData, that data feeds
 * ComboDbRepository, and the repository is wrapped in a named ViewModelFactory.
 */
package app.di7;

import com.tt.order.order.combo.data.repository.ComboRepo;

import app.combo.ComboDbRepository;
import app.di3.ViewModelFactory;
import app.cart.room.ComboDbDataSource;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class ComboModule {

    @Provides
    @Singleton
    ComboRepo.ComboDbData provideComboDbData() {
        return new ComboDbDataSource();
    }


    /**
     * Receives the ComboDbData bound above, so under singleton scope both bindings share one data
     * source within a component.
     */
    @Provides
    @Singleton
    ComboDbRepository provideComboRepository(ComboRepo.ComboDbData comboDbData) {
        return new ComboDbRepository(comboDbData);
    }


    @Provides
    @Named
    @Singleton
    ViewModelFactory provideComboSource(ComboDbRepository comboDbRepository) {
        return new ViewModelFactory(comboDbRepository);
    }

}
