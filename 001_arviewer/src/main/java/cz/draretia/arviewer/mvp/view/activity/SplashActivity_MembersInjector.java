/*
 * Sets SplashActivity's presenter field from a provider. get() runs on each injectMembers call,
 * and the provider decides whether that presenter is new or shared.
 */
package cz.draretia.arviewer.mvp.view.activity;

import cz.draretia.arviewer.mvp.presenter.activity.SplashActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashActivityPresenter> splashActivityPresenterProvider;

  public SplashActivity_MembersInjector(
      Provider<SplashActivityPresenter> splashActivityPresenterProvider) {
    this.splashActivityPresenterProvider = splashActivityPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashActivityPresenter> splashActivityPresenterProvider) {
    return new SplashActivity_MembersInjector(splashActivityPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectSplashActivityPresenter(instance, splashActivityPresenterProvider.get());
  }

  public static void injectSplashActivityPresenter(
      SplashActivity instance, SplashActivityPresenter splashActivityPresenter) {
    // Direct assignment needs the field to be non-private and visible from this package.
    instance.splashActivityPresenter = splashActivityPresenter;
  }
}
