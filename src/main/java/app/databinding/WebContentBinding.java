/*
 * Binds a web-content sheet layout whose views go to the WebPageBinding base. The constructor maps
 * 6 slots, clears the root's tag and calls invalidateAll. The layout has one variable, content,
 * which setContent only stores. executeBindings writes nothing and just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.coupon2.TextViewModel;
import com.danbro.app.R;

import com.tt.order.core.utils.uiwidget.RPTextView;

public class WebContentBinding extends WebPageBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	private long mDirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		// Index 0 is the root container; the views with ids take 1 to 5, giving 6 slots.
		sViewsWithIds.put(R.id.webDivider, 1);
		sViewsWithIds.put(R.id.dismissButton, 2);
		sViewsWithIds.put(R.id.closeButton, 3);
		sViewsWithIds.put(R.id.webScroll, 4);
		sViewsWithIds.put(R.id.webContent, 5);
	}

	public WebContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private WebContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 0 means no observable fields are watched, so onFieldChange never has a field to
		// handle.
		super(bindingComponent, root, 0, (ImageView) bindings[3], (LinearLayout) bindings[0],
			(ScrollView) bindings[4], (WebView) bindings[5], (RPTextView) bindings[2], (View) bindings[1]);
		this.container.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// A single bit that keeps hasPendingBindings true until the next executeBindings.
			mDirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Only BR.content is accepted; any other id returns false.
		if (com.danbro.app.BR.content == variableId) {
			setContent((TextViewModel) variable);
			return true;
		}
		return false;
	}

	@Override
	public void setContent(@Nullable TextViewModel ViewModel) {
		// Only the reference is kept: no dirty bit is set and no rebind is requested, so calling
		// this changes nothing on screen by itself.
		this.content = ViewModel;
	}

	@Override
	protected void executeBindings() {
		// The layout binds no expressions, so the pass only resets the flag.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
