/*
 * Concrete binding for the card row layout: the constructor finds the root card and seven views
 * with ids in one pass, hands the seven to the parent and keeps the root privately. With no
 * variables or observables, the binding cycle only clears a single dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

public class CardRowBinding extends AbstractCardRowBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final CardView cardRoot;
	private long mDirtyFlags = -1L;

	public CardRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Eight slots: index 0 for the root card, and 1 to 7 for the ids registered in the static
		// block.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Each id maps to its slot in the bindings array; the private constructor reads those
		// slots by the same numbers, so both places must change together.
		sViewsWithIds.put(R.id.cardContainer, 1);
		sViewsWithIds.put(R.id.cardBadge, 2);
		sViewsWithIds.put(R.id.cardIcon, 3);
		sViewsWithIds.put(R.id.cardTitle, 4);
		sViewsWithIds.put(R.id.cardAmount, 5);
		sViewsWithIds.put(R.id.cardSubtitle, 6);
		sViewsWithIds.put(R.id.cardGuideline, 7);
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			this.mDirtyFlags = 1L;
		}

		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// There is nothing to bind, so this only clears the flags, after which
			// hasPendingBindings reports false.
			this.mDirtyFlags = 0L;
		}

	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return this.mDirtyFlags != 0L;
		}
	}

	private CardRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots in parent order: 1 container, 7 guideline, 3 icon, 2 badge, 4 title, 6 subtitle, 5
		// amount.
		super(bindingComponent, root, 0, (CardView)bindings[1], (Guideline)bindings[7], (ImageView)bindings[3], (ImageView)bindings[2], (TextView)bindings[4], (TextView)bindings[6], (TextView)bindings[5]);
		this.cardRoot = (CardView)bindings[0];
		this.cardRoot.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}
}
