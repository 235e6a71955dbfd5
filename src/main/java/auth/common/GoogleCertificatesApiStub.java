/*
 * Turns an IBinder into a zzaf. A null binder gives null. A binder whose local interface for the
 * IGoogleCertificatesApi descriptor is already a zzaf is returned as is, with no parcelling. Any
 * other binder is wrapped in a GoogleCertificatesApiProxy.
 */
package auth.common;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.internal.zzaf;

import com.google.android.gms.internal.common.zzb;

public abstract class GoogleCertificatesApiStub extends zzb implements zzaf {
    public static zzaf asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
        if (queryLocalInterface instanceof zzaf) {
            return (zzaf) queryLocalInterface;
        }
        return new GoogleCertificatesApiProxy(binder);
    }

    protected GoogleCertificatesApiStub() {
        super(null);
    }

}
