package app.coupon.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import app.coupon2.CartCouponViewModel;
import app.databinding.SearchPanelBinding;
import app.databinding.StatusBinding3;
import app.payment2.StatusResult;
import app.util.AppEvent;
import app.util.FragmentUtils;
import com.danbro.app.R;
import com.google.gson.Gson;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.coupon.data.datamodel.CouponDataResponse;
import com.tt.order.order.cart.data.model.CartModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job J.54: the cart's "apply coupon" opens the store's coupon list; offline it shows the no-connection view, and the coupons the server lists show as rows. */
@RunWith(RobolectricTestRunner.class)
public class CouponListFragmentTest {

    @Test
    public void applyCouponOpensTheStoreListAndShowsOfflineState() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "cart")).setup().get();
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        CartModel cartModel = new CartModel();
        cartModel.setStoreId(7);
        CouponListFragment coupons = new CouponListFragment();
        Bundle args = new Bundle();
        args.putString("store_id", "7");
        args.putString("CartId", "cart-1");
        args.putParcelable("CART_MODEL", cartModel);
        coupons.setArguments(args);
        FragmentUtils.addFragment(activity, coupons, R.id.fragmentContainer, 2);
        shadowOf(Looper.getMainLooper()).idle();
        CartCouponViewModel viewModel = new ViewModelProvider(coupons).get(CartCouponViewModel.class);
        for (int i = 0; i < 100 && !Integer.valueOf(View.VISIBLE).equals(viewModel.getErrorVisibility().getValue()); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(Integer.valueOf(View.VISIBLE), viewModel.getErrorVisibility().getValue());
        assertEquals(Integer.valueOf(View.GONE), viewModel.getProgressVisibility().getValue());

        // The store's coupons, as the server lists them: each row shows the title and loads the coupon's image.
        CouponDataResponse answer = new Gson().fromJson("{\"coupons\":[{\"couponId\":5,\"couponTitle\":\"Latte deal\","
                + "\"imagePath\":\"https://images.example/latte.png\",\"endDate\":\"2026-03-15 23:59:00\"}]}", CouponDataResponse.class);
        viewModel.getState().setValue(new StatusResult(AppEvent.SUCCESS, answer));
        SearchPanelBinding list = DataBindingUtil.findBinding(coupons.getView());
        list.resultList.measure(1080, 1920);
        list.resultList.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        StatusBinding3 row = DataBindingUtil.getBinding(list.resultList.getChildAt(0));
        assertEquals("Latte deal", row.titleText.getText().toString());
        assertNotNull(row.iconView.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }
}
