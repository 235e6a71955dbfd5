package com.tt.order.order.stores.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.store.StoreInfo;
import app.databinding.CardListBinding;
import androidx.databinding.DataBindingUtil;
import com.danbro.app.R;
import com.rp.home.presentation.view.BaseHomeActivity;
import com.rp.main.SplashActivity;
import com.rp.main.UserRun;
import com.tt.order.home.view.HomeActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import app.pickup.view.HomeFragment2Test;

/**
 * From the start, with the device's GPS fix, the Stores tab opens the store locator; once the map is
 * handed over (the maps stand-in), its list sheet shows the stores the servers' stand-in holds (data.json's three),
 * nearest first with their distances, each row's Directions in reach; its search field lists the stores holding the
 * typed text, and a pick opens that store's page, whose Directions start from the fix.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AllStoreFragmentTest {

    @Test
    public void storesTabListsTheStoresOnceTheMapIsReady() throws Exception {
        AllStoreFragment tab = storesTab();
        RecyclerView list = tab.getView().findViewById(R.id.recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
        // The device's fix (Hazratganj) reached the tracker the tab starts: the nearest store heads the list with its distance.
        assertTrue(UserRun.until(() -> list.getChildCount() > 0 && list.getChildAt(0).isShown() && UserRun.texts(list.getChildAt(0)).contains("0.4 Km")));
        CardListBinding first = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("Danbro Hazratganj", first.noteText.getText().toString());
        // Its Directions lie in the window and a finger reaches them: the maps' directions from the fix.
        while (org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        UserRun.tap(first.btnDirections);
        Intent maps = UserRun.nextActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://maps.google.com/maps?f=d&hl=en&saddr=26.85,80.947&daddr=26.8467,80.9462", maps.getDataString());
        UserRun.png(list, "stores-tab.png");
        // The farthest store's row, scrolled up as a finger scrolls the list: its Directions, Call and Menu take a finger
        // (rows 2 and 3 lay under the bottom bar and the list did not scroll).
        list.scrollBy(0, list.computeVerticalScrollRange());
        assertTrue(UserRun.until(() -> list.findViewHolderForAdapterPosition(2) != null
                && UserRun.texts(list.findViewHolderForAdapterPosition(2).itemView).contains("Danbro Gomti Nagar")));
        CardListBinding third = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(2).itemView);
        UserRun.png(list, "stores-tab-scrolled.png");
        UserRun.tap(third.btnDirections);
        assertEquals("http://maps.google.com/maps?f=d&hl=en&saddr=26.85,80.947&daddr=26.85,81.0",
                ((Intent) UserRun.nextActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
        UserRun.tap(third.btnCall);
        assertEquals("tel:+915224001102", UserRun.nextActivity().getDataString());
        UserRun.tap(third.btnMenu);
        Intent menu = UserRun.nextActivity();
        assertEquals("MENU_STORES", menu.getStringExtra("fragment_name"));
        assertEquals("Danbro Gomti Nagar", ((StoreInfo) menu.getParcelableExtra("store_data")).getStoreName());
        // The map's close and locate icons carry their words and lie clear of the list's sheet, which hides what is under it.
        app.databinding.MapFragmentBinding map = DataBindingUtil.findBinding(tab.requireView());
        assertTrue(map.overlay.getBackground() != null);
        android.graphics.Rect sheet = new android.graphics.Rect();
        map.overlay.getGlobalVisibleRect(sheet);
        for (View icon : new View[] {map.closeButton, map.markerImage}) {
            android.graphics.Rect at = new android.graphics.Rect();
            assertTrue(icon.getGlobalVisibleRect(at) && !android.graphics.Rect.intersects(at, sheet));
            assertTrue(icon.getContentDescription().length() > 0);
        }

        // The search field, typed into, lists the stores whose names hold the text; a pick opens that store's menu.
        ViewGroup search = tab.getView().findViewById(R.id.persistentSearchView);
        EditText field = (EditText) search.getChildAt(0);
        assertEquals(field.getContext().getString(R.string.search_store_hint), field.getHint().toString());
        UserRun.tap(field);
        field.setText("Aliganj");
        ListView found = (ListView) search.getChildAt(1);
        assertTrue(UserRun.until(() -> found.getChildCount() == 1));
        while (org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        UserRun.tap(found.getChildAt(0));
        Intent store = UserRun.nextActivity();
        assertEquals("ALL_STORES", store.getStringExtra("fragment_name"));
        assertEquals("Danbro Aliganj", ((StoreInfo) store.getParcelableExtra("store_data")).getStoreName());
        // The picked store's page: its header shows the store's picture (not its address as text) and the distance from the fix.
        HomeActivity picked = Robolectric.buildActivity(HomeActivity.class, store).setup().get();
        View page = picked.getWindow().getDecorView();
        assertTrue(UserRun.until(() -> UserRun.texts(page).contains("Danbro Aliganj") && UserRun.texts(page).contains("4.8")));
        assertFalse(UserRun.texts(page).toString(), UserRun.texts(page).stream().anyMatch(text -> text.startsWith("https://")));
        View directions = page.findViewById(R.id.summaryRow);
        UserRun.tap(directions);
        assertEquals("http://maps.google.com/maps?f=d&hl=en&saddr=26.85,80.947&daddr=26.893,80.941",
                ((Intent) UserRun.nextActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
        UserRun.png(picked.getWindow().getDecorView(), "picked-store.png");
    }

    /**
     * From the launcher, with the device's GPS fix at Hazratganj, as a user: the Stores tab, once it lists the
     * stand-in's three stores and has read the fix the tracker saved (the stores loaded again for it).
     */
    public static AllStoreFragment storesTab() throws Exception {
        new HomeFragment2Test().deviceAtHazratganj();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        BaseHomeActivity home = Robolectric.buildActivity(BaseHomeActivity.class, UserRun.nextActivity()).setup().get();
        UserRun.until(() -> home.findViewById(R.id.menu_stores).isShown());

        UserRun.tap(home.findViewById(R.id.menu_stores));
        Fragment[] shown = new Fragment[1];
        UserRun.until(() -> {
            shown[0] = home.getSupportFragmentManager().getPrimaryNavigationFragment()
                    .getChildFragmentManager().getPrimaryNavigationFragment();
            if (!(shown[0] instanceof AllStoreFragment) || shown[0].getView() == null) return false;
            RecyclerView list = shown[0].getView().findViewById(R.id.recycler_view);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 3;
        });
        assertTrue(String.valueOf(shown[0]), shown[0] instanceof AllStoreFragment);
        AllStoreFragment tab = (AllStoreFragment) shown[0];
        assertTrue(UserRun.until(() -> tab.latitude != null));
        // and the stores loaded for it are in (the progress its load shows is gone)
        app.databinding.MapFragmentBinding map = DataBindingUtil.findBinding(tab.requireView());
        assertTrue(UserRun.until(() -> map.progressBar.getVisibility() != View.VISIBLE));
        return tab;
    }
}
