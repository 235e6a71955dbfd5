package app2

import android.app.Activity
import android.app.Application
import android.content.Context
import app.di5.NetworkModule
import com.rp.profile.core.application.di.component.AppComponent
import com.rp.profile.core.common.refreshtoken.Api
import profile.injection.ProfileComponent
import javax.inject.Inject

/**
 * Initialiser of the profile feature, started by DanbroApp. It is never registered as the
 * process's Application: init gives it the real application as its base context, so the instance
 * in appContext works as a Context for the profile code.
 */
class ProfileApp : Application() {

    @Inject lateinit var api: Api

    @Inject lateinit var appComponent: AppComponent

    fun init(application: Application) {
        attachBaseContext(application.applicationContext)
        appContext = this
        mainAppContext = application.applicationContext

        appComponent = ProfileComponent.builder()
            .setNetworkModule(NetworkModule())
            .build()
        appComponent.inject(this)
    }

    companion object {
        @get:JvmStatic
        lateinit var mainAppContext: Context

        lateinit var appContext: ProfileApp

        /** Set by ProfileActivity when it is created. */
        lateinit var currentActivity: Activity
    }
}
