package com.tt.order.order.stores.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.map.FakeGoogleMap;
import app.store.StoreListResponse;
import app.storedata.StoreLocalSource;
import app.util.FragmentUtils;
import app.util.LocationHelper;
import com.tt.order.core.database.AppDatabase;
import com.tt.order.order.menu.data.model.MenuItemEntity;
import com.danbro.app.R;
import com.google.android.gms.maps.MapView;
import com.google.gson.Gson;
import com.tt.order.core.utils.others.AppConstant;
import com.tt.order.home.view.HomeActivity;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import storage.PreferenceStore;

/**
 * Job G.35: the store locator opens over the order home as its callers open it (CartOptionsSheet, StoreCategoryFragment);
 * once its map is ready, the list sheet shows the stores.
 */
@RunWith(RobolectricTestRunner.class)
public class AllStoreFragmentTest {

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void locatorOpensWithItsMapAndListsTheStoresWhenTheMapIsReady() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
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

        // Two stores cached by an earlier visit; offline, the locator lists them.
        StoreListResponse cached = new Gson().fromJson("{\"timeStamp\":5,\"stores\":["
                + "{\"storeOid\":21,\"storeName\":\"Brigade Road\",\"status\":\"ONLINE\",\"latitude\":\"12.97\",\"longitude\":\"77.61\",\"storeService\":{\"delivery\":true,\"pickup\":true}},"
                + "{\"storeOid\":22,\"storeName\":\"Jayanagar\",\"status\":\"ONLINE\",\"latitude\":\"12.93\",\"longitude\":\"77.58\",\"storeService\":{\"delivery\":true,\"pickup\":true}}]}",
                StoreListResponse.class);
        ((StoreLocalSource) field(field(shown, "viewModel"), "useCase")).saveStores(cached).blockingGet();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ((AllStoreFragment) shown).onMapReady(FakeGoogleMap.create(null));
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = shown.getView().findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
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
