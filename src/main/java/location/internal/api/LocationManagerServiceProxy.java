/*
 * Calls the remote location manager service over Binder. Each method writes the interface token
 * and its arguments into a fresh parcel from createRequestParcel, then sends it under a fixed
 * transaction code. Methods without a return value use transactNoReply. i and w0 use
 * transactWithReply and read a Location from the reply before recycling it.
 */
package location.internal.api;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzam;
import com.google.android.gms.internal.location.zzao;
import com.google.android.gms.internal.location.zzc;

public final class LocationManagerServiceProxy extends RemoteProxy implements zzam {

  LocationManagerServiceProxy(final IBinder remote) {
    super(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
  }

  @Override
  public final void B(final com.google.android.gms.location.LocationSettingsRequest request, final zzao callback, final String tag) throws RemoteException {
    Parcel parcel = createRequestParcel();
    zzc.zza(parcel, request);
    zzc.zza(parcel, callback);
    parcel.writeString(null);
    // The transaction code selects the method on the receiving side, so each number must match
    // that side's dispatch.
    transactNoReply(63, parcel);
  }

  @Override
  public final void L0(final LocationRequestInternal request) throws RemoteException {
    Parcel parcel = createRequestParcel();
    zzc.zza(parcel, request);
    transactNoReply(75, parcel);
  }

  @Override
  public final void X1(final boolean enabled) throws RemoteException {
    Parcel parcel = createRequestParcel();
    zzc.zza(parcel, enabled);
    transactNoReply(12, parcel);
  }

  @Override
  public final void e0(final LocationUpdateData request) throws RemoteException {
    Parcel parcel = createRequestParcel();
    zzc.zza(parcel, request);
    transactNoReply(59, parcel);

  }

  @Override
  public final Location i() throws RemoteException {
    Parcel reply = transactWithReply(7, createRequestParcel());
    Location location = zzc.zza(reply, Location.CREATOR);
    // This method owns the reply once transactWithReply returns, and recycles it only after the
    // Location has been read from it.
    reply.recycle();
    return location;
  }

  @Override
  public final Location w0(final String cAttributionTag) throws RemoteException {
    Parcel request = createRequestParcel();
    request.writeString(cAttributionTag);
    Parcel reply = transactWithReply(80, request);
    Location location = zzc.zza(reply, Location.CREATOR);
    reply.recycle();
    return location;
  }
}
