/*
 * Builds the sign-up chain for Dagger on top of the shared Retrofit instance. Retrofit creates the
 * SignUpApi service, SignupRemoteDataImpl wraps it as the remote data source, and SignupRemoteRepo
 * pairs that source with Gson. OtpPasswordValidator and that repo are then combined into
 * ViewModelFactory instances. Every provider is a singleton, so each dependency is built once per
 * component and then shared.
 */
package factories

import app.kc.OtpPasswordValidator
import app.kc.SignupRemoteRepo
import app.login.viewmodel.ViewModelFactory
import app.signup.SignupRemoteDataImpl
import com.google.gson.Gson
import com.rp.login.data.repository.SignupRepo
import com.rp.login.data.source.remote.SignUpApi
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class SignupModule {
    @Provides
    @Singleton
    fun provideSignUpApi(retrofit: Retrofit): SignUpApi {
        // create returns a proxy that implements SignUpApi, and its calls run through the injected
        // Retrofit's client, converter and call adapter.
        return retrofit.create(SignUpApi::class.java)
    }

    @Provides
    @Singleton
    fun provideSignupRemoteData(api: SignUpApi?): SignupRepo.SignupRemoteData {
        // The remote data source depends only on the generated API proxy, so it is built once and
        // reused by the repo provider below.
        return SignupRemoteDataImpl(api)
    }

    @Provides
    @Singleton
    fun provideSignupRepo(
        api: SignupRepo.SignupRemoteData?,
        gson: Gson?
    ): SignupRemoteRepo {
        return SignupRemoteRepo(api, gson)
    }

    @Provides
   @Singleton
    fun provideHomeRemoteData(): OtpPasswordValidator {
        // The validator needs no dependencies, so this one instance is shared by every
        // ViewModelFactory built below.
        return OtpPasswordValidator()
    }


    @Named
    @Singleton
    @Provides
    fun provideHomeRepo(
        signupUseCase: OtpPasswordValidator,
        signUpRemoteUseCase: SignupRemoteRepo
    ): ViewModelFactory {

        return ViewModelFactory(signupUseCase, signUpRemoteUseCase)
    }

    @Named
    @Singleton
    @Provides
    fun provideHomeRepoB(
        useCase: OtpPasswordValidator?,
        api: SignupRemoteRepo?
    ): ViewModelFactory {

        return ViewModelFactory(useCase, api)
    }

    @Named
    @Singleton
    @Provides
    fun provideHomeRepoC(
        signupUseCase: OtpPasswordValidator,
        signUpRemoteUseCase: SignupRemoteRepo
    ): ViewModelFactory {

        return ViewModelFactory(signupUseCase, signUpRemoteUseCase)
    }

    @Named
    @Singleton
    @Provides
    fun provideHomeRepoD(
        useCase: OtpPasswordValidator?,
        api: SignupRemoteRepo?
    ): ViewModelFactory {

        return ViewModelFactory(useCase, api)
    }

    @Named
    @Singleton
    @Provides
    fun provideHomeRepoE(
        signupUseCase: OtpPasswordValidator,
        signUpRemoteUseCase: SignupRemoteRepo
    ): ViewModelFactory {

        return ViewModelFactory(signupUseCase, signUpRemoteUseCase)
    }


}
