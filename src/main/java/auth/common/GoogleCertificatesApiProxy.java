package auth.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzaf;
import com.google.android.gms.dynamic.IObjectWrapper;

import binder.BaseProxy;
import binder.ParcelCodecs;
import certs.CertificateCheckRequest;
import certs.CertificateQuery;
import certs.CertificateQueryResult;

/**
 * Client-side binder proxy for the certificates API; each call writes arguments in order, sends a
 * fixed transaction code and recycles the reply.
 */
public final class GoogleCertificatesApiProxy extends BaseProxy implements zzaf {
    GoogleCertificatesApiProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final boolean a() throws RemoteException {
        // Code 7 takes no arguments beyond the interface token and returns a boolean.
        Parcel reply = transact(7, obtainData());
        boolean result = ParcelCodecs.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final CertificateQueryResult o0(CertificateQuery query) throws RemoteException {
        Parcel data = obtainData();
        ParcelCodecs.writeParcelable(data, query);
        // Code 6 sends the query and parses the result parcelable from the reply.
        Parcel reply = transact(6, data);
        CertificateQueryResult result = ParcelCodecs.createParcelable(reply, CertificateQueryResult.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean q1(CertificateCheckRequest request, IObjectWrapper wrapper) throws RemoteException {
        Parcel data = obtainData();
        ParcelCodecs.writeParcelable(data, request);
        ParcelCodecs.writeStrongInterface(data, wrapper);
        // Code 5 sends the request followed by the wrapper binder; the argument order must match
        // the service side.
        Parcel reply = transact(5, data);
        boolean result = ParcelCodecs.readBoolean(reply);
        reply.recycle();
        return result;
    }
}
