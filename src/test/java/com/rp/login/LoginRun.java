package com.rp.login;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.danbro.app.R;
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

    /** From the login entry: the new (first) or registered (second) user's button, then the number typed and sent. */
    public static void enterNumber(FragmentActivity activity, boolean registered, String mobile) throws Exception {
        app.login.databinding.DualButtonBinding choice = binding(activity);
        (registered ? choice.secondButton : choice.firstButton).performClick();
        app.login.databinding.OtpVerifyBindingBase number = binding(activity);
        number.otpInput.setText(mobile);
        number.agreeCheckBox.setChecked(true);
        number.confirmButton.performClick();
        String next = registered ? "EnterPasswordScreen" : "ForgotPasswordScreen";
        com.rp.main.UserRun.until(() -> screen(activity).getClass().getSimpleName().equals(next));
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
