/*
 * Creates the SplashActivity presenter: get() resolves the view contract through its provider and
 * hands it to SplashActivityModule.provideSplashActivityPresenter. A null result is rejected with
 * a NullPointerException.
 */
package cz.draretia.arviewer.di.module.activty;

import cz.draretia.arviewer.mvp.contract.activity.SplashActivityContract.SplashActivityPresenter;
import cz.draretia.arviewer.mvp.contract.activity.SplashActivityContract.SplashActivityView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no instance; each get() reaches the module method, which constructs a fresh presenter.
 */
public final class SplashActivityModule_ProvideSplashActivityPresenterFactory implements Factory<SplashActivityPresenter> {
  private final SplashActivityModule module;

  private final Provider<SplashActivityView> viewProvider;

  public SplashActivityModule_ProvideSplashActivityPresenterFactory(
      SplashActivityModule module, Provider<SplashActivityView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SplashActivityPresenter get() {
    // The view is resolved first, so a provider failure prevents the presenter from being built.
    return Preconditions.checkNotNull(
        module.provideSplashActivityPresenter(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SplashActivityModule_ProvideSplashActivityPresenterFactory create(
      SplashActivityModule module, Provider<SplashActivityView> viewProvider) {
    return new SplashActivityModule_ProvideSplashActivityPresenterFactory(module, viewProvider);
  }

  /**
   * Used when the view is already resolved; it bypasses the provider but keeps the null check.
   */
  public static SplashActivityPresenter proxyProvideSplashActivityPresenter(
      SplashActivityModule instance, SplashActivityView view) {
    return Preconditions.checkNotNull(
        instance.provideSplashActivityPresenter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
