/*
 * Shows a list of press releases in a RecyclerView. setItems supplies the list, and
 * onCreateViewHolder inflates the news_item layout through data binding. onBindViewHolder fills a
 * row with its title, a reformatted publish date and an image loaded by Glide, then makes a tap
 * hand the row's item to the NewsItemTapped listener. The Context passed to the constructor is
 * used here only to fetch the placeholder drawable.
 */
package app.news;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tt.order.core.utils.callback.NewsItemTapped;

import java.util.List;

import app.databinding.LabelBinding;
import com.danbro.app.R;
import app.pressrelease.PressReleaseResponse;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {

    Context context;
    private List<PressReleaseResponse.PressRelease> items;
    NewsItemTapped listener;

    public NewsAdapter(Context context, NewsItemTapped listener){
        this.context = context;
        this.listener = listener;
    }

    private void onItemClicked(int position, View view) {
        // Looks the item up by the position captured when the row was bound; the view argument is
        // not read.
        listener.onNewsItemTapped(items.get(position));
    }

    private void loadImage(ImageView imageView, String logo, Drawable placeHolder) {
        // Shows the placeholder while loading and also on error, skips Glide's fade-in, asks for
        // immediate priority and caches both the source and the resized image on disk.
        Glide.with(imageView.getContext())
                .load(logo)
                .dontAnimate()
                .priority(Priority.IMMEDIATE)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(placeHolder)
                .placeholder(placeHolder)
                .into(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, int position) {
        holder.bind(items.get(position));
        // The listener is set again on every bind because rows are recycled; each bind captures
        // the position of the item now shown.
        holder.itemView.setOnClickListener(view -> onItemClicked(position, view));
    }

    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        LabelBinding storeBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.news_item, parent, false);

        return new NewsViewHolder(storeBinding);
    }

    /**
     * Replaces the whole list and redraws every row. Until this is first called, items is null and
     * getItemCount reports no rows.
     */
    public void setItems(List<PressReleaseResponse.PressRelease> placesResponse) {
        items = placesResponse;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder{

        private LabelBinding binding;

        public NewsViewHolder(@NonNull LabelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        void bind(PressReleaseResponse.PressRelease item) {

            if (item.getTitle() != null) {
                // Concatenating with an empty string turns the title into a String for setText.
                binding.titleView.setText("" + item.getTitle());
            } else {
                binding.titleView.setText("");
            }

            if (item.getPublishFromDate() != null && !item.getPublishFromDate().isEmpty()) {

                // Expects a value that starts with year-month-day, optionally followed by a space
                // and a time. For input shaped YYYY-MM-DD hh:mm, the first token is rebuilt as
                // DD.MM.YYYY. A value with fewer than three dash-separated parts throws
                // ArrayIndexOutOfBoundsException.
                String date = item.getPublishFromDate().split(" ")[0].trim();

                String terms[] = date.split("-");
                String year = terms[0];
                String month = terms[1];
                String day = terms[2];

                binding.dateView.setText(day + "." + month + "." + year);
            } else {
                binding.dateView.setText("");
            }


            // When there is no image path, any pending load is cleared and the placeholder is shown.
            if (item.getImagePath() != null) {
                loadImage(binding.imageView, item.getImagePath(), context.getDrawable(R.drawable.placeholder));
            } else {
                // Clearing is needed because a recycled view may still have a request from its
                // earlier row that would otherwise finish into it.
                Glide.with(binding.imageView.getContext()).clear(binding.imageView);
                binding.imageView.setImageDrawable(context.getDrawable(R.drawable.placeholder));
            }
        }
    }
}
