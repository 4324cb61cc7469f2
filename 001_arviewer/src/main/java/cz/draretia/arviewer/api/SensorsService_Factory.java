/*
 * Hands out a new SensorsService for each get() call, built from the sensor manager the provider
 * yields, so each one keeps its own filter history.
 */
package cz.draretia.arviewer.api;

import android.hardware.SensorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SensorsService_Factory implements Factory<SensorsService> {
  private final Provider<SensorManager> sensorManagerProvider;

  public SensorsService_Factory(Provider<SensorManager> sensorManagerProvider) {
    this.sensorManagerProvider = sensorManagerProvider;
  }

  @Override
  public SensorsService get() {
    return new SensorsService(sensorManagerProvider.get());
  }

  public static SensorsService_Factory create(Provider<SensorManager> sensorManagerProvider) {
    return new SensorsService_Factory(sensorManagerProvider);
  }
}
