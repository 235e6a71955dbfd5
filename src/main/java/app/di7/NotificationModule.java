/*
 * Declares the in-app notification bindings as a chain: Retrofit creates NotificationRemoteApi,
 * NotificationRemoteDataSource wraps it as NotificationRepo.NotificationRemoteData,
 * NotificationListUseCase consumes that, and one @Named method wraps the use case in a
 * ViewModelFactory. All four methods are @Singleton, so a component reuses each instance.
 */
package app.di7;

import com.tt.order.inapp_notification.data.remote.NotificationRemoteApi;
import com.tt.order.inapp_notification.data.repository.NotificationRepo;

import app.di3.ViewModelFactory;
import app.notification.NotificationListUseCase;
import dagger.Provides;
import notificationremote.NotificationRemoteDataSource;
import retrofit2.Retrofit;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class NotificationModule {


    @Singleton
    @Provides
    NotificationRemoteApi provideNotificationRemoteApi(Retrofit retrofit) {
        return retrofit.create(NotificationRemoteApi.class);
    }

    @Singleton
    @Provides
    NotificationRepo.NotificationRemoteData provideNotificationRemoteData(NotificationRemoteApi newRemoteApi) {
        return new NotificationRemoteDataSource(newRemoteApi);
    }

    @Singleton
    @Provides
    NotificationListUseCase provideNotificationDataSource(NotificationRepo.NotificationRemoteData newsRemoteData) {
        return new NotificationListUseCase(newsRemoteData);
    }

    @Singleton
    @Provides
    @Named
    ViewModelFactory provideNamedNotificationSource(NotificationListUseCase source) {
        // A new ViewModelFactory is made here, but @Singleton makes the component call this method
        // once and share that factory.
        return new ViewModelFactory(source);
    }


}
