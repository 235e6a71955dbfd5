/*
 * Dagger module that holds an Android Context and declares no providers.
 */
package app.di10

import android.content.Context
import dagger.Module

@Module
class ContextModule(private val context: Context)
