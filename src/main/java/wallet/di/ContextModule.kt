/*
 * Dagger module holding an Android Context passed at construction; it declares no provider
 * methods.
 */
package wallet.di

import android.content.Context
import dagger.Module

@Module
class ContextModule(private val context: Context) {
}
