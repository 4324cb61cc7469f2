/*
 * Supplies the qualified Resources for ARActivity: get() resolves the activity from its provider
 * and asks ARActivityModule.provideResources, which reads them from the activity's base context.
 */
package cz.draretia.arviewer.di.module.activty;

import android.content.res.Resources;

import cz.draretia.arviewer.mvp.view.activity.ARActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ARActivityModule_ProvideResourcesFactory implements Factory<Resources> {
  private final ARActivityModule module;

  private final Provider<ARActivity> viewProvider;

  public ARActivityModule_ProvideResourcesFactory(
      ARActivityModule module, Provider<ARActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public Resources get() {
    // The null check makes a missing Resources object surface here, as a NullPointerException with
    // a fixed message, rather than later at the injection site.
    return Preconditions.checkNotNull(
        module.provideResources(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ARActivityModule_ProvideResourcesFactory create(
      ARActivityModule module, Provider<ARActivity> viewProvider) {
    return new ARActivityModule_ProvideResourcesFactory(module, viewProvider);
  }

  /**
   * Direct variant for a caller that already has the activity.
   */
  public static Resources proxyProvideResources(ARActivityModule instance, ARActivity view) {
    return Preconditions.checkNotNull(
        instance.provideResources(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
