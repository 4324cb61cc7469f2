/*
 * Robolectric tests that drive ARActivity with simulated rotation readings, GPS fixes and ARCore
 * frames, then check what appears in the Sceneform scene. Each test calls start() to store the
 * server data, grant permissions and launch the activity for interest-001. The tests send
 * orientation and position through orient() and locate() before feeding frames through
 * handFrames(). Assertions read the scene's child nodes, the views of their renderables and the
 * visibility of the scan hint; other tests cover the toasts for a missing sensor, a refused camera
 * and location-provider changes.
 */
package cz.draretia.arviewer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.ar.core.AugmentedImage;
import com.google.ar.core.AugmentedImageDatabase;
import com.google.ar.core.Camera;
import com.google.ar.core.Frame;
import com.google.ar.core.Pose;
import com.google.ar.core.TrackingState;
import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.google.ar.sceneform.rendering.ViewRenderable;
import com.google.ar.sceneform.ux.ArFragment;

import cz.draretia.arviewer.mvp.model.AugmentedImageNode;
import cz.draretia.arviewer.mvp.view.activity.ARActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/**
 * The AR view opened for the Castle Museum (interest-001 at 50.1620 N, 16.2861 E of the server's
 * data), with the phone held upright and facing north.
 */
@RunWith(RobolectricTestRunner.class)
public class ARViewTest {

