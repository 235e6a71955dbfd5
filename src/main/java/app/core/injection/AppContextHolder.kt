package app.core.injection

import android.app.Application
import android.content.Context
import com.rp.core.application.di.component.CoreComponent
import injection.DaggerCoreComponent
import javax.inject.Inject
import modules.CoreModule

/**
 * Holder class to hold a single instance of application context to be use anywhere in the app.
 */
class AppContextHolder : Application() {

    @Inject
    lateinit var component: CoreComponent

    fun initialize(appContext: Application) {
        // The holder stored is this instance, while context comes from the argument's
        // applicationContext.
        Companion.appContext = this
        context = appContext.applicationContext
        attachBaseContext(context)

        component = DaggerCoreComponent.builder()
            .coreModule(CoreModule(this))
            .build()
        component.inject(this)
    }

    companion object {
        /**
         * Both fields are lateinit: reading them before initialize runs throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appContext: AppContextHolder

        lateinit var context: Context
    }
}
