/*
 * Android ViewModel that exposes a LiveData of StatePayload results plus page number, item count
 * and message fields to its observers. postSuccess wraps a SUCCESS status in a StatePayload and
 * pushes it to observers. When the ViewModel is cleared, its CompositeDisposable is disposed
 * before the superclass clean-up runs.
 */
package wallet.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import app.ui.state.StatePayload;
import app.ui.state.ResultStatus;

import app.payment3.WalletRemoteUseCase;

public class ResultViewModel2 extends ViewModel {

    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Observers read this through getResult, and it is written only by postResult.
     */
    private MutableLiveData<StatePayload> result = new MutableLiveData();
    private WalletRemoteUseCase repository;
    public MutableLiveData<Integer> pageNumber = new MutableLiveData<>();
    public MutableLiveData<Integer> itemCount = new MutableLiveData<>();
    public MutableLiveData<String> message = new MutableLiveData<>();

    public ResultViewModel2(WalletRemoteUseCase repository) {
        this.repository = repository;
    }

    /**
     * Uses setValue rather than postValue, so callers must be on the main thread or LiveData
     * throws.
     */
    private void postResult(ResultStatus status, Object payload) {
        result.setValue(new StatePayload(status, payload));
    }


    public MutableLiveData<StatePayload> getResult() {
        return result;
    }

    /**
     * The payload is an empty string rather than null, so observers get a non-null payload on
     * success.
     */
    public void postSuccess() {
        postResult(ResultStatus.SUCCESS, "");
    }


    @Override
    public void onCleared() {

        // Disposes only when the composite is present and not already disposed, then lets
        // ViewModel finish its own clearing.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }
}
