/*
 * Reads the required ProfileRes argument of the profile password screen back out of a navigation
 * Bundle. The constructor is private, so fromBundle is the only way to get an instance. It either
 * returns args holding a non-null model or throws. equals and hashCode depend only on the model.
 */
package app.profile.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.rp.profile.data.model.response.ProfileRes;

import java.io.Serializable;
import java.util.HashMap;

public class ProfilePasswordScreenArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private ProfilePasswordScreenArgs() {
    }

    @NonNull
    public static ProfilePasswordScreenArgs fromBundle(@NonNull Bundle bundle) {
        ProfilePasswordScreenArgs result = new ProfilePasswordScreenArgs();
        // Setting this class's loader lets the Bundle find the ProfileRes class when it unparcels
        // the value.
        bundle.setClassLoader(ProfilePasswordScreenArgs.class.getClassLoader());
        if (bundle.containsKey("model")) {
            // The type check runs on the class before the value is read, so a ProfileRes that is
            // neither Parcelable nor Serializable fails even when a value is present.
            if (!Parcelable.class.isAssignableFrom(ProfileRes.class) && !Serializable.class.isAssignableFrom(ProfileRes.class)) {
                throw new UnsupportedOperationException(ProfileRes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                ProfileRes model = (ProfileRes) bundle.get("model");
                if (model == null) {
                    throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
                } else {
                    result.arguments.put("model", model);
                    return result;
                }
            }
        } else {
            // A missing key and a null value are both rejected with IllegalArgumentException, so
            // getModel never returns null on an instance from fromBundle.
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
    }

    @NonNull
    public ProfileRes getModel() {
        return (ProfileRes) arguments.get("model");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ProfilePasswordScreenArgs that = (ProfilePasswordScreenArgs) object;
        if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
            return false;
        }
        if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With a model hash of 7, the result is 31 * 1 + 7 = 38.
        result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ProfilePasswordScreenArgs{"
                + "model=" + getModel()
                + "}";
    }
}
