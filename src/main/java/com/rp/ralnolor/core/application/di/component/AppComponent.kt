package com.rp.ralnolor.core.application.di.component

import app.MainApplication
import com.rp.ralnolor.presentation.view.fragment.RalnoLorScreen
import dagger.Component
import javax.inject.Singleton

/**
 * The write-to-us graph; it injects the application and the RalnoLor screen.
 */
@Singleton
@Component
interface AppComponent {
    fun injectApp(app: MainApplication)
    fun injectRalnoLorScreen(ralnoLorScreen: RalnoLorScreen)
}
