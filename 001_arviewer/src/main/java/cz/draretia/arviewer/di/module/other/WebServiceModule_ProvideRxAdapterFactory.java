/*
 * Supplies the RxJava2 call adapter factory from the static WebServiceModule.provideRxAdapter, so
 * it needs neither a module instance nor any inputs, and create always returns the same shared
 * factory.
 */
package cz.draretia.arviewer.di.module.other;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class WebServiceModule_ProvideRxAdapterFactory
    implements Factory<RxJava2CallAdapterFactory> {
  /**
   * The factory is stateless, so one instance is enough, but get() still calls provideRxAdapter on
   * each use.
   */
  private static final WebServiceModule_ProvideRxAdapterFactory INSTANCE =
      new WebServiceModule_ProvideRxAdapterFactory();

  @Override
  public RxJava2CallAdapterFactory get() {
    return Preconditions.checkNotNull(
        WebServiceModule.provideRxAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebServiceModule_ProvideRxAdapterFactory create() {
    return INSTANCE;
  }

  public static RxJava2CallAdapterFactory proxyProvideRxAdapter() {
    return Preconditions.checkNotNull(
        WebServiceModule.provideRxAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
