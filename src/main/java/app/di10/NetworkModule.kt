/*
 * Dagger module that assembles the networking stack. Gson and the OkHttpClient are combined in
 * provideRetrofit, and that Retrofit creates the refresh-token Api. The client runs
 * AuthHeaderInterceptor and then the logging interceptor, with long timeouts.
 * AuthHeaderInterceptor reads the session from SessionStore on every request, so header choice
 * follows the current login state and not the state when the client was built.
 */
package app.di10

import app2.ProfileApp
import app.database.converters.SessionStore
import app.helper.AppHelper
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.RetentionManager
import com.chuckerteam.chucker.api.ChuckerInterceptor
import device.DeviceIdProvider
import app3.MainApplication
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.rp.home.core.utils.refreshtoken.Api
import dagger.Module
import dagger.Provides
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

@Module
class NetworkModule {
    @Provides
    @Singleton
    fun provideApi(retrofit: Retrofit): Api {
        return retrofit.create(Api::class.java)
    }

    @Provides
    @Singleton
    fun provideHttpClient(interceptor: HttpLoggingInterceptor?): OkHttpClient {
        val builder = OkHttpClient.Builder()

        // Only attached for non-prod flavors
        if (!"prod".equals("prod", ignoreCase = true))
        {
            val hour =
                ChuckerCollector(
                    MainApplication.mainAppContext,
                    true,
                    RetentionManager.Period.ONE_HOUR
                )
            val hourlyInterceptor = ChuckerInterceptor.Builder(MainApplication.mainAppContext)
                .collector(hour)
                .maxContentLength(250_000L)
                .redactHeaders("Auth-Token", "Bearer")
                .alwaysReadResponseBody(true)
                .build()
            builder.addInterceptor(hourlyInterceptor)
        }

        // Application interceptors run in the order they are added. Because this one is added
        // before the logging interceptor, the logger receives the request that already carries
        // these headers.
        builder.addInterceptor(AuthHeaderInterceptor())

        // 180 seconds gives three minutes each for connecting, reading and writing before the call
        // fails with a timeout.
        builder.connectTimeout(180L, TimeUnit.SECONDS)
        builder.readTimeout(180L, TimeUnit.SECONDS)
        builder.writeTimeout(180L, TimeUnit.SECONDS)

        // The !! throws if Dagger passes null, but provideLoggingInterceptor always returns an
        // instance.
        builder.addInterceptor(interceptor!!)

        return builder.build()
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // IDENTITY maps JSON keys to field names unchanged, so keys must match the model fields
        // exactly. Lenient mode lets the parser accept loosely formed JSON instead of failing.
        return GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
            .setLenient()
            .create()
    }

    /**
     * At Level.NONE this interceptor stays in the chain but logs nothing.
     */
    @Provides
    @Singleton
    fun provideLoggingInterceptor() = HttpLoggingInterceptor()
        .setLevel(HttpLoggingInterceptor.Level.NONE)

    @Provides
    @Singleton
    fun provideRetrofit(gson: Gson?, client: OkHttpClient?): Retrofit
    {
        // Retrofit requires the base URL to end with a slash, and relative endpoint paths are
        // resolved against it. The RxJava2 adapter lets API methods return Rx types, and the
        // converter uses the injected Gson.
        return Retrofit.Builder()
            .baseUrl("https://backend.example/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * Rewrites every outgoing request with device, locale, version and location headers, and adds
     * token headers depending on the session.
     */
    class AuthHeaderInterceptor : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()


            var newRequest: Request? = null
            // There are three cases. A logged-in guest gets only the common headers. A logged-in
            // non-guest also gets Authorization and GUEST_USER_TOKEN. A user who is not logged in
            // gets the common headers plus GUEST_USER_TOKEN. The header() call replaces any header
            // of the same name already on the original request.
            if (SessionStore.INSTANCE.getSession().isLogin()) {
                if (SessionStore.INSTANCE.getSession().isGuest()) {
                    newRequest = original.newBuilder()
                        .header("Content-Type", "application/json")
                        .header("DEVICE_ID", DeviceIdProvider.getDeviceId(ProfileApp.mainAppContext))
                        .header("Accept-Language", DeviceIdProvider.getLanguage())
                        .header("DEVICE_TYPE", "Android")
                        .header("APP_VERSION",
                            DeviceIdProvider.getAppVersion(ProfileApp.mainAppContext)
                        )
                        .header("COUNTRY", AppHelper.getCountry())
                        .header("CITY", AppHelper.getCity())
                        .build()
                } else {
                    newRequest = original.newBuilder()
                        .header("Content-Type", "application/json")
                        .header("DEVICE_ID", DeviceIdProvider.getDeviceId(ProfileApp.mainAppContext))
                        .header("Accept-Language", DeviceIdProvider.getLanguage())
                        .header("DEVICE_TYPE", "Android")
                        .header("APP_VERSION",
                            DeviceIdProvider.getAppVersion(ProfileApp.mainAppContext)
                        )
                        .header("COUNTRY", AppHelper.getCountry())
                        .header("CITY", AppHelper.getCity())
                        .header("Authorization", AppHelper.getLoginLabel())
                        .header("GUEST_USER_TOKEN", AppHelper.getGuestToken())
                        .build()
                }
            } else {
                newRequest = original.newBuilder()
                    .header("Content-Type", "application/json")
                    .header("DEVICE_ID", DeviceIdProvider.getDeviceId(ProfileApp.mainAppContext))
                    .header("Accept-Language", DeviceIdProvider.getLanguage())
                    .header("DEVICE_TYPE", "Android")
                    .header("APP_VERSION",
                        DeviceIdProvider.getAppVersion(ProfileApp.mainAppContext)
                    )
                    .header("COUNTRY", AppHelper.getCountry())
                    .header("CITY", AppHelper.getCity())
                    .header("GUEST_USER_TOKEN", AppHelper.getGuestToken())
                    .build()
            }

            // Every branch above assigns newRequest, so the !! cannot throw here.
            return chain.proceed(newRequest!!)
        }
    }
}
