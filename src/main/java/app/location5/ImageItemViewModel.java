/*
 * Exposes one amenity as two observable strings for a layout: titleText holds the amenity's image
 * path and subtitleText its title. Both are refilled by bindModel on construction and on each
 * setModel call. The static "imageUrl" binding adapter loads an image at full screen width and the
 * amenity_image_height dimension, with the amenity placeholder and no fade.
 */
package app.location5;

import app.store.Amenity;
import app.context.OrderApplication;
import app.util.AppUtils;
import com.danbro.app.R;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import java.util.Observable;

/**
 * Binding adapter for loding image of adapter
 */
public class ImageItemViewModel extends Observable {

    private ObservableField<String> titleText = new ObservableField<>();
    private ObservableField<String> subtitleText = new ObservableField<>();

    Amenity model;

    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView view, String imageUrl) {


        // Width comes from AppUtils.getScreenWidth and height from a dimension resource, cast to
        // int, so fractional pixels are dropped.
        AppUtils.loadImageNoFade(view, imageUrl,AppUtils.getScreenWidth(),
                (int) OrderApplication.getAppContext().getResources().getDimension(R.dimen.amenity_image_height),
                OrderApplication.getAppContext().getDrawable(R.drawable.amenity_placeholder),false);
    }

    public ImageItemViewModel(Amenity amenity) {
        this.model = amenity;
        this.bindModel();
    }

    private void bindModel() {
        // titleText receives the image path, not the title, and subtitleText receives the amenity
        // title.
        setTitleText(model.getImagePath());
        setSubtitleText(model.getAmenityTitle());
    }

    public ObservableField<String> getTitleText() {
        return titleText;
    }

    public ObservableField<String> getSubtitleText() {
        return subtitleText;
    }

    public void setTitleText(String titleText) {
        this.titleText.set(titleText);
    }

    public void setSubtitleText(String subtitleText) {
        this.subtitleText.set(subtitleText);
    }

    /**
     * Replacing the model rebinds both fields immediately, so observers see the new amenity
     * without a new view model.
     */
    public void setModel(Amenity amenity) {
        this.model = amenity;
        this.bindModel();
    }
}
