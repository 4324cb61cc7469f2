/*
 * Pairs a view that shows an EventBusMessage on a map, moves to a new Location and shows messages
 * with a presenter that fetches the current location, checks the internet and network and GPS
 * tracking, and can detach and restore.
 */
package cz.draretia.arviewer.mvp.contract.fragment;

import android.location.Location;

import cz.draretia.arviewer.mvp.model.EventBusMessage;

public interface MapFragmentContract {

    interface MapFragmentView {

        void showInterestsOnMap(EventBusMessage eventBusMessage);
        void updateLocationOnMap(Location location);
        void showNotification(String message);

    }

    interface MapFragmentPresenter {

        void fetchCurrentLocation();
        void checkInternetConnection();
        void networkTrackingEnabled();
        void GPSTrackingEnabled();

        void detach();
        void restore();

    }

}
