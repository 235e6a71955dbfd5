/*
 * Wires the menu feature. Retrofit becomes a MenuRemoteApi, which MenuRemoteDataSource wraps as
 * MenuRepo.RemoteMenuData, and a MenuDbDataSource serves as MenuRepo.MenuDbData. Both feed
 * MenuRemoteDataUseCase, the db data alone feeds AlraNexInteractor, and MenuRenderUseCase needs
 * nothing. Five @Named providers each combine the same three use cases into a new
 * ViewModelFactory. All providers are @Singleton, so within a component of that scope each object
 * is built once and the named factories receive the same use-case instances.
 */
package app.di7;

import app.cart.convert.MenuDbDataSource;
import app.di3.ViewModelFactory;
import app.menu.remote.MenuRemoteDataSource;
import app.alranex.AlraNexInteractor;
import app.alranex.MenuRemoteDataUseCase;
import app.alranex.MenuRenderUseCase;
import com.tt.order.order.menu.data.datasource.remote.MenuRemoteApi;
import com.tt.order.order.menu.data.repository.MenuRepo;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public class MenuModule {


    @Provides
    @Named
    @Singleton
    ViewModelFactory provideNamedMenuPresenter(
            MenuRemoteDataUseCase menuRemoteDataUseCase,
            AlraNexInteractor alraNexInteractor,
            MenuRenderUseCase menuRenderUseCase) {
        // Arguments go in the order remote-data use case, interactor, render use case, and every
        // other named provider here passes the same order. A change to the ViewModelFactory
        // constructor must therefore be made in all five.
        return new ViewModelFactory(menuRemoteDataUseCase,alraNexInteractor,menuRenderUseCase);
    }

    @Provides
    @Named
    @Singleton
    ViewModelFactory provideNamedMenuController(
            MenuRemoteDataUseCase menuRemoteDataUseCase,
            AlraNexInteractor alraNexInteractor,
            MenuRenderUseCase menuRenderUseCase) {
        return new ViewModelFactory(menuRemoteDataUseCase,alraNexInteractor,menuRenderUseCase);
    }

    @Provides
    @Named
    @Singleton
    ViewModelFactory provideNamedMenuHelper(
            MenuRemoteDataUseCase menuRemoteDataUseCase,
            AlraNexInteractor alraNexInteractor,
            MenuRenderUseCase menuRenderUseCase) {
        return new ViewModelFactory(menuRemoteDataUseCase,alraNexInteractor,menuRenderUseCase);
    }

    @Provides
    @Singleton
    MenuRemoteApi provideMenuRemoteApi(Retrofit retrofit) {
        return retrofit.create(MenuRemoteApi.class);
    }

    @Provides
    @Singleton
    AlraNexInteractor provideMenuDbSource(MenuRepo.MenuDbData menuDbData) {
        return new AlraNexInteractor(menuDbData);
    }

    @Provides
    @Singleton
    MenuRepo.MenuDbData provideMenuDbData() {
        // Takes no dependencies, so this is the root of the db side of the menu graph.
        return new MenuDbDataSource();
    }

    @Provides
    @Singleton
    MenuRemoteDataUseCase provideMenuRepo(
            MenuRepo.MenuDbData menuDbData,
            MenuRepo.RemoteMenuData remoteMenuData) {
        return new MenuRemoteDataUseCase(menuDbData,remoteMenuData);
    }

    @Provides
    @Named
    @Singleton
    ViewModelFactory provideNamedMenuCache(
        MenuRemoteDataUseCase menuRemoteDataUseCase,
        AlraNexInteractor alraNexInteractor,
        MenuRenderUseCase menuRenderUseCase) {
        return new ViewModelFactory(menuRemoteDataUseCase, alraNexInteractor,menuRenderUseCase);
    }

    @Provides
    @Singleton
    MenuRenderUseCase provideMenuStore() {
        return new MenuRenderUseCase();
    }

    @Provides
    @Named
    @Singleton
    ViewModelFactory provideNamedMenuCoordinator(
            MenuRemoteDataUseCase menuRemoteDataUseCase,
            AlraNexInteractor alraNexInteractor,
            MenuRenderUseCase menuRenderUseCase) {
        return new ViewModelFactory(menuRemoteDataUseCase,alraNexInteractor,menuRenderUseCase);
    }

    @Provides
    @Singleton
    MenuRepo.RemoteMenuData provideRemoteMenuData(MenuRemoteApi menuRemoteApi) {
        return new MenuRemoteDataSource(menuRemoteApi);
    }

}
