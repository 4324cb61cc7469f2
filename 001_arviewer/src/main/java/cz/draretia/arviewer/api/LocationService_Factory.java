/*
 * Builds a new LocationService on every get(), passing the location client the provider gives at
 * that moment. Nothing is cached here, so two calls yield two services, each with its own location
 * request.
 */
package cz.draretia.arviewer.api;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationService_Factory implements Factory<LocationService> {
  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  public LocationService_Factory(
      Provider<FusedLocationProviderClient> fusedLocationClientProvider) {
    this.fusedLocationClientProvider = fusedLocationClientProvider;
  }

  @Override
  public LocationService get() {
    // A new instance each call.
    return new LocationService(fusedLocationClientProvider.get());
  }

  public static LocationService_Factory create(
      Provider<FusedLocationProviderClient> fusedLocationClientProvider) {
    return new LocationService_Factory(fusedLocationClientProvider);
  }
}
