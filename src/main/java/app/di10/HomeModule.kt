/*
 * Dagger wiring for the home feature. Retrofit builds the HomeRemoteApi, which is wrapped once in
 * HomeRemoteDataImpl. That single HomeRepo.HomeRemoteData then feeds HomeViewModel, MenuViewModel
 * and HomeRepositoryImpl. Those objects, plus one CouponParser, go into the ViewModelFactory
 * instances. Every binding is a singleton, so every consumer in the component shares the same
 * instances.
 */
package app.di10

import app.home.remote.HomeRemoteDataImpl
import app.home.repository.CouponParser
import app.home.repository.HomeRepositoryImpl
import app.home.repository.HomeViewModel
import app.home.repository.MenuViewModel
import app.viewmodel4.ViewModelFactory
import com.rp.home.data.repository.HomeRepo
import com.rp.home.data.source.remote.HomeRemoteApi
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class HomeModule {

    @Provides
    @Singleton
    fun provideHomeRemoteApi(retrofit: Retrofit): HomeRemoteApi {
        // Retrofit generates the implementation of the interface at runtime from its method
        // annotations.
        return retrofit.create(HomeRemoteApi::class.java)
    }

    @Provides
    @Singleton
    fun provideHomeRemoteData(homeApi: HomeRemoteApi): HomeRepo.HomeRemoteData {
        return HomeRemoteDataImpl(homeApi)
    }


    @Provides
    @Singleton
    fun provideHomeRemoteUseCase(homeRemoteData: HomeRepo.HomeRemoteData): HomeViewModel {
        return HomeViewModel(homeRemoteData)
    }

    @Provides
    @Singleton
    fun provideHomeUseCase(): CouponParser {
        return CouponParser()
    }

    /**
     * Builds a factory from the shared home view model and the coupon parser.
     */
    @Provides
    @Singleton
    @Named
    fun provideHomeNamedUseCase(homeRemoteUseCase: HomeViewModel, homeUseCase: CouponParser): ViewModelFactory {
        return ViewModelFactory(homeRemoteUseCase, homeUseCase)
    }

    /**
     * Built from exactly the same two singletons as the factory above.
     */
    @Provides
    @Singleton
    @Named
    fun provideHomeNamedUseCaseAlt(homeRemoteUseCase: HomeViewModel,homeUseCase: CouponParser): ViewModelFactory {
        return ViewModelFactory(homeRemoteUseCase, homeUseCase)
    }



    /**
     * Builds a factory that holds only the menu view model.
     */
    @Provides
    @Singleton
    @Named
    fun provideMoreNamedUseCase(moreUseCase: MenuViewModel): ViewModelFactory {
        return ViewModelFactory(moreUseCase)
    }

    @Provides
    @Singleton
    fun provideMoreUseCase(homeRemoteData: HomeRepo.HomeRemoteData): MenuViewModel {
        return MenuViewModel(homeRemoteData)
    }

    /**
     * Builds a factory that wraps the repository implementation instead of a view model.
     */
    @Provides
    @Singleton
    @Named
    fun provideRewardsNamedUseCase(rewardsRemoteUseCase: HomeRepositoryImpl): ViewModelFactory {
        return ViewModelFactory(rewardsRemoteUseCase)
    }

    @Provides
    @Singleton
    fun provideRewardsUseCase(homeRemoteData: HomeRepo.HomeRemoteData): HomeRepositoryImpl {
        return HomeRepositoryImpl(homeRemoteData)
    }

}
