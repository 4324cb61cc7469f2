/*
 * Reports whether the network and GPS location providers are switched on, as plain booleans or as
 * Completables that fail with LocationException, and builds a stream of location updates. The
 * stream is driven by a LocationService taken from the injected provider and configured with a
 * high-accuracy request.
 */
package cz.draretia.arviewer.mvp.interactor;

import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;

import com.google.android.gms.location.LocationRequest;

import cz.draretia.arviewer.R;
import cz.draretia.arviewer.api.LocationService;
import cz.draretia.arviewer.util.exception.LocationException;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;

import javax.inject.Inject;
import javax.inject.Provider;

public class LocationInteractor {

    private final Provider<LocationService> locationProvider;
    private final LocationManager locationManager;

    @Inject
    public LocationInteractor(@NonNull Provider<LocationService> locationProvider,
                              @NonNull LocationManager locationManager) {
        this.locationProvider = locationProvider;
        this.locationManager = locationManager;
    }

    public boolean isNetworkTrackingEnabled() {
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * The provider state is read here at call time and fixed into the returned Completable, not
     * checked again on subscription.
     */
    public Completable isNetworkTrackingEnabledCompletable() {
        return isNetworkTrackingEnabled()
                ? Completable.complete()
                : Completable.error(new LocationException(String.valueOf(R.string.location_exception_network)));
    }

    public boolean isGPSTrackingEnabled() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public Completable isGPSTrackingEnabledCompletable() {
        return isGPSTrackingEnabled()
                ? Completable.complete()
                : Completable.error(new LocationException(String.valueOf(R.string.location_exception_gps)));
    }

    public Flowable<Location> getUpdatedLocation(int interval) {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(interval);
        // The fastest interval is half the requested one by integer division, e.g. 5000 ms gives
        // 2500 ms and 1001 gives 500.
        locationRequest.setFastestInterval(interval/2);

        LocationService locationService = locationProvider.get();
        locationService.setLocationRequest(locationRequest);
        // The service acts as the subscribe callback; LATEST keeps only the newest location when
        // the subscriber falls behind.
        return Flowable.create(locationService, BackpressureStrategy.LATEST);
    }

}
