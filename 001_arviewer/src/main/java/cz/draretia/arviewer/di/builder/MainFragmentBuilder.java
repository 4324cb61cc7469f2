package cz.draretia.arviewer.di.builder;

import cz.draretia.arviewer.di.module.fragment.AboutFragmentModule;
import cz.draretia.arviewer.di.module.fragment.ImportFragmentModule;
import cz.draretia.arviewer.di.module.fragment.InfoFragmentModule;
import cz.draretia.arviewer.di.module.fragment.MainFragmentModule;
import cz.draretia.arviewer.di.module.fragment.SettingsFragmentModule;
import cz.draretia.arviewer.di.scope.PerFragmentScope;
import cz.draretia.arviewer.mvp.view.fragment.AboutFragment;
import cz.draretia.arviewer.mvp.view.fragment.ImportFragment;
import cz.draretia.arviewer.mvp.view.fragment.InfoFragment;
import cz.draretia.arviewer.mvp.view.fragment.MainFragment;
import cz.draretia.arviewer.mvp.view.fragment.SettingsFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * Main fragment builder will take care of dependency injection of each Main activity fragment
 */
@dagger.Module
public abstract class MainFragmentBuilder {

    /**
     * ContributesAndroidInjector will generate Subcomponent (Fragment) Hierarchy
     * These generated Subcomponent (Fragment) Hierarchy will be child of Activity Hierarchy
     */

    @PerFragmentScope
    @ContributesAndroidInjector(
            modules = {
                    // Dependency injection module for Main fragment
                    MainFragmentModule.class,
                    // Dependency injection module for Asset fragments:
                    AssetFragmentBuilder.class
            }
    )
    abstract MainFragment bindMainFragment();

    /**
     * ImportFragment, SettingsFragment, AboutFragment and InfoFragment get no child fragment
     * bindings; only MainFragment installs AssetFragmentBuilder.
     */
    @PerFragmentScope
    @ContributesAndroidInjector(modules = ImportFragmentModule.class)
    abstract ImportFragment bindImportFragment();

    /**
     * Each fragment gets its own PerFragmentScope subcomponent nested under MainActivity's
     * subcomponent, where this module is installed.
     */
    @PerFragmentScope
    @ContributesAndroidInjector(modules = SettingsFragmentModule.class)
    abstract SettingsFragment bindSettingsFragment();

    @PerFragmentScope
    @ContributesAndroidInjector(modules = AboutFragmentModule.class)
    abstract AboutFragment bindAboutFragment();

    /**
     * PerFragmentScope must differ from the parent's PerActivityScope, because Dagger rejects a
     * subcomponent that repeats an ancestor's scope.
     */
    @PerFragmentScope
    @ContributesAndroidInjector(modules = InfoFragmentModule.class)
    abstract InfoFragment bindInfoFragment();
}
