package adapter;

import app.util.AppUtils;
import app.util.DateUtils;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rp.profile.core.common.listeners.CommonClickListener;

import java.util.Collections;
import java.util.List;

import app.databinding.TripleTextBinding;

import app.context.OrderApplication;

import com.danbro.app.R;

import notification.model.NotificationEntry;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {
    private Context context;
    private CommonClickListener clickListener;
    private List<NotificationEntry> items;
    private TripleTextBinding binding;

    public MessageAdapter(Context context, CommonClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        items = Collections.emptyList();
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int i) {
        // Only null is guarded; an index past the end of the list still throws.
        if (items != null) {
            holder.bindMessage(items.get(i));
        }
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_notification_item, viewGroup,false);
        return new MessageViewHolder(binding);
    }

    public void setItems(List<NotificationEntry> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so setItems(null) shows nothing instead of failing.
        return (items != null ? items.size() : 0);
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {
        TripleTextBinding binding;

        MessageViewHolder(@NonNull TripleTextBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        private void onItemClick(NotificationEntry productItem, View view) {
            clickListener.onClick(productItem.getNotificationContent());
        }

        void bindMessage(NotificationEntry productItem) {
            // Converts a stored "yyyy-MM-dd HH:mm:ss" time into a 12-hour clock with AM/PM marker.
            String timestamp = DateUtils.convertDate("hh:mm aa", "yyyy-MM-dd HH:mm:ss", productItem.getCreatedTime());
            binding.thirdText.setText(timestamp);
            // Entries without content keep whatever image, text, colours and click handler the
            // recycled view last had.
            if (productItem.getNotificationContent() != null) {
                // The image view is hidden for a null or empty URL so no stale picture from a
                // recycled row stays visible.
                if (productItem.getNotificationContent().getImagePath() != null &&
                        !productItem.getNotificationContent().getImagePath().isEmpty()) {
                    binding.iconView.setVisibility(View.VISIBLE);
                    AppUtils.loadRoundedImage(binding.iconView,productItem.getNotificationContent().getImagePath(), OrderApplication.getAppContext().getDrawable(R.drawable.placeholder_image));
                }
                else {
                    binding.iconView.setVisibility(View.GONE);
                }
                // A status of "Unread" in any letter case gets the unread colour; null or any
                // other status counts as read.
                if (productItem.getNotificationContent() != null && productItem.getNotificationContent().getNotificationStatus() != null
                        && productItem.getNotificationContent().getNotificationStatus().equalsIgnoreCase("Unread")){
                    TextView view = binding.firstText;
                    Resources resources = OrderApplication.getAppContext().getResources();
                    int color = R.color.unreadText;
                    view.setTextColor(resources.getColor(color));
                    binding.secondText.setTextColor(OrderApplication.getAppContext().getResources().getColor(color));
                }
                else {
                    TextView view = binding.firstText;
                    Resources resources = OrderApplication.getAppContext().getResources();
                    int color = R.color.readText;
                    view.setTextColor(resources.getColor(color));
                    binding.secondText.setTextColor(OrderApplication.getAppContext().getResources().getColor(color));
                }

                // Null title or message is shown as an empty string so recycled rows do not keep
                // old text.
                binding.firstText.setText(productItem.getNotificationContent().getTitle() != null ? productItem.getNotificationContent().getTitle() : "");
                binding.secondText.setText(productItem.getNotificationContent().getContent() != null ? productItem.getNotificationContent().getContent() : "");
                // The listener is reset on each bind so a click reports this row's content, not an
                // earlier one.
                itemView.setOnClickListener(v -> onItemClick(productItem, v));
            }

        }
    }

}
