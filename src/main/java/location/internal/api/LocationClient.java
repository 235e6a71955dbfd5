/*
 * Connects to the location manager service through GmsClient. It names the start action and
 * descriptor used to bind, adds the client name to the service request, and turns the returned
 * binder into a zzam. ServiceAccessor, held in serviceAccessor, reads that connected interface
 * back through getService.
 */
package location.internal.api;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import auth.common.ClientSettings;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzam;
import com.google.android.gms.internal.location.zzbg;

import com.google.android.gms.common.Feature;

public class LocationClient extends com.google.android.gms.common.internal.GmsClient {

  /**
   * Built in the field initializer with this, before the constructor body runs; ServiceAccessor
   * only stores the reference, so nothing is read early.
   */
  protected final zzbg<zzam> serviceAccessor = new ServiceAccessor(this);

  private final String clientName;

  /**
   * @param context
   *          application's context
   * @param looper
   *          the looper used to obtain callbacks
   * @param connectionCallbacks
   *          callbacks called when the service is connected and disconnected
   * @param onConnectionFailedListener
   *          failure callbacks
   * @param clientName
   *          name put into the connection bundle as "client_name"
   */
  public LocationClient(Context context, Looper looper, GoogleApiClient.ConnectionCallbacks connectionCallbacks,
      GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener, String clientName,
      ClientSettings clientSettings) {
    super(context, looper, 23, clientSettings, connectionCallbacks,
        onConnectionFailedListener);
    this.clientName = clientName;
  }

  @Override
  public final int getMinApkVersion() {
    return 11717000;
  }

  @Override
  public final Feature[] getApiFeatures() {
    return com.google.android.gms.location.g0_2.f;
  }

  @Override
  protected final Bundle getGetServiceRequestExtraArgs() {
    Bundle args = new Bundle();
    // Sent as extra arguments with the service request under the key client_name; a null
    // clientName is stored as a null value.
    args.putString("client_name", clientName);
    return args;
  }

  @Override
  protected final IInterface createServiceInterface(IBinder service) {
    if (service == null) {
      return null;
    } else {
      // Same descriptor as getServiceDescriptor and LocationManagerServiceProxy. A binder living
      // in this process answers with its own object, which is returned directly. A remote binder
      // yields no matching local interface and is wrapped in a proxy.
      IInterface localInterface = service.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
      return localInterface instanceof zzam ? ((zzam) localInterface)
          : new LocationManagerServiceProxy(service);
    }
  }

  @Override
  protected final String getServiceDescriptor() {
    return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
  }

  @Override
  protected final String getStartServiceAction() {
    return "com.google.android.location.internal.GoogleLocationManagerService.START";
  }
}
