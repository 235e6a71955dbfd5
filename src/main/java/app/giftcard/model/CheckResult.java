/*
 * Immutable value holding an optional status, an optional message and an expiry time, created
 * through builder().
 */
package app.giftcard.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CheckResult {
    public abstract @Nullable
    Status2 status();
    public abstract @Nullable String message();
    public abstract @NonNull long expiresAt();

    public enum Status2 {OK, BAD_CONFIG, AUTH_ERROR}

    public static @NonNull Builder builder() {
        // Presets expiresAt to 0, because a primitive property left unset would make build()
        // throw. Status and message are @Nullable, so they may stay unset and then read as null.
        return new AutoValue_CheckResult.Builder().setExpiresAt(0);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract @NonNull Builder setStatus(@NonNull Status2 status);

        public abstract @NonNull Builder setMessage(@NonNull String message);
        public abstract @NonNull Builder setExpiresAt(long time);
        public abstract @NonNull CheckResult build();
    }

}
