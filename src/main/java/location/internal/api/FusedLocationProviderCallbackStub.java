/*
 * Receiving side of the IFusedLocationProviderCallback interface, using the same descriptor as
 * FusedLocationProviderCallbackProxy. dispatchTransaction passes code 1 to Y0 with a StatusResult
 * decoded through StatusResult.CREATOR, and turns code 2 into a call to zzc().
 */
package location.internal.api;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzai;
import com.google.android.gms.internal.location.zzb;
import com.google.android.gms.internal.location.zzc;

public abstract class FusedLocationProviderCallbackStub extends zzb implements zzai {

  public FusedLocationProviderCallbackStub() {
    super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
  }

  @Override
  protected final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
    switch (code) {
      case 1 :
        Y0(zzc.<StatusResult> zza(data, StatusResult.CREATOR));
        return true;
      case 2 :
        zzc();
        return true;
    }
    // Any other transaction code is reported as unhandled.
    return false;
  }
}
