/*
 * Supplies MainActivityPresenter to Dagger. Each get call asks the stored provider for a view and
 * builds a new presenter with it, and create wraps a provider in a new factory.
 */
package cz.draretia.arviewer.mvp.presenter.activity;

import cz.draretia.arviewer.mvp.contract.activity.MainActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityPresenter_Factory implements Factory<MainActivityPresenter> {
  private final Provider<MainActivityContract.MainActivityView> mainViewProvider;

  public MainActivityPresenter_Factory(
      Provider<MainActivityContract.MainActivityView> mainViewProvider) {
    this.mainViewProvider = mainViewProvider;
  }

  @Override
  public MainActivityPresenter get() {
    // No member injection follows, because the presenter has no injected fields.
    return new MainActivityPresenter(mainViewProvider.get());
  }

  public static MainActivityPresenter_Factory create(
      Provider<MainActivityContract.MainActivityView> mainViewProvider) {
    return new MainActivityPresenter_Factory(mainViewProvider);
  }
}
