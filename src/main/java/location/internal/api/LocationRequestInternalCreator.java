/*
 * Reads a LocationRequestInternal by collecting field ids 1 to 4 into locals. It then passes them
 * to the constructor, which converts the two binders into interfaces.
 */
package location.internal.api;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationRequestInternalCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(final Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // A parcel without field 1 yields version 1; absent ids 2 to 4 leave the request and both
    // binders null.
    int version = 1;
    DeviceOrientationRequestInternal request = null;
    IBinder locationBinder = null;
    IBinder callbackBinder = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1 :
          version = SafeParcelReader.readInt(parcel, header);
          break;
        case 2 :
          request = SafeParcelReader.<DeviceOrientationRequestInternal> createParcelable(parcel, header, DeviceOrientationRequestInternal.CREATOR);
          break;
        case 3 :
          locationBinder = SafeParcelReader.readIBinder(parcel, header);
          break;
        case 4 :
          callbackBinder = SafeParcelReader.readIBinder(parcel, header);
          break;
        default :
          // Unknown ids are skipped by their header, so extra fields do not break reading.
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // Checks that reading ended at the object's end position.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new LocationRequestInternal(version, request, locationBinder, callbackBinder);
  }

  @Override
  public final Object[] newArray(final int size) {
    return new LocationRequestInternal[size];
  }
}
