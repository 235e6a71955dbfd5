/*
 * Reads a StatusResult: field 1 becomes its Status through Status.CREATOR, and every other id is
 * skipped.
 */
package location.internal.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(final Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Stays null when field 1 is absent, so getStatus on the result returns null; if id 1 repeats,
    // the last one wins.
    Status status = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      if (SafeParcelReader.getFieldId(header) != 1) {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        status = SafeParcelReader.<Status> createParcelable(parcel, header, Status.CREATOR);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new StatusResult(status);
  }

  @Override
  public final Object[] newArray(final int size) {
    return new StatusResult[size];
  }
}
