/*
 * Lets layouts load an image from a URL into an ImageView through the loadImageWithPlaceholder
 * attribute, sized from two dimension resources and shown with a placeholder drawable.
 */
package app.binding;

import app.util.AppUtils;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import java.util.Observable;

import com.danbro.app.R;
import app.context.OrderApplication;

public class ImageBindingAdapter extends Observable {

    @BindingAdapter("loadImageWithPlaceholder")
    public static void loadImageWithPlaceholder(ImageView view, String url) {
        // getDimension returns pixels as a float scaled for the screen, and the int cast truncates
        // it, e.g. 120.75 becomes 120.
        AppUtils.loadImage(view, url, (int) OrderApplication.getAppContext().getResources().getDimension(R.dimen.imageWidth), (int) OrderApplication.getAppContext().getResources().getDimension(R.dimen.imageHeight),
                OrderApplication.getAppContext().getDrawable(R.drawable.placeholder),true);
    }
}
