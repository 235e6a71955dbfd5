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
    fun provideRemoteUseCase(repo: GiftCardRepo): GiftCardRemoteSource = GiftCardRemoteSource(repo)

    /**
     * Create the use case instance
     */
    @Provides
    @Singleton
    fun provideUseCase(): ContactsLoader = ContactsLoader()

    /**
     * Create ViewModel Factory instance from the remote use case.
     *
     * @param giftCardRemoteUseCase: Use Case with Remote invocation
     */
    @Named
    @Provides
    @Singleton
    fun provideRemoteUseCaseNamed(giftCardRemoteUseCase: GiftCardRemoteSource): GiftCardViewModelFactory {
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
    fun provideUseCaseNamed(giftCardUseCase: ContactsLoader): GiftCardViewModelFactory {
        return GiftCardViewModelFactory(giftCardUseCase)
    }

    /**
     * Both sources are passed loader first, then remote source.
     */
    @Named
    @Provides
    @Singleton
    fun provideCombinedUseCase(
        giftCardUseCase: ContactsLoader,
        giftCardRemoteUseCase: GiftCardRemoteSource
    ): GiftCardViewModelFactory {
        return GiftCardViewModelFactory(giftCardUseCase, giftCardRemoteUseCase)
    }

    /**
     * Remote-only factory, built the same way as provideRemoteUseCaseNamed.
     */
    @Named
    @Provides
    @Singleton
    fun provideRemoteUseCaseOnly(giftCardRemoteUseCase: GiftCardRemoteSource): GiftCardViewModelFactory {
        return GiftCardViewModelFactory(giftCardRemoteUseCase)
    }

    /**
     * Remote-only factory, built the same way as provideRemoteUseCaseNamed.
     */
    @Named
    @Provides
    @Singleton
    fun provideRemoteUseCaseAlt(giftCardRemoteUseCase: GiftCardRemoteSource): GiftCardViewModelFactory {
        return GiftCardViewModelFactory(giftCardRemoteUseCase)
    }

    /**
     * Loader-only factory, built the same way as provideUseCaseNamed.
     */
    @Named
    @Provides
    @Singleton
    fun provideUseCaseAlt(giftCardUseCase: ContactsLoader): GiftCardViewModelFactory {
        return GiftCardViewModelFactory(giftCardUseCase)
    }

    /**
     * Combined factory with the same argument order as provideCombinedUseCase: loader first, then
     * remote source.
     */
    @Named
    @Provides
    @Singleton
    fun provideCombinedUseCaseAlt(
        giftCardUseCase: ContactsLoader,
        giftCardRemoteUseCase: GiftCardRemoteSource
    ): GiftCardViewModelFactory {
        return GiftCardViewModelFactory(giftCardUseCase, giftCardRemoteUseCase)
    }

    /**
     * Combined factory, built the same way as provideCombinedUseCase.
     */
    @Named
    @Provides
    @Singleton
    fun provideCombinedUseCaseSecond(
        giftCardUseCase: ContactsLoader,
        giftCardRemoteUseCase: GiftCardRemoteSource
    ): GiftCardViewModelFactory {
        return GiftCardViewModelFactory(giftCardUseCase, giftCardRemoteUseCase)
    }

    /**
     * Combined factory, built the same way as provideCombinedUseCase.
     */
    @Named
    @Provides
    @Singleton
    fun provideCombinedUseCaseThird(
        giftCardUseCase: ContactsLoader,
        giftCardRemoteUseCase: GiftCardRemoteSource
    ): GiftCardViewModelFactory {
        return GiftCardViewModelFactory(giftCardUseCase, giftCardRemoteUseCase)
    }
}
