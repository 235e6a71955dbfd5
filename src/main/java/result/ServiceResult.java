/*
 * Carries the outcome of a request: a status set by the factory used, an optional payload, and the
 * request type the caller passes through.
 */
package result;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.helper.DimensionUtils;

public class ServiceResult {
	
	public final RequestType status;
	
	@Nullable
	public final Object data;
	
	
	public static ServiceResult success(@NonNull Object data, RequestType s) {
		return new ServiceResult(RequestType.SUCCESS, data, s);
	}
	
	
	public static ServiceResult failBadRequest(@NonNull Object error, RequestType s) {
		return new ServiceResult(RequestType.FAIL_400, error, s);
	}
	
	
	public static ServiceResult fail(@NonNull Object error,RequestType r) {
		return new ServiceResult(RequestType.FAIL, error,r);
	}
	
	
	// Authentication failure
	public static ServiceResult authFailure(RequestType s) {
		// Saves a flag through DimensionUtils as a side effect before building a result with no
		// payload.
		DimensionUtils.saveFlag(true);
		return new ServiceResult(RequestType.AUTH_FAIL, null, s);
	}
	
	public ServiceResult(RequestType status, @Nullable Object data,RequestType s) {
		this.status = status;
		this.data = data;
		// requestType is whatever the caller gave, independent of status.
		requestType = s;
	}
	
	public final RequestType requestType;
	
}
