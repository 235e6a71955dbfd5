/*
 * Keeps static handles to the application object and its context, and builds the dependency graph.
 * initComponents stores this instance and the given application's context, builds
 * RalnoLorComponent with a ContextModule and a NetworkModule, assigns it to appComponent, then
 * injects this instance. The companion fields are lateinit, so reading one before it is assigned
 * throws UninitializedPropertyAccessException.
 */
package app

import android.app.Activity
import android.app.Application
import android.content.Context
import app.di.RalnoLorComponent
import app.factory.ContextModule
import com.rp.ralnolor.core.application.di.component.AppComponent
import com.rp.ralnolor.core.common.refreshtoken.Api
import injection.NetworkModule
import javax.inject.Inject

class MainApplication : Application() {

    companion object{
        lateinit var appContext: MainApplication
        lateinit var currentActivity: Activity
        lateinit var mainAppContext: Context
    }

    @Inject lateinit var netComponent: Api
    @Inject
    lateinit var appComponent:AppComponent

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    fun initComponents(application: Application){
        appContext = this
        mainAppContext = application.applicationContext
        appComponent = RalnoLorComponent.builder()
            .contextModule(ContextModule(appContext))
            .networkModule(NetworkModule())
            .build()
        appComponent.injectApp(appContext)
    }

    override fun onCreate() {
        super.onCreate()

    }
}
