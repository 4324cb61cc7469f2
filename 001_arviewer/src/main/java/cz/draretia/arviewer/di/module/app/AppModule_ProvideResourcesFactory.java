/*
 * Builds Resources on demand by taking a Context from its provider and passing it to the static
 * AppModule.provideResources, so no module instance is held. Nothing is cached here, and each
 * get() calls through again.
 */
package cz.draretia.arviewer.di.module.app;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return proxyProvideResources(contextProvider.get());
  }

  public static AppModule_ProvideResourcesFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideResourcesFactory(contextProvider);
  }

  /**
   * If the module method returns null, this throws NullPointerException with the message below
   * rather than passing null on to callers.
   */
  public static Resources proxyProvideResources(Context applicationContext) {
    return Preconditions.checkNotNull(
        AppModule.provideResources(applicationContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
