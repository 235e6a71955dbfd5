package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.PageDetailBinding;
import app.databinding.ProfileHeaderBinding;
import app.payment.ui.PaymentOptionFragmentTest;
import app.ui.binding.ThumbnailBinding;
import com.rp.home.HomeData;
import com.rp.home.presentation.view.BaseHomeActivity;
import com.rp.main.UserRun;
import androidx.databinding.DataBindingUtil;
import com.danbro.app.R;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.offer.presentation.view.fragment.OfferDetailFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import storage.PreferenceStore;

/** Claiming a product offer where several order modes run (Home's feed says which) asks for the mode, stores it and opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryDialogFragmentTest {

    @After
    public void signOut() {
        PaymentOptionFragmentTest.signOut();
    }

    @Test
    public void pickingPickupStoresTheModeAndOpensPickup() throws Exception {
        // From the launcher: Home's feed (the stand-in's modes: pickup and curbside, no delivery), its offer banner, the offers.
        UserRun.device();
        HomeData.forgetSession();
        BaseHomeActivity home = HomeData.launch().get();
        UserRun.tap(HomeData.shown(home.getWindow().getDecorView(), ThumbnailBinding.class).thumbnail);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, UserRun.nextActivity()).setup().get();
        ProfileHeaderBinding options = claimFiftyOff(activity);
        assertEquals(View.GONE, options.avatarLayout.getVisibility());
        assertTrue(options.statsLayout.isShown());
        // The order-mode dialog spans most of the screen and its Pickup row shows (it was a 0-wide window).
        assertTrue(options.nameLayout.isShown() && options.nameLayout.getWidth() * 2 > activity.getWindow().getDecorView().getWidth());
        UserRun.tap(options.nameLayout);

        assertEquals("PICKUP", PreferenceStore.getInstance(activity).getString("DELIVERY_TYPE"));
        assertEquals(app.pickup.view.HomeFragment2.class, activity.getSupportFragmentManager().findFragmentById(R.id.main_container).getClass());
    }

    /** The same from More's Offers, tapped soon after the start: the dialog offers the feed's modes (it offered only Cancel). */
    @Test
    public void claimingFromMoresOffersSoonAfterTheStartOffersTheFeedsModes() throws Exception {
        UserRun.device();
        HomeData.forgetSession();
        BaseHomeActivity home = HomeData.launch().get();
        RecyclerView more = com.rp.login.LoginRun.moreTab(home).recyclerView;
        View[] entry = new View[1];
        UserRun.until(() -> {
            for (int i = 0; i < more.getChildCount(); i++) if (UserRun.texts(more.getChildAt(i)).contains("Offers")) entry[0] = more.getChildAt(i);
            return entry[0] != null;
        });
        UserRun.tap(entry[0]);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, UserRun.nextActivity()).setup().get();
        ProfileHeaderBinding options = claimFiftyOff(activity);
        assertTrue(options.nameLayout.isShown() && options.statsLayout.isShown() && !options.avatarLayout.isShown());
    }

    /** The offers list's INR 50 off (for set products), opened and claimed: the order-mode dialog it asks with. */
    private static ProfileHeaderBinding claimFiftyOff(HomeActivity activity) throws Exception {
        RecyclerView offers = activity.findViewById(R.id.recyclerView);
        UserRun.until(() -> offers.getChildCount() == 3);
        // The stand-in's INR 50 off is for set products: claimed, it asks for the mode.
        UserRun.tap(((ViewGroup) offers.getChildAt(1)).getChildAt(0));
        OfferDetailFragment[] offer = new OfferDetailFragment[1];
        UserRun.until(() -> (offer[0] = (OfferDetailFragment) activity.getSupportFragmentManager().findFragmentByTag(OfferDetailFragment.class.getName())) != null
                && offer[0].getView() != null && "INR 50 off".equals(((PageDetailBinding) DataBindingUtil.findBinding(offer[0].getView())).countText.getText().toString()));
        PageDetailBinding page = DataBindingUtil.findBinding(offer[0].getView());
        // The user taps the claim (footerLayout) where it shows: it was empty and 0 high, out of reach.
        UserRun.tap(page.headerLayout);

        DeliveryDialogFragment[] dialog = new DeliveryDialogFragment[1];
        UserRun.until(() -> (dialog[0] = (DeliveryDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("categoryDialog")) != null
                && dialog[0].getView() != null && dialog[0].getView().getWidth() > 0);
        return DataBindingUtil.findBinding(dialog[0].getView());
    }
}
