package app.stores;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import app.order.res.ViewIds;
import app.order.res.ViewIds2;
import app.store.StoreInfo;

/**
 * Shows the store name in each spinner row. The header view is shown only on the row at position
 * 0.
 */
public class StoreSpinnerAdapter extends ArrayAdapter<StoreInfo> {

    public StoreSpinnerAdapter(Context context, List<StoreInfo> items) {
        // A resource id of 0 is passed because getView inflates its own row layout.
        super(context, 0, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StoreInfo item = getItem(position);
        // Recycled rows are reused as they are, so the header visibility must be set again on
        // every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(ViewIds2.storeSpinnerItemLayout, parent, false);
        }

        View headerView = convertView.findViewById(ViewIds.headerId);
        if (position == 0) {
            headerView.setVisibility(View.VISIBLE);
        } else {
            headerView.setVisibility(View.GONE);
        }

        TextView storeNameTextView = convertView.findViewById(ViewIds.storeNameId);

        storeNameTextView.setText(item.getStoreName());

        ImageView iconView = convertView.findViewById(ViewIds.iconId);

        return convertView;
    }
}
