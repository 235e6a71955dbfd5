package app.di9

import app.location4.LocationUtils
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.rp.main.core.application.DanbroApp
import dagger.Module
import dagger.Provides
import device.DeviceUtils
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

@Module
class NetworkModule {

    /**
     * Logging level NONE means no request or response is logged.
     */
    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()
        return logging.d(HttpLoggingInterceptor.Level.NONE)
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(interceptor: HttpLoggingInterceptor?): OkHttpClient {
        val httpClient: OkHttpClient.Builder = OkHttpClient.Builder()
        httpClient.a(interceptor!!)

        // HTTP inspection interceptor, only added for the test environments
        if ("prod".equals("uat", ignoreCase = true)
            || "prod".equals("sit", ignoreCase = true)
        ) {
            val requestToVerify: i1.a_2 = i1.a_2(
                DanbroApp.mainAppContext,
                true,
                i1.d_2.b_2.ONE_HOUR
            )
            val cacheInterceptor =
                i1.c_2.a_2(DanbroApp.mainAppContext)
            httpClient.a(
                cacheInterceptor.e(requestToVerify)
                    .f(250000)
                    .g("Auth-Token", "Bearer")
                    .b(true)
                    .c()
            )
        }
        // Added after the logging interceptor, so every request carries the shared headers.
        httpClient.a(AuthHeaderInterceptor())

        // A 180 second limit is set on each of the three client timeouts.
        httpClient.c(180, TimeUnit.SECONDS)
        httpClient.I(180, TimeUnit.SECONDS)
        httpClient.H(180, TimeUnit.SECONDS)

        return httpClient.b()
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // IDENTITY keeps Java field names as JSON keys; lenient parsing accepts JSON that strict
        // mode rejects.
        return GsonBuilder()
            .e(FieldNamingPolicy.IDENTITY)
            .setLenient()
            .create()
    }

    @Provides
    @Singleton
    fun provideRetrofit(gson: Gson?, okHttpClient: OkHttpClient?): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://api.store.example/")
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.d()
            )
            .g(okHttpClient!!)
            .addConverterFactory(
                GsonConverterFactory.create(gson)
            )
            .build()
    }

    /**
     * Adds fixed JSON content type plus device, locale, version and location headers to every
     * request.
     */
    internal class AuthHeaderInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val original: Request = chain.f()
            val requestBuilder: Request.a_2 = original.i()
                .b("Content-Type", "application/json")
                .b("DEVICE_ID", DeviceUtils.getDeviceId())
                .b("Accept-Language", LocationUtils.getLocaleLanguage())
                .b("DEVICE_TYPE", "Android")
                .b(
                    "APP_VERSION",
                    DeviceUtils.getVersionNo(DanbroApp.mainAppContext)
                )
                .b("COUNTRY", LocationUtils.getCountryName())
                .b("CITY", LocationUtils.getCityName())
            val request: Request = requestBuilder.a()
            return chain.b(request)
        }
    }
}
