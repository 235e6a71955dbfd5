/*
 * Binds a list of country models to rows that show an optional section header, the country's name,
 * its upper-cased code, its phone code and a flag. It also attaches a click handler that hands the
 * row's model to the registered listener. The flag is looked up by drawable name at bind time, and
 * the resolved id is written back onto the model. A listener must be set through
 * setOnItemClickListener before any row is tapped, because onCountryClicked calls it directly.
 */
package app.country;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tt.main.ttcountrypicker.callback.OnItemClickListener;
import com.tt.main.ttcountrypicker.model.CountryModel;

import java.util.List;

import com.danbro.app.R;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> {

    private Context context;
    private OnItemClickListener listener;
    private List<CountryModel> countries;
    private boolean showArabicNames;
    private boolean showHeader;
    /**
     * Row that starts the second section. It starts at 0, so by default only the first row gets a
     * header. A changed value shows on rows bound after the call, because no notify is issued
     * here.
     */
    private int selectedPosition = 0;

    public CountryAdapter(Context context, List<CountryModel> countryModels, boolean showArabicNames, boolean showHeader) {
        this.context = context;
        this.countries = countryModels;
        this.showArabicNames = showArabicNames;
        this.showHeader = showHeader;
    }

    private int countryCount() {
        return countries.size();
    }

    /**
     * Looks up the model again by the position captured at bind time and passes it to the
     * listener.
     */
    private void onCountryClicked(int position, View itemView) {
        listener.onItemClick(countries.get(position));
    }

    @Override
    public void onBindViewHolder(CountryViewHolder viewHolder, final int position) {
        CountryModel model = countries.get(position);
        // Example: with selectedPosition 5 and showHeader true, row 0 shows the first section
        // title and row 5 the second. Every other row hides the header, so a recycled view that
        // showed one before does not keep it. When selectedPosition is 0, both checks match row 0,
        // and it gets the first title.
        if (position == 0 || position == selectedPosition) {
            if (showHeader) {
                viewHolder.headerView.setVisibility(View.VISIBLE);
                if (position == 0) {
                    viewHolder.headerView.setText(R.string.firstSectionTitle);
                } else {
                    viewHolder.headerView.setText(R.string.secondSectionTitle);
                }
            } else {
                viewHolder.headerView.setVisibility(View.GONE);
            }
        } else {
            viewHolder.headerView.setVisibility(View.GONE);
        }
        // The secondary name view is hidden in both modes. In Arabic mode it still receives the
        // English name.
        if (showArabicNames) {
            viewHolder.secondaryNameView.setVisibility(View.GONE);
            viewHolder.nameView.setText(model.getNameAr());
            viewHolder.secondaryNameView.setText(model.getNameEn());
        } else {
            viewHolder.secondaryNameView.setVisibility(View.GONE);
            viewHolder.nameView.setText(model.getNameEn());
        }
        viewHolder.codeView.setText(model.getCountryCode().toUpperCase());
        if (showArabicNames) {
            viewHolder.phoneView.setText(model.getCountryPhoneCode());
        } else {
            viewHolder.phoneView.setText(model.getCountryPhoneCode());
        }
        // getIdentifier resolves a drawable named after the lower-cased flag code in this app's
        // package, and returns 0 when no such drawable exists. The id is stored on the model so
        // other code can reuse it without another lookup.
        int identifier = context.getResources().getIdentifier(model.getFlagCode().toLowerCase(), "drawable", context.getPackageName());
        viewHolder.flagView.setImageResource(identifier);
        model.setCountryFlagResId(identifier);

        // The listener is replaced on every bind, so a recycled row reports its current position
        // rather than an older one.
        viewHolder.itemContainer.setOnClickListener(view ->
                CountryAdapter.this.onCountryClicked(position, view)
        );
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.country_item, viewGroup, false);
        return new CountryViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return countryCount();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    /**
     * Looks up each child view once when the holder is created, so that binding only sets values.
     */
    public class CountryViewHolder extends RecyclerView.ViewHolder {
        private TextView codeView;
        private TextView nameView;
        private TextView phoneView;
        private ImageView flagView;
        private LinearLayout headerContainer;
        private TextView secondaryNameView;
        private TextView headerView;
        private LinearLayout itemContainer;

        public CountryViewHolder(View view) {
            super(view);
            this.codeView = view.findViewById(R.id.countryCode);
            this.nameView = view.findViewById(R.id.countryName);
            this.phoneView = view.findViewById(R.id.phoneCode);
            this.flagView = view.findViewById(R.id.flag);
            this.headerContainer = view.findViewById(R.id.headerLayout);
            this.secondaryNameView = view.findViewById(R.id.secondaryName);
            this.headerView = view.findViewById(R.id.header);
            this.itemContainer = view.findViewById(R.id.itemLayout);
        }
    }
}
