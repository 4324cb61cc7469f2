/*
 * Common base for the app's activities. It injects each activity's dependencies before the
 * platform onCreate runs, and wraps the base context with a language read from the default shared
 * preferences. It also hands out the injected dispatcher used to inject android.app.Fragment
 * instances.
 */
package cz.draretia.arviewer.mvp.view.activity;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import cz.draretia.arviewer.util.ContextWrapperHelper;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasFragmentInjector;

import javax.inject.Inject;

/**
 * BaseActivity contains methods and characteristic, which could be used by every
 * other activity of the application
 */
public abstract class BaseActivity extends AppCompatActivity implements HasFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so fields such as the dispatcher are set before
        // the superclass restores any fragments that may ask for it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context with the language stored in the preferences
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(newBase);
        // Falls back to "cs" when no language has been stored in the preferences.
        String defaultLanguage = preferences.getString("app_language_preference", "cs");
        super.attachBaseContext(ContextWrapperHelper.wrapLocale(newBase, defaultLanguage));
    }

    @Override
    public final AndroidInjector<Fragment> fragmentInjector() {
        return dispatchingAndroidInjector;
    }
}
