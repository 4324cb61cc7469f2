/*
 * Robolectric tests for the AR viewer's map page and the location, network and permission checks
 * around it. setUp stores the asset and images through InterestsTest, enables only the GPS
 * provider, and sends a sticky connectivity broadcast. Each test then opens the main activity on
 * the AR viewer and drives it through the shadow location manager, the view pager and the map
 * view. Markers are read back from the tags of the MapView's child views. Check results are read
 * as the latest toast after letting 2500 ms pass for each check, and close tears the activity
 * down.
 */
package cz.draretia.arviewer;

import static cz.draretia.arviewer.TestApp.await;
import static cz.draretia.arviewer.TestApp.choose;
import static cz.draretia.arviewer.TestApp.idleFor;
import static cz.draretia.arviewer.TestApp.startMain;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import cz.draretia.arviewer.mvp.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapTest {

    /**
     * Built in markers() by string concatenation of the doubles, so latitude 50.162000 prints as
     * 50.162 and 16.2861 stays 16.2861.
     */
    private static final String[] INTEREST_MARKERS = {"Castle Museum (50.162,16.2861)",
            "Hurka Lookout Tower (50.1688,16.2952)", "Town Library (50.1609,16.288)",
            "Summer Cinema (50.1594,16.2903)", "Information Centre (50.1614,16.2871)"};

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Used to switch providers, read location requests and simulate GPS fixes.
     */
    private final ShadowLocationManager locations =
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        InterestsTest.storeAssetAndImages();
        // GPS on and network off is the starting state behind the toasts the tests expect later.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // The system keeps the last connectivity broadcast, and a receiver gets it when it registers.
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void locationAndPostedListGiveMarkersAndVisiblePageRunsChecks() throws Exception {
        // Stored as a string before the activity starts; commit writes it at once, and the GPS
        // request interval must then be 3000 ms.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("app_location_refresh_preference", "3000").commit();
        openArViewerWithLocation();

        assertEquals(3000, locations.getLocationRequests(LocationManager.GPS_PROVIDER).get(0).getIntervalMillis());
        moveTo(50.1, 16.2);
        // Before the interests page is shown, the map holds only the user's own marker.
        assertMarkers("You are here (50.1,16.2)");

        // Showing page 1 brings the toasts in this order, one per 2500 ms step: network location
        // exception, GPS notification, network notification.
        pager().setCurrentItem(1);
        assertNextToast(R.string.location_exception_network);
        // Meanwhile the interests page posted its list.
        assertMarkers("You are here (50.1,16.2)", INTEREST_MARKERS);
        assertNextToast(R.string.location_notification_gps);
        assertNextToast(R.string.network_notification);

        moveTo(50.2, 16.3);
        // The self marker moves rather than a second one being added, since assertMarkers compares
        // the whole list.
        assertMarkers("You are here (50.2,16.3)", INTEREST_MARKERS);
    }

    @Test
    public void locationButtonTogglesFollowingThePosition() throws Exception {
        openArViewerWithLocation();
        // An array holder lets the lambda store the map, since a captured local must be
        // effectively final.
        GoogleMap[] map = new GoogleMap[1];
        mapView().getMapAsync(googleMap -> map[0] = googleMap);
        // Runs the queued getMapAsync callback.
        idleFor(0);
        View button = mapView().findViewWithTag("GoogleMapMyLocationButton");
        assertEquals(View.VISIBLE, button.getVisibility());

        // With following on, a new fix centres the camera on it at zoom 16.
        button.performClick();
        moveTo(50.1, 16.2);
        assertEquals(new LatLng(50.1, 16.2), map[0].getCameraPosition().target);
        assertEquals(16.0f, map[0].getCameraPosition().zoom, 0.0f);

        // A second click turns following off; the marker still moves, but the camera stays at the
        // old fix.
        button.performClick();
        idleFor(10000); // the default refresh interval
        moveTo(50.2, 16.3);
        assertTrue(markers().contains("You are here (50.2,16.3)"));
        assertEquals(new LatLng(50.1, 16.2), map[0].getCameraPosition().target);
    }

    @Test
    public void providerAndConnectivityChangesRerunChecks() throws Exception {
        openArViewerWithLocation();
        pager().setCurrentItem(1);
        // 7500 ms is three 2500 ms check steps, the three toasts the first test waits through.
        idleFor(7500);

        // Enabling the network provider gives the network notification, then the GPS one.
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        assertNextToast(R.string.location_notification_network);
        assertNextToast(R.string.location_notification_gps);

        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // A null active network plus a new broadcast makes the next check report
        // network_exception.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertNextToast(R.string.network_exception);
    }

    @Test
    public void refusedPermissionShowsLimitedNotice() throws Exception {
        // Denied before the activity starts, so the page has to ask.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        controller = startMain();
        choose(controller.get(), R.id.nav_ar_viewer);

        ShadowActivity activity = shadowOf(controller.get());
        // The permission request shows up as an activity started for result, listing the asked
        // names in that extra.
        ShadowActivity.IntentForResult request = activity.getNextStartedActivityForResult();
        String[] asked = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, asked);

        // The user refuses.
        activity.receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        new int[] {PackageManager.PERMISSION_DENIED}));
        // Runs the result handler queued by receiveResult.
        idleFor(0);
        assertEquals(app.getString(R.string.permission_limited), ShadowToast.getTextOfLatestToast());
        // After a refusal, no GPS updates are requested.
        assertTrue(locations.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }

    /** Opens the AR viewer with location permission, waiting for the interests list. */
    private void openArViewerWithLocation() throws InterruptedException {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        controller = startMain();
        choose(controller.get(), R.id.nav_ar_viewer);
        RecyclerView interests = controller.get().findViewById(R.id.recycler_view);
        // Five rows mean the interests page has loaded.
        await(() -> interests.getAdapter().getItemCount() == 5);
    }

    private ViewPager pager() {
        return controller.get().findViewById(R.id.view_pager);
    }

    private MapView mapView() {
        return controller.get().findViewById(R.id.map);
    }

    private void moveTo(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        // Sets both the wall-clock and elapsed-realtime times of the fix to now.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        locations.simulateLocation(location);
        // Delivers the simulated fix before the caller checks.
        idleFor(0);
    }

    /** The markers on the map as "title (latitude,longitude)". */
    private List<String> markers() {
        List<String> markers = new ArrayList<>();
        for (int i = 0; i < mapView().getChildCount(); i++) {
            // Only child views whose tag is a Marker count.
            if (mapView().getChildAt(i).getTag() instanceof Marker) {
                Marker marker = (Marker) mapView().getChildAt(i).getTag();
                markers.add(marker.getTitle() + " (" + marker.getPosition().latitude + ","
                        + marker.getPosition().longitude + ")");
            }
        }
        return markers;
    }

    /** The map shows exactly the self marker and these others, in any order. */
    private void assertMarkers(String self, String... others) {
        List<String> expected = new ArrayList<>(Arrays.asList(others));
        expected.add(self);
        List<String> markers = markers();
        // Both lists are sorted, so order does not matter, but duplicates and extra markers do.
        Collections.sort(expected);
        Collections.sort(markers);
        assertEquals(expected, markers);
    }

    /** Lets one check interval pass and expects its message. */
    private void assertNextToast(int message) {
        idleFor(2500);
        assertEquals(app.getString(message), ShadowToast.getTextOfLatestToast());
    }
}
