/*
 * Binds a ProfileEditViewModel2 to a profile detail layout that includes a shimmer card layout,
 * keeping eight LiveData values in sync with the text and visibility of views. The constructor
 * maps 40 view slots, hands most of them to PersonalProfileBinding, creates the click listener and
 * calls invalidateAll. A LiveData change reaches onFieldChange, whose per-slot handler sets one
 * bit in dirtyFlags; setViewModel and invalidateAll set higher bits. executeBindings then takes
 * and clears the bits, re-reads and re-observes only the matching fields, writes only the matching
 * views, and finally runs the included shimmer binding.
 */
package profile.binding;


import com.danbro.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.viewmodel.ProfileEditViewModel2;

import com.rp.profile.generated.callback.OnClickListener;
import com.facebook.shimmer.ShimmerFrameLayout;

import com.danbro.app.R;
import profile.res.MiscValues;

public class ProfileDetailBinding extends PersonalProfileBinding implements OnClickListener.Listener {

    /**
     * Describes the one included layout, profile_shimmer, which sits under slot 2 and is stored at
     * slot 10; the static block fills it before any instance maps views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    // Bits 0..7 mark changed LiveData fields, 0x100 the view model, 0x200 a full rebind.
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout containerLayout;
    /**
     * The included card binding; this class forwards invalidation, the lifecycle owner,
     * pending-binding checks and each rebind pass to it.
     */
    @Nullable
    private final ProfileCardBinding shimmerBinding;
    @NonNull
    private final ConstraintLayout detailsLayout;
    /**
     * Created once in the constructor with id 1 and attached to actionText only on a full rebind;
     * its clicks come back through onItemClick.
     */
    @Nullable
    private final View.OnClickListener actionClickListener;

