/*
 * Hosts a navigation drawer that swaps five screens into the single main_content container and
 * keeps the toolbar subtitle, the drawer-or-up icon and the checked menu item matched to the
 * chosen screen. Picking a drawer item only stores the new fragment in the fragment field and
 * closes the drawer. The replace transaction runs later in the toggle's onDrawerClosed callback,
 * which then clears that field. navigationIndex is the only screen state written to the saved
 * bundle, and onCreate reads it back to restore the subtitle and icon without adding a fragment
 * itself. Back first closes an open drawer, then returns to the info screen, and only leaves from
 * the info screen.
 */
package cz.draretia.arviewer.mvp.view.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.navigation.NavigationView;

import cz.draretia.arviewer.R;
import cz.draretia.arviewer.di.qualifier.ResourcesQualifier;
import cz.draretia.arviewer.mvp.contract.activity.MainActivityContract;
import cz.draretia.arviewer.mvp.presenter.activity.MainActivityPresenter;
import cz.draretia.arviewer.mvp.view.fragment.AboutFragment;
import cz.draretia.arviewer.mvp.view.fragment.ImportFragment;
import cz.draretia.arviewer.mvp.view.fragment.InfoFragment;
import cz.draretia.arviewer.mvp.view.fragment.MainFragment;
import cz.draretia.arviewer.mvp.view.fragment.SettingsFragment;
import cz.draretia.arviewer.util.AppConstants;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class MainActivity extends BaseActivity implements MainActivityContract.MainActivityView, NavigationView.OnNavigationItemSelectedListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.nav_view)
    NavigationView navigationView;

    /**
     * Injected under a qualifier; showNotification looks message strings up through it.
     */
    @Inject
    @ResourcesQualifier
    Resources resources;
    @Inject
    FragmentManager fragmentManager;

    @Inject
    MainActivityPresenter mainActivityPresenter;

    private ActionBarDrawerToggle toggle;
    /**
     * Screen chosen in the drawer but not yet shown; onDrawerClosed commits it and resets it to
     * null, so null means nothing is pending.
     */
    private Fragment fragment;
    private ActionBar actionBar;
    private Unbinder unbinder;
    /**
     * Menu position of the current screen: 0 nav_home, 1 nav_ar_viewer, 2 nav_import, 3
     * nav_settings, 4 nav_about; it is the value saved across recreation.
     */
    private int navigationIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        // Binding needs the views that setContentView has just inflated; the Unbinder is kept so
        // onDestroy can release them.
        unbinder = ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);

                // replace fragment
                if (fragment != null) {
                    // The new screen replaces the old one only after the drawer has finished
                    // closing; clearing the field afterwards stops a later close from repeating
                    // the replace.
                    addFragment(fragment, fragment.getClass().getSimpleName());
                }
                fragment = null;
            }

            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
            }
        };

        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        navigationView.setNavigationItemSelectedListener(this);

        actionBar = getSupportActionBar();
        // A fresh start shows the info screen with the drawer icon and checks menu position 0.
        if (savedInstanceState == null) {
            fragment = InfoFragment.newInstance();
            addFragment(fragment, InfoFragment.TAG);

            // update toolbar
            actionBar.setSubtitle(R.string.fragment_info_title);
            showUpButton(false);

            navigationIndex = 0;
            navigationView.getMenu().getItem(navigationIndex).setChecked(true);
        } else {
            // The up arrow is the default, and cases 0 and 2 switch back to the drawer icon,
            // matching onNavigationItemSelected; an index outside 0 to 4 keeps the up arrow and
            // leaves the subtitle unchanged.
            showUpButton(true);
            navigationIndex = savedInstanceState.getInt(AppConstants.NAVIGATION_INDEX);
            switch (navigationIndex) {
                case 0:
                    actionBar.setSubtitle(R.string.fragment_info_title);
                    showUpButton(false);
                    break;
                case 1:
                    actionBar.setSubtitle(R.string.fragment_main_title);
                    break;
                case 2:
                    actionBar.setSubtitle(R.string.fragment_import_title);
                    showUpButton(false);
                    break;
                case 3:
                    actionBar.setSubtitle(R.string.fragment_settings_title);
                    break;
                case 4:
                    actionBar.setSubtitle(R.string.fragment_about_title);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the index is saved; a pending fragment in the fragment field is not.
        outState.putInt(AppConstants.NAVIGATION_INDEX, navigationIndex);
    }

    /**
     * true hides the drawer icon, shows the up arrow and routes its click to onBackPressed, adding
     * that listener only once; false restores the drawer icon and removes the listener so a tap
     * opens the drawer again.
     */
    private void showUpButton(boolean show) {
        if (show) {
            toggle.setDrawerIndicatorEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            if (toggle.getToolbarNavigationClickListener() == null) {
                toggle.setToolbarNavigationClickListener(view -> onBackPressed());
            }
        } else {
            actionBar.setDisplayHomeAsUpEnabled(false);
            toggle.setDrawerIndicatorEnabled(true);
            toggle.setToolbarNavigationClickListener(null);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@Nonnull MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Each screen starts with the up arrow and home and import switch back, so screens 0 and 2
        // show the drawer icon while 1, 3 and 4 show the arrow.
        showUpButton(true);
        switch (id) {
            case R.id.nav_home:
                fragment = InfoFragment.newInstance();
                actionBar.setSubtitle(R.string.fragment_info_title);

                showUpButton(false);

                navigationIndex = 0;
                break;
            case R.id.nav_ar_viewer:
                fragment = MainFragment.newInstance();
                actionBar.setSubtitle(R.string.fragment_main_title);

                navigationIndex = 1;
                break;
            case R.id.nav_import:
                fragment = ImportFragment.newInstance();
                actionBar.setSubtitle(R.string.fragment_import_title);

                showUpButton(false);

                navigationIndex = 2;
                break;
            case R.id.nav_settings:
                fragment = SettingsFragment.newInstance();
                actionBar.setSubtitle(R.string.fragment_settings_title);

                navigationIndex = 3;
                break;
            case R.id.nav_about:
                fragment = AboutFragment.newInstance();
                actionBar.setSubtitle(R.string.fragment_about_title);

                navigationIndex = 4;
                break;
            default:
                // Unknown ids return false without closing the drawer, leaving fragment and
                // navigationIndex as they were.
                return false;
        }

        // Closing the drawer fires onDrawerClosed, which commits the fragment chosen above.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            InfoFragment infoFragment = (InfoFragment) getFragmentManager().findFragmentByTag(InfoFragment.TAG);

            if (infoFragment != null && infoFragment.isVisible()) {
                // Default back handling runs only while the info screen is visible; any other
                // screen is replaced by a new info screen and the toolbar and menu check are reset
                // to position 0.
                super.onBackPressed();
            } else {
                fragment = InfoFragment.newInstance();
                addFragment(fragment, InfoFragment.TAG);

                // update toolbar
                actionBar.setSubtitle(R.string.fragment_info_title);
                showUpButton(false);

                navigationIndex = 0;
                navigationView.getMenu().getItem(navigationIndex).setChecked(true);
            }
        }
    }

    @Override
    public void showNotification(String messageID) {
        try {
            // messageID must be the decimal text of a string resource id; non-numeric text or an
            // unknown id throws, and either error falls through to the generic
            // unexpected_exception message.
            Toast.makeText(this, resources.getString(Integer.parseInt(messageID)), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, resources.getString(R.string.unexpected_exception), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * replace swaps out whatever fills main_content and tags f with name so it can be found by tag
     * later.
     */
    private void addFragment(Fragment f, String name) {
        fragmentManager
                .beginTransaction()
                .replace(R.id.main_content, f, name)
                .commit();
    }
}
