/*
 * Reads the arguments delivered to the personal-details screen back out of a Bundle. fromBundle is
 * the only way to get an instance, since the constructor is private. It requires a non-null
 * ProfileRes under "model" and throws IllegalArgumentException when the key is absent or its value
 * is null. getModel returns the stored value, and equals, hashCode and toString are based on it.
 */
package app.profile.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.rp.profile.data.model.response.ProfileRes;

import java.io.Serializable;
import java.util.HashMap;

public class PersonalDetailsScreenArgs implements NavArgs {
  /**
   * Filled only by fromBundle. Since fromBundle either stores "model" or throws, a returned
   * instance always holds a non-null model.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private PersonalDetailsScreenArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PersonalDetailsScreenArgs fromBundle(@NonNull Bundle bundle) {
    PersonalDetailsScreenArgs __result = new PersonalDetailsScreenArgs();
    // Setting the class loader lets the Bundle unmarshal ProfileRes, a class from this app, when
    // it is read below.
    bundle.setClassLoader(PersonalDetailsScreenArgs.class.getClassLoader());
    if (bundle.containsKey("model")) {
      ProfileRes model;
      // The type test is on the declared class. bundle.get returns the value however it was
      // stored, and the cast throws ClassCastException if the entry holds some other type.
      if (Parcelable.class.isAssignableFrom(ProfileRes.class) || Serializable.class.isAssignableFrom(ProfileRes.class)) {
        model = (ProfileRes) bundle.get("model");
      } else {
        throw new UnsupportedOperationException(ProfileRes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but mapped to null is rejected the same way as a missing key, just
      // with a different message.
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("model", model);
    } else {
      throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ProfileRes getModel() {
    return (ProfileRes) arguments.get("model");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PersonalDetailsScreenArgs that = (PersonalDetailsScreenArgs) object;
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
    // With only one argument the hash is 31 + model hash; for example, a model hash of 7 gives 38.
    result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PersonalDetailsScreenArgs{"
        + "model=" + getModel()
        + "}";
  }
}
