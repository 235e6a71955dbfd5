/*
 * Builds and holds the object graph for the gift card screens, and injects it into the application
 * object and nine fragment types. A builder supplies the two modules. The implementation then
 * wires memoized providers from the network stack through Retrofit, the API interfaces, the
 * repository and its use-case wrapper, up to one view-model factory per screen. Each inject method
 * pulls the cached factory out and hands it to that fragment's injector. Providers are created
 * once in the constructor and then shared, so every fragment of a given type within one component
 * gets the same factory object.
 */
package giftcard.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.rp.giftcard.core.application.di.component.AppComponent;
import com.rp.giftcard.core.common.refreshtoken.Api;
import com.rp.giftcard.data.remote.GiftCardApi;
import com.rp.giftcard.data.repository.GiftCardRepo;
import com.rp.giftcard.presentation.view.fragments.CouponDetailFragment;
import com.rp.giftcard.presentation.view.fragments.GiftCardAddContactFragment;
import com.rp.giftcard.presentation.view.fragments.GiftCardAddRecipentFragment;
import com.rp.giftcard.presentation.view.fragments.GiftCardDetailsFragment;
import com.rp.giftcard.presentation.view.fragments.GiftCardMyCardFragment;
import com.rp.giftcard.presentation.view.fragments.GiftCardStoreFragment;
import com.rp.giftcard.presentation.view.fragments.GiftCardTransactionFragment;
import com.rp.giftcard.presentation.view.fragments.GiftCardWalletFragment;
import com.rp.giftcard.presentation.view.fragments.SelectCardFragment;

import dagger.internal.DaggerGenerated;

import app.di2.App;
import app.di2.ApiInjector;

import network.ApiFactory;
import network.GsonFactory;
import network.HttpClientFactory;
import network.LoggingInterceptorFactory;
import app.di4.NetworkModule;
import network.RetrofitFactory;

import app.giftcard.di.DefaultSourceFactory;
import app.giftcard.di.GiftCardApiFactory;
import app.giftcard.di.AppModule;
import app.giftcard.di.GiftCardRepoFactory;
import app.giftcard.di.RepoUseCaseFactory;
import app.giftcard.di.GiftCardModule;
import app.giftcard.di.ServiceFromRepoAltFactory;
import app.giftcard.di.ServiceFromRepoCacheFactory;
import app.giftcard.di.ServiceFromRepoFactory;
import app.giftcard.di.ServiceFromSourceAndRepoCacheFactory;
import app.giftcard.di.ServiceFromSourceAndRepoFactory;
import app.giftcard.di.ServiceFromSourceAndRepoRetryFactory;
import app.giftcard.di.ServiceFromSourceAndRepoWrapperFactory;
import app.giftcard.di.ServiceFromSourceFactory;
import app.giftcard.di.ServiceFromSourceWrapperFactory;

import app.giftcard.viewmodel.GiftCardViewModelFactory;

import app.giftcard2.ContactsLoader;
import app.giftcard2.GiftCardRemoteSource;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import giftcard.injection.CouponDetailFragmentInjector;
import giftcard.injection.GiftCardAddContactFragmentInjector;
import giftcard.injection.GiftCardAddRecipientFragmentInjector;
import giftcard.injection.GiftCardDetailsFragmentInjector;
import giftcard.injection.GiftCardMyCardFragmentInjector;
import giftcard.injection.GiftCardStoreFragmentInjector;
import giftcard.injection.GiftCardTransactionFragmentInjector;
import giftcard.injection.GiftCardWalletFragmentInjector;
import giftcard.injection.SelectCardFragmentInjector;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

import com.google.gson.Gson;

@DaggerGenerated
public final class GiftCardComponent {
    /**
     * Entry point: callers configure the returned builder and then call build, which returns the
     * component typed as AppComponent.
     */
    public static GiftCardComponentBuilder builder() {
        return new GiftCardComponentBuilder();
    }

    public static final class GiftCardComponentBuilder {
        /**
         * Both modules stay null until a setter or build fills them in.
         */
        private NetworkModule networkModule;

        private GiftCardModule giftCardModule;

        /**
         * Missing modules are replaced with fresh default instances, so build() with no setters
         * still yields a complete graph. The builder has no setter for giftCardModule, so it is
         * always a new GiftCardModule.
         */
        public AppComponent build() {
            if (networkModule == null) {
                networkModule = new NetworkModule();
            }
            if (giftCardModule == null) {
                giftCardModule = new GiftCardModule();
            }
            return new GiftCardComponentImpl(networkModule, giftCardModule);
        }

        @Deprecated
        public GiftCardComponentBuilder appModule(AppModule appModule) {
            // Throws on a null argument and otherwise returns the same builder for chaining.
            Preconditions.checkNotNull(appModule);
            return this;
        }

        public GiftCardComponentBuilder networkModule(NetworkModule networkModule) {
            // Rejects null eagerly, so a missing module fails here rather than later inside the
            // graph.
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        /**
         * Private, so builder() is the only way to obtain an instance.
         */
        private GiftCardComponentBuilder() {
        }
    }

