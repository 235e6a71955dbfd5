/*
 * Dagger members injector that sets the api and appComponent fields of an App from two providers.
 * injectMembers asks each provider for a value on every call, api first, then appComponent. The
 * static inject methods assign one field directly and can be used without providers, and each
 * @InjectedFieldSignature names the field it writes.
 */
package app.di2;

import com.rp.giftcard.core.application.di.component.AppComponent;
import com.rp.giftcard.core.common.refreshtoken.Api;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ApiInjector implements MembersInjector<App> {
    private final Provider<Api> apiProvider;

    private final Provider<AppComponent> appComponentProvider;

    public ApiInjector(Provider<Api> apiProvider, Provider<AppComponent> appComponentProvider) {
        this.apiProvider = apiProvider;
        this.appComponentProvider = appComponentProvider;
    }

    @Override
    public void injectMembers(App instance) {
        injectApi(instance, apiProvider.get());
        injectAppComponent(instance, appComponentProvider.get());
    }

    @InjectedFieldSignature("app.di2.App.appComponent")
    public static void injectAppComponent(App instance, AppComponent appComponent) {
        instance.appComponent = appComponent;
    }

    @InjectedFieldSignature("app.di2.App.api")
    public static void injectApi(App instance, Api api) {
        instance.api = api;
    }
}
