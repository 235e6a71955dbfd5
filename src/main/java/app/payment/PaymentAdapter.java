/*
 * Lists FreeProduct entries as redeemed_item rows, each showing the point value as the title and
 * the product type between two string resources as the subtitle. The holder keeps no binding of
 * its own. onBindViewHolder recovers the row's binding from its view into the shared binding
 * field, and bindItem writes through that field, so the lookup must happen before bindItem runs.
 */
package app.payment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DualTextBinding;
import com.danbro.app.R;

import com.tt.order.payment.datamodel.model.FreeProduct;

import java.util.List;

public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.PaymentViewHolder> {
    private List<FreeProduct> items;
    private Context context;
    /**
     * Holds the row of the holder currently being bound.
     */
    private DualTextBinding binding;

    public PaymentAdapter(Context context, List<FreeProduct> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public PaymentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The field is overwritten here and set again to the bound holder's row before each bind.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.redeemed_item, parent, false);
        return new PaymentAdapter.PaymentViewHolder(binding);
    }

    private void bindItem(FreeProduct item) {

        // E.g. a type of "Dessert" gives the freeProductPrefix string, then " Dessert ", then the
        // freeProductSuffix string.
        binding.subtitleText.setText(context.getString(R.string.freeProductPrefix)+ " "+
                        item.getType()+ " "+
                context.getString(R.string.freeProductSuffix));
        binding.titleText.setText(item.getPointvalue());
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentViewHolder holder, int position) {
        // When the list is null or empty, the row is left untouched.
        if (items != null && items.size() > 0) {
            binding = DataBindingUtil.getBinding(holder.itemView);
            bindItem(items.get(position));
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public class PaymentViewHolder extends RecyclerView.ViewHolder {

        public PaymentViewHolder(@NonNull DualTextBinding binding) {
            super(binding.getRoot());
        }
    }
}
