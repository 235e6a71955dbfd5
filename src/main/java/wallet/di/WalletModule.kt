/*
 * Dagger module that builds the wallet chain as singletons: a Retrofit-generated WalletApi, a
 * remote-data implementation wrapping it, and a WalletRemoteUseCase on top of that, plus a
 * standalone CheckoutHelper. These are combined into six ViewModelFactory bindings. Five of them
 * take both the checkout helper and the remote use case, and one takes only the remote use case.
 * Every method is @Singleton, so each object is created once per component and then reused.
 */
package wallet.di

import app.payment3.CheckoutHelper
import app.payment3.WalletRemoteUseCase
import app.wallet.repo.WalletRemoteDataImpl
import app.wallet.viewmodel.ViewModelFactory
import com.rp.e_wallet.data.remote.WalletApi
import com.rp.e_wallet.data.repository.WalletRepo
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class WalletModule {

    @Provides
    @Singleton
    fun provideWalletApi(retrofit: Retrofit): WalletApi {
        // Retrofit generates the WalletApi implementation; the Retrofit instance must be bound
        // elsewhere in the component, since this module does not provide it.
        return retrofit.create(WalletApi::class.java)
    }

    @Provides
    @Singleton
    fun provideWalletRemoteData(homeApi: WalletApi): WalletRepo.WalletRemoteData {
        // Bound to the WalletRepo.WalletRemoteData interface, so consumers depend on that type
        // rather than on WalletRemoteDataImpl.
        return WalletRemoteDataImpl(homeApi)
    }

    @Provides
    @Singleton
    fun provideWalletRemoteUseCase(walletRemoteData: WalletRepo.WalletRemoteData): WalletRemoteUseCase {
        return WalletRemoteUseCase(walletRemoteData)
    }

    @Provides
    @Singleton
    fun provideWalletUseCase(): CheckoutHelper {
        // CheckoutHelper is built without any injected dependencies.
        return CheckoutHelper()
    }

    @Provides
    @Singleton
    @Named
    fun providePrimaryWalletUseCase(
        walletRemoteUseCase: WalletRemoteUseCase,
        walletUseCase: CheckoutHelper
    ): ViewModelFactory {
        // The constructor takes the helper first and the remote use case second, the reverse of
        // this method's parameter order.
        return ViewModelFactory(walletUseCase, walletRemoteUseCase)
    }

    @Provides
    @Singleton
    @Named
    fun provideSecondaryWalletUseCase(
        walletRemoteUseCase: WalletRemoteUseCase,
        walletUseCase: CheckoutHelper
    ): ViewModelFactory {
        return ViewModelFactory(walletUseCase, walletRemoteUseCase)
    }

    @Provides
    @Singleton
    @Named
    fun provideTertiaryWalletUseCase(
        walletRemoteUseCase: WalletRemoteUseCase,
        walletUseCase: CheckoutHelper
    ): ViewModelFactory {
        return ViewModelFactory(walletUseCase, walletRemoteUseCase)
    }

    @Provides
    @Singleton
    @Named
    fun provideQuaternaryWalletUseCase(
        walletRemoteUseCase: WalletRemoteUseCase,
        walletUseCase: CheckoutHelper
    ): ViewModelFactory {
        return ViewModelFactory(walletUseCase, walletRemoteUseCase)
    }

    @Provides
    @Singleton
    @Named
    fun provideQuinaryWalletUseCase(
        walletRemoteUseCase: WalletRemoteUseCase,
        walletUseCase: CheckoutHelper
    ): ViewModelFactory {
        return ViewModelFactory(walletUseCase, walletRemoteUseCase)
    }

    @Provides
    @Singleton
    @Named
    fun provideRemoteOnlyWalletUseCase(
        walletRemoteUseCase: WalletRemoteUseCase
    ): ViewModelFactory {
        // This is the only factory built without a CheckoutHelper, through the one-argument
        // constructor.
        return ViewModelFactory(walletRemoteUseCase)
    }

}
