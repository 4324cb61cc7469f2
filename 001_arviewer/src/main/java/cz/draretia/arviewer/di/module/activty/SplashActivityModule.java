/*
 * Supplies SplashActivity's activity-scoped bindings: the activity as its view contract and a
 * presenter built from that view, each created once per activity graph under @PerActivityScope.
 */
package cz.draretia.arviewer.di.module.activty;

import cz.draretia.arviewer.di.scope.PerActivityScope;
import cz.draretia.arviewer.mvp.contract.activity.SplashActivityContract;
import cz.draretia.arviewer.mvp.presenter.activity.SplashActivityPresenter;
import cz.draretia.arviewer.mvp.view.activity.SplashActivity;

import dagger.Provides;

/**
 * Module for dependency injection in {@link SplashActivity}.
 */
@dagger.Module
public class SplashActivityModule {

    @PerActivityScope
    @Provides
    SplashActivityContract.SplashActivityView provideSplashView(SplashActivity activity) {
        return activity;
    }

    @PerActivityScope
    @Provides
    SplashActivityContract.SplashActivityPresenter provideSplashActivityPresenter(SplashActivityContract.SplashActivityView view) {
        // The view argument comes from provideSplashView, so the presenter holds the same
        // activity.
        return new SplashActivityPresenter(view);
    }

}
