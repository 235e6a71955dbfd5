package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.danbro.app.R;

import app.context.OrderApplication;
import app.order.model.TxnRequest;
import app.order2.ApiResult;
import app.payment2.PaymentResult;
import app.payment2.PaymentState;
import app.util.AppEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import paymentgateway.PaymentGatewayRepoImpl;

/**
 * State of the payment result dialog: the success card, the failure card with its reason, and
 * the retry action, which unblocks the order's rewards so the cart can be paid again.
 */
public class ButtonViewModel extends ViewModel {
    public final MutableLiveData<Integer> cardVisibility = new MutableLiveData<>();
    public final MutableLiveData<Integer> secondCardVisibility = new MutableLiveData<>();
    public final MutableLiveData<String> subtitle = new MutableLiveData<>();
    private final MutableLiveData<PaymentResult> events = new MutableLiveData<>();
    private final MutableLiveData<ApiResult> apiResult = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final PaymentGatewayRepoImpl paymentGatewayRepo;

    public ButtonViewModel(PaymentGatewayRepoImpl paymentGatewayRepo) {
        this.paymentGatewayRepo = paymentGatewayRepo;
    }

    public LiveData<PaymentResult> getEvents() {
        return events;
    }

    public LiveData<ApiResult> getApiResult() {
        return apiResult;
    }

    // The failure card's retry button.
    public void onActionClick() {
        events.setValue(new PaymentResult(PaymentState.RETRY, null));
    }

    /**
     * Unblocks the rewards held for the order; a successful reply is posted as UNBLOCK_SUCCESS.
     */
    public void retry(int txnOid) {
        disposables.add(paymentGatewayRepo.fetchPaymentDetails(new TxnRequest(txnOid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> apiResult.setValue(result.status == AppEvent.SUCCESS
                                ? ApiResult.withStatus(AppEvent.UNBLOCK_SUCCESS, result.data) : result),
                        error -> apiResult.setValue(ApiResult.defaultError(
                                OrderApplication.getAppContext().getString(R.string.genericError)))));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
