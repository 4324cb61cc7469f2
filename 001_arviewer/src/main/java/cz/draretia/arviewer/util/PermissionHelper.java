package cz.draretia.arviewer.util;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * This class handle a permission request.
 */
public class PermissionHelper {

    private static final String CAMERA_PERMISSION = Manifest.permission.CAMERA;
    /**
     * The two request codes must stay distinct so permission results can be told apart.
     */
    public static final int CAMERA_PERMISSION_CODE = 0;

    private static final String FINE_LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final int REQUEST_FINE_LOCATION = 1;

    /**
     * Check to see if the camera permission is granted
     * and returns {@code true} if the permission is granted.
     */
    public static boolean hasCameraPermission(Context applicationContext) {
        return ContextCompat.checkSelfPermission(applicationContext, CAMERA_PERMISSION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Request the camera permission from the user.
     */
    public static void requestCameraPermission(Activity activity) {
        ActivityCompat.requestPermissions(
                activity, new String[] {CAMERA_PERMISSION}, CAMERA_PERMISSION_CODE);
    }

    /**
     * Check to see if the location permission is granted
     * and returns {@code true} if the permission is granted.
     */
    public static boolean hasFineLocationPermission(Context applicationContext) {
        return ContextCompat.checkSelfPermission(applicationContext, FINE_LOCATION_PERMISSION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Request the location permission from the user.
     */
    public static void requestFineLocationPermission(Activity activity) {
        // The result goes to the activity's onRequestPermissionsResult.
        ActivityCompat.requestPermissions(
                activity, new String[] {FINE_LOCATION_PERMISSION}, REQUEST_FINE_LOCATION);
    }

    /**
     * Request the location permission from a fragment.
     */
    public static void requestFineLocationPermission(Fragment fragment) {
        // The result goes to the fragment's onRequestPermissionsResult, as MapFragment expects.
        // This overload takes the platform Fragment type.
        fragment.requestPermissions(
                new String[] {FINE_LOCATION_PERMISSION}, REQUEST_FINE_LOCATION);
    }
}
