/*
 * Supplies the shared HTTP stack to Dagger. The logging interceptor feeds the OkHttp client, and
 * that client together with the Gson instance feeds the Retrofit builder, from which service
 * interfaces are created. Every provider is a singleton, so all consumers in the component share
 * one client, one Gson and one Retrofit.
 */
package factories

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
import app.login.LoginApplication
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {
    @Singleton
    @Provides
    fun provideOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        val clientBuilder = OkHttpClient.Builder()
        // Interceptors run in the order they are added, so the logging interceptor handles each
        // request before the passthrough interceptor does.
        clientBuilder.addInterceptor(httpLoggingInterceptor)
        if (!"prod".equals("prod", ignoreCase = true)) {
            val cache = ChuckerCollector(
                LoginApplication.Companion.mainAppContext, true,
                RetentionManager.Period.ONE_HOUR
            )
            clientBuilder.addInterceptor(
                ChuckerInterceptor.Builder(LoginApplication.Companion.mainAppContext)
                    .collector(cache)
                    .maxContentLength(250000L)
                    .redactHeaders("Auth-Token", "Bearer")
                    .alwaysReadResponseBody(true)
                    .build()
            )
        }
        clientBuilder.addInterceptor(PassthroughInterceptor())
        // Each of these 180-second limits covers only its own phase: connecting, writing or
        // reading. None of them caps the whole call.
        clientBuilder.connectTimeout(180, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(180, TimeUnit.SECONDS)
        clientBuilder.readTimeout(180, TimeUnit.SECONDS)
        return clientBuilder.build()
    }


    @Singleton
    @Provides
    fun provideGson(): Gson {
        // IDENTITY maps JSON keys to field names exactly as written. setLenient lets Gson accept
        // some malformed JSON instead of failing.
        return GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).setLenient().create()
    }

    @Singleton
    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        return if ("release".equals("debug", ignoreCase = true)) {
            HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY)
        } else {
            HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.NONE)
        }
    }


    @Singleton
    @Provides
    fun provideRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit {
        val baseUrl = "https://api.service.example/"
        // RxJava2CallAdapterFactory lets service methods return RxJava 2 types, and
        // GsonConverterFactory uses the injected Gson for bodies. Retrofit requires the base URL
        // to end with a slash.
        return Retrofit
            .Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    // Forwards every request unchanged.
    class PassthroughInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // An IOException from proceed is not caught here and reaches whoever executed the
            // OkHttp call.
            return chain.proceed(request)
        }

}
}
