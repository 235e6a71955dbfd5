/*
 * Client-side proxy for the IGoogleCertificatesApi binder interface. Each method takes a request
 * Parcel from zza(), writes its arguments, sends it through zzB with a transaction code (5, 6 or
 * 7), reads the result from the reply and then recycles the reply.
 */
package auth.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzaf;
import com.google.android.gms.dynamic.IObjectWrapper;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;
import com.google.android.gms.common.zzs;
import com.google.android.gms.common.zzn;
import com.google.android.gms.common.zzq;

public final class GoogleCertificatesApiProxy extends zza implements zzaf {
    GoogleCertificatesApiProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final boolean zzg() throws RemoteException {
        // This call takes no arguments, only the request parcel. The boolean result is read from
        // the reply by zzc.zzf.
        Parcel reply = zzB(7, zza());
        boolean result = zzc.zzf(reply);
        // The result is read before recycling, because the reply Parcel must not be touched after
        // recycle.
        reply.recycle();
        return result;
    }

    @Override
    public final zzq zze(zzn query) throws RemoteException {
        Parcel data = zza();
        zzc.zzc(data, query);
        Parcel reply = zzB(6, data);
        zzq result = zzc.zza(reply, zzq.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean zzf(zzs request, IObjectWrapper wrapper) throws RemoteException {
        Parcel data = zza();
        zzc.zzc(data, request);
        // The request is written before the wrapper; the receiving side must read them in that
        // same order.
        zzc.zze(data, wrapper);
        Parcel reply = zzB(5, data);
        boolean result = zzc.zzf(reply);
        reply.recycle();
        return result;
    }
}
