/*
 * Supplies SplashActivityPresenter to Dagger. Each get call asks the stored provider for a splash
 * view and builds a new presenter around it, and create wraps a given provider in a new factory.
 */
package cz.draretia.arviewer.mvp.presenter.activity;

import cz.draretia.arviewer.mvp.contract.activity.SplashActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashActivityPresenter_Factory implements Factory<SplashActivityPresenter> {
  private final Provider<SplashActivityContract.SplashActivityView> splashViewProvider;

  public SplashActivityPresenter_Factory(
      Provider<SplashActivityContract.SplashActivityView> splashViewProvider) {
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public SplashActivityPresenter get() {
    // No fields are injected afterwards, since the presenter declares none.
    return new SplashActivityPresenter(splashViewProvider.get());
  }

  public static SplashActivityPresenter_Factory create(
      Provider<SplashActivityContract.SplashActivityView> splashViewProvider) {
    return new SplashActivityPresenter_Factory(splashViewProvider);
  }
}
