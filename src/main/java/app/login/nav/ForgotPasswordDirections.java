/*
 * Builds the NavDirections object for the toSetPassword action. toSetPassword wraps a SetPinRes in
 * a ToSetPassword, and the navigation component then asks that object for the action id and for a
 * Bundle holding the model.
 */
package app.login.nav;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.danbro.app.R;
import com.rp.login.data.model.response.SetPinRes;

import java.util.HashMap;

/**
 * Navigation from ForgotPasswordScreen to the set-PIN screen, carrying the "model".
 */
public class ForgotPasswordDirections {

    @NonNull
    public static ToSetPassword toSetPassword(@NonNull SetPinRes model) {
        return new ToSetPassword(model);
    }

    public static class ToSetPassword implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToSetPassword(@NonNull SetPinRes model) {
            // @NonNull is only an annotation, so a null passed from Java is rejected here before
            // it can reach the Bundle.
            if (model == null) {
                throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("model", model);
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // The key matches the one the Args classes in this package read back with
            // getParcelable.
            result.putParcelable("model", (SetPinRes) arguments.get("model"));
            return result;
        }

        @Override
        public int getActionId() {
            return R.id.toSetPassword;
        }
    }
}
