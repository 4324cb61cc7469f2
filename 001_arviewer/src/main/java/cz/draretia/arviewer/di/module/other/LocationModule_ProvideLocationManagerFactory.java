/*
 * Supplies LocationManager through the static LocationModule.provideLocationManager, taking the
 * Context from an injected provider on each request. create() builds the factory and get() serves
 * injections. The static proxy is the single place where the module's result is checked for null.
 */
package cz.draretia.arviewer.di.module.other;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Looks up the LocationManager of the application-qualified context on every get(). A null
 * manager throws NullPointerException.
 */
public final class LocationModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  /**
   * The Context is held as a Provider, so it is resolved at each get() rather than at
   * construction.
   */
  private final Provider<Context> contextProvider;

  public LocationModule_ProvideLocationManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    return proxyProvideLocationManager(contextProvider.get());
  }

  public static LocationModule_ProvideLocationManagerFactory create(
      Provider<Context> contextProvider) {
    return new LocationModule_ProvideLocationManagerFactory(contextProvider);
  }

  public static LocationManager proxyProvideLocationManager(Context context) {
    return Preconditions.checkNotNull(
        LocationModule.provideLocationManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
