/*
 * Implements the wallet screen binding. It maps a 33-slot view tree, links five included bindings
 * (four shimmer card placeholders and the offline-pay bottom sheet), and keeps views in step with
 * four LiveData values of GiftCardViewModel. Each LiveData is registered under a local field id,
 * and when one changes, onFieldChange sets its dirty bit so that executeBindings re-reads only the
 * values whose masks match. Text watchers on two text views push edits back into the view model,
 * and two click callbacks forward to onBuyClick and onRedeemClick. Dirty bits: 1 bottom sheet, 2
 * footer visibility, 4 title text, 8 subtitle text, 0x10 progress visibility, 0x20 view model,
 * 0x40 full rebind.
 */
package giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.giftcard.viewmodel.GiftCardViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.rp.giftcard.generated.callback.OnClickListener;

public class WalletActivityBindingImpl extends WalletActivityBinding implements com.rp.giftcard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Fires after titleText changes and stores its text in the view model's subtitle LiveData, the
     * same value executeBindings shows in titleText. With no view model or a null LiveData, the
     * edit is dropped.
     */
    private InverseBindingListener titleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(titleText);
            GiftCardViewModel viewModel = mViewModel;
            boolean variableSet = (viewModel != null);
            if (variableSet) {

                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubtitleText = viewModel.getSubtitleText();

                boolean viewModelSubtitleTextJavaLangObjectNull = (viewModelSubtitleText != null);
                if (viewModelSubtitleTextJavaLangObjectNull) {




                    // LiveData.setValue requires the main thread, which a text watcher callback
                    // runs on.
                    viewModelSubtitleText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads balanceText and stores its text in the view model's title LiveData, the value
     * executeBindings shows in balanceText. Nothing is written when the view model or the LiveData
     * is null.
     */
    private InverseBindingListener subtitleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(balanceText);
            GiftCardViewModel viewModel = mViewModel;
            boolean variableSet = (viewModel != null);
            if (variableSet) {

                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleText = viewModel.getTitleText();

                boolean viewModelTitleTextJavaLangObjectNull = (viewModelTitleText != null);
                if (viewModelTitleTextJavaLangObjectNull) {




                    viewModelTitleText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x40.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView6;
    /**
     * The four GridBinding fields are the shimmer card includes in slots 8 to 11, and the field
     * names do not follow the slots: mboundView11 holds slot 8, mboundView8 slot 9, mboundView9
     * slot 10, and shimmercard10 slot 11.
     */
    @Nullable
    private final GridBinding mboundView11;
    @Nullable
    private final GridBinding mboundView8;
    @Nullable
    private final GridBinding mboundView9;
    @Nullable
    private final GridBinding shimmercard10;
    @NonNull
    private final TextView mboundView7;

    /**
     * Attached to summaryCard, reporting source id 1 to onItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Attached to the text view in slot 7, reporting source id 2 to onItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    static {
        // Slots 0 to 7 hold views bound by the layout, 8 to 12 hold included layouts, and 13 to 32
        // hold views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The root in slot 0 includes the offline-pay bottom sheet, whose binding goes to slot 12.
        sIncludes.setIncludes(0, new String[]{"giftcard_offline_pay_bottomsheet"}, new int[]{12}, new int[]{R.layout.giftcard_offline_pay_bottomsheet});
        // The LinearLayout in slot 6 includes the same shimmer card layout four times, into slots
        // 8 to 11.
        sIncludes.setIncludes(6, new String[]{"shimmer_gift_card_wallet_card", "shimmer_gift_card_wallet_card", "shimmer_gift_card_wallet_card",
                        "shimmer_gift_card_wallet_card",}, new int[]{8, 9, 10, 11,}, new int[]{R.layout.shimmer_gift_card_wallet_card, R.layout.shimmer_gift_card_wallet_card, R.layout.shimmer_gift_card_wallet_card,
                        R.layout.shimmer_gift_card_wallet_card,});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.walletToolbar, 13);
        sViewsWithIds.put(R.id.walletBackIcon, 14);
        sViewsWithIds.put(R.id.walletEmptyText, 15);
        sViewsWithIds.put(R.id.walletFooterDivider, 16);
        sViewsWithIds.put(R.id.walletLoadingContainer, 17);
        sViewsWithIds.put(R.id.walletRefreshImage, 18);
        sViewsWithIds.put(R.id.walletActionText, 19);
        sViewsWithIds.put(R.id.walletHintText, 20);
        sViewsWithIds.put(R.id.walletDivider, 21);
        sViewsWithIds.put(R.id.walletBalanceCard, 22);
        sViewsWithIds.put(R.id.walletContentContainer, 23);
        sViewsWithIds.put(R.id.walletCardImage, 24);
        sViewsWithIds.put(R.id.walletCurrencyText, 25);
        sViewsWithIds.put(R.id.walletExpiryText, 26);
        sViewsWithIds.put(R.id.walletContainer, 27);
        sViewsWithIds.put(R.id.walletLogoImage, 28);
        sViewsWithIds.put(R.id.walletSubtitleText, 29);
        sViewsWithIds.put(R.id.walletCodeText, 30);
        sViewsWithIds.put(R.id.walletCardList, 31);
        sViewsWithIds.put(R.id.walletCardContainer, 32);
    }

    public WalletActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 33 slots in one walk. The private constructor then casts each slot
        // to its field type, so a slot holding another view type fails with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private WalletActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots taken by the base fields include shimmerLayout 1, balanceText 2, titleText 3,
        // summaryCard 4, emptyShimmer 5 and the bottom sheet 12.
        super(bindingComponent, root, 5, (ImageView) bindings[14], (ConstraintLayout) bindings[27], (ConstraintLayout) bindings[23],
                (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[32], (CardView) bindings[4], (CardView) bindings[22],
                (OfflinePayBottomSheetBinding) bindings[12], (ImageView) bindings[28], (ImageView) bindings[24], (ImageView) bindings[18], (ShimmerFrameLayout) bindings[1],
                (RecyclerView) bindings[31], (com.facebook.shimmer.ShimmerFrameLayout) bindings[5], (TextView) bindings[15],
                (Toolbar) bindings[13], (TextView) bindings[3], (TextView) bindings[29], (TextView) bindings[2], (TextView) bindings[25],
                (TextView) bindings[26], (TextView) bindings[30], (TextView) bindings[20], (TextView) bindings[19], (View) bindings[21],
                (View) bindings[16]);
        this.summaryCard.setTag(null);
        // Links the bottom sheet so its rebinds run as part of this binding.
        setContainedBinding(this.offlinePayBinding);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView11 = (GridBinding) bindings[8];
        setContainedBinding(this.mboundView11);
        this.mboundView8 = (GridBinding) bindings[9];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (GridBinding) bindings[10];
        setContainedBinding(this.mboundView9);
        this.shimmercard10 = (GridBinding) bindings[11];
        setContainedBinding(this.shimmercard10);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.shimmerLayout.setTag(null);
        this.emptyShimmer.setTag(null);
        this.titleText.setTag(null);
        this.balanceText.setTag(null);
        // Stores this binding on the root view, so it can be retrieved from that view later.
        setRootTag(root);
        // Both callbacks must exist before invalidateAll, because the rebind it schedules attaches
        // them to their views.
        this.mCallback3 = new com.rp.giftcard.generated.callback.OnClickListener(this, 1);
        this.mCallback4 = new com.rp.giftcard.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x40, which every mask in executeBindings includes, so all values are
            // re-read and the listeners are attached.
            dirtyFlags = 0x40L;
        }
        // Each included binding keeps its own dirty state and is invalidated one by one.
        this.mboundView11.invalidateAll();
        this.mboundView8.invalidateAll();
        this.mboundView9.invalidateAll();
        this.shimmercard10.invalidateAll();
        this.offlinePayBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Any included binding with unapplied work makes the whole screen count as pending.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (shimmercard10.hasPendingBindings()) {
            return true;
        }
        if (offlinePayBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Data-bound LiveData values update views only while a lifecycle owner is set, so the
        // owner is forwarded to every included binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
        this.mboundView8.setLifecycleOwner(lifecycleOwner);
        this.mboundView9.setLifecycleOwner(lifecycleOwner);
        this.shimmercard10.setLifecycleOwner(lifecycleOwner);
        this.offlinePayBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((GiftCardViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 to 4 are the LiveData registrations made in executeBindings: 1 footer visibility,
        // 2 title text, 3 subtitle text, 4 progress visibility. Id 0 is handled as the bottom
        // sheet binding.
        switch (localFieldId) {
            case 0:
                return onChangeOfflinePayBinding((OfflinePayBottomSheetBinding) object, fieldId);
            case 1:
                return onChangeShimmerVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeEmptyVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOfflinePayBinding(OfflinePayBottomSheetBinding OfflinePayBinding, int fieldId) {
        // Only a whole-object change sets bit 1, and other field ids return false. Bit 1 is
        // outside 0x7e, so it leads only to the bottom sheet's own bindings.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local id 1, the footer visibility LiveData. Bit 2 falls in mask 0x62, which
     * refreshes shimmerLayout.
     */
    private boolean onChangeShimmerVisibility(MutableLiveData<Integer> ShimmerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local id 4, the progress visibility LiveData. Bit 0x10 falls in mask 0x70, which
     * refreshes emptyShimmer.
     */
    private boolean onChangeEmptyVisibility(MutableLiveData<Integer> EmptyVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local id 3, the subtitle text LiveData. Bit 8 falls in mask 0x68, which refreshes
     * titleText.
     */
    private boolean onChangeTitle(MutableLiveData<String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local id 2, the title text LiveData. Bit 4 falls in mask 0x64, which refreshes
     * balanceText.
     */
    private boolean onChangeSubtitle(MutableLiveData<String> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable GiftCardViewModel viewModel) {
        // Bit 0x20 is in every value mask, so a new view model causes all four LiveData values to
        // be re-registered and re-read, and it is also passed to the bottom sheet.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // These defaults are reached only when a branch is skipped. Each value is used only by a
        // setter behind the same mask as its branch, so a default never reaches a view.
        int shimmerVisibilityAndroidxLifecycleViewModelGetAndroidViewViewVISIBLE = 0;
        String titleViewModelTitleTextGetValue = null;
        int emptyVisibilityAndroidxLifecycleViewModelGetAndroidViewViewGONE = 0;
        String subtitleViewModelSubtitleTextGetValue = null;
        // Taking a copy and clearing under the lock keeps any bit set during this pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GiftCardViewModel viewModel = mViewModel;
        // 0x7e covers every bit except the bottom sheet's bit 1, which needs nothing re-read here.
        if ((dirtyFlags & 0x7eL) != 0) {

            if ((dirtyFlags & 0x62L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFooterVisibility = null;
                if (viewModel != null) {
                    viewModelFooterVisibility = viewModel.getFooterVisibility();
                }
                // Registering on each matching pass moves the observer to the new LiveData when
                // the view model changes, and stops observing when the LiveData is null.
                updateLiveDataRegistration(1, viewModelFooterVisibility);


                java.lang.Integer viewModelFooterVisibilityGetValue = null;
                if (viewModelFooterVisibility != null) {
                    viewModelFooterVisibilityGetValue = viewModelFooterVisibility.getValue();
                }

                // safeUnbox turns a null value into 0, which is View.VISIBLE. For example, with no
                // view model set, the shimmer layout is shown.
                shimmerVisibilityAndroidxLifecycleViewModelGetAndroidViewViewVISIBLE = ViewDataBinding.safeUnbox(viewModelFooterVisibilityGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleText = null;
                if (viewModel != null) {
                    viewModelTitleText = viewModel.getTitleText();
                }
                // Local id 2: a change to this LiveData sets bit 4 through onChangeSubtitle.
                updateLiveDataRegistration(2, viewModelTitleText);


                if (viewModelTitleText != null) {
                    titleViewModelTitleTextGetValue = viewModelTitleText.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubtitleText = null;
                if (viewModel != null) {
                    viewModelSubtitleText = viewModel.getSubtitleText();
                }
                // Local id 3: a change to this LiveData sets bit 8 through onChangeTitle.
                updateLiveDataRegistration(3, viewModelSubtitleText);


                if (viewModelSubtitleText != null) {
                    subtitleViewModelSubtitleTextGetValue = viewModelSubtitleText.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgressVisibility = null;
                if (viewModel != null) {
                    viewModelProgressVisibility = viewModel.getProgressVisibility();
                }
                updateLiveDataRegistration(4, viewModelProgressVisibility);


                java.lang.Integer viewModelProgressVisibilityGetValue = null;
                if (viewModelProgressVisibility != null) {
                    viewModelProgressVisibilityGetValue = viewModelProgressVisibility.getValue();
                }

                // As with the footer value, a missing value unboxes to 0 and leaves emptyShimmer
                // visible.
                emptyVisibilityAndroidxLifecycleViewModelGetAndroidViewViewGONE = ViewDataBinding.safeUnbox(viewModelProgressVisibilityGetValue);
            }
        }
        // The listeners and watchers depend on no value, so they are attached only on a full
        // rebind (bit 0x40), not on every change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.summaryCard.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            // The watcher calls titleListener after each text change, including changes made by
            // the setText calls below.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, titleListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.balanceText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, subtitleListener);
        }
        // Runs for a new view model or a full rebind. The bottom sheet receives the model through
        // setVariable under the viewModel id.
        if ((dirtyFlags & 0x60L) != 0) {

            this.offlinePayBinding.setVariable(BR.viewModel, viewModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.shimmerLayout.setVisibility(shimmerVisibilityAndroidxLifecycleViewModelGetAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.emptyShimmer.setVisibility(emptyVisibilityAndroidxLifecycleViewModelGetAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // titleText shows the subtitle LiveData. After titleListener writes an edit back, the
            // next rebind sets the same text, and TextViewBindingAdapter.setText leaves unchanged
            // text alone, so the round trip ends there.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, subtitleViewModelSubtitleTextGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // balanceText shows the title LiveData, which subtitleListener writes to.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, titleViewModelTitleTextGetValue);
        }
        // Included bindings apply their own pending work on every pass, regardless of the masks
        // above.
        ViewDataBinding.executeBindingsOn(mboundView11);
        ViewDataBinding.executeBindingsOn(mboundView8);
        ViewDataBinding.executeBindingsOn(mboundView9);
        ViewDataBinding.executeBindingsOn(shimmercard10);
        ViewDataBinding.executeBindingsOn(offlinePayBinding);
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // sourceId is the id each OnClickListener was created with in the constructor: 1 for
        // summaryCard and 2 for the text view in slot 7. Any other id does nothing.
        switch (sourceId) {
            case 1: {


                GiftCardViewModel viewModel = this.mViewModel;
                boolean variableSet = (viewModel != null);
                // A click arriving while no view model is set is ignored.
                if (variableSet) {
                    viewModel.onBuyClick();
                }
                break;
            }
            case 2: {


                GiftCardViewModel viewModel = this.mViewModel;
                boolean variableSet = (viewModel != null);
                if (variableSet) {
                    viewModel.onRedeemClick();
                }
                break;
            }
        }
    }
}
