package app.di8

import app.startup.DeliverableStoreSync
import app.startup.SignupConverter
import app.startup.StartupDataUseCase
import com.google.gson.Gson
import com.rp.main.data.repository.SignupRepo
import com.rp.main.data.source.remote.SignUpApi
import dagger.Module
import dagger.Provides
import datasource.SignupDataSource
import javax.inject.Named
import javax.inject.Singleton
import presenter.SplashPresenter
import retrofit2.Retrofit

@Module
class SignupModule {

    /**
     * Built from the shared Retrofit, so it uses that instance's base URL and converters.
     */
    @Provides
    @Singleton
    fun provideSignUpApi(retrofit: Retrofit): SignUpApi {
        return retrofit.create(SignUpApi::class.java)
    }

    /**
     * Singletons, so all consumers share one local and one remote wrapper built with the same
     * Gson.
     */
    @Provides
    @Singleton
    fun provideSignupLocalRepo(
        local: SignupRepo.SignupLocalData?,
        gson: Gson?
    ): DeliverableStoreSync {
        return DeliverableStoreSync(local, gson)
    }


    @Provides
    @Singleton
    fun provideSignupRemoteRepo(
        remote: SignupRepo.SignupRemoteData?,
        gson: Gson?
    ): StartupDataUseCase {
        return StartupDataUseCase(remote, gson)
    }

    @Provides
    @Singleton
    fun provideSignupLocalData(app: SignUpApi?): SignupRepo.SignupLocalData {
        // Local and remote data are separate SignupDataSource instances over the same API; a null
        // API throws here.
        return SignupDataSource(app!!)
    }

    @Provides
    @Singleton
    fun provideSignupRemoteData(app: SignUpApi?): SignupRepo.SignupRemoteData {
        return SignupDataSource(app!!)
    }

    @Provides
    @Singleton
    fun provideSignupConverter(): SignupConverter {
        return SignupConverter()
    }


    @Provides
    @Named
    @Singleton
    fun provideSignupUseCase(
        converter: SignupConverter?,
        remote: StartupDataUseCase?,
        local: DeliverableStoreSync?
    ): SplashPresenter {
        return SplashPresenter(converter, remote, local)
    }

}
