package cz.draretia.arviewer.mvp.interactor;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that resolves a ConnectivityManager from its provider and passes it to a new
 * NetworkInteractor.
 */
public final class NetworkInteractor_Factory implements Factory<NetworkInteractor> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public NetworkInteractor_Factory(Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkInteractor get() {
    // Each get asks the provider again, so whether interactors share a manager depends on that
    // provider.
    return new NetworkInteractor(connectivityManagerProvider.get());
  }

  public static NetworkInteractor_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new NetworkInteractor_Factory(connectivityManagerProvider);
  }
}
