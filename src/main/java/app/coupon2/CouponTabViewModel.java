/*
 * Presents one coupon tab to data binding. The constructor and setCoupon copy the title, terms,
 * image path and a formatted end date from a CouponTab into observable fields, and each setter
 * also raises the matching BR property change. A static binding adapter loads images into three
 * known views at sizes chosen by view id. Details results sit in a private MutableLiveData that a
 * read-only LiveData wrapper exposes.
 */
package app.coupon2;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tt.order.coupon.data.datamodel.CouponTab;

import com.danbro.app.BR;
import com.danbro.app.R;
import app.order2.ApiResult;
import app.util.AppUtils;
import app.util.DateUtils;
import app.context.OrderApplication;
import io.reactivex.disposables.CompositeDisposable;

public class CouponTabViewModel extends BaseObservable {
    /**
     * Anonymous LiveData whose getValue reads detailsSource at call time. Because that read is
     * deferred, it works even though detailsSource is declared after this field.
     */
    public LiveData<ApiResult> detailsLiveData = new LiveData<ApiResult>() {
        @Nullable
        @Override
        public ApiResult getValue() {
            return detailsSource.getValue();
        }
    };
    private ObservableField<String> titleText = new ObservableField<>();
    private ObservableField<String> imageUrl = new ObservableField<>();
    private ObservableField<String> termsText = new ObservableField<>();
    private ObservableField<String> validityText = new ObservableField<>();
    /**
     * Backing store for detailsLiveData; only code in this class can write to it.
     */
    private MutableLiveData<ApiResult> detailsSource = new MutableLiveData<>();
    private CompositeDisposable disposables = new CompositeDisposable();
    private CouponTab coupon;

    /**
     * Fields are filled at once, so a bound layout shows the coupon with no further call. The
     * coupon must not be null, because populateFields dereferences it.
     */
    public CouponTabViewModel(CouponTab coupon) {
        this.coupon = coupon;
        populateFields();
    }

    @BindingAdapter("loadImage")
    public static void loadImage(ImageView view, String url) {
        // Views whose id matches none of the three branches get no image load. Banner images use
        // the full screen width and are the only call that passes true as the last argument.
        if (view.getId() == R.id.bannerImage) {
            AppUtils.loadImage(view, url, AppUtils.getScreenWidth(), (int) OrderApplication.getAppContext().getResources().getDimension(R.dimen.bannerImageHeight), OrderApplication.getAppContext().getDrawable(R.drawable.placeholder), true);
        } else if (view.getId() == R.id.couponImage) {
            AppUtils.loadImage(view, url, (int) OrderApplication.getAppContext().getResources().getDimension(R.dimen.couponImageWidth), (int) OrderApplication.getAppContext().getResources().getDimension(R.dimen.couponImageHeight), OrderApplication.getAppContext().getDrawable(R.drawable.placeholder), false);
        } else if (view.getId() == R.id.thumbnailImage) {
            AppUtils.loadImage(view, url, (int) OrderApplication.getAppContext().getResources().getDimension(R.dimen.thumbnailWidth), (int) OrderApplication.getAppContext().getResources().getDimension(R.dimen.thumbnailHeight), OrderApplication.getAppContext().getDrawable(R.drawable.placeholder), false);
        }
    }

    @Bindable
    public ObservableField<String> getImageUrl() {
        return imageUrl;
    }

    @Bindable
    public ObservableField<String> getTitleText() {
        return titleText;
    }

    @Bindable
    public ObservableField<String> getTermsText() {
        return termsText;
    }

    @Bindable
    public ObservableField<String> getValidityText() {
        return validityText;
    }

    public void populateFields() {
        setTitle(coupon.getCouponTitle());
        setTerms(coupon.getTermsAndCondition());
        setImageUrl(coupon.getImagePath());
        // The end date goes through DateUtils.convertDate with the two patterns shown, and the
        // result is prefixed with the literal "Valid till ".
        setValidity("Valid till " + DateUtils.convertDate("dd-MM-yy", "yyyy-MM-dd HH:mm:ss", coupon.getEndDate()));

    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl.set(imageUrl);
        // Both steps are needed: set updates the field, and notifyPropertyChanged refreshes
        // bindings tied to the getImageUrl property.
        notifyPropertyChanged(BR.imageUrl);
    }

    /**
     * Replacing the coupon rewrites all four fields from the new one.
     */
    public void setCoupon(CouponTab coupon) {
        this.coupon = coupon;
        populateFields();
    }

    public void setTitle(String title) {
        titleText.set(title);
        notifyPropertyChanged(BR.titleText);
    }

    public void setTerms(String terms) {
        termsText.set(terms);
        notifyPropertyChanged(BR.termsText);
    }

    public void setValidity(String validity) {
        validityText.set(validity);
        notifyPropertyChanged(BR.validityText);
    }
}
