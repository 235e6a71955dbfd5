/*
 * Converts a NotificationRemoteApi into NotificationRepo.NotificationRemoteData by calling
 * NotificationModule.provideNotificationRemoteData. The API is read from its provider only inside
 * get(), so the factory can be constructed before any API exists. Its output type is the input of
 * NotificationRepositoryFactory.
 */
package app.di7;

import com.tt.order.inapp_notification.data.remote.NotificationRemoteApi;
import com.tt.order.inapp_notification.data.repository.NotificationRepo;

import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationRemoteDataFactory implements Factory<NotificationRepo.NotificationRemoteData> {
    private final NotificationModule module;

    /**
     * Upstream provider, of the type that NotificationRemoteApiFactory implements.
     */
    private final Provider<NotificationRemoteApi> notificationRemoteApiProvider;

    public NotificationRemoteDataFactory(NotificationModule module,
                                         Provider<NotificationRemoteApi> notificationRemoteApiProvider) {
        this.module = module;
        this.notificationRemoteApiProvider = notificationRemoteApiProvider;
    }

    public static NotificationRemoteDataFactory create(NotificationModule module,
                                                       Provider<NotificationRemoteApi> notificationRemoteApiProvider) {
        return new NotificationRemoteDataFactory(module, notificationRemoteApiProvider);
    }

    /**
     * Static form for callers already holding the API. The module's result passes through
     * Preconditions.checkNotNull before return.
     */
    public static NotificationRepo.NotificationRemoteData provideNotificationRemoteData(NotificationModule instance,
                                                                                        NotificationRemoteApi notificationRemoteApi) {
        // A null module result makes checkNotNull throw NullPointerException, so dependents never
        // receive null.
        return Preconditions.checkNotNull(instance.provideNotificationRemoteData(notificationRemoteApi));
    }

    @Override
    public NotificationRepo.NotificationRemoteData get() {
        // The API is fetched first; if its provider throws, the module is not called and the error
        // propagates to the caller of get().
        return provideNotificationRemoteData(module, notificationRemoteApiProvider.get());
    }
}
