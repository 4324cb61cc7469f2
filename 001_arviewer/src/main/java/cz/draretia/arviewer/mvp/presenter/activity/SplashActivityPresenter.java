/*
 * Stores the splash view given at construction and defines no methods, so it does nothing beyond
 * holding that reference.
 */
package cz.draretia.arviewer.mvp.presenter.activity;

import cz.draretia.arviewer.mvp.contract.activity.SplashActivityContract;

import javax.inject.Inject;

public class SplashActivityPresenter implements SplashActivityContract.SplashActivityPresenter {
    private final SplashActivityContract.SplashActivityView splashView;

    @Inject
    public SplashActivityPresenter(SplashActivityContract.SplashActivityView splashView) {
        this.splashView = splashView;
    }
}
