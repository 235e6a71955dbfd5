/*
 * Holds the coupon screen's UI state as LiveData: a status result, several visibility flags, a
 * message and the tab list, alongside the presenter passed in. Nothing shown here writes to these
 * holders, so each one stays without a value until a setter elsewhere runs. The five alias getters
 * return the same objects as the plain getters, so a value set through either name is seen through
 * both.
 */
package app.coupon2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tt.order.coupon.data.datamodel.CouponTab;
import com.tt.order.coupon.others.CouponCallback;

import coupon.CouponPresenter;

import java.util.ArrayList;
import java.util.List;

import app.payment2.StatusResult;
import io.reactivex.disposables.CompositeDisposable;

public class CouponViewModel extends ViewModel implements CouponCallback {
    private CouponPresenter repo;
    private CompositeDisposable disposables = new CompositeDisposable();
    private MutableLiveData<StatusResult> state = new MutableLiveData<>();
    private MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> emptyVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> errorVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> contentVisibility = new MutableLiveData<>();
    private MutableLiveData<String> message = new MutableLiveData<>();
    private MutableLiveData<Integer> buttonVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> tabVisibility = new MutableLiveData<>();

    private MutableLiveData<Integer> noDataVisibility = new MutableLiveData<>();

    /**
     * Defaults to an empty string and false, so neither field starts null.
     */
    private String couponCode="";

    private Boolean applied=false;

    private MutableLiveData<List<CouponTab>> tabs = new MutableLiveData<>();
    /**
     * Plain list kept beside the tabs LiveData; the two are separate objects.
     */
    private List<CouponTab> tabList=new ArrayList<>();

    public CouponViewModel(CouponPresenter repo) {
        this.repo = repo;
    }

    // The coupon form layout (ShimmerFormBinding) reads these holders under its own names.
    public MutableLiveData<Integer> getHeaderVisibility() { return tabVisibility; }
    /**
     * The same object as getMessage().
     */
    public MutableLiveData<String> getTitleText() { return message; }
    /**
     * Returns contentVisibility, the same holder getContentVisibility() exposes, not
     * progressVisibility.
     */
    public MutableLiveData<Integer> getLoadingVisibility() { return contentVisibility; }
    /**
     * The same holder as getErrorVisibility().
     */
    public MutableLiveData<Integer> getActionVisibility() { return errorVisibility; }
    /**
     * The same holder as getNoDataVisibility().
     */
    public MutableLiveData<Integer> getFooterVisibility() { return noDataVisibility; }

    public MutableLiveData<String> getMessage() {
        return message;
    }

    public MutableLiveData<Integer> getContentVisibility() {
        return contentVisibility;
    }

    public MutableLiveData<Integer> getEmptyVisibility() {
        return emptyVisibility;
    }

    public MutableLiveData<Integer> getErrorVisibility() {
        return errorVisibility;
    }

    public MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    public MutableLiveData<Integer> getButtonVisibility() {
        return buttonVisibility;
    }

    public MutableLiveData<Integer> getNoDataVisibility() {
        return noDataVisibility;
    }

    public MutableLiveData<Integer> getTabVisibility() {
        return tabVisibility;
    }
}
