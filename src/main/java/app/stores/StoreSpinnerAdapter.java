/*
 * Spinner adapter for StoreInfo items. It inflates its own row layout when no recycled view is
 * offered, shows the header only on the first row and fills in the store name.
 */
package app.stores;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import com.danbro.app.R;
import app.store.StoreInfo;

public class StoreSpinnerAdapter extends ArrayAdapter<StoreInfo> {

    public StoreSpinnerAdapter(Context context, List<StoreInfo> items) {
        // Passes 0 as the layout resource because getView inflates its own layout and never relies
        // on ArrayAdapter's default view.
        super(context, 0, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StoreInfo item = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.store_spinner_item_layout, parent, false);
        }

        View headerView = convertView.findViewById(R.id.headerId);
        // Both branches set the header's visibility, because a recycled row may still show the
        // header from position 0.
        if (position == 0) {
            headerView.setVisibility(View.VISIBLE);
        } else {
            headerView.setVisibility(View.GONE);
        }

        TextView storeNameTextView = convertView.findViewById(R.id.storeNameId);

        storeNameTextView.setText(item.getStoreName());

        ImageView iconView = convertView.findViewById(R.id.iconId);

        return convertView;
    }
}
