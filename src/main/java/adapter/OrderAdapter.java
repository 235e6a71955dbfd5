/*
 * RecyclerView adapter that shows notification groups, one row per group, each with a date header
 * and a nested list of messages rendered by a MessageAdapter. setItems replaces the data and
 * redraws every row. onBindViewHolder hands each group to its holder, which fills the header and
 * builds a fresh nested adapter. Clicks from nested message rows reach the holder, which forwards
 * them to the listener given to the constructor.
 */
package adapter;

import app.util.DateUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rp.profile.core.common.listeners.CommonClickListener;

import notification.model.NotificationGroup;

import java.util.Collections;
import java.util.List;

import databinding.NotificationGroupBinding;

import com.danbro.app.R;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {

    private Context context;
    private CommonClickListener clickListener;
    /**
     * Overwritten by every onCreateViewHolder call; each holder keeps its own binding, so rows
     * never rely on this field.
     */
    private NotificationGroupBinding binding;
    private List<NotificationGroup> items;
    /**
     * Replaced on every bind, so it refers only to the nested adapter of the most recently bound
     * row.
     */
    private MessageAdapter itemAdapter;

    public OrderAdapter(Context context, CommonClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        // Starting with an empty list lets getItemCount return 0 before setItems is called.
        items = Collections.emptyList();
    }


    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int i) {
        try {
            // Any exception thrown while binding is caught below, so a failing row leaves its view
            // as it was.
            if (items != null && items.size() > 0) {
                holder.bindOrder(items.get(i));
            }
        }catch (Exception e){
            // binding failures are ignored
        }

    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.notification_group_item, viewGroup,false);
        return new OrderViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // setItems must not be given null, since the size is read here without a check.
        return items.size();
    }

    public void setItems(List<NotificationGroup> items) {
        this.items = items;
        // Redraws all rows, because no per-item change information is computed.
        notifyDataSetChanged();
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder implements CommonClickListener {
        private NotificationGroupBinding binding;
        public OrderViewHolder(@NonNull NotificationGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindOrder(NotificationGroup order) {
            // A null result from the conversion is shown as an empty string below.
            String displayedDate =  DateUtils.convertDate("dd-MM-yy", "dd-MM-yyyy", order.getNotificationDate());
            // Compares the raw stored date with today's date string, so both must use the same
            // text format for the today label to appear.
            if (DateUtils.getTodayDate().equalsIgnoreCase(order.getNotificationDate())) {
                binding.dateText.setText(R.string.today);
            }
            else {
                binding.dateText.setText(displayedDate == null ? "" : displayedDate);
            }
            // A new layout manager and adapter are made on each bind because recycled holders may
            // show a different group.
            binding.messageList.setLayoutManager(new LinearLayoutManager(context));
            itemAdapter = new MessageAdapter(context,this);
            binding.messageList.setAdapter(itemAdapter);
            itemAdapter.setItems(order.getContents());

        }

        @Override
        public void onClick(Object o) {
            // Passes nested message clicks through to the listener supplied to the outer adapter.
            clickListener.onClick(o);
        }
    }
}
