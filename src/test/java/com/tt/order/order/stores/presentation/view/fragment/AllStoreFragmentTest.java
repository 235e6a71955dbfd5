package com.tt.order.order.stores.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.map.FakeGoogleMap;
import app.util.FragmentUtils;
import app.util.LocationHelper;
import com.tt.order.core.database.AppDatabase;
import com.tt.order.order.menu.data.model.MenuItemEntity;
import com.danbro.app.R;
import com.rp.main.UserRun;
import com.google.android.gms.maps.MapView;
import com.tt.order.core.utils.others.AppConstant;
import com.tt.order.home.view.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import storage.PreferenceStore;

/**
 * Job G.35: the store locator opens over the order home as its callers open it (CartOptionsSheet, StoreCategoryFragment);
 * once its map is ready, the list sheet shows the stores the stand-in answers.
 */
@RunWith(RobolectricTestRunner.class)
public class AllStoreFragmentTest {

    @Test
    public void locatorOpensWithItsMapAndListsTheStoresWhenTheMapIsReady() throws Exception {
        UserRun.device();
        Context context = RuntimeEnvironment.getApplication();
        PreferenceStore.getInstance(context).putString("DELIVERY_TYPE", "PICKUP");
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(12.97);
        here.setLongitude(77.59);
        LocationHelper.INSTANCE.saveLocation(here);
        AppDatabase.getInstance().recentLocationDao().insertRecentLocation(
                new MenuItemEntity("place-1", "MG Road", "MG Road, Bengaluru", 12.97, 77.59));
        Intent launch = new Intent(context, HomeActivity.class).putExtra("fragment_name", "PICKUP_STORE");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        Fragment locator = new AllStoreFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("from", AppConstant.STATUS_COMPLETED);
        locator.setArguments(arguments);
        FragmentUtils.replaceFragment(activity, locator, R.id.fragmentContainer, 3);
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(String.valueOf(shown), shown instanceof AllStoreFragment);
        assertTrue(holdsMap(shown.getView()));

        // Online, the locator asks the stand-in for the stores: data.json's three.
        ((AllStoreFragment) shown).onMapReady(FakeGoogleMap.create(null));
        RecyclerView list = shown.getView().findViewById(R.id.recycler_view);
        UserRun.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    private static boolean holdsMap(View view) {
        if (view instanceof MapView) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holdsMap(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }
}
