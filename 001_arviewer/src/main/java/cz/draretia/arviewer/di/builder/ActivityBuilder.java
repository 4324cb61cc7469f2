package cz.draretia.arviewer.di.builder;

import cz.draretia.arviewer.di.module.activty.ARActivityModule;
import cz.draretia.arviewer.di.module.activty.MainActivityModule;
import cz.draretia.arviewer.di.module.activty.SplashActivityModule;
import cz.draretia.arviewer.di.scope.PerActivityScope;
import cz.draretia.arviewer.mvp.view.activity.ARActivity;
import cz.draretia.arviewer.mvp.view.activity.MainActivity;
import cz.draretia.arviewer.mvp.view.activity.SplashActivity;

import dagger.android.ContributesAndroidInjector;

/**
 * Activity builder will take care of dependency injection of each activity
 */
@dagger.Module
public abstract class ActivityBuilder {
    /**
     * ContributesAndroidInjector will generate Subcomponent Hierarchy
     */

    @PerActivityScope
    @ContributesAndroidInjector(
            modules = {
                    // Dependency injection module for Splash activity
                    SplashActivityModule.class
            }
    )
    abstract SplashActivity bindSplashActivity();

    /**
     * This subcomponent also installs MainFragmentBuilder, so Main activity fragments are injected
     * as its children and can use its bindings.
     */
    @PerActivityScope
    @ContributesAndroidInjector(
            modules = {
                    // Dependency injection module for Main activity
                    MainActivityModule.class,
                    // Dependency injection module for Main activity fragments
                    MainFragmentBuilder.class
            }
    )
    abstract MainActivity bindMainActivity();

    /**
     * Each injected activity gets its own PerActivityScope subcomponent, so scoped bindings are
     * not shared between activities.
     */
    @PerActivityScope
    @ContributesAndroidInjector(
            modules = {
                    // Dependency injection module for AR activity
                    ARActivityModule.class
            }
    )
    abstract ARActivity bindARActivity();

}
