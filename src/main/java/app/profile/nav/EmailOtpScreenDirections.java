/*
 * Builds the navigation request from the email OTP screen to the edit-profile screen, carrying one
 * required ProfileRes under "model". actionEmailOtpToEditProfile creates the action, and its
 * constructor throws IllegalArgumentException on a null model. The navigation controller reads
 * getActionId for the destination and getArguments for the Bundle. getArguments stores the model
 * as Parcelable or Serializable according to which interface the ProfileRes class implements.
 * Equality and hashing use the model and the action id together.
 */
package app.profile.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.rp.profile.data.model.response.ProfileRes;

import com.danbro.app.R;

import java.io.Serializable;
import java.util.HashMap;

public class EmailOtpScreenDirections {
  @NonNull
  public static ActionEmailOtpToEditProfile actionEmailOtpToEditProfile(@NonNull ProfileRes model) {
    return new ActionEmailOtpToEditProfile(model);
  }

  @SuppressWarnings("unused")
  public static class ActionEmailOtpToEditProfile implements NavDirections {
    /**
     * Holds the single "model" entry put by the constructor. Because the map is private and final
     * and only written there, getModel never sees a missing key on a constructed action.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionEmailOtpToEditProfile(@NonNull ProfileRes model) {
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
        // Which put method is used is decided by the declared class, so every instance goes the
        // same way. If ProfileRes implements neither interface, an UnsupportedOperationException
        // is thrown each time getArguments runs.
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
      return R.id.actionEmailOtpScreenToEditProfileScreen;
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
      ActionEmailOtpToEditProfile that = (ActionEmailOtpToEditProfile) object;
      // A differing key presence makes two actions unequal before their models are compared.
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
      // Worked example: a model hash of 4 and an action id of 9 give 31+4 = 35, then 35*31+9 =
      // 1094.
      result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEmailOtpScreenToEditProfileScreen(actionId=" + getActionId() + "){"
          + "model=" + getModel()
          + "}";
    }
  }
}
