/*
 * Builds the app's networking stack as Dagger singletons. The logging interceptor goes into the
 * OkHttp client, and that client plus the Gson instance go into Retrofit. Dagger resolves this
 * order from the parameter types, so each provider runs once. The nested AuthHeaderInterceptor
 * rewrites every outgoing request with device, app and location headers before it reaches the
 * network.
 */
package app.di9

import app.location4.LocationUtils
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.rp.main.core.application.DanbroApp
import dagger.Module
import dagger.Provides
import device.DeviceIdProvider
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
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager

@Module
class NetworkModule {

    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()
        // Level NONE makes the interceptor pass requests and responses through without logging
        // headers or bodies.
        return logging.setLevel(HttpLoggingInterceptor.Level.NONE)
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(interceptor: HttpLoggingInterceptor?): OkHttpClient {
        val httpClient: OkHttpClient.Builder = OkHttpClient.Builder()
        // OkHttp runs application interceptors in the order they are added. This one runs first,
        // so it sees the request before AuthHeaderInterceptor adds its headers.
        httpClient.addInterceptor(interceptor!!)

        // HTTP inspection interceptor, only added for the test environments
        if ("prod".equals("uat", ignoreCase = true)
            || "prod".equals("sit", ignoreCase = true)
        ) {
            // The collector stores captured calls for one hour, and the true argument enables its
            // notification.
            val requestToVerify: ChuckerCollector = ChuckerCollector(
                DanbroApp.mainAppContext,
                true,
                RetentionManager.Period.ONE_HOUR
            )
            val cacheInterceptor =
                ChuckerInterceptor.Builder(DanbroApp.mainAppContext)
            // Captured bodies are cut off at 250000 bytes, and the values of the Auth-Token and
            // Bearer headers are hidden in the inspector.
            httpClient.addInterceptor(
                cacheInterceptor.collector(requestToVerify)
                    .maxContentLength(250000)
                    .redactHeaders("Auth-Token", "Bearer")
                    .alwaysReadResponseBody(true)
                    .build()
            )
        }
        // Added last among the interceptors, so the headers it sets are the ones sent on the wire.
        httpClient.addInterceptor(AuthHeaderInterceptor())

        // Each limit applies on its own: a slow server may take up to 180 seconds to connect, then
        // up to 180 more per read or write.
        httpClient.connectTimeout(180, TimeUnit.SECONDS)
        httpClient.writeTimeout(180, TimeUnit.SECONDS)
        httpClient.readTimeout(180, TimeUnit.SECONDS)

        return httpClient.build()
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // IDENTITY maps JSON keys to field names exactly as written, and lenient mode lets Gson
        // accept JSON that strict parsing would reject.
        return GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
            .setLenient()
            .create()
    }

    @Provides
    @Singleton
    fun provideRetrofit(gson: Gson?, okHttpClient: OkHttpClient?): Retrofit {
        // The RxJava 2 adapter lets service interfaces return Rx types, and bodies are converted
        // with the shared Gson from provideGson.
        return Retrofit.Builder()
            .baseUrl("https://api.store.example/")
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.create()
            )
            .client(okHttpClient!!)
            .addConverterFactory(
                GsonConverterFactory.create(gson)
            )
            .build()
    }

    /**
     * header() replaces any existing value with the same name instead of adding a second one.
     * Device id, language, country and city are read again for each request, so they reflect the
     * values at call time.
     */
    internal class AuthHeaderInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val original: Request = chain.request()
            val requestBuilder: Request.Builder = original.newBuilder()
                .header("Content-Type", "application/json")
                .header("DEVICE_ID", DeviceIdProvider.getDeviceId(DanbroApp.mainAppContext))
                .header("Accept-Language", LocationUtils.getDeviceLanguage())
                .header("DEVICE_TYPE", "Android")
                .header(
                    "APP_VERSION",
                    DeviceIdProvider.getAppVersion(DanbroApp.mainAppContext)
                )
                .header("COUNTRY", LocationUtils.getCountryName6())
                .header("CITY", LocationUtils.getLocality())
            val request: Request = requestBuilder.build()
            // Only the rewritten copy is passed down the chain. The original request object is
            // left unchanged.
            return chain.proceed(request)
        }
    }
}
