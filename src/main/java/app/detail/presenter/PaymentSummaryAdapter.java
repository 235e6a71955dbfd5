/*
 * Renders loyalty stamps as cards inflated from card_item, each with point-value text and an image
 * loaded through AppUtils.loadImage. onCreateViewHolder writes the adapter's binding field, and
 * onBindViewHolder replaces it with the holder's own binding just before bindItem reads it, so
 * bindItem depends on that order. A null or empty list still yields six cells, which keep the
 * layout's default content.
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

public class PaymentSummaryAdapter extends RecyclerView.Adapter<PaymentSummaryAdapter.PaymentSummaryViewHolder> {
    /**
     * The binding of the holder currently being bound is kept here, and bindItem always writes
     * through it.
     */
    private CardBinding4 binding;
    private List<LoyaltyStamp> items;
    private Context context;

    public PaymentSummaryAdapter(Context context, List<LoyaltyStamp> items) {
        this.items = items;
        this.context = context;
    }




    private void bindItem( LoyaltyStamp pointItem) {

        // The text is set on every bind, with "0" standing in for a null point value.
        binding.pointValueText.setText(pointItem.getPointvalue()!=null?pointItem.getPointvalue():"0");

        // Image height and width come from dimension resources in pixels and are truncated to int
        // before they are passed as the image size.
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
    public void onBindViewHolder(@NonNull PaymentSummaryAdapter.PaymentSummaryViewHolder holder, int position) {
        // Only real stamps are bound; the six filler cells from getItemCount never reach
        // items.get, which would throw on an empty list.
        if (items != null && items.size()>0) {
            binding = holder.binding;
            bindItem(items.get(position));
        }
    }

    @NonNull
    @Override
    public PaymentSummaryAdapter.PaymentSummaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.card_item, parent, false);
        return new PaymentSummaryAdapter.PaymentSummaryViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // six empty cells when there is no data
        return items != null && items.size()>0 ? items.size():6;
    }

    public class PaymentSummaryViewHolder extends RecyclerView.ViewHolder {

        private CardBinding4 binding;

        public PaymentSummaryViewHolder(@NonNull CardBinding4 binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
