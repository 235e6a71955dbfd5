/*
 * Carries a version code, an optional DeviceOrientationRequestInternal and two binder-backed
 * objects as a SafeParcelable with field ids 1 to 4. The constructor turns the raw IBinders it
 * receives from LocationRequestInternalCreator into interface objects. writeToParcel turns them
 * back into binders with asBinder.
 */
package location.internal.api;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.location.zzai;
import com.google.android.gms.location.zzax;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class public final class LocationRequestInternal extends AbstractSafeParcelable {

  public static final Parcelable.Creator<LocationRequestInternal> CREATOR =
                                                               new LocationRequestInternalCreator();
  @SafeParcelable.Field final int versionCode;
  @SafeParcelable.Field
  final DeviceOrientationRequestInternal deviceOrientationRequest;
  @SafeParcelable.Field final zzax locationBinder;
  @SafeParcelable.Field final zzai callback;

  @SafeParcelable.Constructor
  LocationRequestInternal(@SafeParcelable.Param int versionCode,
                          @SafeParcelable.Param DeviceOrientationRequestInternal deviceOrientationRequest,
                          @SafeParcelable.Param IBinder locationBinder,
                          @SafeParcelable.Param IBinder callbackBinder) {
    this.versionCode = versionCode;
    this.deviceOrientationRequest = deviceOrientationRequest;
    // A null binder stays null here and is left out again as field 3 when written.
    this.locationBinder =
                        locationBinder == null ? null : com.google.android.gms.location.zzs.zza(locationBinder);
    zzai callback;
    if (callbackBinder == null) {
      callback = null;
    } else {
      // Uses the descriptor of FusedLocationProviderCallbackStub. For a binder from this process
      // the stub object itself is returned; otherwise the binder is wrapped in
      // FusedLocationProviderCallbackProxy, so calls go through transact.
      IInterface iface = callbackBinder
          .queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
      callback = iface instanceof zzai ? (zzai) iface
          : new FusedLocationProviderCallbackProxy(callbackBinder);
    }
    this.callback = callback;
  }

  @Override
  public final void writeToParcel(final Parcel dest, final int flags) {
    int pos = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeInt(dest, 1, versionCode);
    SafeParcelWriter.writeParcelable(dest, 2, deviceOrientationRequest, flags, false);
    IInterface iface = this.locationBinder;
    SafeParcelWriter.writeIBinder(dest, 3, iface == null ? null : iface.asBinder(), false);
    iface = this.callback;
    // For a wrapped callback, asBinder returns the binder given to RemoteProxy, so a request read
    // from a parcel writes the same binder back out.
    SafeParcelWriter.writeIBinder(dest, 4, iface == null ? null : iface.asBinder(), false);
    SafeParcelWriter.finishObjectHeader(dest, pos);
  }
}
