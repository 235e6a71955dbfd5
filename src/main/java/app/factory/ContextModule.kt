/*
 * Dagger module that holds a Context but declares no provider methods.
 */
package app.factory

import android.content.Context
import dagger.Module

@Module
class ContextModule(private val context: Context)
