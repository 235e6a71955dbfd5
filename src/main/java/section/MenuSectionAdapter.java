/*
 * Flattens an offer's sections into one list of text rows and shows each row in the platform's
 * one-line list item. setSections rebuilds that list, putting a heading string before the product
 * names of each section, and the adapter then counts and binds straight from it. Headings and
 * products are not told apart: both use the same view type and layout.
 */
package section;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.order.menu.data.model.MenuProduct;

import java.util.ArrayList;
import java.util.List;

import app.order.model2.MenuOrder;

/**
 * Lists an offer's sections (OfferDetailFragment): for each one a heading with its type and
 * quantity, then one row per product.
 */
public class MenuSectionAdapter extends RecyclerView.Adapter<MenuSectionAdapter.RowHolder> {
    private final Context context;
    /**
     * Holds headings and product names in display order, so a row's position alone decides its
     * text.
     */
    private final List<String> rows = new ArrayList<>();

    public MenuSectionAdapter(Context context) {
        this.context = context;
    }

    public void setSections(List<MenuOrder> sections) {
        // Clearing first makes each call replace the previous rows rather than append to them; a
        // null sections list throws at the loop.
        rows.clear();
        for (MenuOrder section : sections) {
            // A section of type "Burger" with quantity 2 gives the heading "Burger 2".
            rows.add(section.getType() + " " + section.getQuantity());
            // A section without a product list adds only its heading row.
            if (section.getProductList() != null) {
                for (MenuProduct product : section.getProductList()) {
                    rows.add(product.getProductName());
                }
            }
        }
        // The whole list is rebuilt with no per-row diff, so every row is redrawn.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        holder.text.setText(rows.get(position));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView text;

        RowHolder(View view) {
            super(view);
            // simple_list_item_1 consists of a single TextView with the id text1.
            text = view.findViewById(android.R.id.text1);
        }
    }
}
