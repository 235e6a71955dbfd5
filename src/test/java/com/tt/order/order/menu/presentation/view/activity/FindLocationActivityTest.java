package com.tt.order.order.menu.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.context.OrderApplication;
import com.danbro.app.R;
import com.google.gson.Gson;
import com.tt.order.address.datamodel.AddressListResponse;
import com.tt.order.core.database.AppDatabase;
import com.tt.order.core.network.Api;
import com.tt.order.order.menu.data.model.MenuItemEntity;
import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Response;
import session.SessionManager;
import session.UserSession;

/** Job H.41: the location search started from the menu's location bar lists recent and saved locations, and a saved one picked goes back as the result. */
@RunWith(RobolectricTestRunner.class)
public class FindLocationActivityTest {

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    @Test
    public void listsRecentAndSavedLocationsAndReturnsTheSavedOnePicked() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        AppDatabase.getInstance().recentLocationDao().clearRecentLocations();
        AppDatabase.getInstance().recentLocationDao().insertRecentLocation(
                new MenuItemEntity("place-7", "Indiranagar", "100 Feet Road, Bengaluru", 12.97, 77.64));
        UserSession user = SessionManager.INSTANCE.getUserSession();
        user.setLogin(true);
        SessionManager.INSTANCE.saveUserSession(user);
        AddressListResponse saved = new Gson().fromJson("{\"addresses\":[{\"deliveryAddressOid\":41,\"addressType\":\"OFFICE\","
                + "\"houseNo\":\"12\",\"address\":\"MG Road\",\"cityName\":\"Pune\",\"latitude\":\"18.52\",\"longitude\":\"73.85\"}]}",
                AddressListResponse.class);
        // The server's saved-address list (GET api/ns/customer/deliveryAddress/v2/list) at the network edge.
        Field api = OrderApplication.class.getDeclaredField("api");
        api.setAccessible(true);
        api.set(OrderApplication.getInstance(), Proxy.newProxyInstance(Api.class.getClassLoader(), new Class<?>[] {Api.class},
                (proxy, method, args) -> method.getName().equals("getDeliveryAddresses") ? Single.just(Response.success(saved)) : Single.never()));

        Intent launch = new Intent(RuntimeEnvironment.getApplication(), FindLocationActivity.class)
                .putExtra("from", "search_location").putExtra("latitude", 12.9).putExtra("longitude", 77.6);
        FindLocationActivity activity = Robolectric.buildActivity(FindLocationActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView recent = activity.findViewById(R.id.recentLocationList);
        RecyclerView savedList = activity.findViewById(R.id.savedAddressList);
        assertEquals(1, recent.getAdapter().getItemCount());
        assertEquals(1, savedList.getAdapter().getItemCount());
        savedList.getChildAt(0).performClick();

        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("WORK", result.getStringExtra("place_name"));
        assertEquals("WORK, 12, MG Road, Pune", result.getStringExtra("place_address").trim());
        assertEquals(18.52, result.getDoubleExtra("latitude", 0), 0);
        assertEquals("saved_location", result.getStringExtra("source"));
    }
}
