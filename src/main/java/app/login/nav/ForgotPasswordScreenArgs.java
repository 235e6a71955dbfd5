package app.login.nav;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.rp.login.data.model.response.SetPinRes;

import java.util.HashMap;

/**
 * Reads the navigation arguments "model" and "from" of the OTP and set-PIN screens; either may be
 * absent or null.
 */
public class ForgotPasswordScreenArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private ForgotPasswordScreenArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static ForgotPasswordScreenArgs fromBundle(@NonNull Bundle bundle) {
        ForgotPasswordScreenArgs result = new ForgotPasswordScreenArgs();
        // Sets the class loader so SetPinRes can be unmarshalled from the bundle.
        bundle.setClassLoader(ForgotPasswordScreenArgs.class.getClassLoader());
        result.arguments.put("model", bundle.getParcelable("model"));
        result.arguments.put("from", bundle.getString("from"));
        return result;
    }

    @Nullable
    public SetPinRes getModel() {
        return (SetPinRes) arguments.get("model");
    }

    @Nullable
    public String getFrom() {
        return (String) arguments.get("from");
    }
}
