/*
 * Builds the NavDirections object for the toLoginScreen action. toLoginScreen starts with no
 * arguments, setSource may add the one optional argument, and getArguments copies it into the
 * Bundle the destination receives.
 */
package app.login.nav;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.danbro.app.R;

import java.util.HashMap;

/**
 * Navigation from SignInMainScreen to the phone-number screen, carrying the optional "source"
 * (Registered or NotRegistered).
 */
public class SignInMainDirections {

    @NonNull
    public static ToLoginScreen toLoginScreen() {
        return new ToLoginScreen();
    }

    public static class ToLoginScreen implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToLoginScreen() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ToLoginScreen setSource(@Nullable String source) {
            // The key is stored even for null, so a later getArguments writes an explicit null
            // rather than leaving the key out.
            this.arguments.put("source", source);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // Tests presence, not value: when setSource was never called, the Bundle stays empty.
            if (arguments.containsKey("source")) {
                result.putString("source", (String) arguments.get("source"));
            }
            return result;
        }

        @Override
        public int getActionId() {
            return R.id.toLoginScreen;
        }
    }
}
