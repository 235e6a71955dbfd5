/*
 * Dagger module that builds the network stack as singletons: a Gson with lenient parsing and
 * unchanged field names, a logging interceptor whose level depends on the build type, an
 * OkHttpClient that chains those interceptors with 180-second timeouts, and a Retrofit rooted at
 * BuildConfig.BASE_URL that returns RxJava2 types and creates the Api. Dagger resolves the graph
 * so that Gson and the client are made before Retrofit, and Retrofit before Api.
 */
package app.di4

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.rp.giftcard.core.common.refreshtoken.Api
import dagger.Module
import dagger.Provides
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import app.di2.App
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.OkHttpClient
import okhttp3.Response

@Module
class NetworkModule {

    @Singleton
    @Provides
    fun provideApi(retrofit: Retrofit): Api{
        return retrofit.create(Api::class.java)
    }

    @Singleton
    @Provides
    fun provideHttpClient(interceptor: HttpLoggingInterceptor?): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // The injected logging interceptor is added first, so it runs before the Chucker and copy
        // interceptors; a null injection throws here.
        builder.addInterceptor(interceptor!!)
        // BUILD_TYPE is compared case-insensitively, so "Debug" also turns on Chucker capture.
        if(BuildConfig.BUILD_TYPE.equals("debug", true)){
            //new interceptor with configuration
            val config = ChuckerCollector(
                App.mainAppContext,
                true,
                RetentionManager.Period.ONE_HOUR
            )
            // Chucker keeps captured calls for one hour, stores up to 250000 bytes of content and
            // hides the listed header values.
            builder.addInterceptor(
                ChuckerInterceptor.Builder(App.mainAppContext)
                    .collector(config)
                    .maxContentLength(250000)
                    .redactHeaders("Auth-Token", "Bearer")
                    .alwaysReadResponseBody(true)
                    .build()
            )
        }
        //interceptor that proceeds with a rebuilt copy of the request
        builder.addInterceptor(RequestCopyInterceptor())
        // Connect, read and write each allow 180 seconds before timing out.
        builder.connectTimeout(180, TimeUnit.SECONDS)
        builder.readTimeout(180, TimeUnit.SECONDS)
        builder.writeTimeout(180, TimeUnit.SECONDS)
        return builder.build()
    }

    @Singleton
    @Provides
    fun provideGson(): Gson {
        // IDENTITY keeps JSON keys equal to the Kotlin property names, and lenient mode accepts
        // malformed JSON such as unquoted names.
        val gson: Gson =
            GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
                .setLenient()
                .create()
        return gson
    }

    @Singleton
    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        return if (BuildConfig.BUILD_TYPE.equals("debug", true)) {
            HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
        } else {
            HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
        }
    }

    @Singleton
    @Provides
    fun provideRetrofit(gson: Gson?, client: OkHttpClient?): Retrofit {
        return Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
    }

    //interceptor that rebuilds the request unchanged and proceeds with it
    class RequestCopyInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()

            val requestBuilder = original.newBuilder()
            // The rebuilt request has the same URL, headers and body, so later interceptors see an
            // equal request.
            return chain.proceed(requestBuilder.build())
        }
    }
}
