/*
 * Wraps an authentication outcome as a status event, an optional payload and an error event, with
 * factory methods that fix the status.
 */
package app.result2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.helper.DimensionUtils;
import app.state.UiEvent;

public class AuthResult {

    @Nullable
    public final Object data;
    public final UiEvent error;
    public final UiEvent status;

    /**
     * The constructor accepts any combination. The success and failure factories pin the status
     * and mark data as non-null.
     */
    public AuthResult(UiEvent status, @Nullable Object data, UiEvent error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public static AuthResult success(@NonNull Object data, UiEvent error) {
        return new AuthResult(UiEvent.SUCCESS, data, error);
    }

    public static AuthResult failure(@NonNull Object data, UiEvent error) {
        return new AuthResult(UiEvent.FAIL, data, error);
    }

    public static AuthResult failure400(@NonNull Object data, UiEvent error) {
        return new AuthResult(UiEvent.FAIL_400, data, error);
    }

    /**
     * This is the only factory with a side effect: it saves a true flag through DimensionUtils
     * before returning, and it carries no data.
     */
    public static AuthResult authFailure(UiEvent error) {
        DimensionUtils.saveFlag(true);
        return new AuthResult(UiEvent.AUTH_FAIL, null, error);
    }
}
