package modules

import android.content.Context
import dagger.Module

/**
 * Holds the application context for the core graph; it provides nothing itself.
 */
@Module
class CoreModule(private val context: Context)
