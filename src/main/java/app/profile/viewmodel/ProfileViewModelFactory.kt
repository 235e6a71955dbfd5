/*
 * Creates the profile screens' ViewModels, passing each one the same ProfileUseCase and
 * ProfileRemoteUseCase held by the factory. The constructor arguments are typed Any? and are kept
 * only when both have the expected types. Otherwise both lateinit fields stay unset, and any
 * create call that reaches a constructor throws UninitializedPropertyAccessException.
 */
package app.profile.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.profile.usecase.ProfileRemoteUseCase
import app.profile.validation.ProfileUseCase

class ProfileViewModelFactory(useCase: Any?, remoteUseCase: Any?) : ViewModelProvider.Factory {
    private lateinit var profileUseCase: ProfileUseCase
    private lateinit var profileRemoteUseCase: ProfileRemoteUseCase


    init {
        if(useCase is ProfileUseCase && remoteUseCase is ProfileRemoteUseCase){
            this.profileUseCase = useCase
            this.profileRemoteUseCase = remoteUseCase

        }
    }

    /**
     * Branches are tried in order and the first match wins. isAssignableFrom is true when
     * modelClass is the listed class or one of its supertypes, so a request for ViewModel itself
     * returns ProfileEditViewModel2. A class that matches no branch causes an
     * IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ProfileEditViewModel2::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ProfileEditViewModel2(profileUseCase,profileRemoteUseCase) as T
        } else if (modelClass.isAssignableFrom(ProfileEditViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ProfileEditViewModel(profileUseCase,profileRemoteUseCase) as T
        }else if (modelClass.isAssignableFrom(PinVerifyViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PinVerifyViewModel(profileUseCase,profileRemoteUseCase) as T
        }else if (modelClass.isAssignableFrom(ProfileViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ProfileViewModel(profileUseCase,profileRemoteUseCase) as T
        }else if (modelClass.isAssignableFrom(SendOtpViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SendOtpViewModel(profileUseCase,profileRemoteUseCase) as T
        }else if (modelClass.isAssignableFrom(OtpVerifyViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return OtpVerifyViewModel(profileUseCase,profileRemoteUseCase) as T
        }else if (modelClass.isAssignableFrom(OtpViewModel2::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return OtpViewModel2(profileUseCase,profileRemoteUseCase) as T
        }else if (modelClass.isAssignableFrom(OtpViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return OtpViewModel(profileUseCase,profileRemoteUseCase) as T
        }
        else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
