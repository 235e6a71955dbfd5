/*
 * Offers the two navigation actions that leave the personal-details screen: one to the NavWrite
 * destination carrying a String array, and one to the profile-password screen carrying a
 * ProfileRes. Both store their value under "model". Each static factory returns an action object
 * whose constructor rejects null, and the navigation controller then reads getActionId and
 * getArguments. The array goes into the Bundle with putStringArray. The ProfileRes goes in as a
 * Parcelable or Serializable, according to what its class implements, and getArguments throws if
 * it implements neither.
 */
package app.profile.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.rp.profile.data.model.response.ProfileRes;

import com.danbro.app.R;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class PersonalDetailsScreenDirections {
  @NonNull
  public static ActionPersonalDetailsToNavWrite actionPersonalDetailsToNavWrite(
      @NonNull String[] model) {
    return new ActionPersonalDetailsToNavWrite(model);
  }

  @NonNull
  public static ActionPersonalDetailsToProfilePassword actionPersonalDetailsToProfilePassword(
      @NonNull ProfileRes model) {
    return new ActionPersonalDetailsToProfilePassword(model);
  }

  @SuppressWarnings("unused")
  public static class ActionPersonalDetailsToNavWrite implements NavDirections {
    /**
     * Holds the caller's array under "model". The reference itself is stored, so later changes to
     * that array show up in getArguments and getModel.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPersonalDetailsToNavWrite(@NonNull String[] model) {
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("model", model);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("model")) {
        String[] model = (String[]) arguments.get("model");
        // A String array needs no Parcelable or Serializable check; it can be read back with
        // getStringArray under the same key.
        __result.putStringArray("model", model);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.actionPersonalDetailsScreenToNavWrite;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getModel() {
      return (String[]) arguments.get("model");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPersonalDetailsToNavWrite that = (ActionPersonalDetailsToNavWrite) object;
      // Key presence is checked first, before the stored values are compared.
      if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
        return false;
      }
      if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Arrays.hashCode hashes the elements. An empty array hashes to 1, so the result is
      // 31*(31*1+1) + action id = 992 + action id.
      result = 31 * result + Arrays.hashCode(getModel());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPersonalDetailsScreenToNavWrite(actionId=" + getActionId() + "){"
          + "model=" + getModel()
          + "}";
    }
  }

  @SuppressWarnings("unused")
  public static class ActionPersonalDetailsToProfilePassword implements NavDirections {
    /**
     * Uses the same single-argument layout as the array action, keyed "model", but holds a
     * ProfileRes.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPersonalDetailsToProfilePassword(@NonNull ProfileRes model) {
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("model", model);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("model")) {
        ProfileRes model = (ProfileRes) arguments.get("model");
        // Serialization is chosen from the ProfileRes class, so every instance takes the same
        // path. A class with neither interface fails only when getArguments is called.
        if (Parcelable.class.isAssignableFrom(ProfileRes.class) || model == null) {
          __result.putParcelable("model", Parcelable.class.cast(model));
        } else if (Serializable.class.isAssignableFrom(ProfileRes.class)) {
          __result.putSerializable("model", Serializable.class.cast(model));
        } else {
          throw new UnsupportedOperationException(ProfileRes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.actionPersonalDetailsScreenToProfilePasswordScreen;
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
      ActionPersonalDetailsToProfilePassword that = (ActionPersonalDetailsToProfilePassword) object;
      if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
        return false;
      }
      if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: a model hash of 10 and an action id of 3 give 31+10 = 41, then 41*31+3 =
      // 1274.
      result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPersonalDetailsScreenToProfilePasswordScreen(actionId=" + getActionId() + "){"
          + "model=" + getModel()
          + "}";
    }
  }
}
