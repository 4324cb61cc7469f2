/*
 * Every subclass is injected from onAttach, receiving a dispatching injector and a Resources
 * instance qualified by ResourcesQualifier. fragmentInjector() returns that injector, so child
 * fragments calling AndroidInjection.inject find their builders through this fragment.
 */
package cz.draretia.arviewer.mvp.view.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;

import cz.draretia.arviewer.di.qualifier.ResourcesQualifier;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasFragmentInjector;

import javax.inject.Inject;

/**
 * BaseFragment injects itself when attached and hands its injector to its child fragments.
 */
public abstract class BaseFragment extends Fragment implements HasFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    @Inject
    @ResourcesQualifier
    Resources resources;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAttach(Context context) {
        // Injecting before super.onAttach sets the fields before any later lifecycle method of a
        // subclass runs.
        AndroidInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public AndroidInjector<Fragment> fragmentInjector() {
        return dispatchingAndroidInjector;
    }
}
