/*
 * Dagger module that builds the profile feature's chain. Retrofit creates ProfileApi,
 * ProfileRemoteDataSource wraps the Api, and both ProfileUseCase and ProfileRemoteUseCase take
 * that remote data together with the shared Gson. Each of the eight factory methods builds a
 * ProfileViewModelFactory from the same two use cases. Every method is @Singleton, so within one
 * component each of them runs at most once.
 */
package di.profile

import app.profile.remote.ProfileRemoteDataSource
import app.profile.usecase.ProfileRemoteUseCase
import app.profile.validation.ProfileUseCase
import app.profile.viewmodel.ProfileViewModelFactory
import com.google.gson.Gson
import com.rp.profile.data.remote.ProfileApi
import com.rp.profile.data.repository.ProfileRepo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Profile module: the Api, its remote data source, the two use cases and one view model factory
 * for each profile screen.
 */
@Module
class DataComponent {

    /**
     * Retrofit generates the ProfileApi implementation; it comes from whatever Retrofit the
     * component supplies, so its base URL and client come from there.
     */
    @Provides
    @Singleton
    fun provideProfileApi(retrofit: Retrofit): ProfileApi = retrofit.create(ProfileApi::class.java)

    /**
     * Callers depend on the ProfileRepo.ProfileRemoteData interface, with ProfileRemoteDataSource
     * as the only implementation bound here.
     */
    @Provides
    @Singleton
    fun provideProfileRemoteData(profileApi: ProfileApi): ProfileRepo.ProfileRemoteData =
        ProfileRemoteDataSource(profileApi)

    /**
     * This use case and the remote use case below share one remote data instance and one Gson,
     * because all of them are singletons.
     */
    @Provides
    @Singleton
    fun provideProfileUseCase(remoteData: ProfileRepo.ProfileRemoteData, gson: Gson): ProfileUseCase =
        ProfileUseCase(remoteData, gson)

    @Provides
    @Singleton
    fun provideProfileRemoteUseCase(remoteData: ProfileRepo.ProfileRemoteData, gson: Gson): ProfileRemoteUseCase =
        ProfileRemoteUseCase(remoteData, gson)

    /**
     * This method and the seven below differ only in name. Each one builds a new factory from the
     * same use case pair, with no qualifier on the return type.
     */
    @Provides
    @Singleton
    fun provideFirstViewModelFactory(useCase: ProfileUseCase, remoteUseCase: ProfileRemoteUseCase): ProfileViewModelFactory =
        ProfileViewModelFactory(useCase, remoteUseCase)

    @Provides
    @Singleton
    fun provideSecondViewModelFactory(useCase: ProfileUseCase, remoteUseCase: ProfileRemoteUseCase): ProfileViewModelFactory =
        ProfileViewModelFactory(useCase, remoteUseCase)

    @Provides
    @Singleton
    fun provideThirdViewModelFactory(useCase: ProfileUseCase, remoteUseCase: ProfileRemoteUseCase): ProfileViewModelFactory =
        ProfileViewModelFactory(useCase, remoteUseCase)

    @Provides
    @Singleton
    fun provideFourthViewModelFactory(useCase: ProfileUseCase, remoteUseCase: ProfileRemoteUseCase): ProfileViewModelFactory =
        ProfileViewModelFactory(useCase, remoteUseCase)

    @Provides
    @Singleton
    fun provideFifthViewModelFactory(useCase: ProfileUseCase, remoteUseCase: ProfileRemoteUseCase): ProfileViewModelFactory =
        ProfileViewModelFactory(useCase, remoteUseCase)

    @Provides
    @Singleton
    fun provideSixthViewModelFactory(useCase: ProfileUseCase, remoteUseCase: ProfileRemoteUseCase): ProfileViewModelFactory =
        ProfileViewModelFactory(useCase, remoteUseCase)

    @Provides
    @Singleton
    fun provideSeventhViewModelFactory(useCase: ProfileUseCase, remoteUseCase: ProfileRemoteUseCase): ProfileViewModelFactory =
        ProfileViewModelFactory(useCase, remoteUseCase)

    @Provides
    @Singleton
    fun provideEighthViewModelFactory(useCase: ProfileUseCase, remoteUseCase: ProfileRemoteUseCase): ProfileViewModelFactory =
        ProfileViewModelFactory(useCase, remoteUseCase)
}
