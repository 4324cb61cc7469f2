/*
 * Supplies activity-scoped bindings for MainActivity: the activity as its view contract, its
 * FragmentManager, its resources under a qualifier, and a presenter built from the view. Each is
 * created once per activity graph because of @PerActivityScope.
 */
package cz.draretia.arviewer.di.module.activty;

import android.app.FragmentManager;
import android.content.res.Resources;

import cz.draretia.arviewer.di.qualifier.ResourcesQualifier;
import cz.draretia.arviewer.di.scope.PerActivityScope;
import cz.draretia.arviewer.mvp.contract.activity.MainActivityContract;
import cz.draretia.arviewer.mvp.presenter.activity.MainActivityPresenter;
import cz.draretia.arviewer.mvp.view.activity.MainActivity;

import dagger.Provides;

/**
 * Module for dependency injection in {@link MainActivity}.
 */
@dagger.Module
public class MainActivityModule {

    @PerActivityScope
    @Provides
    MainActivityContract.MainActivityView provideMainView(MainActivity activity) {
        return activity;
    }

    @PerActivityScope
    @Provides
    FragmentManager provideFragmentManager(MainActivity activity) {
        // Returns the platform android.app.FragmentManager taken from the activity.
        return activity.getFragmentManager();
    }

    @PerActivityScope
    @Provides
    @ResourcesQualifier
    Resources provideResources(MainActivity activity) {
        return activity.getBaseContext().getResources();
    }

    @PerActivityScope
    @Provides
    MainActivityContract.MainActivityPresenter provideMainActivityPresenter(MainActivityContract.MainActivityView view) {
        // Unlike the AR presenter, this presenter takes only the view.
        return new MainActivityPresenter(view);
    }

}
