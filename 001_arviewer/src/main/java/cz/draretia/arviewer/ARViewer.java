/*
 * Starts the app by building the app-wide dependency graph, injecting itself, and then setting up
 * the database through a lazily resolved wrapper. The same injection fills the activity dispatcher
 * that activityInjector hands out.
 */
package cz.draretia.arviewer;

import android.app.Activity;
import android.app.Application;

import cz.draretia.arviewer.api.RealmInitWrapper;
import cz.draretia.arviewer.di.component.DaggerAppComponent;

import dagger.Lazy;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

/**
 * ARViewer Application
 */
public class ARViewer extends Application implements HasActivityInjector {

    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;

    @Inject
    Lazy<RealmInitWrapper> realmProxy;

    /**
     * Override onCreate method to inject and init all dependencies
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Injection has to come first, because realmProxy stays null until initAppComponent has
        // run and initRealmDatabase would fail on it.
        initAppComponent();
        initRealmDatabase();
    }

    /**
     * This method will inject all components
     */
    private void initAppComponent() {
        DaggerAppComponent.builder()
                .application(this)
                .build()
                .inject(this);
    }

    /**
     * This initializes Realm database
     */
    private void initRealmDatabase() {
        // The wrapper is first resolved on this get() call, and init() then runs once per
        // application start.
        realmProxy.get().init();
    }

    @Override
    public DispatchingAndroidInjector<Activity> activityInjector() {
        // The dispatcher injected in onCreate; before that it is still null.
        return activityDispatchingAndroidInjector;
    }
}
