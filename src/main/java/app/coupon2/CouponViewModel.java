package app.coupon2;

import androidx.lifecycle.r_2;
import androidx.lifecycle.ViewModel;

import com.tt.order.coupon.data.datamodel.CouponTab;
import com.tt.order.coupon.others.CouponCallback;

import coupon.CouponPresenter;

import java.util.ArrayList;
import java.util.List;

import app.payment2.StatusResult;
import disposable.DisposableBag;

/**
 * Holds visibility flags as LiveData-style holders that stay unset until something posts to them.
 */
public class CouponViewModel extends ViewModel implements CouponCallback {
    private CouponPresenter repo;
    private DisposableBag disposables = new DisposableBag();
    private r_2<StatusResult> state = new r_2<>();
    private r_2<Integer> progressVisibility = new r_2<>();
    private r_2<Integer> emptyVisibility = new r_2<>();
    private r_2<Integer> errorVisibility = new r_2<>();
    private r_2<Integer> contentVisibility = new r_2<>();
    private r_2<String> message = new r_2<>();
    private r_2<Integer> buttonVisibility = new r_2<>();
    private r_2<Integer> tabVisibility = new r_2<>();

    private r_2<Integer> noDataVisibility = new r_2<>();

    /**
     * Starts empty, not null, so string checks on it do not need a null guard.
     */
    private String couponCode="";

    private Boolean applied=false;

    private r_2<List<CouponTab>> tabs = new r_2<>();
    /**
     * Plain list kept beside the observable tabs, so changes to it are not published until posted.
     */
    private List<CouponTab> tabList=new ArrayList<>();

    public CouponViewModel(CouponPresenter repo) {
        this.repo = repo;
    }

    public r_2<String> getMessage() {
        return message;
    }

    public r_2<Integer> getContentVisibility() {
        return contentVisibility;
    }

    public r_2<Integer> getEmptyVisibility() {
        return emptyVisibility;
    }

    public r_2<Integer> getErrorVisibility() {
        return errorVisibility;
    }

    public r_2<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    public r_2<Integer> getButtonVisibility() {
        return buttonVisibility;
    }

    public r_2<Integer> getNoDataVisibility() {
        return noDataVisibility;
    }

    public r_2<Integer> getTabVisibility() {
        return tabVisibility;
    }
}
