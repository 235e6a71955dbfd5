/*
 * Implements GeofencingApi with no members of its own.
 */
package location.internal.api;

import com.google.android.gms.location.GeofencingApi;

public final class GeofencingApiImpl implements GeofencingApi {
}
