package auth.common;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

@KeepForSdk
public class ApiExceptionFactory {
    @NonNull
    @KeepForSdk
    public static ApiException createException(@NonNull Status status) {
        // A status that has a resolution becomes a ResolvableApiException, so callers can branch
        // on the subtype; every other status becomes a plain ApiException.
        if (status.hasResolution()) {
            return new ResolvableApiException(status);
        }
        return new ApiException(status);
    }
}
