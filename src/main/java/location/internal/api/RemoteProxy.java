/*
 * Base for Binder client proxies. It keeps the remote binder and the interface descriptor, and
 * creates request parcels headed by that descriptor. It runs synchronous transactions (flag 0) and
 * checks each reply for a remote exception.
 */
package location.internal.api;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {

  private final IBinder remote;

  private final String descriptor;

  protected final Parcel transactWithReply(final int operation, final Parcel request) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(operation, request, reply, 0);
      // readException rethrows an exception that the remote side wrote into the reply.
      reply.readException();
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      request.recycle();
    }
    // On success the caller owns the reply and must recycle it; the request is recycled here in
    // every case.
    return reply;
  }

  protected final void transactNoReply(final int operation, final Parcel request) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(operation, request, reply, 0);
      reply.readException();
    } finally {
      request.recycle();
      reply.recycle();
    }
  }

  protected final Parcel createRequestParcel() {
    Parcel request = Parcel.obtain();
    request.writeInterfaceToken(descriptor);
    return request;
  }

  protected RemoteProxy(final IBinder remote, final String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }
}
