/*
 * Implements the card binding. The public constructor maps the inflated view tree into an 11-slot
 * array, and the private constructor hands those slots to the base fields. executeBindings copies
 * the item's balance, message, currency and expiry date into text views and passes the item on to
 * the included template. Pending work is kept as bits in dirtyFlags: 1 for a whole change reported
 * by the template, 2 for a new item, and 4 for invalidateAll. Bits are changed under the object's
 * lock, and executeBindings takes and clears all of them in one step before using them.
 */
package giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.giftcard.GiftCardOutput;
import com.danbro.app.BR;
import com.danbro.app.R;

public class CardItemBindingImpl extends CardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4 before any
     * binding runs.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final CardView rootCard;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root ConstraintLayout in slot 1 includes the template layout, whose binding lands in
        // slot 6 of the bindings array.
        sIncludes.setIncludes(1, new String[]{"card_template_layout"}, new int[]{6}, new int[]{R.layout.card_template_layout});
        // These four views are located by resource id and placed in slots 7 to 10 of the array
        // given to the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardItemCard, 7);
        sViewsWithIds.put(R.id.cardItemGuideline, 8);
        sViewsWithIds.put(R.id.cardItemDivider, 9);
        sViewsWithIds.put(R.id.cardItemSubtitle, 10);
    }

    public CardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns all 11 slots, so that every final field can
        // be assigned from one array in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: title is slot 5, subtitle 10, detail 2, action
        // 4, footer 3, divider 9, and template 6.
        super(bindingComponent, root, 1, (CardView) bindings[7], (Guideline) bindings[8], (TextView) bindings[5], (TextView) bindings[10],
                (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (View) bindings[9], (CardLayoutBinding) bindings[6]);
        this.rootCard = (CardView) bindings[0];
        // Tags used to locate these views during mapping are cleared once the views are held in
        // fields.
        this.rootCard.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.detailText.setTag(null);
        this.actionText.setTag(null);
        this.footerText.setTag(null);
        // Links the template binding to this one, so its rebinds run as part of this binding's
        // executeBindings.
        setContainedBinding(this.templateBinding);
        // Stores this binding on the root view, so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: any pending bits are replaced by 0x4, and the 0x6 mask in
            // executeBindings already covers that bit.
            dirtyFlags = 0x4L;
        }
        // The template keeps its own dirty state outside dirtyFlags, so it has to be invalidated
        // separately.
        this.templateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work counts as pending while either this binding or the included template still has
        // unapplied changes.
        if (templateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the item variable is accepted. Any other id returns false so the caller knows it
        // was not set here, and a value of the wrong type fails the cast.
        if (BR.item == variableId) {
            setViewModel((GiftCardOutput) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included template. No other slot exists, because the base was given
        // a count of 1.
        switch (localFieldId) {
            case 0:
                return onChangeTemplateBinding((CardLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTemplateBinding(CardLayoutBinding TemplateBinding, int fieldId) {
        // Only a whole-object change sets bit 1, and other field ids return false. Bit 1 lies
        // outside the 0x6 mask, so it leads only to the template's own bindings.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable GiftCardOutput viewModel) {
        // Only the dirty bit is guarded by the lock; the field itself is written before it.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Listeners observing the item property are told first, then a rebind is scheduled to
        // apply the new value.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking a copy and clearing under the lock keeps any bit set during this pass for the
        // next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GiftCardOutput viewModel = mViewModel;
        String viewModelAmountBalance = null;
        String viewModelCurrencyCode = null;
        String viewModelExpiryDateViewsIdsStyleValid_tillViewModelExpiryDate = null;
        String viewModelPersonalizedMessage = null;
        GiftCardOutput viewModelAsItem = null;
        // Runs for a new item (bit 2) or a full invalidation (bit 4). For example, 0x4 & 0x6 = 0x4
        // enters the block, while a template-only change gives 0x1 & 0x6 = 0 and skips it.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null item, the four strings and viewModelAsItem stay null, so the text views
            // and the template all receive null.
            if (viewModel != null) {
                viewModelExpiryDateViewsIdsStyleValid_tillViewModelExpiryDate = viewModel.getExpiryDate();
                viewModelPersonalizedMessage = viewModel.getPersonalizedMessage();
                viewModelCurrencyCode = viewModel.getCurrencyCode();
                viewModelAmountBalance = viewModel.getAmountBalance();
                viewModelAsItem = viewModel;
            }


            // The label is prefixed even when no item is bound
            viewModelExpiryDateViewsIdsStyleValid_tillViewModelExpiryDate = footerText.getResources().getString(R.string.expiryLabel) + " " + viewModelExpiryDateViewsIdsStyleValid_tillViewModelExpiryDate;
        }
        // The same 0x6 test gates the view updates, so the text views are touched only in passes
        // where the strings were just computed.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelAmountBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, viewModelPersonalizedMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, viewModelCurrencyCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelExpiryDateViewsIdsStyleValid_tillViewModelExpiryDate);

            // The template receives the same item, or null, keeping both layouts showing the same
            // card.
            this.templateBinding.setItem(viewModelAsItem);
        }
        // Runs on every pass, even when no bit of this binding was set, because a change reported
        // by the template (bit 1) is applied only here.
        ViewDataBinding.executeBindingsOn(templateBinding);
    }
}
