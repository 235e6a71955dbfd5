package di.profile

import android.content.Context
import dagger.Module

/**
 * Holds the context of the profile feature; the profile component takes it only through its
 * deprecated builder setter.
 */
@Module
class AppModule(private val context: Context)
