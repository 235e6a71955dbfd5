package app.di6

import app.prefs.PrefsStore
import app.ui.state.WalletUtils
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.rp.e_wallet.core.common.refreshtoken.Api
import dagger.Module
import dagger.Provides
import inspector.TrafficCollector
import inspector.TrafficInterceptor
import inspector.TrafficRetention
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import device.DeviceIdProvider
import app.WalletApp

@Module
class NetworkModule {
    @Provides
    @Singleton
    fun provideApi(retrofit: Retrofit): Api {
        return retrofit.create(Api::class.java)
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(interceptor: HttpLoggingInterceptor?): OkHttpClient {
        val httpClient = OkHttpClient.Builder()
        httpClient.a(interceptor!!)

        // Both literals are equal, so the negated test is false and this block runs only if one of
        // the strings is changed.
        if (!"prod".equals("prod", ignoreCase = true)) {

            val cacheConfig = TrafficCollector(
                WalletApp.mainAppContext,
                true,
                TrafficRetention.Period.ONE_HOUR
            )
            // At most 250000 characters of each body are kept, and the values of the listed header
            // names are hidden in the collected traffic.
            httpClient.a(
                TrafficInterceptor.Builder(WalletApp.mainAppContext)
                    .collector(cacheConfig)
                    .maxContentLength(250000)
                    .redactHeaders("Auth-Token", "Bearer")
                    .alwaysReadResponseBody(true)
                    .build()
            )
        }

        // Added after the logging interceptor, so the headers attached here are not part of what
        // that interceptor sees.
        httpClient.a(HeaderInterceptor())

        // All three calls take 180 seconds, i.e. three minutes each.
        httpClient.c(180, TimeUnit.SECONDS)
        httpClient.I(180, TimeUnit.SECONDS)
        httpClient.H(180, TimeUnit.SECONDS)

        return httpClient.b()
    }

    /**
     * Gson class provide to convert from Java object to JSON document
     *
     * @return the gson
     */
    @Provides
    @Singleton
    fun provideGson(): Gson {
        // IDENTITY keeps Kotlin field names as JSON keys unless @SerializedName overrides them;
        // lenient parsing accepts malformed JSON instead of failing.
        return GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).setLenient().create()
    }

    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        // The two literals never match, so the level is always NONE unless the first string is
        // edited.
        return if ("release".equals("debug", ignoreCase = true))
            HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
        else
            HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
    }

    @Provides
    @Singleton
    fun provideRetrofit(gson: Gson?, client: OkHttpClient?): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://api.wallet.example/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.d())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /* Header interceptor scheme define header request eligibly */
    internal class HeaderInterceptor : Interceptor {

        /**
         * Every request gets the same device, locale, version and location headers. Authorization
         * is added only when a token exists and has not expired.
         */
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest = chain.f()

            val requestBuilder: Request.Builder
            if (PrefsStore.session.hasToken()) {
                // An expired token is not sent at all, so these requests go out unauthenticated
                // rather than with a stale token.
                if (PrefsStore.session.isExpired) {
                    requestBuilder = originalRequest.i()
                        .b("Content-Type", "application/json")
                        .b("DEVICE_ID",DeviceIdProvider.getDeviceId(WalletApp.mainAppContext))
                        .b("Accept-Language",DeviceIdProvider.getLanguage())
                        .b("DEVICE_TYPE","Android")
                        .b("APP_VERSION",DeviceIdProvider.getAppVersion(WalletApp.mainAppContext))
                        .b("COUNTRY",WalletUtils.getUserCountry())
                        .b("CITY",WalletUtils.getUserCity())

                } else {
                    requestBuilder = originalRequest.i()
                        .b("Content-Type", "application/json")
                        .b("DEVICE_ID",DeviceIdProvider.getDeviceId(WalletApp.mainAppContext))
                        .b("Accept-Language",DeviceIdProvider.getLanguage())
                        .b("DEVICE_TYPE","Android")
                        .b("APP_VERSION",DeviceIdProvider.getAppVersion(WalletApp.mainAppContext))
                        .b(
                            "Authorization",
                            PrefsStore.session.tokenType() + " " + PrefsStore.session.accessToken()
                        )
                        .b("COUNTRY",WalletUtils.getUserCountry())
                        .b("CITY",WalletUtils.getUserCity())
                }
            } else {
                requestBuilder = originalRequest.i()
                    .b("Content-Type", "application/json")
                    .b("DEVICE_ID",DeviceIdProvider.getDeviceId(WalletApp.mainAppContext))
                    .b("Accept-Language",DeviceIdProvider.getLanguage())
                    .b("DEVICE_TYPE","Android")
                    .b("APP_VERSION",DeviceIdProvider.getAppVersion(WalletApp.mainAppContext))
                    .b("COUNTRY",WalletUtils.getUserCountry())
                    .b("CITY",WalletUtils.getUserCity())
            }

            val request = requestBuilder.a()
            return chain.proceed(request)
        }
    }
}
