package com.tt.order.order.stores.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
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
import com.danbro.app.R;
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

/**
 * Job G.35: from the start, the Stores tab opens the store locator; once the map is handed over
 * (the maps stand-in), its list sheet shows the stores the servers' stand-in holds (data.json's three); its search
 * field lists the stores holding the typed text, and a pick opens that store.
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
        RecyclerView list = shown[0].getView().findViewById(R.id.recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
        List<String> texts = new ArrayList<>();
        collectTexts(list, texts);
        assertTrue(texts.toString(), texts.contains("Danbro Hazratganj") || texts.contains("Danbro Gomti Nagar") || texts.contains("Danbro Aliganj"));

        // The search field, typed into, lists the stores whose names hold the text; a pick opens that store's menu.
        ViewGroup search = shown[0].getView().findViewById(R.id.persistentSearchView);
        EditText field = (EditText) search.getChildAt(0);
        assertEquals(field.getContext().getString(R.string.search_store_hint_p3), field.getHint().toString());
        UserRun.tap(field);
        field.setText("Aliganj");
        ListView found = (ListView) search.getChildAt(1);
        assertTrue(UserRun.until(() -> found.getChildCount() == 1));
        while (org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        UserRun.tap(found.getChildAt(0));
        Intent store = UserRun.nextActivity();
        assertEquals("ALL_STORES", store.getStringExtra("fragment_name"));
        assertEquals("Danbro Aliganj", ((StoreInfo) store.getParcelableExtra("store_data")).getStoreName());
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
