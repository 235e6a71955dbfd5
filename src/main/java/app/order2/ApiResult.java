/*
 * Wraps the outcome of an API call as an AppEvent status, an optional payload and an optional
 * error, plus a numeric code. Each static factory fixes one status. None of them sets error, and
 * only withStatusAndCode sets code, so the others leave it at 0.
 */
package app.order2;

import app.util.AndroidUtil;
import app.util.AppEvent;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

public class ApiResult {
  public final AppEvent status;
  @Nullable
  public final Object data;
  @Nullable
  public final Throwable error;
  /**
   * Not final, so it can also be assigned after construction; the three-argument constructor
   * leaves it at 0.
   */
  public int code;

  public ApiResult(AppEvent status, @Nullable Object data, @Nullable Throwable error) {
    this.status = status;
    this.data = data;
    this.error = error;
  }

  public ApiResult(AppEvent status, @Nullable Object data, @Nullable Throwable error, int code) {
    this.status = status;
    this.data = data;
    this.error = error;
    this.code = code;
  }

  public static ApiResult withStatus(AppEvent status, Object data) {
    return new ApiResult(status, data, null);
  }

  public static ApiResult withStatusAndCode(AppEvent status, Object data, int code) {
    return new ApiResult(status, data, null, code);
  }

  public static ApiResult success(@NonNull Object data) {
    return new ApiResult(AppEvent.SUCCESS, data, null);
  }

  public static ApiResult particularProductNotAvailable(@NonNull Object data) {
    return new ApiResult(AppEvent.PARTICULAR_PRODUCT_NA, data, null);
  }

  public static ApiResult productNotAvailable(@NonNull Object data) {
    return new ApiResult(AppEvent.PRODUCT_NOT_AVAILABLE, data, null);
  }

  public static ApiResult storeNotAvailable(@NonNull Object data) {
    return new ApiResult(AppEvent.STORE_NOT_AVAIALBLE, data, null);
  }

  public static ApiResult failure(@NonNull Object data) {
    return new ApiResult(AppEvent.FAIL, data, null);
  }

  public static ApiResult globalDelivery(@NonNull Object data) {
    return new ApiResult(AppEvent.GLOBAL_DELIVERY, data, null);
  }

  public static ApiResult authFail(@NonNull Object data) {
    // Sets a preference flag through AndroidUtil as a side effect and drops the data argument, so
    // the result always carries null data.
    AndroidUtil.setPreferenceFlag(true);
    return new ApiResult(AppEvent.AUTH_FAIL, null, null);
  }

  public static ApiResult defaultError(String message) {
    // The message travels as data, not as error.
    return new ApiResult(AppEvent.DEFAULT_ERROR, message, null);
  }
}
