package factories

import android.content.Context
import dagger.Module

/**
 *  Dagger module holding the application context.
 */
@Module
class ContextModule(private val context: Context)
