/*
 * Builds the two navigation actions that carry a required ProfileRes under the key "model": one to
 * the password edit destination, and one from the profile password screen to the edit profile
 * screen. Both actions keep the model in a private map. They write it into a Bundle as Parcelable
 * or Serializable, depending on what the ProfileRes class implements, and compare by model and
 * action id. The two classes differ only in their action id and their toString text.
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

public class ProfileDirections {

    /**
     * Throws IllegalArgumentException for a null model, through the action's constructor.
     */
    @NonNull
    public static PasswordEditProfileAction toPasswordEdit(@NonNull ProfileRes model) {
        return new PasswordEditProfileAction(model);
    }

    @NonNull
    public static ProfilePasswordToEditProfileAction toEditProfile(@NonNull ProfileRes model) {
        return new ProfilePasswordToEditProfileAction(model);
    }

    /**
     * Navigation action with the id actionPaswordEditProfile, carrying the profile model.
     */
    public static class PasswordEditProfileAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Null is rejected, so the map always holds "model" after construction.
         */
        private PasswordEditProfileAction(@NonNull ProfileRes model) {
            if (model == null) {
                throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("model", model);
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (arguments.containsKey("model")) {
                ProfileRes model = (ProfileRes) arguments.get("model");
                // The branch depends on the ProfileRes class, not on the runtime object; if that
                // class implements neither interface, building the Bundle throws
                // UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(ProfileRes.class) || model == null) {
                    result.putParcelable("model", (Parcelable) Parcelable.class.cast(model));
                } else if (Serializable.class.isAssignableFrom(ProfileRes.class)) {
                    result.putSerializable("model", (Serializable) Serializable.class.cast(model));
                } else {
                    throw new UnsupportedOperationException(ProfileRes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return result;
        }

        @Override
        public int getActionId() {
            return R.id.actionPaswordEditProfile;
        }

        @SuppressWarnings("unchecked")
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
            // Both sides are the same class at this point, so the cast cannot fail.
            PasswordEditProfileAction that = (PasswordEditProfileAction) object;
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
            // Folds the model hash and action id as 31 * (31 + modelHash) + actionId, matching the
            // fields equals compares; a model hash of 7 with id 100 gives 1278.
            result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionPaswordEditProfile(actionId=" + getActionId() + "){"
                    + "model=" + getModel()
                    + "}";
        }
    }

    /**
     * Navigation action from the profile password screen to the edit profile screen; it handles
     * the model the same way PasswordEditProfileAction does.
     */
    public static class ProfilePasswordToEditProfileAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ProfilePasswordToEditProfileAction(@NonNull ProfileRes model) {
            if (model == null) {
                throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("model", model);
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (arguments.containsKey("model")) {
                ProfileRes model = (ProfileRes) arguments.get("model");
                // As in PasswordEditProfileAction, the serialization form is picked by the
                // declared ProfileRes class.
                if (Parcelable.class.isAssignableFrom(ProfileRes.class) || model == null) {
                    result.putParcelable("model", (Parcelable) Parcelable.class.cast(model));
                } else if (Serializable.class.isAssignableFrom(ProfileRes.class)) {
                    result.putSerializable("model", (Serializable) Serializable.class.cast(model));
                } else {
                    throw new UnsupportedOperationException(ProfileRes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return result;
        }

        @Override
        public int getActionId() {
            return R.id.actionProfilePasswordScreenToEditProfileScreen;
        }

        @SuppressWarnings("unchecked")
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
            // Equality requires the exact same action class, so the two action types in this file
            // never compare equal, even with the same model.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ProfilePasswordToEditProfileAction that = (ProfilePasswordToEditProfileAction) object;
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
            // Same fold as in PasswordEditProfileAction, but with this action's own id, so equal
            // models still hash differently across the two types.
            result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionProfilePasswordScreenToEditProfileScreen(actionId=" + getActionId() + "){"
                    + "model=" + getModel()
                    + "}";
        }
    }

}
