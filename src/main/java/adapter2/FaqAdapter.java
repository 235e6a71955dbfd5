/*
 * Shows a list of FAQ entries as rows labelled with each entry's question, and reports a tapped
 * row's entry to the listener given at construction. Callers hand the list in through setItems,
 * which redraws every row. Each row is inflated from faq_item through data binding and filled by
 * its holder's bind.
 */
package adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.faq3.FaqResponse;

import com.tt.order.core.utils.callback.ItemTappedQuesAnsFAQ;

import java.util.List;

import app.databinding.IconTextBaseBinding;

import com.danbro.app.R;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {
	private List<FaqResponse.FaqItem> items;
	Context context;
	ItemTappedQuesAnsFAQ listener;
	public FaqAdapter(Context context,ItemTappedQuesAnsFAQ listener) {
		this.context = context;
		this.listener = listener;
	}
	
	private void onItemTapped(int position, View view) {
		listener.onQuestionTapped(items.get(position));
	}
	
	@Override
	public void onBindViewHolder(@NonNull FaqViewHolder holder, int position) {
		holder.bind(items.get(position));
		// The lambda captures the position passed at bind time, and onItemTapped looks the entry
		// up again in the current list.
		holder.itemView.setOnClickListener(view -> onItemTapped(position,view));
	}
	
	@NonNull
	@Override
	public FaqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView itself adds the row view to the list.
		IconTextBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
				R.layout.faq_item, parent, false);
		return new FaqViewHolder(binding);
	}
	
	public void setItems(List<FaqResponse.FaqItem> items) {
		this.items = items;
		// Stores the caller's list as it is and asks for every row to be rebound.
		notifyDataSetChanged();
	}
	
	@Override
	public int getItemCount() {
		return items.size();
	}
	
	public class FaqViewHolder extends RecyclerView.ViewHolder {
		private IconTextBaseBinding binding;
		public FaqViewHolder(@NonNull IconTextBaseBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
		
		void bind(FaqResponse.FaqItem coupon) {
			// A null question clears the text, so a recycled row never shows another question.
			if (coupon.getQuestion() != null) {
				binding.labelText.setText(coupon.getQuestion());
			} else {
				binding.labelText.setText("");
			}
		}
	}
	
	
	
	
}
