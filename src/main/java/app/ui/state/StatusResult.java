/*
 * Holds an operation outcome as a public status, an optional payload and a reason status. Static
 * factories fix the status to AUTH_FAIL, FAIL, FAIL_400 or SUCCESS. authFail also sets the stored
 * session's refresh-token-call flag to true through UiUtils.setLoginFlag before building a result
 * with no payload.
 */
package app.ui.state;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StatusResult {
    public final ResultStatus status;
    @Nullable
    public final Object payload;
    public final ResultStatus reason;

    public StatusResult(ResultStatus status, @Nullable Object payload, ResultStatus reason) {
        this.status = status;
        this.payload = payload;
        this.reason = reason;
    }

    public static StatusResult authFail(ResultStatus reason) {
        // This side effect reads, updates and saves the session in PrefsStore on every authFail
        // call.
        UiUtils.setLoginFlag(true);
        return new StatusResult(
                ResultStatus.AUTH_FAIL,
                null,
                reason);
    }


    /**
     * The payload is marked non-null here, unlike the constructor, which accepts null.
     */
    public static StatusResult fail(@NonNull Object payload, ResultStatus reason) {
        return new StatusResult(
                ResultStatus.FAIL,
                payload,
                reason);
    }

    public static StatusResult fail400(@NonNull Object payload, ResultStatus reason) {
        return new StatusResult(
                ResultStatus.FAIL_400,
                payload,
                reason);
    }


    public static StatusResult success(@NonNull Object payload, ResultStatus reason) {
        return new StatusResult(
                ResultStatus.SUCCESS,
                payload,
                reason);
    }
}
