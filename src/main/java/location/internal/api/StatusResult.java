/*
 * Wraps a Status so it can travel as a SafeParcelable Result. writeToParcel stores it as field 1,
 * and StatusCreator, set as CREATOR, reads it back. FusedLocationProviderCallbackStub decodes
 * incoming code 1 transactions with this CREATOR.
 */
package location.internal.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Reserved
@SafeParcelable.Class
public final class StatusResult extends AbstractSafeParcelable implements Result {

  /**
   * Shared instance for a successful outcome, wrapping Status.RESULT_SUCCESS.
   */
  public static final StatusResult SUCCESS = new StatusResult(Status.RESULT_SUCCESS);

  public static final Parcelable.Creator<StatusResult> CREATOR = new StatusCreator();

  @SafeParcelable.Field
  private final Status status;

  @SafeParcelable.Constructor
  public StatusResult(@SafeParcelable.Param final Status status) {
    this.status = status;
  }

  @Override
  public final void writeToParcel(final Parcel dest, final int flags) {
    int pos = SafeParcelWriter.beginObjectHeader(dest);
    // A null status is left out of the parcel and reads back as null.
    SafeParcelWriter.writeParcelable(dest, 1, status, flags, false);
    SafeParcelWriter.finishObjectHeader(dest, pos);
  }

  @Override
  public final Status getStatus() {
    return status;
  }
}
