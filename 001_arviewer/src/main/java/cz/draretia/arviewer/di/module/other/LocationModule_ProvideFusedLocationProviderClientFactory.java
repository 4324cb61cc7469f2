/*
 * Supplies the FusedLocationProviderClient. It reads a Context from its provider and passes it to
 * LocationModule.provideFusedLocationProviderClient, and a null result throws with a fixed
 * message.
 */
package cz.draretia.arviewer.di.module.other;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideFusedLocationProviderClientFactory implements
    Factory<FusedLocationProviderClient> {
  /**
   * The context is requested only inside get, not at construction.
   */
  private final Provider<Context> contextProvider;

  public LocationModule_ProvideFusedLocationProviderClientFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    // This class keeps no instance, so each get builds through the module again; the singleton
    // behaviour is supplied by the Singleton scope.
    return Preconditions.checkNotNull(
        LocationModule.provideFusedLocationProviderClient(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationModule_ProvideFusedLocationProviderClientFactory create(
      Provider<Context> contextProvider) {
    return new LocationModule_ProvideFusedLocationProviderClientFactory(contextProvider);
  }

  /**
   * Static path taking the context directly, with the same null check.
   */
  public static FusedLocationProviderClient proxyProvideFusedLocationProviderClient(
      Context context) {
    return Preconditions.checkNotNull(
        LocationModule.provideFusedLocationProviderClient(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
