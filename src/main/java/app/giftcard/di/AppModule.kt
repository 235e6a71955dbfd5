package app.giftcard.di

import android.content.Context
import dagger.Module

/**
 * App Module: A module that holds the context.
 * @param context: Application context.
 */
@Module
class AppModule(private val context: Context)
