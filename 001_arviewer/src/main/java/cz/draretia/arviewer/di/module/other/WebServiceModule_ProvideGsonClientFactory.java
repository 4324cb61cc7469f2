/*
 * Supplies the Gson converter factory by calling the static WebServiceModule.provideGsonClient, so
 * it needs no module instance or inputs, and one shared factory object serves all callers.
 */
package cz.draretia.arviewer.di.module.other;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class WebServiceModule_ProvideGsonClientFactory
    implements Factory<GsonConverterFactory> {
  /**
   * One stateless instance is handed out by create(), but each get() still calls provideGsonClient
   * again.
   */
  private static final WebServiceModule_ProvideGsonClientFactory INSTANCE =
      new WebServiceModule_ProvideGsonClientFactory();

  @Override
  public GsonConverterFactory get() {
    return Preconditions.checkNotNull(
        WebServiceModule.provideGsonClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebServiceModule_ProvideGsonClientFactory create() {
    return INSTANCE;
  }

  public static GsonConverterFactory proxyProvideGsonClient() {
    return Preconditions.checkNotNull(
        WebServiceModule.provideGsonClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