    /**
     * Implements every AppComponent inject method by delegating to a private helper, which writes
     * the matching provider's value into the target.
     */
    private static final class GiftCardComponentImpl implements AppComponent {
        /**
         * Self-reference handed to the App in injectApp2, so the application can reach this
         * component and request further injections.
         */
        private final GiftCardComponentImpl giftCardComponentImpl = this;

        /**
         * Each Provider field is assigned once in initialize and wrapped by DoubleCheck.
         * DoubleCheck creates the value on the first get(), with thread-safe lazy initialization,
         * and returns that same instance afterwards.
         */
        private Provider<Gson> gson;

        private Provider<HttpLoggingInterceptor> loggingInterceptor;

        private Provider<OkHttpClient> okHttpClient;

        private Provider<Retrofit> retrofit;

        private Provider<Api> api;

        private Provider<GiftCardApi> giftCardApi;

        private Provider<GiftCardRepo> giftCardRepo;

        private Provider<GiftCardRemoteSource> repoUseCase;

        private Provider<GiftCardViewModelFactory> giftCardDetailsViewModelFactory;

        private Provider<GiftCardViewModelFactory> selectCardViewModelFactory;

        private Provider<ContactsLoader> contactsLoader;

        private Provider<GiftCardViewModelFactory> addRecipentViewModelFactory;

        private Provider<GiftCardViewModelFactory> giftCardStoreViewModelFactory;

        private Provider<GiftCardViewModelFactory> giftCardWalletViewModelFactory;

        private Provider<GiftCardViewModelFactory> myCardViewModelFactory;

        private Provider<GiftCardViewModelFactory> addContactViewModelFactory;

        private Provider<GiftCardViewModelFactory> transactionViewModelFactory;

        private Provider<GiftCardViewModelFactory> couponDetailViewModelFactory;

        /**
         * Order matters here. Each factory receives the provider fields it depends on at creation
         * time, so a provider must be assigned before any later line passes it along. Moving a
         * line above its dependency would hand a still-null field to the factory.
         */
        private void initialize(final NetworkModule networkModule,
                final GiftCardModule giftCardModule) {
            this.gson = DoubleCheck.provider(GsonFactory.create(networkModule));
            this.loggingInterceptor = DoubleCheck.provider(LoggingInterceptorFactory.create(networkModule));
            // The HTTP client is built from the logging interceptor, and the Retrofit instance
            // below combines that client with the shared Gson.
            this.okHttpClient = DoubleCheck.provider(HttpClientFactory.create(networkModule, loggingInterceptor));
            this.retrofit = DoubleCheck.provider(RetrofitFactory.create(networkModule, gson, okHttpClient));
            // Api and GiftCardApi are both created from the same Retrofit provider, so they share
            // one client, converter and configuration.
            this.api = DoubleCheck.provider(ApiFactory.create(networkModule, retrofit));
            this.giftCardApi = DoubleCheck.provider(GiftCardApiFactory.create(giftCardModule, retrofit));
            // Data path for the screens: GiftCardApi feeds the repository, which feeds the
            // repoUseCase provider that most view-model factories take.
            this.giftCardRepo = DoubleCheck.provider(GiftCardRepoFactory.create(giftCardModule, giftCardApi));
            this.repoUseCase = DoubleCheck.provider(RepoUseCaseFactory.create(giftCardModule, giftCardRepo));
            // Several fields share the type GiftCardViewModelFactory but come from different
            // module factory methods, so each screen's field must stay paired with its own factory
            // method.
            this.giftCardDetailsViewModelFactory = DoubleCheck.provider(ServiceFromRepoFactory.create(giftCardModule, repoUseCase));
            this.selectCardViewModelFactory = DoubleCheck.provider(ServiceFromRepoCacheFactory.create(giftCardModule, repoUseCase));
            // contactsLoader needs only the module. Six factories below use it, and four of those
            // also take repoUseCase.
            this.contactsLoader = DoubleCheck.provider(DefaultSourceFactory.create(giftCardModule));
            this.giftCardStoreViewModelFactory = DoubleCheck.provider(ServiceFromSourceAndRepoFactory.create(giftCardModule, contactsLoader, repoUseCase));
            this.addRecipentViewModelFactory = DoubleCheck.provider(ServiceFromSourceFactory.create(giftCardModule, contactsLoader));
            this.giftCardWalletViewModelFactory = DoubleCheck.provider(ServiceFromSourceAndRepoCacheFactory.create(giftCardModule, contactsLoader, repoUseCase));
            this.myCardViewModelFactory = DoubleCheck.provider(ServiceFromSourceAndRepoWrapperFactory.create(giftCardModule, contactsLoader, repoUseCase));
            this.addContactViewModelFactory = DoubleCheck.provider(ServiceFromSourceWrapperFactory.create(giftCardModule, contactsLoader));
            this.transactionViewModelFactory = DoubleCheck.provider(ServiceFromSourceAndRepoRetryFactory.create(giftCardModule, contactsLoader, repoUseCase));
            this.couponDetailViewModelFactory = DoubleCheck.provider(ServiceFromRepoAltFactory.create(giftCardModule, repoUseCase));
        }

