/*
 * Receives IGmsCallbacks binder transactions and turns each one into a call on its abstract
 * callback methods. zza dispatches on the transaction code: code 1 reads an int, a binder and a
 * Bundle for onPostInitComplete, code 2 reads an int and a Bundle for zzb, and code 3 reads an
 * int, a binder and a zzj parcelable for zzc.
 */
package auth.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.IGmsCallbacks;

import com.google.android.gms.internal.common.zzb;
import com.google.android.gms.internal.common.zzc;

public abstract class GmsCallbacksStub extends zzb implements IGmsCallbacks {
    public GmsCallbacksStub() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    protected final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            // Arguments are read in the order the sender wrote them, so the order of the reads
            // must not change.
            onPostInitComplete(data.readInt(), data.readStrongBinder(), zzc.zza(data, Bundle.CREATOR));
        } else if (code == 2) {
            zzb(data.readInt(), zzc.zza(data, Bundle.CREATOR));
        } else if (code != 3) {
            // Any other code is reported as unhandled and leaves reply untouched.
            return false;
        } else {
            zzc(data.readInt(), data.readStrongBinder(),
                    zzc.zza(data, com.google.android.gms.common.internal.zzj.CREATOR));
        }
        // Each handled code writes a no-exception marker, which the calling side reads before
        // treating the call as successful.
        reply.writeNoException();
        return true;
    }
}
