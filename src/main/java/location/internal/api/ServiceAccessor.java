/*
 * Gives access to LocationClient's connected service as a zzam by casting getService. The cast
 * holds because createServiceInterface returns only a zzam or null.
 */
package location.internal.api;

import android.os.DeadObjectException;

import com.google.android.gms.internal.location.zzam;
import com.google.android.gms.internal.location.zzbg;

final class ServiceAccessor implements zzbg<zzam> {

  final LocationClient client;

  @Override
  public final zzam a() throws DeadObjectException {
    return (zzam) client.getService();
  }

  ServiceAccessor(final LocationClient client) {
    this.client = client;
  }
}
