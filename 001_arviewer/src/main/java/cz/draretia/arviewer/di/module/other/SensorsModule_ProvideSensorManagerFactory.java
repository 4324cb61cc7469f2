/*
 * Supplies the SensorManager. It reads a Context from its provider and passes it to
 * SensorsModule.provideSensorManager, and a null return throws.
 */
package cz.draretia.arviewer.di.module.other;

import android.content.Context;
import android.hardware.SensorManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SensorsModule_ProvideSensorManagerFactory implements Factory<SensorManager>
{
  private final Provider<Context> contextProvider;

  public SensorsModule_ProvideSensorManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SensorManager get() {
    // Nothing is stored between calls; each get fetches the context and calls the module anew, so
    // single-instance behaviour relies on the Singleton scope.
    return Preconditions.checkNotNull(
        SensorsModule.provideSensorManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SensorsModule_ProvideSensorManagerFactory create(Provider<Context> contextProvider) {
    return new SensorsModule_ProvideSensorManagerFactory(contextProvider);
  }

  /**
   * Static path for a context already in hand, with the same check.
   */
  public static SensorManager proxyProvideSensorManager(Context context) {
    return Preconditions.checkNotNull(
        SensorsModule.provideSensorManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
