/*
 * Holds a device orientation request together with a list of VersionedValue clients and an
 * optional tag, and writes them as a SafeParcelable object with field ids 1, 2 and 3.
 * DeviceOrientationRequestInternalCreator reads the same ids back. It falls back to
 * DEFAULT_REQUEST, NO_CLIENTS and a null tag for any field that is absent. LocationRequestInternal
 * embeds an instance of this class as its field 2.
 */
package location.internal.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import auth.common.ObjectsUtil;
import auth.common.VersionedValue;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.Collections;
import java.util.List;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class public final class DeviceOrientationRequestInternal extends AbstractSafeParcelable {

  /**
   * Immutable empty list shared by every instance parsed without field 2, so adding to the clients
   * of such an instance throws UnsupportedOperationException.
   */
  @VisibleForTesting static final List<VersionedValue> NO_CLIENTS =
                                                                    Collections.emptyList();
  /**
   * Single shared instance used when field 1 is absent, so all such parsed requests refer to the
   * same object.
   */
  static final com.google.android.gms.location.zzj DEFAULT_REQUEST = new com.google.android.gms.location.zzj();

  public static final Parcelable.Creator<DeviceOrientationRequestInternal> CREATOR =
                                                                                   new DeviceOrientationRequestInternalCreator();

  @SafeParcelable.Field
  final com.google.android.gms.location.zzj deviceOrientationRequest;

  @SafeParcelable.Field
  final List<VersionedValue> clients;

  @Nullable
  @SafeParcelable.Field
  final String tag;

  @SafeParcelable.Constructor
  DeviceOrientationRequestInternal(@SafeParcelable.Param com.google.android.gms.location.zzj deviceOrientationRequest,
                                   @SafeParcelable.Param List<VersionedValue> clients,
                                   @SafeParcelable.Param String tag) {
    this.deviceOrientationRequest = deviceOrientationRequest;
    this.clients = clients;
    this.tag = tag;
  }

  @Override
  public final boolean equals(final Object other) {
    // instanceof is false for null, so equals(null) returns false without dereferencing anything.
    if (!(other instanceof DeviceOrientationRequestInternal)) {
      return false;
    }
    DeviceOrientationRequestInternal otherRequest = (DeviceOrientationRequestInternal) other;
    return ObjectsUtil.objectsEqual(this.deviceOrientationRequest, otherRequest.deviceOrientationRequest)
           && ObjectsUtil.objectsEqual(clients, otherRequest.clients)
           && ObjectsUtil.objectsEqual(tag, otherRequest.tag);
  }

  @Override
  public final int hashCode() {
    // Only the request feeds the hash, so two requests that differ only in clients or tag get the
    // same hash code while still being unequal.
    return deviceOrientationRequest.hashCode();
  }

  @Override
  public final String toString() {
    String request = String.valueOf(deviceOrientationRequest);
    String clientList = String.valueOf(clients);
    String tag = this.tag;
    // Capacity hint: 77 is the length of the fixed text. That is 58 for the prefix up to '=', 10
    // for ", clients=", 7 for ", tag='" and 2 for the closing "'}", plus the three variable parts.
    // String.valueOf turns a null tag into "null", so its four characters are counted.
    return new StringBuilder(request.length() + 77 + clientList.length() + String.valueOf(tag).length())
        .append("DeviceOrientationRequestInternal{deviceOrientationRequest=").append(request)
        .append(", clients=").append(clientList).append(", tag='").append(tag).append("'}").toString();
  }

  @Override
  public final void writeToParcel(final Parcel dest, final int flags) {
    int pos = SafeParcelWriter.beginObjectHeader(dest);
    // The ids written here must match the cases in DeviceOrientationRequestInternalCreator. With
    // the last argument false, a null value is left out of the parcel, so the reader keeps its
    // default. For example, a null clients list reads back as NO_CLIENTS and a null tag as null.
    SafeParcelWriter.writeParcelable(dest, 1, deviceOrientationRequest, flags, false);
    SafeParcelWriter.writeTypedList(dest, 2, clients, false);
    SafeParcelWriter.writeString(dest, 3, tag, false);
    SafeParcelWriter.finishObjectHeader(dest, pos);
  }
}
