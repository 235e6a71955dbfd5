/*
 * A Dagger component with no modules, scoped @Singleton. It exposes only members-injection
 * methods, which fill the @Inject fields of the login screens and the application passed in.
 */
package com.rp.login.core.application.di.component

import com.rp.login.presentation.view.fragments.EnterPasswordScreen
import com.rp.login.presentation.view.fragments.ForgotPasswordScreen
import com.rp.login.presentation.view.fragments.LoginScreen
import com.rp.login.presentation.view.fragments.SetPasswordScreen
import com.rp.login.presentation.view.fragments.SignInMainScreen
import dagger.Component
import javax.inject.Singleton
import app.login.LoginApplication

@Singleton
@Component
interface LoginComponent {
    /**
     * Each of these methods injects into the target it receives. It does not create or return that
     * target.
     */
    fun injectLoginScreen(target: LoginScreen)
    fun injectSignInMainScreen(target: SignInMainScreen)
    fun injectTarget(target: LoginApplication?)
    fun injectEnterPasswordScreen(target: EnterPasswordScreen)
    fun injectSetPasswordScreen(target: SetPasswordScreen?)
    fun injectForgotPasswordScreen(target: ForgotPasswordScreen?)
}
