/*
 * Connects a ProfileEditViewModel to a profile layout by observing twelve LiveData properties, one
 * per slot, and marking one bit of dirtyFlags when a property changes, so the next executeBindings
 * pass re-reads only that property and updates its view's text or visibility. Bits 0x1 to 0x800
 * belong to slots 0 to 11, 0x1000 is set when a new model arrives and 0x2000 by invalidateAll, and
 * either of the last two makes every property be read. Views come from a 38-slot array filled by
 * mapBindings, including an included shimmer layout with its own ProgressDetailBinding, which this
 * class invalidates, gives the lifecycle owner to and executes after its own views. A click on
 * instagramLabel reaches onItemClick, which forwards it to the model.
 */
package profile.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.profile.viewmodel.ProfileEditViewModel;
import com.danbro.app.R;
import profile.res.MiscValues;

/**
 * Implementing the generated OnClickListener.Listener lets clickCallback call back into
 * onItemClick.
 */
public class PersonalProfileBindingImpl extends ProfileFormBinding2  implements com.rp.profile.generated.callback.OnClickListener.Listener {

    /**
     * Built once in the static block and shared by every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 38 must equal the slot count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // The include lives inside the view in slot 3 (containerLayout), its binding goes to slot
        // 17, and it is inflated from R.layout.personal_shimmer.
        sIncludes.setIncludes(3, new String[]{"personal_shimmer"},
                new int[]{17},
                new int[]{R.layout.personal_shimmer});
        // Views that carry an id but no binding expression; mapBindings puts each one in the slot
        // given here, 18 to 37, so the private constructor can cast them by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.X, 18);
        sViewsWithIds.put(R.id.M, 19);
        sViewsWithIds.put(R.id.H1, 20);
        sViewsWithIds.put(R.id.B1, 21);
        sViewsWithIds.put(R.id.u, 22);
        sViewsWithIds.put(R.id.l, 23);
        sViewsWithIds.put(R.id.e0, 24);
        sViewsWithIds.put(R.id.N1, 25);
        sViewsWithIds.put(R.id.G0, 26);
        sViewsWithIds.put(R.id.v0, 27);
        sViewsWithIds.put(R.id.T, 28);
        sViewsWithIds.put(R.id.S, 29);
        sViewsWithIds.put(R.id.U, 30);
        sViewsWithIds.put(R.id.R, 31);
        sViewsWithIds.put(R.id.V, 32);
        sViewsWithIds.put(R.id.F0, 33);
        sViewsWithIds.put(R.id.A1, 34);
        sViewsWithIds.put(R.id.H0, 35);
        sViewsWithIds.put(R.id.E0, 36);
        sViewsWithIds.put(R.id.O1, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * Slot 3, the parent of the included shimmer layout; apart from clearing its tag it takes no
     * part in binding.
     */
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    /**
     * Slot 17, the child binding of the included layout; invalidate, pending, lifecycle and
     * execute calls here are all passed on to it.
     */
    @Nullable
    private final ProgressDetailBinding shimmerBinding;
    /**
     * Slot 4; shown or hidden together with footerPanel from the contentVisibility property.
     */
    @NonNull
    private final android.widget.LinearLayout footerLayout4;
    /**
     * Created once in the constructor with id 1 and attached to instagramLabel on a 0x2000 pass;
     * its clicks arrive at onItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    // dirty flag
    private  long dirtyFlags = -1L;

    public PersonalProfileBindingImpl(@Nullable DataBindingComponent androidBindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 38-entry array from the layout's
        // binding tags, sIncludes and sViewsWithIds; the private constructor then reads views out
        // of it by index.
        this(androidBindingComponent, root, mapBindings(androidBindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index has to match the slot given in sIncludes or sViewsWithIds, or the index the
     * layout assigns to a bound view. A mismatch shows up as a ClassCastException, or as a view
     * wired to the wrong field. The 12 is the number of observed local fields, ids 0 to 11, which
     * onFieldChange dispatches on.
     */
    private PersonalProfileBindingImpl(DataBindingComponent androidBindingComponent, View root, Object[] bindings) {
        super(androidBindingComponent, root, 12
                , (android.widget.TextView) bindings[23]
                , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[22]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.TextView) bindings[24]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[36]
                , (android.widget.RelativeLayout) bindings[33]
                , (android.widget.RelativeLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[35]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[37]
        );
        // Slot 0 is the layout's root view.
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already read the tags it needs, so each bound view's tag is reset to
        // null here.
        this.constraintRoot.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[3];
        this.containerLayout.setTag(null);
        this.shimmerBinding = (profile.binding.ProgressDetailBinding) bindings[17];
        // Registers the included binding as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.shimmerBinding);
        this.footerLayout4 = (android.widget.LinearLayout) bindings[4];
        this.footerLayout4.setTag(null);
        // These fields were filled by the super call above from their slots and are untagged the
        // same way.
        this.cardLayout.setTag(null);
        this.footerPanel.setTag(null);
        this.shimmerLayout.setTag(null);
        this.nameLabel.setTag(null);
        this.emailLabel.setTag(null);
        this.phoneLabel.setTag(null);
        this.addressLabel.setTag(null);
        this.cityLabel.setTag(null);
        this.countryLabel.setTag(null);
        this.dateLabel.setTag(null);
        this.genderLabel.setTag(null);
        this.bioLabel.setTag(null);
        this.twitterLabel.setTag(null);
        this.instagramLabel.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // listeners
        clickCallback = new com.rp.profile.generated.callback.OnClickListener(this, 1);
        // Must call after all references are in place to trigger execution.
        invalidateAll();
    }

