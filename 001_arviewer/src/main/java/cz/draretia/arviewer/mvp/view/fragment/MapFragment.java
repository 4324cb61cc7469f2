/*
 * Shows a hybrid Google map with a marker for the user's own position and markers for interests,
 * and asks the presenter to check location providers and internet access. Location fixes arrive
 * through updateLocationOnMap and interest lists arrive as EventBus messages on the main thread.
 * Both draw onto the GoogleMap handed over in onMapReady. Every lifecycle callback is forwarded to
 * the embedded MapView, which needs them to work. From onStart to onStop a broadcast receiver and
 * the EventBus subscription are registered, and connectivity or provider changes then start
 * delayed presenter checks, but only while this page is visible.
 */
package cz.draretia.arviewer.mvp.view.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import cz.draretia.arviewer.R;
import cz.draretia.arviewer.mvp.contract.fragment.MapFragmentContract;
import cz.draretia.arviewer.mvp.model.EventBusMessage;
import cz.draretia.arviewer.mvp.model.Interest;
import cz.draretia.arviewer.mvp.presenter.fragment.MapFragmentPresenter;
import cz.draretia.arviewer.util.AppConstants;
import cz.draretia.arviewer.util.MapHelper;
import cz.draretia.arviewer.util.PermissionHelper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This class handle and view the GoogleMap on the screen.
 */
public class MapFragment extends BaseFragment implements OnMapReadyCallback, MapFragmentContract.MapFragmentView {

    /**
     * Injected by MapFragment_MembersInjector; it is sent fetchCurrentLocation, the network, GPS
     * and internet checks, restore on each stop and detach when the view is destroyed.
     */
    @Inject MapFragmentPresenter mapFragmentPresenter;

    /**
     * Bound by ButterKnife in onCreateView, so it can be used only between onCreateView and the
     * unbind in onDestroyView.
     */
    @BindView(R.id.map) MapView mapView;

    private Unbinder unbinder;
    /**
     * Null until onMapReady runs; updateLocationOnMap and showInterestsOnMap both draw on it.
     */
    private GoogleMap googleMap;
    /**
     * The one self-position marker; it is replaced on every location update and added again after
     * showInterestsOnMap clears the map, so at most one exists at a time.
     */
    private Marker actualLocationMarker;
    /**
     * Found by tag inside the MapView's views; onMapReady makes it visible and turns it into the
     * camera-tracking toggle.
     */
    private View locationButton;
    /**
     * While true, each location update also moves the camera to the new position at zoom 16.
     */
    private boolean trackingPositionEnable = false;
    /**
     * Mirrors setUserVisibleHint; networkReceiver ignores broadcasts while this is false.
     */
    private boolean isFragmentVisible;
    /**
     * Set in onStart just before the receiver is registered, so that the first broadcast delivered
     * after registration is dropped.
     */
    private boolean initBroadcast;

    public static MapFragment newInstance() {
        return new MapFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        // If fine location is already granted there is nothing to ask for; otherwise the answer
        // lands in onRequestPermissionsResult.
        if (PermissionHelper.hasFineLocationPermission(getContext())) {
            return;
        }
        PermissionHelper.requestFineLocationPermission(this);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_map, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The MapView must get onCreate with the saved state before getMapAsync; the map itself
        // then arrives later in onMapReady.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);

        locationButton = mapView.findViewWithTag("GoogleMapMyLocationButton");

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Reset on every start because the receiver is registered anew below.
        initBroadcast = true;

        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        // One receiver handles both actions; onStop unregisters it, so registration and removal
        // stay paired for each start and stop.
        getActivity().registerReceiver(networkReceiver, intentFilter);

        // Subscribes showInterestsOnMap; interest messages posted before this point or after
        // onStop do not reach this fragment.
        EventBus.getDefault().register(this);

        mapView.onStart();

        // Location is fetched here only with permission; otherwise onRequestPermissionsResult
        // fetches it once the permission is granted.
        if (PermissionHelper.hasFineLocationPermission(getContext())) {
            mapFragmentPresenter.fetchCurrentLocation();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        getActivity().unregisterReceiver(networkReceiver);
        EventBus.getDefault().unregister(this);

        mapView.onStop();
        // Called on each stop after the receiver and the EventBus subscription are removed.
        mapFragmentPresenter.restore();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The MapView is destroyed before unbinding, while the bound mapView reference is still
        // set.
        mapView.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        mapFragmentPresenter.detach();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * On Map is ready, set up map UI and add trackingPositionEnable button onClickListener.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);

        googleMap.getUiSettings().setZoomControlsEnabled(true);
        googleMap.getUiSettings().setCompassEnabled(true);

        locationButton.setVisibility(View.VISIBLE);

        // Each click flips tracking; the primary colour shows tracking on and a transparent
        // background shows it off.
        locationButton.setOnClickListener(v -> {
            trackingPositionEnable = !trackingPositionEnable;

            if (trackingPositionEnable) {
                v.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            } else {
                v.setBackgroundColor(Color.TRANSPARENT);
            }
        });
    }

