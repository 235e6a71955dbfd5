/*
 * Holds LiveData for a home screen: an ApiResult state that getState exposes read-only, visibility
 * flags for loading, error, empty and content views, and a message. Loading, empty and content
 * start as View.GONE, while error and message start unset.
 */
package home.viewmodel;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.order2.ApiResult;

import newsremote.NewsFetchUseCase;

public class HomeViewModel extends ViewModel {
    public MutableLiveData<ApiResult> state=new MutableLiveData<>();
    private NewsFetchUseCase repository;
    public MutableLiveData<Integer> loadingVisibility = new MutableLiveData<>(View.GONE);

    public MutableLiveData<Integer> errorVisibility = new MutableLiveData<>();

    public MutableLiveData<Integer> emptyVisibility = new MutableLiveData<>(View.GONE);

    public MutableLiveData<Integer> contentVisibility = new MutableLiveData<>(View.GONE);

    public MutableLiveData<String> message = new MutableLiveData<>();

    public HomeViewModel(NewsFetchUseCase HomeRepository) {
        this.repository=HomeRepository;
    }

    public LiveData<ApiResult> getState() {
        return state;
    }

    /**
     * Null is ignored, so observers keep the last message; setValue means callers must be on the
     * main thread.
     */
    public void postMessage(String message){
        if(message != null){
            this.message.setValue(message);
        }
    }
}
