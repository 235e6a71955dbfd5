/*
 * Dagger module wiring the write path. Retrofit builds WriteApi, RemoteWriteSource wraps it as the
 * remote data source, WriteUseCase combines that with an injected Gson, and RalnoLorPresenter
 * takes the use case. Every provider is @Singleton, so each object is created once per component.
 */
package app.factory

import ui.obtaren.RalnoLorPresenter
import app.obtaren.remote.RemoteWriteSource
import usecase.WriteUseCase
import com.google.gson.Gson
import com.rp.ralnolor.data.remote.WriteApi
import com.rp.ralnolor.data.repository.WriteRepo
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class WriteModule{

    @Provides
    @Singleton
    fun provideWriteApi(retrofit: Retrofit): WriteApi {
        return retrofit.create(WriteApi::class.java)
    }

    @Provides
    @Singleton
    fun provideWriteRemoteData(writeApi: WriteApi): WriteRepo.WriteRemoteData {
        return RemoteWriteSource(writeApi)
    }

    @Provides
    @Singleton
    @Named
    fun provideRalnoLorPresenter(writeUseCase: WriteUseCase): RalnoLorPresenter {
        return RalnoLorPresenter(writeUseCase)
    }

    @Provides
    @Singleton
    fun provideWriteUseCase(writeRepo: WriteRepo.WriteRemoteData, gson: Gson?): WriteUseCase {
        return WriteUseCase(writeRepo, gson)
    }

}
