/*
 * Wires the about-us screen's dependency chain for Dagger. The shared Retrofit creates the
 * AboutUsRemoteApi, AboutUsRemoteDataImpl wraps it, AboutUsLoader wraps that, and a
 * ViewModelFactory receives the loader. Every provider is @Singleton, so within one component each
 * link is built once and then reused by every consumer.
 */
package app.di7;

import com.tt.order.about_us.data.remote.AboutUsRemoteApi;
import com.tt.order.about_us.data.repository.AboutUsRepo;

import app.aboutus.AboutUsLoader;
import app.di3.ViewModelFactory;
import aboutus.AboutUsRemoteDataImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public class AboutUsModule {

    @Singleton
    @Provides
    AboutUsRemoteApi provideAboutUsApi(Retrofit retrofit) {
        return retrofit.create(AboutUsRemoteApi.class);
    }

    @Singleton
    @Provides
    AboutUsRepo.AboutUsRemoteData provideAboutUsRemoteData(AboutUsRemoteApi aboutUs) {
        return new AboutUsRemoteDataImpl(aboutUs);
    }

    @Singleton
    @Provides
    AboutUsLoader provideAboutUsRepo(AboutUsRepo.AboutUsRemoteData impl) {
        return new AboutUsLoader(impl);
    }

    @Singleton
    @Provides
    @Named
    ViewModelFactory provideAboutUsPresenter(AboutUsLoader dataSource) {
        return new ViewModelFactory(dataSource);
    }
}
