/*
 * Binds a profile form layout to a ProfileViewModel through the AndroidX data binding runtime, in
 * both directions. The constructor maps the inflated views, wires thirteen click callbacks and
 * calls invalidateAll. executeBindings then reads up to twenty-eight LiveData values from the view
 * model, registers an observer on each, and writes text, visibility and enabled state to the
 * views. When an observed LiveData changes, onFieldChange turns its slot number into one bit of
 * the shared dirtyFlags mask, so the next pass rewrites only the views fed by that slot. Text
 * edited in ten views flows back into MutableLiveData through InverseBindingListeners, and clicks
 * reach view model methods through onItemClick.
 */
package profile.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.rp.profile.generated.callback.OnClickListener;

import app.profile.viewmodel.ProfileViewModel;
import profile.res.MiscValues;
import com.danbro.app.R;

/**
 * Fields such as titleText, hintOne, progressBar and viewModel are used here but not declared
 * here, so they come from ProfileScreenBinding, whose constructor receives most of the mapped
 * views. This class owns the dirty mask, the LiveData observation slots 0 to 27, the inverse text
 * listeners and the click dispatch.
 */
public class ProfileFormBinding extends ProfileScreenBinding implements OnClickListener.Listener {
   /**
    * Null means the layout has no included sub-layouts for mapBindings to resolve.
    */
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps a view's resource id to its index in the bindings array. It covers views found by id
    * rather than by binding tag, and is filled once in the static block.
    */
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Inverse side of the slot 14 binding that writes getCityText into titleText. When the user
    * edits titleText, the new string is stored back into that LiveData.
    */
   private InverseBindingListener titleTextListener = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = TextViewBindingAdapter.getTextString(ProfileFormBinding.this.titleText);
         ProfileViewModel viewModel = ProfileFormBinding.this.viewModel;
         // With no view model, or a null LiveData, the edit stays only in the view and nothing is
         // stored.
         if(viewModel != null) {
            MutableLiveData<String> liveData = viewModel.getCityText();
            if(liveData != null) {
               // setValue notifies the slot 14 observer, which sets bit 14 and schedules a pass
               // that writes the same string back into titleText.
               liveData.setValue(text);
            }
         }
      }
   };
   /**
    * Copies edits in firstInput into getEmailText, the LiveData that slot 3 writes into
    * firstInput.
    */
   private InverseBindingListener subtitleTextListener = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = TextViewBindingAdapter.getTextString(ProfileFormBinding.this.firstInput);
         ProfileViewModel viewModel = ProfileFormBinding.this.viewModel;
         // Same null guards as the other inverse listeners: no view model or no LiveData means the
         // edit is dropped.
         if(viewModel != null) {
            MutableLiveData<String> liveData = viewModel.getEmailText();
            if(liveData != null) {
               liveData.setValue(text);
            }
         }
      }
   };
   /**
    * Copies edits in secondInput into getFirstName, which slot 9 binds back to secondInput.
    */
   private InverseBindingListener noteTextListener = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = TextViewBindingAdapter.getTextString(ProfileFormBinding.this.secondInput);
         ProfileViewModel viewModel = ProfileFormBinding.this.viewModel;
         if(viewModel != null) {
            MutableLiveData<String> liveData = viewModel.getFirstName();
            if(liveData != null) {
               liveData.setValue(text);
            }
         }
      }
   };
   /**
    * Copies edits in codeInput into getLastName, which slot 7 binds back to codeInput.
    */
   private InverseBindingListener hintTextListener = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = TextViewBindingAdapter.getTextString(ProfileFormBinding.this.codeInput);
         ProfileViewModel viewModel = ProfileFormBinding.this.viewModel;
         if(viewModel != null) {
            MutableLiveData<String> liveData = viewModel.getLastName();
            if(liveData != null) {
               liveData.setValue(text);
            }
         }
      }
   };
   /**
    * Copies edits in hintText into getMobileText, which slot 15 binds back to hintText. hintText
    * also carries the click listener with source id 3.
    */
   private InverseBindingListener statusTextListener = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = TextViewBindingAdapter.getTextString(ProfileFormBinding.this.hintText);
         ProfileViewModel viewModel = ProfileFormBinding.this.viewModel;
         if(viewModel != null) {
            MutableLiveData<String> liveData = viewModel.getMobileText();
            if(liveData != null) {
               liveData.setValue(text);
            }
         }
      }
   };
   /**
    * Copies edits in errorText into getNationalityText, which slot 27 binds back to errorText.
    * errorText also carries the click listener with source id 6.
    */
   private InverseBindingListener emailTextListener = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = TextViewBindingAdapter.getTextString(ProfileFormBinding.this.errorText);
         ProfileViewModel viewModel = ProfileFormBinding.this.viewModel;
         if(viewModel != null) {
            MutableLiveData<String> liveData = viewModel.getNationalityText();
            if(liveData != null) {
               liveData.setValue(text);
            }
         }
      }
   };
   /**
    * Copies edits in actionText into getCountryText, which slot 26 binds back to actionText.
    * actionText also carries the click listener with source id 12.
    */
   private InverseBindingListener phoneTextListener = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = TextViewBindingAdapter.getTextString(ProfileFormBinding.this.actionText);
         ProfileViewModel viewModel = ProfileFormBinding.this.viewModel;
         if(viewModel != null) {
            MutableLiveData<String> liveData = viewModel.getCountryText();
            if(liveData != null) {
               liveData.setValue(text);
            }
         }
      }
   };
   /**
    * Copies edits in emailInput into getAddressText, which slot 22 binds back to emailInput.
    */
   private InverseBindingListener nameTextListener = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = TextViewBindingAdapter.getTextString(ProfileFormBinding.this.emailInput);
         ProfileViewModel viewModel = ProfileFormBinding.this.viewModel;
         if(viewModel != null) {
            MutableLiveData<String> liveData = viewModel.getAddressText();
            if(liveData != null) {
               liveData.setValue(text);
            }
         }
      }
   };
   /**
    * Copies edits in hintThree into getGenderHint, which slot 25 binds back as hintThree's text.
    */
   private InverseBindingListener addressTextListener = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = TextViewBindingAdapter.getTextString(ProfileFormBinding.this.hintThree);
         ProfileViewModel viewModel = ProfileFormBinding.this.viewModel;
         if(viewModel != null) {
            MutableLiveData<String> liveData = viewModel.getGenderHint();
            if(liveData != null) {
               liveData.setValue(text);
            }
         }
      }
   };
   /**
    * Copies edits in hintFive into getUploadPhotoLabel, which slot 17 binds back to hintFive.
    */
   private InverseBindingListener bioTextListener = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = TextViewBindingAdapter.getTextString(ProfileFormBinding.this.hintFive);
         ProfileViewModel viewModel = ProfileFormBinding.this.viewModel;
         if(viewModel != null) {
            MutableLiveData<String> liveData = viewModel.getUploadPhotoLabel();
            if(liveData != null) {
               liveData.setValue(text);
            }
         }
      }
   };
   // One bit per observed LiveData (0..27), 0x10000000 for the view model, 0x20000000 for the initial bind.
   private long dirtyFlags = -1L;
   /**
    * Root of the layout, taken from bindings index 0. It has no bound value of its own.
    */
   @NonNull
   private final ConstraintLayout rootLayout;
   /**
    * Index 10. It receives getPhotoHint as text (slot 13) and getMobileVisibility as visibility
    * (slot 18).
    */
   @NonNull
   private final TextView titleView;
   /**
    * Index 12. Only its visibility is bound, from getEmailVisibility (slot 11).
    */
   @NonNull
   private final TextView subtitleView;
   /**
    * Index 16. Only its visibility is bound, from getDobVisibility (slot 2).
    */
   @NonNull
   private final TextView countView;
   /**
    * Index 20. Only its visibility is bound, from getGenderVisibility (slot 20).
    */
   @NonNull
   private final TextView noteView;
   /**
    * Index 24. Only its visibility is bound, from getAddressVisibility (slot 8).
    */
   @NonNull
   private final TextView hintView;
   /**
    * Index 28. Only its visibility is bound, from getNameVisibility (slot 19).
    */
   @NonNull
   private final TextView statusView;
   /**
    * Index 7. It receives getNationalityInput as text (slot 10) and getNationalityVisibility as
    * visibility (slot 23).
    */
   @NonNull
   private final TextView headerView;
   /**
    * Built with source id 11 and attached to buttonCancel, so a click ends in onCountryClick.
    */
   @Nullable
   private final View.OnClickListener backClickListener;
   /**
    * Source id 12, attached to actionText; a click ends in onCountryClick.
    */
   @Nullable
   private final View.OnClickListener saveClickListener;
   /**
    * Source id 5, attached to buttonSave; a click ends in onNationalityClick.
    */
   @Nullable
   private final View.OnClickListener avatarClickListener;
   /**
    * Source id 9, attached to titleText; a click ends in onCityClick.
    */
   @Nullable
   private final View.OnClickListener searchClickListener;
   /**
    * Source id 4, attached to stateRow; a click ends in onNationalityClick.
    */
   @Nullable
   private final View.OnClickListener nextClickListener;
   /**
    * Source id 10, attached to saveRow; a click ends in onCountryClick.
    */
   @Nullable
   private final View.OnClickListener editClickListener;
   /**
    * Source id 3, attached to hintText; a click ends in onMobileClick.
    */
   @Nullable
   private final View.OnClickListener cancelClickListener;
   /**
    * Source id 7, attached to nameRow; a click ends in onCityClick.
    */
   @Nullable
   private final View.OnClickListener deleteClickListener;
   /**
    * Source id 2, attached to labelState; a click ends in onMobileClick.
    */
   @Nullable
   private final View.OnClickListener openClickListener;
   /**
    * Source id 8, attached to labelName; a click ends in onCityClick.
    */
   @Nullable
   private final View.OnClickListener shareClickListener;
   /**
    * Source id 1, attached to countryRow; a click ends in onMobileClick.
    */
   @Nullable
   private final View.OnClickListener closeClickListener;
   /**
    * Source id 13, attached to hintOne; a click ends in onNextClick, the only case that calls it.
    */
   @Nullable
   private final View.OnClickListener submitClickListener;
   /**
    * Source id 6, attached to errorText; a click ends in onNationalityClick.
    */
   @Nullable
   private final View.OnClickListener resetClickListener;

   static {
      // Indices 32 to 52 are assigned here, and the lower indices hold the other mapped views.
      // Together they fill the 53-slot array that the public constructor asks mapBindings for, so
      // a new id-mapped view needs an index below that size.
      sViewsWithIds.put(R.id.divider, 32);
      sViewsWithIds.put(R.id.contentLayout, 33);
      sViewsWithIds.put(R.id.profileImage, 34);
      sViewsWithIds.put(R.id.captionText, 35);
      sViewsWithIds.put(R.id.descriptionText, 36);
      sViewsWithIds.put(R.id.cardView, 37);
      sViewsWithIds.put(R.id.cardIcon, 38);
      sViewsWithIds.put(R.id.cardImage, 39);
      sViewsWithIds.put(R.id.actionIcon, 40);
      sViewsWithIds.put(R.id.optionRowOne, 41);
      sViewsWithIds.put(R.id.optionTextOne, 42);
      sViewsWithIds.put(R.id.optionRowTwo, 43);
      sViewsWithIds.put(R.id.optionTextTwo, 44);
      sViewsWithIds.put(R.id.optionRowThree, 45);
      sViewsWithIds.put(R.id.optionTextThree, 46);
      sViewsWithIds.put(R.id.optionRowFour, 47);
      sViewsWithIds.put(R.id.optionTextFour, 48);
      sViewsWithIds.put(R.id.optionRowFive, 49);
      sViewsWithIds.put(R.id.optionTextFive, 50);
      sViewsWithIds.put(R.id.optionRowSix, 51);
      sViewsWithIds.put(R.id.optionTextSix, 52);
   }

   /**
    * mapBindings walks the root view tree once and returns an Object array indexed as described
    * above. The private constructor then casts each entry to its view type by position.
    */
   public ProfileFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
   }

   /**
    * Like every handler below, it acts only when the runtime reports field id
    * MiscValues.valueZero. Any other id returns false and leaves the mask alone. The lock matches
    * the one executeBindings uses to read and clear the mask. Returning true lets the runtime
    * schedule a rebind. Bit 10 selects slot 10, getNationalityInput, which is headerView's text.
    */
   private boolean onViewModelBioChanged(MutableLiveData<String> _viewModelBio, int _viewModelField) {
      if(_viewModelField != MiscValues.valueZero) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 1024L;
            return true;
         }
      }
   }

   /**
    * Sets bit 2, for slot 2, getDobVisibility, which drives countView's visibility.
    */
   private boolean onViewModelCountChanged(MutableLiveData<Integer> _viewModelCount, int _viewModelField) {
      if(_viewModelField != MiscValues.valueZero) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }
   }

   /**
    * Sets bit 20, for slot 20, getGenderVisibility, which drives noteView's visibility.
    */
   private boolean onViewModelScoreChanged(MutableLiveData<Integer> _viewModelScore, int _viewModelField) {
      if(_viewModelField != MiscValues.valueZero) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 1048576L;
            return true;
         }
      }
   }

   /**
    * Sets bit 18, for slot 18, getMobileVisibility, which drives titleView's visibility.
    */
   private boolean onViewModelLevelChanged(MutableLiveData<Integer> _viewModelLevel, int _viewModelField) {
      if(_viewModelField != MiscValues.valueZero) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 262144L;
            return true;
         }
      }
   }

   /**
    * Sets bit 11, for slot 11, getEmailVisibility, which drives subtitleView's visibility.
    */
   private boolean onViewModelZipChanged(MutableLiveData<Integer> _viewModelZip, int _viewModelField) {
      if(_viewModelField != MiscValues.valueZero) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 2048L;
            return true;
         }
      }
   }

   /**
    * Sets bit 1, for slot 1, getLoaderMessage, which becomes hintOne's text.
    */
   private boolean onViewModelSubtitleChanged(MutableLiveData<String> _viewModelSubtitle, int _viewModelField) {
      if(_viewModelField != MiscValues.valueZero) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
   }

   /**
    * Sets bit 14, for slot 14, getCityText, which becomes titleText's text.
    */
   private boolean onViewModelWebsiteChanged(MutableLiveData<String> _viewModelWebsite, int _viewModelField) {
      if(_viewModelField != MiscValues.valueZero) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 16384L;
            return true;
         }
      }
   }

   /**
    * Sets bit 26, for slot 26, getCountryText, which becomes actionText's text.
    */
   private boolean onViewModelFooterChanged(MutableLiveData<String> _viewModelFooter, int _viewModelField) {
      if(_viewModelField != MiscValues.valueZero) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 67108864L;
            return true;
         }
      }
   }

   /**
    * Sets bit 5, for slot 5, getDateOfBirthText, which becomes subtitleText's text.
    */
   private boolean onViewModelAddressChanged(MutableLiveData<String> _viewModelAddress, int _viewModelField) {
      if(_viewModelField != MiscValues.valueZero) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 32L;
            return true;
         }
      }
   }

   /**
    * Sets bit 13, for slot 13, getPhotoHint, which becomes titleView's text.
    */
   private boolean onViewModelCompanyChanged(MutableLiveData<String> _viewModelCompany, int _viewModelField) {
      if(_viewModelField != MiscValues.valueZero) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 8192L;
            return true;
         }
      }
   }

   /**
    * Sets bit 3, for slot 3, getEmailText, which becomes firstInput's text.
    */
   private boolean onViewModelNoteChanged(MutableLiveData<String> _viewModelNote, int _viewModelField) {
      if(_viewModelField != MiscValues.valueZero) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      }
   }

   /**
    * Sets bit 9, for slot 9, getFirstName, which becomes secondInput's text.
    */
   private boolean onViewModelNameChanged(MutableLiveData<String> _viewModelName, int _viewModelField) {
      if(_viewModelField != MiscValues.valueZero) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 512L;
            return true;
         }
      }
   }

   /**
    * Sets bit 0, for slot 0, getGenderText, which becomes labelText's text.
    */
   private boolean onViewModelTitleChanged(MutableLiveData<String> _viewModelTitle, int _viewModelField) {
      if(_viewModelField != MiscValues.valueZero) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
   }

   /**
    * Sets bit 22, for slot 22, getAddressText, which becomes emailInput's text.
    */
   private boolean onViewModelTimezoneChanged(MutableLiveData<String> _viewModelTimezone, int _viewModelField) {
      if(_viewModelField != MiscValues.valueZero) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 4194304L;
            return true;
         }
      }
   }

   /**
    * Sets bit 21, for slot 21, getProgressVisible, which sets whether hintOne is enabled.
    */
   private boolean onViewModelEnabledChanged(MutableLiveData<Boolean> _viewModelEnabled, int _viewModelField) {
      if(_viewModelField != MiscValues.valueZero) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 2097152L;
            return true;
         }
      }
   }

   /**
    * Sets bit 7, for slot 7, getLastName, which becomes codeInput's text.
    */
   private boolean onViewModelEmailChanged(MutableLiveData<String> _viewModelEmail, int _viewModelField) {
      if(_viewModelField != MiscValues.valueZero) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 128L;
            return true;
         }
      }
   }

   /**
    * Sets bit 6, for slot 6, getOverlayVisibility, which drives the divider's visibility.
    */
   private boolean onViewModelStatusChanged(MutableLiveData<Integer> _viewModelStatus, int _viewModelField) {
      if(_viewModelField != MiscValues.valueZero) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 64L;
            return true;
         }
      }
   }

   /**
    * Sets bit 17, for slot 17, getUploadPhotoLabel, which becomes hintFive's text.
    */
   private boolean onViewModelTagChanged(MutableLiveData<String> _viewModelTag, int _viewModelField) {
      if(_viewModelField != MiscValues.valueZero) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 131072L;
            return true;
         }
      }
   }

   /**
    * Sets bit 27, the highest slot bit, for slot 27, getNationalityText, which becomes errorText's
    * text.
    */
   private boolean onViewModelHeaderChanged(MutableLiveData<String> _viewModelHeader, int _viewModelField) {
      if(_viewModelField != MiscValues.valueZero) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 134217728L;
            return true;
         }
      }
   }

   /**
    * Sets bit 15, for slot 15, getMobileText, which becomes hintText's text.
    */
   private boolean onViewModelBioTextChanged(MutableLiveData<String> _viewModelBioText, int _viewModelField) {
      if(_viewModelField != MiscValues.valueZero) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 32768L;
            return true;
         }
      }
   }

   /**
    * Sets bit 12, for slot 12, getLoaderVisibility, which drives progressBar's visibility.
    */
   private boolean onViewModelRegionChanged(MutableLiveData<Integer> _viewModelRegion, int _viewModelField) {
      if(_viewModelField != MiscValues.valueZero) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 4096L;
            return true;
         }
      }
   }

   /**
    * Sets bit 8, for slot 8, getAddressVisibility, which drives hintView's visibility.
    */
   private boolean onViewModelPhoneCountChanged(MutableLiveData<Integer> _viewModelPhoneCount, int _viewModelField) {
      if(_viewModelField != MiscValues.valueZero) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 256L;
            return true;
         }
      }
   }

   /**
    * Sets bit 19, for slot 19, getNameVisibility, which drives statusView's visibility.
    */
   private boolean onViewModelRankChanged(MutableLiveData<Integer> _viewModelRank, int _viewModelField) {
      if(_viewModelField != MiscValues.valueZero) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 524288L;
            return true;
         }
      }
   }

   /**
    * Sets bit 25, for slot 25, getGenderHint, which becomes hintThree's text.
    */
   private boolean onViewModelSearchChanged(MutableLiveData<String> _viewModelSearch, int _viewModelField) {
      if(_viewModelField != MiscValues.valueZero) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 33554432L;
            return true;
         }
      }
   }

   /**
    * Sets bit 16, for slot 16, getCityVisibility, which drives hintThree's visibility.
    */
   private boolean onViewModelAvatarChanged(MutableLiveData<Integer> _viewModelAvatar, int _viewModelField) {
      if(_viewModelField != MiscValues.valueZero) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 65536L;
            return true;
         }
      }
   }

   /**
    * Sets bit 4, for slot 4, getCountryInput, which becomes hintTwo's text.
    */
   private boolean onViewModelHintChanged(MutableLiveData<String> _viewModelHint, int _viewModelField) {
      if(_viewModelField != MiscValues.valueZero) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 16L;
            return true;
         }
      }
   }

   /**
    * Sets bit 24, for slot 24, getCountryVisibility, which drives hintTwo's visibility.
    */
   private boolean onViewModelIndexChanged(MutableLiveData<Integer> _viewModelIndex, int _viewModelField) {
      if(_viewModelField != MiscValues.valueZero) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 16777216L;
            return true;
         }
      }
   }

   /**
    * Sets bit 23, for slot 23, getNationalityVisibility, which drives headerView's visibility.
    */
   private boolean onViewModelLocaleChanged(MutableLiveData<Integer> _viewModelLocale, int _viewModelField) {
      if(_viewModelField != MiscValues.valueZero) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 8388608L;
            return true;
         }
      }
   }

   @Override
   public void invalidateAll() {
      // Assigning rather than OR-ing loses nothing. Bit 29 (0x20000000) is part of every read and
      // write mask in executeBindings, so the next pass refreshes every slot and also re-attaches
      // the text watchers and click listeners.
      synchronized(this) {
         this.dirtyFlags = 536870912L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId is the slot number executeBindings passed to updateLiveDataRegistration, and
      // case n calls the handler that sets bit n. Example: when getLoaderVisibility changes, its
      // slot 12 arrives here, onViewModelRegionChanged sets 4096 (1 << 12), and only progressBar's
      // visibility is rewritten. Slot ids above 27 fall to the default and cause no rebind.
      switch(localFieldId) {
      case 0:
         return this.onViewModelTitleChanged((MutableLiveData)object, fieldId);
      case 1:
         return this.onViewModelSubtitleChanged((MutableLiveData)object, fieldId);
      case 2:
         return this.onViewModelCountChanged((MutableLiveData)object, fieldId);
      case 3:
         return this.onViewModelNoteChanged((MutableLiveData)object, fieldId);
      case 4:
         return this.onViewModelHintChanged((MutableLiveData)object, fieldId);
      case 5:
         return this.onViewModelAddressChanged((MutableLiveData)object, fieldId);
      case 6:
         return this.onViewModelStatusChanged((MutableLiveData)object, fieldId);
      case 7:
         return this.onViewModelEmailChanged((MutableLiveData)object, fieldId);
      case 8:
         return this.onViewModelPhoneCountChanged((MutableLiveData)object, fieldId);
      case 9:
         return this.onViewModelNameChanged((MutableLiveData)object, fieldId);
      case 10:
         return this.onViewModelBioChanged((MutableLiveData)object, fieldId);
      case 11:
         return this.onViewModelZipChanged((MutableLiveData)object, fieldId);
      case 12:
         return this.onViewModelRegionChanged((MutableLiveData)object, fieldId);
      case 13:
         return this.onViewModelCompanyChanged((MutableLiveData)object, fieldId);
      case 14:
         return this.onViewModelWebsiteChanged((MutableLiveData)object, fieldId);
      case 15:
         return this.onViewModelBioTextChanged((MutableLiveData)object, fieldId);
      case 16:
         return this.onViewModelAvatarChanged((MutableLiveData)object, fieldId);
      case 17:
         return this.onViewModelTagChanged((MutableLiveData)object, fieldId);
      case 18:
         return this.onViewModelLevelChanged((MutableLiveData)object, fieldId);
      case 19:
         return this.onViewModelRankChanged((MutableLiveData)object, fieldId);
      case 20:
         return this.onViewModelScoreChanged((MutableLiveData)object, fieldId);
      case 21:
         return this.onViewModelEnabledChanged((MutableLiveData)object, fieldId);
      case 22:
         return this.onViewModelTimezoneChanged((MutableLiveData)object, fieldId);
      case 23:
         return this.onViewModelLocaleChanged((MutableLiveData)object, fieldId);
      case 24:
         return this.onViewModelIndexChanged((MutableLiveData)object, fieldId);
      case 25:
         return this.onViewModelSearchChanged((MutableLiveData)object, fieldId);
      case 26:
         return this.onViewModelFooterChanged((MutableLiveData)object, fieldId);
      case 27:
         return this.onViewModelHeaderChanged((MutableLiveData)object, fieldId);
      default:
         return false;
      }
   }

   /**
    * The sourceId is the id given to each OnClickListener in the constructor. Three ids lead to
    * each of the four field click methods, and id 13 leads to onNextClick. Ids outside 1 to 13 do
    * nothing.
    */
   @Override
   public final void onItemClick(int sourceId, View view) {
      boolean hasViewModel;
      ProfileViewModel viewModel;
      switch(sourceId) {
      // Ids 1, 2 and 3 come from countryRow, labelState and hintText.
      case 1:
         // The field is read once into a local, so the null check and the call use the same
         // reference even if setViewModel replaces it in between. A click with no view model is
         // ignored.
         viewModel = this.viewModel;
         hasViewModel = viewModel != null;
         if(hasViewModel) {
            viewModel.onMobileClick();
         }
         break;
      case 2:
         viewModel = this.viewModel;
         hasViewModel = viewModel != null;
         if(hasViewModel) {
            viewModel.onMobileClick();
         }
         break;
      case 3:
         viewModel = this.viewModel;
         hasViewModel = viewModel != null;
         if(hasViewModel) {
            viewModel.onMobileClick();
         }
         break;
      // Ids 4, 5 and 6 come from stateRow, buttonSave and errorText.
      case 4:
         viewModel = this.viewModel;
         hasViewModel = viewModel != null;
         if(hasViewModel) {
            viewModel.onNationalityClick();
         }
         break;
      case 5:
         viewModel = this.viewModel;
         hasViewModel = viewModel != null;
         if(hasViewModel) {
            viewModel.onNationalityClick();
         }
         break;
      case 6:
         viewModel = this.viewModel;
         hasViewModel = viewModel != null;
         if(hasViewModel) {
            viewModel.onNationalityClick();
         }
         break;
      // Ids 7, 8 and 9 come from nameRow, labelName and titleText.
      case 7:
         viewModel = this.viewModel;
         hasViewModel = viewModel != null;
         if(hasViewModel) {
            viewModel.onCityClick();
         }
         break;
      case 8:
         viewModel = this.viewModel;
         hasViewModel = viewModel != null;
         if(hasViewModel) {
            viewModel.onCityClick();
         }
         break;
      case 9:
         viewModel = this.viewModel;
         hasViewModel = viewModel != null;
         if(hasViewModel) {
            viewModel.onCityClick();
         }
         break;
      // Ids 10, 11 and 12 come from saveRow, buttonCancel and actionText.
      case 10:
         viewModel = this.viewModel;
         hasViewModel = viewModel != null;
         if(hasViewModel) {
            viewModel.onCountryClick();
         }
         break;
      case 11:
         viewModel = this.viewModel;
         hasViewModel = viewModel != null;
         if(hasViewModel) {
            viewModel.onCountryClick();
         }
         break;
      case 12:
         viewModel = this.viewModel;
         hasViewModel = viewModel != null;
         if(hasViewModel) {
            viewModel.onCountryClick();
         }
         break;
      // Id 13 comes from hintOne, whose enabled state follows getProgressVisible.
      case 13:
         viewModel = this.viewModel;
         hasViewModel = viewModel != null;
         if(hasViewModel) {
            viewModel.onNextClick();
         }
      }

   }

   @Override
   public void setViewModel(@Nullable ProfileViewModel viewModel) {
      // The field is stored before the mask is touched, so any pass that sees bit 28 also reads
      // the new model.
      this.viewModel = viewModel;
      synchronized(this) {
         // Bit 28 is in every slot's read mask. The next pass therefore re-fetches all 28 LiveData
         // from the new model and moves each observer slot onto them. With a null model every slot
         // is unregistered, and text becomes null, visibility 0 and enabled false.
         this.dirtyFlags |= 268435456L;
      }

      // Tells property observers of this binding that the variable with id
      // MiscValues.valueOneFourteen has changed.
      this.notifyPropertyChanged(MiscValues.valueOneFourteen);
      // Only schedules the pass; executeBindings does the reading and writing.
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      // The mask is copied and cleared under the same lock the handlers use. A change that arrives
      // while views are being written sets fresh bits for the next pass and is not lost.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Read once, so every slot in this pass uses the same view model even if setViewModel runs
      // concurrently.
      ProfileViewModel viewModel = this.viewModel;
      String viewModelNationalityTextGetValue;
      int viewModelDobVisibilityGetValue;
      int viewModelAddressVisibilityGetValue;
      int viewModelCountryVisibilityGetValue;
      String viewModelFirstNameGetValue;
      int viewModelEmailVisibilityGetValue;
      int viewModelLoaderVisibilityGetValue;
      int viewModelCityVisibilityGetValue;
      int viewModelNameVisibilityGetValue;
      int viewModelGenderVisibilityGetValue;
      boolean viewModelProgressVisibleGetValue;
      int viewModelNationalityVisibilityGetValue;
      String viewModelNationalityInputGetValue;
      String viewModelEmailTextGetValue;
      String viewModelCountryInputGetValue;
      String viewModelLoaderMessageGetValue;
      String viewModelDateOfBirthTextGetValue;
      String viewModelLastNameGetValue;
      String viewModelGenderHintGetValue;
      String viewModelUploadPhotoLabelGetValue;
      String viewModelAddressTextGetValue;
      String viewModelCountryTextGetValue;
      String viewModelGenderTextGetValue;
      String viewModelCityTextGetValue;
      String viewModelMobileTextGetValue;
      int viewModelMobileVisibilityGetValue;
      String viewModelPhotoHintGetValue;
      int viewModelOverlayVisibilityGetValue;
      // 1073741823 is 0x3FFFFFFF, bits 0 to 29. With none set, the else branch below gives every
      // local its default, and no write further down fires, because each write mask is a subset of
      // these bits.
      if((dirtyFlags & 1073741823L) != 0L) {
         // Each slot n is read when the mask shares a bit with 0x30000000 + (1 << n): the view
         // model bit, the full-refresh bit or its own change bit. For slot 0 that is 0x30000001 =
         // 805306369. For slot 27 it is 0x38000000 = 939524096.
         if((dirtyFlags & 805306369L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getGenderText();
            } else {
               data = null;
            }
            // Registers slot 0's observer on this LiveData and drops any earlier one held in that
            // slot. When data is null, the slot is simply cleared. The observer later reports
            // changes through onFieldChange with localFieldId 0.
            this.updateLiveDataRegistration(0, data);
            if(data != null) {
               // getValue may still be null if the LiveData was never set, and a null value
               // reaches setText as null.
               viewModelGenderTextGetValue = (String)data.getValue();
            } else {
               viewModelGenderTextGetValue = null;
            }
         } else {
            viewModelGenderTextGetValue = null;
         }

         if((dirtyFlags & 805306370L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getLoaderMessage();
            } else {
               data = null;
            }
            this.updateLiveDataRegistration(1, data);
            if(data != null) {
               viewModelLoaderMessageGetValue = (String)data.getValue();
            } else {
               viewModelLoaderMessageGetValue = null;
            }
         } else {
            viewModelLoaderMessageGetValue = null;
         }

         if((dirtyFlags & 805306372L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getDobVisibility();
            } else {
               data = null;
            }
            this.updateLiveDataRegistration(2, data);
            // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so an unset visibility
            // LiveData leaves countView shown.
            viewModelDobVisibilityGetValue = ViewDataBinding.safeUnbox(data != null ? (Integer)data.getValue() : null);
         } else {
            // This default is never written to a view, because the matching setVisibility uses the
            // same mask as this read.
            viewModelDobVisibilityGetValue = 0;
         }

         if((dirtyFlags & 805306376L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getEmailText();
            } else {
               data = null;
            }
            this.updateLiveDataRegistration(3, data);
            if(data != null) {
               viewModelEmailTextGetValue = (String)data.getValue();
            } else {
               viewModelEmailTextGetValue = null;
            }
         } else {
            viewModelEmailTextGetValue = null;
         }

         if((dirtyFlags & 805306384L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getCountryInput();
            } else {
               data = null;
            }
            this.updateLiveDataRegistration(4, data);
            if(data != null) {
               viewModelCountryInputGetValue = (String)data.getValue();
            } else {
               viewModelCountryInputGetValue = null;
            }
         } else {
            viewModelCountryInputGetValue = null;
         }

         if((dirtyFlags & 805306400L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getDateOfBirthText();
            } else {
               data = null;
            }
            this.updateLiveDataRegistration(5, data);
            if(data != null) {
               viewModelDateOfBirthTextGetValue = (String)data.getValue();
            } else {
               viewModelDateOfBirthTextGetValue = null;
            }
         } else {
            viewModelDateOfBirthTextGetValue = null;
         }

         if((dirtyFlags & 805306432L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getOverlayVisibility();
            } else {
               data = null;
            }
            // Slot 6 feeds the divider view mapped by id at index 32, not a tagged view.
            this.updateLiveDataRegistration(6, data);
            viewModelOverlayVisibilityGetValue = ViewDataBinding.safeUnbox(data != null ? (Integer)data.getValue() : null);
         } else {
            viewModelOverlayVisibilityGetValue = 0;
         }

         if((dirtyFlags & 805306496L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getLastName();
            } else {
               data = null;
            }
            this.updateLiveDataRegistration(7, data);
            if(data != null) {
               viewModelLastNameGetValue = (String)data.getValue();
            } else {
               viewModelLastNameGetValue = null;
            }
         } else {
            viewModelLastNameGetValue = null;
         }

         if((dirtyFlags & 805306624L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getAddressVisibility();
            } else {
               data = null;
            }
            this.updateLiveDataRegistration(8, data);
            viewModelAddressVisibilityGetValue = ViewDataBinding.safeUnbox(data != null ? (Integer)data.getValue() : null);
         } else {
            viewModelAddressVisibilityGetValue = 0;
         }

         if((dirtyFlags & 805306880L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getFirstName();
            } else {
               data = null;
            }
            this.updateLiveDataRegistration(9, data);
            if(data != null) {
               viewModelFirstNameGetValue = (String)data.getValue();
            } else {
               viewModelFirstNameGetValue = null;
            }
         } else {
            viewModelFirstNameGetValue = null;
         }

         if((dirtyFlags & 805307392L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getNationalityInput();
            } else {
               data = null;
            }
            this.updateLiveDataRegistration(10, data);
            if(data != null) {
               viewModelNationalityInputGetValue = (String)data.getValue();
            } else {
               viewModelNationalityInputGetValue = null;
            }
         } else {
            viewModelNationalityInputGetValue = null;
         }

         if((dirtyFlags & 805308416L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getEmailVisibility();
            } else {
               data = null;
            }
            this.updateLiveDataRegistration(11, data);
            viewModelEmailVisibilityGetValue = ViewDataBinding.safeUnbox(data != null ? (Integer)data.getValue() : null);
         } else {
            viewModelEmailVisibilityGetValue = 0;
         }

         if((dirtyFlags & 805310464L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getLoaderVisibility();
            } else {
               data = null;
            }
            this.updateLiveDataRegistration(12, data);
            viewModelLoaderVisibilityGetValue = ViewDataBinding.safeUnbox(data != null ? (Integer)data.getValue() : null);
         } else {
            viewModelLoaderVisibilityGetValue = 0;
         }

         if((dirtyFlags & 805314560L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getPhotoHint();
            } else {
               data = null;
            }
            this.updateLiveDataRegistration(13, data);
            if(data != null) {
               viewModelPhotoHintGetValue = (String)data.getValue();
            } else {
               viewModelPhotoHintGetValue = null;
            }
         } else {
            viewModelPhotoHintGetValue = null;
         }

         if((dirtyFlags & 805322752L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getCityText();
            } else {
               data = null;
            }
            this.updateLiveDataRegistration(14, data);
            if(data != null) {
               viewModelCityTextGetValue = (String)data.getValue();
            } else {
               viewModelCityTextGetValue = null;
            }
         } else {
            viewModelCityTextGetValue = null;
         }

         if((dirtyFlags & 805339136L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getMobileText();
            } else {
               data = null;
            }
            this.updateLiveDataRegistration(15, data);
            if(data != null) {
               viewModelMobileTextGetValue = (String)data.getValue();
            } else {
               viewModelMobileTextGetValue = null;
            }
         } else {
            viewModelMobileTextGetValue = null;
         }

         if((dirtyFlags & 805371904L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getCityVisibility();
            } else {
               data = null;
            }
            // Slot 16 is a visibility that is applied to hintThree, whose text comes from slot 25.
            this.updateLiveDataRegistration(16, data);
            viewModelCityVisibilityGetValue = ViewDataBinding.safeUnbox(data != null ? (Integer)data.getValue() : null);
         } else {
            viewModelCityVisibilityGetValue = 0;
         }

         if((dirtyFlags & 805437440L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getUploadPhotoLabel();
            } else {
               data = null;
            }
            this.updateLiveDataRegistration(17, data);
            if(data != null) {
               viewModelUploadPhotoLabelGetValue = (String)data.getValue();
            } else {
               viewModelUploadPhotoLabelGetValue = null;
            }
         } else {
            viewModelUploadPhotoLabelGetValue = null;
         }

         if((dirtyFlags & 805568512L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getMobileVisibility();
            } else {
               data = null;
            }
            this.updateLiveDataRegistration(18, data);
            viewModelMobileVisibilityGetValue = ViewDataBinding.safeUnbox(data != null ? (Integer)data.getValue() : null);
         } else {
            viewModelMobileVisibilityGetValue = 0;
         }

         if((dirtyFlags & 805830656L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getNameVisibility();
            } else {
               data = null;
            }
            this.updateLiveDataRegistration(19, data);
            viewModelNameVisibilityGetValue = ViewDataBinding.safeUnbox(data != null ? (Integer)data.getValue() : null);
         } else {
            viewModelNameVisibilityGetValue = 0;
         }

         if((dirtyFlags & 806354944L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getGenderVisibility();
            } else {
               data = null;
            }
            this.updateLiveDataRegistration(20, data);
            viewModelGenderVisibilityGetValue = ViewDataBinding.safeUnbox(data != null ? (Integer)data.getValue() : null);
         } else {
            viewModelGenderVisibilityGetValue = 0;
         }

         if((dirtyFlags & 807403520L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getProgressVisible();
            } else {
               data = null;
            }
            this.updateLiveDataRegistration(21, data);
            // The only Boolean slot. A null value unboxes to false, and that disables hintOne.
            viewModelProgressVisibleGetValue = ViewDataBinding.safeUnbox(data != null ? (Boolean)data.getValue() : null);
         } else {
            viewModelProgressVisibleGetValue = false;
         }

         if((dirtyFlags & 809500672L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getAddressText();
            } else {
               data = null;
            }
            this.updateLiveDataRegistration(22, data);
            if(data != null) {
               viewModelAddressTextGetValue = (String)data.getValue();
            } else {
               viewModelAddressTextGetValue = null;
            }
         } else {
            viewModelAddressTextGetValue = null;
         }

         if((dirtyFlags & 813694976L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getNationalityVisibility();
            } else {
               data = null;
            }
            this.updateLiveDataRegistration(23, data);
            viewModelNationalityVisibilityGetValue = ViewDataBinding.safeUnbox(data != null ? (Integer)data.getValue() : null);
         } else {
            viewModelNationalityVisibilityGetValue = 0;
         }

         if((dirtyFlags & 822083584L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getCountryVisibility();
            } else {
               data = null;
            }
            this.updateLiveDataRegistration(24, data);
            viewModelCountryVisibilityGetValue = ViewDataBinding.safeUnbox(data != null ? (Integer)data.getValue() : null);
         } else {
            viewModelCountryVisibilityGetValue = 0;
         }

         if((dirtyFlags & 838860800L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getGenderHint();
            } else {
               data = null;
            }
            this.updateLiveDataRegistration(25, data);
            if(data != null) {
               viewModelGenderHintGetValue = (String)data.getValue();
            } else {
               viewModelGenderHintGetValue = null;
            }
         } else {
            viewModelGenderHintGetValue = null;
         }

         if((dirtyFlags & 872415232L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getCountryText();
            } else {
               data = null;
            }
            this.updateLiveDataRegistration(26, data);
            if(data != null) {
               viewModelCountryTextGetValue = (String)data.getValue();
            } else {
               viewModelCountryTextGetValue = null;
            }
         } else {
            viewModelCountryTextGetValue = null;
         }

         if((dirtyFlags & 939524096L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.getNationalityText();
            } else {
               data = null;
            }
            this.updateLiveDataRegistration(27, data);
            if(data != null) {
               viewModelNationalityTextGetValue = (String)data.getValue();
            } else {
               viewModelNationalityTextGetValue = null;
            }
         } else {
            viewModelNationalityTextGetValue = null;
         }
      } else {
         // Reached only when the snapshot had no bits at all. These values are assigned to keep
         // the compiler's definite-assignment rule and are never applied.
         viewModelNationalityTextGetValue = null;
         viewModelCityTextGetValue = null;
         viewModelFirstNameGetValue = null;
         viewModelMobileTextGetValue = null;
         viewModelCountryTextGetValue = null;
         viewModelAddressTextGetValue = null;
         viewModelPhotoHintGetValue = null;
         viewModelDateOfBirthTextGetValue = null;
         viewModelOverlayVisibilityGetValue = 0;
         viewModelMobileVisibilityGetValue = 0;
         viewModelGenderTextGetValue = null;
         viewModelEmailTextGetValue = null;
         viewModelLastNameGetValue = null;
         viewModelUploadPhotoLabelGetValue = null;
         viewModelGenderHintGetValue = null;
         viewModelCountryInputGetValue = null;
         viewModelLoaderMessageGetValue = null;
         viewModelNationalityInputGetValue = null;
         viewModelEmailVisibilityGetValue = 0;
         viewModelDobVisibilityGetValue = 0;
         viewModelGenderVisibilityGetValue = 0;
         viewModelAddressVisibilityGetValue = 0;
         viewModelNameVisibilityGetValue = 0;
         viewModelNationalityVisibilityGetValue = 0;
         viewModelLoaderVisibilityGetValue = 0;
         viewModelProgressVisibleGetValue = false;
         viewModelCountryVisibilityGetValue = 0;
         viewModelCityVisibilityGetValue = 0;
      }

      // Runs only when bit 29 is set, that is after invalidateAll, and not on setViewModel alone.
      // Listeners are attached once per full refresh, and the listener fields are final, so
      // repeating this would change nothing.
      if((dirtyFlags & 536870912L) != 0L) {
         this.titleText.setOnClickListener(this.searchClickListener);
         // The watcher calls titleTextListener after each text change; the three null arguments
         // install no before, on or after callbacks.
         TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, this.titleTextListener);
         TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, this.subtitleTextListener);
         TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.noteTextListener);
         TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, this.hintTextListener);
         this.hintText.setOnClickListener(this.cancelClickListener);
         TextViewBindingAdapter.setTextWatcher(this.hintText, null, null, null, this.statusTextListener);
         this.errorText.setOnClickListener(this.resetClickListener);
         TextViewBindingAdapter.setTextWatcher(this.errorText, null, null, null, this.emailTextListener);
         this.actionText.setOnClickListener(this.saveClickListener);
         TextViewBindingAdapter.setTextWatcher(this.actionText, null, null, null, this.phoneTextListener);
         TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.nameTextListener);
         this.nameRow.setOnClickListener(this.deleteClickListener);
         this.countryRow.setOnClickListener(this.closeClickListener);
         this.stateRow.setOnClickListener(this.nextClickListener);
         this.saveRow.setOnClickListener(this.editClickListener);
         this.labelName.setOnClickListener(this.shareClickListener);
         this.labelState.setOnClickListener(this.openClickListener);
         this.buttonSave.setOnClickListener(this.avatarClickListener);
         this.buttonCancel.setOnClickListener(this.backClickListener);
         this.hintOne.setOnClickListener(this.submitClickListener);
         TextViewBindingAdapter.setTextWatcher(this.hintThree, null, null, null, this.addressTextListener);
         TextViewBindingAdapter.setTextWatcher(this.hintFive, null, null, null, this.bioTextListener);
      }

      // Each write below repeats the mask its value was read under. A view is touched only when
      // its own slot, the view model or the full refresh bit changed.
      if((dirtyFlags & 805322752L) != 0L) {
         TextViewBindingAdapter.setText(this.titleText, viewModelCityTextGetValue);
      }

      if((dirtyFlags & 805306400L) != 0L) {
         TextViewBindingAdapter.setText(this.subtitleText, viewModelDateOfBirthTextGetValue);
      }

      if((dirtyFlags & 805306376L) != 0L) {
         TextViewBindingAdapter.setText(this.firstInput, viewModelEmailTextGetValue);
      }

      if((dirtyFlags & 805306880L) != 0L) {
         TextViewBindingAdapter.setText(this.secondInput, viewModelFirstNameGetValue);
      }

      if((dirtyFlags & 805306369L) != 0L) {
         TextViewBindingAdapter.setText(this.labelText, viewModelGenderTextGetValue);
      }

      if((dirtyFlags & 805306496L) != 0L) {
         TextViewBindingAdapter.setText(this.codeInput, viewModelLastNameGetValue);
      }

      if((dirtyFlags & 805339136L) != 0L) {
         TextViewBindingAdapter.setText(this.hintText, viewModelMobileTextGetValue);
      }

      if((dirtyFlags & 939524096L) != 0L) {
         TextViewBindingAdapter.setText(this.errorText, viewModelNationalityTextGetValue);
      }

      if((dirtyFlags & 872415232L) != 0L) {
         TextViewBindingAdapter.setText(this.actionText, viewModelCountryTextGetValue);
      }

      if((dirtyFlags & 809500672L) != 0L) {
         TextViewBindingAdapter.setText(this.emailInput, viewModelAddressTextGetValue);
      }

      if((dirtyFlags & 805306432L) != 0L) {
         // Visibility ints go straight to setVisibility, so the LiveData must hold View.VISIBLE,
         // INVISIBLE or GONE.
         this.divider.setVisibility(viewModelOverlayVisibilityGetValue);
      }

      if((dirtyFlags & 805314560L) != 0L) {
         // titleView takes its text from slot 13 and its visibility from slot 18, so a change in
         // one leaves the other untouched.
         TextViewBindingAdapter.setText(this.titleView, viewModelPhotoHintGetValue);
      }

      if((dirtyFlags & 805568512L) != 0L) {
         this.titleView.setVisibility(viewModelMobileVisibilityGetValue);
      }

      if((dirtyFlags & 805308416L) != 0L) {
         this.subtitleView.setVisibility(viewModelEmailVisibilityGetValue);
      }

      if((dirtyFlags & 805306372L) != 0L) {
         this.countView.setVisibility(viewModelDobVisibilityGetValue);
      }

      if((dirtyFlags & 806354944L) != 0L) {
         this.noteView.setVisibility(viewModelGenderVisibilityGetValue);
      }

      if((dirtyFlags & 805306624L) != 0L) {
         this.hintView.setVisibility(viewModelAddressVisibilityGetValue);
      }

      if((dirtyFlags & 805830656L) != 0L) {
         this.statusView.setVisibility(viewModelNameVisibilityGetValue);
      }

      if((dirtyFlags & 805307392L) != 0L) {
         // headerView pairs slot 10 text with slot 23 visibility in the same way.
         TextViewBindingAdapter.setText(this.headerView, viewModelNationalityInputGetValue);
      }

      if((dirtyFlags & 813694976L) != 0L) {
         this.headerView.setVisibility(viewModelNationalityVisibilityGetValue);
      }

      if((dirtyFlags & 805310464L) != 0L) {
         this.progressBar.setVisibility(viewModelLoaderVisibilityGetValue);
      }

      if((dirtyFlags & 807403520L) != 0L) {
         // hintOne's enabled state comes from slot 21, while its text comes from slot 1.
         this.hintOne.setEnabled(viewModelProgressVisibleGetValue);
      }

      if((dirtyFlags & 805306370L) != 0L) {
         TextViewBindingAdapter.setText(this.hintOne, viewModelLoaderMessageGetValue);
      }

      if((dirtyFlags & 805306384L) != 0L) {
         // hintTwo pairs slot 4 text with slot 24 visibility.
         TextViewBindingAdapter.setText(this.hintTwo, viewModelCountryInputGetValue);
      }

      if((dirtyFlags & 822083584L) != 0L) {
         this.hintTwo.setVisibility(viewModelCountryVisibilityGetValue);
      }

      if((dirtyFlags & 838860800L) != 0L) {
         // hintThree shows slot 25 text, edits to it flow back to the same LiveData through
         // addressTextListener, and its visibility comes from slot 16.
         TextViewBindingAdapter.setText(this.hintThree, viewModelGenderHintGetValue);
      }

      if((dirtyFlags & 805371904L) != 0L) {
         this.hintThree.setVisibility(viewModelCityVisibilityGetValue);
      }

      if((dirtyFlags & 805437440L) != 0L) {
         // hintFive has text but no bound visibility; its edits return to slot 17's LiveData
         // through bioTextListener.
         TextViewBindingAdapter.setText(this.hintFive, viewModelUploadPhotoLabelGetValue);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      // The field starts at -1L, so a fresh object reports pending work even before the
      // constructor's invalidateAll. After a pass clears the mask, any handler bit or setViewModel
      // makes this true again.
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   private ProfileFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 28 passed up is the number of LiveData observation slots, matching onFieldChange cases
      // 0 to 27 and the registrations in executeBindings. The views are cast purely by array
      // position, so the index order here must match the layout's mapping.
      super(bindingComponent, root, 28, (CardView)bindings[37], (TextView)bindings[23], (TextView)bindings[8], (EditText)bindings[11],
            (EditText)bindings[4], (TextView)bindings[9], (AppCompatEditText)bindings[6], (TextView)bindings[15], (TextView)bindings[19],
            (TextView)bindings[27], (AppCompatEditText)bindings[29], (ImageView)bindings[34], (ImageView)bindings[39],
            (ImageView)bindings[38], (View)bindings[32], (RelativeLayout)bindings[1], (ProgressBar)bindings[31],
            (RelativeLayout)bindings[21], (RelativeLayout)bindings[45], (RelativeLayout)bindings[49], (RelativeLayout)bindings[41],
            (RelativeLayout)bindings[47], (RelativeLayout)bindings[51], (RelativeLayout)bindings[43], (RelativeLayout)bindings[13],
            (RelativeLayout)bindings[17], (ImageView)bindings[40], (RelativeLayout)bindings[25], (RelativeLayout)bindings[33],
            (TextView)bindings[22], (TextView)bindings[46], (TextView)bindings[50], (TextView)bindings[42], (TextView)bindings[48],
            (TextView)bindings[52], (TextView)bindings[44], (TextView)bindings[14], (TextView)bindings[18], (TextView)bindings[26],
            (TextView)bindings[30], (TextView)bindings[5], (TextView)bindings[3], (TextView)bindings[36], (TextView)bindings[2],
            (TextView)bindings[35]);
      // Clears the tag each bound view carried so that mapBindings could locate it.
      this.titleText.setTag(null);
      this.subtitleText.setTag(null);
      this.firstInput.setTag(null);
      this.secondInput.setTag(null);
      this.labelText.setTag(null);
      this.codeInput.setTag(null);
      this.hintText.setTag(null);
      this.errorText.setTag(null);
      this.actionText.setTag(null);
      this.emailInput.setTag(null);
      this.headerLayout.setTag(null);
      // Views declared in this class are taken from their array indices after the super call,
      // since final fields can only be assigned in the constructor body.
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.titleView = (TextView)bindings[10];
      this.titleView.setTag(null);
      this.subtitleView = (TextView)bindings[12];
      this.subtitleView.setTag(null);
      this.countView = (TextView)bindings[16];
      this.countView.setTag(null);
      this.noteView = (TextView)bindings[20];
      this.noteView.setTag(null);
      this.hintView = (TextView)bindings[24];
      this.hintView.setTag(null);
      this.statusView = (TextView)bindings[28];
      this.statusView.setTag(null);
      this.headerView = (TextView)bindings[7];
      this.headerView.setTag(null);
      this.progressBar.setTag(null);
      this.nameRow.setTag(null);
      this.countryRow.setTag(null);
      this.stateRow.setTag(null);
      this.saveRow.setTag(null);
      this.labelName.setTag(null);
      this.labelState.setTag(null);
      this.buttonSave.setTag(null);
      this.buttonCancel.setTag(null);
      this.hintOne.setTag(null);
      this.hintTwo.setTag(null);
      this.hintThree.setTag(null);
      this.hintFive.setTag(null);
      // Links this binding to the root view so it can be retrieved from that view later.
      this.setRootTag(root);
      // The click listeners are created before invalidateAll, so they exist when the first pass
      // attaches them. The second argument is the sourceId later seen by onItemClick.
      this.backClickListener = new OnClickListener(this, 11);
      this.saveClickListener = new OnClickListener(this, 12);
      this.avatarClickListener = new OnClickListener(this, 5);
      this.searchClickListener = new OnClickListener(this, 9);
      this.nextClickListener = new OnClickListener(this, 4);
      this.editClickListener = new OnClickListener(this, 10);
      this.cancelClickListener = new OnClickListener(this, 3);
      this.deleteClickListener = new OnClickListener(this, 7);
      this.openClickListener = new OnClickListener(this, 2);
      this.shareClickListener = new OnClickListener(this, 8);
      this.closeClickListener = new OnClickListener(this, 1);
      this.submitClickListener = new OnClickListener(this, 13);
      this.resetClickListener = new OnClickListener(this, 6);
      // Called last, once every field is assigned. It replaces the initial -1L mask with the
      // full-refresh bit and requests the first pass.
      this.invalidateAll();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Only the viewModel variable is recognised. It is cast and handed to setViewModel, which
      // marks bit 28 and requests a rebind. Any other id returns false and changes nothing.
      if (com.danbro.app.BR.viewModel == variableId) {
         setViewModel((app.profile.viewmodel.ProfileViewModel) variable);
         return true;
      }
      return false;
   }
}
