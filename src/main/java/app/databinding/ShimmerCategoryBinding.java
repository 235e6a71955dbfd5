/*
 * Concrete binding for a shimmer placeholder layout made of nine included sub-layouts: four
 * category-name placeholders and five category-item placeholders. It declares no variables of its
 * own, so its work is to treat the nine included bindings as children. Calls to invalidateAll,
 * setLifecycleOwner, executeBindings and hasPendingBindings are forwarded to all nine in the same
 * fixed order. The constructor must assign every child before invalidateAll runs, because that
 * method dereferences each one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.danbro.app.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerCategoryBinding extends ShimmerLayoutBinding2 {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray viewIdMap;
	@NonNull
	private final LinearLayout rootLayout;
	@Nullable
	private final StatusBinding2 categoryOne;
	@Nullable
	private final CardGridBinding itemOne;
	@Nullable
	private final StatusBinding2 categoryTwo;
	@Nullable
	private final CardGridBinding itemTwo;
	@Nullable
	private final StatusBinding2 categoryThree;
	@Nullable
	private final CardGridBinding itemThree;
	@Nullable
	private final StatusBinding2 categoryFour;
	@Nullable
	private final CardGridBinding itemFour;
	@Nullable
	private final CardGridBinding itemFive;
	/**
	 * Any nonzero value means this binding itself has pending work. invalidateAll sets it to 2,
	 * and executeBindings resets it to 0.
	 */
	private long dirtyFlags = -1;

	static {
		// There are eleven binding slots: 0 is the ShimmerFrameLayout, 1 is the LinearLayout that
		// holds the includes, and 2 to 10 are the nine included bindings. The three arrays are
		// parallel, so entry k of iLayouts, iIds and iRes describes the same include; for example,
		// entry 0 is a shimmer_category_name_cake layout bound into slot 2.
		includes = new ViewDataBinding.IncludedLayouts(11);
		final String[] iLayouts = {"shimmer_category_name_cake", "shimmer_main_category_item_layout",
				"shimmer_category_name_cake", "shimmer_main_category_item_layout", "shimmer_category_name_cake",
				"shimmer_main_category_item_layout", "shimmer_category_name_cake", "shimmer_main_category_item_layout",
				"shimmer_main_category_item_layout"};
		final int[] iIds = {2, 3, 4, 5, 6, 7, 8, 9, 10};
		final int[] iRes = new int[]{R.layout.shimmer_category_name_cake, R.layout.shimmer_main_category_item_layout,
				R.layout.shimmer_category_name_cake, R.layout.shimmer_main_category_item_layout,
				R.layout.shimmer_category_name_cake, R.layout.shimmer_main_category_item_layout,
				R.layout.shimmer_category_name_cake, R.layout.shimmer_main_category_item_layout,
				R.layout.shimmer_main_category_item_layout};
		includes.setIncludes(1, iLayouts, iIds, iRes);
		// No views are mapped by id, because every slot comes from the root, the holder or the
		// includes.
		viewIdMap = null;
	}

	public ShimmerCategoryBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdMap));
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 2L;
		}
		// The children are invalidated as well, so the rebind requested below also re-applies
		// their bindings.
		this.categoryOne.invalidateAll();
		this.itemOne.invalidateAll();
		this.categoryTwo.invalidateAll();
		this.itemTwo.invalidateAll();
		this.categoryThree.invalidateAll();
		this.itemThree.invalidateAll();
		this.categoryFour.invalidateAll();
		this.itemFour.invalidateAll();
		this.itemFive.invalidateAll();
		this.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Each child gets the same owner, so any lifecycle-aware data inside the includes follows
		// this binding's owner.
		this.categoryOne.setLifecycleOwner(lifecycleOwner);
		this.itemOne.setLifecycleOwner(lifecycleOwner);
		this.categoryTwo.setLifecycleOwner(lifecycleOwner);
		this.itemTwo.setLifecycleOwner(lifecycleOwner);
		this.categoryThree.setLifecycleOwner(lifecycleOwner);
		this.itemThree.setLifecycleOwner(lifecycleOwner);
		this.categoryFour.setLifecycleOwner(lifecycleOwner);
		this.itemFour.setLifecycleOwner(lifecycleOwner);
		this.itemFive.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
		// The own flag is cleared first; executeBindingsOn then makes each child apply its pending
		// bindings, in the same order as the fields.
		executeBindingsOn(this.categoryOne);
		executeBindingsOn(this.itemOne);
		executeBindingsOn(this.categoryTwo);
		executeBindingsOn(this.itemTwo);
		executeBindingsOn(this.categoryThree);
		executeBindingsOn(this.itemThree);
		executeBindingsOn(this.categoryFour);
		executeBindingsOn(this.itemFour);
		executeBindingsOn(this.itemFive);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		// After its own flag, the method checks the children in order and returns at the first one
		// with pending work. itemFive is only asked when the eight before it are clean.
		if (this.categoryOne.hasPendingBindings()) return true;
		if (this.itemOne.hasPendingBindings()) return true;
		if (this.categoryTwo.hasPendingBindings()) return true;
		if (this.itemTwo.hasPendingBindings()) return true;
		if (this.categoryThree.hasPendingBindings()) return true;
		if (this.itemThree.hasPendingBindings()) return true;
		if (this.categoryFour.hasPendingBindings()) return true;
		if (this.itemFour.hasPendingBindings()) return true;
		return this.itemFive.hasPendingBindings();
	}

	private ShimmerCategoryBinding(final DataBindingComponent bindingComponent, final View root,
			final Object[] bindings) {
		super(bindingComponent, root, 0, (ShimmerFrameLayout) bindings[0]);
		this.categoryOne = (StatusBinding2) bindings[2];
		// Registers each child as contained in this binding straight after the cast.
		this.setContainedBinding(this.categoryOne);
		this.itemOne = (CardGridBinding) bindings[3];
		this.setContainedBinding(this.itemOne);
		this.categoryTwo = (StatusBinding2) bindings[4];
		this.setContainedBinding(this.categoryTwo);
		this.itemTwo = (CardGridBinding) bindings[5];
		this.setContainedBinding(this.itemTwo);
		this.categoryThree = (StatusBinding2) bindings[6];
		this.setContainedBinding(this.categoryThree);
		this.itemThree = (CardGridBinding) bindings[7];
		this.setContainedBinding(this.itemThree);
		this.categoryFour = (StatusBinding2) bindings[8];
		this.setContainedBinding(this.categoryFour);
		this.itemFour = (CardGridBinding) bindings[9];
		this.setContainedBinding(this.itemFour);
		this.itemFive = (CardGridBinding) bindings[10];
		this.setContainedBinding(this.itemFive);
		this.rootLayout = (LinearLayout) bindings[1];
		this.rootLayout.setTag((Object) null);
		this.shimmerLayout.setTag((Object) null);
		this.setRootTag(root);
		// Called last because it dereferences all nine child fields, and all of them are assigned
		// above. It also sets the flag to 2, so the first rebind runs.
		this.invalidateAll();
	}

	@Override
	protected boolean onFieldChange(final int index, final Object o, final int i) {
		return false;
	}
}
