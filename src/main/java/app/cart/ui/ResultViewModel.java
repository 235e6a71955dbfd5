/*
 * Exposes result LiveData, to which notifySuccess posts a SUCCESS ApiResult carrying an empty
 * string as data.
 */
package app.cart.ui;

import app.util.AppEvent;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.cart.facade.CartDbFacade;
import app.order2.ApiResult;

public class ResultViewModel extends ViewModel {

    public MutableLiveData<ApiResult> result = new MutableLiveData<>();
    public MutableLiveData<String> message = new MutableLiveData<>();

    CartDbFacade repository;


    public ResultViewModel(CartDbFacade repository) {
        this.repository = repository;
    }

    /**
     * setValue must run on the main thread, so notifySuccess must be called there.
     */
    private void postResult(AppEvent status, Object data) {
        result.setValue(ApiResult.withStatus(status, data));
    }

    public void notifySuccess() {
        postResult(AppEvent.SUCCESS, "");
    }


}
