/*
 * Binds a scrolling form to a SetPinViewModel. The model's LiveData values drive the submit
 * button's text and enabled state, three helper texts, an edit field, a progress bar and the
 * visibility of an included layout, and edits in that field flow back into the model's message.
 * Four included bindings are attached as children, and invalidateAll, setLifecycleOwner,
 * executeBindings and hasPendingBindings pass each call on to them. Dirty bits track changes: 1<<n
 * for local field n (0–14), 0x8000 for a new viewModel and 0x10000 for a full invalidation.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.tt.order.core.utils.uiwidget.RPTextView;
import com.rp.login.generated.callback.OnClickListener;

import app.login.viewmodel.SetPinViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

public class RegisterFormBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ScrollView scrollView;
    /**
     * Slot 1 of the mapped views, the layout that holds the toolbar include.
     */
    @NonNull
    private final ConstraintLayout containerLayout;
    /**
     * Created once in the constructor with source id 1. executeBindings attaches it to
     * submitButton only on a full invalidation.
     */
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Two-way link for usernameEdit. It is attached as a text watcher on a full invalidation and
     * writes the typed text back to viewModel.getMessage().
     */
    private InverseBindingListener textInverseListener;
    /**
     * Bit layout: 1<<n for local field n (0 to 14), 0x8000 for setViewModel and 0x10000 for
     * invalidateAll. Every read and write happens under synchronized(this).
     */
    private long dirtyFlags;

    public RegisterFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array that mapBindings fills. It must cover every slot
        // named in includes and viewsWithIds, the highest of which is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    /**
     * Every onChange handler below follows the same rule. When fieldId is BR._all, it ORs bit
     * 1<<localFieldId into dirtyFlags and returns true, which tells the base class to schedule a
     * rebind; any other fieldId returns false. Here local field 4 sets 0x10.
     */
    private boolean onChangeToolbarLayout(RememberLayoutBinding root,
                                          int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0 sets bit 0x1. That bit lies outside executeBindings' mask 0x1ebee, so the pass
     * it triggers updates no view of this binding directly and only runs the included bindings.
     */
    private boolean onChangeDobLayout(FormBinding obIncludeDobLayout,
                                      int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 12 sets 0x1000, which is also outside mask 0x1ebee.
     */
    private boolean onChangePasswordLayout(FormBinding obIncludePasswordLayout,
                                           int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 10 sets 0x400, which is outside mask 0x1ebee like the other included-layout
     * bits.
     */
    private boolean onChangeImagesLayout(ImagesBinding root, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 11 sets 0x800. executeBindings then re-reads getErrorText() under mask 0x18800
     * and sets it as submitButton's text.
     */
    private boolean onChangeViewModelSecondaryText(MutableLiveData<String> viewModelSecondaryText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 8 sets 0x100, which re-reads getFieldVisibility() and applies it to
     * helperTextOne's visibility.
     */
    private boolean onChangeViewModelPanelVisibility(MutableLiveData<Integer> viewModelPanelVisibility,
                                                     int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 sets 0x4, which re-reads getDobError() and applies it as helperTextOne's text.
     */
    private boolean onChangeViewModelSubtitle(MutableLiveData<String> viewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 sets 0x2, which re-reads getDobVisibility() and applies it to the root view of
     * rememberLayout.
     */
    private boolean onChangeViewModelErrorVisibility(MutableLiveData<Integer> viewModelErrorVisibility,
                                                     int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 9 sets 0x200, which re-reads getDobHint() into helperTextTwo's text.
     */
    private boolean onChangeViewModelHint(MutableLiveData<String> viewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 7 sets 0x80, which re-reads getSubmitVisibility() into helperTextTwo's
     * visibility.
     */
    private boolean onChangeViewModelBadgeVisibility(MutableLiveData<Integer> viewModelBadgeVisibility,
                                                     int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5 sets 0x20, which re-reads getPinError() into helperTextThree's text.
     */
    private boolean onChangeViewModelLabel(MutableLiveData<String> viewModelLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 14 sets 0x4000, which re-reads getSecondaryVisibility() into helperTextThree's
     * visibility.
     */
    private boolean onChangeViewModelCounterVisibility(MutableLiveData<Integer> viewModelCounterVisibility,
                                                       int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6 sets 0x40, which re-reads getButtonEnabled() into submitButton's enabled
     * state.
     */
    private boolean onChangeViewModelEnabled(MutableLiveData<Boolean> viewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3 sets 0x8, which re-reads getMessage() into usernameEdit's text.
     */
    private boolean onChangeViewModelCaption(MutableLiveData<String> viewModelCaption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 13 sets 0x2000, which re-reads getProgressVisibility() into progressBar's
     * visibility.
     */
    private boolean onChangeViewModelProgressVisibility(MutableLiveData<Integer> viewModelProgressVisibility,
                                                        int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Every mask in executeBindings contains 0x10000, so this
            // bit alone forces every read and every view update, and earlier bits need not be
            // kept.
            this.dirtyFlags = 0x10000L;
        }
        // Each included binding keeps its own dirty flags, so each one must be invalidated
        // separately.
        this.toolbarLayout.invalidateAll();
        this.rememberLayout.invalidateAll();
        this.otpNewLayout.invalidateAll();
        this.otpConfirmLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted. The cast throws ClassCastException for a value that is
        // not a SetPinViewModel; null passes through.
        if (com.danbro.app.BR.viewModel == variableId) {
            setViewModel((SetPinViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId runs from 0 to 14, matching the 15 local fields declared to the superclass
        // constructor and the ids given to updateLiveDataRegistration. Each case must reach the
        // handler that sets that id's bit. Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeDobLayout((FormBinding) object, fieldId);
            case 1:
                return onChangeViewModelErrorVisibility((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelSubtitle((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelCaption((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeToolbarLayout((RememberLayoutBinding) object, fieldId);
            case 5:
                return onChangeViewModelLabel((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeViewModelEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelBadgeVisibility((MutableLiveData<Integer>) object, fieldId);
            case 8:
                return onChangeViewModelPanelVisibility((MutableLiveData<Integer>) object, fieldId);
            case 9:
                return onChangeViewModelHint((MutableLiveData<String>) object, fieldId);
            case 10:
                return onChangeImagesLayout((ImagesBinding) object, fieldId);
            case 11:
                return onChangeViewModelSecondaryText((MutableLiveData<String>) object, fieldId);
            case 12:
                return onChangePasswordLayout((FormBinding) object, fieldId);
            case 13:
                return onChangeViewModelProgressVisibility((MutableLiveData<Integer>) object, fieldId);
            case 14:
                return onChangeViewModelCounterVisibility((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData bindings observe only while a LifecycleOwner is set, so the owner is passed to
        // each included binding too. Without it, their LiveData values would not refresh them.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
        this.rememberLayout.setLifecycleOwner(lifecycleOwner);
        this.otpNewLayout.setLifecycleOwner(lifecycleOwner);
        this.otpConfirmLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onViewClick(int sourceId, View root) {
        // Only one listener exists (source id 1), so sourceId is not examined. A null viewModel
        // makes the click do nothing.
        SetPinViewModel viewModel = this.viewModel;
        if ((viewModel != null) ? true : false) {
            viewModel.onSubmitClick();
        }
    }

    @Override
    public void setViewModel(@Nullable SetPinViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8000 is part of every per-LiveData mask (0x18000 plus the field's bit), so a new
            // model makes executeBindings re-read and re-register every LiveData from it.
            this.dirtyFlags = this.dirtyFlags | 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SetPinViewModel viewModel = this.viewModel;
        // The locals start at 0, null or false, and those defaults are what the views receive when
        // the model or a LiveData is null.
        int viewModelDobVisibilityGetValueViewVisibility = 0;
        String viewModelDobErrorGetValue = null;
        String viewModelMessageGetValue = null;
        String viewModelPinErrorGetValue = null;
        int viewModelSubmitVisibilityGetValueViewVisibility = 0;
        int viewModelFieldVisibilityGetValueViewVisibility = 0;
        int viewModelSecondaryVisibilityGetValueViewVisibility = 0;
        int viewModelProgressVisibilityGetValueViewVisibility = 0;
        MutableLiveData<String> viewModelHint = null;
        MutableLiveData<Integer> viewModelDobVisibility = null;
        MutableLiveData<String> viewModelErrorText = null;
        MutableLiveData<Integer> viewModelProgressVisibility = null;
        MutableLiveData<String> viewModelDobError = null;
        MutableLiveData<String> viewModelMessage = null;
        MutableLiveData<Integer> viewModelSecondaryVisibility = null;
        MutableLiveData<String> viewModelPinError = null;
        MutableLiveData<Boolean> viewModelButtonEnabled = null;
        MutableLiveData<Integer> viewModelFieldVisibility = null;
        MutableLiveData<Integer> viewModelSubmitVisibility = null;
        boolean viewModelButtonEnabledGetValue = false;
        String viewModelHintGetValue = null;
        String viewModelErrorTextGetValue = null;
        // Mask 0x1ebee covers bits 1, 2, 3, 5, 6, 7, 8, 9, 11, 13 and 14 (the registered LiveData
        // ids) plus 0x8000 and 0x10000. Example: flags of 0x1000 from local field 12 skip this
        // whole block.
        if ((dirtyFlags & 0x1ebeeL) != 0) {
            // Each block tests its own bit plus 0x18000 and fetches the LiveData, which is null
            // without a model. It then re-registers the LiveData under the same id, so a replaced
            // LiveData stops being observed and a null one is unregistered.
            if (((dirtyFlags & 0x18002L) != 0)) {
                if (viewModel != null) {
                    viewModelDobVisibility = viewModel.getDobVisibility();
                } else {
                    viewModelDobVisibility = null;
                }
                updateLiveDataRegistration(1, viewModelDobVisibility);
                // safeUnbox turns a null Integer into 0, which equals View.VISIBLE, so a missing
                // value leaves the view shown.
                viewModelDobVisibilityGetValueViewVisibility = safeUnbox(viewModelDobVisibility != null ? viewModelDobVisibility.getValue() : null);
            }
            if (((dirtyFlags & 0x18004L) != 0)) {
                if (viewModel != null) {
                    viewModelDobError = viewModel.getDobError();
                } else {
                    viewModelDobError = null;
                }
                updateLiveDataRegistration(2, viewModelDobError);
                if (viewModelDobError != null) {
                    viewModelDobErrorGetValue = viewModelDobError.getValue();
                }
            }
            if (((dirtyFlags & 0x18008L) != 0)) {
                if (viewModel != null) {
                    viewModelMessage = viewModel.getMessage();
                } else {
                    viewModelMessage = null;
                }
                updateLiveDataRegistration(3, viewModelMessage);
                if (viewModelMessage != null) {
                    viewModelMessageGetValue = viewModelMessage.getValue();
                }
            }
            if (((dirtyFlags & 0x18020L) != 0)) {
                if (viewModel != null) {
                    viewModelPinError = viewModel.getPinError();
                } else {
                    viewModelPinError = null;
                }
                updateLiveDataRegistration(5, viewModelPinError);
                if (viewModelPinError != null) {
                    viewModelPinErrorGetValue = viewModelPinError.getValue();
                }
            }
            if (((dirtyFlags & 0x18040L) != 0)) {
                if (viewModel != null) {
                    viewModelButtonEnabled = viewModel.getButtonEnabled();
                } else {
                    viewModelButtonEnabled = null;
                }
                updateLiveDataRegistration(6, viewModelButtonEnabled);
                // A null Boolean unboxes to false, which leaves submitButton disabled.
                viewModelButtonEnabledGetValue = safeUnbox(viewModelButtonEnabled != null ? viewModelButtonEnabled.getValue() : null);
            }
            if (((dirtyFlags & 0x18080L) != 0)) {
                if (viewModel != null) {
                    viewModelSubmitVisibility = viewModel.getSubmitVisibility();
                } else {
                    viewModelSubmitVisibility = null;
                }
                updateLiveDataRegistration(7, viewModelSubmitVisibility);
                viewModelSubmitVisibilityGetValueViewVisibility = safeUnbox(viewModelSubmitVisibility != null ? viewModelSubmitVisibility.getValue() : null);
            }
            if (((dirtyFlags & 0x18100L) != 0)) {
                if (viewModel != null) {
                    viewModelFieldVisibility = viewModel.getFieldVisibility();
                } else {
                    viewModelFieldVisibility = null;
                }
                updateLiveDataRegistration(8, viewModelFieldVisibility);
                viewModelFieldVisibilityGetValueViewVisibility = safeUnbox(viewModelFieldVisibility != null ? viewModelFieldVisibility.getValue() : null);
            }
            if (((dirtyFlags & 0x18200L) != 0)) {
                if (viewModel != null) {
                    viewModelHint = viewModel.getDobHint();
                } else {
                    viewModelHint = null;
                }
                updateLiveDataRegistration(9, viewModelHint);
                if (viewModelHint != null) {
                    viewModelHintGetValue = viewModelHint.getValue();
                }
            }
            if (((dirtyFlags & 0x18800L) != 0)) {
                if (viewModel != null) {
                    viewModelErrorText = viewModel.getErrorText();
                } else {
                    viewModelErrorText = null;
                }
                updateLiveDataRegistration(11, viewModelErrorText);
                if (viewModelErrorText != null) {
                    viewModelErrorTextGetValue = viewModelErrorText.getValue();
                }
            }
            // Example: a progress change sets 0x2000, and 0x2000 & 0x1a000 is non-zero, so only
            // this LiveData is read and only progressBar's visibility is updated below.
            if (((dirtyFlags & 0x1a000L) != 0)) {
                if (viewModel != null) {
                    viewModelProgressVisibility = viewModel.getProgressVisibility();
                } else {
                    viewModelProgressVisibility = null;
                }
                updateLiveDataRegistration(13, viewModelProgressVisibility);
                viewModelProgressVisibilityGetValueViewVisibility = safeUnbox(viewModelProgressVisibility != null ? viewModelProgressVisibility.getValue() : null);
            }
            if (((dirtyFlags & 0x1c000L) != 0)) {
                if (viewModel != null) {
                    viewModelSecondaryVisibility = viewModel.getSecondaryVisibility();
                } else {
                    viewModelSecondaryVisibility = null;
                }
                updateLiveDataRegistration(14, viewModelSecondaryVisibility);
                viewModelSecondaryVisibilityGetValueViewVisibility = safeUnbox(viewModelSecondaryVisibility != null ? viewModelSecondaryVisibility.getValue() : null);
            }
        }
        // Apply phase. Each setter tests the same mask as its read block, so a view is touched
        // only when its value was just read.
        if (((dirtyFlags & 0x18040L) != 0)) {
            this.submitButton.setEnabled(viewModelButtonEnabledGetValue);
        }
        // Runs only on a full invalidation. It attaches the click listener and a text watcher that
        // calls textInverseListener after each edit; the three nulls leave the before, on and
        // after text callbacks unset.
        if (((dirtyFlags & 0x10000L) != 0)) {
            this.submitButton.setOnClickListener(this.clickListener);
            TextViewBindingAdapter.setTextWatcher(this.usernameEdit, null, null, null, textInverseListener);
        }
        if (((dirtyFlags & 0x18800L) != 0)) {
            TextViewBindingAdapter.setText(this.submitButton, viewModelErrorTextGetValue);
        }
        if (((dirtyFlags & 0x18100L) != 0)) {
            this.helperTextOne.setVisibility(viewModelFieldVisibilityGetValueViewVisibility);
        }
        if (((dirtyFlags & 0x18000L) != 0)) {
            // Hands the model to rememberLayout whenever the model changes or everything is
            // invalidated.
            this.rememberLayout.setVariable(BR.viewModel, viewModel);
        }
        if (((dirtyFlags & 0x18004L) != 0)) {
            TextViewBindingAdapter.setText(this.helperTextOne, viewModelDobErrorGetValue);
        }
        if (((dirtyFlags & 0x18002L) != 0)) {
            // Applying the visibility to rememberLayout's root view hides or shows the whole
            // included layout.
            this.rememberLayout.getRoot().setVisibility(viewModelDobVisibilityGetValueViewVisibility);
        }
        if (((dirtyFlags & 0x18200L) != 0)) {
            TextViewBindingAdapter.setText(this.helperTextTwo, viewModelHintGetValue);
        }
        if (((dirtyFlags & 0x18080L) != 0)) {
            this.helperTextTwo.setVisibility(viewModelSubmitVisibilityGetValueViewVisibility);
        }
        if (((dirtyFlags & 0x18020L) != 0)) {
            TextViewBindingAdapter.setText(this.helperTextThree, viewModelPinErrorGetValue);
        }
        if (((dirtyFlags & 0x1c000L) != 0)) {
            this.helperTextThree.setVisibility(viewModelSecondaryVisibilityGetValueViewVisibility);
        }
        if (((dirtyFlags & 0x18008L) != 0)) {
            // Example of the round trip: typing fires textInverseListener, which sets message; the
            // LiveData change sets 0x8, and this line writes the same text back.
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // keeps the round trip from looping.
            TextViewBindingAdapter.setText(this.usernameEdit, viewModelMessageGetValue);
        }
        if (((dirtyFlags & 0x1a000L) != 0)) {
            this.progressBar.setVisibility(viewModelProgressVisibilityGetValueViewVisibility);
        }
        // The included bindings run their pending passes after this one, so rememberLayout already
        // sees the viewModel set on it above.
        executeBindingsOn(this.toolbarLayout);
        executeBindingsOn(this.rememberLayout);
        executeBindingsOn(this.otpNewLayout);
        executeBindingsOn(this.otpConfirmLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding or any of the four included ones has dirty bits.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (this.rememberLayout.hasPendingBindings()) {
            return true;
        }
        if (this.otpNewLayout.hasPendingBindings()) {
            return true;
        }
        if (this.otpConfirmLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    static {
        // Runs during class initialization, before any constructor, even though it is placed after
        // the methods, so includes and viewsWithIds are ready for mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(18);
        // The layout in slot 1 holds the layout_toolbar include in slot 9. The layout in slot 2
        // holds dob_layout in slot 10 and two layout_password includes in slots 11 and 12.
        includes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{9}, new int[]{R.layout.layout_toolbar});
        includes.setIncludes(2, new String[]{"dob_layout", "layout_password", "layout_password"},
                new int[]{10, 11, 12},
                new int[]{R.layout.dob_layout, R.layout.layout_password, R.layout.layout_password});
        viewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id and put into slots 13 to 17.
        viewsWithIds.put(R.id.titleText, 13);
        viewsWithIds.put(R.id.subtitleText, 14);
        viewsWithIds.put(R.id.hintText, 15);
        viewsWithIds.put(R.id.noteText, 16);
        viewsWithIds.put(R.id.footerText, 17);
    }

    private RegisterFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of local fields, ids 0 to 14. The slot order must match the superclass
        // constructor's parameters: slot 10 arrives as a RememberLayoutBinding, slots 11 and 12 as
        // FormBindings and slot 9 as an ImagesBinding.
        super(bindingComponent, root, 15
                , (RPTextView) bindings[7], (RememberLayoutBinding) bindings[10], (RPTextView) bindings[3]
                , (RPTextView) bindings[4], (RPTextView) bindings[6], (AppCompatEditText) bindings[5]
                , (ConstraintLayout) bindings[2], (FormBinding) bindings[12], (FormBinding) bindings[11]
                , (ProgressBar) bindings[8], (RPTextView) bindings[13], (RPTextView) bindings[14]
                , (ImagesBinding) bindings[9], (RPTextView) bindings[16], (RPTextView) bindings[15]
                , (RPTextView) bindings[17]);
        this.textInverseListener = new InverseBindingListener() {

            @Override
            public void onChange() {
                // Reads the field's current text after an edit, the reverse of the setText applied
                // under mask 0x18008.
                String pinEditandroidText = TextViewBindingAdapter.getTextString(usernameEdit);
                SetPinViewModel viewModel = RegisterFormBindingImpl.this.viewModel;

                // With no model, or a null message LiveData, the edit is dropped.
                if ((viewModel != null) ? true : false) {

                    MutableLiveData<String> message = viewModel.getMessage();

                    boolean messageNotNull = (message != null) ? true : false;
                    if (messageNotNull) {

                        message.setValue(pinEditandroidText);
                    }
                }
            }
        };
        // -1L holds only until invalidateAll at the end of the constructor sets the flags to
        // 0x10000.
        this.dirtyFlags = -1L;
        this.submitButton.setTag(null);
        // setContainedBinding links each included binding to this one, so rebind requests from the
        // included binding are routed through this binding.
        setContainedBinding(this.rememberLayout);
        this.helperTextOne.setTag(null);
        this.helperTextThree.setTag(null);
        this.helperTextTwo.setTag(null);
        this.usernameEdit.setTag(null);
        this.contentLayout.setTag(null);
        // Slot 0 is the ScrollView root, and slot 1 is the ConstraintLayout that holds the toolbar
        // include.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        setContainedBinding(this.otpConfirmLayout);
        setContainedBinding(this.otpNewLayout);
        this.progressBar.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Both listeners must exist before invalidateAll schedules the first pass, which attaches
        // them.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

}
