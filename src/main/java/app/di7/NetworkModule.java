/*
 * Builds the shared HTTP stack. A 10 MB disk cache and a logging interceptor feed an OkHttpClient
 * that adds session-dependent headers to every request. That client and a Gson instance feed a
 * Retrofit pointed at the constructor's base URL, and Retrofit then creates the Api interface.
 * Every binding is @Singleton, so within one component all services share one client, cache and
 * Retrofit.
 */
package app.di7;

import android.app.Application;

import app.context.OrderApplication;
import app.util.AppUtils;

import device.DeviceIdProvider;

import com.google.gson.Gson;
import com.tt.order.core.network.Api;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import app.database.converters.SessionStore;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * This module is used to provide the api all over the
 * application (Retrofit gives the implementation of
 * the interface class).
 */

@Module
public class NetworkModule {
    /**
     * Set only by the constructor and read when the Retrofit is built; Retrofit rejects a null or
     * malformed URL at build time.
     */
    String baseUrl;

    public NetworkModule(String url) {
        baseUrl = url;
    }

    @Provides
    @Singleton
    Api provideApi(Retrofit retrofit) {
        return retrofit.create(Api.class);
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    okhttp3.Cache provideCache(Application application) {
        // 10 * 1024 * 1024 = 10,485,760 bytes, stored in the application's cache directory.
        return new okhttp3.Cache(application.getCacheDir(), (10 * 1024 * 1024)); //10 MB
    }

    @Provides
    @Singleton
    HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE makes the interceptor log nothing, so it passes requests through unchanged
        // until the level is raised.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return httpLoggingInterceptor;
    }



    @Provides
    @Singleton
    okhttp3.OkHttpClient provideOkHttpClient(okhttp3.Cache cache, HttpLoggingInterceptor logging) {

        // Interceptors run in the order added, so the header interceptor goes first, and the
        // logging interceptor, if enabled, would see the added headers.
        okhttp3.OkHttpClient.Builder httpClient = new okhttp3.OkHttpClient.Builder();

        httpClient.addInterceptor(chain -> {
            return addHeaders(chain);
        });


        // connect, read and write timeouts of 120 seconds each
        httpClient
                .cache(cache)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(logging);


        return httpClient.build();
    }

    /**
     * Rebuilds each outgoing request with headers chosen from the current session. Every branch
     * sets Content-Type, DEVICE_ID, Accept-Language, DEVICE_TYPE, APP_VERSION, COUNTRY and CITY.
     * header() replaces any existing value of the same name instead of adding a second one. An
     * IOException from chain.proceed propagates to the caller of the request.
     */
    private static okhttp3.Response addHeaders(Interceptor.Chain chain) throws IOException {
        okhttp3.Request request = chain.request();

        // The session is read again for each request, so a login or logout takes effect on the
        // next call without rebuilding the client.
        if (SessionStore.INSTANCE.getSession().isLogin()) {
            // A logged-in guest gets only the seven common headers, with neither Authorization nor
            // GUEST_USER_TOKEN.
            if (SessionStore.INSTANCE.getSession().isGuest()) {
                return chain.proceed(request.newBuilder()
                        .header("Content-Type", "application/json")
                        .header("DEVICE_ID", AppUtils.getDeviceId())
                        .header("Accept-Language",   DeviceIdProvider.getLanguage())
                        .header("DEVICE_TYPE", "Android")
                        .header("APP_VERSION", AppUtils.getAppVersionName(OrderApplication.getAppContext()))
                        .header("COUNTRY", AppUtils.getCountryFromLocation())
                        .header("CITY",AppUtils.getCartCountry()).
                                build());
            } else {

                // A logged-in non-guest gets the common headers plus Authorization and
                // GUEST_USER_TOKEN.
                return chain.proceed(request.newBuilder()
                        .header("Content-Type", "application/json")
                        .header("DEVICE_ID", AppUtils.getDeviceId())
                        .header("Accept-Language",   DeviceIdProvider.getLanguage())
                        .header("DEVICE_TYPE", "Android")
                        .header("APP_VERSION", AppUtils.getAppVersionName(OrderApplication.getAppContext()))
                        .header("COUNTRY", AppUtils.getCountryFromLocation())
                        .header("CITY",AppUtils.getCartCountry())
                        .header("Authorization", AppUtils.getAuthHeader())
                        .header("GUEST_USER_TOKEN", AppUtils.getGuestToken())
                        .build());
            }
        } else {

            // When not logged in, GUEST_USER_TOKEN is sent with the common headers, but
            // Authorization is not.
            return chain.proceed(request.newBuilder()
                    .header("Content-Type", "application/json")
                    .header("DEVICE_ID", AppUtils.getDeviceId())
                    .header("Accept-Language",   DeviceIdProvider.getLanguage())
                    .header("DEVICE_TYPE", "Android")
                    .header("APP_VERSION", AppUtils.getAppVersionName(OrderApplication.getAppContext()))
                    .header("COUNTRY", AppUtils.getCountryFromLocation())
                    .header("CITY",AppUtils.getCartCountry())
                    .header("GUEST_USER_TOKEN", AppUtils.getGuestToken())
                    .build());
        }


    }

    /**
     * Callbacks that Retrofit routes through its callback executor are posted to a Handler on
     * Android's main Looper, so they run on the main thread. RxJava2CallAdapterFactory lets Api
     * methods return RxJava 2 types.
     */
    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, okhttp3.OkHttpClient okHttpClient) {
        // Converter factories are tried in the order added, so the scalars converter gets the first chance to
        // handle a type before Gson.
        return new Retrofit.Builder()
                .addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .build();
    }


}
