package com.rp.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.database.converters.SessionStore;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rp.home.presentation.view.BaseHomeActivity;
import com.rp.main.SplashActivity;
import com.rp.main.UserRun;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Field;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What the servers' stand-in serves for the home area: data.json's home block, for the tests to compare. */
public final class HomeData {
    private HomeData() {
    }

    public static JsonObject home() {
        try (Reader in = new FileReader("stubs/backend/data.json")) {
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("home");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The session store keeps the preferences (and session) of the application it first served,
     * across tests; each test's application has its own. Forgotten, the next use reads its own.
     */
    public static void forgetSession() {
        try {
            for (String name : new String[] {"preferences", "session"}) {
                Field field = SessionStore.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(SessionStore.INSTANCE, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The n-th entry of a list in the home block. */
    public static JsonObject item(String list, int n) {
        JsonArray array = home().getAsJsonArray(list);
        return array.get(n).getAsJsonObject();
    }

    /** A text field of the n-th entry of a list in the home block. */
    public static String text(String list, int n, String field) {
        return item(list, n).get(field).getAsString();
    }

    /** From the launcher, as a user: the splash, then the home shell it opens on its Home tab. */
    public static ActivityController<BaseHomeActivity> launch() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        return Robolectric.buildActivity(BaseHomeActivity.class, UserRun.nextActivity()).setup();
    }

    /** The first binding of the type in a window's views (a Home row, say), waited for until it is shown. */
    public static <T extends ViewDataBinding> T shown(View root, Class<T> type) throws InterruptedException {
        Object[] found = new Object[1];
        UserRun.until(() -> (found[0] = find(root, type)) != null && ((T) found[0]).getRoot().isShown());
        return type.cast(found[0]);
    }

    private static <T extends ViewDataBinding> T find(View view, Class<T> type) {
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (type.isInstance(binding)) return type.cast(binding);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
