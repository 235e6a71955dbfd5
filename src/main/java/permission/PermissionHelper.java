package permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.state.UiEvent;

import com.rp.home.core.utils.permission.PermissionListener;
import com.tt.order.core.utils.permission.PermissionNotNowListener;

import listener.ToggleListener;

/**
 * Runtime permissions of the location, storage and camera flows. A request that is already granted
 * calls onToggled(true) at once; otherwise the system asks, and the activity hands the answer to
 * handlePermissionResult.
 */
public class PermissionHelper {

    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String[] CAMERA = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

    /** 783 and 784 (pick address) are the location request codes. */
    private static boolean isLocationCode(int requestCode) {
        return requestCode == 783 || requestCode == 784;
    }

    private static boolean allGranted(Context context, String[] permissions) {
        if (context == null) {
            return false;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * With ask false a missing permission is reported through onReset instead of being asked for.
     */
    private void ask(Activity activity, ToggleListener listener, boolean ask, int requestCode, String[] permissions) {
        if (allGranted(activity, permissions)) {
            listener.onToggled(true);
        } else if (ask && activity != null) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        } else {
            listener.onReset();
        }
    }

    /** Camera and gallery. */
    public void request(Activity activity, ToggleListener listener, boolean ask, int requestCode) {
        ask(activity, listener, ask, requestCode, CAMERA);
    }

    /** Location for the location codes, storage for any other. */
    public void requestPermission(Activity activity, ToggleListener listener, boolean ask, int requestCode) {
        ask(activity, listener, ask, requestCode, isLocationCode(requestCode) ? LOCATION : STORAGE);
    }

    public void requestStoragePermission(Activity activity, ToggleListener listener, boolean ask, int requestCode) {
        ask(activity, listener, ask, requestCode, STORAGE);
    }

    public void requestLocationPermission(Activity activity, ToggleListener listener, boolean ask, int requestCode) {
        ask(activity, listener, ask, requestCode, LOCATION);
    }

    public static boolean check(Context context) {
        return allGranted(context, CAMERA);
    }

    public static boolean isGranted(Context context) {
        return allGranted(context, STORAGE);
    }

    public static boolean isLocationPermissionGranted(Context context) {
        return allGranted(context, LOCATION);
    }

    public static boolean isStoragePermissionGranted(Context context) {
        return allGranted(context, STORAGE);
    }

    private static UiEvent outcome(Activity activity, String[] permissions, int[] grantResults) {
        boolean denied = grantResults.length == 0;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // Denied without the rationale means "don't ask again" was chosen.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    return UiEvent.PERMANENT_DENIED;
                }
                denied = true;
            }
        }
        return denied ? UiEvent.NORMAL_DENIED : UiEvent.GRANTED;
    }

    /** A denial is told to the listener as "not now" for the request code. */
    public void handlePermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults, PermissionNotNowListener listener) {
        if (outcome(activity, permissions, grantResults) != UiEvent.GRANTED) {
            listener.onNotNow(requestCode);
        }
    }

    public void handlePermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults, PermissionListener listener) {
        listener.onPermissionResult(requestCode, outcome(activity, permissions, grantResults));
    }
}
