package app.login.nav;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.rp.login.data.model.response.SetPinRes;

import java.util.HashMap;

/**
 * Reads the navigation argument "model" of EnterPasswordScreen; it may be absent or null.
 */
public class EnterPasswordScreenArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private EnterPasswordScreenArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static EnterPasswordScreenArgs fromBundle(@NonNull Bundle bundle) {
        EnterPasswordScreenArgs result = new EnterPasswordScreenArgs();
        // Sets the class loader so SetPinRes can be unmarshalled from the bundle.
        bundle.setClassLoader(EnterPasswordScreenArgs.class.getClassLoader());
        result.arguments.put("model", bundle.getParcelable("model"));
        return result;
    }

    public SetPinRes getModel() {
        return (SetPinRes) arguments.get("model");
    }
}
