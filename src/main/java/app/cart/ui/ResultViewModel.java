package app.cart.ui;

import app.util.AppEvent;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.r_2;

import app.cart.facade.CartDbFacade;
import app.order2.ApiResult;

public class ResultViewModel extends ViewModel {

    public r_2<ApiResult> result = new r_2<>();
    public r_2<String> message = new r_2<>();

    CartDbFacade repository;


    public ResultViewModel(CartDbFacade repository) {
        this.repository = repository;
    }

    /**
     * Wraps the status and payload in an ApiResult and posts it to the result stream.
     */
    private void postResult(AppEvent status, Object data) {
        result.q(ApiResult.withStatus(status, data));
    }

    /**
     * An empty string is sent as the payload, not null, so observers reading data get a non-null
     * value.
     */
    public void notifySuccess() {
        postResult(AppEvent.SUCCESS, "");
    }


}
