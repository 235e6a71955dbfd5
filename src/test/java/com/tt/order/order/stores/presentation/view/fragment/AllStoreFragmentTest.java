package com.tt.order.order.stores.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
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
 * (the maps stand-in), its list sheet shows the stores the servers' stand-in holds (data.json's three).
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
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
