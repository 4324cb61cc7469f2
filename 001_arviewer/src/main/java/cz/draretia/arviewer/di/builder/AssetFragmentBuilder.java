package cz.draretia.arviewer.di.builder;

import cz.draretia.arviewer.di.module.fragment.InterestsFragmentModule;
import cz.draretia.arviewer.di.module.fragment.MapFragmentModule;
import cz.draretia.arviewer.di.scope.PerChildFragmentScope;
import cz.draretia.arviewer.mvp.view.fragment.InterestsFragment;
import cz.draretia.arviewer.mvp.view.fragment.MapFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * Asset fragment builder will take care of dependency injection of each single asset fragment
 */
@dagger.Module
public abstract class AssetFragmentBuilder {

    /**
     * ContributesAndroidInjector will generate Subcomponent (Fragment) Hierarchy
     * These generated Subcomponent (Fragment) Hierarchy will be child of Main fragment Hierarchy
     */

    @PerChildFragmentScope
    @ContributesAndroidInjector(modules = InterestsFragmentModule.class)
    abstract InterestsFragment bindInterestFragment();

    /**
     * PerChildFragmentScope is used because these subcomponents sit under MainFragment's
     * subcomponent, one level below PerFragmentScope.
     */
    @PerChildFragmentScope
    @ContributesAndroidInjector(modules = MapFragmentModule.class)
    abstract MapFragment bindMapFragment();

}
