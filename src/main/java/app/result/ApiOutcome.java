/*
 * Holds one API result as an immutable triple of status code, optional payload and error code,
 * built through static factories that each fix the status. Only authFailure has a side effect: it
 * calls DimensionUtils.saveFlag(true) before building an outcome with a null payload.
 */
package app.result;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.helper.DimensionUtils;

import app.outcome.OutcomeCode;

public class ApiOutcome {

    public final OutcomeCode status;

    @Nullable
    public final Object data;

    public final OutcomeCode error;

    /**
     * The constructor accepts any combination of values. Through the factories, data is null only
     * for auth failures.
     */
    public ApiOutcome(OutcomeCode status, @Nullable Object data, OutcomeCode error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public static ApiOutcome authFailure(OutcomeCode error) {
        DimensionUtils.saveFlag(true);
        return new ApiOutcome(OutcomeCode.AUTH_FAIL, null, error);
    }

    /** Generic failure. */
    public static ApiOutcome failure(@NonNull Object data, OutcomeCode error) {
        return new ApiOutcome(OutcomeCode.FAIL, data, error);
    }
    /** Failure from a 400 response. */
    public static ApiOutcome badRequest(@NonNull Object data, OutcomeCode error) {
        return new ApiOutcome(OutcomeCode.FAIL_400, data, error);
    }

    /** Successful result. */
    public static ApiOutcome success(@NonNull Object data, OutcomeCode error) {
        return new ApiOutcome(OutcomeCode.SUCCESS, data, error);
    }
}
