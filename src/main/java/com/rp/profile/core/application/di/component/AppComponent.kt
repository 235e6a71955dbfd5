/*
 * Declares a singleton-scoped Dagger component whose members-injection methods fill the @Inject
 * fields of the application class and the profile screens. Dagger generates the implementation and
 * picks the overload by the argument's static type, so a new screen class needs its own inject
 * method here.
 */
package com.rp.profile.core.application.di.component

import app2.ProfileApp
import com.rp.profile.presentation.view.fragment.EditEmailScreen
import com.rp.profile.presentation.view.fragment.EditMobileScreen
import com.rp.profile.presentation.view.fragment.EditProfileScreen
import com.rp.profile.presentation.view.fragment.EmailOtpScreen
import com.rp.profile.presentation.view.fragment.MobileOtpScreen
import com.rp.profile.presentation.view.fragment.PersonalDetailsScreen
import com.rp.profile.presentation.view.fragment.ProfilePasswordScreen
import com.rp.profile.presentation.view.fragment.ProfileScreen
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component
interface AppComponent {
    fun inject(m: ProfileApp?)
    fun inject(m: EditProfileScreen)
    fun inject(m: ProfileScreen)
    fun inject(m: ProfilePasswordScreen)
    fun inject(m: EditMobileScreen)
    fun inject(m: PersonalDetailsScreen)
    fun inject(m: MobileOtpScreen)
    fun inject(m: EmailOtpScreen)
    fun inject(m: EditEmailScreen)
}
