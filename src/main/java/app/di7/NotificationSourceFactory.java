/*
 * Produces the notification ViewModelFactory by handing a NotificationListUseCase from its
 * provider to NotificationModule.provideNamedNotificationSource. It is the last link of the
 * notification chain that starts with NotificationRemoteApiFactory.
 */
package app.di7;

import app.di3.ViewModelFactory;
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
public final class NotificationSourceFactory implements Factory<ViewModelFactory> {
    private final NotificationModule module;

    /**
     * Yields NotificationListUseCase, which is the type NotificationRepositoryFactory produces.
     */
    private final Provider<NotificationListUseCase> notificationRepositoryProvider;

    public NotificationSourceFactory(NotificationModule module,
                                     Provider<NotificationListUseCase> notificationRepositoryProvider) {
        this.module = module;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
    }

    public static NotificationSourceFactory create(NotificationModule module,
                                                   Provider<NotificationListUseCase> notificationRepositoryProvider) {
        return new NotificationSourceFactory(module, notificationRepositoryProvider);
    }

    /**
     * Static form taking the list use case directly. The module's result passes through
     * Preconditions.checkNotNull before return.
     */
    public static ViewModelFactory provideNotificationSource(NotificationModule instance,
                                                             NotificationListUseCase notificationListUseCase) {
        // A null from provideNamedNotificationSource is turned into a NullPointerException by
        // checkNotNull.
        return Preconditions.checkNotNull(instance.provideNamedNotificationSource(notificationListUseCase));
    }

    @Override
    public ViewModelFactory get() {
        // The use case is resolved before the module is called, once per get(), and nothing is
        // stored between calls.
        return provideNotificationSource(module, notificationRepositoryProvider.get());
    }
}
