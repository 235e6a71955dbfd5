/*
 * Carries an operation's outcome as a status, optional data and an error-type Status. Factory
 * methods fix the status for each kind of outcome.
 */
package app.result3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.helper.DimensionUtils;

public class Result {

    public final Status status;
    @Nullable
    public final Object data;
    public final Status errorType;

    public Result(Status status, @Nullable Object data, Status errorType) {
        this.status = status;
        this.data = data;
        this.errorType = errorType;
    }

    /**
     * Calls DimensionUtils.saveFlag(true) before returning, so every auth failure built here sets
     * the session's refresh-token flag. data is always null for this status.
     */
    public static Result authFailed(Status errorType) {
        DimensionUtils.saveFlag(true);
        return new Result(Status.AUTH_FAIL, null, errorType);
    }

    public static Result error(@NonNull Object data, Status errorType) {
        return new Result(Status.FAIL, data, errorType);
    }

    public static Result error400(@NonNull Object data, Status errorType) {
        return new Result(Status.FAIL_400, data, errorType);
    }

    public static Result success(@NonNull Object data, Status errorType) {
        return new Result(Status.SUCCESS, data, errorType);
    }
}
