/*
 * Shows loyalty stamps as cards in a RecyclerView, each with a point value and an image loaded
 * through AppUtils.loadImage. onCreateViewHolder, onBindViewHolder and bindItem share one binding
 * field. bindItem must therefore run only right after onBindViewHolder has pointed that field at
 * the holder being bound. With no stamps the list still reports six cells, which are created but
 * never bound.
 */
package app.detail.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.context.OrderApplication;

import com.tt.order.payment.datamodel.model.LoyaltyStamp;

import java.util.List;

import app.databinding.CardBinding4;

import com.danbro.app.R;

import app.util.AppUtils;

public class PaymentItemAdapter  extends RecyclerView.Adapter<PaymentItemAdapter.PaymentItemViewHolder> {
    /**
     * Holds the card binding that bindItem writes to; onBindViewHolder sets it to the binding of
     * the holder being bound.
     */
    private CardBinding4 binding;
    private List<LoyaltyStamp> items;
    private Context context;

    public PaymentItemAdapter(Context context, List<LoyaltyStamp> items) {
        this.items = items;
        this.context = context;
    }




    private void bindItem( LoyaltyStamp pointItem) {

        // A null point value is shown as "0", so a recycled card never keeps the previous stamp's
        // text.
        binding.pointValueText.setText(pointItem.getPointvalue()!=null?pointItem.getPointvalue():"0");

        // The dimensions are resolved to pixels and cast to int, dropping any fraction, e.g. 48.5
        // becomes 48.
        int h=(int) OrderApplication.getAppContext().getResources().getDimension(R.dimen.imageHeight);
        int w=(int) OrderApplication.getAppContext().getResources().getDimension(R.dimen.imageWidth);

        AppUtils.loadImage(binding.pointImage,
                pointItem.getImage(),
                h,
                w,
                OrderApplication.getAppContext().getDrawable(R.drawable.image_placeholder),
                false);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentItemAdapter.PaymentItemViewHolder holder, int position) {
        // The empty check keeps the six filler cells away from bindItem, since items.get would
        // fail on a null or empty list.
        if (items != null && items.size()>0) {
            binding = holder.binding;
            bindItem(items.get(position));
        }
    }

    @NonNull
    @Override
    public PaymentItemAdapter.PaymentItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.card_item, parent, false);
        return new PaymentItemAdapter.PaymentItemViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // six empty cells when there is no data
        return items != null && items.size()>0 ?items.size():6;
    }

    public class PaymentItemViewHolder extends RecyclerView.ViewHolder {

        private CardBinding4 binding;

        public PaymentItemViewHolder(@NonNull CardBinding4 binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