    /**
     * Updates marker for self location by receiving new location.
     *
     * @param location new actual Location of user
     */
    @Override
    public void updateLocationOnMap(Location location) {

        // Removing the old marker first keeps just one self marker on the map.
        if (actualLocationMarker != null) {
            actualLocationMarker.remove();
            actualLocationMarker = null;
        }

        LatLng newLatLng = new LatLng(location.getLatitude(), location.getLongitude());

        // Hue 340 marks the self marker apart from interest markers at hue 231; defaultMarker
        // takes a hue in degrees from 0 to 360.
        MarkerOptions markerOptions = MapHelper.createMarker(newLatLng,
                resources.getString(R.string.map_marker_name),
                340.0f);

        actualLocationMarker = googleMap.addMarker(markerOptions);

        // After one click on the location button trackingPositionEnable is true, and each fix then
        // centres the map on the user at zoom 16.
        if (trackingPositionEnable) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(newLatLng, 16.0f));
        }
    }

    /**
     * Shows interests markers on map.
     *
     * @param eventBusMessage an eventBusMessage class with List of Interests
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void showInterestsOnMap(EventBusMessage eventBusMessage) {
        // clear removes every marker, including the self marker, so the self marker is rebuilt
        // from its last position before the interests are added.
        googleMap.clear();

        if (actualLocationMarker != null) {
            MarkerOptions actualLocationOptions = MapHelper.createMarker(actualLocationMarker.getPosition(),
                    resources.getString(R.string.map_marker_name),
                    340.0f);

            actualLocationMarker = googleMap.addMarker(actualLocationOptions);
        }

        // Each interest becomes a hue-231 marker titled with its name; an empty list leaves only
        // the self marker.
        for (Interest interest : eventBusMessage.getInterests()) {

            LatLng interestLatLng = new LatLng(
                    interest.getLocation().getLatitude(),
                    interest.getLocation().getLongitude());

            MarkerOptions markerOptions = MapHelper.createMarker(interestLatLng,
                    interest.getName(),
                    231.0f);

            googleMap.addMarker(markerOptions);
        }
    }

    /**
     * By overriding this Method we can get status of currently Fragment.
     *
     * @param isVisibleToUser if is in ViewPager -> which fragment is visible
     * */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored for networkReceiver, which drops broadcasts while the page is hidden.
        this.isFragmentVisible = isVisibleToUser;

        // On becoming visible the three checks are staggered on the main thread: with DELAY at
        // 2500 ms, network tracking runs after 2500 ms, GPS after 5000 ms and internet after 7500
        // ms.
        if (isFragmentVisible) {
            new Handler(Looper.getMainLooper())
                    .postDelayed(() ->
                            mapFragmentPresenter.networkTrackingEnabled(),
                            AppConstants.DELAY);

            new Handler(Looper.getMainLooper())
                    .postDelayed(() ->
                                    mapFragmentPresenter.GPSTrackingEnabled(),
                            AppConstants.DELAY * 2);

            new Handler(Looper.getMainLooper())
                    .postDelayed(() ->
                                    mapFragmentPresenter.checkInternetConnection(),
                            AppConstants.DELAY * 3);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result arrays are not read; the permission is checked again directly. The
        // permission_limited resource id is passed as decimal text, which showNotification parses
        // back into an id.
        if (!PermissionHelper.hasFineLocationPermission(getContext())) {
            showNotification(Integer.toString(R.string.permission_limited));
        } else {
            mapFragmentPresenter.fetchCurrentLocation();
        }
    }

    /**
     * Receives changes of internet connection or location providers.
     */
    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Skip the first broadcast delivered after the receiver is registered.
            if (initBroadcast) {
                initBroadcast = false;
                return;
            }

            if (!isFragmentVisible) {
                return;
            }

            try {
                // A connectivity change runs only the internet check after DELAY. A provider
                // change runs the network check after DELAY and the GPS check after twice DELAY,
                // which is 2500 and 5000 ms.
                if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {

                    new Handler(Looper.getMainLooper())
                            .postDelayed(() ->
                                mapFragmentPresenter.checkInternetConnection(),
                                AppConstants.DELAY);
                }

                if (intent.getAction().equals(LocationManager.PROVIDERS_CHANGED_ACTION)) {
                    new Handler(Looper.getMainLooper())
                            .postDelayed(() ->
                                            mapFragmentPresenter.networkTrackingEnabled(),
                                    AppConstants.DELAY);

                    new Handler(Looper.getMainLooper())
                            .postDelayed(() ->
                                            mapFragmentPresenter.GPSTrackingEnabled(),
                                    AppConstants.DELAY * 2);
                }
            } catch (Exception e) {
                // Any exception here is shown through its message; a message that does not parse
                // as an integer falls back to the unexpected_exception text.
                showNotification(e.getMessage());
            }
        }
    };

    @Override
    public void showNotification(String text) {
        try {
            // text must be a string resource id written as decimal text, as in
            // Integer.toString(R.string.permission_limited). Non-numeric text, or an id with no
            // string resource, throws here, and the catch shows the generic unexpected_exception
            // message instead.
            Toast.makeText(getActivity(), resources.getString(Integer.parseInt(text)), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(getActivity(), resources.getString(R.string.unexpected_exception), Toast.LENGTH_SHORT).show();
        }

    }
}
