/*
 * Wraps a Status2 outcome, an optional payload and a second Status2 naming the source request,
 * with static factories for success, fail, fail-400 and auth failure.
 */
package app.result4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util4.KeyboardUtils;

public class Resource {
    public final Status2 status;
    @Nullable
    public final Object data;
    public final Status2 apiTypeStatus;

    public Resource(Status2 status, @Nullable Object data,Status2 source) {
        this.status = status;
        this.data = data;
        this.apiTypeStatus = source;
    }

    public static Resource success(@NonNull Object data,Status2 source) {
        return new Resource(Status2.SUCCESS, data,source);
    }

    public static Resource fail(@NonNull Object data,Status2 source) {
        return new Resource(Status2.FAIL, data,source);
    }
    public static Resource fail400(@NonNull Object data,Status2 source) {
        return new Resource(Status2.FAIL_400, data,source);
    }

    /**
     * Besides building the result, this sets a boolean preference through KeyboardUtils; the
     * payload is always null.
     */
    public static Resource authFail(Status2 source) {
        KeyboardUtils.setBooleanPreference(true);
        return new Resource(Status2.AUTH_FAIL, null,source);
    }
}
