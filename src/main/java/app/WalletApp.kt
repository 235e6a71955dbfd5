package app

import android.app.Activity
import android.app.Application
import android.content.Context
import app.di6.NetworkModule
import com.rp.e_wallet.core.application.di.component.AppComponent
import com.rp.e_wallet.core.application.di.component.DaggerAppComponent
import com.rp.e_wallet.core.common.refreshtoken.Api
import wallet.di.ContextModule
import javax.inject.Inject

/**
 * Initialiser of the e-wallet module, called from DanbroApp.onCreate: it holds the contexts and
 * builds the wallet graph that the wallet screens inject from.
 */
class WalletApp : Application() {

    companion object {
        @get:JvmStatic
        lateinit var mainAppContext: Context
        lateinit var appContext: WalletApp

        /** Set by WalletActivity when it is created; TokenRefresher logs out from it. */
        lateinit var currentActivity: Activity
    }

    @Inject
    lateinit var api: Api

    @Inject
    lateinit var appComponent: AppComponent

    fun init(appContext: Application) {
        // This instance is never attached by the system, so it wraps the application context to
        // serve the callers that use it as a Context (resources, preferences, logout).
        attachBaseContext(appContext.applicationContext)
        Companion.appContext = this
        mainAppContext = appContext.applicationContext

        appComponent = DaggerAppComponent
            .builder()
            .contextModule(ContextModule(this))
            .networkModule(NetworkModule())
            .build()
        appComponent.injectAppTarget(this)
    }
}
