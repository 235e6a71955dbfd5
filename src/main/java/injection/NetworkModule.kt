/*
 * A Dagger module that supplies singleton Gson, a logging interceptor, an OkHttpClient, Retrofit
 * and the Api. Gson and the client feed Retrofit, and Retrofit builds the Api. Interceptors run in
 * the order they are added to the client builder.
 */
package injection

import com.rp.ralnolor.core.common.refreshtoken.Api
import app.MainApplication
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {
    /**
     * Hands the request to the chain unchanged and returns the chain's response.
     */
    class PassThroughInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val originRequest = chain.request()
            return chain.proceed(originRequest)
        }
    }

    @Provides
    @Singleton
    fun provideRetrofit(gson: Gson?, client: OkHttpClient?): Retrofit {
        // The RxJava2 adapter lets Api methods return RxJava 2 types. Gson converts request and
        // response bodies.
        return Retrofit.Builder()
            .baseUrl(
                "https://shop-api.example/"
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // IDENTITY keeps field names exactly as JSON keys. Lenient parsing accepts some malformed
        // JSON instead of failing.
        return GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).setLenient().create()
    }


    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        // At level NONE this interceptor is installed but logs nothing.
        return HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(interceptor: HttpLoggingInterceptor?): OkHttpClient {
        val httpClient = OkHttpClient.Builder()
        if (!"prod".equals("prod", ignoreCase = true)) {
            val cacheInterceptor = ChuckerCollector(
                MainApplication.mainAppContext,
                true,
                RetentionManager.Period.ONE_HOUR
            )
            httpClient.addInterceptor(
                ChuckerInterceptor.Builder(MainApplication.mainAppContext)
                    .collector(cacheInterceptor)
                    .maxContentLength(250000L)
                    .redactHeaders("Auth-Token", "Bearer")
                    .alwaysReadResponseBody(true)
                    .build()
            )
        }
        // The !! throws if Dagger supplies null. The logging interceptor is added before the
        // pass-through one, so it runs first on each request.
        httpClient.addInterceptor(interceptor!!)
        httpClient.addInterceptor(NetworkModule.PassThroughInterceptor())
        // Connect, write and read each allow 180 seconds before the call fails.
        httpClient.connectTimeout(180L, TimeUnit.SECONDS)
        httpClient.writeTimeout(180L, TimeUnit.SECONDS)
        httpClient.readTimeout(180L, TimeUnit.SECONDS)
        return httpClient.build()
    }

    @Provides
    @Singleton
    fun provideApi(retrofit: Retrofit): Api {
        // Retrofit generates the Api implementation from its annotated interface, using the base
        // URL, adapter and converter above.
        return retrofit.create(Api::class.java)
    }
}
