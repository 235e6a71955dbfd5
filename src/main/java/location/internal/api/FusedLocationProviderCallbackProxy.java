/*
 * Client-side binder proxy for the IFusedLocationProviderCallback descriptor; it adds nothing to
 * RemoteProxy beyond fixing that descriptor string.
 */
package location.internal.api;

import android.os.IBinder;

import com.google.android.gms.internal.location.zzai;

public final class FusedLocationProviderCallbackProxy extends RemoteProxy implements zzai {

  FusedLocationProviderCallbackProxy(final IBinder remote) {
    super(remote, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
  }
}
