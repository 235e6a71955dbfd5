/*
 * Binds the product detail layout to a ListHeaderViewModel held in webState and observes four of
 * its LiveData fields: visibilityLiveData, stateLiveData, progressLiveData and textLiveData. Each
 * LiveData has its own observer slot (0 to 3) and its own dirty bit, so a change to one refreshes
 * only the view it feeds. setWebState sets the variable bit, which, like the invalidate bit, makes
 * executeBindings re-read every field. executeBindings takes and clears the flags under the lock
 * and re-registers the observers. It then applies progressBar, detailsLayout and webView
 * visibility and the nameView text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.detail.model.ListHeaderViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

import com.tt.order.core.utils.uiwidget.RPTextView;

public class ProductDetailBinding extends WebPageBinding4  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    // views
    @NonNull
    private final ConstraintLayout rootLayout5;
    @NonNull
    private final LinearLayout detailsLayout;
    @NonNull
    private final RPTextView nameView;

    /**
     * Bits are 0x1 visibilityLiveData, 0x2 stateLiveData, 0x4 progressLiveData, 0x8 textLiveData,
     * 0x10 webState set and 0x20 full invalidation.
     */
    private long dirtyFlags = -1L;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.detailHeaderLayout, 5);
        viewsWithIds.put(R.id.detailImage, 6);
        viewsWithIds.put(R.id.detailPrimaryText, 7);
        viewsWithIds.put(R.id.detailSecondaryText, 8);
    }

    public ProductDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 covers indexes 0 to 8; indexes 5 to 8 come from the id table below, the lower
        // ones from the layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    private ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, one per LiveData slot dispatched in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[5], (WebView) bindings[1], (ImageView) bindings[6]
            , (ProgressBar) bindings[4], (TextView) bindings[8], (TextView) bindings[7]
            );
        this.webView.setTag(null);
        this.rootLayout5 = (ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.detailsLayout = (LinearLayout) bindings[2];
        this.detailsLayout.setTag(null);
        this.nameView = (RPTextView) bindings[3];
        this.nameView.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x20 bit alone is enough, because every mask tested in executeBindings
                // includes it, so all four views are refreshed.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The variable is exposed under BR.state, although the setter and field are named
        // webState.
        if (BR.state == variableId) {
            setWebState((ListHeaderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setWebState(@Nullable ListHeaderViewModel WebState) {
        this.webState = WebState;
        synchronized(this) {
            // OR keeps pending LiveData bits. 0x10 appears in each mask, so a new view model
            // re-reads all four LiveData fields.
            dirtyFlags |= 0x10L;
        }
        // Notifies BR.state, the id this setter is tied to.
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0
        // visibility, 1 state, 2 progress, 3 text. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeWebStateVisibilityLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeWebStateStateLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeWebStateProgressLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeWebStateTextLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeWebStateStateLiveData(androidx.lifecycle.MutableLiveData<Integer> webStateStateLiveData, int fieldId) {
        // Only BR._all, a whole-value change, sets bit 0x2; other field ids are reported as no
        // change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWebStateTextLiveData(androidx.lifecycle.MutableLiveData<String> webStateTextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWebStateVisibilityLiveData(androidx.lifecycle.MutableLiveData<Integer> webStateVisibilityLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWebStateProgressLiveData(androidx.lifecycle.MutableLiveData<Integer> webStateProgressLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a LiveData update during this pass sets a new bit
            // and schedules another rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<String> webStateTextLiveData = null;
        java.lang.String webStateTextLiveDataGetValue4 = null;
        int androidxDatabindingViewDataBindingSafeUnboxWebStateVisibilityLiveDataGetValue1 = 0;
        androidx.lifecycle.LiveData<Integer> webStateVisibilityLiveData = null;
        androidx.lifecycle.LiveData<Integer> webStateStateLiveData = null;
        int androidxDatabindingViewDataBindingSafeUnboxWebStateProgressLiveDataGetValue2 = 0;
        ListHeaderViewModel webState = this.webState;
        int androidxDatabindingViewDataBindingSafeUnboxWebStateStateLiveDataGetValue1 = 0;
        androidx.lifecycle.LiveData<Integer> webStateProgressLiveData = null;

        // 0x3f is the union of all six bits, so this guard skips every read when nothing is
        // pending.
        if ((dirtyFlags & 0x3fL) != 0) {



                // 0x31 means the invalidate, variable or visibility bit. For example, a change to
                // textLiveData alone sets only 0x8, which misses this mask, so visibilityLiveData
                // is not re-read.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (webState != null) {
                        // read webState.visibilityLiveData
                        webStateVisibilityLiveData = webState.visibilityLiveData;
                    }
                    // Moves the slot 0 observer to the current LiveData, or removes it when
                    // webState or the field is null.
                    updateLiveDataRegistration(0, webStateVisibilityLiveData);


                    if (webStateVisibilityLiveData != null) {
                        // read webState.visibilityLiveData.getValue()
                        java.lang.Integer webStateVisibilityLiveDataGetValue0 = null;
                        webStateVisibilityLiveDataGetValue0 = webStateVisibilityLiveData.getValue();

                        // The visibilityLiveData value is stored in this local, which later sets
                        // progressBar visibility; a null value unboxes to 0.
                        androidxDatabindingViewDataBindingSafeUnboxWebStateStateLiveDataGetValue1 = ViewDataBinding.safeUnbox(
                            webStateVisibilityLiveDataGetValue0);
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (webState != null) {
                        // read webState.stateLiveData
                        webStateStateLiveData = webState.stateLiveData;
                    }
                    updateLiveDataRegistration(1, webStateStateLiveData);


                    if (webStateStateLiveData != null) {
                        // read webState.stateLiveData.getValue()
                        java.lang.Integer webStateStateLiveDataGetValue1 = null;
                        webStateStateLiveDataGetValue1 = webStateStateLiveData.getValue();

                        // The stateLiveData value lands here and later drives detailsLayout
                        // visibility; it stays 0 when the LiveData is null.
                        androidxDatabindingViewDataBindingSafeUnboxWebStateVisibilityLiveDataGetValue1 = ViewDataBinding.safeUnbox(
                            webStateStateLiveDataGetValue1);
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (webState != null) {
                            // read webState.progressLiveData
                            webStateProgressLiveData = webState.progressLiveData;
                        }
                        updateLiveDataRegistration(2, webStateProgressLiveData);


                        if (webStateProgressLiveData != null) {
                            // read webState.progressLiveData.getValue()
                            java.lang.Integer webStateProgressLiveDataGetValue2 = null;
                            webStateProgressLiveDataGetValue2 = webStateProgressLiveData.getValue();

                            // progressLiveData's value, 0 when null, later sets webView
                            // visibility.
                            androidxDatabindingViewDataBindingSafeUnboxWebStateProgressLiveDataGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(
                                webStateProgressLiveDataGetValue2);
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (webState != null) {
                            // read webState.textLiveData
                            webStateTextLiveData = webState.textLiveData;
                        }
                        updateLiveDataRegistration(3, webStateTextLiveData);


                        // Text is not unboxed, so a null LiveData or value leaves null, which
                        // setText shows as empty text.
                        if (webStateTextLiveData != null) {
                            // read webState.textLiveData.getValue()
                            webStateTextLiveDataGetValue4 = webStateTextLiveData.getValue();
                        }
                }
        }
        // Each view is written under the same mask as its read, so it updates only when its own
        // LiveData, the variable or an invalidation is pending.
        if ((dirtyFlags & 0x34L) != 0) {

            this.webView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxWebStateProgressLiveDataGetValue2);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.detailsLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxWebStateVisibilityLiveDataGetValue1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The binding adapter skips the set when the text content is unchanged, so nameView is
            // not touched needlessly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, webStateTextLiveDataGetValue4);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // For example, visibilityLiveData holding View.GONE (8) with bit 0x1 set hides
            // progressBar and leaves the other three views untouched.
            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxWebStateStateLiveDataGetValue1);
        }
    }
}
