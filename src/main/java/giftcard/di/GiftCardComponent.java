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
import modules.GiftCardModule;
import app.giftcard.di.GiftCardRepoFactory;
import app.giftcard.di.RepoUseCaseFactory;
import modules.RepositoryModule;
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

import providers.NullChecks;
import providers.ScopedProviders;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import injection.CouponDetailFragmentInjector;
import injection.GiftCardAddContactFragmentInjector;
import injection.GiftCardAddRecipentFragmentInjector;
import injection.GiftCardDetailsFragmentInjector;
import injection.GiftCardMyCardFragmentInjector;
import injection.GiftCardStoreFragmentInjector;
import injection.GiftCardTransactionFragmentInjector;
import injection.GiftCardWalletFragmentInjector;
import injection.SelectCardFragmentInjector;

import retrofit2.Retrofit;

import httpclient.HttpClient;

import com.google.gson.Gson;

/**
 * Hand-written in the form of a Dagger component: every graph object is wired explicitly in
 * initialize, so a new dependency must be added there and in an inject method.
 */
@DaggerGenerated
public final class GiftCardComponent {
    public static GiftCardComponentBuilder builder() {
        return new GiftCardComponentBuilder();
    }

    public static final class GiftCardComponentBuilder {
        private NetworkModule networkModule;

        private RepositoryModule repositoryModule;

        /**
         * Missing modules fall back to fresh default instances, so build succeeds even when no
         * setter was called.
         */
        public AppComponent build() {
            if (networkModule == null) {
                networkModule = new NetworkModule();
            }
            if (repositoryModule == null) {
                repositoryModule = new RepositoryModule();
            }
            return new GiftCardComponentImpl(networkModule, repositoryModule);
        }

        /**
         * The module is only null-checked and then dropped; nothing in the graph reads it, so
         * calling this changes no wiring.
         */
        @Deprecated
        public GiftCardComponentBuilder setGiftCardModule(GiftCardModule giftCardModule) {
            NullChecks.checkNotNull(giftCardModule);
            return this;
        }

        /**
         * Null is rejected at once rather than silently replaced by a default in build.
         */
        public GiftCardComponentBuilder setNetworkModule(NetworkModule networkModule) {
            this.networkModule = NullChecks.checkNotNull(networkModule);
            return this;
        }

        private GiftCardComponentBuilder() {
        }
    }

    /**
     * One instance holds the whole graph; every provider is scoped, so each object is created once
     * per component and shared by all injected fragments.
     */
    private static final class GiftCardComponentImpl implements AppComponent {
        /**
         * Self reference handed to the App so it can later inject fragments through this same
         * graph.
         */
        private final GiftCardComponentImpl giftCardComponentImpl = this;

        private Provider<Gson> gson;

        private Provider<HttpLoggingInterceptor> loggingInterceptor;

        private Provider<HttpClient> okHttpClient;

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
         * Order matters: each provider must be assigned before any factory that takes it, or the
         * factory captures a null provider. For example, okHttpClient needs loggingInterceptor,
         * retrofit needs gson and okHttpClient, and api and giftCardApi need retrofit.
         */
        private void initialize(final NetworkModule networkModule,
                final RepositoryModule repositoryModule) {
            // ScopedProviders wraps each factory so that repeated get calls return the same cached
            // instance.
            this.gson = ScopedProviders.provider(GsonFactory.create(networkModule));
            this.loggingInterceptor = ScopedProviders.provider(LoggingInterceptorFactory.create(networkModule));
            this.okHttpClient = ScopedProviders.provider(HttpClientFactory.create(networkModule, loggingInterceptor));
            this.retrofit = ScopedProviders.provider(RetrofitFactory.create(networkModule, gson, okHttpClient));
            this.api = ScopedProviders.provider(ApiFactory.create(networkModule, retrofit));
            this.giftCardApi = ScopedProviders.provider(GiftCardApiFactory.create(repositoryModule, retrofit));
            this.giftCardRepo = ScopedProviders.provider(GiftCardRepoFactory.create(repositoryModule, giftCardApi));
            // Every view model factory below hangs off this one shared use case, so all screens
            // see the same repository and API client.
            this.repoUseCase = ScopedProviders.provider(RepoUseCaseFactory.create(repositoryModule, giftCardRepo));
            this.giftCardDetailsViewModelFactory = ScopedProviders.provider(ServiceFromRepoFactory.create(repositoryModule, repoUseCase));
            this.selectCardViewModelFactory = ScopedProviders.provider(ServiceFromRepoCacheFactory.create(repositoryModule, repoUseCase));
            // Contacts loader depends only on the repository module, so it can be built before or
            // apart from the network chain.
            this.contactsLoader = ScopedProviders.provider(DefaultSourceFactory.create(repositoryModule));
            // Several view model factory providers share one type, so each fragment relies on the
            // exact field named in its inject method; swapping fields gives a screen the wrong
            // factory.
            this.giftCardStoreViewModelFactory = ScopedProviders.provider(ServiceFromSourceAndRepoFactory.create(repositoryModule, contactsLoader, repoUseCase));
            this.addRecipentViewModelFactory = ScopedProviders.provider(ServiceFromSourceFactory.create(repositoryModule, contactsLoader));
            this.giftCardWalletViewModelFactory = ScopedProviders.provider(ServiceFromSourceAndRepoCacheFactory.create(repositoryModule, contactsLoader, repoUseCase));
            this.myCardViewModelFactory = ScopedProviders.provider(ServiceFromSourceAndRepoWrapperFactory.create(repositoryModule, contactsLoader, repoUseCase));
            this.addContactViewModelFactory = ScopedProviders.provider(ServiceFromSourceWrapperFactory.create(repositoryModule, contactsLoader));
            this.transactionViewModelFactory = ScopedProviders.provider(ServiceFromSourceAndRepoRetryFactory.create(repositoryModule, contactsLoader, repoUseCase));
            this.couponDetailViewModelFactory = ScopedProviders.provider(ServiceFromRepoAltFactory.create(repositoryModule, repoUseCase));
        }

