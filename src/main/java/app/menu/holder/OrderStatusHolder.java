/*
 * Shows a store's status in a row whose ProductItem JSON field holds a status word rather than
 * JSON. bind compares that text, ignoring case, with the localised open, closed and pending
 * strings, then sets the label and the icon to match.
 */
package app.menu.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.context.OrderApplication;
import app.databinding.RelativeImageBinding;
import com.danbro.app.R;
import com.tt.order.order.menu.data.model.ProductItem;

public class OrderStatusHolder extends RecyclerView.ViewHolder {
    RelativeImageBinding binding;
    public OrderStatusHolder(@NonNull RelativeImageBinding itemView) {
        super(itemView.getRoot());
        this.binding = itemView;
    }
    public void bind(ProductItem item) {
        // The status layout is shown on every bind; only the text and icon vary.
        binding.statusLayout.setVisibility(View.VISIBLE);
        String statusOpen = OrderApplication.getAppContext().getString(R.string.statusOpenRes);
        String statusClosed = OrderApplication.getAppContext().getString(R.string.statusClosedRes);
        String statusPending = OrderApplication.getAppContext().getString(R.string.statusPendingRes);
        // The resource string is the receiver, so a null status compares without throwing and
        // falls through to the last branch. A status in any letter case matches.
        if (statusOpen.equalsIgnoreCase(item.getJsondata())) {
            binding.statusText.setText(statusOpen);
            binding.statusImage.setVisibility(View.VISIBLE);
            binding.statusImage.setImageResource(R.drawable.status_icon_active_res);
        } else if (statusClosed.equalsIgnoreCase(item.getJsondata())) {
            binding.statusText.setText(statusClosed);
            binding.statusImage.setVisibility(View.GONE);

        } else if (statusPending.equalsIgnoreCase(item.getJsondata())) {
            binding.statusText.setText(statusPending);
            binding.statusImage.setVisibility(View.VISIBLE);
            binding.statusImage.setImageResource(R.drawable.status_icon_inactive_res);
        } else {
            // Any unrecognised or null status is shown as closed, with no icon.
            binding.statusText.setText(statusClosed);
            binding.statusImage.setVisibility(View.GONE);
        }
    }
}
