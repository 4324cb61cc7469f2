package cz.draretia.arviewer.mvp.interactor;

import cz.draretia.arviewer.api.SensorsService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new SensorsInteractor around the sensors service provider.
 */
public final class SensorsInteractor_Factory implements Factory<SensorsInteractor> {
  private final Provider<SensorsService> sensorsProvider;

  public SensorsInteractor_Factory(Provider<SensorsService> sensorsProvider) {
    this.sensorsProvider = sensorsProvider;
  }

  @Override
  public SensorsInteractor get() {
    // The provider is passed through unresolved; the interactor asks it for a service on each
    // getOrientation call.
    return new SensorsInteractor(sensorsProvider);
  }

  public static SensorsInteractor_Factory create(Provider<SensorsService> sensorsProvider) {
    return new SensorsInteractor_Factory(sensorsProvider);
  }
}
