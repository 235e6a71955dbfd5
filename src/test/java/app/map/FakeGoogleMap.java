package app.map;

import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import java.lang.reflect.Proxy;

/**
 * A GoogleMap for the tests, which have no Play services maps module: every call the map, its
 * markers, camera updates and icons make to the module is answered by a proxy that does nothing.
 * A marker reports the position given here, and the camera looks at it.
 */
public final class FakeGoogleMap {

    private FakeGoogleMap() {
    }

    public static GoogleMap create(LatLng markerPosition) {
        CameraUpdateFactory.zza(answering(ICameraUpdateFactoryDelegate.class, markerPosition));
        BitmapDescriptorFactory.zza(answering(zze.class, markerPosition));
        return new GoogleMap(answering(IGoogleMapDelegate.class, markerPosition));
    }

    @SuppressWarnings("unchecked")
    private static <T> T answering(Class<T> type, LatLng markerPosition) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            Class<?> result = method.getReturnType();
            if (result == LatLng.class) return markerPosition;
            if (result == CameraPosition.class) return markerPosition == null ? null : new CameraPosition(markerPosition, 15f, 0f, 0f);
            if (result == boolean.class) return false;
            if (result == int.class) return 0;
            if (result == float.class) return 0f;
            if (result == double.class) return 0d;
            if (result == long.class) return 0L;
            if (result.isInterface()) return answering(result, markerPosition);
            return method.getName().equals("toString") ? type.getName() : null;
        });
    }
}
