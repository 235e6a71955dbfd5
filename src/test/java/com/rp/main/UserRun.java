package com.rp.main;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs the app as a user's device does, against the servers' stand-in: the device's id (which a
 * device always has and Robolectric's has not), and waiting while answers arrive on the main looper.
 */
public final class UserRun {
    private UserRun() {
    }

    /**
     * Gives the device the id every request's DEVICE_ID header carries, and a new install's stores: the
     * app's preference singletons outlive a test in Robolectric's class loader, holding the preferences
     * (the login and its token among them) of an earlier test's application, which a new process would
     * not have. Call it first.
     */
    public static void device() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        try {
            forget(Class.forName("app.database.converters.SessionStore"), "INSTANCE", "preferences", "session");
            forget(Class.forName("app.session2.UserPrefs"), "INSTANCE", "prefs");
            forget(Class.forName("storage.PreferenceStore"), null, "instance");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void forget(Class<?> type, String singleton, String... fields) throws ReflectiveOperationException {
        Object owner = singleton == null ? null : type.getField(singleton).get(null);
        for (String name : fields) {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(owner, null);
        }
    }

    /** Lets the main looper's clock and the network run until the condition holds (at most about 30 s). */
    public static boolean until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return condition.getAsBoolean();
    }

    /** The next activity the app starts, waited for. */
    public static Intent nextActivity() throws InterruptedException {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The texts a view shows (itself and what lies in it, skipping what is not VISIBLE). */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The first list (RecyclerView) in a view, depth first. */
    public static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