    /**
     * JUnit builds a new instance for each test, so these fields are fresh every time; the
     * services belong to the Robolectric application.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    private final LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    /**
     * start() registers this sensor with the shadow SensorManager only when asked, and orient()
     * sends its readings as events.
     */
    private final Sensor rotationSensor = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);

    @Test
    public void farImageShowsArrowAndDistanceUntilItStops() throws Exception {
        // Camera permission granted and rotation sensor present, so the activity reaches the AR
        // session.
        ARActivity activity = start(true, true);
        orient(90, 0);
        locate(50.1665, 16.2861); // 500.5 m north of the museum
        handFrames(activity, TrackingState.TRACKING);

        // Far mode: one node whose first child is a label node carrying the view and whose second
        // child is the arrow model.
        AugmentedImageNode node = (AugmentedImageNode) sceneView(activity).getScene().getChildren().get(0);
        assertEquals(1, sceneView(activity).getScene().getChildren().size());
        assertEquals(2, node.getChildren().size());
        View label = ((ViewRenderable) node.getChildren().get(0).getChildren().get(0).getRenderable()).getView();
        assertEquals("Castle Museum", text(label, R.id.ar_nav_interest_name));
        // The 500.5 m distance shows as 500 m.
        assertEquals("500 m", text(label, R.id.ar_nav_interest_id));
        Node arrow = node.getChildren().get(1);
        assertTrue(arrow.getRenderable() instanceof ModelRenderable);
        // The museum lies due south (bearing 180) of a phone facing magnetic north, so the
        // direction is 180 - declination: the arrow yaws 90 - direction, then tilts -90° about X
        float declination = new GeomagneticField(50.1665f, 16.2861f, 0f, System.currentTimeMillis()).getDeclination();
        // multiply(a, b) applies b first, so the yaw about Y comes before the -90° tilt about X;
        // for example, a declination of 5° gives a yaw of 5 - 90 = -85°.
        Quaternion expected = Quaternion.multiply(Quaternion.axisAngle(new Vector3(1f, 0f, 0f), -90f),
                Quaternion.axisAngle(new Vector3(0f, 1f, 0f), declination - 90f));
        Quaternion actual = arrow.getLocalRotation();
        // Compared component by component within 1e-4 rather than as rotations, so the arrow's
        // quaternion must come out with the same sign as the expected one.
        assertArrayEquals(new float[]{expected.x, expected.y, expected.z, expected.w},
                new float[]{actual.x, actual.y, actual.z, actual.w}, 1e-4f);
        // The scan hint is hidden while an image is tracked.
        assertEquals(View.GONE, fitToScan(activity).getVisibility());

        // The image stops being tracked: the image database is loaded anew, the node leaves the
        // scene and the hint shows again
        AugmentedImageDatabase database = sceneView(activity).getSession().getConfig().getAugmentedImageDatabase();
        handFrames(activity, TrackingState.STOPPED);
        assertTrue(sceneView(activity).getScene().getChildren().isEmpty());
        assertNotNull(sceneView(activity).getSession().getConfig().getAugmentedImageDatabase());
        // assertNotSame shows that a new database object was set, not the old one kept.
        assertNotSame(database, sceneView(activity).getSession().getConfig().getAugmentedImageDatabase());
        assertEquals(View.VISIBLE, fitToScan(activity).getVisibility());
    }

    @Test
    public void imagePlacedFacingSouthStaysWhileTheHeadingStaysWithin30Degrees() throws Exception {
        // 170° east and 170° west of north: the window of ±30° wraps past south (±180°)
        for (double heading : new double[]{170, -170}) {
            ARActivity activity = start(true, true);
            orient(90, heading);
            locate(50.1665, 16.2861);
            handFrames(activity, TrackingState.TRACKING);
            Node node = sceneView(activity).getScene().getChildren().get(0);

            // A second batch of frames with the same heading must leave the node in place.
            handFrames(activity, TrackingState.TRACKING);

            // Equality with List.of(node) means exactly one child, and that child is the first
            // node, not a replacement.
            assertEquals(List.of(node), sceneView(activity).getScene().getChildren());
            assertEquals(View.GONE, fitToScan(activity).getVisibility());
        }
    }

    @Test
    public void nearImageShowsInformationCard() throws Exception {
        ARActivity activity = start(true, true);
        orient(90, 0);
        locate(50.1620944, 16.2861); // 10.5 m: whole metres make it 10, still near
        handFrames(activity, TrackingState.TRACKING);

        Node node = sceneView(activity).getScene().getChildren().get(0);
        // Near mode: a single child, the information card, with no arrow.
        assertEquals(1, node.getChildren().size());
        View card = ((ViewRenderable) node.getChildren().get(0).getRenderable()).getView();
        assertEquals("Castle Museum", text(card, R.id.ar_interest_name));
        assertEquals("interest-001", text(card, R.id.ar_interest_id));
        assertEquals("Baroque castle with an exhibition on the history of the town and the region.",
                text(card, R.id.ar_interest_description));
        // Formatted in the app's default language, Czech
        assertEquals("50,162000N", text(card, R.id.ar_interest_latitude));
        assertEquals("16,286100E", text(card, R.id.ar_interest_longitude));
        assertEquals("418", text(card, R.id.ar_interest_altitude));
        assertEquals("2024-05-01", text(card, R.id.ar_interest_update));
        assertEquals(View.GONE, fitToScan(activity).getVisibility());
    }

    @Test
    public void phoneTiltedBeyond30DegreesPlacesNothing() throws Exception {
        ARActivity activity = start(true, true);
        orient(150, 0); // pitch -60°
        locate(50.1665, 16.2861);
        // A tilt of 90 is upright, and 150 is 60° past it, beyond the 30° in the test name, so
        // nothing is placed and the hint stays visible.
        handFrames(activity, TrackingState.TRACKING);

        assertTrue(sceneView(activity).getScene().getChildren().isEmpty());
        assertEquals(View.VISIBLE, fitToScan(activity).getVisibility());
    }

    @Test
    public void missingRotationSensorIsReported() throws Exception {
        // Camera granted but sensor absent: the activity warns with a toast and, unlike the
        // refused-camera case, keeps running.
        ARActivity activity = start(true, false);

        assertTrue(ShadowToast.showedToast("The device has no rotation sensor"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void refusedCameraEndsTheActivity() throws Exception {
        // Without the permission, the activity asks for the camera at startup.
        ARActivity activity = start(false, true);
        assertEquals(Manifest.permission.CAMERA,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // The callback is called directly with a denial, as the system would deliver it.
        activity.onRequestPermissionsResult(0, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});

        assertTrue(ShadowToast.showedToast("The camera permission is needed for the AR view"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void providerChecksRunAfterStartAndAgainWhenProvidersChange() throws Exception {
        // As on a device, the connectivity broadcast is sticky and reaches the receiver on registration
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Network is off while GPS is left untouched, and the first check reports GPS as enabled.
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        start(true, true);
        // Advances the main looper's clock by five seconds, so work the activity posted with a
        // delay also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(ShadowToast.showedToast("Network location is disabled"));
        assertTrue(ShadowToast.showedToast("GPS location is enabled"));

        // Each setting change broadcasts PROVIDERS_CHANGED
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // After both changes, the toasts must report the new state of each provider.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(ShadowToast.showedToast("Network location is enabled"));
        assertTrue(ShadowToast.showedToast("GPS location is disabled"));
    }

    /**
     * Stores the server data first so that interest-001 exists when the activity looks it up.
     * Location permission is always granted; the camera permission and the sensor are added only
     * on request. setup() runs create, start, resume and visible, and idle() then drains the tasks
     * they posted.
     */
    private ARActivity start(boolean camera, boolean rotationVector) throws Exception {
        TestApp.storeServerData();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        if (camera) shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        if (rotationVector) shadowOf(sensorManager).addSensor(rotationSensor);
        Intent intent = new Intent(app, ARActivity.class).putExtra("interest_ID", "interest-001");
        ARActivity activity = Robolectric.buildActivity(ARActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * One rotation-vector reading: the phone tilted up from lying flat by the angle (90: upright),
     * then turned by the heading clockwise from north.
     */
    private void orient(double tiltDegrees, double heading) {
        // Half angles, because a unit quaternion uses the sine and cosine of half the rotation.
        double half = Math.toRadians(tiltDegrees) / 2;
        // The heading is negated: a positive turn about the upward Z axis is counter-clockwise
        // seen from above, while the heading runs clockwise.
        double turn = Math.toRadians(-heading) / 2;
        // The product of a turn about Z and a tilt about X, with the tilt applied first, laid out
        // as x, y, z, w; a tilt of 90 with a heading of 0 gives (0.7071, 0, 0, 0.7071).
        float[] quaternion = {(float) (Math.cos(turn) * Math.sin(half)), (float) (Math.sin(turn) * Math.sin(half)),
                (float) (Math.sin(turn) * Math.cos(half)), (float) (Math.cos(turn) * Math.cos(half))};
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(rotationSensor, quaternion).build());
        idle();
    }

    private void locate(double latitude, double longitude) {
        // A GPS fix with only latitude and longitude set; every other field keeps its default.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        shadowOf(locationManager).simulateLocation(location);
        idle();
    }

    /** What the camera does: 26 frames, as the activity looks at every 26th only. */
    private static void handFrames(ARActivity activity, TrackingState imageState) {
        // One frame reused for every call: the camera is tracking and a single image named
        // town_symbol sits at the identity pose in the given state.
        Frame frame = new Frame(new Camera(TrackingState.TRACKING),
                List.of(new AugmentedImage(0, "town_symbol", imageState, Pose.IDENTITY)));
        for (int i = 0; i < 26; i++) {
            sceneView(activity).onCameraFrame(frame);
        }
    }

    private static ArSceneView sceneView(ARActivity activity) {
        return ((ArFragment) activity.getSupportFragmentManager().findFragmentById(R.id.ux_fragment)).getArSceneView();
    }

    private static View fitToScan(ARActivity activity) {
        return activity.findViewById(R.id.image_view_fit_to_scan);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Runs what is queued on the main looper without advancing its clock, so posts still
        // waiting on a delay stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
