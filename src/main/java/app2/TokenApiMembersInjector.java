/*
 * Implements Dagger's MembersInjector for ProfileApp by assigning its appComponent and api fields
 * from two providers. Each injectMembers call calls get once on each provider and sets
 * appComponent before api. The static inject methods let a caller set a single field directly.
 */
package app2;

import com.rp.profile.core.application.di.component.AppComponent;
import com.rp.profile.core.common.refreshtoken.Api;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TokenApiMembersInjector implements MembersInjector<ProfileApp> {
    private final Provider<Api> apiProvider;
    private final Provider<AppComponent> appComponentProvider;

    /**
     * Stores the providers without calling them, so the instances are obtained only when
     * injectMembers runs.
     */
    public TokenApiMembersInjector(Provider<Api> apiProvider, Provider<AppComponent> appComponentProvider) {
        this.apiProvider = apiProvider;
        this.appComponentProvider = appComponentProvider;
    }

    @Override
    public void injectMembers(ProfileApp instance) {
        injectAppComponent(instance, appComponentProvider.get());
        injectApi(instance, apiProvider.get());
    }

    /**
     * The annotation names the target field, and the plain assignment requires that field to be
     * accessible from this package.
     */
    @InjectedFieldSignature("app.profile.ProfileApp.api")
    public static void injectApi(ProfileApp instance, Api api) {
        instance.api = api;
    }

    @InjectedFieldSignature("app.profile.ProfileApp.appComponent")
    public static void injectAppComponent(ProfileApp instance, AppComponent appComponent) {
        instance.appComponent = appComponent;
    }
}
