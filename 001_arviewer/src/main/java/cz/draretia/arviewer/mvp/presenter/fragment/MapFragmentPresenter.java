/*
 * Drives a map view from location and network state. It streams location updates at a refresh
 * interval read from shared preferences. It also runs three completable checks (internet, GPS
 * tracking, network tracking), and the completion or failure of each becomes a notification. All
 * four pipelines subscribe and deliver on the Android main thread, and their subscriptions go into
 * the container from getDisposables, which restore and detach act on. The preferences field is
 * filled by field injection after the constructor returns, so fetchCurrentLocation works only once
 * that injection has run.
 */
package cz.draretia.arviewer.mvp.presenter.fragment;

import android.content.SharedPreferences;
import android.location.Location;

import cz.draretia.arviewer.R;
import cz.draretia.arviewer.mvp.contract.fragment.MapFragmentContract;
import cz.draretia.arviewer.mvp.interactor.LocationInteractor;
import cz.draretia.arviewer.mvp.interactor.NetworkInteractor;
import cz.draretia.arviewer.mvp.presenter.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class MapFragmentPresenter extends BasePresenter implements MapFragmentContract.MapFragmentPresenter {

    private final MapFragmentContract.MapFragmentView mapView;
    private final LocationInteractor locationInteractor;
    private final NetworkInteractor networkInteractor;

    /**
     * Not set by the constructor. It stays null until the injector writes it, so reading it during
     * construction would throw NullPointerException.
     */
    @Inject
    SharedPreferences preferences;


    // Constructor ----------------------------------------------------------------------------------

    @Inject
    public MapFragmentPresenter(MapFragmentContract.MapFragmentView mapView, LocationInteractor locationInteractor, NetworkInteractor networkInteractor) {
        this.mapView = mapView;
        this.locationInteractor = locationInteractor;
        this.networkInteractor = networkInteractor;

        // Attach disposables
        attachDisposables();
    }


    // Methods -----------------------------------------------------------------------------------------

    @Override
    public void fetchCurrentLocation() {
        // The preference is stored as a string and parsed here. With nothing stored, the default
        // "10000" gives 10000. A stored value that is not a decimal integer makes parseInt throw
        // NumberFormatException before anything is subscribed.
        int refreshTime = Integer.parseInt(preferences.getString("app_location_refresh_preference", "10000"));

        // toObservable lets a DisposableObserver receive every location through onNext. Updates
        // keep arriving until the stream ends or its disposable is disposed.
        DisposableObserver<Location> getUpdatedLocationObserver = locationInteractor.getUpdatedLocation(refreshTime)
                .toObservable()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Location>() {
                    @Override
                    public void onNext(Location location) {
                        // Runs once per emitted location; the null check only guards a null view
                        // passed to the constructor.
                        if(mapView != null) {
                            mapView.updateLocationOnMap(location);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MapFragmentPresenter.this.notify(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        // Add disposable
        getDisposables().add(getUpdatedLocationObserver);
    }

    @Override
    public void checkInternetConnection() {
        // Subscribed and observed on the main thread, so the check itself also runs there.
        DisposableCompletableObserver hasInternetConnectionObserver = networkInteractor.hasInternetConnectionCompletable()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCompletableObserver() {
                    // Completion and error both end in a notification, so the view hears back from
                    // this check either way.
                    @Override
                    public void onComplete() {
                        MapFragmentPresenter.this.notify(Integer.toString(R.string.network_notification));
                    }

                    @Override
                    public void onError(Throwable e) {
                        MapFragmentPresenter.this.notify(e.getMessage());
                    }
                });

        // Add disposable
        getDisposables().add(hasInternetConnectionObserver);
    }

    @Override
    public void GPSTrackingEnabled() {
        DisposableCompletableObserver isGPSTrackingEnabledObserver = locationInteractor.isGPSTrackingEnabledCompletable()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCompletableObserver() {
                    // Same shape as the internet check: completion sends the GPS message and
                    // failure sends the error's message.
                    @Override
                    public void onComplete() {
                        MapFragmentPresenter.this.notify(Integer.toString(R.string.location_notification_gps));
                    }

                    @Override
                    public void onError(Throwable e) {
                        MapFragmentPresenter.this.notify(e.getMessage());
                    }
                });

        // Add disposable
        getDisposables().add(isGPSTrackingEnabledObserver);
    }

    @Override
    public void networkTrackingEnabled() {
        DisposableCompletableObserver networkTrackingEnabledObserver = locationInteractor.isNetworkTrackingEnabledCompletable()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCompletableObserver() {
                    // Completion selects the network-tracking message; errors are reported the
                    // same way as in the other checks.
                    @Override
                    public void onComplete() {
                        MapFragmentPresenter.this.notify(Integer.toString(R.string.location_notification_network));
                    }

                    @Override
                    public void onError(Throwable e) {
                        MapFragmentPresenter.this.notify(e.getMessage());
                    }
                });

        // Add disposable
        getDisposables().add(networkTrackingEnabledObserver);
    }

    @Override
    public void restore() {
        // Clear disposables
        clearDisposables();
    }

    @Override
    public void detach() {
        // Detach disposables
        detachDisposables();
    }

    /**
     * Single outlet for every callback above; a null error message is passed through as it is.
     */
    @Override
    public void notify(String message) {
        if (mapView != null) {
            mapView.showNotification(message);
        }
    }

}
