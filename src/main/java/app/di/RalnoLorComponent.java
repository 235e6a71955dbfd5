/*
 * Builds the object graph behind AppComponent from two chains: a network chain of Gson, logging
 * interceptor, OkHttpClient, Retrofit and Api, and a write chain from WriteApi through remote data
 * and WriteUseCase to RalnoLorPresenter. Builder collects the modules and fills in defaults, and
 * build() wires every provider once in initialize. Each provider is wrapped so its object is made
 * on the first get() and shared after that within one component. The application receives the Api
 * and the component itself, and the screen receives the presenter.
 */
package app.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.rp.ralnolor.core.application.di.component.AppComponent;
import com.rp.ralnolor.core.common.refreshtoken.Api;
import com.rp.ralnolor.data.remote.WriteApi;
import com.rp.ralnolor.data.repository.WriteRepo;
import com.rp.ralnolor.presentation.view.fragment.RalnoLorScreen;

import dagger.internal.DaggerGenerated;

import app.MainApplication;
import app.RefreshTokenInjector;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import app.factory.ContextModule;
import app.factory.RepoFactory;
import app.factory.UseCaseFactory;
import app.factory.WriteApiFactory;
import app.factory.WriteModule;
import app.factory.WriteRemoteDataFactory;
import app.ralnolor.RalnoLorScreenMembersInjector;

import injection.ApiFactory;
import injection.GsonFactory;
import injection.LoggingInterceptorFactory;
import injection.NetworkModule;
import injection.OkHttpClientFactory;
import injection.RetrofitFactory;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import ui.obtaren.RalnoLorPresenter;

import usecase.WriteUseCase;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

import com.google.gson.Gson;

@DaggerGenerated
public final class RalnoLorComponent {
    /**
     * Holds one provider per graph node. Only initialize sets these fields, and the constructor
     * calls it, so the inject methods depend on construction having finished.
     */
    private static final class RalnoLorComponentImpl implements AppComponent {
        private Provider<Api> apiProvider;
        private final RalnoLorComponentImpl component;
        private Provider<Gson> gsonProvider;
        private Provider<HttpLoggingInterceptor> loggingProvider;
        private Provider<OkHttpClient> okHttpProvider;
        private Provider<WriteUseCase> writeRepoProvider;
        private Provider<RalnoLorPresenter> presenterProvider;
        private Provider<Retrofit> retrofitProvider;
        private Provider<WriteApi> writeApiProvider;
        private Provider<WriteRepo.WriteRemoteData> remoteDataProvider;

        private RalnoLorComponentImpl(WriteModule writeModule, NetworkModule networkModule) {
            // component is the same object as this, so the application ends up holding the very
            // component whose shared instances it already received.
            this.component = this;
            initialize(writeModule, networkModule);
        }

        private void initialize(WriteModule writeModule, NetworkModule networkModule) {
            // DoubleCheck makes each get() on this component return the same instance.
            this.gsonProvider = DoubleCheck.provider(GsonFactory.create(networkModule));
            this.loggingProvider = DoubleCheck.provider(LoggingInterceptorFactory.create(networkModule));
            // Order matters because each provider must exist before it is passed on: OkHttp needs
            // the logging provider, Retrofit needs Gson and OkHttp, and Api and WriteApi share the
            // one Retrofit provider.
            Provider<OkHttpClient> provider = DoubleCheck.provider(OkHttpClientFactory.create(networkModule, this.loggingProvider));
            this.okHttpProvider = provider;
            this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(networkModule, this.gsonProvider, provider));
            this.apiProvider = DoubleCheck.provider(ApiFactory.create(networkModule, this.retrofitProvider));
            this.writeApiProvider = DoubleCheck.provider(WriteApiFactory.create(writeModule, this.retrofitProvider));
            Provider<WriteRepo.WriteRemoteData> provider2 = DoubleCheck.provider(WriteRemoteDataFactory.create(writeModule, this.writeApiProvider));
            this.remoteDataProvider = provider2;
            // The use case gets the same Gson provider that Retrofit uses, so both see one Gson
            // instance within this component.
            Provider<WriteUseCase> provider3 = DoubleCheck.provider(UseCaseFactory.create(writeModule, provider2, this.gsonProvider));
            this.writeRepoProvider = provider3;
            // RepoFactory yields the RalnoLorPresenter here, fed by the WriteUseCase provider held
            // in writeRepoProvider.
            this.presenterProvider = DoubleCheck.provider(RepoFactory.create(writeModule, provider3));
        }

        @CanIgnoreReturnValue
        private MainApplication injectActivity(MainApplication instance) {
            // This get() forces the whole network chain to be built on first use: Api needs
            // Retrofit, which needs Gson and OkHttp, which in turn needs the logging interceptor.
            RefreshTokenInjector.injectApi(instance, this.apiProvider.get());
            RefreshTokenInjector.injectComponent(instance, this.component);
            return instance;
        }

        @CanIgnoreReturnValue
        private RalnoLorScreen injectScreen(RalnoLorScreen instance) {
            // On first use, the presenter's get() also builds WriteUseCase, remote data, WriteApi
            // and the shared Retrofit chain if they do not exist yet.
            RalnoLorScreenMembersInjector.injectPresenter(instance, this.presenterProvider.get());
            return instance;
        }

        @Override
        public void injectApp(MainApplication application) {
            injectActivity(application);
        }

        @Override
        public void injectRalnoLorScreen(RalnoLorScreen ralnoLorScreen) {
            injectScreen(ralnoLorScreen);
        }
    }

    /**
     * Each builder yields a separate component, so objects are shared only within the component it
     * builds.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private WriteModule writeModule;
        private NetworkModule networkModule;

        private Builder() {
        }

        // The module is no longer used; it is only checked for null.
        @Deprecated
        public Builder contextModule(ContextModule contextModule) {
            Preconditions.checkNotNull(contextModule);
            return this;
        }

        /**
         * Throws at once on null, not later at build time.
         */
        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        /**
         * Unset modules get default instances. No setter exists for writeModule, so it is always a
         * new WriteModule.
         */
        public AppComponent build() {
            if (this.writeModule == null) {
                this.writeModule = new WriteModule();
            }
            if (this.networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            return new RalnoLorComponentImpl(this.writeModule, this.networkModule);
        }
    }
}
