/*
 * Stand-in for Google Play services' map renderer (the maps module that the Play services app
 * loads into com.google.android.gms.maps.MapView), which can't be had here: without it MapView
 * shows "won't run without Google Play services" and getMapAsync never calls back, so no map
 * screen gets its GoogleMap. It is no copy of the renderer: a Robolectric shadow of MapView,
 * named in src/test/resources/robolectric.properties, so it stands in for every Robolectric run
 * of the app, the start included. getMapAsync hands the code's own OnMapReadyCallback (posted,
 * as the module does) a GoogleMap over a delegate that draws nothing: markers, circles, lines
 * and settings keep what the code gives them (what their options held, then what is set on
 * them), the camera keeps where the code moves it and, as a map does once a move ends, the
 * camera listeners and the map-loaded callback the code set are called. onCreate shows no
 * message, since the stand-in is there. With no drawn marker to touch, tapMarker stands for a
 * finger on one: the code's marker-click listener gets the marker the code drew there.
 */
package maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(MapView.class)
public class ShadowMapView extends ShadowViewGroup {

    private GoogleMap map;
    private final Map<String, Object> mapValues = new HashMap<>();

    /** The stand-in is there, so no "needs Google Play services" message is put in the view. */
    @Implementation
    protected void onCreate(Bundle savedInstanceState) {
    }

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        CameraUpdateFactory.zza(kept(ICameraUpdateFactoryDelegate.class, null));
        BitmapDescriptorFactory.zza(kept(zze.class, null));
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(getMap()));
    }

    /** The one GoogleMap this view hands over. */
    public GoogleMap getMap() {
        if (map == null) map = new GoogleMap(kept(IGoogleMapDelegate.class, null, mapValues));
        return map;
    }

    /** A finger on the marker drawn at the position: the marker-click listener the code set gets that marker, as the module hands it. */
    public void tapMarker(LatLng at) throws ReflectiveOperationException {
        Object listener = mapValues.get("OnMarkerClickListener");
        for (Object marker : (List<?>) mapValues.getOrDefault("Markers", new ArrayList<>())) {
            if (!at.equals(marker.getClass().getMethod("getPosition").invoke(marker))) continue;
            for (Method m : listener.getClass().getMethods()) {
                if (m.getParameterCount() == 1 && m.getReturnType() == boolean.class && m.getParameterTypes()[0].isInstance(marker)) {
                    m.setAccessible(true);
                    m.invoke(listener, marker);
                    return;
                }
            }
        }
        throw new AssertionError("no marker drawn at " + at);
    }

    /** A delegate of the given type that keeps what it is given: set/get pairs, seeded from options. */
    private static <T> T kept(Class<T> type, Object options) {
        return kept(type, options, new HashMap<>());
    }

    @SuppressWarnings("unchecked")
    private static <T> T kept(Class<T> type, Object options, Map<String, Object> values) {
        if (options != null) {
            for (Method getter : options.getClass().getMethods()) {
                String name = getter.getName();
                if (getter.getParameterCount() == 0 && name.matches("(get|is)[A-Z].*") && !name.equals("getClass")) {
                    try {
                        values.put(name.replaceFirst("^(get|is)", ""), getter.invoke(options));
                    } catch (ReflectiveOperationException e) {
                        // an option the module would read itself; nothing to keep
                    }
                }
            }
        }
        if (type == IGoogleMapDelegate.class) values.put("CameraPosition", new CameraPosition(new LatLng(0, 0), 0f, 0f, 0f));
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            String name = method.getName();
            Class<?> result = method.getReturnType();
            int count = args == null ? 0 : args.length;
            if (name.equals("equals")) return proxy == args[0];
            if (name.equals("hashCode")) return System.identityHashCode(proxy);
            if (name.equals("toString")) return type.getSimpleName();
            if (type == ICameraUpdateFactoryDelegate.class) return ObjectWrapper.wrap(cameraUpdate(name, args));
            if (name.contains("Camera") && count > 0 && args[0] instanceof IObjectWrapper) {
                UnaryOperator<CameraPosition> update = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                values.put("CameraPosition", update.apply((CameraPosition) values.get("CameraPosition")));
                post(values.get("OnCameraMoveStartedListener"), "onCameraMoveStarted", 3);
                post(values.get("OnCameraIdleListener"), "onCameraIdle");
                if (count > 1 && args[count - 1] != null) post(args[count - 1], "onFinish");
                return null;
            }
            if (name.equals("setOnMapLoadedCallback")) post(args[0], "onMapLoaded");
            if (count == 1 && method.getParameterTypes()[0] == type) return proxy == args[0];
            if (count == 1 && name.startsWith("set")) {
                values.put(name.substring(3), args[0]);
                return result == boolean.class ? true : null;
            }
            if (name.equals("clear")) values.remove("Markers");
            if (count == 1 && result.isInterface()) {
                Object made = kept(result, args[0]);
                if (name.equals("addMarker")) ((List<Object>) values.computeIfAbsent("Markers", k -> new ArrayList<>())).add(made);
                return made;
            }
            if (count == 0 && name.matches("(get|is)[A-Z].*") && values.containsKey(name.replaceFirst("^(get|is)", ""))) {
                return values.get(name.replaceFirst("^(get|is)", ""));
            }
            if (name.equals("getId")) return "m" + System.identityHashCode(proxy);
            if (result == boolean.class) return false;
            if (result == int.class) return count == 0 ? System.identityHashCode(proxy) : 0;
            if (result == float.class) return 0f;
            if (result == double.class) return 0d;
            if (result == long.class) return 0L;
            if (result.isInterface() && result != IObjectWrapper.class) return kept(result, null);
            return result == IObjectWrapper.class ? ObjectWrapper.wrap(null) : null;
        });
    }

    /** What a CameraUpdateFactory call does to the camera. */
    private static UnaryOperator<CameraPosition> cameraUpdate(String name, Object[] args) {
        return camera -> {
            CameraPosition.Builder moved = CameraPosition.builder(camera);
            switch (name) {
                case "newCameraPosition": return (CameraPosition) args[0];
                case "newLatLng": return moved.target((LatLng) args[0]).build();
                case "newLatLngZoom": return moved.target((LatLng) args[0]).zoom((Float) args[1]).build();
                case "newLatLngBounds":
                case "newLatLngBoundsWithSize": return moved.target(((LatLngBounds) args[0]).getCenter()).build();
                case "zoomIn": return moved.zoom(camera.zoom + 1).build();
                case "zoomOut": return moved.zoom(camera.zoom - 1).build();
                case "zoomTo": return moved.zoom((Float) args[0]).build();
                case "zoomBy":
                case "zoomByWithFocus": return moved.zoom(camera.zoom + (Float) args[0]).build();
                default: return camera;
            }
        };
    }

    /** Calls a listener the code set, on the main looper, as the module does after a change. */
    private static void post(Object listener, String method, Object... args) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Method m : listener.getClass().getMethods()) {
                if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                    try {
                        m.setAccessible(true);
                        m.invoke(listener, args);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e.getCause());
                    }
                }
            }
        });
    }
}
