/*
 * Exposes SplashActivity as its SplashActivityView contract by resolving the activity from a
 * provider and passing it through SplashActivityModule.provideSplashView, which returns the same
 * object. A null result raises a NullPointerException with a fixed message.
 */
package cz.draretia.arviewer.di.module.activty;

import cz.draretia.arviewer.mvp.contract.activity.SplashActivityContract.SplashActivityView;
import cz.draretia.arviewer.mvp.view.activity.SplashActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashActivityModule_ProvideSplashViewFactory implements Factory<SplashActivityView> {
  private final SplashActivityModule module;

  private final Provider<SplashActivity> viewProvider;

  public SplashActivityModule_ProvideSplashViewFactory(
      SplashActivityModule module, Provider<SplashActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SplashActivityView get() {
    // The activity is read from the provider on each call rather than stored when the factory is
    // constructed.
    return Preconditions.checkNotNull(
        module.provideSplashView(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SplashActivityModule_ProvideSplashViewFactory create(
      SplashActivityModule module, Provider<SplashActivity> viewProvider) {
    return new SplashActivityModule_ProvideSplashViewFactory(module, viewProvider);
  }

  /**
   * Static variant for a caller that already holds the activity.
   */
  public static SplashActivityView proxyProvideSplashView(
      SplashActivityModule instance, SplashActivity view) {
    return Preconditions.checkNotNull(
        instance.provideSplashView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
