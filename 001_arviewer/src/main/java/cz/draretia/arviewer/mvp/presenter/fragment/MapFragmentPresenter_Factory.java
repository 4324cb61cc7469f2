/*
 * Builds MapFragmentPresenter instances in two steps. It first constructs the presenter with the
 * view and the two interactors, then writes the SharedPreferences field through the members
 * injector. Each get call reads all four providers again and returns a new presenter.
 */
package cz.draretia.arviewer.mvp.presenter.fragment;

import android.content.SharedPreferences;

import cz.draretia.arviewer.mvp.contract.fragment.MapFragmentContract;
import cz.draretia.arviewer.mvp.interactor.LocationInteractor;
import cz.draretia.arviewer.mvp.interactor.NetworkInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapFragmentPresenter_Factory implements Factory<MapFragmentPresenter> {
  private final Provider<MapFragmentContract.MapFragmentView> mapViewProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public MapFragmentPresenter_Factory(
      Provider<MapFragmentContract.MapFragmentView> mapViewProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.mapViewProvider = mapViewProvider;
    this.locationInteractorProvider = locationInteractorProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MapFragmentPresenter get() {
    // Construction goes through the static newMapFragmentPresenter helper with the three
    // constructor arguments. The preferences field is still null at this point.
    MapFragmentPresenter instance =
        newMapFragmentPresenter(
            mapViewProvider.get(), locationInteractorProvider.get(), networkInteractorProvider.get());
    // This step must follow construction and precede the return, because fetchCurrentLocation
    // reads the field. Returning first would leave callers holding a presenter whose preferences
    // is null.
    MapFragmentPresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static MapFragmentPresenter_Factory create(
      Provider<MapFragmentContract.MapFragmentView> mapViewProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new MapFragmentPresenter_Factory(
        mapViewProvider,
        locationInteractorProvider,
        networkInteractorProvider,
        preferencesProvider);
  }

  /**
   * Static constructor wrapper usable without a factory instance. It performs no field injection,
   * so a presenter made only here lacks preferences.
   */
  public static MapFragmentPresenter newMapFragmentPresenter(
      MapFragmentContract.MapFragmentView mapView,
      LocationInteractor locationInteractor,
      NetworkInteractor networkInteractor) {
    return new MapFragmentPresenter(mapView, locationInteractor, networkInteractor);
  }
}
