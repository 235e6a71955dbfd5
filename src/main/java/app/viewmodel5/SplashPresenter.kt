/*
 * Factory that gives the three startup use cases to VersionCheckViewModel, the only class it
 * creates. The arguments arrive untyped and are kept only if all three have the expected types.
 * Otherwise every field stays null, and create fails at the first !!. Any other requested class
 * gets IllegalArgumentException.
 */
package app.viewmodel5

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.startup.DeliverableStoreSync
import app.startup.SignupDataSource
import app.startup.StartupDataUseCase

class SplashPresenter(
    signUpUseCase: Any?,
    remoteUseCase: Any?,
    signUpLocalUseCase: Any?
) : ViewModelProvider.Factory {
    private var signUpUseCase: SignupDataSource? = null
    private var remoteUseCase: StartupDataUseCase? = null
    private var signUpLocalUseCase: DeliverableStoreSync? = null

    init {
        if (signUpUseCase is SignupDataSource && remoteUseCase is StartupDataUseCase && signUpLocalUseCase is DeliverableStoreSync) {
            this.signUpUseCase = signUpUseCase
            this.remoteUseCase = remoteUseCase
            this.signUpLocalUseCase = signUpLocalUseCase
        }
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype, such as ViewModel itself.
        if (modelClass.isAssignableFrom(VersionCheckViewModel::class.java)) {

            return VersionCheckViewModel(signUpUseCase!!, remoteUseCase!!, signUpLocalUseCase!!) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
