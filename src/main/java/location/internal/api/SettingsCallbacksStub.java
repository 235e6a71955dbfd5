/*
 * Receiving side of the ISettingsCallbacks interface. Transaction code 1 carries a
 * LocationSettingsResult, which is decoded with its CREATOR and passed to zza; every other code is
 * reported as unhandled.
 */
package location.internal.api;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzb;
import com.google.android.gms.internal.location.zzc;
import com.google.android.gms.internal.location.zzaq;

public abstract class SettingsCallbacksStub extends zzb implements zzaq {

  public SettingsCallbacksStub() {
    super("com.google.android.gms.location.internal.ISettingsCallbacks");
  }

  @Override
  protected final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
    if (code == 1) {
      zza(zzc.zza(data, com.google.android.gms.location.LocationSettingsResult.CREATOR));
      return true;
    }
    return false;
  }
}
