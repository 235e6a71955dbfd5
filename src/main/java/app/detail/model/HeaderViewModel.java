/*
 * Holds observable state for a header view: integer LiveData for state, progress and visibility,
 * plus a text LiveData, with the three transaction collaborators stored for package access. The
 * constructor seeds progress with 0 and state with View.GONE, and setVisible turns a boolean into
 * View.VISIBLE or View.GONE.
 */
package app.detail.model;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.transaction.TransactionHelper;
import app.transaction.TransactionStoreSaver;
import app.transaction.TransactionUseCase;

/**
 * Header ViewModel
 */
public class HeaderViewModel extends ViewModel {

    public MutableLiveData<Integer> stateLiveData = new MutableLiveData<>();
    public MutableLiveData<String> textLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> progressLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> visibilityLiveData = new MutableLiveData<>(View.GONE);

    TransactionUseCase service;
    TransactionStoreSaver repository;
    TransactionHelper resolver;

    public HeaderViewModel(TransactionUseCase service, TransactionStoreSaver repository, TransactionHelper resolver) {
        this.service = service;
        this.repository = repository;
        this.resolver = resolver;

        // LiveData.setValue must run on the main thread, so this ViewModel has to be created
        // there.
        progressLiveData.setValue(0);
        stateLiveData.setValue(View.GONE);
    }

    /**
     * Set visibility of this view
     * @param visible is visible or not
     */
    public void setVisible(boolean visible) {
        if (visible) {
            visibilityLiveData.setValue(View.VISIBLE);
        } else {
            visibilityLiveData.setValue(View.GONE);
        }
    }
}
