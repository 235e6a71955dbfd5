/*
 * Declares the news bindings as a chain: Retrofit builds NewRemoteApi, NewsRemoteDataSource wraps
 * it as NewsRepo.NewsRemoteData, NewsFetchUseCase consumes that, and each of the two @Named
 * methods wraps the use case in a ViewModelFactory. Every method is @Singleton, so a component
 * keeps one instance of each binding.
 */
package app.di7;

import com.tt.order.news.data.remote.NewRemoteApi;
import com.tt.order.news.data.repository.NewsRepo;

import app.di3.ViewModelFactory;
import app.news.remote.NewsRemoteDataSource;
import dagger.Provides;
import newsremote.NewsFetchUseCase;
import retrofit2.Retrofit;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class NewsModule {


    @Singleton
    @Provides
    NewRemoteApi provideNewsRemoteApi(Retrofit retrofit) {
        // Retrofit.create returns an implementation of the interface built from its annotated
        // methods.
        return retrofit.create(NewRemoteApi.class);
    }

    @Singleton
    @Provides
    NewsRepo.NewsRemoteData provideNewsRemoteData(NewRemoteApi newRemoteApi) {
        return new NewsRemoteDataSource(newRemoteApi);
    }

    @Singleton
    @Provides
    NewsFetchUseCase provideNewsDataSource(NewsRepo.NewsRemoteData newsRemoteData) {
        return new NewsFetchUseCase(newsRemoteData);
    }

    @Singleton
    @Provides
    @Named
    ViewModelFactory provideNamedNewsListSource(NewsFetchUseCase source) {
        return new ViewModelFactory(source);
    }

    @Singleton
    @Provides
    @Named
    ViewModelFactory provideNamedNewsDetailSource(NewsFetchUseCase source) {
        return new ViewModelFactory(source);
    }

}
