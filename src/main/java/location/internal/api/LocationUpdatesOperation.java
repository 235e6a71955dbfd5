/*
 * Status-returning operation that, when run against a connected client, asks LocationApiClient to
 * start location updates for the stored request and listener.
 */
package location.internal.api;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

final class LocationUpdatesOperation extends StatusOperation {

  final LocationRequest request;
  final LocationListener listener;

  LocationUpdatesOperation(final LocationApiImpl api, final GoogleApiClient client,
      final LocationRequest request, final LocationListener listener) {
    super(client);
    this.request = request;
    this.listener = listener;
  }

  @Override
  protected final void doExecute(final Api.AnyClient client) throws RemoteException {
    // The cast requires the connected client to be a LocationApiClient; any other type throws
    // ClassCastException.
    LocationApiClient api = ((LocationApiClient) client);
    OperationCallback callback = new OperationCallback(this);
    // The listener is wrapped in a holder bound to LooperHelper's looper and tagged
    // "LocationListener". OperationCallback is built around this operation.
    api.requestLocationUpdates(this.request, com.google.android.gms.common.api.internal.ListenerHolders
        .createListenerHolder(listener, LooperHelper.getLooper(), LocationListener.class.getSimpleName()), callback);
  }
}
