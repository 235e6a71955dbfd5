/*
 * Binds the card-template layout without any data: it locates the root card and three text views
 * and exposes them through the base class. It holds no variables and observes nothing, so
 * setVariable and onFieldChange always return false. A binding pass only clears the single dirty
 * bit.
 */
package giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

public class CardTemplateBindingImpl extends CardTemplateBindingBase {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// The three views found by id take slots 1 to 3 and the root card takes slot 0, which is
		// why mapBindings is asked for 4 slots.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.card_subtitle, 1);
		sViewsWithIds.put(R.id.card_action, 2);
		sViewsWithIds.put(R.id.card_title, 3);
	}
	private long mDirtyFlags = 0xffffffffffffffffL;
	public CardTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent,
				 @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private CardTemplateBindingImpl(DataBindingComponent bindingComponent, View root,
				 Object[] bindings) {
		// Passes 0 as the third ViewDataBinding argument because this binding registers no
		// observed fields. The slots are reordered to the base order of title, subtitle and
		// action: slot 3 (card_title), slot 1 (card_subtitle), slot 2 (card_action).
		super(bindingComponent, root, 0
				, (androidx.cardview.widget.CardView) bindings[0]
				, (android.widget.TextView) bindings[3]
				, (android.widget.TextView) bindings[1]
				, (android.widget.TextView) bindings[2]
		);
		this.card.setTag(null);
		setRootTag(root);
		// Leaves the bit 0x1 dirty; since there is nothing to bind, executeBindings() just clears it.
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Only one bit exists, so a full invalidation and a first pass both mean exactly this
			// value.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Becomes false after the first executeBindings, because nothing else ever sets a bit.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// No variables exist here, so every id is rejected and callers learn the value was not
		// consumed.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	protected void executeBindings() {
		synchronized (this) {
			// There is nothing to copy into views, so the pass consists only of clearing the dirty
			// state under the same lock that invalidateAll uses.
			mDirtyFlags = 0;
		}
	}
}
