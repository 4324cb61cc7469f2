package cz.draretia.arviewer.api;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import javax.inject.Inject;

/**
 * Location service class. This class will passe device location
 *
 * @see cz.draretia.arviewer.ARViewer - Getter DI
 */
public class LocationService implements FlowableOnSubscribe<Location> {

    /**
     * Null until setLocationRequest is called; subscribe passes it on unchanged, and cancelling
     * resets it to null.
     */
    private LocationRequest locationRequest;
    private final FusedLocationProviderClient fusedLocationClient;

    @Inject
    public LocationService(@NonNull FusedLocationProviderClient fusedLocationClient) {
        this.fusedLocationClient = fusedLocationClient;
        this.locationRequest = null;
    }

    /**
     * Set location interval refresh
     *
     * @param locationRequest interval
     */
    public void setLocationRequest(LocationRequest locationRequest) {
        this.locationRequest = locationRequest;
    }

    /**
     * This method will start location update from service
     *
     * @param emitter new value to stream
     */
    @SuppressLint("MissingPermission")
    @Override
    public void subscribe(FlowableEmitter<Location> emitter) {
        // Set location callback
        LocationCallback locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Empty results are skipped, so getLastLocation is read only when at least one
                // location exists.
                if (locationResult.getLocations().size() > 0) {
                    Location location = locationResult.getLastLocation();
                    // Stream response back
                    emitter.onNext(location);
                }
            }
        };
        // Register location callback
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
        // Set cancellable action
        emitter.setCancellable(() -> {
            // Null location request
            this.locationRequest = null;
            // Stop location service update
            fusedLocationClient.removeLocationUpdates(locationCallback);
        });
    }
}
