package app.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import app.context.OrderApplication;
import app.databinding.MapCheckoutBinding;
import app.util.FragmentUtils;
import com.danbro.app.R;
import com.google.android.gms.maps.model.LatLng;
import com.tt.order.address.datamodel.Address2;
import com.tt.order.address.view.fragment.AddressListFragment;
import com.tt.order.core.network.Api;
import com.tt.order.home.view.HomeActivity;
import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Response;

/** Job H.43: the address form on the map saves a new address through the server and then shows the saved-address list. */
@RunWith(RobolectricTestRunner.class)
public class AddressMapFragmentTest {

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void savingANewAddressPostsItAndOpensTheAddressList() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Context context = RuntimeEnvironment.getApplication();
        // The server (POST api/ns/customer/deliveryAddress/v2/add) at the network edge; other calls stay unanswered.
        List<Address2> posted = new ArrayList<>();
        Field api = OrderApplication.class.getDeclaredField("api");
        api.setAccessible(true);
        api.set(OrderApplication.getInstance(), Proxy.newProxyInstance(Api.class.getClassLoader(), new Class<?>[] {Api.class},
                (proxy, method, args) -> {
                    if (!method.getName().equals("addDeliveryAddress")) return Single.never();
                    posted.add((Address2) args[0]);
                    return Single.just(Response.success("{\"deliveryAddressOid\":55,\"message\":\"Address added\"}"));
                }));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(context, HomeActivity.class).putExtra("fragment_name", "address_action")).setup().get();
        // As the map picker opens it once a place is confirmed.
        Fragment form = new AddressMapFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("latlng", new LatLng(12.93, 77.62));
        arguments.putString("ADDRESS_NAME", "Koramangala, Bengaluru");
        arguments.putBoolean("IS_COME_FROM_EDIT", false);
        form.setArguments(arguments);
        FragmentUtils.addFragment(activity, form, R.id.fragmentContainer, 2);
        shadowOf(Looper.getMainLooper()).idle();

        // The map came (the maps stand-in): the delivery radius is drawn round the chosen place.
        assertEquals(new LatLng(12.93, 77.62), ((AddressMapFragment) form).circle.getCenter());
        MapCheckoutBinding binding = DataBindingUtil.findBinding(form.getView());
        binding.nameInput.setText("12");
        binding.phoneInput.setText("5th Block");
        binding.addressInput.setText("560095");
        binding.saveCheck.performClick();
        form.getView().findViewById(R.id.saveAddressButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, posted.size());
        assertEquals("HOME", posted.get(0).getAddressType());
        assertEquals("12.93", posted.get(0).getLatitude());
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(String.valueOf(shown), shown instanceof AddressListFragment);
    }
}
