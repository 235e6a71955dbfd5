/*
 * Provides the loadImage data-binding attribute, which loads an image path into an ImageView at
 * full screen width. The height is the image_height dimension in pixels, truncated to int. The
 * placeholder drawable is passed along, and the last flag is false.
 */
package app.coupon2;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import java.util.Observable;

import com.danbro.app.R;
import app.util.AppUtils;
import app.context.OrderApplication;

public class ImageBindingAdapter extends Observable {
    @BindingAdapter("loadImage")
    public static void loadImage(ImageView view, String imagePath) {
        AppUtils.loadImage(view, imagePath, AppUtils.getScreenWidth(),
                (int) OrderApplication.getAppContext().getResources().getDimension(R.dimen.image_height),
                OrderApplication.getAppContext().getDrawable(R.drawable.placeholder), false);

    }
}
