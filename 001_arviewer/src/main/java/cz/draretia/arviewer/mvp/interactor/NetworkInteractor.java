/*
 * Checks for an active network through the connectivity manager, as a boolean or as a Completable
 * that completes when connected and fails with NetworkException otherwise.
 */
package cz.draretia.arviewer.mvp.interactor;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import cz.draretia.arviewer.R;
import cz.draretia.arviewer.util.exception.NetworkException;

import io.reactivex.Completable;

import javax.inject.Inject;

public class NetworkInteractor {

    private final ConnectivityManager connectivityManager;

    @Inject
    public NetworkInteractor(@NonNull ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    public boolean hasInternetConnection() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline; a network that is still
        // connecting counts as connected.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    public Completable hasInternetConnectionCompletable() {
        return hasInternetConnection()
                ? Completable.complete()
                : Completable.error(new NetworkException(String.valueOf(R.string.network_exception)));
    }

}
