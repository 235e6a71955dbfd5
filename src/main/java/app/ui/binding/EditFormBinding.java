/*
 * Binds an address form to an AddressViewModel read from the inherited viewModel field. Five
 * LiveData values drive the submit button's alpha and enabled state, inputCode's visibility and
 * text, and the title text, and the view model also supplies a click handler and five
 * TextWatchers. Each LiveData sits in an observer slot from 0 to 4, and a change in slot n sets
 * dirty bit 1<<n through onFieldChange. executeBindings then runs only the branches whose mask
 * shares a bit with the dirty set. Bits 0x20 and 0x40 appear in every mask, so a pass started by
 * invalidateAll re-reads everything and re-attaches the listeners.
 */
package app.ui.binding;


import com.danbro.app.BR;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tt.order.core.utils.uiwidget.RPAutoCompleteTextView;
import com.tt.order.core.utils.uiwidget.RPButton;
import com.tt.order.core.utils.uiwidget.RPEditText;
import com.tt.order.core.utils.uiwidget.RPTextView;

import com.danbro.app.R;
import app.viewmodel4.AddressViewModel;

public class EditFormBinding extends BaseFormBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the IDs of views with no expressions to slots 8 to 24. Slots 0 to 7 are the root
        // and the seven expression-bound views, which mapBindings finds through their tags.
        sViewsWithIds.put(R.id.form_header, 8);
        sViewsWithIds.put(R.id.form_content, 9);
        sViewsWithIds.put(R.id.form_scroll, 10);
        sViewsWithIds.put(R.id.form_progress, 11);
        sViewsWithIds.put(R.id.form_header_title, 12);
        sViewsWithIds.put(R.id.form_header_icon, 13);
        sViewsWithIds.put(R.id.form_line_7, 14);
        sViewsWithIds.put(R.id.form_action_row, 15);
        sViewsWithIds.put(R.id.form_hint, 16);
        sViewsWithIds.put(R.id.form_footer, 17);
        sViewsWithIds.put(R.id.form_line_5, 18);
        sViewsWithIds.put(R.id.form_line_3, 19);
        sViewsWithIds.put(R.id.form_line_1, 20);
        sViewsWithIds.put(R.id.form_line_4, 21);
        sViewsWithIds.put(R.id.form_line_6, 22);
        sViewsWithIds.put(R.id.form_line_2, 23);
        sViewsWithIds.put(R.id.form_line_container, 24);
    }

    /**
     * Created the first time executeBindings needs it and reused after that, rebound to the
     * current view model on each full pass.
     */
    private ClickHandler clickListener;
    /**
     * Bits 0x1 to 0x10 match observer slots 0 to 4, and 0x20 and 0x40 force every branch. The
     * value is -1 until the constructor's invalidateAll sets 0x40.
     */
    private long mDirtyFlags = -1;
    /**
     * Each of these holds the exact watcher instance last attached to its field, because
     * removeTextChangedListener needs that instance; null means this binding has attached none.
     */
    private TextWatcher boundAddressTypeOtherWatcher;
    private TextWatcher boundAddressTypeWatcher;
    private TextWatcher boundPostalCodeWatcher;
    private TextWatcher boundAddressLineWatcher;
    private TextWatcher boundCityWatcher;

    /**
     * Detaches old if there is one, attaches watcher if there is one, and returns watcher so the
     * caller can store it. With a null watcher, as when there is no view model, the field is left
     * with no watcher from this binding. If old and watcher are the same instance, it is removed
     * and re-added, so it stays attached exactly once.
     */
    private static TextWatcher swapWatcher(TextView view, TextWatcher old, TextWatcher watcher) {
        if (old != null) {
            view.removeTextChangedListener(old);
        }
        if (watcher != null) {
            view.addTextChangedListener(watcher);
        }
        return watcher;
    }

    public EditFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into 25 slots, one for each bound or ID'd view, before the
        // private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private EditFormBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // The 5 is the number of observer slots used by updateLiveDataRegistration below. The view
        // casts must follow the base class's parameter order, not slot order; a wrong index either
        // throws ClassCastException or wires a view to the wrong field.
        super(bindingComponent, root, 5,
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[9],
                (RPEditText) bindings[3],
                (RPEditText) bindings[2],
                (RPEditText) bindings[4],
                (RPTextView) bindings[1],
                (RPAutoCompleteTextView) bindings[5],
                (RPEditText) bindings[6],
                (ImageView) bindings[13],
                (LinearLayout) bindings[15],
                (ProgressBar) bindings[11],
                (NestedScrollView) bindings[10],
                (ConstraintLayout) bindings[8],
                (RPTextView) bindings[12],
                (RPTextView) bindings[16],
                (RPTextView) bindings[17],
                (RPButton) bindings[7],
                (LinearLayout) bindings[24],
                (View) bindings[20],
                (View) bindings[23],
                (View) bindings[19],
                (View) bindings[21],
                (View) bindings[18],
                (View) bindings[22],
                (View) bindings[14]
        );
        // Clears the tags of the root and the seven expression-bound views now that mapBindings
        // has located them.
        this.buttonSubmit.setTag(null);
        this.inputAutoComplete.setTag(null);
        this.inputCode.setTag(null);
        this.inputName.setTag(null);
        this.inputNote.setTag(null);
        this.inputAddress.setTag(null);
        this.labelTitle.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits instead of OR-ing into them; nothing is lost, because 0x40
            // is part of every branch mask.
            this.mDirtyFlags = 0x40L;
        }
        requestRebind();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each cast assumes that
        // slot's LiveData type, for example a Float in slot 0. Returning true tells the framework
        // a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAlpha((MutableLiveData<Float>) object, fieldId);
            case 1:
                return onChangeViewModelEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelCount((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelLabel((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Reached for slot 4, the getName LiveData; it sets 0x10, which only the 0x70 branch reads, to
     * refresh labelTitle. Any fieldId other than BR._all returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelText(MutableLiveData<String> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 2, the getVisibility LiveData; it sets 0x4 for the 0x64 branch that sets
     * inputCode's visibility.
     */
    private boolean onChangeViewModelCount(MutableLiveData<Integer> ViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 3, the getAddressTypeOther LiveData; it sets 0x8 for the 0x68 branch that
     * sets inputCode's text.
     */
    private boolean onChangeViewModelLabel(MutableLiveData<String> ViewModelLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 0, the getDistance LiveData; it sets 0x1 for the 0x61 branch that sets the
     * submit button's alpha.
     */
    private boolean onChangeViewModelAlpha(MutableLiveData<Float> ViewModelAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 1, the getEnabled LiveData; it sets 0x2 for the 0x62 branch that enables or
     * disables the submit button.
     */
    private boolean onChangeViewModelEnabled(MutableLiveData<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the dirty bits under the lock. A LiveData change that arrives during
        // this pass then sets fresh bits and causes another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

            int ViewModelCountInt = 0;
            float ViewModelAlphaGetPOne = 0f;
        java.lang.String ViewModelLabelGet = null;
        boolean ViewModelEnabledGet = false;
        // Read once, so every branch in this pass works with the same view model.
        AddressViewModel boundViewModel = viewModel;
        LiveData<String> ViewModelText = null;
        java.lang.String ViewModelTextGet = null;
        LiveData<Integer> ViewModelCount = null;
        java.lang.Integer ViewModelCountValue = null;
        LiveData<Float> ViewModelAlpha = null;
        java.lang.Float ViewModelAlphaValue = null;
        LiveData<String> ViewModelLabel = null;
        LiveData<Boolean> ViewModelEnabled = null;
        java.lang.Boolean ViewModelEnabledValue = null;
            ClickHandler viewModelOnClickListener = null;
            TextWatcher addressLineWatcher = null;
            TextWatcher cityWatcher = null;
            TextWatcher postalCodeWatcher = null;
            TextWatcher addressTypeWatcher = null;
            TextWatcher addressTypeOtherWatcher = null;


        // 0x7f is the union of all seven bits, and each inner branch then tests its own mask. For
        // example, after a getName change dirtyFlags is 0x10: the 0x70 branch matches, while 0x61,
        // 0x62, 0x64 and 0x68 do not.
        if ((dirtyFlags & 0x7fL) != 0) {

                // The listener and watchers are fetched only on a full pass. With no view model
                // they all stay null, and the setters below then remove the old ones.
                if ((dirtyFlags & 0x60L) != 0) {



                            if (boundViewModel != null) {
                                // read viewModel::onClick
                                viewModelOnClickListener = ((clickListener == null) ? (clickListener = new ClickHandler()) : clickListener).bind(boundViewModel);
                                // read viewModel::createAddressLineWatcher
                                addressLineWatcher = boundViewModel.createAddressLineWatcher();
                                // read viewModel::createCityWatcher
                                cityWatcher = boundViewModel.createCityWatcher();
                                // read viewModel::createPostalCodeWatcher
                                postalCodeWatcher = boundViewModel.createPostalCodeWatcher();
                                // read viewModel::createAddressTypeWatcher
                                addressTypeWatcher = boundViewModel.createAddressTypeWatcher();
                                // read viewModel::createAddressTypeOtherWatcher
                                addressTypeOtherWatcher = boundViewModel.createAddressTypeOtherWatcher();
                            }


                    }


                if ((dirtyFlags & 0x61L) != 0) {



                            if (boundViewModel != null) {
                                // read viewModel.getDistance()
                                ViewModelAlpha = boundViewModel.getDistance();
                            }
                            // Points observer slot 0 at the current LiveData and drops any earlier
                            // one; with a null view model or LiveData the slot is left empty, so
                            // alpha stops updating.
                            updateLiveDataRegistration(0, ViewModelAlpha);


                            if (ViewModelAlpha != null) {
                                // read viewModel.getDistance().getValue()
                                ViewModelAlphaValue = ViewModelAlpha.getValue();
                            }


                        // read ViewModelAlphaValue, null becomes 0
                        ViewModelAlphaGetPOne = ViewDataBinding.safeUnbox(ViewModelAlphaValue);
                    }


                if ((dirtyFlags & 0x62L) != 0) {



                            if (boundViewModel != null) {
                                // read viewModel.getEnabled()
                                ViewModelEnabled = boundViewModel.getEnabled();
                            }
                            // Handles slot 1 the same way; a missing value unboxes to false, which
                            // disables the button.
                            updateLiveDataRegistration(1, ViewModelEnabled);


                            if (ViewModelEnabled != null) {
                                // read viewModel.getEnabled().getValue()
                                ViewModelEnabledValue = ViewModelEnabled.getValue();
                            }


                        // read ViewModelEnabledValue, null becomes false
                        ViewModelEnabledGet = ViewDataBinding.safeUnbox(ViewModelEnabledValue);
                    }


                if ((dirtyFlags & 0x64L) != 0) {



                            if (boundViewModel != null) {
                                // read viewModel.getVisibility()
                                ViewModelCount = boundViewModel.getVisibility();
                            }
                            // Slot 2 holds an Integer that is used as a View visibility constant;
                            // null unboxes to 0, which is View.VISIBLE.
                            updateLiveDataRegistration(2, ViewModelCount);


                            if (ViewModelCount != null) {
                                // read viewModel.getVisibility().getValue()
                                ViewModelCountValue = ViewModelCount.getValue();
                            }


                        // read ViewModelCountValue, null becomes 0
                        ViewModelCountInt = ViewDataBinding.safeUnbox(ViewModelCountValue);
                    }


                if ((dirtyFlags & 0x68L) != 0) {



                            if (boundViewModel != null) {
                                // read viewModel.getAddressTypeOther()
                                ViewModelText = boundViewModel.getAddressTypeOther();
                            }
                            // Slot 3 observes getAddressTypeOther, and its value is passed to
                            // inputCode as read, null included.
                            updateLiveDataRegistration(3, ViewModelText);


                            if (ViewModelText != null) {
                                // read viewModel.getAddressTypeOther().getValue()
                                ViewModelTextGet = ViewModelText.getValue();
                            }
                    }


                if ((dirtyFlags & 0x70L) != 0) {



                            if (boundViewModel != null) {
                                // read viewModel.getName()
                                ViewModelLabel = boundViewModel.getName();
                            }
                            // Slot 4 observes getName, and its value becomes the title text.
                            updateLiveDataRegistration(4, ViewModelLabel);


                            if (ViewModelLabel != null) {
                                // read viewModel.getName().getValue()
                                ViewModelLabelGet = ViewModelLabel.getValue();
                            }
                    }
            }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // A null listener, which is what a missing view model gives, clears the button's click
            // handling; inputAutoComplete gets the same listener below.
            this.buttonSubmit.setOnClickListener(viewModelOnClickListener);
            // These watchers are added with addTextChangedListener, not set, so each 0x20 or 0x40
            // pass removes the previous one before adding the new one.
            this.boundAddressTypeOtherWatcher = swapWatcher(this.inputAutoComplete, this.boundAddressTypeOtherWatcher, addressTypeOtherWatcher);
            // Watchers are swapped before the text setters further down, so on a full pass
            // inputCode's new watcher is already attached when its text is set from slot 3.
            this.boundAddressTypeWatcher = swapWatcher(this.inputCode, this.boundAddressTypeWatcher, addressTypeWatcher);
            this.boundPostalCodeWatcher = swapWatcher(this.inputAddress, this.boundPostalCodeWatcher, postalCodeWatcher);
            this.boundAddressLineWatcher = swapWatcher(this.inputName, this.boundAddressLineWatcher, addressLineWatcher);
            this.boundCityWatcher = swapWatcher(this.inputNote, this.boundCityWatcher, cityWatcher);
            this.inputAutoComplete.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.labelTitle, ViewModelLabelGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.inputCode, ViewModelTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.inputCode.setVisibility(ViewModelCountInt);
        }
        // setAlpha exists only from API 11, hence the SDK check. A null alpha value unboxes to 0,
        // which leaves the button fully transparent.
        if (((dirtyFlags & 0x61L) != 0) && (ViewDataBinding.getBuildSdkInt() >= 11)) {
            // api target 11

            this.buttonSubmit.setAlpha(ViewModelAlphaGetPOne);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.buttonSubmit.setEnabled(ViewModelEnabledGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, that is, between a change or invalidateAll and the next
        // executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps the view model between passes and forwards each click to its onClick; executeBindings
     * reuses a single instance.
     */
    public static class ClickHandler implements android.view.View.OnClickListener {
        private AddressViewModel viewModel;

        // yields no listener while there is no view model
        public ClickHandler bind(AddressViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onClick(arg0);
        }
    }
}
