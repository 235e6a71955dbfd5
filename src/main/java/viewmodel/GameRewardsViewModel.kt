/*
 * Claims a game's reward through the repository off the main thread and publishes the outcome on
 * rewardState. progressVisibility is set to VISIBLE before the call and back to GONE on either
 * outcome. A stream error becomes an AuthResult failure that carries the error's message.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.home.repository.HomeRepositoryImpl
import app.result2.AuthResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import reward.GamificationReward

/**
 * Claims the reward a finished game earned and hands the outcome to GameRewardsFragment.
 */
class GameRewardsViewModel(private val rewardsRemoteUseCase: HomeRepositoryImpl) : ViewModel() {

    val progressVisibility = MutableLiveData<Int>()
    val rewardState = MutableLiveData<AuthResult>()
    private val disposables = CompositeDisposable()

    fun claimReward(reward: GamificationReward?) {
        progressVisibility.value = android.view.View.VISIBLE
        // When claimReward returns null, every safe call is skipped: nothing is posted and
        // progress stays VISIBLE.
        rewardsRemoteUseCase.claimReward(reward)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { result ->
                    progressVisibility.value = android.view.View.GONE
                    rewardState.value = result
                },
                { error ->
                    progressVisibility.value = android.view.View.GONE
                    // A null error message becomes the text "null" through toString.
                    rewardState.value = AuthResult.failure(error.message.toString(), null)
                }
            )?.let { disposables.add(it) }
    }

    override fun onCleared() {
        // Disposes a pending claim, so its callbacks no longer touch the LiveData.
        disposables.clear()
        super.onCleared()
    }
}