    /**
     * Forces a full rebind. dirtyFlags is reset to just the 0x2000 bit, and the 0x3fff masks in
     * executeBindings() all include that bit, so every field is read again. The included shimmer binding is
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2000L;
        }
        // The included binding keeps its own dirty flags; without this call its views would not be
        // rebuilt on a full invalidate.
        this.shimmerBinding.invalidateAll();
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the change handlers and executeBindings use.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout also counts, so a caller waiting on this binding
        // sees the shimmer layout settled as well.
        if (shimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes its LiveData with the same owner.
        this.shimmerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // slot n maps to bit 1 << n; for example slot 4, progressVisibility, maps to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeProperty0001((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeProperty0002((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeProperty0004((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeProperty0008((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeProperty0010((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeProperty0020((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeProperty0040((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeProperty0080((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeProperty0100((MutableLiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeProperty0200((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeProperty0400((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeProperty0800((MutableLiveData<String>) object, fieldId);
        }
        // An id outside 0 to 11 is not one this binding registers, so false is returned and no
        // rebind follows.
        return false;
    }
    /**
     * Each handler sets its one bit and returns true only when fieldId equals
     * MiscValues.valueZero; returning true is what makes the base class request a rebind. The
     * LiveData argument is not read because executeBindings fetches the value fresh.
     */
    private boolean onChangeProperty0001(MutableLiveData<String> Property, int fieldId) {
        if (fieldId == MiscValues.valueZero) {
            // Same lock as executeBindings, which copies and clears the flags in one step.
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProperty0002(MutableLiveData<String> Property, int fieldId) {
        if (fieldId == MiscValues.valueZero) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProperty0004(MutableLiveData<String> Property, int fieldId) {
        if (fieldId == MiscValues.valueZero) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProperty0008(MutableLiveData<String> Property, int fieldId) {
        if (fieldId == MiscValues.valueZero) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for an Integer property, whose value later goes through safeUnbox.
     */
    private boolean onChangeProperty0010(MutableLiveData<Integer> Property, int fieldId) {
        if (fieldId == MiscValues.valueZero) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProperty0020(MutableLiveData<String> Property, int fieldId) {
        if (fieldId == MiscValues.valueZero) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProperty0040(MutableLiveData<Integer> Property, int fieldId) {
        if (fieldId == MiscValues.valueZero) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProperty0080(MutableLiveData<String> Property, int fieldId) {
        if (fieldId == MiscValues.valueZero) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProperty0100(MutableLiveData<Integer> Property, int fieldId) {
        if (fieldId == MiscValues.valueZero) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProperty0200(MutableLiveData<String> Property, int fieldId) {
        if (fieldId == MiscValues.valueZero) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProperty0400(MutableLiveData<String> Property, int fieldId) {
        if (fieldId == MiscValues.valueZero) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProperty0800(MutableLiveData<String> Property, int fieldId) {
        if (fieldId == MiscValues.valueZero) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * A new model sets bit 0x1000, which every field mask in executeBindings() includes, so all twelve LiveData
     * are re-read and re-observed from the new model. A null model clears the views.
     */
    @Override
    public void setProfileModel(@Nullable ProfileEditViewModel profileModel) {
        // Read again only in executeBindings and onItemClick.
        this.profileModel = profileModel;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding, under the id MiscValues.valueOneFourteen, that the
        // model variable changed.
        notifyPropertyChanged(MiscValues.valueOneFourteen);
        // Schedules the pass in which bit 0x1000 makes every property be read again.
        super.requestRebind();
    }


    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // Copied to a local, so the null check and the call below see the same model even if
        // setProfileModel runs in between.
        ProfileEditViewModel profileModel = this.profileModel;
        // localize variables for thread safety
        // profileModel != null
        boolean profileModelJavaLangObjectNull = false;
        profileModelJavaLangObjectNull = (profileModel) != (null);
        // With no model set, the click is ignored.
        if (profileModelJavaLangObjectNull) {
            profileModel.onRalnoLorClick();
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives while this
        // pass runs sets a fresh bit and gets its own pass, and nothing set before the copy is
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each local below keeps its default, null or 0, when its bit is clear; the write phase
        // only touches a view under the same mask, so those defaults never reach an unchanged
        // view.
        ProfileEditViewModel profileModel = this.profileModel;
        java.lang.String profileModelProfileCompletedJavaLangStringNull = null;
        java.lang.String profileModelGenderJavaLangStringNull = null;
        java.lang.String profileModelMobileNumberJavaLangStringNull = null;
        java.lang.String profileModelDateOfBirthJavaLangStringNull = null;
        // Visibility values are ints, and safeUnbox turns a missing model, a missing LiveData or a
        // null value into 0, which is View.VISIBLE.
        int profileModelProgressVisibilityViewDataBindingSafeUnboxJavaLangIntegerNull = 0;
        java.lang.String profileModelAddressJavaLangStringNull = null;
        int profileModelContentVisibilityViewDataBindingSafeUnboxJavaLangIntegerNull = 0;
        java.lang.String profileModelCountryJavaLangStringNull = null;
        int profileModelLoaderVisibilityViewDataBindingSafeUnboxJavaLangIntegerNull = 0;
        java.lang.String profileModelEmailJavaLangStringNull = null;
        java.lang.String profileModelCityJavaLangStringNull = null;
        java.lang.String profileModelNationalityJavaLangStringNull = null;

        // 0x3fff covers every bit used here, so with no flags set the whole read phase is skipped.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Each mask is one slot bit plus 0x1000 and 0x2000, so a property is read when it
            // changed, when the model changed or on a full invalidate.
            if ((dirtyFlags & 0x3001L) != 0) {
                LiveData profileModelProfileCompleted = null;
                // With a null model the LiveData stays null, the slot's observer is dropped and
                // the text resolves to null.
                if (profileModel != null) {
                    // read profileModel.profileCompleted
                    profileModelProfileCompleted = profileModel.getProfileCompleted();
                }
                // updateLiveDataRegistration swaps the observer for slot 0 onto the current LiveData, or drops it when the
                // value is null. Later changes come back through onFieldChange with field id 0.
                updateLiveDataRegistration(0, profileModelProfileCompleted);
                if (profileModelProfileCompleted != null) {
                    // Unchecked cast; the LiveData must hold a String or this throws
                    // ClassCastException.
                    profileModelProfileCompletedJavaLangStringNull = (String) profileModelProfileCompleted.getValue();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                LiveData profileModelGender = null;
                if (profileModel != null) {
                    // read profileModel.gender
                    profileModelGender = profileModel.getGender();
                }
                updateLiveDataRegistration(1, profileModelGender);
                if (profileModelGender != null) {
                    profileModelGenderJavaLangStringNull = (String) profileModelGender.getValue();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                LiveData profileModelMobileNumber = null;
                if (profileModel != null) {
                    // read profileModel.mobileNumber
                    profileModelMobileNumber = profileModel.getMobileNumber();
                }
                updateLiveDataRegistration(2, profileModelMobileNumber);
                if (profileModelMobileNumber != null) {
                    profileModelMobileNumberJavaLangStringNull = (String) profileModelMobileNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                LiveData profileModelDateOfBirth = null;
                if (profileModel != null) {
                    // read profileModel.dateOfBirth
                    profileModelDateOfBirth = profileModel.getDateOfBirth();
                }
                updateLiveDataRegistration(3, profileModelDateOfBirth);
                if (profileModelDateOfBirth != null) {
                    profileModelDateOfBirthJavaLangStringNull = (String) profileModelDateOfBirth.getValue();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                LiveData profileModelProgressVisibility = null;
                if (profileModel != null) {
                    // read profileModel.progressVisibility
                    profileModelProgressVisibility = profileModel.getProgressVisibility();
                }
                updateLiveDataRegistration(4, profileModelProgressVisibility);
                // safeUnbox returns 0 for null rather than throwing as plain unboxing would.
                profileModelProgressVisibilityViewDataBindingSafeUnboxJavaLangIntegerNull = ViewDataBinding.safeUnbox(profileModelProgressVisibility != null ? (Integer) profileModelProgressVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                LiveData profileModelAddress = null;
                if (profileModel != null) {
                    // read profileModel.address
                    profileModelAddress = profileModel.getAddress();
                }
                updateLiveDataRegistration(5, profileModelAddress);
                if (profileModelAddress != null) {
                    profileModelAddressJavaLangStringNull = (String) profileModelAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                LiveData profileModelContentVisibility = null;
                if (profileModel != null) {
                    // read profileModel.contentVisibility
                    profileModelContentVisibility = profileModel.getContentVisibility();
                }
                updateLiveDataRegistration(6, profileModelContentVisibility);
                profileModelContentVisibilityViewDataBindingSafeUnboxJavaLangIntegerNull = ViewDataBinding.safeUnbox(profileModelContentVisibility != null ? (Integer) profileModelContentVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                LiveData profileModelCountry = null;
                if (profileModel != null) {
                    // read profileModel.country
                    profileModelCountry = profileModel.getCountry();
                }
                updateLiveDataRegistration(7, profileModelCountry);
                if (profileModelCountry != null) {
                    profileModelCountryJavaLangStringNull = (String) profileModelCountry.getValue();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                LiveData profileModelLoaderVisibility = null;
                if (profileModel != null) {
                    // read profileModel.loaderVisibility
                    profileModelLoaderVisibility = profileModel.getLoaderVisibility();
                }
                updateLiveDataRegistration(8, profileModelLoaderVisibility);
                profileModelLoaderVisibilityViewDataBindingSafeUnboxJavaLangIntegerNull = ViewDataBinding.safeUnbox(profileModelLoaderVisibility != null ? (Integer) profileModelLoaderVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                LiveData profileModelEmail = null;
                if (profileModel != null) {
                    // read profileModel.email
                    profileModelEmail = profileModel.getEmail();
                }
                updateLiveDataRegistration(9, profileModelEmail);
                if (profileModelEmail != null) {
                    profileModelEmailJavaLangStringNull = (String) profileModelEmail.getValue();
                }
            }
            // Example: city changes, onChangeProperty0400 sets 0x400, and on the next pass only
            // this 0x3400 block matches, so city alone is read and only emailLabel is rewritten.
            if ((dirtyFlags & 0x3400L) != 0) {
                LiveData profileModelCity = null;
                if (profileModel != null) {
                    // read profileModel.city
                    profileModelCity = profileModel.getCity();
                }
                updateLiveDataRegistration(10, profileModelCity);
                if (profileModelCity != null) {
                    profileModelCityJavaLangStringNull = (String) profileModelCity.getValue();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                LiveData profileModelNationality = null;
                if (profileModel != null) {
                    // read profileModel.nationality
                    profileModelNationality = profileModel.getNationality();
                }
                updateLiveDataRegistration(11, profileModelNationality);
                if (profileModelNationality != null) {
                    profileModelNationalityJavaLangStringNull = (String) profileModelNationality.getValue();
                }
            }
        }
        // The write phase reuses each property's mask, so a view is updated exactly when its value
        // was just read.
        if ((dirtyFlags & 0x3040L) != 0) {
            // footerLayout4 and footerPanel always get the same contentVisibility value.
            this.footerLayout4.setVisibility(profileModelContentVisibilityViewDataBindingSafeUnboxJavaLangIntegerNull);
            this.footerPanel.setVisibility(profileModelContentVisibilityViewDataBindingSafeUnboxJavaLangIntegerNull);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.cardLayout.setVisibility(profileModelProgressVisibilityViewDataBindingSafeUnboxJavaLangIntegerNull);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.shimmerLayout.setVisibility(profileModelLoaderVisibilityViewDataBindingSafeUnboxJavaLangIntegerNull);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // The pairs as written: nameLabel takes address, emailLabel city, phoneLabel and
            // addressLabel profileCompleted, cityLabel dateOfBirth, countryLabel email, dateLabel
            // gender, genderLabel mobileNumber, bioLabel nationality, twitterLabel country.
            TextViewBindingAdapter.setText(this.nameLabel, profileModelAddressJavaLangStringNull);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            TextViewBindingAdapter.setText(this.emailLabel, profileModelCityJavaLangStringNull);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // One read of profileCompleted feeds two labels.
            TextViewBindingAdapter.setText(this.phoneLabel, profileModelProfileCompletedJavaLangStringNull);
            TextViewBindingAdapter.setText(this.addressLabel, profileModelProfileCompletedJavaLangStringNull);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            TextViewBindingAdapter.setText(this.cityLabel, profileModelDateOfBirthJavaLangStringNull);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            TextViewBindingAdapter.setText(this.countryLabel, profileModelEmailJavaLangStringNull);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.dateLabel, profileModelGenderJavaLangStringNull);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            TextViewBindingAdapter.setText(this.genderLabel, profileModelMobileNumberJavaLangStringNull);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            TextViewBindingAdapter.setText(this.bioLabel, profileModelNationalityJavaLangStringNull);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            TextViewBindingAdapter.setText(this.twitterLabel, profileModelCountryJavaLangStringNull);
        }
        // Only the 0x2000 bit attaches the listener, so it is set on invalidateAll passes and not
        // on a plain model change; the callback object never changes, so attaching it then is
        // enough. The included binding is executed right after, once this binding's own views are
        // done.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.instagramLabel.setOnClickListener(clickCallback);
        }
        // execute the included shimmer binding
        ViewDataBinding.executeBindingsOn(this.shimmerBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the profileModel variable id is handled, and false tells the caller this binding
        // has no variable with that id.
        if (com.danbro.app.BR.profileModel == variableId) {
            // Throws ClassCastException if the object is not a ProfileEditViewModel; null is
            // accepted.
            setProfileModel((app.profile.viewmodel.ProfileEditViewModel) variable);
            return true;
        }
        return false;
    }
}
