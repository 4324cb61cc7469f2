/*
 * Supplies the qualified Resources for MainActivity by resolving the activity from its provider
 * and delegating to MainActivityModule.provideResources, which reads them from the base context. A
 * null result fails fast with a NullPointerException.
 */
package cz.draretia.arviewer.di.module.activty;

import android.content.res.Resources;

import cz.draretia.arviewer.mvp.view.activity.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideResourcesFactory implements Factory<Resources> {
  private final MainActivityModule module;

  private final Provider<MainActivity> viewProvider;

  public MainActivityModule_ProvideResourcesFactory(
      MainActivityModule module, Provider<MainActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public Resources get() {
    // The activity lookup happens here on each call, not in the constructor.
    return Preconditions.checkNotNull(
        module.provideResources(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainActivityModule_ProvideResourcesFactory create(
      MainActivityModule module, Provider<MainActivity> viewProvider) {
    return new MainActivityModule_ProvideResourcesFactory(module, viewProvider);
  }

  /**
   * Direct variant that needs no provider; it shares the same null check.
   */
  public static Resources proxyProvideResources(MainActivityModule instance, MainActivity view) {
    return Preconditions.checkNotNull(
        instance.provideResources(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
