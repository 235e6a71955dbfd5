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
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.MapCheckoutBinding;
import app.databinding.OrderDetailBinding20;
import app.util.FragmentUtils;
import com.danbro.app.R;
import com.rp.main.UserRun;
import com.google.android.gms.maps.model.LatLng;
import com.tt.order.address.view.fragment.AddressListFragment;
import com.tt.order.home.view.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job H.43: the address form on the map saves a new address through the stand-in, and the saved-address list then shows it. */
@RunWith(RobolectricTestRunner.class)
public class AddressMapFragmentTest {

    @Test
    public void savingANewAddressPostsItAndTheListShowsIt() throws Exception {
        UserRun.device();
        Customer.signIn();
        Context context = RuntimeEnvironment.getApplication();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(context, HomeActivity.class).putExtra("fragment_name", "address_action")).setup().get();
        // As the map picker opens it once a place is confirmed.
        Fragment form = new AddressMapFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("latlng", new LatLng(26.85, 80.947));
        arguments.putString("ADDRESS_NAME", "Hazratganj, Lucknow");
        arguments.putBoolean("IS_COME_FROM_EDIT", false);
        form.setArguments(arguments);
        FragmentUtils.addFragment(activity, form, R.id.fragmentContainer, 2);
        shadowOf(Looper.getMainLooper()).idle();

        // The map came (the maps stand-in): the delivery radius is drawn round the chosen place.
        assertEquals(new LatLng(26.85, 80.947), ((AddressMapFragment) form).circle.getCenter());
        MapCheckoutBinding binding = DataBindingUtil.findBinding(form.getView());
        binding.nameInput.setText("12");
        binding.phoneInput.setText("Near the park");
        binding.addressInput.setText("226001");
        UserRun.tap(binding.saveCheck);
        UserRun.tap(form.getView().findViewById(R.id.saveAddressButton));

        UserRun.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof AddressListFragment);
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(String.valueOf(shown), shown instanceof AddressListFragment);
        // The list the stand-in now answers for this customer holds the address posted.
        RecyclerView list = ((OrderDetailBinding20) DataBindingUtil.findBinding(shown.getView())).footerView.recyclerView;
        UserRun.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
