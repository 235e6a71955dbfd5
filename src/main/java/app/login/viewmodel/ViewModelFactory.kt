/*
 * Builds the login view models, handing each the same validator and remote repository when
 * ViewModelProvider asks for one.
 */
package app.login.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.kc.OtpPasswordValidator
import app.kc.SignupRemoteRepo

class ViewModelFactory(useCase: Any?, remoteCase: Any?) : ViewModelProvider.Factory {
    private var signUpUseCase: OtpPasswordValidator? = null
    private var remoteUseCase: SignupRemoteRepo? = null

    init {
        // The two arguments are accepted only together. If either has the wrong type, both fields
        // stay null and any later create call throws NullPointerException at the !!.
        if (useCase is OtpPasswordValidator && remoteCase is SignupRemoteRepo) {
            signUpUseCase = useCase
            remoteUseCase = remoteCase
        }
    }

    /**
     * Checks run in order with isAssignableFrom, which is true when modelClass is the listed class
     * or a supertype of it. Asking for ViewModel itself therefore returns a SignUpViewModel. A
     * class matching none of the five checks throws IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SignUpViewModel::class.java)) {
            return SignUpViewModel(signUpUseCase!!, remoteUseCase!!) as T
        }
        if (modelClass.isAssignableFrom(LoginViewModel::class.java)) {
            return LoginViewModel(signUpUseCase!!, remoteUseCase!!) as T
        }
        if (modelClass.isAssignableFrom(LoginPinViewModel::class.java)) {
            return LoginPinViewModel(signUpUseCase!!, remoteUseCase!!) as T
        }
        if (modelClass.isAssignableFrom(SetPinViewModel2::class.java)) {
            return SetPinViewModel2(signUpUseCase!!, remoteUseCase!!) as T
        }
        if (modelClass.isAssignableFrom(SetPinViewModel::class.java)) {
            return SetPinViewModel(signUpUseCase!!, remoteUseCase!!) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
