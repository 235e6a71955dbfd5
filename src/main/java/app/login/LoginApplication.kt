/*
 * Holds login-wide static contexts and a LoginComponent that initialize builds and injects into
 * this instance.
 */
package app.login

import android.app.Application
import android.content.Context
import com.rp.login.core.application.di.component.LoginComponent
import factories.ContextModule
import factories.NetworkModule
import injection.LoginComponentBuilder
import javax.inject.Inject

class LoginApplication : Application() {

    companion object {
        @JvmStatic
        lateinit var mainAppContext: Context
        @JvmStatic
        lateinit var appContext: LoginApplication
    }

    @Inject
    lateinit var loginComponent: LoginComponent

    /**
     * Must run once, before anything reads the companion fields or loginComponent;
     * attachBaseContext throws if a base context is already set, and the component is built with
     * this instance before injectTarget fills its fields.
     */
    fun initialize(appContext: Application) {
        LoginApplication.appContext = this
        mainAppContext = appContext.applicationContext
        attachBaseContext(mainAppContext)
        loginComponent = LoginComponentBuilder.builder()
            .contextModule(ContextModule(this))
            .networkModule(NetworkModule())
            .build()
        loginComponent.injectTarget(this)
    }
}
