/*
 * Connects the view to orientation, location and database streams. Each fetch method subscribes to
 * one interactor stream on the main thread, forwards every item to the view, and sends any error
 * text to notify. All subscriptions go into the BasePresenter container, which the constructor
 * creates. restore cancels them but allows new fetches, while detach cancels them permanently. The
 * view is checked for null before each call on it.
 */
package cz.draretia.arviewer.mvp.presenter.activity;

import android.content.SharedPreferences;

import cz.draretia.arviewer.R;
import cz.draretia.arviewer.mvp.contract.activity.ARActivityContract;
import cz.draretia.arviewer.mvp.interactor.DatabaseInteractor;
import cz.draretia.arviewer.mvp.interactor.LocationInteractor;
import cz.draretia.arviewer.mvp.interactor.SensorsInteractor;
import cz.draretia.arviewer.mvp.presenter.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ARActivityPresenter extends BasePresenter implements ARActivityContract.ARActivityPresenter {

    // Dependencies
    private final ARActivityContract.ARActivityView ARView;
    private final DatabaseInteractor databaseInteractor;
    private final LocationInteractor locationInteractor;
    private final SensorsInteractor sensorsInteractor;
    /**
     * This field is set by field injection after the constructor returns, so fetchCurrentLocation
     * must not run until the factory or ARActivityPresenter_MembersInjector has filled it.
     */
    @Inject
    SharedPreferences preferences;

    // Constructor
    @Inject
    public ARActivityPresenter(ARActivityContract.ARActivityView ARView, DatabaseInteractor databaseInteractor,
                               LocationInteractor locationInteractor, SensorsInteractor sensorsInteractor) {
        this.ARView = ARView;
        this.databaseInteractor = databaseInteractor;
        this.locationInteractor = locationInteractor;
        this.sensorsInteractor = sensorsInteractor;
        // The container must exist before any fetch method calls getDisposables().add, which would
        // otherwise throw on null.
        attachDisposables();
    }

    // Tracking current orientation from sensors
    @Override
    public void fetchCurrentOrientation() {
        // throttleFirst passes the first orientation in each 3 millisecond window and drops the
        // others there, which limits how often updateOrientation runs.
        getDisposables().add(sensorsInteractor.getOrientation()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(3, TimeUnit.MILLISECONDS)
                .subscribe(orientation -> {
                    if (ARView != null) {
                        ARView.updateOrientation(orientation);
                    }
                }, throwable -> notify(throwable.getMessage())));
    }

    // Tracking current location
    @Override
    public void fetchCurrentLocation() {
        // The refresh interval is stored as text under app_location_refresh_preference, with a
        // default of 10000. A non-numeric stored value throws NumberFormatException from this
        // method itself rather than reaching notify.
        getDisposables().add(locationInteractor.getUpdatedLocation(Integer.parseInt(preferences.getString("app_location_refresh_preference", "10000")))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(location -> {
                    if (ARView != null) {
                        ARView.updateLocation(location);
                    }
                }, throwable -> notify(throwable.getMessage())));
    }

    // Fetching information about interest
    @Override
    public void fetchCurrentInterest(String id) {
        getDisposables().add(databaseInteractor.getInterest(id)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(interest -> {
                    if (ARView != null) {
                        ARView.showFetchInterest(interest);
                    }
                }, throwable -> notify(throwable.getMessage())));
    }

    // Listener for enabled tracking via GPS
    @Override
    public void GPSTrackingEnabled() {
        // The completion message passed to notify is the resource id of location_notification_gps
        // written as a decimal string.
        getDisposables().add(locationInteractor.isGPSTrackingEnabledCompletable()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> notify(Integer.toString(R.string.location_notification_gps)), throwable -> notify(throwable.getMessage())));
    }

    // Listener for enabled tracking via network
    @Override
    public void networkTrackingEnabled() {
        getDisposables().add(locationInteractor.isNetworkTrackingEnabledCompletable()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> notify(Integer.toString(R.string.location_notification_network)), throwable -> notify(throwable.getMessage())));
    }

    @Override
    public void restore() {
        // Disposes every current subscription but keeps the container open, so the fetch methods
        // may be called again afterwards.
        clearDisposables();
    }

    @Override
    public void detach() {
        // After this the container is disposed, and RxJava disposes anything later added to it at
        // once, so this presenter cannot start new streams.
        detachDisposables();
    }

    @Override
    public void notify(String message) {
        if (ARView != null) {
            ARView.showNotification(message);
        }
    }
}
