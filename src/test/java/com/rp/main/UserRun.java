package com.rp.main;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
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
            // and the location tracker's client, connected in an earlier test's application
            forget(Class.forName("app.location4.LocationTracker"), null, "apiClient", "locationRequest");
            // and the order database, which held an earlier test's cached stores, menus and cart
            forget(Class.forName("com.tt.order.core.database.AppDatabase"), null, "INSTANCE");
            // and the cart bar: a snackbar of an earlier test's window, and the mode a cart or payment left it in
            forget(Class.forName("com.tt.order.order.core.CartSnackBar"), null, "snackBar");
            Class.forName("com.tt.order.order.core.CartSnackBar").getMethod("setSnackBarMode", int.class).invoke(null, 0);
            // and the snackbars' queue, whose current one (an indefinite bar) may lie in an earlier window and hold back the next
            forget(Class.forName("com.google.android.material.snackbar.SnackbarManager"), null, "snackbarManager");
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

    /** Lets the main looper's clock and the network run until the condition holds (at most about 30 s of the clock). */
    public static boolean until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // A busy machine's network and database threads may lag the clock: they get up to 10 s more, the clock held.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ShadowLooper.idleMainLooper()) {
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    /**
     * For until: holds once what look reads is there (not null) and has read the same at its last ten looks, as a
     * user waits for a screen to stand still before touching it (a busy machine's late answers move or rebuild it).
     */
    public static BooleanSupplier steady(Supplier<?> look) {
        Object[] last = {null};
        int[] same = {0};
        return () -> {
            Object now = look.get();
            same[0] = now != null && now.equals(last[0]) ? same[0] + 1 : 0;
            last[0] = now;
            return same[0] >= 10;
        };
    }

    /** Where a view stands for steady: the view itself and its place in its window while it is shown, else null. */
    public static List<Object> place(View view) {
        if (view == null || !view.isShown()) return null;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return List.of(view, at[0], at[1]);
    }

    /** A tap on the view that look finds, once it has stood still: a row the app rebuilds on a late answer moves or leaves. */
    public static void tapSteady(Supplier<View> look) throws InterruptedException {
        View[] view = {null};
        if (!until(steady(() -> place(view[0] = look.get())))) throw new AssertionError("never stood still: " + name(view[0]));
        tap(view[0]);
    }

    /** The next activity the app starts, waited for. */
    public static Intent nextActivity() throws InterruptedException {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * A finger's tap: scrolls the view into its window as a user scrolls, touches its centre through the
     * window (DOWN, then UP on the window's root view) and lets the click run. Fails unless the view is
     * shown, has a size, and the touch reached it (no view above it took it).
     */
    public static void tap(View view) {
        ShadowLooper.idleMainLooper();
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("no finger reaches " + name(view) + ": shown " + view.isShown() + ", "
                    + view.getWidth() + "x" + view.getHeight());
        }
        View root = view.getRootView();
        int[] at = new int[2];
        // Scrolled again once a layout that was due has run (a scroll view's reach is its content's last laid-out height).
        for (int scroll = 0; scroll < 2; scroll++) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            view.getLocationInWindow(at);
        }
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
            throw new AssertionError("no finger reaches " + name(view) + ": its centre " + x + "," + y
                    + " lies outside its window " + root.getWidth() + "x" + root.getHeight());
        }
        View.OnTouchListener own = touchListener(view);
        boolean[] reached = {false};
        view.setOnTouchListener((v, event) -> {
            reached[0] = true;
            return own != null && own.onTouch(v, event);
        });
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(down);
        View taker = taker(root);
        view.setOnTouchListener(own);
        boolean ok = reached[0] || within(taker, view);
        MotionEvent up = MotionEvent.obtain(now, now + 50, ok ? MotionEvent.ACTION_UP : MotionEvent.ACTION_CANCEL, x, y, 0);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        if (!ok) throw new AssertionError("a view above " + name(view) + " took the touch: " + name(taker));
        ShadowLooper.idleMainLooper();
    }

    /** The touch listener the app set on a view, kept while tap looks on. */
    private static View.OnTouchListener touchListener(View view) {
        try {
            Field info = View.class.getDeclaredField("mListenerInfo");
            info.setAccessible(true);
            Object listeners = info.get(view);
            if (listeners == null) return null;
            Field touch = listeners.getClass().getDeclaredField("mOnTouchListener");
            touch.setAccessible(true);
            return (View.OnTouchListener) touch.get(listeners);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The deepest view that took the touch under way (the windows' chain of touch targets), or null. */
    private static View taker(View view) {
        try {
            Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            while (view instanceof ViewGroup) {
                Object target = first.get(view);
                if (target == null) return view;
                Field child = target.getClass().getDeclaredField("child");
                child.setAccessible(true);
                view = (View) child.get(target);
            }
            return view;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean within(View view, View ancestor) {
        for (Object at = view; at instanceof View; at = ((View) at).getParent()) {
            if (at == ancestor) return true;
        }
        return false;
    }

    private static String name(View view) {
        if (view == null) return "nothing";
        String name = view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            try {
                name += " " + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                name += " #" + view.getId();
            }
        }
        return view instanceof TextView ? name + " \"" + ((TextView) view).getText() + "\"" : name;
    }

    /** Saves what a window shows (the root view of the view given) as target/NAME; needs GraphicsMode NATIVE. */
    public static void png(View view, String name) throws IOException {
        View root = view.getRootView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target", name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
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

    /** The shown text view that reads this, depth first. */
    public static TextView shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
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
