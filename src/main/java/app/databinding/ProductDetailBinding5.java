/*
 * Binds a MerchantViewModel, set as the "product" variable, to a merchant detail card: the store
 * address, contact name and phone texts, the visibility of the phone and map rows, and the call
 * and map click listeners. Observables read from the view model register under local slots 0–5,
 * and onFieldChange turns each notification into one bit of mDirtyFlags. executeBindings takes and
 * clears those bits under a lock, reads only the values whose bits are set, then pushes them to
 * the views. Bit 3 (a new product) and bit 7 (invalidateAll) appear in every block mask, so either
 * one rereads and rewrites everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.danbro.app.BR;
import com.danbro.app.R;
import app.store.StoreInfo;
import app.di3.MerchantViewModel;
import com.tt.order.core.utils.uiwidget.RPTextView;
import com.tt.order.order.menu.data.model.ContactInfo;

/**
 * The superclass constructor receives the inflated views, and this class adds the observation and
 * binding logic.
 */
public class ProductDetailBinding5 extends app.databinding.ProductDetailBinding4 {
    // the views of ProductDetailBinding4 under the names this binding reads them by
    @NonNull private final com.tt.order.core.utils.uiwidget.RPTextView storeAddressText;
    @NonNull private final com.tt.order.core.utils.uiwidget.RPTextView contactNameText;
    @NonNull private final com.tt.order.core.utils.uiwidget.RPTextView contactPhoneText;
    @NonNull private final com.tt.order.core.utils.uiwidget.RPTextView nameText;
    @NonNull private final com.tt.order.core.utils.uiwidget.RPTextView addressText;
    @NonNull private final com.tt.order.core.utils.uiwidget.RPTextView phoneText;
    @NonNull private final android.view.View callIcon;
    @NonNull private final android.widget.ImageView mapIcon;
    @NonNull private final android.widget.RelativeLayout rootLayout;
    @NonNull private final android.widget.ImageView phoneLabelText;
    @NonNull private final com.tt.order.core.utils.uiwidget.RPTextView mapLabelText;
    @NonNull private final com.tt.order.core.utils.uiwidget.RPTextView mapDivider;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views that have ids but no bound expressions get array slots 12–20, after the bound views at
    // 0–11, so the bindings array needs 21 entries.
    sViewsWithIds.put(R.id.cardView, 12);
    sViewsWithIds.put(R.id.titleText, 13);
    sViewsWithIds.put(R.id.topDivider, 14);
    sViewsWithIds.put(R.id.labelText, 15);
    sViewsWithIds.put(R.id.valueText, 16);
    sViewsWithIds.put(R.id.bottomDivider, 17);
    sViewsWithIds.put(R.id.captionText, 18);
    sViewsWithIds.put(R.id.hintText, 19);
    sViewsWithIds.put(R.id.iconImage, 20);
  }
  private app.databinding.ProductDetailBinding5.AltActionClickListener mAltClickListener;
  private app.databinding.ProductDetailBinding5.ActionClickListener mActionClickListener;

  public ProductDetailBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and fills a 21-slot array, covering indexes 0 through 20,
    // with the views found by tag or by the ids listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ProductDetailBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The value 6 is the number of observable slots (0–5) that onFieldChange handles. The casts
    // must follow the superclass constructor's parameter order, and each index must match the view
    // the layout gave that slot.
    super(bindingComponent, root, 6
        , (RPTextView) bindings[11], (CardView) bindings[12]
        , (ImageView) bindings[5], (ImageView) bindings[2]
        , (ImageView) bindings[20], (RelativeLayout) bindings[0]
        , (RPTextView) bindings[13], (RPTextView) bindings[1]
        , (RPTextView) bindings[10], (RPTextView) bindings[15]
        , (RPTextView) bindings[3], (RPTextView) bindings[16]
        , (RPTextView) bindings[4], (RPTextView) bindings[6]
        , (RPTextView) bindings[18], (RPTextView) bindings[19]
        , (RPTextView) bindings[7], (RPTextView) bindings[8]
        , (View) bindings[17], (View) bindings[14]
        , (View) bindings[9]);
        this.storeAddressText = this.reviews;
        this.contactNameText = this.discount;
        this.contactPhoneText = this.note;
        this.nameText = this.originalPrice;
        this.addressText = this.brand;
        this.phoneText = this.title;
        this.callIcon = this.divider3;
        this.mapIcon = this.icon;
        this.rootLayout = this.container;
        this.phoneLabelText = this.thumbnail;
        this.mapLabelText = this.color;
        this.mapDivider = this.shipping;
    // Clears the tags that mapBindings used to find these views, so they carry no leftover marker.
    this.phoneText.setTag(null);
    this.callIcon.setTag(null);
    this.mapIcon.setTag(null);
    this.rootLayout.setTag(null);
    this.storeAddressText.setTag(null);
    this.phoneLabelText.setTag(null);
    this.contactNameText.setTag(null);
    this.contactPhoneText.setTag(null);
    this.mapLabelText.setTag(null);
    this.nameText.setTag(null);
    this.addressText.setTag(null);
    this.mapDivider.setTag(null);
    // Stores this binding on the root view so it can be looked up from the view later.
    setRootTag(root);
    // Forces the first full pass, so every view gets its initial value from the product.
    invalidateAll();
  }
  /**
   * Maps a property id fired by the view model itself to the dirty bit of the values that depend
   * on it. Example: a BR.merchant notification sets 0x40, so the next pass runs only the 0xc8
   * blocks and rewrites the three merchant texts. Returning true tells the base class to schedule
   * a rebind, and unknown ids return false without one.
   */
  private final boolean onChangeViewModel(MerchantViewModel longClick2, int id) {
        if (id == BR._all) {
          synchronized(ProductDetailBinding5.this) {
            mDirtyFlags |= 8l;
          }
          return true;
        }
        else if (id == BR.merchant) {
          synchronized(ProductDetailBinding5.this) {
            mDirtyFlags |= 64l;
          }
          return true;
        }
        else if (id == BR.mapVisibility) {
          synchronized(ProductDetailBinding5.this) {
            mDirtyFlags |= 16l;
          }
          return true;
        }
        else if (id == BR.nameText2) {
          synchronized(ProductDetailBinding5.this) {
            mDirtyFlags |= 1l;
          }
          return true;
        }
        else if (id == BR.addressText2) {
          synchronized(ProductDetailBinding5.this) {
            mDirtyFlags |= 4l;
          }
          return true;
        }
        else if (id == BR.phoneVisibility) {
          synchronized(ProductDetailBinding5.this) {
            mDirtyFlags |= 2l;
          }
          return true;
        }
        else if (id == BR.phoneText2) {
          synchronized(ProductDetailBinding5.this) {
            mDirtyFlags |= 32l;
          }
          return true;
        }
    return false;
  }
  /**
   * Slot 5 holds the field returned by getPhoneText, so any change to its value sets bit 5 (0x20)
   * and rewrites only the phone text.
   */
  private final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<String> ViewModelTitle, int id) {
        if (id == BR._all) {
          synchronized(ProductDetailBinding5.this) {
            mDirtyFlags |= 32l;
          }
          return true;
        }
    return false;
  }
  /**
   * Slot 0 holds the getNameText field, and a change sets bit 0 (0x1).
   */
  private final boolean onChangeViewModelName(androidx.databinding.ObservableField<String> ViewModelName, int id) {
        if (id == BR._all) {
          synchronized(ProductDetailBinding5.this) {
            mDirtyFlags |= 1l;
          }
          return true;
        }
    return false;
  }
  /**
   * Slot 1 holds the getPhoneVisibility int, and a change sets bit 1 (0x2).
   */
  private final boolean onChangeViewModelCount(androidx.databinding.ObservableInt ViewModelCount, int id) {
        if (id == BR._all) {
          synchronized(ProductDetailBinding5.this) {
            mDirtyFlags |= 2l;
          }
          return true;
        }
    return false;
  }
  /**
   * Slot 4 holds the getMapVisibility int, and a change sets bit 4 (0x10).
   */
  private final boolean onChangeViewModelVisibility(androidx.databinding.ObservableInt ViewModelVisibility, int id) {
        if (id == BR._all) {
          synchronized(ProductDetailBinding5.this) {
            mDirtyFlags |= 16l;
          }
          return true;
        }
    return false;
  }
  /**
   * Slot 2 holds the getAddressText field, and a change sets bit 2 (0x4).
   */
  private final boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<String> ViewModelSubtitle, int id) {
        if (id == BR._all) {
          synchronized(ProductDetailBinding5.this) {
            mDirtyFlags |= 4l;
          }
          return true;
        }
    return false;
  }

  /**
   * Assigns rather than ORs, so any pending bits are replaced by 0x80 alone; that is enough
   * because every block mask includes 0x80.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 128l;
    }
    requestRebind();
  }

  /**
   * True while any bit is set, including the all-ones start value that mDirtyFlags holds before
   * the constructor body runs.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * localFieldId is the slot number passed to updateRegistration, and each case casts the object
   * back to the type registered in that slot.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelName((androidx.databinding.ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelCount((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelSubtitle((androidx.databinding.ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeViewModel((MerchantViewModel) object, fieldId);
      case 4 :
        return onChangeViewModelVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 5 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<String>) object, fieldId);
    }
    return false;
  }

  /**
   * Accepts only BR.product; any other id returns false so the caller knows this layout has no
   * such variable. A value of the wrong type fails the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.product == variableId) {
      setProduct((MerchantViewModel) variable);
      return true;
    }
    return false;
  }

  /**
   * Moves the slot 3 observer from the old product to the new one, stores it, then sets bit 3 so
   * the next pass rereads every value from the new product.
   */
  @Override
  public void setProduct(@Nullable MerchantViewModel Product) {
    updateRegistration(3, Product);
    this.product = Product;
    synchronized(this) {
      mDirtyFlags |= 8l;
    }
    notifyPropertyChanged(BR.product);
    super.requestRebind();
  }

  /**
   * Taking and clearing the bits inside the lock means a change that arrives while views are being
   * written sets fresh bits and triggers another pass, so it is not lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stringNameText2 = null;
    int viewModelPhoneVisibilityInt = 0;
    androidx.databinding.ObservableInt viewModelPhoneVisibility = null;
    java.lang.String stringAddressText2 = null;
    androidx.databinding.ObservableField<String> viewModelAddressText2 = null;
    StoreInfo mpAddressInfo = null;
    androidx.databinding.ObservableField<String> viewModelNameText2 = null;
    app.databinding.ProductDetailBinding5.AltActionClickListener productMAltActionClickListenerInMpOpenMapAndroidViewViewJavaLangObjectAndroidViewViewProductArgs1 = null;
    java.lang.String stringPhoneText2 = null;
    androidx.databinding.ObservableField<String> viewModelPhoneText2 = null;
    int viewModelMapInfoVisibilityInt = 0;
    androidx.databinding.ObservableInt viewModelMapInfoVisibility = null;
    app.databinding.ProductDetailBinding5.ActionClickListener productMActionClickListenerInMpCallPhoneAndroidViewViewJavaLangObjectAndroidViewViewProductArgs0 = null;
    MerchantViewModel product = this.product;
    java.lang.String stringAddressInfoAddressInfoName = null;
    ContactInfo mpAddressInfoPhoneContact = null;
    java.lang.String stringNameText = null;
    java.lang.String stringPhoneInfoOrderBagMovieTicketPrice = null;

    // 0xff covers all eight bits, so the read phase is skipped only when nothing is dirty.
    if ((dirtyFlags & 0xffl) != 0) {


        // 0x89 holds bits 0, 3 and 7: the name field changed, the product was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0x89l) != 0) {

                if (product != null) {
                    // read product.nameText2
                    viewModelNameText2 = product.getNameText();
                }
                // Runs even when the field is null, which drops the observer on a field the
                // product no longer supplies.
                updateRegistration(0, viewModelNameText2);


                // With no product or field, the string stays null, and a visibility stays 0
                // (View.VISIBLE), so a null product shows the phone and map rows.
                if (viewModelNameText2 != null) {
                    // read product.nameText2.get()
                    stringNameText2 = viewModelNameText2.get();
                }
        }
        if ((dirtyFlags & 0x8al) != 0) {

                if (product != null) {
                    // read product.phoneVisibility
                    viewModelPhoneVisibility = product.getPhoneVisibility();
                }
                updateRegistration(1, viewModelPhoneVisibility);


                if (viewModelPhoneVisibility != null) {
                    // read product.phoneVisibility.get()
                    viewModelPhoneVisibilityInt = viewModelPhoneVisibility.get();
                }
        }
        if ((dirtyFlags & 0x8cl) != 0) {

                if (product != null) {
                    // read product.addressText2
                    viewModelAddressText2 = product.getAddressText();
                }
                updateRegistration(2, viewModelAddressText2);


                if (viewModelAddressText2 != null) {
                    // read product.addressText2.get()
                    stringAddressText2 = viewModelAddressText2.get();
                }
        }
        if ((dirtyFlags & 0x98l) != 0) {

                if (product != null) {
                    // read product.mapVisibility
                    viewModelMapInfoVisibility = product.getMapVisibility();
                }
                updateRegistration(4, viewModelMapInfoVisibility);


                if (viewModelMapInfoVisibility != null) {
                    // read product.mapVisibility.get()
                    viewModelMapInfoVisibilityInt = viewModelMapInfoVisibility.get();
                }
        }
        // The listeners depend only on which product is set, so they need just bits 3 and 7 and no
        // observer. The cached instances are reused and only repointed to the current product.
        if ((dirtyFlags & 0x88l) != 0) {



                if (product != null) {
                    // read product::openMap
                    productMAltActionClickListenerInMpOpenMapAndroidViewViewJavaLangObjectAndroidViewViewProductArgs1 = ((mAltClickListener == null) ? (mAltClickListener = new app.databinding.ProductDetailBinding5.AltActionClickListener()) : mAltClickListener).withViewModel(product);
                    // read product::callPhone
                    productMActionClickListenerInMpCallPhoneAndroidViewViewJavaLangObjectAndroidViewViewProductArgs0 = ((mActionClickListener == null) ? (mActionClickListener = new app.databinding.ProductDetailBinding5.ActionClickListener()) : mActionClickListener).withViewModel(product);
                }
        }
        if ((dirtyFlags & 0xa8l) != 0) {

                if (product != null) {
                    // read product.phoneText2
                    viewModelPhoneText2 = product.getPhoneText();
                }
                updateRegistration(5, viewModelPhoneText2);


                if (viewModelPhoneText2 != null) {
                    // read product.phoneText2.get()
                    stringPhoneText2 = viewModelPhoneText2.get();
                }
        }
        // merchant is a plain getter, not an observable, so its refresh comes only from
        // BR.merchant (bit 6), a new product or invalidateAll. Fields inside the StoreInfo and
        // ContactInfo objects are read once per pass, and no observer is registered on them.
        if ((dirtyFlags & 0xc8l) != 0) {

                if (product != null) {
                    // read product.merchant
                    mpAddressInfo = product.getMerchant();
                }


                if (mpAddressInfo != null) {
                    // read product.merchant.storeAddress
                    stringAddressInfoAddressInfoName = mpAddressInfo.getStoreAddress();
                    // read product.merchant.contactPerson
                    mpAddressInfoPhoneContact = mpAddressInfo.getContactPerson();
                }


                if (mpAddressInfoPhoneContact != null) {
                    // read product.merchant.contactPerson.phoneNumber
                    stringPhoneInfoOrderBagMovieTicketPrice = mpAddressInfoPhoneContact.getPhoneNumber();
                    // read product.merchant.contactPerson.name
                    stringNameText = mpAddressInfoPhoneContact.getName();
                }
        }
    }
    // One visibility value drives both the phone text and its label image, so they always show or
    // hide together.
    if ((dirtyFlags & 0x8al) != 0) {

        this.phoneText.setVisibility(viewModelPhoneVisibilityInt);
        this.phoneLabelText.setVisibility(viewModelPhoneVisibilityInt);
    }
    if ((dirtyFlags & 0xa8l) != 0) {

        MerchantViewModel.bindText(this.phoneText, stringPhoneText2);
    }
    if ((dirtyFlags & 0x88l) != 0) {

        // When the product is null these listeners stay null, which removes any click handling
        // from both icons.
        this.callIcon.setOnClickListener(productMActionClickListenerInMpCallPhoneAndroidViewViewJavaLangObjectAndroidViewViewProductArgs0);
        this.mapIcon.setOnClickListener(productMAltActionClickListenerInMpOpenMapAndroidViewViewJavaLangObjectAndroidViewViewProductArgs1);
    }
    if ((dirtyFlags & 0xc8l) != 0) {

        TextViewBindingAdapter.setText(this.storeAddressText, stringAddressInfoAddressInfoName);
        TextViewBindingAdapter.setText(this.contactNameText, stringNameText);
        TextViewBindingAdapter.setText(this.contactPhoneText, stringPhoneInfoOrderBagMovieTicketPrice);
    }
    // The map visibility also controls nameText and addressText, not only the map label and
    // divider.
    if ((dirtyFlags & 0x98l) != 0) {

        this.mapLabelText.setVisibility(viewModelMapInfoVisibilityInt);
        this.nameText.setVisibility(viewModelMapInfoVisibilityInt);
        this.addressText.setVisibility(viewModelMapInfoVisibilityInt);
        this.mapDivider.setVisibility(viewModelMapInfoVisibilityInt);
    }
    if ((dirtyFlags & 0x89l) != 0) {

        TextViewBindingAdapter.setText(this.nameText, stringNameText2);
    }
    if ((dirtyFlags & 0x8cl) != 0) {

        TextViewBindingAdapter.setText(this.addressText, stringAddressText2);
    }
  }
  /**
   * Starts with all bits set until the constructor's invalidateAll replaces them with 0x80.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1l): product.nameText2
        flag 1 (0x2l): product.phoneVisibility
        flag 2 (0x4l): product.addressText2
        flag 3 (0x8l): product
        flag 4 (0x10l): product.mapVisibility
        flag 5 (0x20l): product.phoneText2
        flag 6 (0x40l): product.merchant
        flag 7 (0x80l): invalidateAll
    flag mapping end*/
  public static class ActionClickListener implements android.view.View.OnClickListener
  {
        /**
         * The view model this reused listener forwards clicks to; withViewModel replaces it on
         * every rebind that sets bit 3 or 7.
         */
        private MerchantViewModel mViewModel;

        @Override
        public void onClick(android.view.View v) {
            mViewModel.callPhone(v);
        }
        /**
         * Returns null for a null view model, so the view gets no listener at all.
         */
        public ActionClickListener withViewModel(MerchantViewModel viewModel)
        {
            this.mViewModel = viewModel;
            return viewModel == null ? null : this;
        }
  }
  /**
   * Same pattern as ActionClickListener, but the click goes to openMap instead of callPhone.
   */
  public static class AltActionClickListener implements android.view.View.OnClickListener
  {
        private MerchantViewModel mViewModel;

        @Override
        public void onClick(android.view.View v) {
            mViewModel.openMap(v);
        }
        public AltActionClickListener withViewModel(MerchantViewModel viewModel)
        {
            this.mViewModel = viewModel;
            return viewModel == null ? null : this;
        }
  }
}
// flag mapping
//   flag 0 (0x1l): product.nameText2
//   flag 1 (0x2l): product.phoneVisibility
//   flag 2 (0x4l): product.addressText2
//   flag 3 (0x8l): product
//   flag 4 (0x10l): product.mapVisibility
//   flag 5 (0x20l): product.phoneText2
//   flag 6 (0x40l): product.merchant
//   flag 7 (0x80l): invalidateAll
// flag mapping end
