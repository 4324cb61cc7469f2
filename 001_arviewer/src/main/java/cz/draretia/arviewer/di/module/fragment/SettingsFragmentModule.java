/*
 * Exposes the SettingsFragment itself as its view contract, one instance per fragment scope, with
 * no presenter binding here.
 */
package cz.draretia.arviewer.di.module.fragment;

import cz.draretia.arviewer.di.scope.PerFragmentScope;
import cz.draretia.arviewer.mvp.contract.fragment.SettingsFragmentContract;
import cz.draretia.arviewer.mvp.view.fragment.SettingsFragment;

import dagger.Provides;

@dagger.Module
public class SettingsFragmentModule
{
    @PerFragmentScope
    @Provides
    SettingsFragmentContract.SettingsFragmentView provideSettingsFragmentView(SettingsFragment view)
    {
        return view;
    }
}
