/*
 * Dagger module that wires the app's HTTP stack as singletons. Gson and a logging interceptor feed
 * the OkHttpClient, and the client and Gson together build the Retrofit instance that creates the
 * Api service. HeaderInterceptor, added last to the client, rewrites each outgoing request with
 * device, locale and location headers. It also adds an Authorization header when the stored
 * session is logged in and has a token. Session and device data are read from PrefsStore and
 * DeviceIdProvider on every request, so one client serves all login states.
 */
package app.di6

import app.prefs.PrefsStore
import app.ui.state.WalletUtils
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.rp.e_wallet.core.common.refreshtoken.Api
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
        // Application interceptors run in the order they are added, so this logging interceptor
        // sees each request before HeaderInterceptor adds its headers. A null argument throws
        // here.
        httpClient.addInterceptor(interceptor!!)

        if (!"prod".equals("prod", ignoreCase = true)) {

            val cacheConfig = ChuckerCollector(
                WalletApp.mainAppContext,
                true,
                RetentionManager.Period.ONE_HOUR
            )
            httpClient.addInterceptor(
                ChuckerInterceptor.Builder(WalletApp.mainAppContext)
                    .collector(cacheConfig)
                    .maxContentLength(250000)
                    .redactHeaders("Auth-Token", "Bearer")
                    .alwaysReadResponseBody(true)
                    .build()
            )
        }

        httpClient.addInterceptor(HeaderInterceptor())

        // Each limit applies on its own: up to 180 s to connect, up to 180 s for a write and up to
        // 180 s for a read.
        httpClient.connectTimeout(180, TimeUnit.SECONDS)
        httpClient.writeTimeout(180, TimeUnit.SECONDS)
        httpClient.readTimeout(180, TimeUnit.SECONDS)

        return httpClient.build()
    }

    /**
     * Gson class provide to convert from Java object to JSON document
     *
     * @return the gson
     */
    @Provides
    @Singleton
    fun provideGson(): Gson {
        // IDENTITY keeps property names as JSON keys except where @SerializedName overrides them.
        // Lenient mode lets the reader accept some JSON that strict parsing would reject.
        return GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).setLenient().create()
    }

    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        return if ("release".equals("debug", ignoreCase = true))
            HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
        else
            HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
    }

    @Provides
    @Singleton
    fun provideRetrofit(gson: Gson?, client: OkHttpClient?): Retrofit {
        // Every Api path resolves against this base URL. The RxJava2 adapter lets Api methods
        // return Rx types, and request and response bodies go through the Gson provided above.
        return Retrofit.Builder()
            .baseUrl("https://api.wallet.example/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /* Header interceptor scheme define header request eligibly */
    internal class HeaderInterceptor : Interceptor {

        /**
         * Rebuilds the request with newBuilder, where header() replaces any header of the same
         * name already present. All three branches set the same seven headers, and only a
         * logged-in session with a non-empty token also gets Authorization.
         */
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()

            val requestBuilder: Request.Builder
            // Session state is read on each call, so logging in or out takes effect on the next
            // request without rebuilding the client.
            if (PrefsStore.INSTANCE.session.isLogin) {
                // A logged-in session without an access token of its own sends no Authorization.
                if (PrefsStore.INSTANCE.session.accessToken.isNullOrEmpty()) {
                    requestBuilder = originalRequest.newBuilder()
                        .header("Content-Type", "application/json")
                        .header("DEVICE_ID",DeviceIdProvider.getDeviceId(WalletApp.mainAppContext))
                        .header("Accept-Language",DeviceIdProvider.getLanguage())
                        .header("DEVICE_TYPE","Android")
                        .header("APP_VERSION",DeviceIdProvider.getAppVersion(WalletApp.mainAppContext))
                        .header("COUNTRY",WalletUtils.getCountry())
                        .header("CITY",WalletUtils.getCity())

                } else {
                    // The Authorization value is tokenType, a space, then accessToken; for
                    // example, tokenType "Bearer" and token "abc" give "Bearer abc".
                    requestBuilder = originalRequest.newBuilder()
                        .header("Content-Type", "application/json")
                        .header("DEVICE_ID",DeviceIdProvider.getDeviceId(WalletApp.mainAppContext))
                        .header("Accept-Language",DeviceIdProvider.getLanguage())
                        .header("DEVICE_TYPE","Android")
                        .header("APP_VERSION",DeviceIdProvider.getAppVersion(WalletApp.mainAppContext))
                        .header(
                            "Authorization",
                            PrefsStore.INSTANCE.session.tokenType + " " + PrefsStore.INSTANCE.session.accessToken
                        )
                        .header("COUNTRY",WalletUtils.getCountry())
                        .header("CITY",WalletUtils.getCity())
                }
            } else {
                requestBuilder = originalRequest.newBuilder()
                    .header("Content-Type", "application/json")
                    .header("DEVICE_ID",DeviceIdProvider.getDeviceId(WalletApp.mainAppContext))
                    .header("Accept-Language",DeviceIdProvider.getLanguage())
                    .header("DEVICE_TYPE","Android")
                    .header("APP_VERSION",DeviceIdProvider.getAppVersion(WalletApp.mainAppContext))
                    .header("COUNTRY",WalletUtils.getCountry())
                    .header("CITY",WalletUtils.getCity())
            }

            val request = requestBuilder.build()
            // proceed is called exactly once with the rebuilt request, which passes it on to the
            // remaining interceptors and the network.
            return chain.proceed(request)
        }
    }
}
