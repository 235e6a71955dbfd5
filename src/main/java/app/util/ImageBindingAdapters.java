package app.util;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.order.res.DimenIds;
import app.order.res.DrawableIds;
import app.order.res.ViewIds;

public class ImageBindingAdapters {

    @BindingAdapter({"imageResource"})
    public static void bindImageResource(ImageView imageView, int resource) {
        int viewId = imageView.getId();
        // Only these two view ids get the resource; any other ImageView is left unchanged.
        if (viewId == ViewIds.resourceImage) {
            imageView.setImageResource(resource);
        }  else if (viewId == ViewIds.resourceImageSecondary) {
            imageView.setImageResource(resource);
        }
    }

    @BindingAdapter({"imageURL"})
    public static void bindImageUrl(ImageView imageView, String url) {
        int viewId = imageView.getId();
        // Views with ids not listed here are ignored. roundedUrlImage takes the separate rounded
        // path.
        if (viewId == ViewIds.urlImage) {
            loadImage(imageView, url, DrawableIds.imagePlaceholder, DrawableIds.imagePlaceholder);
        } else if (viewId == ViewIds.urlImageSecondary) {
            loadImage(imageView, url, DrawableIds.imagePlaceholder, DrawableIds.imagePlaceholder);
        } else if (viewId == ViewIds.urlImageTertiary) {
            loadImage(imageView, url, DrawableIds.imagePlaceholder, DrawableIds.imagePlaceholder);
        } else if (viewId == ViewIds.roundedUrlImage) {
            loadGifImage(imageView, url, DrawableIds.imagePlaceholder, DrawableIds.imagePlaceholder);
        }
    }

    /**
     * The same drawable serves as both placeholder and error image for every caller here.
     */
    public static void loadImage(final ImageView imageView, String imageUrl, int placeHolder, int errorPlaceHolder) {
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .p(placeHolder)
                .h0(errorPlaceHolder)
                .priority(Priority.IMMEDIATE)
                .l()
                .diskCacheStrategy(DiskCacheStrategy.a)
                .into(imageView);
    }

    /**
     * Loads into a rounded target, using the corner radius from the dimension resource.
     */
    public static void loadGifImage(final ImageView imageView, String imageUrl, int placeHolder, int errorPlaceHolder) {
        Glide.with(imageView.getContext())
                .n()
                .load(imageUrl)
                .p(placeHolder)
                .h0(errorPlaceHolder)
                .priority(Priority.IMMEDIATE)
                .l()
                .diskCacheStrategy(DiskCacheStrategy.a)
                .M0(AppUtils.roundedBitmapTarget(imageView.getContext(), imageView, imageView.getContext().getResources().getDimension(DimenIds.imageCornerRadius)));
    }

}
