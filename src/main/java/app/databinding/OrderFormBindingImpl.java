/*
 * Binds a payment form's views to a CartPaymentViewModel in both directions. Thirty-three LiveData
 * values, with local field ids 0 to 32, drive text, visibility, enabled state and icons. Thirteen
 * text views push their edited text back into MutableLiveData, and seven click targets call
 * view-model actions. Pending work is kept in one long bit mask: a LiveData change sets the bit
 * equal to its field id through onFieldChange and the matching onChange method, setViewModel sets
 * bit 33, and invalidateAll sets bit 34. executeBindings snapshots and clears that mask under the
 * lock, then re-reads and re-observes only the flagged LiveData and writes only the views they
 * feed. Text watchers and click listeners are attached only on a pass carrying bit 34, which the
 * constructor's closing invalidateAll call supplies.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.tt.order.generated.callback.OnClickListener;

import com.danbro.app.BR;
import com.danbro.app.R;
import app.viewmodel.CartPaymentViewModel;
import app.viewmodel.OrderBindingAdapters;

/**
 * The class is handed as the listener to each OnClickListener built in the constructor, and
 * onItemClick switches on the same numbers, 1 to 7, those objects were created with.
 */
public class OrderFormBindingImpl extends FormPageBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Each of the thirteen inverse listeners copies one view's text into one MutableLiveData of
     * the view model; all are created once in the constructor and attached as text watchers on the
     * first executeBindings pass that carries bit 34.
     */
    private InverseBindingListener firstFieldListener;
    private InverseBindingListener secondFieldListener;
    private InverseBindingListener thirdFieldListener;
    private InverseBindingListener fourthFieldListener;
    private InverseBindingListener fifthFieldListener;
    private InverseBindingListener sixthFieldListener;
    private InverseBindingListener seventhFieldListener;
    private InverseBindingListener eighthFieldListener;
    private InverseBindingListener ninthFieldListener;
    private InverseBindingListener tenthFieldListener;
    private InverseBindingListener eleventhFieldListener;
    private InverseBindingListener twelfthFieldListener;
    private InverseBindingListener thirteenthFieldListener;
    /**
     * Bits 0 to 32 mark a changed LiveData whose local field id equals the bit, bit 33
     * (0x200000000) marks a new view model and bit 34 (0x400000000) marks a full rebind. Every
     * read and write of it is made inside synchronized (this), so a bit set around the snapshot in
     * executeBindings is either taken by that pass or kept for the next.
     */
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout containerLayout;
    @NonNull
    private final ConstraintLayout headerLayout;
    @NonNull
    private final ConstraintLayout summaryLayout2;
    @NonNull
    private final ConstraintLayout footerLayout2;
    @NonNull
    private final TextView titleText2;
    @NonNull
    private final TextView subtitleText2;
    @NonNull
    private final ConstraintLayout firstActionLayout;
    @NonNull
    private final ConstraintLayout secondActionLayout;
    @NonNull
    private final ConstraintLayout statusLayout;
    @Nullable
    private final View.OnClickListener rightButtonListener;
    @Nullable
    private final View.OnClickListener leftButtonListener;
    @Nullable
    private final View.OnClickListener backButtonListener;
    @Nullable
    private final View.OnClickListener submitButtonListener;
    @Nullable
    private final View.OnClickListener cancelButtonListener;
    @Nullable
    private final View.OnClickListener confirmButtonListener;
    @Nullable
    private final View.OnClickListener retryButtonListener;

    static {
        includedLayouts = null;
        (viewsWithIds = new SparseIntArray()).put(R.id.toolbar, 34);
        OrderFormBindingImpl.viewsWithIds.put(R.id.firstCard, 35);
        OrderFormBindingImpl.viewsWithIds.put(R.id.firstLabel, 36);
        OrderFormBindingImpl.viewsWithIds.put(R.id.secondCard, 37);
        OrderFormBindingImpl.viewsWithIds.put(R.id.firstRow, 38);
        OrderFormBindingImpl.viewsWithIds.put(R.id.rowIcon, 39);
        OrderFormBindingImpl.viewsWithIds.put(R.id.secondLabel, 40);
        OrderFormBindingImpl.viewsWithIds.put(R.id.thirdLabel, 41);
        OrderFormBindingImpl.viewsWithIds.put(R.id.fourthLabel, 42);
        OrderFormBindingImpl.viewsWithIds.put(R.id.firstInputLayout, 43);
        OrderFormBindingImpl.viewsWithIds.put(R.id.thirdCard, 44);
        OrderFormBindingImpl.viewsWithIds.put(R.id.fifthLabel, 45);
        OrderFormBindingImpl.viewsWithIds.put(R.id.sixthLabel, 46);
        OrderFormBindingImpl.viewsWithIds.put(R.id.secondInputLayout, 47);
        OrderFormBindingImpl.viewsWithIds.put(R.id.fourthCard, 48);
        OrderFormBindingImpl.viewsWithIds.put(R.id.seventhLabel, 49);
        OrderFormBindingImpl.viewsWithIds.put(R.id.eighthLabel, 50);
        OrderFormBindingImpl.viewsWithIds.put(R.id.secondRow, 51);
        OrderFormBindingImpl.viewsWithIds.put(R.id.ninthLabel, 52);
        OrderFormBindingImpl.viewsWithIds.put(R.id.thirdRow, 53);
        OrderFormBindingImpl.viewsWithIds.put(R.id.progressBar, 54);
    }

    public OrderFormBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // mapBindings walks the inflated view tree and fills a 55-slot array, which the private
        // constructor splits between the superclass views and this class's own fields.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 55, OrderFormBindingImpl.includedLayouts, OrderFormBindingImpl.viewsWithIds));
    }

    private OrderFormBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 33 passed to super is the number of local observable fields, matching ids 0 to 32 in
        // onFieldChange and updateLiveDataRegistration; the view arguments are positional, so
        // their order and casts must line up with FormPageBinding's constructor parameters.
        super(dataBindingComponent, view, 33, (TextView) array[32], (TextView) array[28], (CardView) array[37], (ConstraintLayout) array[21], (ConstraintLayout) array[2], (ConstraintLayout) array[10], (ConstraintLayout) array[6], (ConstraintLayout) array[23], (ConstraintLayout) array[51], (ConstraintLayout) array[14], (ConstraintLayout) array[17], (CardView) array[35], (ConstraintLayout) array[38], (CardView) array[48], (TextView) array[16], (EditText) array[12], (EditText) array[19], (ImageView) array[22], (ImageView) array[3], (ImageView) array[39], (ImageView) array[7], (ImageView) array[15], (ProgressBar) array[30], (ProgressBar) array[54], (ProgressBar) array[33], (TextView) array[9], (ConstraintLayout) array[53], (TextView) array[41], (TextInputLayout) array[47], (TextInputLayout) array[43], (Toolbar) array[34], (TextView) array[49], (TextView) array[36], (TextView) array[46], (TextView) array[40], (TextView) array[42], (TextView) array[25], (TextView) array[11], (TextView) array[50], (TextView) array[29], (TextView) array[52], (TextView) array[18], (TextView) array[45], (TextView) array[8], (View) array[5], (CardView) array[44]);
        this.containerLayout = (ConstraintLayout) array[0];
        // Clearing the tag after the lookup leaves each bound view's tag free for other use; the
        // same is done for every bound view below.
        this.containerLayout.setTag(null);
        this.headerLayout = (ConstraintLayout) array[1];
        this.headerLayout.setTag(null);
        (this.summaryLayout2 = (ConstraintLayout) array[13]).setTag(null);
        (this.footerLayout2 = (ConstraintLayout) array[20]).setTag(null);
        (this.titleText2 = (TextView) array[24]).setTag(null);
        (this.subtitleText2 = (TextView) array[26]).setTag(null);
        (this.firstActionLayout = (ConstraintLayout) array[27]).setTag(null);
        (this.secondActionLayout = (ConstraintLayout) array[31]).setTag(null);
        (this.statusLayout = (ConstraintLayout) array[4]).setTag(null);
        // This value does not last: invalidateAll at the end of the constructor replaces the whole
        // mask with bit 34 alone.
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootContainer.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.infoLayout.setTag(null);
        this.summaryLayout.setTag(null);
        this.bodyLayout.setTag(null);
        this.codeText.setTag(null);
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.arrowIcon.setTag(null);
        this.avatarIcon.setTag(null);
        this.loadingBar.setTag(null);
        this.syncBar.setTag(null);
        this.errorText.setTag(null);
        this.dateLabel.setTag(null);
        this.addressLabel.setTag(null);
        this.noteLabel.setTag(null);
        this.totalLabel.setTag(null);
        this.feeLabel.setTag(null);
        this.divider.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        this.setRootTag(view);
        this.firstFieldListener = new InverseBindingListener() {
            // Two-way path for titleText into getLoadingText(), doing nothing if the view model or
            // that LiveData is null. Once field 1 is observed, the store sets bit 1 through
            // onChangeLoadingText and the value is written back to titleText;
            // TextViewBindingAdapter.setText leaves unchanged text alone, which stops the round
            // trip from repeating.
            @Override
            public void onChange() {
                // getTextString gives the view's text as a String, or null when the view holds no
                // text object.
                final String text = TextViewBindingAdapter.getTextString(OrderFormBindingImpl.this.titleText);
                // The view model is read into a local once, so the null check and the getter call
                // act on the same object even if setViewModel runs in between.
                final CartPaymentViewModel viewModel = OrderFormBindingImpl.this.viewModel;
                if (viewModel != null) {
                    final MutableLiveData<String> loadingText = viewModel.getLoadingText();
                    if (loadingText != null) {
                        loadingText.setValue(text);
                    }
                }
            }
        };
        this.secondFieldListener = new InverseBindingListener() {
            // Two-way path for subtitleText into getAmountLabel() (field 19), with the same null
            // guards.
            @Override
            public void onChange() {
                final String text = TextViewBindingAdapter.getTextString(OrderFormBindingImpl.this.subtitleText);
                final CartPaymentViewModel viewModel = OrderFormBindingImpl.this.viewModel;
                if (viewModel != null) {
                    final MutableLiveData<String> amountLabel = viewModel.getAmountLabel();
                    if (amountLabel != null) {
                        amountLabel.setValue(text);
                    }
                }
            }
        };
        this.thirdFieldListener = new InverseBindingListener() {
            // Two-way path for codeText into getPointsInput() (field 8).
            @Override
            public void onChange() {
                final String text = TextViewBindingAdapter.getTextString(OrderFormBindingImpl.this.codeText);
                final CartPaymentViewModel viewModel = OrderFormBindingImpl.this.viewModel;
                if (viewModel != null) {
                    final MutableLiveData<String> pointsInput = viewModel.getPointsInput();
                    if (pointsInput != null) {
                        pointsInput.setValue(text);
                    }
                }
            }
        };
        this.fourthFieldListener = new InverseBindingListener() {
            // Two-way path for nameInput into getPointsInputText() (field 3).
            @Override
            public void onChange() {
                final String text = TextViewBindingAdapter.getTextString(OrderFormBindingImpl.this.nameInput);
                final CartPaymentViewModel viewModel = OrderFormBindingImpl.this.viewModel;
                if (viewModel != null) {
                    final MutableLiveData<String> pointsInputText = viewModel.getPointsInputText();
                    if (pointsInputText != null) {
                        pointsInputText.setValue(text);
                    }
                }
            }
        };
        this.fifthFieldListener = new InverseBindingListener() {
            // Two-way path for phoneInput into getWalletText() (field 6).
            @Override
            public void onChange() {
                final String text = TextViewBindingAdapter.getTextString(OrderFormBindingImpl.this.phoneInput);
                final CartPaymentViewModel viewModel = OrderFormBindingImpl.this.viewModel;
                if (viewModel != null) {
                    final MutableLiveData<String> walletText = viewModel.getWalletText();
                    if (walletText != null) {
                        walletText.setValue(text);
                    }
                }
            }
        };
        this.sixthFieldListener = new InverseBindingListener() {
            // Two-way path for titleText2 into getPointsAppliedText() (field 24).
            @Override
            public void onChange() {
                final String text = TextViewBindingAdapter.getTextString(OrderFormBindingImpl.this.titleText2);
                final CartPaymentViewModel viewModel = OrderFormBindingImpl.this.viewModel;
                if (viewModel != null) {
                    final MutableLiveData<String> pointsAppliedText = viewModel.getPointsAppliedText();
                    if (pointsAppliedText != null) {
                        pointsAppliedText.setValue(text);
                    }
                }
            }
        };
        this.seventhFieldListener = new InverseBindingListener() {
            // Two-way path for subtitleText2 into getBillDisplay() (field 5).
            @Override
            public void onChange() {
                final String text = TextViewBindingAdapter.getTextString(OrderFormBindingImpl.this.subtitleText2);
                final CartPaymentViewModel viewModel = OrderFormBindingImpl.this.viewModel;
                if (viewModel != null) {
                    final MutableLiveData<String> billDisplay = viewModel.getBillDisplay();
                    if (billDisplay != null) {
                        billDisplay.setValue(text);
                    }
                }
            }
        };
        this.eighthFieldListener = new InverseBindingListener() {
            // Two-way path for errorText into getSummaryText() (field 11).
            @Override
            public void onChange() {
                final String text = TextViewBindingAdapter.getTextString(OrderFormBindingImpl.this.errorText);
                final CartPaymentViewModel viewModel = OrderFormBindingImpl.this.viewModel;
                if (viewModel != null) {
                    final MutableLiveData<String> summaryText = viewModel.getSummaryText();
                    if (summaryText != null) {
                        summaryText.setValue(text);
                    }
                }
            }
        };
        this.ninthFieldListener = new InverseBindingListener() {
            // Two-way path for dateLabel into getAmountHint() (field 10); dateLabel's visibility
            // is driven separately by field 29.
            @Override
            public void onChange() {
                final String text = TextViewBindingAdapter.getTextString(OrderFormBindingImpl.this.dateLabel);
                final CartPaymentViewModel viewModel = OrderFormBindingImpl.this.viewModel;
                if (viewModel != null) {
                    final MutableLiveData<String> amountHint = viewModel.getAmountHint();
                    if (amountHint != null) {
                        amountHint.setValue(text);
                    }
                }
            }
        };
        this.tenthFieldListener = new InverseBindingListener() {
            // Two-way path for addressLabel into getPointsHint() (field 16).
            @Override
            public void onChange() {
                final String text = TextViewBindingAdapter.getTextString(OrderFormBindingImpl.this.addressLabel);
                final CartPaymentViewModel viewModel = OrderFormBindingImpl.this.viewModel;
                if (viewModel != null) {
                    final MutableLiveData<String> pointsHint = viewModel.getPointsHint();
                    if (pointsHint != null) {
                        pointsHint.setValue(text);
                    }
                }
            }
        };
        this.eleventhFieldListener = new InverseBindingListener() {
            // Two-way path for noteLabel into getBillText() (field 9); noteLabel also carries the
            // source-6 click listener.
            @Override
            public void onChange() {
                final String text = TextViewBindingAdapter.getTextString(OrderFormBindingImpl.this.noteLabel);
                final CartPaymentViewModel viewModel = OrderFormBindingImpl.this.viewModel;
                if (viewModel != null) {
                    final MutableLiveData<String> billText = viewModel.getBillText();
                    if (billText != null) {
                        billText.setValue(text);
                    }
                }
            }
        };
        this.twelfthFieldListener = new InverseBindingListener() {
            // Two-way path for totalLabel into getWalletInputText() (field 26).
            @Override
            public void onChange() {
                final String text = TextViewBindingAdapter.getTextString(OrderFormBindingImpl.this.totalLabel);
                final CartPaymentViewModel viewModel = OrderFormBindingImpl.this.viewModel;
                if (viewModel != null) {
                    final MutableLiveData<String> walletInputText = viewModel.getWalletInputText();
                    if (walletInputText != null) {
                        walletInputText.setValue(text);
                    }
                }
            }
        };
        this.thirteenthFieldListener = new InverseBindingListener() {
            // Two-way path for feeLabel into getPointsAmountText() (field 20).
            @Override
            public void onChange() {
                final String text = TextViewBindingAdapter.getTextString(OrderFormBindingImpl.this.feeLabel);
                final CartPaymentViewModel viewModel = OrderFormBindingImpl.this.viewModel;
                if (viewModel != null) {
                    final MutableLiveData<String> pointsAmountText = viewModel.getPointsAmountText();
                    if (pointsAmountText != null) {
                        pointsAmountText.setValue(text);
                    }
                }
            }
        };
        // Each number given here is a case that onItemClick switches on; two views,
        // firstActionLayout (5) and noteLabel (6), end in the same payNow call.
        this.retryButtonListener = new OnClickListener(this, 7);
        this.leftButtonListener = new OnClickListener(this, 5);
        this.backButtonListener = new OnClickListener(this, 1);
        this.submitButtonListener = new OnClickListener(this, 6);
        this.cancelButtonListener = new OnClickListener(this, 3);
        this.confirmButtonListener = new OnClickListener(this, 2);
        this.rightButtonListener = new OnClickListener(this, 4);
        // Sets bit 34 and requests a rebind, so the first executeBindings reads every LiveData,
        // writes every view and attaches the watchers and click listeners.
        this.invalidateAll();
    }

    /**
     * Field 29: sets bit 29 (0x20000000), so the next pass re-reads getCashLabelVisibility and
     * applies it to dateLabel's visibility.
     */
    private boolean onChangeCashLabelVisibility(final MutableLiveData<Integer> liveData, final int propertyId) {
        // Only a change reported under BR.fieldId counts; any other property id returns false and
        // leaves the mask untouched, the same in every handler below.
        if (propertyId == BR.fieldId) {
            // Same lock as executeBindings, so this OR cannot fall between that method's copy of
            // the mask and its clearing.
            synchronized (this) {
                this.dirtyFlags |= 0x20000000L;
                // A true result is what lets ViewDataBinding schedule a rebind for this change.
                return true;
            }
        }
        return false;
    }

    /**
     * Field 25: sets bit 25 (0x2000000), which re-reads getWalletTextVisibility and sets
     * headerLayout's visibility.
     */
    private boolean onChangeWalletTextVisibility(final MutableLiveData<Integer> liveData, final int propertyId) {
        if (propertyId == BR.fieldId) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 17: sets bit 17 (131072), which re-reads getPointsSectionVisibility for footerLayout2.
     */
    private boolean onChangePointsSectionVisibility(final MutableLiveData<Integer> liveData, final int propertyId) {
        if (propertyId == BR.fieldId) {
            synchronized (this) {
                this.dirtyFlags |= 131072L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 13: sets bit 13 (8192), which re-reads getCashSectionVisibility and applies it to both
     * loadingBar and syncBar.
     */
    private boolean onChangeCashSectionVisibility(final MutableLiveData<Integer> liveData, final int propertyId) {
        if (propertyId == BR.fieldId) {
            synchronized (this) {
                this.dirtyFlags |= 8192L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 32: sets bit 32 (4294967296), the first bit beyond 32-bit int range, so the constant
     * has to be a long; it drives statusLayout's visibility.
     */
    private boolean onChangeWalletToggleVisibility2(final MutableLiveData<Integer> liveData, final int propertyId) {
        if (propertyId == BR.fieldId) {
            synchronized (this) {
                this.dirtyFlags |= 4294967296L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 1: sets bit 1 (0x2), which re-reads getLoadingText and writes it into titleText.
     */
    private boolean onChangeLoadingText(final MutableLiveData<String> liveData, final int propertyId) {
        if (propertyId == BR.fieldId) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 22: sets bit 22 (4194304), which re-reads getPointsSwitchVisibility for
     * summaryLayout2.
     */
    private boolean onChangePointsSwitchVisibility(final MutableLiveData<Integer> liveData, final int propertyId) {
        if (propertyId == BR.fieldId) {
            synchronized (this) {
                this.dirtyFlags |= 4194304L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 4: sets bit 4 (0x10), which re-reads getWalletVisibility for rootContainer.
     */
    private boolean onChangeWalletVisibility(final MutableLiveData<Integer> liveData, final int propertyId) {
        if (propertyId == BR.fieldId) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 9: sets bit 9 (512), which re-reads getBillText into noteLabel.
     */
    private boolean onChangeBillText(final MutableLiveData<String> liveData, final int propertyId) {
        if (propertyId == BR.fieldId) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 18: sets bit 18 (262144), which re-reads getPointsVisibility and passes it to
     * CartPaymentViewModel.setBannerImage for leftIcon.
     */
    private boolean onChangePointsVisibility(final MutableLiveData<Integer> liveData, final int propertyId) {
        if (propertyId == BR.fieldId) {
            synchronized (this) {
                this.dirtyFlags |= 262144L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 5: sets bit 5 (0x20), which re-reads getBillDisplay into subtitleText2.
     */
    private boolean onChangeBillDisplay(final MutableLiveData<String> liveData, final int propertyId) {
        if (propertyId == BR.fieldId) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 2: sets bit 2 (0x4), which re-reads getPointsRowVisibility for firstActionLayout.
     */
    private boolean onChangePointsRowVisibility(final MutableLiveData<Integer> liveData, final int propertyId) {
        if (propertyId == BR.fieldId) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 8: sets bit 8 (256), which re-reads getPointsInput into codeText.
     */
    private boolean onChangePointsInput(final MutableLiveData<String> liveData, final int propertyId) {
        if (propertyId == BR.fieldId) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 14: sets bit 14 (0x4000), which re-reads getWalletRowVisibility for
     * secondActionLayout.
     */
    private boolean onChangeWalletRowVisibility(final MutableLiveData<Integer> liveData, final int propertyId) {
        if (propertyId == BR.fieldId) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 28: sets bit 28 (268435456), which re-reads getCashAmountVisibility for infoLayout.
     */
    private boolean onChangeCashAmountVisibility(final MutableLiveData<Integer> liveData, final int propertyId) {
        if (propertyId == BR.fieldId) {
            synchronized (this) {
                this.dirtyFlags |= 268435456L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 12: sets bit 12 (0x1000), which re-reads getPointsRowVisibility2 for bodyLayout.
     */
    private boolean onChangePointsRowVisibility2(final MutableLiveData<Integer> liveData, final int propertyId) {
        if (propertyId == BR.fieldId) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 15: sets bit 15 (32768), which re-reads getPointsLabelVisibility for contentLayout.
     */
    private boolean onChangePointsLabelVisibility(final MutableLiveData<Integer> liveData, final int propertyId) {
        if (propertyId == BR.fieldId) {
            synchronized (this) {
                this.dirtyFlags |= 32768L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 7: sets bit 7 (0x80), which re-reads getWalletAmountVisibility for both summaryLayout
     * and divider.
     */
    private boolean onChangeWalletAmountVisibility(final MutableLiveData<Integer> liveData, final int propertyId) {
        if (propertyId == BR.fieldId) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 31: sets bit 31. The L suffix matters: as an int, 0x80000000 is -2147483648 and would
     * widen to a long with bits 31 to 63 all set, marking fields 32 to 34 and every higher bit
     * too. The value drives setIconImage on rightIcon.
     */
    private boolean onChangeWalletToggleVisibility(final MutableLiveData<Integer> liveData, final int propertyId) {
        if (propertyId == BR.fieldId) {
            synchronized (this) {
                this.dirtyFlags |= 0x80000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 23: sets bit 23 (8388608), which re-reads getLoadingFlag and sets the enabled state of
     * titleText and subtitleText.
     */
    private boolean onChangeLoadingFlag(final MutableLiveData<Boolean> liveData, final int propertyId) {
        if (propertyId == BR.fieldId) {
            synchronized (this) {
                this.dirtyFlags |= 8388608L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 21: sets bit 21 (2097152), which re-reads getWalletAmountLabelVisibility and passes it
     * to OrderBindingAdapters.bindAvatarIcon.
     */
    private boolean onChangeWalletAmountLabelVisibility(final MutableLiveData<Integer> liveData, final int propertyId) {
        if (propertyId == BR.fieldId) {
            synchronized (this) {
                this.dirtyFlags |= 2097152L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 16: sets bit 16 (65536), which re-reads getPointsHint into addressLabel.
     */
    private boolean onChangePointsHint(final MutableLiveData<String> liveData, final int propertyId) {
        if (propertyId == BR.fieldId) {
            synchronized (this) {
                this.dirtyFlags |= 65536L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 3: sets bit 3 (0x8), which re-reads getPointsInputText into nameInput.
     */
    private boolean onChangePointsInputText(final MutableLiveData<String> liveData, final int propertyId) {
        if (propertyId == BR.fieldId) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 26: sets bit 26 (67108864), which re-reads getWalletInputText into totalLabel.
     */
    private boolean onChangeWalletInputText(final MutableLiveData<String> liveData, final int propertyId) {
        if (propertyId == BR.fieldId) {
            synchronized (this) {
                this.dirtyFlags |= 67108864L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 6: sets bit 6 (0x40), which re-reads getWalletText into phoneInput.
     */
    private boolean onChangeWalletText(final MutableLiveData<String> liveData, final int propertyId) {
        if (propertyId == BR.fieldId) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 20: sets bit 20 (1048576), which re-reads getPointsAmountText into feeLabel.
     */
    private boolean onChangePointsAmountText(final MutableLiveData<String> liveData, final int propertyId) {
        if (propertyId == BR.fieldId) {
            synchronized (this) {
                this.dirtyFlags |= 1048576L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 0: sets bit 0 (0x1), which re-reads getPointsMenuVisibility for footerLayout.
     */
    private boolean onChangePointsMenuVisibility(final MutableLiveData<Integer> liveData, final int propertyId) {
        if (propertyId == BR.fieldId) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 30: sets bit 30 (1073741824), which re-reads getPointsInfoVisibility and passes it to
     * OrderBindingAdapters.bindArrowIcon.
     */
    private boolean onChangePointsInfoVisibility(final MutableLiveData<Integer> liveData, final int propertyId) {
        if (propertyId == BR.fieldId) {
            synchronized (this) {
                this.dirtyFlags |= 1073741824L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 11: sets bit 11 (2048), which re-reads getSummaryText into errorText.
     */
    private boolean onChangeSummaryText(final MutableLiveData<String> liveData, final int propertyId) {
        if (propertyId == BR.fieldId) {
            synchronized (this) {
                this.dirtyFlags |= 2048L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 27: sets bit 27 (134217728), which re-reads getWalletInfoVisibility for actionLayout.
     */
    private boolean onChangeWalletInfoVisibility(final MutableLiveData<Integer> liveData, final int propertyId) {
        if (propertyId == BR.fieldId) {
            synchronized (this) {
                this.dirtyFlags |= 134217728L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 19: sets bit 19 (524288), which re-reads getAmountLabel into subtitleText.
     */
    private boolean onChangeAmountLabel(final MutableLiveData<String> liveData, final int propertyId) {
        if (propertyId == BR.fieldId) {
            synchronized (this) {
                this.dirtyFlags |= 524288L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 24: sets bit 24 (16777216), which re-reads getPointsAppliedText into titleText2.
     */
    private boolean onChangePointsAppliedText(final MutableLiveData<String> liveData, final int propertyId) {
        if (propertyId == BR.fieldId) {
            synchronized (this) {
                this.dirtyFlags |= 16777216L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 10: sets bit 10 (1024), which re-reads getAmountHint into dateLabel's text.
     */
    private boolean onChangeAmountHint(final MutableLiveData<String> liveData, final int propertyId) {
        if (propertyId == BR.fieldId) {
            synchronized (this) {
                this.dirtyFlags |= 1024L;
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs, so pending bits are dropped; nothing is lost because bit 34 is part
     * of every mask executeBindings tests, and the next pass re-reads all 33 LiveData, rewrites
     * every view and reattaches the watchers and listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 17179869184L;
        }
        this.requestRebind();
    }

    /**
     * Routes a LiveData change to the handler for the id it was registered under in
     * updateLiveDataRegistration; ids 0 to 32 each have one case and any other id returns false.
     * The casts are unchecked, so the object must be the LiveData of that id.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int propertyId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 32: {
                return this.onChangeWalletToggleVisibility2((MutableLiveData<Integer>) object, propertyId);
            }
            case 31: {
                return this.onChangeWalletToggleVisibility((MutableLiveData<Integer>) object, propertyId);
            }
            case 30: {
                return this.onChangePointsInfoVisibility((MutableLiveData<Integer>) object, propertyId);
            }
            case 29: {
                return this.onChangeCashLabelVisibility((MutableLiveData<Integer>) object, propertyId);
            }
            case 28: {
                return this.onChangeCashAmountVisibility((MutableLiveData<Integer>) object, propertyId);
            }
            case 27: {
                return this.onChangeWalletInfoVisibility((MutableLiveData<Integer>) object, propertyId);
            }
            case 26: {
                return this.onChangeWalletInputText((MutableLiveData<String>) object, propertyId);
            }
            case 25: {
                return this.onChangeWalletTextVisibility((MutableLiveData<Integer>) object, propertyId);
            }
            case 24: {
                return this.onChangePointsAppliedText((MutableLiveData<String>) object, propertyId);
            }
            case 23: {
                return this.onChangeLoadingFlag((MutableLiveData<Boolean>) object, propertyId);
            }
            case 22: {
                return this.onChangePointsSwitchVisibility((MutableLiveData<Integer>) object, propertyId);
            }
            case 21: {
                return this.onChangeWalletAmountLabelVisibility((MutableLiveData<Integer>) object, propertyId);
            }
            case 20: {
                return this.onChangePointsAmountText((MutableLiveData<String>) object, propertyId);
            }
            case 19: {
                return this.onChangeAmountLabel((MutableLiveData<String>) object, propertyId);
            }
            case 18: {
                return this.onChangePointsVisibility((MutableLiveData<Integer>) object, propertyId);
            }
            case 17: {
                return this.onChangePointsSectionVisibility((MutableLiveData<Integer>) object, propertyId);
            }
            case 16: {
                return this.onChangePointsHint((MutableLiveData<String>) object, propertyId);
            }
            case 15: {
                return this.onChangePointsLabelVisibility((MutableLiveData<Integer>) object, propertyId);
            }
            case 14: {
                return this.onChangeWalletRowVisibility((MutableLiveData<Integer>) object, propertyId);
            }
            case 13: {
                return this.onChangeCashSectionVisibility((MutableLiveData<Integer>) object, propertyId);
            }
            case 12: {
                return this.onChangePointsRowVisibility2((MutableLiveData<Integer>) object, propertyId);
            }
            case 11: {
                return this.onChangeSummaryText((MutableLiveData<String>) object, propertyId);
            }
            case 10: {
                return this.onChangeAmountHint((MutableLiveData<String>) object, propertyId);
            }
            case 9: {
                return this.onChangeBillText((MutableLiveData<String>) object, propertyId);
            }
            case 8: {
                return this.onChangePointsInput((MutableLiveData<String>) object, propertyId);
            }
            case 7: {
                return this.onChangeWalletAmountVisibility((MutableLiveData<Integer>) object, propertyId);
            }
            case 6: {
                return this.onChangeWalletText((MutableLiveData<String>) object, propertyId);
            }
            case 5: {
                return this.onChangeBillDisplay((MutableLiveData<String>) object, propertyId);
            }
            case 4: {
                return this.onChangeWalletVisibility((MutableLiveData<Integer>) object, propertyId);
            }
            case 3: {
                return this.onChangePointsInputText((MutableLiveData<String>) object, propertyId);
            }
            case 2: {
                return this.onChangePointsRowVisibility((MutableLiveData<Integer>) object, propertyId);
            }
            case 1: {
                return this.onChangeLoadingText((MutableLiveData<String>) object, propertyId);
            }
            case 0: {
                return this.onChangePointsMenuVisibility((MutableLiveData<Integer>) object, propertyId);
            }
        }
    }

    @Override
    public final void onItemClick(final int sourceId, final View view) {
        switch (sourceId) {
            // Source 7 comes from secondActionLayout.
            case 7: {
                final CartPaymentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.payGiftNow();
                }
                break;
            }
            case 6: {
                final CartPaymentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.payNow();
                }
                break;
            }
            // Sources 5 (firstActionLayout) and 6 (noteLabel) both end in payNow.
            case 5: {
                final CartPaymentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.payNow();
                }
                break;
            }
            // Source 4 comes from leftIcon, source 3 from avatarIcon, source 2 from arrowIcon and
            // source 1 from rightIcon.
            case 4: {
                final CartPaymentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.togglePoints();
                }
                break;
            }
            case 3: {
                final CartPaymentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleWalletUse();
                }
                break;
            }
            case 2: {
                final CartPaymentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.togglePointsUse();
                }
                break;
            }
            case 1: {
                final CartPaymentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleCashMode();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((CartPaymentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable final CartPaymentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x200000000L;
        }
        super.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        // Copying and clearing in one synchronized block means a bit set after this point stays in
        // the field for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // One read of the view model keeps every getter in this pass on the same object.
        final CartPaymentViewModel viewModel = this.viewModel;
        // These defaults are what views receive when the view model or a LiveData is null: 0 for
        // visibility (View.VISIBLE), null for text and false for the enabled flag.
        int pointsMenuVisibility = 0;
        String loadingText = null;
        int pointsRowVisibility = 0;
        String pointsInputText = null;
        int walletVisibility = 0;
        String billDisplay = null;
        String walletText = null;
        int walletAmountVisibility = 0;
        String pointsInput = null;
        String billText = null;
        String amountHint = null;
        String summaryText = null;
        int pointsRowVisibility2 = 0;
        int cashSectionVisibility = 0;
        int walletRowVisibility = 0;
        int pointsLabelVisibility = 0;
        String pointsHint = null;
        int pointsSectionVisibility = 0;
        int pointsVisibility = 0;
        String amountLabel = null;
        String pointsAmountText = null;
        int walletAmountLabelVisibility = 0;
        int pointsSwitchVisibility = 0;
        boolean loadingFlag = false;
        String pointsAppliedText = null;
        int walletTextVisibility = 0;
        String walletInputText = null;
        int walletInfoVisibility = 0;
        int cashAmountVisibility = 0;
        int cashLabelVisibility = 0;
        int pointsInfoVisibility = 0;
        int walletToggleVisibility = 0;
        int walletToggleVisibility2 = 0;
        // 0x7ffffffff covers bits 0 to 34. Each inner mask is one field bit plus 0x600000000 (bits
        // 33 and 34), so a new view model or a full rebind re-reads all fields while a single
        // change re-reads one. Example: a change to getPointsHint alone leaves 65536 (0x10000),
        // and only the 0x600010000 block and its addressLabel write run.
        if ((dirtyFlags & 0x7ffffffffL) != 0L) {
            if ((dirtyFlags & 0x600000001L) != 0L) {
                final LiveData<Integer> data = viewModel != null ? viewModel.getPointsMenuVisibility() : null;
                // updateLiveDataRegistration points field 0's observer at this LiveData, or
                // removes it when data is null, so a later change comes back through onFieldChange
                // case 0.
                this.updateLiveDataRegistration(0, data);
                // safeUnbox turns a null Integer into 0, so a missing model or an unset value
                // gives 0.
                pointsMenuVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0x600000002L) != 0L) {
                final LiveData<String> data = viewModel != null ? viewModel.getLoadingText() : null;
                this.updateLiveDataRegistration(1, data);
                // A null LiveData leaves loadingText null, and setText then clears the view's
                // text.
                if (data != null) {
                    loadingText = data.getValue();
                }
            }
            if ((dirtyFlags & 0x600000004L) != 0L) {
                final LiveData<Integer> data = viewModel != null ? viewModel.getPointsRowVisibility() : null;
                this.updateLiveDataRegistration(2, data);
                pointsRowVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0x600000008L) != 0L) {
                final LiveData<String> data = viewModel != null ? viewModel.getPointsInputText() : null;
                this.updateLiveDataRegistration(3, data);
                if (data != null) {
                    pointsInputText = data.getValue();
                }
            }
            if ((dirtyFlags & 0x600000010L) != 0L) {
                final LiveData<Integer> data = viewModel != null ? viewModel.getWalletVisibility() : null;
                this.updateLiveDataRegistration(4, data);
                walletVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0x600000020L) != 0L) {
                final LiveData<String> data = viewModel != null ? viewModel.getBillDisplay() : null;
                this.updateLiveDataRegistration(5, data);
                if (data != null) {
                    billDisplay = data.getValue();
                }
            }
            if ((dirtyFlags & 0x600000040L) != 0L) {
                final LiveData<String> data = viewModel != null ? viewModel.getWalletText() : null;
                this.updateLiveDataRegistration(6, data);
                if (data != null) {
                    walletText = data.getValue();
                }
            }
            if ((dirtyFlags & 0x600000080L) != 0L) {
                final LiveData<Integer> data = viewModel != null ? viewModel.getWalletAmountVisibility() : null;
                this.updateLiveDataRegistration(7, data);
                walletAmountVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0x600000100L) != 0L) {
                final LiveData<String> data = viewModel != null ? viewModel.getPointsInput() : null;
                this.updateLiveDataRegistration(8, data);
                if (data != null) {
                    pointsInput = data.getValue();
                }
            }
            if ((dirtyFlags & 0x600000200L) != 0L) {
                final LiveData<String> data = viewModel != null ? viewModel.getBillText() : null;
                this.updateLiveDataRegistration(9, data);
                if (data != null) {
                    billText = data.getValue();
                }
            }
            if ((dirtyFlags & 0x600000400L) != 0L) {
                final LiveData<String> data = viewModel != null ? viewModel.getAmountHint() : null;
                this.updateLiveDataRegistration(10, data);
                if (data != null) {
                    amountHint = data.getValue();
                }
            }
            if ((dirtyFlags & 0x600000800L) != 0L) {
                final LiveData<String> data = viewModel != null ? viewModel.getSummaryText() : null;
                this.updateLiveDataRegistration(11, data);
                if (data != null) {
                    summaryText = data.getValue();
                }
            }
            if ((dirtyFlags & 0x600001000L) != 0L) {
                final LiveData<Integer> data = viewModel != null ? viewModel.getPointsRowVisibility2() : null;
                this.updateLiveDataRegistration(12, data);
                pointsRowVisibility2 = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0x600002000L) != 0L) {
                final LiveData<Integer> data = viewModel != null ? viewModel.getCashSectionVisibility() : null;
                this.updateLiveDataRegistration(13, data);
                cashSectionVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0x600004000L) != 0L) {
                final LiveData<Integer> data = viewModel != null ? viewModel.getWalletRowVisibility() : null;
                this.updateLiveDataRegistration(14, data);
                walletRowVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0x600008000L) != 0L) {
                final LiveData<Integer> data = viewModel != null ? viewModel.getPointsLabelVisibility() : null;
                this.updateLiveDataRegistration(15, data);
                pointsLabelVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0x600010000L) != 0L) {
                final LiveData<String> data = viewModel != null ? viewModel.getPointsHint() : null;
                this.updateLiveDataRegistration(16, data);
                if (data != null) {
                    pointsHint = data.getValue();
                }
            }
            if ((dirtyFlags & 0x600020000L) != 0L) {
                final LiveData<Integer> data = viewModel != null ? viewModel.getPointsSectionVisibility() : null;
                this.updateLiveDataRegistration(17, data);
                pointsSectionVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0x600040000L) != 0L) {
                final LiveData<Integer> data = viewModel != null ? viewModel.getPointsVisibility() : null;
                this.updateLiveDataRegistration(18, data);
                pointsVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0x600080000L) != 0L) {
                final LiveData<String> data = viewModel != null ? viewModel.getAmountLabel() : null;
                this.updateLiveDataRegistration(19, data);
                if (data != null) {
                    amountLabel = data.getValue();
                }
            }
            if ((dirtyFlags & 0x600100000L) != 0L) {
                final LiveData<String> data = viewModel != null ? viewModel.getPointsAmountText() : null;
                this.updateLiveDataRegistration(20, data);
                if (data != null) {
                    pointsAmountText = data.getValue();
                }
            }
            if ((dirtyFlags & 0x600200000L) != 0L) {
                final LiveData<Integer> data = viewModel != null ? viewModel.getWalletAmountLabelVisibility() : null;
                this.updateLiveDataRegistration(21, data);
                walletAmountLabelVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0x600400000L) != 0L) {
                final LiveData<Integer> data = viewModel != null ? viewModel.getPointsSwitchVisibility() : null;
                this.updateLiveDataRegistration(22, data);
                pointsSwitchVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0x600800000L) != 0L) {
                final LiveData<Boolean> data = viewModel != null ? viewModel.getLoadingFlag() : null;
                this.updateLiveDataRegistration(23, data);
                // A null Boolean unboxes to false, which disables titleText and subtitleText
                // below.
                loadingFlag = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0x601000000L) != 0L) {
                final LiveData<String> data = viewModel != null ? viewModel.getPointsAppliedText() : null;
                this.updateLiveDataRegistration(24, data);
                if (data != null) {
                    pointsAppliedText = data.getValue();
                }
            }
            if ((dirtyFlags & 0x602000000L) != 0L) {
                final LiveData<Integer> data = viewModel != null ? viewModel.getWalletTextVisibility() : null;
                this.updateLiveDataRegistration(25, data);
                walletTextVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0x604000000L) != 0L) {
                final LiveData<String> data = viewModel != null ? viewModel.getWalletInputText() : null;
                this.updateLiveDataRegistration(26, data);
                if (data != null) {
                    walletInputText = data.getValue();
                }
            }
            if ((dirtyFlags & 0x608000000L) != 0L) {
                final LiveData<Integer> data = viewModel != null ? viewModel.getWalletInfoVisibility() : null;
                this.updateLiveDataRegistration(27, data);
                walletInfoVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0x610000000L) != 0L) {
                final LiveData<Integer> data = viewModel != null ? viewModel.getCashAmountVisibility() : null;
                this.updateLiveDataRegistration(28, data);
                cashAmountVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0x620000000L) != 0L) {
                final LiveData<Integer> data = viewModel != null ? viewModel.getCashLabelVisibility() : null;
                this.updateLiveDataRegistration(29, data);
                cashLabelVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0x640000000L) != 0L) {
                final LiveData<Integer> data = viewModel != null ? viewModel.getPointsInfoVisibility() : null;
                this.updateLiveDataRegistration(30, data);
                pointsInfoVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0x680000000L) != 0L) {
                final LiveData<Integer> data = viewModel != null ? viewModel.getWalletToggleVisibility() : null;
                this.updateLiveDataRegistration(31, data);
                walletToggleVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            // 0x700000000 is bit 32 plus bits 33 and 34; field 32 is the only id that does not fit
            // in an int mask.
            if ((dirtyFlags & 0x700000000L) != 0L) {
                final LiveData<Integer> data = viewModel != null ? viewModel.getWalletToggleVisibility2() : null;
                this.updateLiveDataRegistration(32, data);
                walletToggleVisibility2 = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
        }
        // titleText and subtitleText share the loading flag for their enabled state.
        if ((dirtyFlags & 0x600800000L) != 0L) {
            this.titleText.setEnabled(loadingFlag);
            this.subtitleText.setEnabled(loadingFlag);
        }
        if ((dirtyFlags & 0x600000002L) != 0L) {
            // On the first pass titleText gets its text before its watcher is attached just below;
            // the other watched views are written after their watchers, so a first write that
            // changes their text calls their inverse listener, which stores the same text back.
            TextViewBindingAdapter.setText(this.titleText, loadingText);
        }
        // Only a pass carrying bit 34 attaches the watchers and click listeners; bit 33 from
        // setViewModel does not, so they are set once per invalidateAll.
        if ((dirtyFlags & 0x400000000L) != 0L) {
            // setTextWatcher with null before, on and after callbacks and an inverse listener
            // makes each text change call that listener's onChange.
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, this.firstFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.subtitleText, null, null, null, this.secondFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.codeText, null, null, null, this.thirdFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.fourthFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.fifthFieldListener);
            // The icons and action layouts get the click listeners built in the constructor; the
            // listener field names do not match the views they are set on, so the source number is
            // what ties a view to its action.
            this.leftIcon.setOnClickListener(this.rightButtonListener);
            this.rightIcon.setOnClickListener(this.backButtonListener);
            this.arrowIcon.setOnClickListener(this.confirmButtonListener);
            this.avatarIcon.setOnClickListener(this.cancelButtonListener);
            TextViewBindingAdapter.setTextWatcher(this.titleText2, null, null, null, this.sixthFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.subtitleText2, null, null, null, this.seventhFieldListener);
            this.firstActionLayout.setOnClickListener(this.leftButtonListener);
            this.secondActionLayout.setOnClickListener(this.retryButtonListener);
            TextViewBindingAdapter.setTextWatcher(this.errorText, null, null, null, this.eighthFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.dateLabel, null, null, null, this.ninthFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.addressLabel, null, null, null, this.tenthFieldListener);
            // noteLabel is both clickable (source 6) and watched by the eleventh inverse listener.
            this.noteLabel.setOnClickListener(this.submitButtonListener);
            TextViewBindingAdapter.setTextWatcher(this.noteLabel, null, null, null, this.eleventhFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.totalLabel, null, null, null, this.twelfthFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.feeLabel, null, null, null, this.thirteenthFieldListener);
        }
        if ((dirtyFlags & 0x600080000L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, amountLabel);
        }
        if ((dirtyFlags & 0x600000010L) != 0L) {
            this.rootContainer.setVisibility(walletVisibility);
        }
        if ((dirtyFlags & 0x600008000L) != 0L) {
            this.contentLayout.setVisibility(pointsLabelVisibility);
        }
        if ((dirtyFlags & 0x600000001L) != 0L) {
            this.footerLayout.setVisibility(pointsMenuVisibility);
        }
        if ((dirtyFlags & 0x608000000L) != 0L) {
            this.actionLayout.setVisibility(walletInfoVisibility);
        }
        if ((dirtyFlags & 0x610000000L) != 0L) {
            this.infoLayout.setVisibility(cashAmountVisibility);
        }
        if ((dirtyFlags & 0x600000080L) != 0L) {
            // summaryLayout and divider share one visibility value.
            this.summaryLayout.setVisibility(walletAmountVisibility);
            this.divider.setVisibility(walletAmountVisibility);
        }
        if ((dirtyFlags & 0x600001000L) != 0L) {
            this.bodyLayout.setVisibility(pointsRowVisibility2);
        }
        if ((dirtyFlags & 0x600000100L) != 0L) {
            TextViewBindingAdapter.setText(this.codeText, pointsInput);
        }
        if ((dirtyFlags & 0x600000008L) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, pointsInputText);
        }
        if ((dirtyFlags & 0x600000040L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, walletText);
        }
        if ((dirtyFlags & 0x600040000L) != 0L) {
            // The int read from LiveData goes to static helpers on CartPaymentViewModel and
            // OrderBindingAdapters, which decide what each icon shows.
            CartPaymentViewModel.setBannerImage(this.leftIcon, pointsVisibility);
        }
        if ((dirtyFlags & 0x680000000L) != 0L) {
            CartPaymentViewModel.setIconImage(this.rightIcon, walletToggleVisibility);
        }
        if ((dirtyFlags & 0x640000000L) != 0L) {
            OrderBindingAdapters.bindArrowIcon(this.arrowIcon, pointsInfoVisibility);
        }
        if ((dirtyFlags & 0x600200000L) != 0L) {
            OrderBindingAdapters.bindAvatarIcon(this.avatarIcon, walletAmountLabelVisibility);
        }
        if ((dirtyFlags & 0x602000000L) != 0L) {
            this.headerLayout.setVisibility(walletTextVisibility);
        }
        if ((dirtyFlags & 0x600400000L) != 0L) {
            this.summaryLayout2.setVisibility(pointsSwitchVisibility);
        }
        if ((dirtyFlags & 0x600020000L) != 0L) {
            this.footerLayout2.setVisibility(pointsSectionVisibility);
        }
        if ((dirtyFlags & 0x601000000L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText2, pointsAppliedText);
        }
        if ((dirtyFlags & 0x600000020L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText2, billDisplay);
        }
        if ((dirtyFlags & 0x600000004L) != 0L) {
            this.firstActionLayout.setVisibility(pointsRowVisibility);
        }
        if ((dirtyFlags & 0x600004000L) != 0L) {
            this.secondActionLayout.setVisibility(walletRowVisibility);
        }
        if ((dirtyFlags & 0x700000000L) != 0L) {
            this.statusLayout.setVisibility(walletToggleVisibility2);
        }
        if ((dirtyFlags & 0x600002000L) != 0L) {
            // loadingBar and syncBar share cashSectionVisibility.
            this.loadingBar.setVisibility(cashSectionVisibility);
            this.syncBar.setVisibility(cashSectionVisibility);
        }
        if ((dirtyFlags & 0x600000800L) != 0L) {
            TextViewBindingAdapter.setText(this.errorText, summaryText);
        }
        if ((dirtyFlags & 0x600000400L) != 0L) {
            // dateLabel takes its text from field 10 here and its visibility from field 29 below;
            // the two update independently.
            TextViewBindingAdapter.setText(this.dateLabel, amountHint);
        }
        if ((dirtyFlags & 0x620000000L) != 0L) {
            this.dateLabel.setVisibility(cashLabelVisibility);
        }
        if ((dirtyFlags & 0x600010000L) != 0L) {
            TextViewBindingAdapter.setText(this.addressLabel, pointsHint);
        }
        if ((dirtyFlags & 0x600000200L) != 0L) {
            // noteLabel receives billText even though it is also a click target.
            TextViewBindingAdapter.setText(this.noteLabel, billText);
        }
        if ((dirtyFlags & 0x604000000L) != 0L) {
            TextViewBindingAdapter.setText(this.totalLabel, walletInputText);
        }
        if ((dirtyFlags & 0x600100000L) != 0L) {
            // The last write; feeLabel's text comes from field 20 and flows back through the
            // thirteenth inverse listener.
            TextViewBindingAdapter.setText(this.feeLabel, pointsAmountText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
