/*
 * Binds the main-screen view contract to the MainFragment instance itself, held once per
 * @PerFragmentScope component; no presenter is bound here.
 */
package cz.draretia.arviewer.di.module.fragment;

import cz.draretia.arviewer.di.scope.PerFragmentScope;
import cz.draretia.arviewer.mvp.contract.fragment.MainFragmentContract;
import cz.draretia.arviewer.mvp.view.fragment.MainFragment;

import dagger.Provides;

@dagger.Module
public class MainFragmentModule {

    @PerFragmentScope
    @Provides
    MainFragmentContract.MainFragmentView provideMainFragmentView(MainFragment mainFragment) {
        return mainFragment;
    }

}
