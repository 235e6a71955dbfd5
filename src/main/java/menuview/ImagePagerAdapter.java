/*
 * Pages through product images, inflating one page per image, loading it with Glide and returning
 * the inflated view itself as the page key. isViewFromObject compares by identity and destroyItem
 * removes that same view, so all three methods depend on this key choice.
 */
package menuview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import app.context.OrderApplication;
import com.danbro.app.R;

import com.bumptech.glide.Glide;
import com.tt.order.order.menu.data.model.ProductImageInfo;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    Context context;
    LayoutInflater inflater;
    List<ProductImageInfo> images;
    public ImagePagerAdapter(Context context, List<ProductImageInfo> images){
        this.context = context;
        this.images = images;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This cast requires the root of image_pager_item to be a LinearLayout.
        container.removeView((LinearLayout) object);
    }

    @Override
    public int getCount() {
        return images != null ? images.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.image_pager_item, container, false);

        ImageView imag = view.findViewById(R.id.pagerImage);
        // The image is centre-cropped, then cut to a circle, with a placeholder shown until it
        // loads.
        Glide.with(context).load(images.get(position).getImgPath()).centerCrop().circleCrop().placeholder(OrderApplication.getAppContext().getDrawable(R.drawable.image_placeholder)).into(imag);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
