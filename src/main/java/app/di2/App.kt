package app.di2

import android.app.Application
import android.content.Context
import app.di4.NetworkModule
import app.giftcard.di.AppModule
import com.rp.giftcard.core.application.di.component.AppComponent
import com.rp.giftcard.core.common.refreshtoken.Api
import giftcard.di.GiftCardComponent
import javax.inject.Inject

class App:Application() {

    @Inject lateinit var api: Api

    @Inject lateinit var appComponent: AppComponent

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    fun initialize(appContext: Application) {
        // This instance is never attached by the system, so it wraps the application context to
        // serve the gift-card code that uses App.appContext as a Context.
        attachBaseContext(appContext.applicationContext)
        // Both contexts are set before the component is built, so code reading AppSettings during
        // injection finds them. Reading either before initialize runs throws
        // UninitializedPropertyAccessException.
        AppSettings.appContext = this
        AppSettings.mainAppContext = appContext.applicationContext

        appComponent = GiftCardComponent.builder()
            .appModule(AppModule(this))
            .networkModule(NetworkModule())
            .build()
        appComponent.injectCommonDependencies(this)

    }

    override fun onCreate() {
        super.onCreate()
    }
    /**
     * The companion is named AppSettings, so App.AppSettings.appContext and App.appContext reach
     * the same fields.
     */
    companion object AppSettings {
        lateinit var mainAppContext: Context

        lateinit var appContext: App
    }

}
