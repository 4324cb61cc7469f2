/*
 * Supplies the activity-scoped bindings for ARActivity: the activity itself as its view contract,
 * its resources under a qualifier, and a presenter wired from that view plus database, location
 * and sensor interactors. With @PerActivityScope each binding is created once per activity graph
 * and then reused.
 */
package cz.draretia.arviewer.di.module.activty;

import android.content.res.Resources;

import cz.draretia.arviewer.di.qualifier.ResourcesQualifier;
import cz.draretia.arviewer.di.scope.PerActivityScope;
import cz.draretia.arviewer.mvp.contract.activity.ARActivityContract;
import cz.draretia.arviewer.mvp.interactor.DatabaseInteractor;
import cz.draretia.arviewer.mvp.interactor.LocationInteractor;
import cz.draretia.arviewer.mvp.interactor.SensorsInteractor;
import cz.draretia.arviewer.mvp.presenter.activity.ARActivityPresenter;
import cz.draretia.arviewer.mvp.view.activity.ARActivity;

import dagger.Provides;

/**
 * Module for dependency injection in {@link ARActivity}.
 */
@dagger.Module
public class ARActivityModule {

    @PerActivityScope
    @Provides
    ARActivityContract.ARActivityView provideARView(ARActivity activity) {
        return activity;
    }

    @PerActivityScope
    @Provides
    @ResourcesQualifier
    Resources provideResources(ARActivity activity) {
        // Resources are read from the base context; the qualifier keeps this binding apart from
        // any unqualified Resources binding.
        return activity.getBaseContext().getResources();
    }

    @PerActivityScope
    @Provides
    ARActivityContract.ARActivityPresenter provideARActivityPresenter(ARActivityContract.ARActivityView view,
                                                                      DatabaseInteractor databaseInteractor,
                                                                      LocationInteractor locationInteractor,
                                                                      SensorsInteractor sensorsInteractor) {
        // The view parameter resolves through provideARView, so the presenter receives the same
        // activity instance.
        return new ARActivityPresenter(view, databaseInteractor, locationInteractor, sensorsInteractor);
    }

}
