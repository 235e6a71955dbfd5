package com.rp.e_wallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import app.login.databinding.ActivityLoginBinding;
import app.login.databinding.OtpVerifyLayoutBinding;
import app.prefs.PrefsStore;
import com.danbro.app.R;
import com.rp.e_wallet.presentation.view.activity.WalletActivity;
import com.rp.home.presentation.view.BaseHomeActivity;
import com.rp.login.LoginRun;
import com.rp.login.presentation.view.LoginActivity;
import com.rp.login.presentation.view.fragments.SetPasswordScreen;
import com.rp.main.UserRun;
import java.lang.reflect.Method;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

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

    /** From the launcher as a user: the registered customer logs in on the login screens (More's Login, the number, the PIN); the home shell that got the login's result. */
    public static BaseHomeActivity home(String mobile, String pin) throws Exception {
        LoginRun.logInFromLauncher(mobile, pin);
        walletSession();
        return LoginRun.home;
    }

    /** From the launcher as a user: a new user signs up on the login screens (More's Login, the number, the SMS code, a PIN); the home shell that got the result. */
    public static BaseHomeActivity newMember(String mobile) throws Exception {
        LoginActivity activity = LoginRun.fromLauncher();
        LoginRun.enterNumber(activity, false, mobile);
        OtpVerifyLayoutBinding otp = LoginRun.binding(activity);
        otp.otpInput.setText(LoginRun.lastOtp(mobile));
        UserRun.until(() -> LoginRun.screen(activity) instanceof SetPasswordScreen);
        ActivityLoginBinding form = LoginRun.binding(activity);
        UserRun.tap(((ViewGroup) form.rememberLayout.getRoot()).getChildAt(0)); // the date of birth, above the two PIN rows
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1994, 5, 21);
        UserRun.until(() -> picker.getButton(DialogInterface.BUTTON_POSITIVE).getWidth() > 0); // the picker shows before its OK is tapped
        UserRun.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        LoginRun.typePin(form.otpNewLayout, "2468");
        LoginRun.typePin(form.otpConfirmLayout, "2468");
        UserRun.tap(form.submitButton);
        UserRun.until(activity::isFinishing);
        shadowOf(LoginRun.home).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(), null);
        walletSession();
        return LoginRun.home;
    }

    /** The wallet's session store is a JVM-wide enum: it keeps the preferences of the application an earlier test ran; it reads this one's. */
    private static void walletSession() throws ReflectiveOperationException {
        java.lang.reflect.Field prefs = PrefsStore.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        prefs.set(PrefsStore.INSTANCE, null);
    }

    /** The home shell as a member left it (home or newMember), a tap on its Rewards tab. */
    public static BaseHomeActivity rewardsTab(BaseHomeActivity home) {
        UserRun.tap(home.findViewById(R.id.menu_rewards));
        return home;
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