    /**
     * mapBindings walks the inflated tree into a 40-element array using the include and id tables,
     * and the private constructor then casts those slots.
     */
    public ProfileDetailBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 40, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    /**
     * Slot 3 handler. Each of the eight handlers follows the same rule: slot n sets bit 1 << n
     * (here 8) only for a whole-object change (BR._all) and returns true so a rebind is requested.
     * Any other property id returns false.
     */
    private boolean onChangeSubtitleText(MutableLiveData<String> field, int id) {
        if (id == BR._all) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBadgeCount(MutableLiveData<Integer> field, int id) {
        if (id == BR._all) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterText(MutableLiveData<String> field, int id) {
        if (id == BR._all) {
            synchronized (this) {
                dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusVisibility(MutableLiveData<Integer> field, int id) {
        if (id == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 sets bit 64, and in executeBindings only the 832 mask (512 | 256 | 64) contains it. A
     * change here therefore re-reads just the getPhoneText field and rewrites just the nameText
     * view.
     */
    private boolean onChangeNameText(MutableLiveData<String> field, int id) {
        if (id == BR._all) {
            synchronized (this) {
                dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleText(MutableLiveData<String> field, int id) {
        if (id == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderText(MutableLiveData<String> field, int id) {
        if (id == BR._all) {
            synchronized (this) {
                dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIconVisibility(MutableLiveData<Integer> field, int id) {
        if (id == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs. Bit 512 alone is in every mask of executeBindings, so the next pass
     * re-reads all eight fields and also re-attaches the click listener; the shimmer binding is
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 512;
        }
        shimmerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int id) {
        switch (localFieldId) {
            case 0:
                return onChangeIconVisibility((MutableLiveData<Integer>) observable, id);
            case 1:
                return onChangeStatusVisibility((MutableLiveData<Integer>) observable, id);
            case 2:
                return onChangeTitleText((MutableLiveData<String>) observable, id);
            case 3:
                return onChangeSubtitleText((MutableLiveData<String>) observable, id);
            case 4:
                return onChangeBadgeCount((MutableLiveData<Integer>) observable, id);
            case 5:
                return onChangeHeaderText((MutableLiveData<String>) observable, id);
            case 6:
                return onChangeNameText((MutableLiveData<String>) observable, id);
            case 7:
                return onChangeFooterText((MutableLiveData<String>) observable, id);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        shimmerBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void onItemClick(int view, View viewRef) {
        ProfileEditViewModel2 model = this.viewModel;
        boolean handled = model != null;
        if (handled) {
            model.onRalnoLorClick();
        }
    }

    @Override
    public void setViewModel(@Nullable ProfileEditViewModel2 model) {
        this.viewModel = model;
        synchronized (this) {
            dirtyFlags |= 256;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long previousFlags;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits for another pass instead of being lost.
        synchronized (this) {
            previousFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ProfileEditViewModel2 model = this.viewModel;
        // Defaults used when the model or its field is null: 0, which is View.VISIBLE, for the
        // visibility ints, and null for the text.
        int shimmerVisibility = 0;
        String dobText = null;
        int contentVisibility = 0;
        String referralText = null;
        int profileVisibility = 0;
        String phoneText = null;
        String emailText = null;
        String nameText = null;

        // 1023 covers bits 0 through 9, so any pending bit enters the read phase.
        if ((previousFlags & 1023) != 0) {
            // 769 is 512 | 256 | 1, so a full rebind, a new model or a change in slot 0 re-reads
            // this field. updateLiveDataRegistration moves the slot 0 observer to the current
            // field, or drops it when the field is null, and safeUnbox turns a null value into 0.
            if ((previousFlags & 769) != 0) {
                LiveData<Integer> field = model != null ? model.getProfileVisibility() : null;
                updateLiveDataRegistration(0, field);
                shimmerVisibility = ViewDataBinding.safeUnbox(field != null ? field.getValue() : null);
            }
            if ((previousFlags & 770) != 0) {
                LiveData<Integer> field = model != null ? model.getContentVisibility() : null;
                updateLiveDataRegistration(1, field);
                contentVisibility = ViewDataBinding.safeUnbox(field != null ? field.getValue() : null);
            }
            if ((previousFlags & 772) != 0) {
                LiveData<String> field = model != null ? model.getNameText() : null;
                updateLiveDataRegistration(2, field);
                nameText = field != null ? field.getValue() : null;
            }
            if ((previousFlags & 776) != 0) {
                LiveData<String> field = model != null ? model.getDobText() : null;
                updateLiveDataRegistration(3, field);
                dobText = field != null ? field.getValue() : null;
            }
            if ((previousFlags & 784) != 0) {
                LiveData<Integer> field = model != null ? model.getEmailVisibility() : null;
                updateLiveDataRegistration(4, field);
                profileVisibility = ViewDataBinding.safeUnbox(field != null ? field.getValue() : null);
            }
            if ((previousFlags & 800) != 0) {
                LiveData<String> field = model != null ? model.getReferralCodeText() : null;
                updateLiveDataRegistration(5, field);
                referralText = field != null ? field.getValue() : null;
            }
            if ((previousFlags & 832) != 0) {
                LiveData<String> field = model != null ? model.getPhoneText() : null;
                updateLiveDataRegistration(6, field);
                emailText = field != null ? field.getValue() : null;
            }
            if ((previousFlags & 896) != 0) {
                LiveData<String> field = model != null ? model.getEmailText() : null;
                updateLiveDataRegistration(7, field);
                phoneText = field != null ? field.getValue() : null;
            }
        }

        // Each view is written under exactly the mask used to read its value, so a local still
        // holding its default is only written when the value read was itself null.
        if ((previousFlags & 776) != 0) {
            TextViewBindingAdapter.setText(this.labelText, dobText);
        }
        if ((previousFlags & 770) != 0) {
            detailsLayout.setVisibility(contentVisibility);
        }
        if ((previousFlags & 832) != 0) {
            TextViewBindingAdapter.setText(this.nameText, emailText);
        }
        if ((previousFlags & 800) != 0) {
            TextViewBindingAdapter.setText(this.emailText, referralText);
        }
        if ((previousFlags & 769) != 0) {
            shimmerLayout.setVisibility(shimmerVisibility);
        }
        // Only a full rebind (bit 512) attaches the click listener, since the listener object
        // never changes after construction.
        if ((previousFlags & 512) != 0) {
            actionText.setOnClickListener(actionClickListener);
        }
        if ((previousFlags & 896) != 0) {
            TextViewBindingAdapter.setText(footnoteText, phoneText);
        }
        if ((previousFlags & 784) != 0) {
            footnoteText.setVisibility(profileVisibility);
        }
        if ((previousFlags & 772) != 0) {
            TextViewBindingAdapter.setText(captionText, nameText);
        }
        // Runs the included shimmer binding's own pending work on every pass, even when none of
        // this binding's bits were set.
        ViewDataBinding.executeBindingsOn(shimmerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return shimmerBinding.hasPendingBindings();
    }

    private ProfileDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Hands 36 mapped slots to PersonalProfileBinding in the order its constructor expects,
        // along with 8 observed field slots; slots 0, 2, 3 and 10 are kept in this class instead.
        super(component, root, 8,
                (TextView) bindings[7],
                (View) bindings[14],
                (ImageView) bindings[37],
                (View) bindings[16],
                (View) bindings[23],
                (View) bindings[25],
                (View) bindings[27],
                (View) bindings[29],
                (View) bindings[35],
                (ImageView) bindings[17],
                (ImageView) bindings[19],
                (TextView) bindings[26],
                (ImageView) bindings[34],
                (TextView) bindings[30],
                (ImageView) bindings[31],
                (TextView) bindings[28],
                (ImageView) bindings[32],
                (TextView) bindings[24],
                (ImageView) bindings[33],
                (TextView) bindings[5],
                (TextView) bindings[8],
                (RelativeLayout) bindings[11],
                (RecyclerView) bindings[38],
                (TextView) bindings[22],
                (ShimmerFrameLayout) bindings[1],
                (TextView) bindings[18],
                (TextView) bindings[39],
                (TextView) bindings[21],
                (TextView) bindings[36],
                (TextView) bindings[20],
                (View) bindings[13],
                (TextView) bindings[12],
                (TextView) bindings[9],
                (TextView) bindings[6],
                (ImageView) bindings[15],
                (TextView) bindings[4]);
        // Clears the tags of the views that carry bindings once mapping has found them.
        this.labelText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.shimmerBinding = (ProfileCardBinding) bindings[10];
        setContainedBinding(this.shimmerBinding);
        this.detailsLayout = (ConstraintLayout) bindings[3];
        this.detailsLayout.setTag(null);
        this.nameText.setTag(null);
        this.emailText.setTag(null);
        this.shimmerLayout.setTag(null);
        this.actionText.setTag(null);
        this.footnoteText.setTag(null);
        this.captionText.setTag(null);
        setRootTag(root);
        // Id 1 is passed back as the view argument of onItemClick. invalidateAll then replaces the
        // all-ones initial flags with 512 and schedules the first full pass.
        this.actionClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    static {
        // Sized to the 40 slots passed to mapBindings. The include sits under slot 2, the
        // containerLayout, and its binding lands at slot 10.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(40);
        INCLUDED_LAYOUTS.setIncludes(2, new String[]{"profile_shimmer"}, new int[]{10}, new int[]{R.layout.profile_shimmer});

        // Views with ids but no bindings, keyed to their slot in the bindings array.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.relativeLayout, 11);
        VIEW_IDS.put(R.id.textView12, 12);
        VIEW_IDS.put(R.id.view13, 13);
        VIEW_IDS.put(R.id.view14, 14);
        VIEW_IDS.put(R.id.imageView15, 15);
        VIEW_IDS.put(R.id.view16, 16);
        VIEW_IDS.put(R.id.imageView17, 17);
        VIEW_IDS.put(R.id.textView18, 18);
        VIEW_IDS.put(R.id.imageView19, 19);
        VIEW_IDS.put(R.id.textView20, 20);
        VIEW_IDS.put(R.id.textView21, 21);
        VIEW_IDS.put(R.id.textView22, 22);
        VIEW_IDS.put(R.id.view23, 23);
        VIEW_IDS.put(R.id.textView24, 24);
        VIEW_IDS.put(R.id.view25, 25);
        VIEW_IDS.put(R.id.textView26, 26);
        VIEW_IDS.put(R.id.view27, 27);
        VIEW_IDS.put(R.id.textView28, 28);
        VIEW_IDS.put(R.id.view29, 29);
        VIEW_IDS.put(R.id.textView30, 30);
        VIEW_IDS.put(R.id.imageView31, 31);
        VIEW_IDS.put(R.id.imageView32, 32);
        VIEW_IDS.put(R.id.imageView33, 33);
        VIEW_IDS.put(R.id.imageView34, 34);
        VIEW_IDS.put(R.id.view35, 35);
        VIEW_IDS.put(R.id.textView36, 36);
        VIEW_IDS.put(R.id.imageView37, 37);
        VIEW_IDS.put(R.id.recyclerView, 38);
        VIEW_IDS.put(R.id.textView39, 39);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.danbro.app.BR.viewModel == variableId) {
            setViewModel((app.profile.viewmodel.ProfileEditViewModel2) variable);
            return true;
        }
        return false;
    }
}