        @Override
        public void injectApp(App app) {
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

        /**
         * Calling api.get() here forces the whole network chain (gson, interceptor, client,
         * retrofit) to be built on first injection.
         */
        @CanIgnoreReturnValue
        private App injectApp2(App instance) {
            ApiInjector.injectApi(instance, api.get());
            // Passes this component rather than a new one, so fragments injected later share the
            // App's singletons.
            ApiInjector.injectAppComponent(instance, giftCardComponentImpl);
            return instance;
        }

        @CanIgnoreReturnValue
        private GiftCardDetailsFragment injectGiftCardDetailsFragment(
                GiftCardDetailsFragment instance) {
            GiftCardDetailsFragmentInjector.injectViewModelFactory(instance, giftCardDetailsViewModelFactory.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private SelectCardFragment injectSelectCardFragment(SelectCardFragment instance) {
            SelectCardFragmentInjector.injectViewModelFactory(instance, selectCardViewModelFactory.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private GiftCardStoreFragment injectGiftCardStoreFragment(GiftCardStoreFragment instance) {
            GiftCardStoreFragmentInjector.injectViewModelFactory(instance, giftCardStoreViewModelFactory.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private GiftCardAddRecipentFragment injectGiftCardAddRecipentFragment(
                GiftCardAddRecipentFragment instance) {
            GiftCardAddRecipentFragmentInjector.injectViewModelFactory(instance, addRecipentViewModelFactory.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private GiftCardWalletFragment injectGiftCardWalletFragment(GiftCardWalletFragment instance) {
            GiftCardWalletFragmentInjector.injectViewModelFactory(instance, giftCardWalletViewModelFactory.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private GiftCardMyCardFragment injectGiftCardMyCardFragment(GiftCardMyCardFragment instance) {
            GiftCardMyCardFragmentInjector.injectViewModelFactory(instance, myCardViewModelFactory.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private GiftCardAddContactFragment injectGiftCardAddContactFragment(
                GiftCardAddContactFragment instance) {
            GiftCardAddContactFragmentInjector.injectViewModelFactory(instance, addContactViewModelFactory.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private GiftCardTransactionFragment injectGiftCardTransactionFragment(
                GiftCardTransactionFragment instance) {
            GiftCardTransactionFragmentInjector.injectViewModelFactory(instance, transactionViewModelFactory.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private CouponDetailFragment injectCouponDetailFragment(CouponDetailFragment instance) {
            CouponDetailFragmentInjector.injectViewModelFactory(instance, couponDetailViewModelFactory.get());
            return instance;
        }

        /**
         * All providers are created eagerly in the constructor, but no object is built until its
         * first get.
         */
        private GiftCardComponentImpl(NetworkModule networkModuleParam,
                RepositoryModule repositoryModuleParam) {
            initialize(networkModuleParam, repositoryModuleParam);

        }
    }
}
