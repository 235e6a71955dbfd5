/*
 * Builds the signup object graph for Dagger, with every binding a singleton. A SignUpApi created
 * by Retrofit feeds two SignupRepositoryImpl instances, one exposed as the local data interface
 * and one as the remote data interface. Each is wrapped with Gson, the local one into
 * DeliverableStoreSync and the remote one into StartupDataUseCase. Those two and a
 * SignupDataSource are passed into a SplashPresenter. Dagger works out the build order from the
 * parameter types, so no call order is needed by hand.
 */
package app.di8

import app.startup.DeliverableStoreSync
import app.startup.SignupDataSource
import app.startup.StartupDataUseCase
import com.google.gson.Gson
import com.rp.main.data.repository.SignupRepo
import com.rp.main.data.source.remote.SignUpApi
import dagger.Module
import dagger.Provides
import app.signup2.SignupRepositoryImpl
import javax.inject.Named
import javax.inject.Singleton
import app.viewmodel5.SplashPresenter
import retrofit2.Retrofit

@Module
class SignupModule {

    @Provides
    @Singleton
    fun provideSignUpApi(retrofit: Retrofit): SignUpApi {
        // Retrofit generates the implementation from the interface's annotations, using the shared
        // Retrofit's base URL and converters.
        return retrofit.create(SignUpApi::class.java)
    }

    @Provides
    @Singleton
    fun provideLocalRepo(
        local: SignupRepo.SignupLocalData?,
        gson: Gson?
    ): DeliverableStoreSync {
        // The nullable parameters are passed on as they are, with no null check in this module.
        return DeliverableStoreSync(local, gson)
    }


    @Provides
    @Singleton
    fun provideRemoteRepo(
        remote: SignupRepo.SignupRemoteData?,
        gson: Gson?
    ): StartupDataUseCase {
        return StartupDataUseCase(remote, gson)
    }

    @Provides
    @Singleton
    fun provideSignupLocalData(app: SignUpApi?): SignupRepo.SignupLocalData {
        // Local and remote data are separate SignupRepositoryImpl instances over the same API; a null
        // API throws here.
        return SignupRepositoryImpl(app!!)
    }

    @Provides
    @Singleton
    fun provideSignupRemoteData(app: SignUpApi?): SignupRepo.SignupRemoteData {
        return SignupRepositoryImpl(app!!)
    }

    @Provides
    @Singleton
    fun provideSignupSource(): SignupDataSource {
        return SignupDataSource()
    }


    /**
     * As a singleton, the presenter and everything injected into it live as long as the component.
     */
    @Provides
    @Named
    @Singleton
    fun provideSignupCoordinator(
        converter: SignupDataSource?,
        remote: StartupDataUseCase?,
        local: DeliverableStoreSync?
    ): SplashPresenter {
        return SplashPresenter(converter, remote, local)
    }

}
