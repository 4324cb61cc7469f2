/*
 * Robolectric tests for the main activity's drawer navigation. Each drawer item must put its
 * fragment into main_content, set the toolbar subtitle, and show or hide the up button as SCREENS
 * gives. The tests also check the back key sequence and that recreating the activity keeps the
 * chosen screen.
 */
package cz.draretia.arviewer;

import static cz.draretia.arviewer.TestApp.choose;
import static cz.draretia.arviewer.TestApp.idleFor;
import static cz.draretia.arviewer.TestApp.idleUntilDrawer;
import static cz.draretia.arviewer.TestApp.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import cz.draretia.arviewer.mvp.view.activity.MainActivity;
import cz.draretia.arviewer.mvp.view.fragment.AboutFragment;
import cz.draretia.arviewer.mvp.view.fragment.ImportFragment;
import cz.draretia.arviewer.mvp.view.fragment.InfoFragment;
import cz.draretia.arviewer.mvp.view.fragment.MainFragment;
import cz.draretia.arviewer.mvp.view.fragment.SettingsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /** Drawer items in menu order, with the screen, subtitle and up button each one shows. */
    private static final Object[][] SCREENS = {
            {R.id.nav_home, InfoFragment.class, "Info", false},
            {R.id.nav_ar_viewer, MainFragment.class, "AR viewer", true},
            {R.id.nav_import, ImportFragment.class, "Import", false},
            {R.id.nav_settings, SettingsFragment.class, "Settings", true},
            {R.id.nav_about, AboutFragment.class, "About", true},
    };

    /** The Import screen starts an import: keep it off the network. */
    @Before
    public void noNetwork() {
        Application app = RuntimeEnvironment.getApplication();
        // A null active network makes the shadow report no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static Fragment shown(MainActivity activity) {
        // Uses the framework fragment manager, so screens are android.app.Fragment instances.
        return activity.getFragmentManager().findFragmentById(R.id.main_content);
    }

    private static boolean upShown(MainActivity activity) {
        // Tests only the DISPLAY_HOME_AS_UP bit of the display options.
        return (activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    private static void assertScreen(MainActivity activity, Object[] screen) {
        assertEquals(screen[1], shown(activity).getClass());
        assertEquals(screen[2], activity.getSupportActionBar().getSubtitle().toString());
        // The message names the subtitle so a failure shows which screen broke.
        assertEquals("up button on " + screen[2], screen[3], upShown(activity));
    }

    @Test
    public void drawerOpensEachScreenWithItsSubtitleAndUpButton() {
        MainActivity activity = startMain().get();
        // The activity opens on Info, the first entry.
        assertScreen(activity, SCREENS[0]);

        for (Object[] screen : SCREENS) {
            // The cast unboxes the Integer that the Object array holds.
            choose(activity, (int) screen[0]);
            assertScreen(activity, screen);
        }

        // About is the last screen chosen, and its root view is itself the TextView.
        TextView about = (TextView) shown(activity).getView();
        assertEquals(activity.getString(R.string.about_text), about.getText().toString());
        assertTrue(about.isShown());
    }

    @Test
    public void backClosesDrawerThenReturnsToInfoThenLeaves() {
        MainActivity activity = startMain().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        choose(activity, R.id.nav_settings);

        drawer.openDrawer(GravityCompat.START);
        idleUntilDrawer(drawer, true);
        // With the drawer open, back only closes it and Settings stays.
        activity.onBackPressed();
        idleUntilDrawer(drawer, false);
        assertScreen(activity, SCREENS[3]);

        // A second back goes to Info rather than leaving.
        activity.onBackPressed();
        idleFor(0);
        assertScreen(activity, SCREENS[0]);
        assertFalse(activity.isFinishing());

        // Back on Info finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreationKeepsTheScreenOfTheSavedIndex() {
        ActivityController<MainActivity> controller = startMain();
        for (Object[] screen : SCREENS) {
            choose(controller.get(), (int) screen[0]);
            // The screen is chosen and recreated one by one, so each entry is checked after a
            // restore.
            controller.recreate();
            idleFor(0);
            assertScreen(controller.get(), screen);
        }
    }
}
