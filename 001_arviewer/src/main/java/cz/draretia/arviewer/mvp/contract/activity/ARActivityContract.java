/*
 * Pairs the AR activity's view and presenter interfaces. The presenter's fetch methods, for
 * location, orientation and an interest by id, mirror the view's callbacks that receive a
 * Location, an Orientation or an Interest. The presenter also declares restore, detach and two
 * tracking switches.
 */
package cz.draretia.arviewer.mvp.contract.activity;

import android.location.Location;

import cz.draretia.arviewer.mvp.model.Interest;
import cz.draretia.arviewer.mvp.model.Orientation;

public interface ARActivityContract {

    interface ARActivityView {

        void showNotification(String message);

        void showFetchInterest(Interest interest);

        void updateLocation(Location location);

        void updateOrientation(Orientation orientation);
    }

    interface ARActivityPresenter {

        void fetchCurrentLocation();

        void fetchCurrentOrientation();

        void fetchCurrentInterest(String interestId);

        void restore();

        void detach();

        void GPSTrackingEnabled();

        void networkTrackingEnabled();

    }
}
