/*
 * Lists past transactions in a RecyclerView, each row a data-bound guideline_text view driven by a
 * StatusItemModel. Tapping a row's third text opens PastOrderDetailFragment for that transaction
 * with the reorder flag "YES". The fragment replaces the activity's fragment container and is
 * added to the back stack. The adapter keeps the caller's list by reference, so later changes to
 * that list must be reported through the adapter's notify methods.
 */
package reorder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GuidelineTextBinding;
import status.StatusItemModel;
import app.pastorder.PastOrderDetailFragment;
import com.danbro.app.R;

import java.util.List;

import transaction2.Transaction;

public class ReorderAdapter extends RecyclerView.Adapter<ReorderAdapter.ItemViewHolder> {
    private List<Transaction> items;
    private Context context;

    public ReorderAdapter(Context context, List<Transaction> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * The context must be an AppCompatActivity, or the cast throws ClassCastException. The chosen
     * transaction goes into the bundle as a Parcelable under "Favourite_data", with the flag under
     * "ReorderorNot".
     */
    private void showReorderFragment(int position, String reOrderornot) {
        Fragment fragment = new PastOrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ReorderorNot", reOrderornot);
        bundle.putParcelable("Favourite_data", items.get(position));
        fragment.setArguments(bundle);
        ((AppCompatActivity) context).getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentContainer, fragment, PastOrderDetailFragment.class.getSimpleName())
                .addToBackStack(null)
                .commit();
    }


    @Override
    public void onBindViewHolder(@NonNull ReorderAdapter.ItemViewHolder holder, int position) {
        holder.bind(items.get(position));
        // A new listener is set on every bind, replacing the one left from the holder's earlier
        // use; it opens the position captured at this bind.
        holder.binding.thirdText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReorderFragment(position, "YES");
            }
        });
    }

    @NonNull
    @Override
    public ReorderAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GuidelineTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.guideline_text, parent, false);

        return new ItemViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the same
        // position; onCreateViewHolder ignores the type and always inflates the same layout.
        return position;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        GuidelineTextBinding binding;

        public ItemViewHolder(@NonNull GuidelineTextBinding binding) {
            super(binding.getRoot());

            this.binding = binding;


        }

        /**
         * A holder's first bind creates its StatusItemModel; later binds update that model in
         * place, so the binding keeps the same item object.
         */
        void bind(Transaction data) {
            if (binding.getItem() == null) {
                binding.setItem(new StatusItemModel(data));
            } else {
                binding.getItem().update(data);
            }


        }
    }
}
