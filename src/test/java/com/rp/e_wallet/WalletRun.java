package com.rp.e_wallet;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import app.prefs.UserSession;
import app.prefs.PrefsStore;
import com.danbro.app.R;
import com.rp.e_wallet.presentation.view.activity.WalletActivity;
import com.rp.main.UserRun;
import java.lang.reflect.Method;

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
