/*
 * Supplies the ConnectivityManager. It takes a Context from its provider and calls
 * NetworkModule.provideConnectivityManager, turning a null result into a NullPointerException.
 */
package cz.draretia.arviewer.di.module.other;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager>
{
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideConnectivityManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    // The provider and the module are called again on every get; this class holds no cached
    // manager, so only the Singleton scope keeps it to one instance.
    return Preconditions.checkNotNull(
        NetworkModule.provideConnectivityManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideConnectivityManagerFactory create(Provider<Context> contextProvider) {
    return new NetworkModule_ProvideConnectivityManagerFactory(contextProvider);
  }

  /**
   * For callers that already hold a context; same null check as get.
   */
  public static ConnectivityManager proxyProvideConnectivityManager(Context context) {
    return Preconditions.checkNotNull(
        NetworkModule.provideConnectivityManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
