/*
 * Builds ARActivityPresenter instances for Dagger from five providers. Four of them feed the
 * constructor, and the fifth supplies the SharedPreferences field, which is set right after
 * construction. Each get call asks every provider again and returns a new presenter. create wraps
 * the providers in a factory, and newARActivityPresenter constructs a presenter without setting
 * preferences.
 */
package cz.draretia.arviewer.mvp.presenter.activity;

import android.content.SharedPreferences;

import cz.draretia.arviewer.mvp.contract.activity.ARActivityContract;
import cz.draretia.arviewer.mvp.interactor.DatabaseInteractor;
import cz.draretia.arviewer.mvp.interactor.LocationInteractor;
import cz.draretia.arviewer.mvp.interactor.SensorsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ARActivityPresenter_Factory implements Factory<ARActivityPresenter> {
  private final Provider<ARActivityContract.ARActivityView> aRViewProvider;

  private final Provider<DatabaseInteractor> databaseInteractorProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  private final Provider<SensorsInteractor> sensorsInteractorProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public ARActivityPresenter_Factory(
      Provider<ARActivityContract.ARActivityView> aRViewProvider,
      Provider<DatabaseInteractor> databaseInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<SensorsInteractor> sensorsInteractorProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.aRViewProvider = aRViewProvider;
    this.databaseInteractorProvider = databaseInteractorProvider;
    this.locationInteractorProvider = locationInteractorProvider;
    this.sensorsInteractorProvider = sensorsInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ARActivityPresenter get() {
    // The constructor also creates the presenter's disposable container, so the instance can take
    // subscriptions as soon as it exists.
    ARActivityPresenter instance = new ARActivityPresenter(aRViewProvider.get(), databaseInteractorProvider.get(), locationInteractorProvider.get(), sensorsInteractorProvider.get());
    // Preferences must be set before the instance is returned, because fetchCurrentLocation reads
    // them; without this step the field stays null.
    ARActivityPresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static ARActivityPresenter_Factory create(
      Provider<ARActivityContract.ARActivityView> aRViewProvider,
      Provider<DatabaseInteractor> databaseInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<SensorsInteractor> sensorsInteractorProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ARActivityPresenter_Factory(aRViewProvider, databaseInteractorProvider, locationInteractorProvider, sensorsInteractorProvider, preferencesProvider);
  }

  /**
   * The presenter returned here has no preferences, so the caller must set them, for example with
   * ARActivityPresenter_MembersInjector.injectPreferences, before fetching location.
   */
  public static ARActivityPresenter newARActivityPresenter(
      ARActivityContract.ARActivityView ARView, DatabaseInteractor databaseInteractor,
      LocationInteractor locationInteractor, SensorsInteractor sensorsInteractor) {
    return new ARActivityPresenter(ARView, databaseInteractor, locationInteractor, sensorsInteractor);
  }
}
