/*
 * Binds a wallet history screen to a WalletHistoryViewModel: seven LiveData values drive the text
 * of three TextViews and the visibility of four progress or shimmer views, and edits in two of
 * those TextViews are written back into the model. Changes reach the binding as bits in a long,
 * set under the object lock by setViewModel, invalidateAll and the per-field handlers.
 * executeBindings takes and clears those bits, re-reads and re-registers only the LiveData whose
 * bits are set, then updates the matching views. Two included bindings are invalidated, given the
 * lifecycle owner and executed along with this one.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.danbro.app.BR;
import com.danbro.app.R;
import wallet.viewmodel.WalletHistoryViewModel;

/**
 * Keeps four mapped views in its own fields, besides the ones handed to the HomeScreenBinding
 * constructor, and reaches several inherited views through alias fields.
 */
public class WalletBinding extends HomeScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final LinearLayout footerLayout3;
    // The generated body reads the base's views under the layout's ids.
    private final AddMoneyBinding addMoneyLayout = searchBar;
    /**
     * These alias initializers run only after the super constructor returns, so each alias holds
     * whatever the inherited field held at that moment; a later change to the inherited field does
     * not reach the alias.
     */
    private final ScreenBinding ewalletOfflinePayBottomsheetLayout = emptyState;
    private final ProgressBar downloadLoader = loadingBar;
    private final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer = shimmerBottom;
    private final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer3 = shimmerTop;
    private final android.widget.TextView txtAmount = labelTwo;
    private final android.widget.TextView txtCurrentBonus = labelThree;

    static {
        // Sizes the include table for 39 slots, the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        // Both included layouts sit directly inside the root view at index 0 and land at slots 10
        // and 11, which the constructor casts to AddMoneyBinding and ScreenBinding.
        sIncludes.setIncludes(0, new String[] {"add_money_popup_bottomsheet", "ewallte_offline_pay_bottomsheet"},
                new int[] {10, 11},
                new int[] {R.layout.add_money_popup_bottomsheet, R.layout.ewallte_offline_pay_bottomsheet});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 12 to 38; slots 1 to 9 are not in this id table, and the
        // constructor still reads views from them and clears their tags.
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.imageView13, 13);
        sViewsWithIds.put(R.id.textView14, 14);
        sViewsWithIds.put(R.id.imageView15, 15);
        sViewsWithIds.put(R.id.constraintLayout16, 16);
        sViewsWithIds.put(R.id.imageView17, 17);
        sViewsWithIds.put(R.id.textView18, 18);
        sViewsWithIds.put(R.id.textView19, 19);
        sViewsWithIds.put(R.id.view20, 20);
        sViewsWithIds.put(R.id.cardView21, 21);
        sViewsWithIds.put(R.id.constraintLayout22, 22);
        sViewsWithIds.put(R.id.textView23, 23);
        sViewsWithIds.put(R.id.imageView24, 24);
        sViewsWithIds.put(R.id.textView25, 25);
        sViewsWithIds.put(R.id.cardView26, 26);
        sViewsWithIds.put(R.id.constraintLayout27, 27);
        sViewsWithIds.put(R.id.textView28, 28);
        sViewsWithIds.put(R.id.imageView29, 29);
        sViewsWithIds.put(R.id.textView30, 30);
        sViewsWithIds.put(R.id.cardView31, 31);
        sViewsWithIds.put(R.id.constraintLayout32, 32);
        sViewsWithIds.put(R.id.textView33, 33);
        sViewsWithIds.put(R.id.imageView34, 34);
        sViewsWithIds.put(R.id.textView35, 35);
        sViewsWithIds.put(R.id.textView36, 36);
        sViewsWithIds.put(R.id.imageView37, 37);
        sViewsWithIds.put(R.id.recyclerView38, 38);
    }

    /**
     * Runs when txtAmount's text changes, as the text watcher installed in executeBindings, and
     * copies the text into viewModel.getHistoryFilterTo(); with no view model, or a null LiveData,
     * the edit is dropped.
     */
    private InverseBindingListener nameInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getHistoryFilterTo()
            //         is viewModel.getHistoryFilterTo().setValue((java.lang.String) callbackArg_0)
            String viewModelgetHistoryFilterTo = TextViewBindingAdapter.getTextString(txtAmount);
            // localize variables for thread safety
            // viewModel.getHistoryFilterTo()
            MutableLiveData<String> viewModelHistoryFilterTo = null;
            // viewModel.getHistoryFilterTo() != null
            boolean viewModelHistoryFilterToJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            WalletHistoryViewModel viewModel = WalletBinding.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelHistoryFilterTo = viewModel.getHistoryFilterTo();

                viewModelHistoryFilterToJavaLangObjectNull = (viewModelHistoryFilterTo) != (null);
                if (viewModelHistoryFilterToJavaLangObjectNull) {

                    // Since this LiveData is registered as local field 8, an observed setValue
                    // comes back through onFieldChange as bit 0x100, and the next pass writes the
                    // same text into txtAmount, which TextViewBindingAdapter.setText skips when
                    // the text is unchanged, ending the round trip.
                    viewModelHistoryFilterTo.setValue(((String) (viewModelgetHistoryFilterTo)));
                }
            }
        }
    };
    /**
     * Same write-back as nameInverseListener, but from txtCurrentBonus into
     * viewModel.getHistoryFilterFrom(), whose registration as local field 3 brings the change back
     * as bit 0x8.
     */
    private InverseBindingListener emailInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getHistoryFilterFrom()
            //         is viewModel.getHistoryFilterFrom().setValue((java.lang.String) callbackArg_0)
            String viewModelgetHistoryFilterFrom = TextViewBindingAdapter.getTextString(txtCurrentBonus);
            // localize variables for thread safety
            // viewModel.getHistoryFilterFrom()
            MutableLiveData<String> viewModelHistoryFilterFrom = null;
            // viewModel.getHistoryFilterFrom() != null
            boolean viewModelHistoryFilterFromJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            WalletHistoryViewModel viewModel = WalletBinding.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelHistoryFilterFrom = viewModel.getHistoryFilterFrom();


                viewModelHistoryFilterFromJavaLangObjectNull = (viewModelHistoryFilterFrom) != (null);
                if (viewModelHistoryFilterFromJavaLangObjectNull) {




                    viewModelHistoryFilterFrom.setValue(((String) (viewModelgetHistoryFilterFrom)));
                }
            }
        }
    };
    /**
     * Pending-change bits, one per entry of the flag mapping at the end of the class, updated
     * under synchronized(this); the constructor's invalidateAll call replaces the initial -1 with
     * 0x400.
     */
    private long dirtyFlags = -1;

    /**
     * mapBindings walks the inflated tree and fills a 39-slot array using the include and id
     * tables above; the private constructor then casts each slot to its view type.
     */
    public WalletBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private WalletBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed local fields, ids 0 to 8, matching the cases in
        // onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 9
                , (app.ui.binding2.AddMoneyBinding) bindings[10]
                , (android.widget.ImageView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.cardview.widget.CardView) bindings[26]
                , (androidx.cardview.widget.CardView) bindings[21]
                , (androidx.cardview.widget.CardView) bindings[31]
                , (android.widget.TextView) bindings[8]
                , (app.ui.binding2.ScreenBinding) bindings[11]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ProgressBar) bindings[9]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
                , (android.widget.TextView) bindings[14]
                , (androidx.appcompat.widget.Toolbar) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[38]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.view.View) bindings[20]
        );
        // Makes this binding the container of the include, so a rebind the include requests is
        // routed through this binding; the alias field is already set because initializers ran
        // after super.
        setContainedBinding(this.addMoneyLayout);
        // Clearing the tags drops the markers mapBindings used to locate these views; setRootTag
        // then stores this binding on the root.
        this.emptyText.setTag(null);
        setContainedBinding(this.ewalletOfflinePayBottomsheetLayout);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[2];
        this.headerLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.footerLayout3 = (android.widget.LinearLayout) bindings[7];
        this.footerLayout3.setTag(null);
        this.downloadLoader.setTag(null);
        this.shimmerViewContainer.setTag(null);
        this.shimmerViewContainer3.setTag(null);
        this.txtAmount.setTag(null);
        this.txtCurrentBonus.setTag(null);
        setRootTag(root);
        // Starts from a full refresh, so the first executeBindings reads all seven LiveData and
        // installs both text watchers.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is in every mask executeBindings tests, so it alone forces a full refresh;
                // for example 0x400 & 0x640 is non-zero, so the filter-type text is reread. It is
                // also the only bit that installs the text watchers, and assigning instead of
                // OR-ing drops pending bits, since a full pass covers them.
                dirtyFlags = 0x400L;
        }
        // The includes keep their own dirty state, so they are invalidated separately from this
        // binding's bits.
        addMoneyLayout.invalidateAll();
        ewalletOfflinePayBottomsheetLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has bits set or either include reports pending work, checked in
        // that order.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (addMoneyLayout.hasPendingBindings()) {
            return true;
        }
        if (ewalletOfflinePayBottomsheetLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner, since LiveData registrations in a binding only observe
        // while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        addMoneyLayout.setLifecycleOwner(lifecycleOwner);
        ewalletOfflinePayBottomsheetLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id a change was registered under: ids 0–3 and 6–8 are the
        // LiveData registered in executeBindings, 4 and 5 the two includes. Each handler ORs one
        // bit and returns true, which makes the framework request a rebind; an unknown id returns
        // false. For example, a change to getHistoryFilterTo(), registered as id 8, goes through
        // case 8, sets 0x100, and the 0x700 mask picks it up.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTotal((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIncludeAddMoney((app.ui.binding2.AddMoneyBinding) object, fieldId);
            case 5 :
                return onChangeIncludeEwallet((app.ui.binding2.ScreenBinding) object, fieldId);
            case 6 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeAddMoney(app.ui.binding2.AddMoneyBinding IncludeAddMoney, int fieldId) {
        // Only a BR._all notification marks this binding dirty; any other field id returns false
        // and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x10 and 0x20 lie outside the 0x7cf mask and every write mask, so on their own they
     * cause no view update here, only a pass that ends with executeBindingsOn for the includes.
     */
    private boolean onChangeIncludeEwallet(app.ui.binding2.ScreenBinding IncludeEwallet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData notifications arrive with BR._all as the field id, so they pass this check; bit 0x1
     * is what the 0x601 mask tests for shimmerViewContainer's visibility.
     */
    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the 0x608 block, which rereads getHistoryFilterFrom() and sets
     * txtCurrentBonus's text.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the 0x604 block and progressBar's visibility.
     */
    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the 0x700 block and txtAmount's text.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the 0x680 block and shimmerViewContainer3's visibility.
     */
    private boolean onChangeViewModelVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the 0x640 block and emptyText's text.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the 0x602 block and downloadLoader's visibility.
     */
    private boolean onChangeViewModelTotal(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; any other id returns false, reporting the variable as
        // unknown, and a value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((WalletHistoryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable WalletHistoryViewModel ViewModel) {
        // Stored before bit 0x200 is set, so a pass that picks up the bit reads the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every per-LiveData mask, so a new model refetches and re-registers all
            // seven LiveData; with a null model their views get null text or visibility 0. It
            // lacks 0x400, so the text watchers stay as they are.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules the pass that consumes the bits.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a change arriving during the pass
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel.getHistoryFilterTo().getValue()
        java.lang.String viewModelHistoryFilterToJavaLangString = null;
        // viewModel.getHistoryFilterFrom().getValue()
        java.lang.String viewModelHistoryFilterFromJavaLangString = null;
        // viewModel.getHistoryFilterType().getValue()
        java.lang.String viewModelHistoryFilterTypeJavaLangString = null;
        // localize variables for thread safety
        // viewModel.getDownloadLoaderVisibility()
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDownloadLoaderVisibility = null;
        // viewModel.getDownloadLoaderVisibility()
        int viewModelDownloadLoaderVisibilityViewVISIBLEViewGONE = 0;
        // viewModel
        WalletHistoryViewModel viewModel = this.viewModel;
        // viewModel.getHistoryTopLoaderVisibility()
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHistoryTopLoaderVisibility = null;
        // viewModel.getHistoryBottomLoaderVisibility()
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHistoryBottomLoaderVisibility = null;
        // viewModel.getBarcodeLoaderVisibility()
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBarcodeLoaderVisibility = null;
        // viewModel.getHistoryBottomLoaderVisibility()
        int viewModelHistoryBottomLoaderVisibilityViewVISIBLEViewGONE = 0;
        // viewModel.getHistoryFilterType()
        androidx.lifecycle.LiveData<java.lang.String> viewModelHistoryFilterType = null;
        // viewModel.getBarcodeLoaderVisibility()
        int viewModelBarcodeLoaderVisibilityViewVISIBLEViewGONE = 0;
        // viewModel.getHistoryTopLoaderVisibility()
        int viewModelHistoryTopLoaderVisibilityViewVISIBLEViewGONE = 0;
        // viewModel.getHistoryFilterFrom()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHistoryFilterFrom = null;
        // viewModel.getHistoryFilterTo()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHistoryFilterTo = null;

        // Reads happen only if a view-model bit is set: 0x7cf covers bits 0–3 and 6–10 and leaves
        // out the include bits 0x10 and 0x20. For example, a pending 0x8 passes here and then
        // matches only the 0x608 block, so only getHistoryFilterFrom() is reread.
        if ((dirtyFlags & 0x7cfL) != 0) {


            // Each block's mask is its own bit plus 0x200 (new model) and 0x400 (full refresh); it
            // fetches the LiveData, re-registers it under the id that onFieldChange maps back to
            // that bit, and reads its current value.
            if ((dirtyFlags & 0x601L) != 0) {

                    // read viewModel.getHistoryTopLoaderVisibility()
                    viewModelHistoryTopLoaderVisibility = null;
                if (viewModel != null) {
                    // read viewModel.getHistoryTopLoaderVisibility()
                    viewModelHistoryTopLoaderVisibility = viewModel.getHistoryTopLoaderVisibility();
                }
                // Re-registering replaces whatever was registered under id 0; passing null, as
                // happens with no view model, drops the old registration, so the previous model's
                // LiveData stops reporting here.
                updateLiveDataRegistration(0, viewModelHistoryTopLoaderVisibility);


                    // read viewModel.getHistoryTopLoaderVisibility().getValue()
                    java.lang.Integer viewModelHistoryTopLoaderVisibilityGetValue = null;
                if (viewModelHistoryTopLoaderVisibility != null) {
                    viewModelHistoryTopLoaderVisibilityGetValue = viewModelHistoryTopLoaderVisibility.getValue();

                }
                    // read safeUnbox(viewModel.getHistoryTopLoaderVisibility().getValue())
                    viewModelHistoryTopLoaderVisibilityViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelHistoryTopLoaderVisibilityGetValue);
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    // read viewModel.getDownloadLoaderVisibility()
                    viewModelDownloadLoaderVisibility = null;
                if (viewModel != null) {
                    // read viewModel.getDownloadLoaderVisibility()
                    viewModelDownloadLoaderVisibility = viewModel.getDownloadLoaderVisibility();
                }
                updateLiveDataRegistration(1, viewModelDownloadLoaderVisibility);


                    // read viewModel.getDownloadLoaderVisibility().getValue()
                    java.lang.Integer viewModelDownloadLoaderVisibilityGetValue = null;
                if (viewModelDownloadLoaderVisibility != null) {
                    viewModelDownloadLoaderVisibilityGetValue = viewModelDownloadLoaderVisibility.getValue();

                }
                    // read safeUnbox(viewModel.getDownloadLoaderVisibility().getValue())
                    viewModelDownloadLoaderVisibilityViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelDownloadLoaderVisibilityGetValue);
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    // read viewModel.getHistoryFilterType()
                    viewModelHistoryFilterType = null;
                if (viewModel != null) {
                    // read viewModel.getHistoryFilterType()
                    viewModelHistoryFilterType = viewModel.getHistoryFilterType();
                }
                // Unlike the visibility values, this string is passed to setText as it is, null
                // included.
                updateLiveDataRegistration(6, viewModelHistoryFilterType);


                    // read viewModel.getHistoryFilterType().getValue()
                if (viewModelHistoryFilterType != null) {

                    viewModelHistoryFilterTypeJavaLangString = viewModelHistoryFilterType.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    // read viewModel.getHistoryBottomLoaderVisibility()
                    viewModelHistoryBottomLoaderVisibility = null;
                if (viewModel != null) {
                    // read viewModel.getHistoryBottomLoaderVisibility()
                    viewModelHistoryBottomLoaderVisibility = viewModel.getHistoryBottomLoaderVisibility();
                }
                updateLiveDataRegistration(2, viewModelHistoryBottomLoaderVisibility);


                    // read viewModel.getHistoryBottomLoaderVisibility().getValue()
                    java.lang.Integer viewModelHistoryBottomLoaderVisibilityGetValue = null;
                if (viewModelHistoryBottomLoaderVisibility != null) {
                    viewModelHistoryBottomLoaderVisibilityGetValue = viewModelHistoryBottomLoaderVisibility.getValue();

                }
                    // read safeUnbox(viewModel.getHistoryBottomLoaderVisibility().getValue())
                    viewModelHistoryBottomLoaderVisibilityViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelHistoryBottomLoaderVisibilityGetValue);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    // read viewModel.getHistoryFilterFrom()
                    viewModelHistoryFilterFrom = null;
                if (viewModel != null) {
                    // read viewModel.getHistoryFilterFrom()
                    viewModelHistoryFilterFrom = viewModel.getHistoryFilterFrom();
                }
                updateLiveDataRegistration(3, viewModelHistoryFilterFrom);


                    // read viewModel.getHistoryFilterFrom().getValue()
                    java.lang.String viewModelHistoryFilterFromGetValue = null;
                if (viewModelHistoryFilterFrom != null) {
                    viewModelHistoryFilterFromGetValue = viewModelHistoryFilterFrom.getValue();

                }

                    viewModelHistoryFilterFromJavaLangString = viewModelHistoryFilterFromGetValue;
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    // read viewModel.getBarcodeLoaderVisibility()
                    viewModelBarcodeLoaderVisibility = null;
                if (viewModel != null) {
                    // read viewModel.getBarcodeLoaderVisibility()
                    viewModelBarcodeLoaderVisibility = viewModel.getBarcodeLoaderVisibility();
                }
                updateLiveDataRegistration(7, viewModelBarcodeLoaderVisibility);


                    // read viewModel.getBarcodeLoaderVisibility().getValue()
                    java.lang.Integer viewModelBarcodeLoaderVisibilityGetValue = null;
                if (viewModelBarcodeLoaderVisibility != null) {
                    viewModelBarcodeLoaderVisibilityGetValue = viewModelBarcodeLoaderVisibility.getValue();

                }
                    // read safeUnbox(viewModel.getBarcodeLoaderVisibility().getValue())
                    viewModelBarcodeLoaderVisibilityViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelBarcodeLoaderVisibilityGetValue);
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    // read viewModel.getHistoryFilterTo()
                    viewModelHistoryFilterTo = null;
                if (viewModel != null) {
                    // read viewModel.getHistoryFilterTo()
                    viewModelHistoryFilterTo = viewModel.getHistoryFilterTo();
                }
                updateLiveDataRegistration(8, viewModelHistoryFilterTo);


                    // read viewModel.getHistoryFilterTo().getValue()
                    java.lang.String viewModelHistoryFilterToGetValue = null;
                if (viewModelHistoryFilterTo != null) {
                    viewModelHistoryFilterToGetValue = viewModelHistoryFilterTo.getValue();

                }
                    viewModelHistoryFilterToJavaLangString = viewModelHistoryFilterToGetValue;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x640L) != 0) {

            // Writes come after all reads, each under the same mask as its read block, so a view
            // is touched only when its value was just recomputed; when a block did not run, its
            // local stays null or 0, and its write is skipped as well.
            TextViewBindingAdapter.setText(this.emptyText, viewModelHistoryFilterTypeJavaLangString);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.progressBar.setVisibility(viewModelHistoryBottomLoaderVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.downloadLoader.setVisibility(viewModelDownloadLoaderVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.shimmerViewContainer.setVisibility(viewModelHistoryTopLoaderVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.shimmerViewContainer3.setVisibility(viewModelBarcodeLoaderVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            TextViewBindingAdapter.setText(this.txtAmount, viewModelHistoryFilterToJavaLangString);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Installed only on a full refresh; the listeners look up viewModel at each edit, so
            // swapping the model needs no reinstall.
            TextViewBindingAdapter.setTextWatcher(this.txtAmount, null, null, null, nameInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.txtCurrentBonus, null, null, null, emailInverseListener);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Runs after the watcher is installed, so on a full refresh a real text change here is
            // reported through emailInverseListener back into the same LiveData; the following
            // pass sets identical text, which setText skips.
            TextViewBindingAdapter.setText(this.txtCurrentBonus, viewModelHistoryFilterFromJavaLangString);
        }
        // Runs on every pass after this binding's own updates, whatever bits were set; a pass
        // caused only by include bits 0x10 or 0x20 does nothing else.
        ViewDataBinding.executeBindingsOn(this.addMoneyLayout);
        ViewDataBinding.executeBindingsOn(this.ewalletOfflinePayBottomsheetLayout);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.historyTopLoaderVisibility
        flag 1 (0x2L): viewModel.downloadLoaderVisibility
        flag 2 (0x4L): viewModel.historyBottomLoaderVisibility
        flag 3 (0x8L): viewModel.historyFilterFrom
        flag 4 (0x10L): addMoneyLayout
        flag 5 (0x20L): ewalletOfflinePayBottomsheetLayout
        flag 6 (0x40L): viewModel.historyFilterType
        flag 7 (0x80L): viewModel.barcodeLoaderVisibility
        flag 8 (0x100L): viewModel.historyFilterTo
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
