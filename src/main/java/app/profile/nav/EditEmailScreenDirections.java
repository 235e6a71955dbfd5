/*
 * Builds the navigation action from the edit email screen to the email OTP screen, carrying a
 * required ProfileRes under the key "model". The factory method creates the action. Its
 * getArguments puts the stored model into a Bundle as a Parcelable, or as a Serializable when
 * ProfileRes is not Parcelable, and throws when it is neither. equals and hashCode cover both the
 * model and the action id.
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

public class EditEmailScreenDirections {

    @NonNull
    public static EditEmailToEmailOtpAction toEmailOtpScreen(@NonNull ProfileRes model) {
        return new EditEmailToEmailOtpAction(model);
    }

    public static class EditEmailToEmailOtpAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * A null model is rejected here, so the map always holds "model" once construction
         * succeeds.
         */
        private EditEmailToEmailOtpAction(@NonNull ProfileRes model) {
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
                // The Parcelable-or-Serializable choice is made on the ProfileRes class, not on
                // the runtime object, so a subclass's own interfaces are not consulted.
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
            // This id names the navigation graph action that the direction triggers.
            return R.id.actionEditEmailScreenToEmailOtpScreen;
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
            // An exact class match is required, so a subclass instance is never equal.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            EditEmailToEmailOtpAction that = (EditEmailToEmailOtpAction) object;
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
            // For a model hash of 7 and action id 100, result becomes 31 * 1 + 7 = 38, then 31 *
            // 38 + 100 = 1278.
            result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionEditEmailScreenToEmailOtpScreen(actionId=" + getActionId() + "){"
                    + "model=" + getModel()
                    + "}";
        }
    }

}
