/*
 * Base for location operations whose result is a Status.
 */
package location.internal.api;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

abstract class StatusOperation extends com.google.android.gms.location.LocationServices.zza {

  public StatusOperation(final GoogleApiClient client) {
    super(client);
  }

  @Override
  public final Result createFailedResult(final Status status) {
    return status;
  }
}
