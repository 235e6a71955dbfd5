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
