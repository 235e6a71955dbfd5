/*
 * Rebuilds a DeviceOrientationRequestInternal by reading field headers until the object's end
 * position. It fills request, clients and tag by field id and keeps the defaults for any id that
 * never appears.
 */
package location.internal.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import auth.common.VersionedValue;

import java.util.List;

public final class DeviceOrientationRequestInternalCreator
                                                          implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(final Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // The defaults apply when a field was omitted; for example, a writer with a null tag leaves
    // out id 3, so tag stays null here.
    com.google.android.gms.location.zzj request = DeviceOrientationRequestInternal.DEFAULT_REQUEST;
    List<VersionedValue> clients = DeviceOrientationRequestInternal.NO_CLIENTS;
    String tag = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1 :
          request = SafeParcelReader.<com.google.android.gms.location.zzj> createParcelable(parcel, header,
                                                        com.google.android.gms.location.zzj.CREATOR);
          break;
        case 2 :
          clients = SafeParcelReader.createTypedList(parcel, header,
                                                   VersionedValue.CREATOR);
          break;
        case 3 :
          tag = SafeParcelReader.createString(parcel, header);
          break;
        default :
          // Unknown ids are skipped by the size in their header, so parcels carrying extra fields
          // still parse.
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // Checks that the loop stopped exactly at the object's end position.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new DeviceOrientationRequestInternal(request, clients, tag);
  }

  @Override
  public final Object[] newArray(final int size) {
    return new DeviceOrientationRequestInternal[size];
  }
}
