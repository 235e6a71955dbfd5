/*
 * Turns the two sign-up choices, new user and registered user, into one-off ResultEvent values on
 * a single LiveData that the view observes. No data is attached to either event.
 */
package app.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import app.outcome.OutcomeCode
import app.outcome.ResultEvent
import app.kc.OtpPasswordValidator
import app.kc.SignupRemoteRepo

class SignUpViewModel(private val signUpUseCase: OtpPasswordValidator, private val remoteUseCase: SignupRemoteRepo) : ViewModel() {
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val result = MutableLiveData<ResultEvent?>()

    /**
     * Each call replaces the current value with a new event that carries an empty string.
     */
    private fun postEvent(event: OutcomeCode?, data: Any?) {
        result.setValue(ResultEvent(event, data))
    }

    fun getResult(): MutableLiveData<ResultEvent?> {
        return result
    }

    fun onNewUser() {
        postEvent(OutcomeCode.NEW_USER, "")
    }

    fun onRegisteredUser() {
        postEvent(OutcomeCode.REGISTERED_USER, "")
    }

    /**
     * Click aliases: the first choice maps to NEW_USER and the second to REGISTERED_USER.
     */
    fun onFirstClick() = onNewUser()
    fun onSecondClick() = onRegisteredUser()

    override fun onCleared() {
        if (!disposables.isDisposed()) {
            disposables.dispose()
        }
        super.onCleared()
    }
}
