/*
 * Describes the single navigation action from the profile screen to the NavWrite destination,
 * carrying a required String array under "model". The static factory builds the action, and its
 * constructor throws on a null array. getActionId names the destination, and getArguments copies
 * the array reference into a Bundle with putStringArray. equals, hashCode and toString combine the
 * array with the action id.
 */
package app.profile.nav;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.danbro.app.R;

import java.util.Arrays;
import java.util.HashMap;

public class ProfileScreenDirections {
  @NonNull
  public static ActionProfileScreenToNavWrite actionProfileScreenToNavWrite(
      @NonNull String[] model) {
    return new ActionProfileScreenToNavWrite(model);
  }

  @SuppressWarnings("unused")
  public static class ActionProfileScreenToNavWrite implements NavDirections {
    /**
     * The only key is "model". It is set in the constructor and never removed, so the containsKey
     * checks in getArguments and equals are true for every constructed action.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionProfileScreenToNavWrite(@NonNull String[] model) {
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
        // Arrays need no Parcelable or Serializable branch; putStringArray stores them directly
        // under "model".
        __result.putStringArray("model", model);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.actionProfileScreenToNavWrite;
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
      ActionProfileScreenToNavWrite that = (ActionProfileScreenToNavWrite) object;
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
      // Worked example: Arrays.hashCode of {"a"} is 31+97 = 128, so result becomes 31+128 = 159
      // and then 159*31 + action id = 4929 + action id.
      result = 31 * result + Arrays.hashCode(getModel());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileScreenToNavWrite(actionId=" + getActionId() + "){"
          + "model=" + getModel()
          + "}";
    }
  }
}
