package auth.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.IGmsCallbacks;

import binder.BaseStub;
import binder.ParcelCodecs;

/**
 * Binder stub for IGmsCallbacks that routes transaction codes 1 to 3 to M0, q and S0.
 */
public abstract class GmsCallbacksStub extends BaseStub implements IGmsCallbacks {
    public GmsCallbacksStub() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            M0(data.readInt(), data.readStrongBinder(), ParcelCodecs.createParcelable(data, Bundle.CREATOR));
        } else if (code == 2) {
            q(data.readInt(), ParcelCodecs.createParcelable(data, Bundle.CREATOR));
        } else if (code != 3) {
            // Unknown codes return false so the base binder can handle them; known codes write an
            // empty reply with no exception.
            return false;
        } else {
            S0(data.readInt(), data.readStrongBinder(),
                    ParcelCodecs.createParcelable(data, com.google.android.gms.common.internal.t_2.CREATOR));
        }
        reply.writeNoException();
        return true;
    }
}
