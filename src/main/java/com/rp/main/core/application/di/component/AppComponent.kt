/*
 * Dagger component whose two methods fill the injected fields of the application and of the splash
 * activity.
 */
package com.rp.main.core.application.di.component

import com.rp.main.SplashActivity
import com.rp.main.core.application.DanbroApp
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component
interface AppComponent {
    fun injectApp(app : DanbroApp)
    fun injectSplash(activity : SplashActivity)
}
