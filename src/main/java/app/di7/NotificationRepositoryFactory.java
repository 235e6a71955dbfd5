/*
 * Supplies NotificationListUseCase by passing NotificationRepo.NotificationRemoteData to
 * NotificationModule.provideNotificationDataSource. The remote data is pulled from a provider only
 * when get() runs, and the result is the input type of NotificationSourceFactory.
 */
package app.di7;

import com.tt.order.inapp_notification.data.repository.NotificationRepo;

import app.notification.NotificationListUseCase;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationRepositoryFactory implements Factory<NotificationListUseCase> {
    private final NotificationModule module;

    /**
     * Provider for the remote data, queried once per get() call.
     */
    private final Provider<NotificationRepo.NotificationRemoteData> notificationRemoteDataProvider;

    public NotificationRepositoryFactory(NotificationModule module,
                                         Provider<NotificationRepo.NotificationRemoteData> notificationRemoteDataProvider) {
        this.module = module;
        this.notificationRemoteDataProvider = notificationRemoteDataProvider;
    }

    public static NotificationRepositoryFactory create(NotificationModule module,
                                                       Provider<NotificationRepo.NotificationRemoteData> notificationRemoteDataProvider) {
        return new NotificationRepositoryFactory(module, notificationRemoteDataProvider);
    }

    /**
     * Static form for callers already holding the remote data. The module's return value passes
     * through Preconditions.checkNotNull before it reaches the caller.
     */
    public static NotificationListUseCase provideNotificationRepository(NotificationModule instance,
                                                                        NotificationRepo.NotificationRemoteData notificationRemoteData) {
        // The module method invoked is provideNotificationDataSource; a null result triggers a
        // NullPointerException.
        return Preconditions.checkNotNull(instance.provideNotificationDataSource(notificationRemoteData));
    }

    @Override
    public NotificationListUseCase get() {
        // Both steps run on every call, so whether instances repeat depends on the provider and
        // the module, not on this class.
        return provideNotificationRepository(module, notificationRemoteDataProvider.get());
    }
}
