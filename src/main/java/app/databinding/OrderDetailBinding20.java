/*
 * Abstract data-binding holder for an address list screen. It keeps the root, an image, two
 * included bindings for a header and a shimmer footer, a GIF view and text views, plus a bound
 * AddressListViewModel that is set through the abstract setItem. setHandler also wires the
 * footer's action text so that a click calls the given fragment's checkLocationEnabled.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.address.viewmodel.AddressListViewModel;

import com.tt.order.core.utils.others.GlideGifUtil;

public abstract class OrderDetailBinding20 extends ViewDataBinding {
	@NonNull
	public final ConstraintTextBinding headerView;
	@NonNull
	public final ImageView imageView;
	@NonNull
	public final RecyclerShimmerBinding footerView;
	@NonNull
	public final GlideGifUtil gifView;
	@NonNull
	public final RelativeLayout leftLayout;
	@NonNull
	public final RelativeLayout rightLayout;
	@NonNull
	public final TextView titleView;
	@NonNull
	public final TextView subtitleView;
	@NonNull
	public final TextView priceView;
	@NonNull
	public final ConstraintLayout root;

	/** The address list's back button. */
	public final ImageView backButton;

	@Bindable
	protected AddressListViewModel item;

	protected com.tt.order.address.view.fragment.AddressListFragment handler;

	protected OrderDetailBinding20(Object bindingComponent, View view, int localFieldCount, ConstraintLayout root,
			ConstraintTextBinding headerView, ImageView imageView, RecyclerShimmerBinding footerView,
			GlideGifUtil gifView, RelativeLayout leftLayout, RelativeLayout rightLayout, TextView titleView,
			TextView subtitleView, TextView priceView) {
		super(bindingComponent, view, localFieldCount);
		this.root = root;
		this.headerView = headerView;
		this.imageView = imageView;
		this.footerView = footerView;
		this.gifView = gifView;
		this.leftLayout = leftLayout;
		this.rightLayout = rightLayout;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.priceView = priceView;
		// backButton is the same object as imageView, not a separate view, so changes made through
		// either field affect one ImageView.
		this.backButton = imageView;
	}

	/** The address list handles the add-address action of the list's footer. */
	public void setHandler(@Nullable com.tt.order.address.view.fragment.AddressListFragment handler) {
		this.handler = handler;
		// Each call replaces any earlier click listener on the footer's action text. The lambda
		// captures the parameter, so passing null leaves a listener that does nothing on click.
		footerView.actionText.setOnClickListener(v -> {
			if (handler != null) {
				handler.checkLocationEnabled();
			}
		});
	}

	public abstract void setItem(@Nullable AddressListViewModel aitem);

}
