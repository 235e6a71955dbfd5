/*
 * Application class that keeps process-wide references in its companion object and builds the
 * Dagger HomeComponent. initDependencies must run before any companion property is read, because
 * each is lateinit and throws until it is assigned. It fills those references, builds the
 * component from ContextModule and NetworkModule, and injects this instance.
 */
package app3

import android.app.Activity
import android.app.Application
import android.content.Context
import com.rp.home.core.application.di.component.HomeComponent
import com.rp.home.core.utils.refreshtoken.Api
import app.di10.ContextModule
import app.di10.NetworkModule
import home.DaggerHomeComponent
import javax.inject.Inject

class MainApplication : Application() {
    companion object {
        @get:JvmStatic
        lateinit var mainAppContext: Context
        lateinit var context: Context
        @get:JvmStatic
        lateinit var appContext: MainApplication
        lateinit var activityContext: Activity
    }


    @Inject
    lateinit var api: Api

    @Inject
    lateinit var homeComponent: HomeComponent

    /**
     * ContextWrapper allows its base context to be set only once, so a second call on the same
     * instance throws.
     */
    fun initDependencies(appContext: Application) {
        // Never attached by the system: it wraps the application context so that callers using it
        // as a Context (resources, preferences, package name) work.
        attachBaseContext(appContext.applicationContext)
        Companion.appContext = this

        mainAppContext = appContext.applicationContext
        context = mainAppContext

        // The component is assigned before injectTarget fills this instance's @Inject fields.
        homeComponent = DaggerHomeComponent
            .builder()
            .contextModule(ContextModule(this))
            .networkModule(NetworkModule())
            .build()

        homeComponent.injectTarget(this)
    }


}
