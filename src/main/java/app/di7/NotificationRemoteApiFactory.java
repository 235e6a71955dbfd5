/*
 * Creates NotificationRemoteApi from Retrofit through
 * NotificationModule.provideNotificationRemoteApi. It heads the notification chain:
 * NotificationRemoteDataFactory takes this API, NotificationRepositoryFactory takes that factory's
 * data type, and NotificationSourceFactory takes the resulting NotificationListUseCase.
 */
package app.di7;

import com.tt.order.inapp_notification.data.remote.NotificationRemoteApi;

import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationRemoteApiFactory implements Factory<NotificationRemoteApi> {
    private final NotificationModule module;

    /**
     * Retrofit is resolved lazily, once for each get() call.
     */
    private final Provider<Retrofit> retrofitProvider;

    public NotificationRemoteApiFactory(NotificationModule module,
                                        Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static NotificationRemoteApiFactory create(NotificationModule module,
                                                      Provider<Retrofit> retrofitProvider) {
        return new NotificationRemoteApiFactory(module, retrofitProvider);
    }

    /**
     * Static form taking Retrofit directly. The module's return value passes through
     * Preconditions.checkNotNull before it reaches the caller.
     */
    public static NotificationRemoteApi provideNotificationRemoteApi(NotificationModule instance,
                                                                     Retrofit retrofit) {
        // A null from the module throws NullPointerException here rather than later, at the point
        // of use.
        return Preconditions.checkNotNull(instance.provideNotificationRemoteApi(retrofit));
    }

    @Override
    public NotificationRemoteApi get() {
        // Nothing is cached here, so repeated get() calls run the module method again with
        // whatever Retrofit the provider returns at that moment.
        return provideNotificationRemoteApi(module, retrofitProvider.get());
    }
}
