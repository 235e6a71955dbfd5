/*
 * Builds the navigation action to the forgot-PIN screen. Callers set optional arguments on a
 * ToForgotPassword and pass it to navigation, which reads getActionId and getArguments.
 */
package app.login.nav;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.danbro.app.R;
import com.rp.login.data.model.response.SetPinRes;

import java.util.HashMap;

/**
 * Navigation from EnterPasswordScreen to the forgot-PIN (OTP) screen, carrying the optional
 * "model" and "from" arguments.
 */
public class EnterPasswordDirections {

    @NonNull
    public static ToForgotPassword toForgotPassword() {
        return new ToForgotPassword();
    }

    public static class ToForgotPassword implements NavDirections {
        /**
         * Records which arguments were set; a key put with a null value still counts as set.
         */
        private final HashMap arguments = new HashMap();

        private ToForgotPassword() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ToForgotPassword setModel(@Nullable SetPinRes model) {
            this.arguments.put("model", model);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ToForgotPassword setFrom(@Nullable String from) {
            this.arguments.put("from", from);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // Only arguments that were set go into the Bundle, so an unset one is absent rather
            // than null.
            if (arguments.containsKey("model")) {
                // model must be a SetPinRes, and it is stored as a Parcelable.
                result.putParcelable("model", (SetPinRes) arguments.get("model"));
            }
            if (arguments.containsKey("from")) {
                result.putString("from", (String) arguments.get("from"));
            }
            return result;
        }

        @Override
        public int getActionId() {
            return R.id.toForgotPassword;
        }
    }
}
