package app.giftcard.di

import com.rp.giftcard.data.remote.GiftCardApi
import com.rp.giftcard.data.repository.GiftCardRepo
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import repository.GiftCardRepoImpl
import retrofit2.Retrofit
import app.giftcard2.ContactsLoader
import app.giftcard2.GiftCardRemoteSource
import app.giftcard.viewmodel.GiftCardViewModelFactory

/**
 * Module class to handle all the gift card related injections.
 */
@Module
class GiftCardModule {

    /**
     * Provide API service using Retrofit.
     *
     * @param retrofit: Retrofit instance.
     */
    @Provides
    @Singleton
    fun provideGiftCardApi(retrofit: Retrofit): GiftCardApi =
        retrofit.create(GiftCardApi::class.java)

    /**
     * Provide Repository Implementation Instance.
     *
     * @param homeApi: Instance of API Service
     */
    @Provides
    @Singleton
    fun provideGiftCardRepo(homeApi: GiftCardApi): GiftCardRepo = GiftCardRepoImpl(homeApi)

    /**
     * Create the remote use case instance backed by the repository.
     *
     * @param repo: Repository instance
     */
    @Provides
    @Singleton
    fun provideRepoUseCase(repo: GiftCardRepo): GiftCardRemoteSource = GiftCardRemoteSource(repo)

    /**
     * Create the use case instance
     */
    @Provides
    @Singleton
    fun provideDefaultSource(): ContactsLoader = ContactsLoader()

    /**
     * Create ViewModel Factory instance from the remote use case.
     *
     * @param giftCardRemoteUseCase: Use Case with Remote invocation
     */
    @Named
    @Provides
    @Singleton
    fun provideServiceFromRepo(giftCardRemoteUseCase: GiftCardRemoteSource): GiftCardViewModelFactory {
        // Factory backed by the remote source alone; @Singleton means the component builds it once
        // and shares it.
        return GiftCardViewModelFactory(giftCardRemoteUseCase)
    }

    /**
     * Factory backed by the contacts loader alone, which the module creates without arguments.
     */
    @Named
    @Provides
    @Singleton
    fun provideServiceFromSource(giftCardUseCase: ContactsLoader): GiftCardViewModelFactory {
        return GiftCardViewModelFactory(giftCardUseCase)
    }

    /**
     * Both sources are passed loader first, then remote source.
     */
    @Named
    @Provides
    @Singleton
    fun provideServiceFromSourceAndRepo(
        giftCardUseCase: ContactsLoader,
        giftCardRemoteUseCase: GiftCardRemoteSource
    ): GiftCardViewModelFactory {
        return GiftCardViewModelFactory(giftCardUseCase, giftCardRemoteUseCase)
    }

    /**
     * Remote-only factory, built the same way as provideServiceFromRepo.
     */
    @Named
    @Provides
    @Singleton
    fun provideServiceFromRepoCache(giftCardRemoteUseCase: GiftCardRemoteSource): GiftCardViewModelFactory {
        return GiftCardViewModelFactory(giftCardRemoteUseCase)
    }

    /**
     * Remote-only factory, built the same way as provideServiceFromRepo.
     */
    @Named
    @Provides
    @Singleton
    fun provideServiceFromRepoAlt(giftCardRemoteUseCase: GiftCardRemoteSource): GiftCardViewModelFactory {
        return GiftCardViewModelFactory(giftCardRemoteUseCase)
    }

    /**
     * Loader-only factory, built the same way as provideServiceFromSource.
     */
    @Named
    @Provides
    @Singleton
    fun provideServiceFromSourceWrapper(giftCardUseCase: ContactsLoader): GiftCardViewModelFactory {
        return GiftCardViewModelFactory(giftCardUseCase)
    }

    /**
     * Combined factory with the same argument order as provideServiceFromSourceAndRepo: loader first, then
     * remote source.
     */
    @Named
    @Provides
    @Singleton
    fun provideServiceFromSourceAndRepoCache(
        giftCardUseCase: ContactsLoader,
        giftCardRemoteUseCase: GiftCardRemoteSource
    ): GiftCardViewModelFactory {
        return GiftCardViewModelFactory(giftCardUseCase, giftCardRemoteUseCase)
    }

    /**
     * Combined factory, built the same way as provideServiceFromSourceAndRepo.
     */
    @Named
    @Provides
    @Singleton
    fun provideServiceFromSourceAndRepoWrapper(
        giftCardUseCase: ContactsLoader,
        giftCardRemoteUseCase: GiftCardRemoteSource
    ): GiftCardViewModelFactory {
        return GiftCardViewModelFactory(giftCardUseCase, giftCardRemoteUseCase)
    }

    /**
     * Combined factory, built the same way as provideServiceFromSourceAndRepo.
     */
    @Named
    @Provides
    @Singleton
    fun provideServiceFromSourceAndRepoRetry(
        giftCardUseCase: ContactsLoader,
        giftCardRemoteUseCase: GiftCardRemoteSource
    ): GiftCardViewModelFactory {
        return GiftCardViewModelFactory(giftCardUseCase, giftCardRemoteUseCase)
    }
}
