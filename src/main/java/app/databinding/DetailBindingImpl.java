/*
 * Keeps the views of a detail layout in step with an OrderDetailViewModel and a CartListAdapter
 * through Android data binding. The constructor locates every view with mapBindings, passes the
 * views to OrderDetailBinding14 and calls invalidateAll, so the first executeBindings pass reads
 * and applies every value. Setters and LiveData change callbacks only set bits in the shared
 * mDirtyFlags word under synchronized(this) and ask for a rebind. executeBindings later takes and
 * clears that word, re-reads the LiveData fields whose bits are set, moves its observers onto them
 * and writes text, visibility, rating, image, background and adapter into the views. Four inverse
 * listeners carry user edits in four text views back into view-model LiveData, which closes a
 * two-way loop.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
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
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.core.utils.uiwidget.RPTextView;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import app.detail.model.OrderDetailViewModel;
import app.detail.presenter.CartListAdapter;
import com.danbro.app.BR;
import com.danbro.app.R;

/**
 * Binds the variable adapter, kept in orderInfo, and the variable viewModel, kept in shopInfo, to
 * views held by OrderDetailBinding14. setVariable pairs each BR variable id with its field.
 */
public class DetailBindingImpl extends OrderDetailBinding14 {
    // the views of OrderDetailBinding14 under the names this binding reads them by
    @NonNull private final com.tt.order.core.utils.uiwidget.RPTextView orderNumberText;
    /**
     * Alias of markText, assigned in the constructor; its text comes from viewModel.amount4.
     */
    @NonNull private final android.widget.TextView remarkText;
    /**
     * Alias of valueText; its text comes from viewModel.labelText4.
     */
    @NonNull private final com.tt.order.core.utils.uiwidget.RPTextView labelText;
    /**
     * Alias of rightText. Its text comes from tipTotalText and its visibility from
     * shippingVisibility, and secondTextListener writes the user's edits in it back into
     * tipTotalText.
     */
    @NonNull private final com.tt.order.core.utils.uiwidget.RPTextView unitText;
    /**
     * Alias of headerDivider, typed as a plain View; the binding only sets its background, from
     * the phoneIcon drawable.
     */
    @NonNull private final android.view.View phoneIconImage;
    /**
     * A RecyclerView alias of itemList; the binding sets only its visibility, from
     * getRefreshVisibility3().
     */
    @NonNull private final androidx.recyclerview.widget.RecyclerView shippingText;

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that mapBindings finds by resource id instead of by binding tag, each paired with its
     * slot in the bindings array, here slots 57 through 78.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.contentLayout, 57);
        sViewsWithIds.put(R.id.detailLayout, 58);
        sViewsWithIds.put(R.id.sectionTitle, 59);
        sViewsWithIds.put(R.id.bottomLine, 60);
        sViewsWithIds.put(R.id.statusLabel, 61);
        sViewsWithIds.put(R.id.headerLine, 62);
        sViewsWithIds.put(R.id.itemLabel, 63);
        sViewsWithIds.put(R.id.infoLabel, 64);
        sViewsWithIds.put(R.id.middleLine, 65);
        sViewsWithIds.put(R.id.detailLabel, 66);
        sViewsWithIds.put(R.id.summaryLabel, 67);
        sViewsWithIds.put(R.id.topLine, 68);
        sViewsWithIds.put(R.id.noteLabel, 69);
        sViewsWithIds.put(R.id.listLine, 70);
        sViewsWithIds.put(R.id.listTitle, 71);
        sViewsWithIds.put(R.id.itemList, 72);
        sViewsWithIds.put(R.id.extraTitle, 73);
        sViewsWithIds.put(R.id.detailList, 74);
        sViewsWithIds.put(R.id.otherList, 75);
        sViewsWithIds.put(R.id.footerLine, 76);
        sViewsWithIds.put(R.id.endLine, 77);
        sViewsWithIds.put(R.id.hintLabel, 78);
    }
    /**
     * Assigned from slot 0 of the bindings array in the constructor; its visibility follows
     * viewModel.ableVisibility.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    // two-way binding: writes the edited text back into the view model
    private InverseBindingListener firstTextListener = new InverseBindingListener() {
        // Runs when totalText's text changes. It stores the text into shopInfo.discountText only
        // when both the view model and that LiveData are non-null; otherwise the edit remains only
        // in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.discountText.getValue()
            String fisrtTextVMDiscountTextGetValue = TextViewBindingAdapter.getTextString(totalText);
            // viewModel != null, then viewModel.discountText != null
            boolean fisrtTextVMDiscountTextGetValueJavaLangObjectNull = false;
            // viewModel.discountText
            MutableLiveData<String> fisrtTextVMDiscountText = null;
            // viewModel
            OrderDetailViewModel fisrtTextViewModel = DetailBindingImpl.this.shopInfo;

            // One boolean serves both null checks in turn: first the view model, then its
            // discountText LiveData.
            fisrtTextVMDiscountTextGetValueJavaLangObjectNull = (fisrtTextViewModel) != (null);
            if (fisrtTextVMDiscountTextGetValueJavaLangObjectNull) {

                fisrtTextVMDiscountText = fisrtTextViewModel.discountText;

                fisrtTextVMDiscountTextGetValueJavaLangObjectNull = (fisrtTextVMDiscountText) != (null);
                if (fisrtTextVMDiscountTextGetValueJavaLangObjectNull) {

                    // setValue notifies this binding's own observer on local field 39. That marks
                    // bit 39 dirty, and the next pass writes the same string back into totalText.
                    fisrtTextVMDiscountText.setValue(fisrtTextVMDiscountTextGetValue);
                }
            }
        }
    };
    /**
     * Inverse of the unitText binding: text typed into unitText goes to viewModel.tipTotalText,
     * local field 9, whose change then re-sets unitText on the next pass.
     */
    private InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tipTotalText.getValue()
            String secondTextVMTipTotalTextGetValue = TextViewBindingAdapter.getTextString(unitText);
            // viewModel != null, then viewModel.tipTotalText != null
            boolean secondTextVMTipTotalTextGetValueJavaLangObjectNull = false;
            // viewModel.tipTotalText
            MutableLiveData<String> secondTextVMTipTotalText = null;
            // viewModel
            OrderDetailViewModel secondTextViewModel = DetailBindingImpl.this.shopInfo;

            // shopInfo is read at the moment of the edit. After setShopInfo swaps models, later
            // edits go into the new model's LiveData.
            secondTextVMTipTotalTextGetValueJavaLangObjectNull = (secondTextViewModel) != (null);
            if (secondTextVMTipTotalTextGetValueJavaLangObjectNull) {

                secondTextVMTipTotalText = secondTextViewModel.tipTotalText;

                secondTextVMTipTotalTextGetValueJavaLangObjectNull = (secondTextVMTipTotalText) != (null);
                if (secondTextVMTipTotalTextGetValueJavaLangObjectNull) {

                    // Dropped silently if tipTotalText is null; no exception is raised and the
                    // view keeps the typed text.
                    secondTextVMTipTotalText.setValue(secondTextVMTipTotalTextGetValue);
                }
            }
        }
    };
    /**
     * Inverse of the captionText binding: edits in captionText are stored into
     * viewModel.addressLabel, which is local field 47.
     */
    private InverseBindingListener thirdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressLabel.getValue()
            String thirdTextVMAddressLabelGetValue = TextViewBindingAdapter.getTextString(captionText);
            // viewModel != null, then viewModel.addressLabel != null
            boolean thirdTextVMAddressLabelGetValueJavaLangObjectNull = false;
            // viewModel.addressLabel
            MutableLiveData<String> thirdTextVMAddressLabel = null;
            // viewModel
            OrderDetailViewModel thirdTextViewModel = DetailBindingImpl.this.shopInfo;

            // No view model means nothing is written back; captionText still shows whatever the
            // user typed.
            thirdTextVMAddressLabelGetValueJavaLangObjectNull = (thirdTextViewModel) != (null);
            if (thirdTextVMAddressLabelGetValueJavaLangObjectNull) {

                thirdTextVMAddressLabel = thirdTextViewModel.addressLabel;

                thirdTextVMAddressLabelGetValueJavaLangObjectNull = (thirdTextVMAddressLabel) != (null);
                if (thirdTextVMAddressLabelGetValueJavaLangObjectNull) {

                    // The write triggers onChangeViewModelField47, so captionText is rebound with
                    // this same string on the next pass.
                    thirdTextVMAddressLabel.setValue(thirdTextVMAddressLabelGetValue);
                }
            }
        }
    };
    /**
     * Inverse of the footerText binding: edits in footerText are written into viewModel.tipText,
     * which is local field 1.
     */
    private InverseBindingListener fourthTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tipText.getValue()
            String fourthTextVMTipTextGetValue = TextViewBindingAdapter.getTextString(footerText);
            // viewModel != null, then viewModel.tipText != null
            boolean fourthTextVMTipTextGetValueJavaLangObjectNull = false;
            // viewModel.tipText
            MutableLiveData<String> fourthTextVMTipText = null;
            // viewModel
            OrderDetailViewModel fourthTextViewModel = DetailBindingImpl.this.shopInfo;

            // The same two-level null check as the other listeners: the view model first, then its
            // tipText field.
            fourthTextVMTipTextGetValueJavaLangObjectNull = (fourthTextViewModel) != (null);
            if (fourthTextVMTipTextGetValueJavaLangObjectNull) {

                fourthTextVMTipText = fourthTextViewModel.tipText;

                fourthTextVMTipTextGetValueJavaLangObjectNull = (fourthTextVMTipText) != (null);
                if (fourthTextVMTipTextGetValueJavaLangObjectNull) {

                    // tipText is a MutableLiveData<String>, so the raw string from getTextString
                    // is stored as is, with no parsing.
                    fourthTextVMTipText.setValue(fourthTextVMTipTextGetValue);
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree once and fills a 79-slot array, slots 0 to 78, from the
     * binding tags and sViewsWithIds. The private constructor then casts those slots to the view
     * types the superclass expects.
     */
    public DetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }
    /**
     * The 50 passed to super is the number of observable local fields, matching ids 0 to 49 used
     * by updateLiveDataRegistration and onFieldChange. Each cast below must match the view type in
     * the layout; a mismatch throws ClassCastException during construction.
     */
    private DetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 50
            , (View) bindings[68]
            , (RPTextView) bindings[54]
            , (RPTextView) bindings[51]
            , (RPTextView) bindings[28]
            , (RPTextView) bindings[67]
            , (RPTextView) bindings[66]
            , (RPTextView) bindings[27]
            , (ConstraintLayout) bindings[57]
            , (View) bindings[21]
            , (View) bindings[62]
            , (ConstraintLayout) bindings[38]
            , (ConstraintLayout) bindings[2]
            , (RPTextView) bindings[30]
            , (RPTextView) bindings[29]
            , (RPTextView) bindings[26]
            , (RPTextView) bindings[25]
            , (ConstraintLayout) bindings[37]
            , (ConstraintLayout) bindings[41]
            , (ConstraintLayout) bindings[39]
            , (View) bindings[65]
            , (RPTextView) bindings[17]
            , (RPTextView) bindings[15]
            , (RPTextView) bindings[45]
            , (ImageView) bindings[5]
            , (RPTextView) bindings[16]
            , (RPTextView) bindings[43]
            , (ConstraintLayout) bindings[58]
            , (RatingBar) bindings[49]
            , (RPTextView) bindings[24]
            , (RPTextView) bindings[64]
            , (RecyclerView) bindings[74]
            , (RPTextView) bindings[50]
            , (RPTextView) bindings[71]
            , (RecyclerView) bindings[72]
            , (RPTextView) bindings[34]
            , (RPTextView) bindings[33]
            , (ImageView) bindings[42]
            , (View) bindings[70]
            , (RPTextView) bindings[14]
            , (RPTextView) bindings[12]
            , (RPTextView) bindings[13]
            , (RecyclerView) bindings[10]
            , (RPTextView) bindings[23]
            , (RPTextView) bindings[63]
            , (ProgressBar) bindings[55]
            , (RPTextView) bindings[78]
            , (RPTextView) bindings[47]
            , (LinearLayout) bindings[48]
            , (RecyclerView) bindings[75]
            , (TextView) bindings[56]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[4]
            , (ScrollView) bindings[9]
            , (RPTextView) bindings[44]
            , (RPTextView) bindings[36]
            , (RPTextView) bindings[69]
            , (RPTextView) bindings[35]
            , (RPTextView) bindings[52]
            , (RPTextView) bindings[53]
            , (TextView) bindings[6]
            , (RPTextView) bindings[73]
            , (TextView) bindings[3]
            , (TextView) bindings[59]
            , (RPTextView) bindings[7]
            , (RPTextView) bindings[8]
            , (RPTextView) bindings[20]
            , (RPTextView) bindings[18]
            , (RPTextView) bindings[19]
            , (RPTextView) bindings[22]
            , (RPTextView) bindings[61]
            , (View) bindings[76]
            , (View) bindings[60]
            , (View) bindings[11]
            , (View) bindings[40]
            , (View) bindings[46]
            , (View) bindings[77]
            , (RPTextView) bindings[32]
            , (RPTextView) bindings[31]
            );
        // Alias fields point at the same view objects as superclass fields. They are assigned
        // before the setTag calls below because several of those calls go through the aliases.
        this.orderNumberText = this.errorText;
        this.remarkText = this.markText;
        this.labelText = this.valueText;
        this.unitText = this.rightText;
        this.phoneIconImage = this.headerDivider;
        this.shippingText = this.itemList;
        // mapBindings has already located these views, so the tag each view carried for that
        // lookup is reset to null.
        this.titleText.setTag(null);
        this.orderNumberText.setTag(null);
        this.dateText.setTag(null);
        this.phoneText.setTag(null);
        this.topDivider.setTag(null);
        this.summaryLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.totalText.setTag(null);
        this.discountText.setTag(null);
        this.taxText.setTag(null);
        this.shippingText.setTag(null);
        this.itemsLayout.setTag(null);
        this.paymentLayout.setTag(null);
        this.couponLayout.setTag(null);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.remarkText.setTag(null);
        this.logoImage.setTag(null);
        this.countText.setTag(null);
        this.timeText.setTag(null);
        this.ratingBar.setTag(null);
        this.scoreText.setTag(null);
        this.labelText.setTag(null);
        this.unitText.setTag(null);
        this.oldPriceText.setTag(null);
        this.phoneIconImage.setTag(null);
        // rootLayout is final and set only here, from slot 0, before its own tag is cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyTitleText.setTag(null);
        this.emptySubText.setTag(null);
        this.emptyHintText.setTag(null);
        this.extraList.setTag(null);
        this.leftText.setTag(null);
        this.loadingBar.setTag(null);
        this.retryText.setTag(null);
        this.buttonRow.setTag(null);
        this.noteText.setTag(null);
        this.bottomLayout.setTag(null);
        this.spacerView.setTag(null);
        this.scrollView.setTag(null);
        this.startText.setTag(null);
        this.endText.setTag(null);
        this.maxText.setTag(null);
        this.rangeText.setTag(null);
        this.hintText.setTag(null);
        this.captionText.setTag(null);
        this.tagText.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.sixthText.setTag(null);
        this.dividerC.setTag(null);
        this.dividerD.setTag(null);
        this.dividerE.setTag(null);
        this.footerText.setTag(null);
        this.subtotalText.setTag(null);
        // Ties this binding to the root view, so the binding can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-invalidation bit and
        // requests the first pass. That pass reads every value and installs the four text
        // watchers.
        invalidateAll();
    }

    /**
     * Overwrites mDirtyFlags with bit 52 alone instead of OR-ing. No pending change is lost,
     * because every mask tested in executeBindings contains bit 52, so the next pass rewrites
     * every view and reinstalls the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000000000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use, so a bit set on another thread is seen here.
        synchronized(this) {
            // True from any setter, LiveData change or invalidateAll until executeBindings takes
            // and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by BR id and returns false for any other id, telling the caller this layout has no
     * such variable. A non-null value of the wrong type throws ClassCastException at the cast;
     * null is passed on and clears the field.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.adapter == variableId) {
            setOrderInfo((CartListAdapter) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setShopInfo((OrderDetailViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the adapter and marks bit 50. Only the setAdapter step tests bit 50, so a new adapter
     * touches no other view and causes no LiveData re-read.
     */
    @Override
    public void setOrderInfo(@Nullable CartListAdapter OrderInfo) {
        this.orderInfo = OrderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000000L;
        }
        // Lets observers of this binding's adapter property hear of the change, separately from
        // the rebind requested next.
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * Marks bit 51, which is part of every view-model mask. The next pass re-reads all 50 LiveData
     * fields of the new model, moves each observer from the old model's LiveData to the new one
     * and rewrites every bound view. With null, every registration is dropped, texts get null and
     * visibilities get 0.
     */
    @Override
    public void setShopInfo(@Nullable OrderDetailViewModel ShopInfo) {
        this.shopInfo = ShopInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8000000000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observed LiveData changes. localFieldId is the index that
     * updateLiveDataRegistration used, and each case casts to that field's value type and marks
     * bit 1L shifted by that index. An unknown id returns false, so no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelField0((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelField1((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelField2((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelField3((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelField4((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelField5((MutableLiveData<Drawable>) object, fieldId);
            case 6 :
                return onChangeViewModelField6((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelField7((MutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelField8((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelField9((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeViewModelField10((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeViewModelField11((MutableLiveData<Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelField12((MutableLiveData<Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelField13((MutableLiveData<Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelField14((MutableLiveData<Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelField15((MutableLiveData<Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelField16((MutableLiveData<String>) object, fieldId);
            case 17 :
                return onChangeViewModelField17((MutableLiveData<String>) object, fieldId);
            case 18 :
                return onChangeViewModelField18((MutableLiveData<Integer>) object, fieldId);
            case 19 :
                return onChangeViewModelField19((MutableLiveData<Integer>) object, fieldId);
            case 20 :
                return onChangeViewModelField20((MutableLiveData<String>) object, fieldId);
            case 21 :
                return onChangeViewModelField21((MutableLiveData<String>) object, fieldId);
            case 22 :
                return onChangeViewModelField22((MutableLiveData<String>) object, fieldId);
            case 23 :
                return onChangeViewModelField23((MutableLiveData<Integer>) object, fieldId);
            case 24 :
                return onChangeViewModelField24((MutableLiveData<String>) object, fieldId);
            case 25 :
                return onChangeViewModelField25((MutableLiveData<String>) object, fieldId);
            case 26 :
                return onChangeViewModelField26((MutableLiveData<String>) object, fieldId);
            case 27 :
                return onChangeViewModelField27((MutableLiveData<String>) object, fieldId);
            case 28 :
                return onChangeViewModelField28((MutableLiveData<String>) object, fieldId);
            case 29 :
                return onChangeViewModelField29((MutableLiveData<Integer>) object, fieldId);
            case 30 :
                return onChangeViewModelField30((MutableLiveData<Integer>) object, fieldId);
            case 31 :
                return onChangeViewModelField31((MutableLiveData<Integer>) object, fieldId);
            case 32 :
                return onChangeViewModelField32((MutableLiveData<String>) object, fieldId);
            case 33 :
                return onChangeViewModelField33((MutableLiveData<String>) object, fieldId);
            case 34 :
                return onChangeViewModelField34((MutableLiveData<Integer>) object, fieldId);
            case 35 :
                return onChangeViewModelField35((MutableLiveData<Integer>) object, fieldId);
            case 36 :
                return onChangeViewModelField36((MutableLiveData<String>) object, fieldId);
            case 37 :
                return onChangeViewModelField37((MutableLiveData<Integer>) object, fieldId);
            case 38 :
                return onChangeViewModelField38((MutableLiveData<Integer>) object, fieldId);
            case 39 :
                return onChangeViewModelField39((MutableLiveData<String>) object, fieldId);
            case 40 :
                return onChangeViewModelField40((MutableLiveData<Float>) object, fieldId);
            case 41 :
                return onChangeViewModelField41((MutableLiveData<Integer>) object, fieldId);
            case 42 :
                return onChangeViewModelField42((MutableLiveData<Integer>) object, fieldId);
            case 43 :
                return onChangeViewModelField43((MutableLiveData<String>) object, fieldId);
            case 44 :
                return onChangeViewModelField44((MutableLiveData<String>) object, fieldId);
            case 45 :
                return onChangeViewModelField45((MutableLiveData<String>) object, fieldId);
            case 46 :
                return onChangeViewModelField46((MutableLiveData<Integer>) object, fieldId);
            case 47 :
                return onChangeViewModelField47((MutableLiveData<String>) object, fieldId);
            case 48 :
                return onChangeViewModelField48((MutableLiveData<String>) object, fieldId);
            case 49 :
                return onChangeViewModelField49((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes reach the binding with fieldId BR._all; only that id marks bit 0x1L and
     * returns true so a rebind follows. The bit later refreshes dateText's text alone.
     */
    private boolean onChangeViewModelField0(MutableLiveData<String> ViewModelDateLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2L makes the next pass re-read tipText and write it into footerText, the view whose
     * edits fourthTextListener stores into tipText.
     */
    private boolean onChangeViewModelField1(MutableLiveData<String> ViewModelTipText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4L: the shippingText string goes into secondText on the next pass.
     */
    private boolean onChangeViewModelField2(MutableLiveData<String> ViewModelShippingText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8L: orderVisibility is re-read and applied to noteText only.
     */
    private boolean onChangeViewModelField3(MutableLiveData<Integer> ViewModelOrderVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10L: originalPrice is written as thirdText's text; thirdText's visibility follows a
     * different bit, 13.
     */
    private boolean onChangeViewModelField4(MutableLiveData<String> ViewModelOriginalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20L: the phoneIcon drawable becomes phoneIconImage's background.
     */
    private boolean onChangeViewModelField5(MutableLiveData<Drawable> ViewModelPhoneIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40L controls only startText's visibility; startText's text follows bit 17.
     */
    private boolean onChangeViewModelField6(MutableLiveData<Integer> ViewModelPromoteVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80L: one headerVisibility value is applied to footerLayout, bottomLayout and
     * spacerView together.
     */
    private boolean onChangeViewModelField7(MutableLiveData<Integer> ViewModelHeaderVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100L: createTime is written into titleText.
     */
    private boolean onChangeViewModelField8(MutableLiveData<String> ViewModelCreateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200L: tipTotalText goes into unitText. Edits made through secondTextListener also
     * arrive here.
     */
    private boolean onChangeViewModelField9(MutableLiveData<String> ViewModelTipTotalText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400L: stateText is written into rangeText.
     */
    private boolean onChangeViewModelField10(MutableLiveData<String> ViewModelStateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800L: the integer operValue is used as topDivider's visibility.
     */
    private boolean onChangeViewModelField11(MutableLiveData<Integer> ViewModelOperValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000L: shippingVisibility drives both unitText and oldPriceText.
     */
    private boolean onChangeViewModelField12(MutableLiveData<Integer> ViewModelShippingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000L: remarkVisibility drives thirdText, fourthText and fifthText at once.
     */
    private boolean onChangeViewModelField13(MutableLiveData<Integer> ViewModelRemarkVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000L: remarkVisibility2 drives paymentLayout only.
     */
    private boolean onChangeViewModelField14(MutableLiveData<Integer> ViewModelRemarkVisibility2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000L: promoteVisibility2 is applied to ratingBar, retryText, buttonRow and dividerE.
     */
    private boolean onChangeViewModelField15(MutableLiveData<Integer> ViewModelPromoteVisibility2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000L: promoteText becomes nameText's text.
     */
    private boolean onChangeViewModelField16(MutableLiveData<String> ViewModelPromoteText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000L: remarkText2 becomes startText's text.
     */
    private boolean onChangeViewModelField17(MutableLiveData<String> ViewModelRemarkText2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000L: supportVisibility drives couponLayout.
     */
    private boolean onChangeViewModelField18(MutableLiveData<Integer> ViewModelSupportVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000L: emptyVisibility drives extraList and scrollView visibility; extraList's
     * adapter follows bit 50 instead.
     */
    private boolean onChangeViewModelField19(MutableLiveData<Integer> ViewModelEmptyVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000L: one amount string is written into emptyHintText, maxText and fifthText.
     */
    private boolean onChangeViewModelField20(MutableLiveData<String> ViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000L: remarkText becomes tagText's text.
     */
    private boolean onChangeViewModelField21(MutableLiveData<String> ViewModelRemarkText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000L: labelText becomes firstText's text.
     */
    private boolean onChangeViewModelField22(MutableLiveData<String> ViewModelLabelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000L: ableVisibility is applied to rootLayout.
     */
    private boolean onChangeViewModelField23(MutableLiveData<Integer> ViewModelAbleVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000L: labelText2 becomes endText's text.
     */
    private boolean onChangeViewModelField24(MutableLiveData<String> ViewModelLabelText2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000L: labelText4 is shown in the view field labelText.
     */
    private boolean onChangeViewModelField25(MutableLiveData<String> ViewModelLabelText4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000000L: tagText3 becomes sixthText's text.
     */
    private boolean onChangeViewModelField26(MutableLiveData<String> ViewModelTagText3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000000L: the unitText LiveData feeds the hintText view, not the unitText view.
     */
    private boolean onChangeViewModelField27(MutableLiveData<String> ViewModelUnitText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000000L: the dateText LiveData feeds the phoneText view.
     */
    private boolean onChangeViewModelField28(MutableLiveData<String> ViewModelDateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000000L: dateVisibility drives nameText, codeText and countText.
     */
    private boolean onChangeViewModelField29(MutableLiveData<Integer> ViewModelDateVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000000L: priceVisibility drives loadingBar.
     */
    private boolean onChangeViewModelField30(MutableLiveData<Integer> ViewModelPriceVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000000L, the last bit that fits in an int; priceVisibility2 drives footerText and
     * subtotalText.
     */
    private boolean onChangeViewModelField31(MutableLiveData<Integer> ViewModelPriceVisibility2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000000L and the bits above it fit only because mDirtyFlags is a long; amount2 feeds
     * orderNumberText.
     */
    private boolean onChangeViewModelField32(MutableLiveData<String> ViewModelAmount2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000000L: amount3 becomes taxText's text.
     */
    private boolean onChangeViewModelField33(MutableLiveData<String> ViewModelAmount3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000000L: iconRes is passed to logoImage as an image resource id.
     */
    private boolean onChangeViewModelField34(MutableLiveData<Integer> ViewModelIconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000000L: priceVisibility4 drives dividerD.
     */
    private boolean onChangeViewModelField35(MutableLiveData<Integer> ViewModelPriceVisibility4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000000L: amount4 is shown in the view field remarkText.
     */
    private boolean onChangeViewModelField36(MutableLiveData<String> ViewModelAmount4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000000L: priceVisibility5 drives totalText and discountText.
     */
    private boolean onChangeViewModelField37(MutableLiveData<Integer> ViewModelPriceVisibility5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000000000L: priceVisibility6 drives dividerC.
     */
    private boolean onChangeViewModelField38(MutableLiveData<Integer> ViewModelPriceVisibility6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000000000L: discountText feeds totalText. Edits made through firstTextListener also
     * arrive here.
     */
    private boolean onChangeViewModelField39(MutableLiveData<String> ViewModelDiscountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000000000L: the Float stars value sets ratingBar's rating.
     */
    private boolean onChangeViewModelField40(MutableLiveData<Float> ViewModelStars, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000000000L: the LiveData from getRefreshVisibility2() drives emptyTitleText,
     * emptySubText and emptyHintText.
     */
    private boolean onChangeViewModelField41(MutableLiveData<Integer> ViewModelRefreshVisibility2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000000000L: getRefreshVisibility3() drives taxText and the RecyclerView alias
     * shippingText.
     */
    private boolean onChangeViewModelField42(MutableLiveData<Integer> ViewModelRefreshVisibility3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000000000L: amount5 becomes timeText's text.
     */
    private boolean onChangeViewModelField43(MutableLiveData<String> ViewModelAmount5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000000000L: shopText3 becomes scoreText's text.
     */
    private boolean onChangeViewModelField44(MutableLiveData<String> ViewModelShopText3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000000000L: the LiveData from getAmount6() becomes emptyTitleText's text.
     */
    private boolean onChangeViewModelField45(MutableLiveData<String> ViewModelAmount6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000000000L: refreshVisibility4 drives summaryLayout.
     */
    private boolean onChangeViewModelField46(MutableLiveData<Integer> ViewModelRefreshVisibility4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000000000L: addressLabel feeds captionText. Edits made through thirdTextListener
     * also arrive here.
     */
    private boolean onChangeViewModelField47(MutableLiveData<String> ViewModelAddressLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000000000L: shopText feeds leftText; its masks show as 0x19 in the top digits.
     */
    private boolean onChangeViewModelField48(MutableLiveData<String> ViewModelShopText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000000000L is the highest LiveData bit, since bit 50 belongs to the adapter;
     * refreshVisibility drives itemsLayout.
     */
    private boolean onChangeViewModelField49(MutableLiveData<Integer> ViewModelRefreshVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the dirty bits and clears them under the lock. A change that arrives
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied into locals, so the whole pass works against one adapter and
        // one view model.
        CartListAdapter adapter = this.orderInfo;
        OrderDetailViewModel viewModel = this.shopInfo;
        // Defaults used when the view model or one of its LiveData fields is null: null for
        // strings and drawables, 0 for ints and 0.0F for stars. The update steps below write these
        // defaults into the views.
        String viewModelDateLabelGetValue = null;
        String viewModelTipTextGetValue = null;
        String viewModelShippingTextGetValue = null;
        int orderVisibility = 0;
        String viewModelOriginalPriceGetValue = null;
        Drawable viewModelPhoneIconGetValue = null;
        int promoteVisibility = 0;
        int headerVisibility = 0;
        String viewModelCreateTimeGetValue = null;
        String viewModelTipTotalTextGetValue = null;
        String viewModelStateTextGetValue = null;
        int operValue = 0;
        int shippingVisibility = 0;
        int remarkVisibility = 0;
        int remarkVisibility2 = 0;
        int promoteVisibility2 = 0;
        String viewModelPromoteTextGetValue = null;
        String viewModelRemarkText2GetValue = null;
        int supportVisibility = 0;
        int emptyVisibility = 0;
        String viewModelAmountGetValue = null;
        String viewModelRemarkTextGetValue = null;
        String viewModelLabelTextGetValue = null;
        int ableVisibility = 0;
        String viewModelLabelText2GetValue = null;
        String viewModelLabelText4GetValue = null;
        String viewModelTagText3GetValue = null;
        String viewModelUnitTextGetValue = null;
        String viewModelDateTextGetValue = null;
        int dateVisibility = 0;
        int priceVisibility = 0;
        int priceVisibility2 = 0;
        String viewModelAmount2GetValue = null;
        String viewModelAmount3GetValue = null;
        int iconRes = 0;
        int priceVisibility4 = 0;
        String viewModelAmount4GetValue = null;
        int priceVisibility5 = 0;
        int priceVisibility6 = 0;
        String viewModelDiscountTextGetValue = null;
        float stars = 0.0F;
        int refreshVisibility2 = 0;
        int refreshVisibility3 = 0;
        String viewModelAmount5GetValue = null;
        String viewModelShopText3GetValue = null;
        String viewModelAmount6GetValue = null;
        int refreshVisibility4 = 0;
        String viewModelAddressLabelGetValue = null;
        String viewModelShopTextGetValue = null;
        int refreshVisibility = 0;

        // Bits 0 to 49 plus 51 and 52; the adapter's bit 50 is left out. For example, setOrderInfo
        // alone sets only 0x4000000000000L, this test fails, and no LiveData is read or
        // re-registered.
        if ((dirtyFlags & 0x1bffffffffffffL) != 0) {


            // Each block tests its own bit together with bit 52, full invalidation, and bit 51,
            // new view model. For example, 0x18000000000001L equals 0x10000000000000L plus
            // 0x8000000000000L plus 0x1L, so dateLabel is read on the first pass, after
            // setShopInfo, or when dateLabel itself changes.
            if ((dirtyFlags & 0x18000000000001L) != 0) {
                    LiveData<?> viewModelDateLabel = null;

                    if (viewModel != null) {
                        // read viewModel.dateLabel
                        viewModelDateLabel = viewModel.dateLabel;
                    }
                    // Runs even when the LiveData is null. That drops any observer still held on
                    // an earlier model's dateLabel and keeps local id 0 tied to the current one.
                    updateLiveDataRegistration(0, viewModelDateLabel);


                    // The value is cast to String; a LiveData holding another type would throw
                    // ClassCastException here.
                    if (viewModelDateLabel != null) {
                        // read viewModel.dateLabel.getValue()
                        viewModelDateLabelGetValue = (String) viewModelDateLabel.getValue();
                    }
            }
            // Mask 0x18000000000002L: bit 1 with bits 51 and 52. The tipText value read here is
            // written into footerText further down.
            if ((dirtyFlags & 0x18000000000002L) != 0) {
                    LiveData<?> viewModelTipText = null;

                    if (viewModel != null) {
                        // read viewModel.tipText
                        viewModelTipText = viewModel.tipText;
                    }
                    // Registering under id 1 routes later tipText changes to
                    // onChangeViewModelField1.
                    updateLiveDataRegistration(1, viewModelTipText);


                    if (viewModelTipText != null) {
                        // read viewModel.tipText.getValue()
                        viewModelTipTextGetValue = (String) viewModelTipText.getValue();
                    }
            }
            // Mask 0x18000000000004L: bit 2, shippingText, with bits 51 and 52. A null value
            // leaves secondText with null text.
            if ((dirtyFlags & 0x18000000000004L) != 0) {
                    LiveData<?> viewModelShippingText = null;

                    if (viewModel != null) {
                        // read viewModel.shippingText
                        viewModelShippingText = viewModel.shippingText;
                    }
                    updateLiveDataRegistration(2, viewModelShippingText);


                    if (viewModelShippingText != null) {
                        // read viewModel.shippingText.getValue()
                        viewModelShippingTextGetValue = (String) viewModelShippingText.getValue();
                    }
            }
            // Integer fields add an unboxing step. A missing value or a null LiveData gives
            // safeUnbox null, which yields 0, so noteText is then set to 0, the value of
            // View.VISIBLE.
            if ((dirtyFlags & 0x18000000000008L) != 0) {
                    LiveData<?> viewModelOrderVisibility = null;
                    Integer viewModelOrderVisibilityGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.orderVisibility
                        viewModelOrderVisibility = viewModel.orderVisibility;
                    }
                    updateLiveDataRegistration(3, viewModelOrderVisibility);


                    if (viewModelOrderVisibility != null) {
                        // read viewModel.orderVisibility.getValue()
                        viewModelOrderVisibilityGetValue = (Integer) viewModelOrderVisibility.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.orderVisibility.getValue())
                    orderVisibility = ViewDataBinding.safeUnbox(viewModelOrderVisibilityGetValue);
            }
            // Mask 0x18000000000010L: bit 4 with bits 51 and 52. originalPrice is read under local
            // id 4.
            if ((dirtyFlags & 0x18000000000010L) != 0) {
                    LiveData<?> viewModelOriginalPrice = null;

                    if (viewModel != null) {
                        // read viewModel.originalPrice
                        viewModelOriginalPrice = viewModel.originalPrice;
                    }
                    updateLiveDataRegistration(4, viewModelOriginalPrice);


                    if (viewModelOriginalPrice != null) {
                        // read viewModel.originalPrice.getValue()
                        viewModelOriginalPriceGetValue = (String) viewModelOriginalPrice.getValue();
                    }
            }
            // Mask 0x18000000000020L: bit 5. The Drawable needs no unboxing; null passes straight
            // through to setBackground.
            if ((dirtyFlags & 0x18000000000020L) != 0) {
                    LiveData<?> viewModelPhoneIcon = null;

                    if (viewModel != null) {
                        // read viewModel.phoneIcon
                        viewModelPhoneIcon = viewModel.phoneIcon;
                    }
                    updateLiveDataRegistration(5, viewModelPhoneIcon);


                    if (viewModelPhoneIcon != null) {
                        // read viewModel.phoneIcon.getValue()
                        viewModelPhoneIconGetValue = (Drawable) viewModelPhoneIcon.getValue();
                    }
            }
            // Mask 0x18000000000040L: bit 6. With no value, startText ends up at visibility 0.
            if ((dirtyFlags & 0x18000000000040L) != 0) {
                    LiveData<?> viewModelPromoteVisibility = null;
                    Integer viewModelPromoteVisibilityGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.promoteVisibility
                        viewModelPromoteVisibility = viewModel.promoteVisibility;
                    }
                    updateLiveDataRegistration(6, viewModelPromoteVisibility);


                    if (viewModelPromoteVisibility != null) {
                        // read viewModel.promoteVisibility.getValue()
                        viewModelPromoteVisibilityGetValue = (Integer) viewModelPromoteVisibility.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.promoteVisibility.getValue())
                    promoteVisibility = ViewDataBinding.safeUnbox(viewModelPromoteVisibilityGetValue);
            }
            // Mask 0x18000000000080L: bit 7. One read here feeds three views below, so registering
            // id 7 once is enough for all three.
            if ((dirtyFlags & 0x18000000000080L) != 0) {
                    LiveData<?> viewModelHeaderVisibility = null;
                    Integer viewModelHeaderVisibilityGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.headerVisibility
                        viewModelHeaderVisibility = viewModel.headerVisibility;
                    }
                    updateLiveDataRegistration(7, viewModelHeaderVisibility);


                    if (viewModelHeaderVisibility != null) {
                        // read viewModel.headerVisibility.getValue()
                        viewModelHeaderVisibilityGetValue = (Integer) viewModelHeaderVisibility.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.headerVisibility.getValue())
                    headerVisibility = ViewDataBinding.safeUnbox(viewModelHeaderVisibilityGetValue);
            }
            // Mask 0x18000000000100L: bit 8. createTime is read under local id 8 and later written
            // into titleText.
            if ((dirtyFlags & 0x18000000000100L) != 0) {
                    LiveData<?> viewModelCreateTime = null;

                    if (viewModel != null) {
                        // read viewModel.createTime
                        viewModelCreateTime = viewModel.createTime;
                    }
                    updateLiveDataRegistration(8, viewModelCreateTime);


                    if (viewModelCreateTime != null) {
                        // read viewModel.createTime.getValue()
                        viewModelCreateTimeGetValue = (String) viewModelCreateTime.getValue();
                    }
            }
            // Mask 0x18000000000200L: bit 9. This read also runs after secondTextListener writes
            // into tipTotalText, so unitText gets its own text back.
            if ((dirtyFlags & 0x18000000000200L) != 0) {
                    LiveData<?> viewModelTipTotalText = null;

                    if (viewModel != null) {
                        // read viewModel.tipTotalText
                        viewModelTipTotalText = viewModel.tipTotalText;
                    }
                    updateLiveDataRegistration(9, viewModelTipTotalText);


                    if (viewModelTipTotalText != null) {
                        // read viewModel.tipTotalText.getValue()
                        viewModelTipTotalTextGetValue = (String) viewModelTipTotalText.getValue();
                    }
            }
            // Mask 0x18000000000400L: bit 10. stateText is registered under local id 10.
            if ((dirtyFlags & 0x18000000000400L) != 0) {
                    LiveData<?> viewModelStateText = null;

                    if (viewModel != null) {
                        // read viewModel.stateText
                        viewModelStateText = viewModel.stateText;
                    }
                    updateLiveDataRegistration(10, viewModelStateText);


                    if (viewModelStateText != null) {
                        // read viewModel.stateText.getValue()
                        viewModelStateTextGetValue = (String) viewModelStateText.getValue();
                    }
            }
            // Mask 0x18000000000800L: bit 11. operValue is unboxed to an int and later passed to
            // setVisibility on topDivider.
            if ((dirtyFlags & 0x18000000000800L) != 0) {
                    LiveData<?> viewModelOperValue = null;
                    Integer viewModelOperValueGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.operValue
                        viewModelOperValue = viewModel.operValue;
                    }
                    updateLiveDataRegistration(11, viewModelOperValue);


                    if (viewModelOperValue != null) {
                        // read viewModel.operValue.getValue()
                        viewModelOperValueGetValue = (Integer) viewModelOperValue.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.operValue.getValue())
                    operValue = ViewDataBinding.safeUnbox(viewModelOperValueGetValue);
            }
            // Mask 0x18000000001000L: bit 12. shippingVisibility defaults to 0 when absent.
            if ((dirtyFlags & 0x18000000001000L) != 0) {
                    LiveData<?> viewModelShippingVisibility = null;
                    Integer viewModelShippingVisibilityGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.shippingVisibility
                        viewModelShippingVisibility = viewModel.shippingVisibility;
                    }
                    updateLiveDataRegistration(12, viewModelShippingVisibility);


                    if (viewModelShippingVisibility != null) {
                        // read viewModel.shippingVisibility.getValue()
                        viewModelShippingVisibilityGetValue = (Integer) viewModelShippingVisibility.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.shippingVisibility.getValue())
                    shippingVisibility = ViewDataBinding.safeUnbox(viewModelShippingVisibilityGetValue);
            }
            // Mask 0x18000000002000L: bit 13. remarkVisibility is read under local id 13.
            if ((dirtyFlags & 0x18000000002000L) != 0) {
                    LiveData<?> viewModelRemarkVisibility = null;
                    Integer viewModelRemarkVisibilityGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.remarkVisibility
                        viewModelRemarkVisibility = viewModel.remarkVisibility;
                    }
                    updateLiveDataRegistration(13, viewModelRemarkVisibility);


                    if (viewModelRemarkVisibility != null) {
                        // read viewModel.remarkVisibility.getValue()
                        viewModelRemarkVisibilityGetValue = (Integer) viewModelRemarkVisibility.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.remarkVisibility.getValue())
                    remarkVisibility = ViewDataBinding.safeUnbox(viewModelRemarkVisibilityGetValue);
            }
            // Mask 0x18000000004000L: bit 14. remarkVisibility2 is a separate LiveData from
            // remarkVisibility, with its own id and its own bit.
            if ((dirtyFlags & 0x18000000004000L) != 0) {
                    LiveData<?> viewModelRemarkVisibility2 = null;
                    Integer viewModelRemarkVisibility2GetValue = null;

                    if (viewModel != null) {
                        // read viewModel.remarkVisibility2
                        viewModelRemarkVisibility2 = viewModel.remarkVisibility2;
                    }
                    updateLiveDataRegistration(14, viewModelRemarkVisibility2);


                    if (viewModelRemarkVisibility2 != null) {
                        // read viewModel.remarkVisibility2.getValue()
                        viewModelRemarkVisibility2GetValue = (Integer) viewModelRemarkVisibility2.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.remarkVisibility2.getValue())
                    remarkVisibility2 = ViewDataBinding.safeUnbox(viewModelRemarkVisibility2GetValue);
            }
            // Mask 0x18000000008000L: bit 15. promoteVisibility2 is read under local id 15.
            if ((dirtyFlags & 0x18000000008000L) != 0) {
                    LiveData<?> viewModelPromoteVisibility2 = null;
                    Integer viewModelPromoteVisibility2GetValue = null;

                    if (viewModel != null) {
                        // read viewModel.promoteVisibility2
                        viewModelPromoteVisibility2 = viewModel.promoteVisibility2;
                    }
                    updateLiveDataRegistration(15, viewModelPromoteVisibility2);


                    if (viewModelPromoteVisibility2 != null) {
                        // read viewModel.promoteVisibility2.getValue()
                        viewModelPromoteVisibility2GetValue = (Integer) viewModelPromoteVisibility2.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.promoteVisibility2.getValue())
                    promoteVisibility2 = ViewDataBinding.safeUnbox(viewModelPromoteVisibility2GetValue);
            }
            // Mask 0x18000000010000L: bit 16. promoteText is registered under local id 16.
            if ((dirtyFlags & 0x18000000010000L) != 0) {
                    LiveData<?> viewModelPromoteText = null;

                    if (viewModel != null) {
                        // read viewModel.promoteText
                        viewModelPromoteText = viewModel.promoteText;
                    }
                    updateLiveDataRegistration(16, viewModelPromoteText);


                    if (viewModelPromoteText != null) {
                        // read viewModel.promoteText.getValue()
                        viewModelPromoteTextGetValue = (String) viewModelPromoteText.getValue();
                    }
            }
            // Mask 0x18000000020000L: bit 17. remarkText2 is read under local id 17.
            if ((dirtyFlags & 0x18000000020000L) != 0) {
                    LiveData<?> viewModelRemarkText2 = null;

                    if (viewModel != null) {
                        // read viewModel.remarkText2
                        viewModelRemarkText2 = viewModel.remarkText2;
                    }
                    updateLiveDataRegistration(17, viewModelRemarkText2);


                    if (viewModelRemarkText2 != null) {
                        // read viewModel.remarkText2.getValue()
                        viewModelRemarkText2GetValue = (String) viewModelRemarkText2.getValue();
                    }
            }
            // Mask 0x18000000040000L: bit 18. supportVisibility falls back to 0 when absent.
            if ((dirtyFlags & 0x18000000040000L) != 0) {
                    LiveData<?> viewModelSupportVisibility = null;
                    Integer viewModelSupportVisibilityGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.supportVisibility
                        viewModelSupportVisibility = viewModel.supportVisibility;
                    }
                    updateLiveDataRegistration(18, viewModelSupportVisibility);


                    if (viewModelSupportVisibility != null) {
                        // read viewModel.supportVisibility.getValue()
                        viewModelSupportVisibilityGetValue = (Integer) viewModelSupportVisibility.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.supportVisibility.getValue())
                    supportVisibility = ViewDataBinding.safeUnbox(viewModelSupportVisibilityGetValue);
            }
            // Mask 0x18000000080000L: bit 19. emptyVisibility is read under local id 19.
            if ((dirtyFlags & 0x18000000080000L) != 0) {
                    LiveData<?> viewModelEmptyVisibility = null;
                    Integer viewModelEmptyVisibilityGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelEmptyVisibility = viewModel.emptyVisibility;
                    }
                    updateLiveDataRegistration(19, viewModelEmptyVisibility);


                    if (viewModelEmptyVisibility != null) {
                        // read viewModel.emptyVisibility.getValue()
                        viewModelEmptyVisibilityGetValue = (Integer) viewModelEmptyVisibility.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.emptyVisibility.getValue())
                    emptyVisibility = ViewDataBinding.safeUnbox(viewModelEmptyVisibilityGetValue);
            }
            // Mask 0x18000000100000L: bit 20. The single amount value read here is later written
            // into three text views.
            if ((dirtyFlags & 0x18000000100000L) != 0) {
                    LiveData<?> viewModelAmount = null;

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.amount;
                    }
                    updateLiveDataRegistration(20, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.getValue()
                        viewModelAmountGetValue = (String) viewModelAmount.getValue();
                    }
            }
            // Mask 0x18000000200000L: bit 21. remarkText is read under local id 21.
            if ((dirtyFlags & 0x18000000200000L) != 0) {
                    LiveData<?> viewModelRemarkText = null;

                    if (viewModel != null) {
                        // read viewModel.remarkText
                        viewModelRemarkText = viewModel.remarkText;
                    }
                    updateLiveDataRegistration(21, viewModelRemarkText);


                    if (viewModelRemarkText != null) {
                        // read viewModel.remarkText.getValue()
                        viewModelRemarkTextGetValue = (String) viewModelRemarkText.getValue();
                    }
            }
            // Mask 0x18000000400000L: bit 22. labelText is registered under local id 22.
            if ((dirtyFlags & 0x18000000400000L) != 0) {
                    LiveData<?> viewModelLabelText = null;

                    if (viewModel != null) {
                        // read viewModel.labelText
                        viewModelLabelText = viewModel.labelText;
                    }
                    updateLiveDataRegistration(22, viewModelLabelText);


                    if (viewModelLabelText != null) {
                        // read viewModel.labelText.getValue()
                        viewModelLabelTextGetValue = (String) viewModelLabelText.getValue();
                    }
            }
            // Mask 0x18000000800000L: bit 23. ableVisibility is read under local id 23 and later
            // applied to rootLayout.
            if ((dirtyFlags & 0x18000000800000L) != 0) {
                    LiveData<?> viewModelAbleVisibility = null;
                    Integer viewModelAbleVisibilityGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.ableVisibility
                        viewModelAbleVisibility = viewModel.ableVisibility;
                    }
                    updateLiveDataRegistration(23, viewModelAbleVisibility);


                    if (viewModelAbleVisibility != null) {
                        // read viewModel.ableVisibility.getValue()
                        viewModelAbleVisibilityGetValue = (Integer) viewModelAbleVisibility.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.ableVisibility.getValue())
                    ableVisibility = ViewDataBinding.safeUnbox(viewModelAbleVisibilityGetValue);
            }
            // Mask 0x18000001000000L: bit 24. labelText2 is read under local id 24.
            if ((dirtyFlags & 0x18000001000000L) != 0) {
                    LiveData<?> viewModelLabelText2 = null;

                    if (viewModel != null) {
                        // read viewModel.labelText2
                        viewModelLabelText2 = viewModel.labelText2;
                    }
                    updateLiveDataRegistration(24, viewModelLabelText2);


                    if (viewModelLabelText2 != null) {
                        // read viewModel.labelText2.getValue()
                        viewModelLabelText2GetValue = (String) viewModelLabelText2.getValue();
                    }
            }
            // Mask 0x18000002000000L: bit 25. labelText4 is registered under local id 25.
            if ((dirtyFlags & 0x18000002000000L) != 0) {
                    LiveData<?> viewModelLabelText4 = null;

                    if (viewModel != null) {
                        // read viewModel.labelText4
                        viewModelLabelText4 = viewModel.labelText4;
                    }
                    updateLiveDataRegistration(25, viewModelLabelText4);


                    if (viewModelLabelText4 != null) {
                        // read viewModel.labelText4.getValue()
                        viewModelLabelText4GetValue = (String) viewModelLabelText4.getValue();
                    }
            }
            // Mask 0x18000004000000L: bit 26. tagText3 is read under local id 26.
            if ((dirtyFlags & 0x18000004000000L) != 0) {
                    LiveData<?> viewModelTagText3 = null;

                    if (viewModel != null) {
                        // read viewModel.tagText3
                        viewModelTagText3 = viewModel.tagText3;
                    }
                    updateLiveDataRegistration(26, viewModelTagText3);


                    if (viewModelTagText3 != null) {
                        // read viewModel.tagText3.getValue()
                        viewModelTagText3GetValue = (String) viewModelTagText3.getValue();
                    }
            }
            // Mask 0x18000008000000L: bit 27. The view model's unitText LiveData is read here,
            // unrelated to the unitText view.
            if ((dirtyFlags & 0x18000008000000L) != 0) {
                    LiveData<?> viewModelUnitText = null;

                    if (viewModel != null) {
                        // read viewModel.unitText
                        viewModelUnitText = viewModel.unitText;
                    }
                    updateLiveDataRegistration(27, viewModelUnitText);


                    if (viewModelUnitText != null) {
                        // read viewModel.unitText.getValue()
                        viewModelUnitTextGetValue = (String) viewModelUnitText.getValue();
                    }
            }
            // Mask 0x18000010000000L: bit 28. The dateText LiveData is read under local id 28.
            if ((dirtyFlags & 0x18000010000000L) != 0) {
                    LiveData<?> viewModelDateText = null;

                    if (viewModel != null) {
                        // read viewModel.dateText
                        viewModelDateText = viewModel.dateText;
                    }
                    updateLiveDataRegistration(28, viewModelDateText);


                    if (viewModelDateText != null) {
                        // read viewModel.dateText.getValue()
                        viewModelDateTextGetValue = (String) viewModelDateText.getValue();
                    }
            }
            // Mask 0x18000020000000L: bit 29. dateVisibility is read once for three views.
            if ((dirtyFlags & 0x18000020000000L) != 0) {
                    LiveData<?> viewModelDateVisibility = null;
                    Integer viewModelDateVisibilityGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.dateVisibility
                        viewModelDateVisibility = viewModel.dateVisibility;
                    }
                    updateLiveDataRegistration(29, viewModelDateVisibility);


                    if (viewModelDateVisibility != null) {
                        // read viewModel.dateVisibility.getValue()
                        viewModelDateVisibilityGetValue = (Integer) viewModelDateVisibility.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.dateVisibility.getValue())
                    dateVisibility = ViewDataBinding.safeUnbox(viewModelDateVisibilityGetValue);
            }
            // Mask 0x18000040000000L: bit 30. priceVisibility is read under local id 30.
            if ((dirtyFlags & 0x18000040000000L) != 0) {
                    LiveData<?> viewModelPriceVisibility = null;
                    Integer viewModelPriceVisibilityGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.priceVisibility
                        viewModelPriceVisibility = viewModel.priceVisibility;
                    }
                    updateLiveDataRegistration(30, viewModelPriceVisibility);


                    if (viewModelPriceVisibility != null) {
                        // read viewModel.priceVisibility.getValue()
                        viewModelPriceVisibilityGetValue = (Integer) viewModelPriceVisibility.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.priceVisibility.getValue())
                    priceVisibility = ViewDataBinding.safeUnbox(viewModelPriceVisibilityGetValue);
            }
            // Mask 0x18000080000000L: bit 31. priceVisibility2 is registered under local id 31.
            if ((dirtyFlags & 0x18000080000000L) != 0) {
                    LiveData<?> viewModelPriceVisibility2 = null;
                    Integer viewModelPriceVisibility2GetValue = null;

                    if (viewModel != null) {
                        // read viewModel.priceVisibility2
                        viewModelPriceVisibility2 = viewModel.priceVisibility2;
                    }
                    updateLiveDataRegistration(31, viewModelPriceVisibility2);


                    if (viewModelPriceVisibility2 != null) {
                        // read viewModel.priceVisibility2.getValue()
                        viewModelPriceVisibility2GetValue = (Integer) viewModelPriceVisibility2.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.priceVisibility2.getValue())
                    priceVisibility2 = ViewDataBinding.safeUnbox(viewModelPriceVisibility2GetValue);
            }
            // Mask 0x18000100000000L: bit 32. amount2 is read under local id 32.
            if ((dirtyFlags & 0x18000100000000L) != 0) {
                    LiveData<?> viewModelAmount2 = null;

                    if (viewModel != null) {
                        // read viewModel.amount2
                        viewModelAmount2 = viewModel.amount2;
                    }
                    updateLiveDataRegistration(32, viewModelAmount2);


                    if (viewModelAmount2 != null) {
                        // read viewModel.amount2.getValue()
                        viewModelAmount2GetValue = (String) viewModelAmount2.getValue();
                    }
            }
            // Mask 0x18000200000000L: bit 33. amount3 is read under local id 33.
            if ((dirtyFlags & 0x18000200000000L) != 0) {
                    LiveData<?> viewModelAmount3 = null;

                    if (viewModel != null) {
                        // read viewModel.amount3
                        viewModelAmount3 = viewModel.amount3;
                    }
                    updateLiveDataRegistration(33, viewModelAmount3);


                    if (viewModelAmount3 != null) {
                        // read viewModel.amount3.getValue()
                        viewModelAmount3GetValue = (String) viewModelAmount3.getValue();
                    }
            }
            // Mask 0x18000400000000L: bit 34. iconRes is unboxed, so a missing value gives
            // resource id 0.
            if ((dirtyFlags & 0x18000400000000L) != 0) {
                    LiveData<?> viewModelIconRes = null;
                    Integer viewModelIconResGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.iconRes
                        viewModelIconRes = viewModel.iconRes;
                    }
                    updateLiveDataRegistration(34, viewModelIconRes);


                    if (viewModelIconRes != null) {
                        // read viewModel.iconRes.getValue()
                        viewModelIconResGetValue = (Integer) viewModelIconRes.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.iconRes.getValue())
                    iconRes = ViewDataBinding.safeUnbox(viewModelIconResGetValue);
            }
            // Mask 0x18000800000000L: bit 35. priceVisibility4 is registered under local id 35.
            if ((dirtyFlags & 0x18000800000000L) != 0) {
                    LiveData<?> viewModelPriceVisibility4 = null;
                    Integer viewModelPriceVisibility4GetValue = null;

                    if (viewModel != null) {
                        // read viewModel.priceVisibility4
                        viewModelPriceVisibility4 = viewModel.priceVisibility4;
                    }
                    updateLiveDataRegistration(35, viewModelPriceVisibility4);


                    if (viewModelPriceVisibility4 != null) {
                        // read viewModel.priceVisibility4.getValue()
                        viewModelPriceVisibility4GetValue = (Integer) viewModelPriceVisibility4.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.priceVisibility4.getValue())
                    priceVisibility4 = ViewDataBinding.safeUnbox(viewModelPriceVisibility4GetValue);
            }
            // Mask 0x18001000000000L: bit 36. amount4 is read under local id 36.
            if ((dirtyFlags & 0x18001000000000L) != 0) {
                    LiveData<?> viewModelAmount4 = null;

                    if (viewModel != null) {
                        // read viewModel.amount4
                        viewModelAmount4 = viewModel.amount4;
                    }
                    updateLiveDataRegistration(36, viewModelAmount4);


                    if (viewModelAmount4 != null) {
                        // read viewModel.amount4.getValue()
                        viewModelAmount4GetValue = (String) viewModelAmount4.getValue();
                    }
            }
            // Mask 0x18002000000000L: bit 37. priceVisibility5 is read under local id 37.
            if ((dirtyFlags & 0x18002000000000L) != 0) {
                    LiveData<?> viewModelPriceVisibility5 = null;
                    Integer viewModelPriceVisibility5GetValue = null;

                    if (viewModel != null) {
                        // read viewModel.priceVisibility5
                        viewModelPriceVisibility5 = viewModel.priceVisibility5;
                    }
                    updateLiveDataRegistration(37, viewModelPriceVisibility5);


                    if (viewModelPriceVisibility5 != null) {
                        // read viewModel.priceVisibility5.getValue()
                        viewModelPriceVisibility5GetValue = (Integer) viewModelPriceVisibility5.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.priceVisibility5.getValue())
                    priceVisibility5 = ViewDataBinding.safeUnbox(viewModelPriceVisibility5GetValue);
            }
            // Mask 0x18004000000000L: bit 38. priceVisibility6 is registered under local id 38.
            if ((dirtyFlags & 0x18004000000000L) != 0) {
                    LiveData<?> viewModelPriceVisibility6 = null;
                    Integer viewModelPriceVisibility6GetValue = null;

                    if (viewModel != null) {
                        // read viewModel.priceVisibility6
                        viewModelPriceVisibility6 = viewModel.priceVisibility6;
                    }
                    updateLiveDataRegistration(38, viewModelPriceVisibility6);


                    if (viewModelPriceVisibility6 != null) {
                        // read viewModel.priceVisibility6.getValue()
                        viewModelPriceVisibility6GetValue = (Integer) viewModelPriceVisibility6.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.priceVisibility6.getValue())
                    priceVisibility6 = ViewDataBinding.safeUnbox(viewModelPriceVisibility6GetValue);
            }
            // Mask 0x18008000000000L: bit 39. After a user edit through firstTextListener, this
            // re-reads the string the user just typed.
            if ((dirtyFlags & 0x18008000000000L) != 0) {
                    LiveData<?> viewModelDiscountText = null;

                    if (viewModel != null) {
                        // read viewModel.discountText
                        viewModelDiscountText = viewModel.discountText;
                    }
                    updateLiveDataRegistration(39, viewModelDiscountText);


                    if (viewModelDiscountText != null) {
                        // read viewModel.discountText.getValue()
                        viewModelDiscountTextGetValue = (String) viewModelDiscountText.getValue();
                    }
            }
            // Mask 0x18010000000000L: bit 40. A missing Float unboxes to 0.0F, which sets a zero
            // rating.
            if ((dirtyFlags & 0x18010000000000L) != 0) {
                    LiveData<?> viewModelStars = null;
                    Float viewModelStarsGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.stars
                        viewModelStars = viewModel.stars;
                    }
                    updateLiveDataRegistration(40, viewModelStars);


                    if (viewModelStars != null) {
                        // read viewModel.stars.getValue()
                        viewModelStarsGetValue = (Float) viewModelStars.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.stars.getValue())
                    stars = ViewDataBinding.safeUnbox(viewModelStarsGetValue);
            }
            // Mask 0x18020000000000L: bit 41. The LiveData comes from a getter rather than a
            // field, but it is registered under id 41 in the same way.
            if ((dirtyFlags & 0x18020000000000L) != 0) {
                    LiveData<?> viewModelRefreshVisibility2 = null;
                    Integer viewModelRefreshVisibility2GetValue = null;

                    if (viewModel != null) {
                        // read viewModel.getRefreshVisibility2()
                        viewModelRefreshVisibility2 = viewModel.getRefreshVisibility2();
                    }
                    updateLiveDataRegistration(41, viewModelRefreshVisibility2);


                    if (viewModelRefreshVisibility2 != null) {
                        // read viewModel.getRefreshVisibility2().getValue()
                        viewModelRefreshVisibility2GetValue = (Integer) viewModelRefreshVisibility2.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.getRefreshVisibility2().getValue())
                    refreshVisibility2 = ViewDataBinding.safeUnbox(viewModelRefreshVisibility2GetValue);
            }
            // Mask 0x18040000000000L: bit 42. The getter is called again on each pass that tests
            // this bit, and whatever it returns is what gets observed.
            if ((dirtyFlags & 0x18040000000000L) != 0) {
                    LiveData<?> viewModelRefreshVisibility3 = null;
                    Integer viewModelRefreshVisibility3GetValue = null;

                    if (viewModel != null) {
                        // read viewModel.getRefreshVisibility3()
                        viewModelRefreshVisibility3 = viewModel.getRefreshVisibility3();
                    }
                    updateLiveDataRegistration(42, viewModelRefreshVisibility3);


                    if (viewModelRefreshVisibility3 != null) {
                        // read viewModel.getRefreshVisibility3().getValue()
                        viewModelRefreshVisibility3GetValue = (Integer) viewModelRefreshVisibility3.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.getRefreshVisibility3().getValue())
                    refreshVisibility3 = ViewDataBinding.safeUnbox(viewModelRefreshVisibility3GetValue);
            }
            // Mask 0x18080000000000L: bit 43. amount5 is read under local id 43.
            if ((dirtyFlags & 0x18080000000000L) != 0) {
                    LiveData<?> viewModelAmount5 = null;

                    if (viewModel != null) {
                        // read viewModel.amount5
                        viewModelAmount5 = viewModel.amount5;
                    }
                    updateLiveDataRegistration(43, viewModelAmount5);


                    if (viewModelAmount5 != null) {
                        // read viewModel.amount5.getValue()
                        viewModelAmount5GetValue = (String) viewModelAmount5.getValue();
                    }
            }
            // Mask 0x18100000000000L: bit 44. shopText3 is registered under local id 44.
            if ((dirtyFlags & 0x18100000000000L) != 0) {
                    LiveData<?> viewModelShopText3 = null;

                    if (viewModel != null) {
                        // read viewModel.shopText3
                        viewModelShopText3 = viewModel.shopText3;
                    }
                    updateLiveDataRegistration(44, viewModelShopText3);


                    if (viewModelShopText3 != null) {
                        // read viewModel.shopText3.getValue()
                        viewModelShopText3GetValue = (String) viewModelShopText3.getValue();
                    }
            }
            // Mask 0x18200000000000L: bit 45. The value is read through getAmount6(), and its
            // LiveData is registered under id 45.
            if ((dirtyFlags & 0x18200000000000L) != 0) {
                    LiveData<?> viewModelAmount6 = null;

                    if (viewModel != null) {
                        // read viewModel.getAmount6()
                        viewModelAmount6 = viewModel.getAmount6();
                    }
                    updateLiveDataRegistration(45, viewModelAmount6);


                    if (viewModelAmount6 != null) {
                        // read viewModel.getAmount6().getValue()
                        viewModelAmount6GetValue = (String) viewModelAmount6.getValue();
                    }
            }
            // Mask 0x18400000000000L: bit 46. refreshVisibility4 is read under local id 46.
            if ((dirtyFlags & 0x18400000000000L) != 0) {
                    LiveData<?> viewModelRefreshVisibility4 = null;
                    Integer viewModelRefreshVisibility4GetValue = null;

                    if (viewModel != null) {
                        // read viewModel.refreshVisibility4
                        viewModelRefreshVisibility4 = viewModel.refreshVisibility4;
                    }
                    updateLiveDataRegistration(46, viewModelRefreshVisibility4);


                    if (viewModelRefreshVisibility4 != null) {
                        // read viewModel.refreshVisibility4.getValue()
                        viewModelRefreshVisibility4GetValue = (Integer) viewModelRefreshVisibility4.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.refreshVisibility4.getValue())
                    refreshVisibility4 = ViewDataBinding.safeUnbox(viewModelRefreshVisibility4GetValue);
            }
            // Mask 0x18800000000000L: bit 47. addressLabel is read under local id 47 and also
            // receives thirdTextListener's writes.
            if ((dirtyFlags & 0x18800000000000L) != 0) {
                    LiveData<?> viewModelAddressLabel = null;

                    if (viewModel != null) {
                        // read viewModel.addressLabel
                        viewModelAddressLabel = viewModel.addressLabel;
                    }
                    updateLiveDataRegistration(47, viewModelAddressLabel);


                    if (viewModelAddressLabel != null) {
                        // read viewModel.addressLabel.getValue()
                        viewModelAddressLabelGetValue = (String) viewModelAddressLabel.getValue();
                    }
            }
            // Mask 0x19000000000000L: the 9 in the top digits is binary 1001, covering bits 48 and
            // 51, with bit 52 from the leading 1.
            if ((dirtyFlags & 0x19000000000000L) != 0) {
                    LiveData<?> viewModelShopText = null;

                    if (viewModel != null) {
                        // read viewModel.shopText
                        viewModelShopText = viewModel.shopText;
                    }
                    updateLiveDataRegistration(48, viewModelShopText);


                    if (viewModelShopText != null) {
                        // read viewModel.shopText.getValue()
                        viewModelShopTextGetValue = (String) viewModelShopText.getValue();
                    }
            }
            // Mask 0x1a000000000000L: the a in the top digits is binary 1010, covering bits 49 and
            // 51, with bit 52 from the leading 1.
            if ((dirtyFlags & 0x1a000000000000L) != 0) {
                    LiveData<?> viewModelRefreshVisibility = null;
                    Integer viewModelRefreshVisibilityGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.refreshVisibility
                        viewModelRefreshVisibility = viewModel.refreshVisibility;
                    }
                    updateLiveDataRegistration(49, viewModelRefreshVisibility);


                    if (viewModelRefreshVisibility != null) {
                        // read viewModel.refreshVisibility.getValue()
                        viewModelRefreshVisibilityGetValue = (Integer) viewModelRefreshVisibility.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.refreshVisibility.getValue())
                    refreshVisibility = ViewDataBinding.safeUnbox(viewModelRefreshVisibilityGetValue);
            }
        }
        // Each view update tests the same mask as the read that produced its value. A view is
        // therefore written only in passes where that value was freshly read, never with an unread
        // default.
        if ((dirtyFlags & 0x18000000000100L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelCreateTimeGetValue);
        }
        if ((dirtyFlags & 0x18000100000000L) != 0) {

            TextViewBindingAdapter.setText(this.orderNumberText, viewModelAmount2GetValue);
        }
        if ((dirtyFlags & 0x18000000000001L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, viewModelDateLabelGetValue);
        }
        if ((dirtyFlags & 0x18000010000000L) != 0) {

            TextViewBindingAdapter.setText(this.phoneText, viewModelDateTextGetValue);
        }
        // operValue is passed raw to setVisibility, so it must be one of the View visibility
        // constants.
        if ((dirtyFlags & 0x18000000000800L) != 0) {

            this.topDivider.setVisibility(operValue);
        }
        if ((dirtyFlags & 0x18400000000000L) != 0) {

            this.summaryLayout.setVisibility(refreshVisibility4);
        }
        // A single headerVisibility value controls three views.
        if ((dirtyFlags & 0x18000000000080L) != 0) {

            this.footerLayout.setVisibility(headerVisibility);
            this.bottomLayout.setVisibility(headerVisibility);
            this.spacerView.setVisibility(headerVisibility);
        }
        // totalText's text follows discountText while its visibility follows priceVisibility5; the
        // two update on separate bits.
        if ((dirtyFlags & 0x18008000000000L) != 0) {

            TextViewBindingAdapter.setText(this.totalText, viewModelDiscountTextGetValue);
        }
        if ((dirtyFlags & 0x18002000000000L) != 0) {

            this.totalText.setVisibility(priceVisibility5);
            this.discountText.setVisibility(priceVisibility5);
        }
        // Only the full-invalidation bit installs the watchers. Setting a new view model does not
        // reinstall them, because each listener reads shopInfo again when it fires.
        if ((dirtyFlags & 0x10000000000000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.totalText, null, null, null, firstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.unitText, null, null, null, secondTextListener);
            TextViewBindingAdapter.setTextWatcher(this.captionText, null, null, null, thirdTextListener);
            TextViewBindingAdapter.setTextWatcher(this.footerText, null, null, null, fourthTextListener);
        }
        if ((dirtyFlags & 0x18000200000000L) != 0) {

            TextViewBindingAdapter.setText(this.taxText, viewModelAmount3GetValue);
        }
        // Applies getRefreshVisibility3() to taxText and the RecyclerView alias shippingText.
        if ((dirtyFlags & 0x18040000000000L) != 0) {

            this.taxText.setVisibility(refreshVisibility3);
            this.shippingText.setVisibility(refreshVisibility3);
        }
        if ((dirtyFlags & 0x1a000000000000L) != 0) {

            this.itemsLayout.setVisibility(refreshVisibility);
        }
        if ((dirtyFlags & 0x18000000004000L) != 0) {

            this.paymentLayout.setVisibility(remarkVisibility2);
        }
        if ((dirtyFlags & 0x18000000040000L) != 0) {

            this.couponLayout.setVisibility(supportVisibility);
        }
        if ((dirtyFlags & 0x18000000010000L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, viewModelPromoteTextGetValue);
        }
        // nameText takes its text from promoteText and its visibility from dateVisibility, which
        // it shares with codeText and countText.
        if ((dirtyFlags & 0x18000020000000L) != 0) {

            this.nameText.setVisibility(dateVisibility);
            this.codeText.setVisibility(dateVisibility);
            this.countText.setVisibility(dateVisibility);
        }
        if ((dirtyFlags & 0x18001000000000L) != 0) {

            TextViewBindingAdapter.setText(this.remarkText, viewModelAmount4GetValue);
        }
        // iconRes is 0 when no value is set, and that 0 is passed as the resource id.
        if ((dirtyFlags & 0x18000400000000L) != 0) {

            this.logoImage.setImageResource(iconRes);
        }
        if ((dirtyFlags & 0x18080000000000L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, viewModelAmount5GetValue);
        }
        // Goes through RatingBarBindingAdapter rather than calling setRating on ratingBar
        // directly.
        if ((dirtyFlags & 0x18010000000000L) != 0) {

            RatingBarBindingAdapter.setRating(this.ratingBar, stars);
        }
        if ((dirtyFlags & 0x18000000008000L) != 0) {

            this.ratingBar.setVisibility(promoteVisibility2);
            this.retryText.setVisibility(promoteVisibility2);
            this.buttonRow.setVisibility(promoteVisibility2);
            this.dividerE.setVisibility(promoteVisibility2);
        }
        if ((dirtyFlags & 0x18100000000000L) != 0) {

            TextViewBindingAdapter.setText(this.scoreText, viewModelShopText3GetValue);
        }
        if ((dirtyFlags & 0x18000002000000L) != 0) {

            TextViewBindingAdapter.setText(this.labelText, viewModelLabelText4GetValue);
        }
        if ((dirtyFlags & 0x18000000000200L) != 0) {

            TextViewBindingAdapter.setText(this.unitText, viewModelTipTotalTextGetValue);
        }
        if ((dirtyFlags & 0x18000000001000L) != 0) {

            this.unitText.setVisibility(shippingVisibility);
            this.oldPriceText.setVisibility(shippingVisibility);
        }
        // A null drawable from phoneIcon is passed to setBackground just like a real one.
        if ((dirtyFlags & 0x18000000000020L) != 0) {
            ViewBindingAdapter.setBackground(this.phoneIconImage, viewModelPhoneIconGetValue);
        }
        if ((dirtyFlags & 0x18000000800000L) != 0) {

            this.rootLayout.setVisibility(ableVisibility);
        }
        // emptyTitleText's visibility follows getRefreshVisibility2(), while its text, below,
        // follows getAmount6().
        if ((dirtyFlags & 0x18020000000000L) != 0) {

            this.emptyTitleText.setVisibility(refreshVisibility2);
            this.emptySubText.setVisibility(refreshVisibility2);
            this.emptyHintText.setVisibility(refreshVisibility2);
        }
        if ((dirtyFlags & 0x18200000000000L) != 0) {

            TextViewBindingAdapter.setText(this.emptyTitleText, viewModelAmount6GetValue);
        }
        // One amount value is written into three views; fifthText's visibility is set separately,
        // from remarkVisibility.
        if ((dirtyFlags & 0x18000000100000L) != 0) {

            TextViewBindingAdapter.setText(this.emptyHintText, viewModelAmountGetValue);
            TextViewBindingAdapter.setText(this.maxText, viewModelAmountGetValue);
            TextViewBindingAdapter.setText(this.fifthText, viewModelAmountGetValue);
        }
        if ((dirtyFlags & 0x18000000080000L) != 0) {

            this.extraList.setVisibility(emptyVisibility);
            this.scrollView.setVisibility(emptyVisibility);
        }
        // Tested against bits 50 and 52 only. A new view model leaves extraList's adapter alone,
        // while a new adapter leaves every other view untouched.
        if ((dirtyFlags & 0x14000000000000L) != 0) {

            this.extraList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x19000000000000L) != 0) {

            TextViewBindingAdapter.setText(this.leftText, viewModelShopTextGetValue);
        }
        if ((dirtyFlags & 0x18000040000000L) != 0) {

            this.loadingBar.setVisibility(priceVisibility);
        }
        // noteText gets only a visibility from this binding, from orderVisibility.
        if ((dirtyFlags & 0x18000000000008L) != 0) {

            this.noteText.setVisibility(orderVisibility);
        }
        // startText takes its text from remarkText2 and its visibility from promoteVisibility, on
        // separate bits.
        if ((dirtyFlags & 0x18000000020000L) != 0) {

            TextViewBindingAdapter.setText(this.startText, viewModelRemarkText2GetValue);
        }
        if ((dirtyFlags & 0x18000000000040L) != 0) {

            this.startText.setVisibility(promoteVisibility);
        }
        if ((dirtyFlags & 0x18000001000000L) != 0) {

            TextViewBindingAdapter.setText(this.endText, viewModelLabelText2GetValue);
        }
        if ((dirtyFlags & 0x18000000000400L) != 0) {

            TextViewBindingAdapter.setText(this.rangeText, viewModelStateTextGetValue);
        }
        if ((dirtyFlags & 0x18000008000000L) != 0) {

            TextViewBindingAdapter.setText(this.hintText, viewModelUnitTextGetValue);
        }
        // Forward half of the captionText two-way pair; thirdTextListener is the inverse half.
        if ((dirtyFlags & 0x18800000000000L) != 0) {

            TextViewBindingAdapter.setText(this.captionText, viewModelAddressLabelGetValue);
        }
        if ((dirtyFlags & 0x18000000200000L) != 0) {

            TextViewBindingAdapter.setText(this.tagText, viewModelRemarkTextGetValue);
        }
        if ((dirtyFlags & 0x18000000400000L) != 0) {

            TextViewBindingAdapter.setText(this.firstText, viewModelLabelTextGetValue);
        }
        if ((dirtyFlags & 0x18000000000004L) != 0) {

            TextViewBindingAdapter.setText(this.secondText, viewModelShippingTextGetValue);
        }
        // thirdText, fourthText and fifthText share remarkVisibility; thirdText's text follows
        // originalPrice, just below.
        if ((dirtyFlags & 0x18000000002000L) != 0) {

            this.thirdText.setVisibility(remarkVisibility);
            this.fourthText.setVisibility(remarkVisibility);
            this.fifthText.setVisibility(remarkVisibility);
        }
        if ((dirtyFlags & 0x18000000000010L) != 0) {

            TextViewBindingAdapter.setText(this.thirdText, viewModelOriginalPriceGetValue);
        }
        if ((dirtyFlags & 0x18000004000000L) != 0) {

            TextViewBindingAdapter.setText(this.sixthText, viewModelTagText3GetValue);
        }
        if ((dirtyFlags & 0x18004000000000L) != 0) {

            this.dividerC.setVisibility(priceVisibility6);
        }
        if ((dirtyFlags & 0x18000800000000L) != 0) {

            this.dividerD.setVisibility(priceVisibility4);
        }
        // Forward half of the footerText two-way pair: tipText goes in here and fourthTextListener
        // carries edits back.
        if ((dirtyFlags & 0x18000000000002L) != 0) {

            TextViewBindingAdapter.setText(this.footerText, viewModelTipTextGetValue);
        }
        // footerText's visibility follows priceVisibility2, independent of its text.
        if ((dirtyFlags & 0x18000080000000L) != 0) {

            this.footerText.setVisibility(priceVisibility2);
            this.subtotalText.setVisibility(priceVisibility2);
        }
    }
    /**
     * Bits 0 to 49 mark LiveData fields, each at 1L shifted by its local id. Bit 50 marks the
     * adapter, bit 51 the view model and bit 52 full invalidation. The all-ones starting value is
     * replaced by invalidateAll in the constructor, and every later access takes
     * synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dateLabel
        flag 1 (0x2L): viewModel.tipText
        flag 2 (0x4L): viewModel.shippingText
        flag 3 (0x8L): viewModel.orderVisibility
        flag 4 (0x10L): viewModel.originalPrice
        flag 5 (0x20L): viewModel.phoneIcon
        flag 6 (0x40L): viewModel.promoteVisibility
        flag 7 (0x80L): viewModel.headerVisibility
        flag 8 (0x100L): viewModel.createTime
        flag 9 (0x200L): viewModel.tipTotalText
        flag 10 (0x400L): viewModel.stateText
        flag 11 (0x800L): viewModel.operValue
        flag 12 (0x1000L): viewModel.shippingVisibility
        flag 13 (0x2000L): viewModel.remarkVisibility
        flag 14 (0x4000L): viewModel.remarkVisibility2
        flag 15 (0x8000L): viewModel.promoteVisibility2
        flag 16 (0x10000L): viewModel.promoteText
        flag 17 (0x20000L): viewModel.remarkText2
        flag 18 (0x40000L): viewModel.supportVisibility
        flag 19 (0x80000L): viewModel.emptyVisibility
        flag 20 (0x100000L): viewModel.amount
        flag 21 (0x200000L): viewModel.remarkText
        flag 22 (0x400000L): viewModel.labelText
        flag 23 (0x800000L): viewModel.ableVisibility
        flag 24 (0x1000000L): viewModel.labelText2
        flag 25 (0x2000000L): viewModel.labelText4
        flag 26 (0x4000000L): viewModel.tagText3
        flag 27 (0x8000000L): viewModel.unitText
        flag 28 (0x10000000L): viewModel.dateText
        flag 29 (0x20000000L): viewModel.dateVisibility
        flag 30 (0x40000000L): viewModel.priceVisibility
        flag 31 (0x80000000L): viewModel.priceVisibility2
        flag 32 (0x100000000L): viewModel.amount2
        flag 33 (0x200000000L): viewModel.amount3
        flag 34 (0x400000000L): viewModel.iconRes
        flag 35 (0x800000000L): viewModel.priceVisibility4
        flag 36 (0x1000000000L): viewModel.amount4
        flag 37 (0x2000000000L): viewModel.priceVisibility5
        flag 38 (0x4000000000L): viewModel.priceVisibility6
        flag 39 (0x8000000000L): viewModel.discountText
        flag 40 (0x10000000000L): viewModel.stars
        flag 41 (0x20000000000L): viewModel.getRefreshVisibility2()
        flag 42 (0x40000000000L): viewModel.getRefreshVisibility3()
        flag 43 (0x80000000000L): viewModel.amount5
        flag 44 (0x100000000000L): viewModel.shopText3
        flag 45 (0x200000000000L): viewModel.getAmount6()
        flag 46 (0x400000000000L): viewModel.refreshVisibility4
        flag 47 (0x800000000000L): viewModel.addressLabel
        flag 48 (0x1000000000000L): viewModel.shopText
        flag 49 (0x2000000000000L): viewModel.refreshVisibility
        flag 50 (0x4000000000000L): adapter
        flag 51 (0x8000000000000L): viewModel
        flag 52 (0x10000000000000L): null
    flag mapping end*/
}
