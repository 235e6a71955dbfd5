/*
 * Sets up process-wide state when the app starts. It publishes this instance through two static
 * fields, registers a connectivity broadcast receiver, and builds the Dagger graph and injects
 * into itself. It then calls each feature module's initializer with this Application in a fixed
 * sequence. The statics and appComponent hold values only after onCreate has run.
 */
package com.rp.main.core.application

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import app.di2.App
import app.di8.AppModule
import app.di9.NetworkModule
import app.core.injection.AppContextHolder
import app.context.OrderApplication
import app.login.LoginApplication
import app.order2.LocationPermissionManager
import app.WalletApp
import app2.ProfileApp
import app3.MainApplication
import com.google.firebase.FirebaseApp
import com.rp.main.core.application.di.component.AppComponent
import com.rp.main.core.application.di.component.DaggerAppComponent
import javax.inject.Inject

class DanbroApp : Application() {
    @Inject
    lateinit var appComponent : AppComponent
    private var connectivityReceiver: LocationPermissionManager? = null

    /**
     * Both fields are lateinit, so reading either before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    companion object holder{
        lateinit var appContext: DanbroApp
        /**
         * Exposes the getter as a static method, so Java code can call it without going through
         * the companion.
         */
        @get:JvmStatic
        lateinit var mainAppContext: Context
    }

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        appContext = this
        mainAppContext = this
        connectivityReceiver = LocationPermissionManager()
        registerConnectivityReceiver()

        // Assigned by hand from the builder before injectApp runs, since this class creates the
        // component itself.
        appComponent = DaggerAppComponent
            .builder()
            .appModule(AppModule(this))
            .networkModule(NetworkModule())
            .build()

        appComponent.injectApp(this)

        AppContextHolder().initialize(this)
        LoginApplication().initialize(this)
        MainApplication().initDependencies(this)
        ProfileApp().init(this)
        app.MainApplication().initComponents(this)
        OrderApplication().init(this)
        WalletApp().init(this)
        App().initialize(this)
    }

    private fun registerConnectivityReceiver() {
        try{
            registerReceiver(
                connectivityReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
        }catch (e : Exception){
            // registration failures are ignored
        }
    }
}
