/*
 * Immutable result holder pairing a ResultStatus with optional data and a second ResultStatus as
 * the reason, built mostly through static helpers that fix the status.
 */
package model.result;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Resource {
    public final ResultStatus status;
    @Nullable
    public final Object data;
    public final ResultStatus reason;

    public Resource(ResultStatus status, @Nullable Object data, ResultStatus reason) {
        this.status = status;
        this.data = data;
        this.reason = reason;
    }

    /**
     * Auth failures carry no data, only the reason.
     */
    public static Resource authFail(ResultStatus reason) {
        return new Resource(ResultStatus.AUTH_FAIL, null, reason);
    }

    public static Resource fail(@NonNull Object data, ResultStatus reason) {
        return new Resource(ResultStatus.FAIL, data, reason);
    }

    public static Resource failBadRequest(@NonNull Object data, ResultStatus reason) {
        // Same as fail, but the status is FAIL_400.
        return new Resource(ResultStatus.FAIL_400, data, reason);
    }

    /**
     * The only helper where the caller picks the status; reason is left null.
     */
    public static Resource withStatus(ResultStatus status, Object data) {
        return new Resource(status, data, null);

    }

    public static Resource success(@NonNull Object data, ResultStatus reason) {
        return new Resource(ResultStatus.SUCCESS, data, reason);

    }
}
