package com.rp.e_wallet;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import app.prefs.UserSession;
import app.prefs.PrefsStore;
import com.danbro.app.R;
import com.rp.e_wallet.presentation.view.activity.WalletActivity;
import com.rp.home.presentation.view.BaseHomeActivity;
import com.rp.main.SplashActivity;
import com.rp.main.UserRun;
import java.lang.reflect.Method;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A signed-in customer's wallet run against the servers' stand-in (reached as the listener started it). */
public final class WalletRun {
    private WalletRun() {
    }

    /** Calls a static member of the stand-in's class in the copy the test listener started. */
    public static Object backend(String className, String method, Object... args) throws Exception {
        Class<?>[] types = new Class<?>[args.length];
        for (int i = 0; i < args.length; i++) types[i] = args[i].getClass();
        Method m = ClassLoader.getSystemClassLoader().loadClass("backend." + className).getDeclaredMethod(method, types);
        m.setAccessible(true);
        return m.invoke(null, args);
    }

    /** A customer signed in as login leaves it: the stand-in's token in the session the wallet's calls read. */
    public static void signIn(String customer) throws Exception {
        UserRun.device();
        // The store is a JVM-wide enum: it keeps the preferences of the application an earlier test ran.
        java.lang.reflect.Field prefs = PrefsStore.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        prefs.set(PrefsStore.INSTANCE, null);
        UserSession session = PrefsStore.INSTANCE.getSession();
        session.setAccessToken((String) backend("Backend", "issueToken", customer));
        session.setTokenType("Bearer");
        session.setLogin(true);
        PrefsStore.INSTANCE.saveSession(session);
    }

    /** From the launcher as a user, signed in as the login leaves it: the splash, the home shell, a tap on its Rewards tab. */
    public static BaseHomeActivity rewardsTab(String customer) throws Exception {
        BaseHomeActivity home = home(customer);
        UserRun.tap(home.findViewById(R.id.menu_rewards));
        return home;
    }

    /** From the launcher as a user, signed in as the login leaves it: the splash, then the home shell it opens. */
    public static BaseHomeActivity home(String customer) throws Exception {
        signIn(customer);
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        return Robolectric.buildActivity(BaseHomeActivity.class, UserRun.nextActivity()).setup().get();
    }

    /** Taps a control of the Rewards tab once the tab's answers set it up, and the wallet screens it opens, as the app starts them. */
    public static WalletActivity open(BaseHomeActivity home, int control) throws Exception {
        View[] shown = new View[1];
        UserRun.until(() -> (shown[0] = home.findViewById(control)) != null && shown[0].isShown() && shown[0].hasOnClickListeners());
        UserRun.tap(shown[0]);
        Intent next = UserRun.nextActivity();
        if (!WalletActivity.class.getName().equals(next.getComponent().getClassName())) throw new AssertionError(next);
        return Robolectric.buildActivity(WalletActivity.class, next).setup().get();
    }

    public static Fragment screen(WalletActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The screen on top: a dialog destination sits over the last screen and is no primary fragment.
        java.util.List<Fragment> shown = host.getChildFragmentManager().getFragments();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    public static int destination(WalletActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getNavController().getCurrentDestination().getId();
    }
}
