package app.di7;

import com.tt.order.order.teldelor.data.repository.CakeRepo;

import app.di3.ViewModelFactory;
import app.teldelor.TeldeLorBuilder;
import teldelor.data.CakeDbDataImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Chains the cake database data into TeldeLorBuilder, then wraps that builder in the named
 * ViewModelFactory of the cake list and of the cake screen.
 */
@Module
public class CakeModule {

    @Provides
    @Singleton
    CakeRepo.CakeDbData provideCakeDbData() {
        return new CakeDbDataImpl();
    }

    @Provides
    @Singleton
    TeldeLorBuilder provideTeldeLorBuilder(CakeRepo.CakeDbData cakeDbData) {
        return new TeldeLorBuilder(cakeDbData);
    }

    @Provides
    @Named
    @Singleton
    ViewModelFactory provideNamedCakeViewModel(TeldeLorBuilder builder) {
        return new ViewModelFactory(builder);
    }

    @Provides
    @Named
    @Singleton
    ViewModelFactory provideCakeViewModelFactory(TeldeLorBuilder builder) {
        return new ViewModelFactory(builder);
    }
}