        @Override
        public void injectCommonDependencies(App app) {
            // Supplies the App with the Api and with this component itself.
            injectApp2(app);
        }

        @Override
        public void injectGiftCardDetails(GiftCardDetailsFragment giftCardDetailsFragment) {
            injectGiftCardDetailsFragment(giftCardDetailsFragment);
        }

        @Override
        public void injectSelectCard(SelectCardFragment selectCardFragment) {
            injectSelectCardFragment(selectCardFragment);
        }

        @Override
        public void injectGiftCardStore(GiftCardStoreFragment giftCardStoreFragment) {
            injectGiftCardStoreFragment(giftCardStoreFragment);
        }

        @Override
        public void injectGiftCardAddRecipent(
                GiftCardAddRecipentFragment giftCardAddRecipentFragment) {
            injectGiftCardAddRecipentFragment(giftCardAddRecipentFragment);
        }

        @Override
        public void injectGiftCardWallet(GiftCardWalletFragment giftCardWalletFragment) {
            injectGiftCardWalletFragment(giftCardWalletFragment);
        }

        @Override
        public void injectGiftCardMyCard(GiftCardMyCardFragment giftCardMyCardFragment) {
            injectGiftCardMyCardFragment(giftCardMyCardFragment);
        }

        @Override
        public void injectGiftCardAddContact(GiftCardAddContactFragment giftCardAddContactFragment) {
            injectGiftCardAddContactFragment(giftCardAddContactFragment);
        }

        @Override
        public void injectGiftCardTransaction(
                GiftCardTransactionFragment giftCardTransactionFragment) {
            injectGiftCardTransactionFragment(giftCardTransactionFragment);
        }

        @Override
        public void injectCouponDetail(CouponDetailFragment couponDetailFragment) {
            injectCouponDetailFragment(couponDetailFragment);
        }

        @CanIgnoreReturnValue
        private App injectApp2(App instance) {
            // On first use, api.get() builds the whole network chain of interceptor, client, Gson
            // and Retrofit, unless another provider has already done so.
            ApiInjector.injectApi(instance, api.get());
            // The App receives this component as an AppComponent, which is how it later reaches
            // the fragment inject methods.
            ApiInjector.injectAppComponent(instance, giftCardComponentImpl);
            return instance;
        }

        @CanIgnoreReturnValue
        private GiftCardDetailsFragment injectGiftCardDetailsFragment(
                GiftCardDetailsFragment instance) {
            // get() returns the one memoized factory, so every GiftCardDetailsFragment injected by
            // this component shares it.
            GiftCardDetailsFragmentInjector.injectPresenter(instance, giftCardDetailsViewModelFactory.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private SelectCardFragment injectSelectCardFragment(SelectCardFragment instance) {
            // Select card takes only repoUseCase, like details, but comes from a different module
            // factory method, so its factory is a separate object.
            SelectCardFragmentInjector.injectPresenter(instance, selectCardViewModelFactory.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private GiftCardStoreFragment injectGiftCardStoreFragment(GiftCardStoreFragment instance) {
            // The store factory was created with contactsLoader and repoUseCase, so its first
            // get() resolves both chains.
            GiftCardStoreFragmentInjector.injectPresenter(instance, giftCardStoreViewModelFactory.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private GiftCardAddRecipentFragment injectGiftCardAddRecipentFragment(
                GiftCardAddRecipentFragment instance) {
            GiftCardAddRecipientFragmentInjector.injectPresenter(instance, addRecipentViewModelFactory.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private GiftCardWalletFragment injectGiftCardWalletFragment(GiftCardWalletFragment instance) {
            GiftCardWalletFragmentInjector.injectPresenter(instance, giftCardWalletViewModelFactory.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private GiftCardMyCardFragment injectGiftCardMyCardFragment(GiftCardMyCardFragment instance) {
            GiftCardMyCardFragmentInjector.injectPresenter(instance, myCardViewModelFactory.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private GiftCardAddContactFragment injectGiftCardAddContactFragment(
                GiftCardAddContactFragment instance) {
            GiftCardAddContactFragmentInjector.injectPresenter(instance, addContactViewModelFactory.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private GiftCardTransactionFragment injectGiftCardTransactionFragment(
                GiftCardTransactionFragment instance) {
            // The transaction factory also takes both contactsLoader and repoUseCase, so its first
            // get() may build the repository chain as well.
            GiftCardTransactionFragmentInjector.injectPresenter(instance, transactionViewModelFactory.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private CouponDetailFragment injectCouponDetailFragment(CouponDetailFragment instance) {
            // Coupon detail takes only repoUseCase, so resolving it builds the Retrofit,
            // GiftCardApi and repository chain but not contactsLoader.
            CouponDetailFragmentInjector.injectPresenter(instance, couponDetailViewModelFactory.get());
            return instance;
        }

        private GiftCardComponentImpl(NetworkModule networkModuleParam,
                GiftCardModule repositoryModuleParam) {
            // All providers are wired here, before any inject call can run. No object is created
            // until some provider's get() is called.
            initialize(networkModuleParam, repositoryModuleParam);

        }
    }
}
