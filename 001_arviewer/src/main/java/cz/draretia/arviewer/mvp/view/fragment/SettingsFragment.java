package cz.draretia.arviewer.mvp.view.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceFragment;

import cz.draretia.arviewer.R;
import cz.draretia.arviewer.mvp.contract.fragment.SettingsFragmentContract;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Shows the preferences that the app reads: language, location refresh interval and the import
 * server's address, port and context. They are stored in the default SharedPreferences.
 */
public class SettingsFragment extends PreferenceFragment implements SettingsFragmentContract.SettingsFragmentView {

    @Inject
    Resources resources;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAttach(Context context) {
        AndroidInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
