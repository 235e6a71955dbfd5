package com.rp.login;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.danbro.app.R;
import com.rp.main.UserRun;
import java.util.List;

/** What a user does on the login screens, against the servers' stand-in. */
public final class LoginRun {
    private LoginRun() {
    }

    /** The screen the login graph shows. */
    public static Fragment screen(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static <T extends ViewDataBinding> T binding(FragmentActivity activity) {
        return DataBindingUtil.findBinding(screen(activity).requireView());
    }

    /** The home shell the launcher opened in fromLauncher, which gets the login's result. */
    public static com.rp.home.presentation.view.BaseHomeActivity home;

    /** A new install started from the launcher (the splash, then the home shell), then More and its Login button: the login it opens. */
    public static com.rp.login.presentation.view.LoginActivity fromLauncher() throws Exception {
        UserRun.device();
        freshDevice();
        org.robolectric.Robolectric.buildActivity(com.rp.main.SplashActivity.class).setup();
        home = org.robolectric.Robolectric.buildActivity(com.rp.home.presentation.view.BaseHomeActivity.class, UserRun.nextActivity()).setup().get();
        UserRun.tap(moreTab(home).textTitle);
        return org.robolectric.Robolectric.buildActivity(com.rp.login.presentation.view.LoginActivity.class, UserRun.nextActivity()).setup().get();
    }

    /** The home shell's More tab, tapped in its bottom bar. */
    public static app.ui.binding.AbstractListBinding moreTab(FragmentActivity home) {
        UserRun.tap(home.findViewById(R.id.menu_more));
        Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return DataBindingUtil.getBinding(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView());
    }

    /** The home shell's More tab, tapped in its bottom bar, and its entry that reads the word, waited for until listed. */
    public static android.view.View moreEntry(FragmentActivity home, String word) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView menu = moreTab(home).recyclerView;
        android.view.View[] row = new android.view.View[1];
        UserRun.until(() -> {
            for (int i = 0; i < menu.getChildCount(); i++) {
                if (UserRun.texts(menu.getChildAt(i)).contains(word)) row[0] = menu.getChildAt(i);
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** From the launcher, the registered customer logs in with the number and PIN; the home shell gets the login's result. */
    public static void logInFromLauncher(String mobile, String pin) throws Exception {
        logIn(fromLauncher(), mobile, pin);
    }

    /** On the login the home shell opened (fromLauncher), the registered customer logs in with the number and PIN; the shell gets the login's result. */
    public static void logIn(com.rp.login.presentation.view.LoginActivity activity, String mobile, String pin) throws Exception {
        enterNumber(activity, true, mobile);
        databinding.CardTemplateBinding pinScreen = binding(activity);
        typePin(pinScreen.pinLayout, pin);
        UserRun.until(activity::isFinishing);
        shadowOf(home).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(), null);
    }

    /** From the login entry: the new (first) or registered (second) user's button, then the number typed and sent. */
    public static void enterNumber(FragmentActivity activity, boolean registered, String mobile) throws Exception {
        app.login.databinding.DualButtonBinding choice = binding(activity);
        UserRun.tap(registered ? choice.secondButton : choice.firstButton);
        app.login.databinding.OtpVerifyBindingBase number = binding(activity);
        number.otpInput.setText(mobile);
        number.agreeCheckBox.setChecked(true);
        UserRun.tap(number.confirmButton);
        String next = registered ? "EnterPasswordScreen" : "ForgotPasswordScreen";
        com.rp.main.UserRun.until(() -> screen(activity).getClass().getSimpleName().equals(next));
    }

    /**
     * A device no one is logged in on: the login screen takes only the number of a session it finds,
     * and the login module keeps the first app's preferences for the whole test run.
     */
    public static void freshDevice() {
        clearDevice();
        app.session3.PreferenceManager2.INSTANCE.saveUser(new app.session3.UserSession()); // as the splash leaves it
    }

    /** Leaves no session behind for the tests that follow. */
    public static void clearDevice() {
        for (android.content.Context context : new android.content.Context[] {app.login.LoginApplication.getMainAppContext(),
                org.robolectric.RuntimeEnvironment.getApplication()}) {
            context.getSharedPreferences(context.getPackageName(), android.content.Context.MODE_PRIVATE).edit().clear().commit();
        }
        sessionStores();
    }

    /** The session stores keep the preferences of the first app they saw: points them at this test's app. */
    public static void sessionStores() {
        app.session3.PreferenceManager2.INSTANCE.getString5("COMING_FROM");
        app.database.converters.SessionStore.INSTANCE.getString("COMING_FROM");
        session.PrefManager.INSTANCE.getString3("COMING_FROM");
    }

    /** Logs the registered customer in from the login entry with the number and PIN. */
    public static void logIn(String mobile, String pin) throws Exception {
        freshDevice();
        com.rp.login.presentation.view.LoginActivity activity =
                org.robolectric.Robolectric.buildActivity(com.rp.login.presentation.view.LoginActivity.class).setup().get();
        enterNumber(activity, true, mobile);
        databinding.CardTemplateBinding pinScreen = binding(activity);
        typePin(pinScreen.pinLayout, pin);
        com.rp.main.UserRun.until(activity::isFinishing);
    }

    /** The stand-in's tokens run out (the refresh tokens too when asked), as time passing would do. */
    public static void expireTokens(boolean refreshTokensToo) throws Exception {
        java.lang.reflect.Method expire = ClassLoader.getSystemClassLoader().loadClass("backend.LoginApi")
                .getDeclaredMethod("expireTokens", boolean.class);
        expire.setAccessible(true);
        expire.invoke(null, refreshTokensToo);
    }

    /** Types the four digits into a PIN row. */
    public static void typePin(app.login.databinding.FormBinding row, String pin) {
        row.firstInput.setText(pin.substring(0, 1));
        row.fourthInput.setText(pin.substring(1, 2));
        row.fifthInput.setText(pin.substring(2, 3));
        row.secondInput.setText(pin.substring(3, 4));
    }

    /** The SMS texts the stand-in sent to the number, as the phone shows them. */
    @SuppressWarnings("unchecked")
    public static List<String> sms(String mobile) throws Exception {
        java.lang.reflect.Method smsTo = ClassLoader.getSystemClassLoader().loadClass("backend.LoginApi")
                .getDeclaredMethod("smsTo", String.class);
        smsTo.setAccessible(true);
        return (List<String>) smsTo.invoke(null, mobile);
    }

    /** The code in the last SMS sent to the number. */
    public static String lastOtp(String mobile) throws Exception {
        List<String> texts = sms(mobile);
        return texts.get(texts.size() - 1).replaceAll("\\D*(\\d+).*", "$1");
    }
}
