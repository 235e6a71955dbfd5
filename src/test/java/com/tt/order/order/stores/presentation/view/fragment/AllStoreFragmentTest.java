package com.tt.order.order.stores.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.store.StoreListResponse;
import app.storedata.StoreLocalSource;
import com.danbro.app.R;
import com.google.gson.Gson;
import com.rp.home.presentation.view.BaseHomeActivity;
import com.rp.main.SplashActivity;
import com.rp.main.UserRun;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import store.data.impl.StoreRepositoryImpl;

/**
 * Job G.35: from the start, the Stores tab opens the store locator; once the map is handed over
 * (the maps stand-in), its list sheet shows the stores the app holds: offline, those an earlier
 * visit cached.
 */
@RunWith(RobolectricTestRunner.class)
public class AllStoreFragmentTest {

    @Test
    public void storesTabListsTheStoresOnceTheMapIsReady() throws Exception {
        UserRun.device();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        BaseHomeActivity home = Robolectric.buildActivity(BaseHomeActivity.class, UserRun.nextActivity()).setup().get();
        UserRun.until(() -> false);

        // Two stores cached by an earlier visit; offline, the locator lists them.
        StoreListResponse cached = new Gson().fromJson("{\"timeStamp\":5,\"stores\":["
                + "{\"storeOid\":21,\"storeName\":\"Brigade Road\",\"status\":\"ONLINE\",\"latitude\":\"12.97\",\"longitude\":\"77.61\",\"storeService\":{\"delivery\":true,\"pickup\":true}},"
                + "{\"storeOid\":22,\"storeName\":\"Jayanagar\",\"status\":\"ONLINE\",\"latitude\":\"12.93\",\"longitude\":\"77.58\",\"storeService\":{\"delivery\":true,\"pickup\":true}}]}",
                StoreListResponse.class);
        new StoreLocalSource(new StoreRepositoryImpl()).saveStores(cached).blockingGet();
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        home.findViewById(R.id.menu_stores).performClick();
        Fragment[] shown = new Fragment[1];
        UserRun.until(() -> {
            shown[0] = home.getSupportFragmentManager().getPrimaryNavigationFragment()
                    .getChildFragmentManager().getPrimaryNavigationFragment();
            if (!(shown[0] instanceof AllStoreFragment) || shown[0].getView() == null) return false;
            RecyclerView list = shown[0].getView().findViewById(R.id.recycler_view);
            return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        assertTrue(String.valueOf(shown[0]), shown[0] instanceof AllStoreFragment);
        RecyclerView list = shown[0].getView().findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        List<String> texts = new ArrayList<>();
        collectTexts(list, texts);
        assertTrue(texts.toString(), texts.contains("Brigade Road"));
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
