/*
 * Binding adapters for the imageResource and imageURL attributes. They act only on image views
 * whose id they recognise, and they load remote images through Glide. A URL image goes either
 * straight into the view or, for the rounded id, through a bitmap target that rounds its corners
 * by the imageCornerRadius dimension. Both paths use the same placeholder and full disk caching.
 */
package app.util;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.danbro.app.R;

public class ImageBindingAdapters {

    /**
     * Sets the drawable only when the view id is resourceImage or resourceImageSecondary. On any
     * other view the attribute is ignored.
     */
    @BindingAdapter({"imageResource"})
    public static void bindImageResource(ImageView imageView, int resource) {
        int viewId = imageView.getId();
        if (viewId == R.id.resourceImage) {
            imageView.setImageResource(resource);
        }  else if (viewId == R.id.resourceImageSecondary) {
            imageView.setImageResource(resource);
        }
    }

    /**
     * The three plain ids load the image as it is and roundedUrlImage gets rounded corners. Views
     * with any other id are left unchanged.
     */
    @BindingAdapter({"imageURL"})
    public static void bindImageUrl(ImageView imageView, String url) {
        int viewId = imageView.getId();
        if (viewId == R.id.urlImage) {
            loadImage(imageView, url, R.drawable.image_placeholder, R.drawable.image_placeholder);
        } else if (viewId == R.id.urlImageSecondary) {
            loadImage(imageView, url, R.drawable.image_placeholder, R.drawable.image_placeholder);
        } else if (viewId == R.id.urlImageTertiary) {
            loadImage(imageView, url, R.drawable.image_placeholder, R.drawable.image_placeholder);
        } else if (viewId == R.id.roundedUrlImage) {
            loadGifImage(imageView, url, R.drawable.image_placeholder, R.drawable.image_placeholder);
        }
    }

    /**
     * Loads at immediate priority with no crossfade. DiskCacheStrategy.ALL caches both the source
     * data and the decoded result.
     */
    public static void loadImage(final ImageView imageView, String imageUrl, int placeHolder, int errorPlaceHolder) {
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .error(placeHolder)
                .placeholder(errorPlaceHolder)
                .priority(Priority.IMMEDIATE)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * asBitmap decodes a single still frame, even from an animated GIF, and the rounded target
     * applies the corner radius.
     */
    public static void loadGifImage(final ImageView imageView, String imageUrl, int placeHolder, int errorPlaceHolder) {
        Glide.with(imageView.getContext())
                .asBitmap()
                .load(imageUrl)
                .error(placeHolder)
                .placeholder(errorPlaceHolder)
                .priority(Priority.IMMEDIATE)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(AppUtils.roundedBitmapTarget(imageView.getContext(), imageView, imageView.getContext().getResources().getDimension(R.dimen.imageCornerRadius)));
    }

}
