/*
 * Keeps process-wide access points for the ordering code: static references to this object, the
 * application Context and the current Activity, plus the Dagger OrderComponent and the injected
 * Api. init must run before these are used. Until then getInstance, getAppContext and
 * getOrderComponent return null.
 */
package app.context;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import app.di7.AboutUsModule;
import app.di7.AppModule;
import app.di7.CouponModule;
import app.di7.MenuModule;
import app.di7.NetworkModule;
import app.di7.OfferModule;
import app.di7.SearchModule;
import app.di7.StoreModule;
import app.order.di.OrderComponents;
import app.rx.Schedulers;

import com.tt.order.core.application.di.component.OrderComponent;
import com.tt.order.core.network.Api;

import javax.inject.Inject;

import io.reactivex.Scheduler;

public class OrderApplication extends Application {
    private static OrderApplication instance;
    /**
     * Holds whatever setCurrentActivity last received; this class never clears it.
     */
    private static Activity currentActivity;
    public static Context appContext;
    @Inject
    Api api;
    OrderComponent orderComponent;
    private Scheduler sharedComponent;

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static OrderApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void setCurrentActivity(Activity currentActivity) {
        OrderApplication.currentActivity = currentActivity;
    }

    public Api getApi() {
        return api;
    }

    public OrderComponent getOrderComponent() {
        return orderComponent;
    }

    public void init(Application application) {
        // instance is set before the component is built, so getInstance is already non-null for
        // anything called during the build.
        instance = this;
        // Created with new, not by the system: the application is its base, so the instance serves as a Context.
        attachBaseContext(application);
        appContext = application.getApplicationContext();
        String url = "https://api.shop.example/";
        // Each module is created fresh here, and NetworkModule receives the base URL for network
        // calls.
        orderComponent = OrderComponents.builder().appModule(new AppModule(application)).networkModule(new NetworkModule(url)).menuModule(new MenuModule()).storeModule(new StoreModule()).searchModule(new SearchModule())
                .couponModule(new CouponModule()).offerModule(new OfferModule()).aboutUsModule(new AboutUsModule()).build();
        // Runs last, after orderComponent is assigned, so this object is handed to a finished
        // component.
        orderComponent.injectNetworkHolder(this);
    }

    public Scheduler getSharedComponent() {
        // Caches the first result of app.rx.Schedulers.io() and returns that same Scheduler
        // afterwards.
        if (sharedComponent == null) {
            sharedComponent = Schedulers.io();
        }
        return sharedComponent;
    }

}
