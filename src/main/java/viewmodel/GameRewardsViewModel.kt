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

    /** Live data under the short names its screen calls: q sets the value, i tells if it is observed. */
    class StateLiveData<T> : MutableLiveData<T>() {
        fun q(value: T) = setValue(value)
        fun i() = hasObservers()
    }

    val progressVisibility = StateLiveData<Int>()
    val rewardState = StateLiveData<AuthResult>()
    private val disposables = CompositeDisposable()

    fun claimReward(reward: GamificationReward?) {
        progressVisibility.q(android.view.View.VISIBLE)
        rewardsRemoteUseCase.claimReward(reward)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { result ->
                    progressVisibility.q(android.view.View.GONE)
                    rewardState.q(result)
                },
                { error -> rewardState.q(AuthResult.failure(error.message.toString(), null)) }
            )?.let { disposables.add(it) }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
