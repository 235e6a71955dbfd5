package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.danbro.app.BR;
import com.tt.order.core.utils.uiwidget.RPTextView;

import app.databinding.OrderDetailBinding17;
import app.di3.OrderDetailViewModel;

/**
 * Binding for fragment_new_store_detail, the store detail screen (store.StoreFragment). It holds the
 * views the screen reads: the back icon, the two directions controls, the menu action and the
 * store list; and it shows the store the view model binds: its name (titleView), address
 * (subtitleView), today's status and hours (statusView, estimateView), distance (totalView, shown
 * with the distance row) and the failure message (amountView, shown with the status). The other
 * views of OrderDetailBinding17 are not in this layout.
 */
public class NewStoreDetailBinding extends OrderDetailBinding17 {

    /** Observed LiveData, one local field each: the six texts, then the two visibilities. */
    private static final int FIELDS = 8;

    public NewStoreDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, null));
    }

    private NewStoreDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, FIELDS, (RPTextView) bindings[6], null, null, null, (LinearLayout) bindings[1], null,
                (ImageView) bindings[2], null, null, (ImageView) bindings[3], null, null, null,
                (LinearLayout) bindings[4], null, (RPTextView) bindings[7], null, (RecyclerView) bindings[5], null,
                (RPTextView) bindings[10], null, null, null, null, null, (RPTextView) bindings[9], null,
                (RPTextView) bindings[8], (RPTextView) bindings[11]);
        for (Object view : bindings) {
            if (view instanceof View) {
                ((View) view).setTag(null);
            }
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable OrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((OrderDetailViewModel) variable);
            return true;
        }
        return false;
    }

    /** Any observed value that changes rebinds the texts and visibilities. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags = 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        OrderDetailViewModel model = viewModel;
        LiveData<?>[] sources = model == null ? new LiveData<?>[FIELDS] : new LiveData<?>[] {model.getStoreName(),
                model.getDeliveryAddress(), model.getStatusMessage(), model.getTimeMessage(), model.getTotalPrice(),
                model.getOrderNumber(), model.getDiscountRowVisibility(), model.getStatusVisibility()};
        TextView[] texts = {titleView, subtitleView, statusView, estimateView, totalView, amountView};
        for (int i = 0; i < FIELDS; i++) {
            updateLiveDataRegistration(i, sources[i]);
        }
        for (int i = 0; i < texts.length; i++) {
            TextViewBindingAdapter.setText(texts[i], sources[i] == null ? null : (CharSequence) sources[i].getValue());
        }
        totalView.setVisibility(visibility(sources[6]));
        amountView.setVisibility(visibility(sources[7]));
    }

    private static int visibility(LiveData<?> source) {
        return ViewDataBinding.safeUnbox(source == null ? null : (Integer) source.getValue());
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
