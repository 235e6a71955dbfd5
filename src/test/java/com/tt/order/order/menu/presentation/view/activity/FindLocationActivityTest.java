package com.tt.order.order.menu.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.context.OrderApplication;
import app.databinding.ProfileBinding;
import app.location4.LocationTrackerTest;
import com.danbro.app.R;
import com.rp.main.UserRun;
import com.tt.order.address.datamodel.Address2;
import com.google.gson.Gson;
import com.tt.order.core.database.AppDatabase;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.menu.data.model.MenuItemEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The location search started from the menu's location bar lists recent locations and the customer's addresses the
 * stand-in keeps, and a saved one picked goes back as the result; typed text lists the places that hold it (the Places
 * stand-in, stubs/places), and a pick goes on with its address.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FindLocationActivityTest {

    @org.junit.After
    public void logOut() {
        com.rp.login.LoginRun.clearDevice();
    }

    @Test
    public void listsRecentAndSavedLocationsAndReturnsTheSavedOnePicked() throws Exception {
        // A customer logged in through the login screens, with one address saved at the stand-in (posted through the app's own Api).
        com.rp.login.LoginRun.logInFromLauncher("9876545102", "1357");
        AppDatabase.getInstance().recentLocationDao().clearRecentLocations();
        AppDatabase.getInstance().recentLocationDao().insertRecentLocation(
                new MenuItemEntity("place-gomti-nagar", "Gomti Nagar", "Vibhuti Khand, Gomti Nagar, Lucknow", 26.854, 81.005));
        OrderApplication.getInstance().getApi().addDeliveryAddress(new Gson().fromJson("{\"addressType\":\"OFFICE\",\"houseNo\":\"12\","
                + "\"address\":\"Hazratganj\",\"cityName\":\"Lucknow\",\"latitude\":\"26.85\",\"longitude\":\"80.947\"}", Address2.class)).blockingGet();

        Intent launch = new Intent(RuntimeEnvironment.getApplication(), FindLocationActivity.class)
                .putExtra("from", "search_location").putExtra("latitude", 26.85).putExtra("longitude", 80.95);
        FindLocationActivity activity = Robolectric.buildActivity(FindLocationActivity.class, launch).setup().get();
        RecyclerView recent = activity.findViewById(R.id.recentLocationList);
        RecyclerView savedList = activity.findViewById(R.id.savedAddressList);
        UserRun.until(() -> savedList.getAdapter() != null && savedList.getAdapter().getItemCount() > 0);
        assertEquals(1, recent.getAdapter().getItemCount());
        assertEquals(1, savedList.getAdapter().getItemCount());
        UserRun.until(() -> savedList.findViewHolderForAdapterPosition(0) != null); // laid out in the window
        UserRun.tap(savedList.findViewHolderForAdapterPosition(0).itemView);

        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("WORK", result.getStringExtra("place_name"));
        assertEquals("WORK, 12, Hazratganj, Lucknow", result.getStringExtra("place_address").trim());
        assertEquals(26.85, result.getDoubleExtra("latitude", 0), 0);
        assertEquals("saved_location", result.getStringExtra("source"));
    }

    @Test
    public void typedTextListsThePlacesHoldingItAndAPickOpensItsAddress() throws Exception {
        // From the launcher: Home's Delivery card, then the delivery home's location bar starts the search.
        new LocationTrackerTest().deviceWithGpsOn();
        HomeActivity home = LocationTrackerTest.tapDelivery().get();
        Fragment delivery = home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        UserRun.tap(((ProfileBinding) DataBindingUtil.getBinding(delivery.requireView())).cardLayout);
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals("search_location", started.intent.getStringExtra("from"));
        FindLocationActivity activity = Robolectric.buildActivity(FindLocationActivity.class, started.intent).setup().get();
        EditText search = activity.findViewById(R.id.searchInput);
        RecyclerView predictions = activity.findViewById(R.id.predictionList);
        UserRun.tap(search);
        search.setText("Gomti");
        assertTrue(UserRun.until(() -> predictions.getAdapter().getItemCount() == 1 && UserRun.texts(predictions).contains("Gomti Nagar")));
        // The screen's back icon carries its word; its other icons stand in the search row, not stacked under the result.
        assertEquals("Back", activity.findViewById(R.id.backButton).getContentDescription().toString());
        assertTrue(UserRun.texts(activity.getWindow().getDecorView()).contains("Back"));
        UserRun.png(search, "location-search-typed.png");
        search.setText("Aliganj");
        assertTrue(UserRun.until(() -> UserRun.texts(predictions).contains("Aliganj")));
        assertEquals(1, predictions.getAdapter().getItemCount());
        UserRun.tap(predictions.findViewHolderForAdapterPosition(0).itemView);

        // The picked place goes on to the address map (SEARCH_ADDRESS) with its address and position.
        Intent next = UserRun.nextActivity();
        assertEquals("SEARCH_ADDRESS", next.getStringExtra("fragment_name"));
        assertEquals("Sector B, Aliganj, Lucknow, Uttar Pradesh 226024, India", next.getStringExtra("place_address"));
        assertEquals(26.89, next.getDoubleExtra("latitude", 0), 0);
    }
}
