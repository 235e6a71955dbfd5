/*
 * Dagger singleton component whose only job is injecting an AppContextHolder.
 */
package com.rp.core.application.di.component

import dagger.Component
import app.core.injection.AppContextHolder
import javax.inject.Singleton

@Singleton
@Component
interface CoreComponent {
    fun inject(inject: AppContextHolder?)
}
