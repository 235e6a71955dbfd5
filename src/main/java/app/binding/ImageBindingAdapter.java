package app.binding;

import app.util.AppUtils;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import java.util.Observable;

import app.order.res.DimenIds;
import app.order.res.DrawableIds;
import app.context.OrderApplication;

public class ImageBindingAdapter extends Observable {

    /**
     * Loads the URL with the placeholder drawable, sized to the image dimension resources, which
     * are rounded down to whole pixels by the int cast.
     */
    @BindingAdapter("loadImageWithPlaceholder")
    public static void loadImageWithPlaceholder(ImageView view, String url) {
        AppUtils.loadImage(view, url, (int) OrderApplication.getAppContext().getResources().getDimension(DimenIds.imageWidth), (int) OrderApplication.getAppContext().getResources().getDimension(DimenIds.imageHeight),
                OrderApplication.getAppContext().getDrawable(DrawableIds.placeholder),true);
    }
}
