/*
 * Binds the contact form layout to a ContactFormViewModel through ten LiveData slots, six click
 * wrappers and two two-way text fields. A 12-bit dirty mask ties these together: bits 0x1 to 0x200
 * mark the LiveData slots, 0x400 marks a new view model and 0x800 marks a full rebind. Value
 * changes arrive in onFieldChange and model swaps arrive in setViewModel; both set bits and ask
 * for a rebind. executeBindings then takes and clears the mask, re-reads only the dirty slots and
 * pushes their values into the views. Clicks and text edits flow the other way, into view-model
 * methods and LiveData.
 */
package app.ralnolor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.rp.ralnolor.generated.callback.OnClickListener;

import app.resources.ids2.DataBindingIds;
import com.danbro.app.R;
import ui.obtaren.ContactFormViewModel;

/**
 * Implements the click wrapper's Listener so that the constructor can build each wrapper with this
 * binding and a callback id. onViewClick then switches on that id.
 */
public class ContactFormBindingImpl extends ContactFormBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 13 to 25 of the bindings array. Slots 0 to 12 hold the tagged views,
     * whose tags the private constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // view ids with the index of their view in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.loadingLayout, 14);
        sViewsWithIds.put(R.id.attachButton, 15);
        sViewsWithIds.put(R.id.helpText, 16);
        sViewsWithIds.put(R.id.scrollView, 17);
        sViewsWithIds.put(R.id.headerLayout, 18);
        sViewsWithIds.put(R.id.phoneLabel, 19);
        sViewsWithIds.put(R.id.messageInput, 20);
        sViewsWithIds.put(R.id.formLayout, 21);
        sViewsWithIds.put(R.id.footerText, 22);
        sViewsWithIds.put(R.id.emailLabel, 23);
        sViewsWithIds.put(R.id.phoneText, 24);
        sViewsWithIds.put(R.id.progressBar, 25);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener sendClickListener;
    /**
     * Each click wrapper is built once in the constructor with a callback id: cancel 1, content 2,
     * title 3, back 4, name 5, send 6. They are attached in executeBindings only when the
     * full-rebind bit 0x800 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener contentClickListener;
    @Nullable
    private final android.view.View.OnClickListener nameClickListener;
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener titleClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener titleInverseListener = new InverseBindingListener() {
        // The text watcher on titleText calls this after an edit. It reads the current text and
        // writes it into getInputTextLiveData, the same LiveData that slot 6 shows in titleText,
        // which makes the field two-way. If there is no view model or the LiveData is null, the
        // edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.title: stores the edited text in it
            String callbackArg_0 = TextViewBindingAdapter.getTextString(titleText);
            // localize variables for thread safety
            // viewModel
            ContactFormViewModel viewModel = ContactFormBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.title
            MutableLiveData<String> viewModelSubtitleText = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSubtitleText = viewModel.getInputTextLiveData();
                // viewModel.title != null
                boolean viewModelSubtitleTextJavaLangObjectNull = false;


                viewModelSubtitleTextJavaLangObjectNull = (viewModelSubtitleText) != (null);
                if (viewModelSubtitleTextJavaLangObjectNull) {




                    // setValue must run on the main thread, which holds because text watcher
                    // callbacks run there. If slot 6 is observed, this marks it dirty and the
                    // rebind writes the same text back. TextViewBindingAdapter.setText skips that
                    // write when the content is unchanged, so the loop stops.
                    viewModelSubtitleText.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the title listener for subtitleText. Edits go into getMessageTextLiveData, the
     * LiveData that slot 7 displays in that view.
     */
    private InverseBindingListener subtitleInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.subtitle: stores the edited text in it
            String callbackArg_0 = TextViewBindingAdapter.getTextString(subtitleText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ContactFormViewModel viewModel = ContactFormBindingImpl.this.viewModel;
            // viewModel.subtitle
            MutableLiveData<String> viewModelMessageForm = null;
            // viewModel.subtitle != null
            boolean viewModelMessageFormJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMessageForm = viewModel.getMessageTextLiveData();
                viewModelMessageFormJavaLangObjectNull = (viewModelMessageForm) != (null);
                if (viewModelMessageFormJavaLangObjectNull) {




                    viewModelMessageForm.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-work mask, guarded by this. Bit 1<<i marks LiveData slot i (0 to 9) as stale, 0x400
     * marks a new view model, and 0x800 marks a full rebind that also attaches listeners and
     * watchers. The starting value -1 sets every bit, but the constructor's invalidateAll replaces
     * it with 0x800 at once.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks root and fills a 26-slot array, with index 0 as the root layout. The
     * private constructor then casts those slots into fields.
     */
    public ContactFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    /**
     * Each on...Changed handler below marks one slot dirty for onFieldChange. Only a change to the
     * whole LiveData value, signalled by fieldId NONE, counts; any other fieldId returns false, so
     * no rebind is requested. This handler owns bit 0x1 for slot 0, which executeBindings fills
     * from getProgressMessageData as sendButton's text.
     */
    private boolean onTitleChanged(MutableLiveData<String> TitleLiveData, int fieldId) {
        if (fieldId == DataBindingIds.NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 for slot 2, which carries getEmail into emailText.
     */
    private boolean onEmailChanged(MutableLiveData<String> EmailLiveData, int fieldId) {
        if (fieldId == DataBindingIds.NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 for slot 4, which carries getButtonEnabledLiveData; that value enables nameLayout
     * and sendButton together.
     */
    private boolean onEnabledChanged(MutableLiveData<Boolean> EnabledLiveData, int fieldId) {
        if (fieldId == DataBindingIds.NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 for slot 3, which carries getMobileNumber into statusText.
     */
    private boolean onPhoneChanged(MutableLiveData<String> PhoneLiveData, int fieldId) {
        if (fieldId == DataBindingIds.NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 for slot 9, which carries getFullName into errorText.
     */
    private boolean onErrorChanged(MutableLiveData<String> ErrorLiveData, int fieldId) {
        if (fieldId == DataBindingIds.NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 for slot 6, which carries getInputTextLiveData into titleText.
     */
    private boolean onMessageChanged(MutableLiveData<String> MessageLiveData, int fieldId) {
        if (fieldId == DataBindingIds.NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 for slot 8, which uses getMobileMaxLength as divider's visibility.
     */
    private boolean onProgressChanged(MutableLiveData<Integer> ProgressLiveData, int fieldId) {
        if (fieldId == DataBindingIds.NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 for slot 7, which carries getMessageTextLiveData into subtitleText.
     */
    private boolean onStatusChanged(MutableLiveData<String> StatusLiveData, int fieldId) {
        if (fieldId == DataBindingIds.NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 for slot 5, which uses getNameMaxLength as nameLabel's visibility.
     */
    private boolean onVisibilityChanged(MutableLiveData<Integer> visibilityLiveData, int fieldId) {
        if (fieldId == DataBindingIds.NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 for slot 1, which uses getProgressVisibilityData as subtitleText's visibility.
     */
    private boolean onLoadingChanged(MutableLiveData<Integer> LoadingLiveData, int fieldId) {
        if (fieldId == DataBindingIds.NONE) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x800 instead of ORing it in. Every mask in executeBindings includes
            // 0x800, so a single pass re-reads all ten slots and reattaches the listeners, and
            // finer bits would add nothing.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Routes a change from registration slot localFieldId, the index given to
     * updateLiveDataRegistration, to the handler that owns bit 1<<localFieldId. For example, a new
     * value in getEmail's LiveData arrives as slot 2 and sets 0x4. Returning true makes the base
     * class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                return onTitleChanged((MutableLiveData<String>) object, fieldId);
            }
            case 1 : {
                return onLoadingChanged((MutableLiveData<Integer>) object, fieldId);
            }
            case 2 : {
                return onEmailChanged((MutableLiveData<String>) object, fieldId);
            }
            case 3 : {
                return onPhoneChanged((MutableLiveData<String>) object, fieldId);
            }
            case 4 : {
                return onEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
            }
            case 5 : {
                return onVisibilityChanged((MutableLiveData<Integer>) object, fieldId);
            }
            case 6 : {
                return onMessageChanged((MutableLiveData<String>) object, fieldId);
            }
            case 7 : {
                return onStatusChanged((MutableLiveData<String>) object, fieldId);
            }
            case 8 : {
                return onProgressChanged((MutableLiveData<Integer>) object, fieldId);
            }
            case 9 : {
                return onErrorChanged((MutableLiveData<String>) object, fieldId);
            }
        }
        // Unknown slot ids are ignored, and nothing is marked dirty.
        return false;
    }

    // callback impls
    @Override
    public final void onViewClick(int callbackId, View view) {
    // Dispatches a click by the id its wrapper was built with. Id 1 (cancelButton) calls
    // onFaqClick. Ids 2, 3 and 4 (contentLayout, titleText, backButton) call onDropDownClick. Ids
    // 5 and 6 (nameLayout, sendButton) call onNextClick. If no view model is set, the click does
    // nothing.
    switch(callbackId) {
        case 1: {
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ContactFormViewModel viewModel = ContactFormBindingImpl.this.viewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.onFaqClick();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ContactFormViewModel viewModel = ContactFormBindingImpl.this.viewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.onDropDownClick();
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ContactFormViewModel viewModel = ContactFormBindingImpl.this.viewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.onDropDownClick();
            }
            break;
        }
        case 4: {
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ContactFormViewModel viewModel = ContactFormBindingImpl.this.viewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.onDropDownClick();
            }
            break;
        }
        case 5: {
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ContactFormViewModel viewModel = ContactFormBindingImpl.this.viewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.onNextClick();
            }
            break;
        }
        case 6: {
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ContactFormViewModel viewModel = ContactFormBindingImpl.this.viewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.onNextClick();
            }
            break;
        }
    }
    }

    /**
     * Accepts only the viewModel variable id; any other id returns false, which tells the caller
     * the variable is not part of this layout. A non-null object of another type passed under the
     * viewModel id makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (DataBindingIds.viewModel == variableId) {
            setViewModel((ContactFormViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the model before setting 0x400 so that the rebind reads the new one. Since 0x400 is
     * in every slot's mask, all ten LiveData are re-read and re-registered. Listeners are not
     * reattached, because 0x800 stays clear. Passing null unregisters every slot and resets the
     * views to their defaults.
     */
    @Override
    public void setViewModel(@Nullable ContactFormViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(DataBindingIds.viewModel);
        super.requestRebind();
    }

    /**
     * Runs on a rebind in three steps. First it swaps the mask to zero under the lock, so a change
     * that arrives mid-pass sets fresh bits for the next pass instead of being lost. It then reads
     * values for the dirty slots and finally writes them to the views. Each slot is tested with
     * 0xc00 ORed with its own bit, so a new model or a full rebind touches every slot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        String viewModelSendTextGetValue = null;
        // These defaults are used when the model or its LiveData is null: text is null, visibility
        // is 0 (View.VISIBLE) and enabled is false.
        int viewModelSubtitleVisibilityGetValue = 0;
        String viewModelEmailGetValue = null;
        String viewModelStatusGetValue = null;
        boolean viewModelEnabledGetValue = false;
        int viewModelNameLabelVisibilityGetValue = 0;
        String viewModelTitleGetValue = null;
        String viewModelSubtitleGetValue = null;
        int viewModelDividerVisibilityGetValue = 0;
        String viewModelErrorGetValue = null;
        ContactFormViewModel viewModel = this.viewModel;

        // 0xfff covers all twelve bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                LiveData viewModelSendText = null;
                if (viewModel != null) {
                    // read viewModel.sendText
                    viewModelSendText = viewModel.getProgressMessageData();
                }
                // Swaps the observer on slot 0 to the current LiveData, or drops it if that is
                // null, so later changes come back through onFieldChange as slot 0. The LiveData
                // is observed only once the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelSendText);
                if (viewModelSendText != null) {
                    viewModelSendTextGetValue = (String) viewModelSendText.getValue();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                LiveData viewModelSubtitleVisibility = null;
                if (viewModel != null) {
                    // read viewModel.subtitleVisibility
                    viewModelSubtitleVisibility = viewModel.getProgressVisibilityData();
                }
                updateLiveDataRegistration(1, viewModelSubtitleVisibility);
                // safeUnbox turns a null Integer into 0, so an unset LiveData leaves subtitleText
                // visible.
                viewModelSubtitleVisibilityGetValue = ViewDataBinding.safeUnbox(
                        viewModelSubtitleVisibility != null ? (Integer) viewModelSubtitleVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData viewModelEmail = null;
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(2, viewModelEmail);
                if (viewModelEmail != null) {
                    viewModelEmailGetValue = (String) viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                LiveData viewModelStatus = null;
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getMobileNumber();
                }
                updateLiveDataRegistration(3, viewModelStatus);
                if (viewModelStatus != null) {
                    viewModelStatusGetValue = (String) viewModelStatus.getValue();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData viewModelEnabled = null;
                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getButtonEnabledLiveData();
                }
                updateLiveDataRegistration(4, viewModelEnabled);
                // A null or unset value unboxes to false, which disables both nameLayout and
                // sendButton.
                viewModelEnabledGetValue = ViewDataBinding.safeUnbox(
                        viewModelEnabled != null ? (Boolean) viewModelEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData viewModelNameLabelVisibility = null;
                if (viewModel != null) {
                    // read viewModel.nameLabelVisibility
                    viewModelNameLabelVisibility = viewModel.getNameMaxLength();
                }
                updateLiveDataRegistration(5, viewModelNameLabelVisibility);
                viewModelNameLabelVisibilityGetValue = ViewDataBinding.safeUnbox(
                        viewModelNameLabelVisibility != null ? (Integer) viewModelNameLabelVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getInputTextLiveData();
                }
                updateLiveDataRegistration(6, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = (String) viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData viewModelSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getMessageTextLiveData();
                }
                updateLiveDataRegistration(7, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGetValue = (String) viewModelSubtitle.getValue();
                }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100. Slot 8's own bit is 0x100, so this mask looks
            // different from the 0xc.. pattern but follows the same rule; 0xe00 below is likewise
            // built from slot 9's 0x200.
            if ((dirtyFlags & 0xd00L) != 0) {
                LiveData viewModelDividerVisibility = null;
                if (viewModel != null) {
                    // read viewModel.dividerVisibility
                    viewModelDividerVisibility = viewModel.getMobileMaxLength();
                }
                updateLiveDataRegistration(8, viewModelDividerVisibility);
                viewModelDividerVisibilityGetValue = ViewDataBinding.safeUnbox(
                        viewModelDividerVisibility != null ? (Integer) viewModelDividerVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                LiveData viewModelError = null;
                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getFullName();
                }
                updateLiveDataRegistration(9, viewModelError);
                if (viewModelError != null) {
                    viewModelErrorGetValue = (String) viewModelError.getValue();
                }
            }
        }
        // Click listeners and text watchers are fixed objects, so only a full rebind attaches
        // them; value changes alone never reattach them.
        if ((dirtyFlags & 0x800L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
            this.titleText.setOnClickListener(titleClickListener);
            // Installs a watcher whose only active hook is titleInverseListener, called as the
            // text changes; the three null callbacks are skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, titleInverseListener);
            this.contentLayout.setOnClickListener(contentClickListener);
            this.nameLayout.setOnClickListener(nameClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subtitleText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, subtitleInverseListener);
            this.sendButton.setOnClickListener(sendClickListener);
            this.cancelButton.setOnClickListener(cancelClickListener);
        }
        // The writes run after all the reads, each under its slot's mask. A slot whose bits are
        // clear leaves its view untouched.
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            this.divider.setVisibility(viewModelDividerVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // One LiveData gates both views, so nameLayout and sendButton, which both reach
            // onNextClick, are enabled or disabled together.
            this.nameLayout.setEnabled(viewModelEnabledGetValue);
            this.sendButton.setEnabled(viewModelEnabledGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.nameLabel.setVisibility(viewModelNameLabelVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGetValue);
        }
        // subtitleText takes its text from slot 7 and its visibility from slot 1. The two masks
        // are tested separately, so either can change on its own.
        if ((dirtyFlags & 0xc02L) != 0) {
            this.subtitleText.setVisibility(viewModelSubtitleVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.sendButton, viewModelSendTextGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.emailText, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelStatusGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.errorText, viewModelErrorGetValue);
        }
    }

    /**
     * Returns true while any dirty bit is set, including the 0x800 that the constructor leaves
     * until the first bind runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private ContactFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts the mapped slots into the base class's fields and declares ten observable local
        // fields, matching registration slots 0 to 9. The slot numbers here must agree with
        // sViewsWithIds; a mismatch would throw ClassCastException or bind the wrong view.
        super(bindingComponent, root, 10
                , (ImageView) bindings[5]
                , (EditText) bindings[20]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[18]
                , (ImageView) bindings[15]
                , (View) bindings[13]
                , (LinearLayout) bindings[21]
                , (RelativeLayout) bindings[1]
                , (ProgressBar) bindings[25]
                , (RelativeLayout) bindings[14]
                , (ConstraintLayout) bindings[3]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[23]
                , (TextView) bindings[9]
                , (TextView) bindings[19]
                , (TextView) bindings[24]
                , (TextView) bindings[10]
                , (TextView) bindings[22]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[16]
                , (ScrollView) bindings[17]
        );
        // Clears the binding tags left on slots 0 to 12, now that those views are held in fields.
        this.backButton.setTag(null);
        this.titleText.setTag(null);
        this.submitLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.nameLayout.setTag(null);
        this.nameLabel.setTag(null);
        this.subtitleText.setTag(null);
        this.sendButton.setTag(null);
        this.emailText.setTag(null);
        this.statusText.setTag(null);
        this.errorText.setTag(null);
        this.cancelButton.setTag(null);
        // Marks root as owned by this binding, so a later binding lookup on the same root can find
        // it.
        setRootTag(root);
        // listeners
        sendClickListener = new OnClickListener(this, 6);
        // The wrappers are built before invalidateAll so that the first bind has them to attach.
        contentClickListener = new OnClickListener(this, 2);
        nameClickListener = new OnClickListener(this, 5);
        cancelClickListener = new OnClickListener(this, 1);
        backClickListener = new OnClickListener(this, 4);
        titleClickListener = new OnClickListener(this, 3);
        // Sets 0x800 so that the first executeBindings reads every slot and attaches all listeners
        // and watchers.
        invalidateAll();
    }
}
