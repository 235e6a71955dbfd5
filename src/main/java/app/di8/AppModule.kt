/*
 * Dagger module that keeps a Context given at construction and provides nothing.
 */
package app.di8

import android.content.Context
import dagger.Module

@Module
class AppModule(private val context: Context)
