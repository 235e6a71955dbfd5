/*
 * Supplies the network stack to Dagger as scoped singletons. Gson and OkHttpClient are passed into
 * the Retrofit builder, and the resulting Retrofit creates the Api service. Dagger derives the
 * build order from the provider parameters, so no provider calls another directly. The client runs
 * the logging interceptor and then HeaderInterceptor. HeaderInterceptor reads the shared
 * PrefManager session on every request, so a login or logout changes the headers of the next call
 * without rebuilding the client.
 */
package app.di5

import app2.ProfileApp
import device.DeviceIdProvider
import app.util4.RegionUtils
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.rp.profile.core.common.refreshtoken.Api
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import session.PrefManager

/**
 * Module which provides all required dependencies about network
 */
@Module
class NetworkModule() {

    // Provides the API service
    @Provides
    @Singleton
    fun provideApi(retrofit: Retrofit): Api = retrofit.create(Api::class.java)


    /**
     * The logging interceptor arrives as a nullable parameter and is unwrapped with !!. A null
     * binding therefore throws NullPointerException when this provider runs, not later when a
     * request is sent.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(interceptor: HttpLoggingInterceptor?): OkHttpClient {
        var builder = OkHttpClient.Builder()
        builder.addInterceptor(interceptor!!)
        if (!"prod".equals("prod", ignoreCase = true)) {
            val retentionPeriod =
                RetentionManager.Period.ONE_HOUR
            val collector: ChuckerCollector =
                ChuckerCollector(
                    ProfileApp.mainAppContext,
                    true,
                    retentionPeriod
                )
            builder.addInterceptor(
                (ChuckerInterceptor.Builder(ProfileApp.mainAppContext)
                    .collector(collector))
                    .maxContentLength(250000L)
                    .redactHeaders("Auth-Token", "Bearer")
                    .alwaysReadResponseBody(true)
                    .build()
            )
        }
        // Application interceptors run in the order they were added, and each one's proceed call
        // hands the request to the next. As a result, the logging interceptor sees each request
        // before HeaderInterceptor has set its headers.
        builder.addInterceptor(HeaderInterceptor())
        // Connect, write and read each get 180 seconds. The write and read limits apply to each
        // individual I/O operation rather than the whole call, so a slow but steady transfer can
        // take longer than 180 seconds in total.
        builder.connectTimeout(180, TimeUnit.SECONDS)
        builder.writeTimeout(180, TimeUnit.SECONDS)
        builder.readTimeout(180, TimeUnit.SECONDS)
        return builder.build()
    }

    // Provides gson deserialiser
    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
        .setLenient()
        .create()

    // Provides the logging interceptor for requests
    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        if ("release".equals("debug", ignoreCase = true)) {
            return HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
        } else {
            return HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
        }
    }

    // Provides the Retrofit object
    @Provides
    @Singleton
    fun provideRetrofit(gson: Gson?, client: OkHttpClient?): Retrofit {
        // Retrofit requires the base URL to end with a slash and resolves relative endpoint paths
        // against it. Despite the nullable parameter types, a null client or gson makes client()
        // or GsonConverterFactory.create() throw. RxJava2CallAdapterFactory.create() runs calls
        // synchronously on the subscribing thread, so callers pick the thread with subscribeOn.
        return Retrofit
            .Builder()
            .baseUrl("https://backend.example/")
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory
                    .create()
            )
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    // Adds the device and user headers to every request; the Authorization header
    // is only added for a logged-in session that is not a guest session
    class HeaderInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // header() replaces any value already set under the same name, so these values
            // override identically named headers declared on a Retrofit method. OkHttp throws for
            // a header value containing non-ASCII or control characters.
            var request = chain.request()
            if(PrefManager.INSTANCE.getUserSession().isLogin()) {
                if (PrefManager.INSTANCE.getUserSession().isGuestUser()) {
                    var newRequest =
                        request.newBuilder().header("Content-Type", "application/json")
                            .header("DEVICE_ID", DeviceIdProvider.getDeviceId(ProfileApp.mainAppContext))
                            .header("Accept-Language", DeviceIdProvider.getLanguage())
                            .header("DEVICE_TYPE", "Android")
                            .header("APP_VERSION", DeviceIdProvider.getAppVersion(ProfileApp.mainAppContext))
                            .header("COUNTRY", RegionUtils.getCountry())
                            .header("CITY", RegionUtils.getCity())
                            .build()

                    // proceed hands the rebuilt request down the chain and returns the response
                    // unchanged, so this interceptor alters only the outgoing request.
                    return chain.proceed(newRequest)
                }
                else{
                    // The Authorization value comes from RegionUtils.getLocationLabel(). Like
                    // every other value here, it is read fresh on each request.
                    var newRequest =
                        request.newBuilder().header("Content-Type", "application/json")
                            .header("DEVICE_ID", DeviceIdProvider.getDeviceId(ProfileApp.mainAppContext))
                            .header("Accept-Language", DeviceIdProvider.getLanguage())
                            .header("DEVICE_TYPE", "Android")
                            .header("APP_VERSION", DeviceIdProvider.getAppVersion(ProfileApp.mainAppContext))
                            .header("COUNTRY", RegionUtils.getCountry())
                            .header("CITY", RegionUtils.getCity())
                            .header("Authorization", RegionUtils.getLocationLabel())
                            .build()

                    return chain.proceed(newRequest)
                }
            }
            else{
                var newRequest =
                    request.newBuilder().header("Content-Type", "application/json")
                        .header("DEVICE_ID", DeviceIdProvider.getDeviceId(ProfileApp.mainAppContext))
                        .header("Accept-Language", DeviceIdProvider.getLanguage())
                        .header("DEVICE_TYPE", "Android")
                        .header("APP_VERSION", DeviceIdProvider.getAppVersion(ProfileApp.mainAppContext))
                        .header("COUNTRY", RegionUtils.getCountry())
                        .header("CITY", RegionUtils.getCity())
                        .build()

                return chain.proceed(newRequest)
            }

        }

    }

}
