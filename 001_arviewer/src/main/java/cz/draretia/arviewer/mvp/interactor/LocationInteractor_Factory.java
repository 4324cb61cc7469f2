package cz.draretia.arviewer.mvp.interactor;

import android.location.LocationManager;

import cz.draretia.arviewer.api.LocationService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for LocationInteractor that holds providers for both dependencies and builds a
 * new interactor on each get.
 */
public final class LocationInteractor_Factory implements Factory<LocationInteractor> {
  private final Provider<LocationService> locationProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public LocationInteractor_Factory(
      Provider<LocationService> locationProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.locationProvider = locationProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public LocationInteractor get() {
    // The service provider is handed over as is, so the interactor can fetch a service per call,
    // while the location manager is resolved now.
    return new LocationInteractor(locationProvider, locationManagerProvider.get());
  }

  public static LocationInteractor_Factory create(
      Provider<LocationService> locationProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new LocationInteractor_Factory(locationProvider, locationManagerProvider);
  }
}
