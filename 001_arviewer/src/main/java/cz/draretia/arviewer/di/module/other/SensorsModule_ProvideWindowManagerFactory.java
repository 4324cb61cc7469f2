/*
 * Supplies the WindowManager. It reads a Context from its provider and passes it to
 * SensorsModule.provideWindowManager, and a null return throws.
 */
package cz.draretia.arviewer.di.module.other;

import android.content.Context;
import android.view.WindowManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SensorsModule_ProvideWindowManagerFactory implements Factory<WindowManager>
{
  private final Provider<Context> contextProvider;

  public SensorsModule_ProvideWindowManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WindowManager get() {
    // Each get fetches the context and calls the module again; this class caches nothing, so only
    // the Singleton scope keeps one instance.
    return Preconditions.checkNotNull(
        SensorsModule.provideWindowManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SensorsModule_ProvideWindowManagerFactory create(Provider<Context> contextProvider) {
    return new SensorsModule_ProvideWindowManagerFactory(contextProvider);
  }

  /**
   * Static path taking the context directly, with the same null check.
   */
  public static WindowManager proxyProvideWindowManager(Context context) {
    return Preconditions.checkNotNull(
        SensorsModule.provideWindowManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
